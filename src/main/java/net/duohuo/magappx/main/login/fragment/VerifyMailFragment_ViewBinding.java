/*
 * Connects VerifyMailFragment's annotated fields and handlers to the views in its layout, and
 * undoes those links in unbind. The constructor looks up each required view by id and stores it in
 * the fragment field. It attaches a text watcher to the mail field and debounced click listeners
 * to the clear button and the login view. The views and listener objects are kept so that unbind
 * can detach them later.
 */
package net.duohuo.magappx.main.login.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Holds the target only until unbind clears it, after which a second unbind call throws.
 */
public class VerifyMailFragment_ViewBinding implements Unbinder {
  private VerifyMailFragment target;

  private View mailView;
  private TextWatcher mailTextWatcher;
  private View mailClearView;
  private View loginView;

  @UiThread
  public VerifyMailFragment_ViewBinding(final VerifyMailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.mail, "field 'mailV' and method 'onTextChanged'");
    target.mailV = Utils.castView(view, R.id.mail, "field 'mailV'", EditText.class);
    mailView = view;
    // Only onTextChanged forwards to the fragment; the other two callbacks do nothing.
    mailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(mailTextWatcher);
    view = Utils.findRequiredView(source, R.id.mail_clear, "field 'mailClearV' and method 'onClear'");
    target.mailClearV = view;
    mailClearView = view;
    // DebouncingOnClickListener drops clicks that follow another click too closely, in addition to
    // the fragment's own double-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.loginTextV = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginTextV'", TextView.class);
    target.tipsV = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tipsV'", TextView.class);
    target.loginTitleV = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitleV'", TextView.class);
    // The login view is found but not stored in the fragment; only its click is wired, to getCode.
    view = Utils.findRequiredView(source, R.id.login, "method 'getCode'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyMailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, a later getCode call returns early at its mailV check.
    target.mailV = null;
    target.mailClearV = null;
    target.loginTextV = null;
    target.tipsV = null;
    target.loginTitleV = null;

    ((TextView) mailView).removeTextChangedListener(mailTextWatcher);
    mailTextWatcher = null;
    mailView = null;
    // The listeners are removed before the view references are dropped, so the views stop calling
    // into the fragment.
    mailClearView.setOnClickListener(null);
    mailClearView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
