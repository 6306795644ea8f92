/*
 * Binds the view fields of ShowTopicIndexActivity to views found in a source view, attaches click
 * listeners that call the activity's handlers, and reverses both in unbind. Each lookup is by
 * resource id and throws if the view is missing or, for a typed field, has another class, so the
 * layout must hold every id listed. Three views (float button, topic participate and release box)
 * all call floatButtonClick. Each view that gets a listener is kept in its own field, so unbind
 * can remove the listener. unbind then nulls every bound field and throws if run a second time.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.view.BlurringView;
import net.duohuo.magappx.circle.show.view.MagNestedScrollView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShowTopicIndexActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as cleared.
   */
  private ShowTopicIndexActivity target;

  /**
   * This field and the eight after it each hold one view that received a click listener, kept only
   * so unbind can detach it.
   */
  private View view2131297041;

  private View view2131297363;

  private View view2131297047;

  private View view2131297387;

  private View view2131296965;

  private View view2131296964;

  private View view2131297362;

  private View view2131297326;

  private View view2131297040;

  @UiThread
  public ShowTopicIndexActivity_ViewBinding(ShowTopicIndexActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTopicIndexActivity_ViewBinding(final ShowTopicIndexActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // The id comes from the net.duohuo.core R class, and the field stays a plain View, so no class
    // check is made.
    target.imageV = Utils.findRequiredView(source, net.duohuo.core.R.id.image, "field 'imageV'");
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", MagicIndicator.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", MagNestedScrollView.class);
    target.bottomBox = Utils.findRequiredViewAsType(source, R.id.botoom_box, "field 'bottomBox'", ViewGroup.class);
    target.design_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'design_bottom_sheet'", ViewGroup.class);
    target.naviBackImgV = Utils.findRequiredViewAsType(source, R.id.navi_back_img, "field 'naviBackImgV'", ImageView.class);
    // The title id is taken through butterknife.R rather than the app's R class.
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    // The message names both the field and its click method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.navi_action_img, "field 'naviActionV' and method 'naviActionClick'");
    // castView checks that the found view is an ImageView before assigning it; the same view then
    // receives the naviActionClick listener.
    target.naviActionV = Utils.castView(view, R.id.navi_action_img, "field 'naviActionV'", ImageView.class);
    view2131297041 = view;
    // DebouncingOnClickListener ignores taps while an earlier click is still pending, so a rapid
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    target.forgroundV = Utils.findRequiredViewAsType(source, R.id.forground, "field 'forgroundV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.floatButton, "field 'floatButtonV' and method 'floatButtonClick'");
    // Assigned without castView, as floatButtonV takes the plain View here.
    target.floatButtonV = view;
    view2131297363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    // Second view that triggers floatButtonClick, so tapping topic participate acts like the float
    // button.
    view = Utils.findRequiredView(source, R.id.topic_participate, "field 'topicParticipateV' and method 'floatButtonClick'");
    target.topicParticipateV = view;
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    target.totalBoxV = Utils.findRequiredView(source, R.id.total_box, "field 'totalBoxV'");
    target.statueViewV = Utils.findRequiredView(source, R.id.statue_view, "field 'statueViewV'");
    target.navigatorBoxV = Utils.findRequiredView(source, R.id.navigator_box, "field 'navigatorBoxV'");
    target.topBarV = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'topBarV'", RelativeLayout.class);
    target.topBgV = Utils.findRequiredViewAsType(source, R.id.top_bg, "field 'topBgV'", FrescoImageView.class);
    target.blurringViewV = Utils.findRequiredViewAsType(source, R.id.top_blurring_view, "field 'blurringViewV'", BlurringView.class);
    target.titleBoxV = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV'");
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.userHeadV = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHeadV'", FrescoImageView.class);
    target.floatButton2V = Utils.findRequiredView(source, R.id.floatButton_2, "field 'floatButton2V'");
    target.userHead2V = Utils.findRequiredViewAsType(source, R.id.user_head_2, "field 'userHead2V'", FrescoImageView.class);
    // From here on, views are found only to attach listeners; the activity gets no field for them,
    // so they are reachable here only through the held view fields.
    view = Utils.findRequiredView(source, R.id.navi_back_box, "method 'naviBackBoxClick'");
    view2131297387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_box, "method 'searchBoxClick'");
    view2131296965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_box, "method 'userBoxClick'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action_second, "method 'naviActionSecondClick'");
    view2131297362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionSecondClick();
      }
    });
    // Third view wired to floatButtonClick.
    view = Utils.findRequiredView(source, R.id.release_box, "method 'floatButtonClick'");
    view2131297326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.floatButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_bar, "method 'naviBarClick'");
    view2131297040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTopicIndexActivity target = this.target;
    // A second unbind throws here, because the first call set target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from referring to the view tree after unbind.
    target.viewPager = null;
    target.imageV = null;
    target.tabBox = null;
    target.coordinatorLayout = null;
    target.scrollView = null;
    target.bottomBox = null;
    target.design_bottom_sheet = null;
    target.naviBackImgV = null;
    target.titleV = null;
    target.naviActionV = null;
    target.forgroundV = null;
    target.floatButtonV = null;
    target.topicParticipateV = null;
    target.totalBoxV = null;
    target.statueViewV = null;
    target.navigatorBoxV = null;
    target.topBarV = null;
    target.topBgV = null;
    target.blurringViewV = null;
    target.titleBoxV = null;
    target.layoutV = null;
    target.userHeadV = null;
    target.floatButton2V = null;
    target.userHead2V = null;

    // Removing each listener drops the anonymous class's captured reference to the activity; each
    // held view field is then cleared.
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131297363.setOnClickListener(null);
    view2131297363 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
    view2131297387.setOnClickListener(null);
    view2131297387 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131297362.setOnClickListener(null);
    view2131297362 = null;
    view2131297326.setOnClickListener(null);
    view2131297326 = null;
    view2131297040.setOnClickListener(null);
    view2131297040 = null;
  }
}
