/*
 * Binds a CommunityAdapter.CouponHolder to seven views of its row: a FrescoImageView for the
 * picture and TextViews for tag, time, title, key/value text, chat time and description. The
 * constructor assigns them from source, and unbind nulls the same fields in the same order.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityAdapter$CouponHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.CouponHolder target;

  @UiThread
  public CommunityAdapter$CouponHolder_ViewBinding(CommunityAdapter.CouponHolder target,
      View source) {
    this.target = target;

    target.tagV = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagV'", TextView.class);
    // The picture is bound as a FrescoImageView, so the layout's pic view must be that class or
    // the lookup throws.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.timeV = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    target.keyValueV = Utils.findRequiredViewAsType(source, R.id.keyValue, "field 'keyValueV'", TextView.class);
    target.chatTimeV = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeV'", TextView.class);
    target.desV = Utils.findRequiredViewAsType(source, R.id.des, "field 'desV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.CouponHolder target = this.target;
    // target doubles as the bound flag: non-null means bound, and null means unbind has already
    // run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagV = null;
    target.picV = null;
    target.timeV = null;
    target.titleV = null;
    target.keyValueV = null;
    target.chatTimeV = null;
    target.desV = null;
  }
}
