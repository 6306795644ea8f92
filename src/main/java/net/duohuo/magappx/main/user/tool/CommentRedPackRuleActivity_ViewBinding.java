/*
 * Butter Knife binding for CommentRedPackRuleActivity. It fills the customV and selectV fields
 * from the given root and wires the custom, now and save views to onCustom, onNow and onSava
 * through debouncing listeners. Each clickable view is kept in its own field so that unbind can
 * remove its listener.
 */
package net.duohuo.magappx.main.user.tool;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.R;

public class CommentRedPackRuleActivity_ViewBinding implements Unbinder {
  private CommentRedPackRuleActivity target;

  private View view2131231346;

  private View view2131232287;

  private View view2131232755;

  @UiThread
  public CommentRedPackRuleActivity_ViewBinding(CommentRedPackRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentRedPackRuleActivity_ViewBinding(final CommentRedPackRuleActivity target,
      View source) {
    this.target = target;

    View view;
    // This id comes from net.duohuo.core.R, the same R class the activity's annotation uses; the
    // other ids come from net.duohuo.magapp.R.
    view = Utils.findRequiredView(source, R.id.custom, "field 'customV' and method 'onCustom'");
    // castView fails if the found view is not a TextView, so the layout must keep that type for
    // R.id.custom.
    target.customV = Utils.castView(view, R.id.custom, "field 'customV'", TextView.class);
    view2131231346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCustom(p0);
      }
    });
    // selectV gets no listener; the activity only shows or hides it.
    target.selectV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.select, "field 'selectV'");
    // The now button is bound for its click only, with no field in the activity.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.now, "method 'onNow'");
    view2131232287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNow(p0);
      }
    });
    // The save button is also bound only for its click, which hands the chosen time back to the
    // caller.
    view = Utils.findRequiredView(source, net.duohuo.magapp.R.id.save, "method 'onSava'");
    view2131232755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSava(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentRedPackRuleActivity target = this.target;
    // Guards against a second unbind, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customV = null;
    target.selectV = null;

    // All three click listeners are detached so that none of these views can reach the activity
    // after unbinding.
    view2131231346.setOnClickListener(null);
    view2131231346 = null;
    view2131232287.setOnClickListener(null);
    view2131232287 = null;
    view2131232755.setOnClickListener(null);
    view2131232755 = null;
  }
}
