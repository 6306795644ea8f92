/*
 * Binds a CommunityAdapter.PayHolder to six TextViews of its row (tag, time, title, subtitle,
 * key/value text and chat time) and nulls them on unbind.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * 支付消息
 */
public class CommunityAdapter$PayHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.PayHolder target;

  @UiThread
  public CommunityAdapter$PayHolder_ViewBinding(CommunityAdapter.PayHolder target, View source) {
    // target is kept so unbind can null the fields of this same holder.
    this.target = target;

    target.tagV = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tagV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    // This subtitle lookup sets the binding apart from ActivityHolder's, which reads a des view in
    // this place.
    target.subtitleV = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitleV'", TextView.class);
    target.keyValueV = Utils.findRequiredViewAsType(source, R.id.keyValue, "field 'keyValueV'", TextView.class);
    target.chatTimeV = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.PayHolder target = this.target;
    // A repeated unbind throws, and the check runs before any field is touched, so a failed call
    // changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagV = null;
    target.timeV = null;
    target.titleV = null;
    target.subtitleV = null;
    target.keyValueV = null;
    target.chatTimeV = null;
  }
}
