/*
 * Binds the activity's views with ButterKnife. The constructor finds the layout and apply views in
 * the given view tree, using the window's decor view for the one-argument form. It stores both
 * views on the activity and sends debounced apply clicks to onApply, and unbind reverses all of
 * this.
 */
package net.duohuo.magappx.main.user;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class AccountCancleInstructionActivity_ViewBinding implements Unbinder {
  private AccountCancleInstructionActivity target;

  private View applyV;

  @UiThread
  public AccountCancleInstructionActivity_ViewBinding(AccountCancleInstructionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancleInstructionActivity_ViewBinding(
      final AccountCancleInstructionActivity target, View source) {
    this.target = target;

    target.containerV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'containerV'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.apply, "field 'applyV' and method 'onApply'");
    target.applyV = view;
    // Also kept here so unbind can detach the click listener after the activity's field has been
    // cleared.
    applyV = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApply(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountCancleInstructionActivity target = this.target;
    // A second call to unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.containerV = null;
    target.applyV = null;

    applyV.setOnClickListener(null);
    applyV = null;
  }
}
