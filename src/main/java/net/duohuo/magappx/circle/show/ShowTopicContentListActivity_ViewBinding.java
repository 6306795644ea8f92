/*
 * Binds the view fields of ShowTopicContentListActivity to views found in a source view, sends
 * taps on the float button to the activity's floatButtonClick, and undoes both in unbind. The
 * two-argument constructor looks up each view by resource id. A lookup throws if the view is
 * missing or has the wrong class. The float button view is kept in its own field so unbind can
 * later remove the listener it received. unbind may run only once per binding.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.RefreshScollStickyNavLayout;
import net.duohuo.magappx.common.view.SecTabView;

public class ShowTopicContentListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null here means the bindings are already
   * gone.
   */
  private ShowTopicContentListActivity target;

  /**
   * Held only so unbind can detach the click listener installed on the float button.
   */
  private View view2131297017;

  @UiThread
  public ShowTopicContentListActivity_ViewBinding(ShowTopicContentListActivity target) {
    // Uses the window's decor view as the source, so each lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTopicContentListActivity_ViewBinding(final ShowTopicContentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", SecTabView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", RefreshScollStickyNavLayout.class);
    target.topBoxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topBoxV'", LinearLayout.class);
    // The message names both the field and the method, so a failed lookup reports which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatButtonV' and method 'floatButtonClick'");
    target.floatButtonV = Utils.castView(view, R.id.floatButton, "field 'floatButtonV'", ImageView.class);
    view2131297017 = view;
    // DebouncingOnClickListener ignores taps while an earlier click is still pending, so a fast
    // double tap calls floatButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTopicContentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBox = null;
    target.viewPager = null;
    target.stickyNavLayout = null;
    target.topBoxV = null;
    target.floatButtonV = null;

    // Removing the listener drops the anonymous class's captured reference to the activity before
    // the held view is cleared.
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
  }
}
