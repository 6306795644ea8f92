/*
 * Butter Knife binding for AddRedPackCoverActivity. It finds the submit button and the edit field
 * in the given root and writes them into the activity's fields. It wires both clickable views to
 * the activity's methods through debouncing listeners and keeps those views so that unbind can
 * detach them again.
 */
package net.duohuo.magappx.main.user.tool;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AddRedPackCoverActivity_ViewBinding implements Unbinder {
  private AddRedPackCoverActivity target;

  private View view2131232966;

  private View view2131233032;

  @UiThread
  public AddRedPackCoverActivity_ViewBinding(AddRedPackCoverActivity target) {
    // With no root given, the window's decor view is used, so every lookup searches the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRedPackCoverActivity_ViewBinding(final AddRedPackCoverActivity target, View source) {
    this.target = target;

    View view;
    // Throws if R.id.submit is missing from the layout; the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submitV' and method 'submit'");
    target.submitV = view;
    // Kept only so unbind can clear this view's listener later.
    view2131232966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.editTextV = Utils.findRequiredViewAsType(source, R.id.edit, "field 'editTextV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textView6, "method 'toCommunityAssistant'");
    view2131233032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCommunityAssistant(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRedPackCoverActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitV = null;
    target.editTextV = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    view2131232966.setOnClickListener(null);
    view2131232966 = null;
    view2131233032.setOnClickListener(null);
    view2131233032 = null;
  }
}
