/*
 * Connects RegisterMailFragment to its layout: the constructor finds each required view, stores
 * the ones the fragment has fields for, and wires text watchers and click listeners that call back
 * into the fragment. Views carrying a listener are also kept in this object so unbind can detach
 * them. unbind clears the fragment's fields, removes every watcher and click listener, and may run
 * once only.
 */
package net.duohuo.magappx.main.login.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.DhCheckBox;

public class RegisterMailFragment_ViewBinding implements Unbinder {
  private RegisterMailFragment target;

  /**
   * Views and watchers kept only so unbind can remove exactly what was attached; each is set in
   * the constructor and nulled in unbind.
   */
  private View nameView;
  private TextWatcher nameTextWatcher;
  private View passwordView;
  private TextWatcher passwordTextWatcher;
  private View nameClearView;
  private View registerView;
  private View passwordShowOrHideView;
  private View registerTipLineView;
  private View userAgreementView;
  private View userPrivacyView;

  @UiThread
  public RegisterMailFragment_ViewBinding(final RegisterMailFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws if R.id.name is missing, and castView throws if it is not an EditText.
    view = Utils.findRequiredView(source, R.id.name, "field 'nameV' and method 'onTextChanged'");
    target.nameV = Utils.castView(view, R.id.name, "field 'nameV'", EditText.class);
    nameView = view;
    // Name and password edits both call the same target.onTextChanged on every change, so the
    // fragment re-checks its inputs after either field changes; the before and after hooks stay
    // empty.
    nameTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    view = Utils.findRequiredView(source, R.id.password, "field 'passwordV' and method 'onTextChanged'");
    target.passwordV = Utils.castView(view, R.id.password, "field 'passwordV'", EditText.class);
    passwordView = view;
    passwordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(passwordTextWatcher);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClearV' and method 'onClear'");
    target.nameClearV = Utils.castView(view, R.id.name_clear, "field 'nameClearV'", ImageView.class);
    nameClearView = view;
    // Click listeners here are debouncing, so a repeat tap arriving before the listener re-enables
    // itself is ignored instead of calling onClear again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "field 'registerV' and method 'onClickRegister'");
    target.registerV = Utils.castView(view, R.id.register, "field 'registerV'", TextView.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debouncing means a quick double tap calls onClickRegister once.
        target.onClickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.password_show_or_hide, "field 'passwordShowOrHide' and method 'setPasswordShowOrHide'");
    target.passwordShowOrHide = Utils.castView(view, R.id.password_show_or_hide, "field 'passwordShowOrHide'", ImageView.class);
    passwordShowOrHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPasswordShowOrHide(p0);
      }
    });
    // These views need no listener, so they are assigned to the fragment without being kept here.
    target.sexMan = Utils.findRequiredViewAsType(source, R.id.sex_man, "field 'sexMan'", DhCheckBox.class);
    target.sexWoman = Utils.findRequiredViewAsType(source, R.id.sex_woman, "field 'sexWoman'", DhCheckBox.class);
    target.dhCheckBox = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'dhCheckBox'", DhCheckBox.class);
    target.inviteTipV = Utils.findRequiredViewAsType(source, R.id.invite_tip, "field 'inviteTipV'", TextView.class);
    target.inviteCodeV = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCodeV'", EditText.class);
    target.inviteBoxV = Utils.findRequiredView(source, R.id.invite_box, "field 'inviteBoxV'");
    target.mailV = Utils.findRequiredViewAsType(source, R.id.mail, "field 'mailV'", EditText.class);
    // This view and the next two are bound only for their click methods; the fragment has no field
    // for them, so only this object holds them for unbind.
    view = Utils.findRequiredView(source, 2131232659, "method 'onClickRegisterTipLine'");
    registerTipLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterTipLine();
      }
    });
    view = Utils.findRequiredView(source, 2131233133, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131233138, "method 'toPrivacy'");
    userPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPrivacy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterMailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    // Clears the fragment's view fields, then removes both text watchers so later edits no longer
    // reach the fragment.
    target.nameV = null;
    target.passwordV = null;
    target.nameClearV = null;
    target.registerV = null;
    target.passwordShowOrHide = null;
    target.sexMan = null;
    target.sexWoman = null;
    target.dhCheckBox = null;
    target.inviteTipV = null;
    target.inviteCodeV = null;
    target.inviteBoxV = null;
    target.mailV = null;

    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) passwordView).removeTextChangedListener(passwordTextWatcher);
    passwordTextWatcher = null;
    passwordView = null;
    // Setting the click listeners to null detaches the fragment from these views, so taps after
    // unbind call nothing.
    nameClearView.setOnClickListener(null);
    nameClearView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    passwordShowOrHideView.setOnClickListener(null);
    passwordShowOrHideView = null;
    registerTipLineView.setOnClickListener(null);
    registerTipLineView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    userPrivacyView.setOnClickListener(null);
    userPrivacyView = null;
  }
}
