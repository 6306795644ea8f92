/*
 * Butter Knife binding for RedPackCoverActivity. It fills the viewPager field and wires the
 * add-cover view to toAddCover through a debouncing listener, keeping that view so unbind can
 * detach it.
 */
package net.duohuo.magappx.main.user.tool;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class RedPackCoverActivity_ViewBinding implements Unbinder {
  private RedPackCoverActivity target;

  private View view2131230802;

  @UiThread
  public RedPackCoverActivity_ViewBinding(RedPackCoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackCoverActivity_ViewBinding(final RedPackCoverActivity target, View source) {
    this.target = target;

    View view;
    // Fails if R.id.viewpager is missing or is not a ViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The add-cover view is bound only for its click, with no field in the activity.
    view = Utils.findRequiredView(source, R.id.add_cover, "method 'toAddCover'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddCover(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackCoverActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    // Detaching the listener stops the add-cover view from calling the activity after unbinding.
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
  }
}
