/*
 * Binds the views of a UserHomeFragment's layout into its fields, attaches click handlers that
 * call back into the fragment, and copies one string resource into it. The constructor does all
 * lookups against the given source view and keeps the clickable views in six private fields.
 * unbind reverses this by clearing the fragment's view fields and the listeners on those six
 * views. The binding is one-shot: the constructor runs first, and unbind may run once, because a
 * second call finds target already null and throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.StickyNavLayout;
import net.duohuo.magappx.main.user.view.PicView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so it doubles as the guard against
   * unbinding twice.
   */
  private UserHomeFragment target;

  /**
   * Each of these six fields keeps one clicked view only so unbind can remove its listener; three
   * of them are never stored on the fragment at all.
   */
  private View view2131297125;

  private View view2131296880;

  private View view2131296698;

  private View view2131297294;

  private View view2131297146;

  private View view2131297403;

  @UiThread
  public UserHomeFragment_ViewBinding(final UserHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error message.
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", ViewPager.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", StickyNavLayout.class);
    target.privarcyLayoutV = Utils.findRequiredView(source, R.id.privacy_layout, "field 'privarcyLayoutV'");
    target.privacyDesV = Utils.findRequiredViewAsType(source, R.id.privacy_des, "field 'privacyDesV'", TextView.class);
    target.certDesV = Utils.findRequiredViewAsType(source, R.id.cert_des, "field 'certDesV'", TextView.class);
    target.signV = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signV'", TextView.class);
    target.attendV = Utils.findRequiredViewAsType(source, R.id.attend, "field 'attendV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    target.followV = Utils.findRequiredViewAsType(source, R.id.follow, "field 'followV'", TextView.class);
    // One lookup serves both the picBgV field and the headBgClick handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.headBg, "field 'picBgV' and method 'headBgClick'");
    target.picBgV = Utils.castView(view, R.id.headBg, "field 'picBgV'", PicView.class);
    view2131297125 = view;
    // DebouncingOnClickListener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap reaches headBgClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBgClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'headClick'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", PicView.class);
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // headClick takes no argument, so the clicked view p0 is not passed on.
        target.headClick();
      }
    });
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", PicView.class);
    target.observerV = Utils.findRequiredView(source, R.id.observer, "field 'observerV'");
    target.cardlayoutV = Utils.findRequiredViewAsType(source, R.id.cardlayout, "field 'cardlayoutV'", LinearLayout.class);
    target.settingIconV = Utils.findRequiredViewAsType(source, R.id.setting_icon, "field 'settingIconV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_info, "field 'editInfoV' and method 'onEditInfor'");
    target.editInfoV = Utils.castView(view, R.id.edit_info, "field 'editInfoV'", TextView.class);
    view2131296698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditInfor(p0);
      }
    });
    // follow_layout, attend_layout and setting_layout are click targets only; no fragment field is
    // set, and the view is kept just in the private field below.
    view = Utils.findRequiredView(source, R.id.follow_layout, "method 'toFollow'");
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFollow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attend_layout, "method 'toAttendion'");
    view2131297146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAttendion(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_layout, "method 'toSetting'");
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSetting(p0);
      }
    });

    // The string is read once here from the source view's resources; unbind leaves homePopularity
    // set.
    Context context = source.getContext();
    target.homePopularity = context.getResources().getString(R.string.home_popularity);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabBox = null;
    target.viewPager = null;
    target.stickyNavLayout = null;
    target.privarcyLayoutV = null;
    target.privacyDesV = null;
    target.certDesV = null;
    target.signV = null;
    target.attendV = null;
    target.clickV = null;
    target.followV = null;
    target.picBgV = null;
    target.headV = null;
    target.headTag = null;
    target.observerV = null;
    target.cardlayoutV = null;
    target.settingIconV = null;
    target.editInfoV = null;

    // The anonymous listeners hold the final target, so removing them stops these views from
    // keeping the fragment reachable after unbind.
    view2131297125.setOnClickListener(null);
    view2131297125 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297146.setOnClickListener(null);
    view2131297146 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
  }
}
