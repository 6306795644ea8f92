/*
 * Binds the seven view fields of ChannelIndexListFragment from its layout in the constructor and
 * nulls the same seven in unbind, which may run once only. Every lookup is required, so a layout
 * missing any of them fails at bind time.
 */
package net.duohuo.magappx.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChannelIndexListFragment_ViewBinding implements Unbinder {
  private ChannelIndexListFragment target;

  @UiThread
  public ChannelIndexListFragment_ViewBinding(ChannelIndexListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class, so the layout
    // must contain all seven with these types.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_viewpager, "field 'viewPager'", androidx.viewpager.widget.ViewPager.class);
    target.tabBox = Utils.findRequiredViewAsType(source, R.id.id_stickynavlayout_indicator, "field 'tabBox'", net.lucode.hackware.magicindicator.MagicIndicator.class);
    target.topBoxV = Utils.findRequiredViewAsType(source, R.id.topbox, "field 'topBoxV'", android.widget.LinearLayout.class);
    target.floatAdV = Utils.findRequiredViewAsType(source, R.id.float_ad, "field 'floatAdV'", net.duohuo.core.fresco.FrescoImageView.class);
    target.stickyNavLayout = Utils.findRequiredViewAsType(source, R.id.sticky, "field 'stickyNavLayout'", net.duohuo.magappx.common.view.RefreshScollStickyNavLayout.class);
    target.observerV = Utils.findRequiredViewAsType(source, R.id.observer, "field 'observerV'", View.class);
    target.channelRelativeLayout = Utils.findRequiredViewAsType(source, R.id.channel_box, "field 'channelRelativeLayout'", net.duohuo.magappx.common.view.ChannelRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelIndexListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above instead of nulling
    // twice.
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.viewPager = null;
    target.tabBox = null;
    target.topBoxV = null;
    target.floatAdV = null;
    target.stickyNavLayout = null;
    target.observerV = null;
    target.channelRelativeLayout = null;
  }
}
