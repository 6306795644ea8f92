/*
 * Binds a CommunityAdapter.SinglePicBigHolder to its title, picture, key/value text, chat time and
 * time views, and nulls those five fields on unbind.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

/**
 * 大图
 */
public class CommunityAdapter$SinglePicBigHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.SinglePicBigHolder target;

  @UiThread
  public CommunityAdapter$SinglePicBigHolder_ViewBinding(CommunityAdapter.SinglePicBigHolder target,
      View source) {
    // target is kept so unbind can null the fields of this same holder.
    this.target = target;

    // R here is the imported butterknife.R, so title and time resolve against it. The other three
    // ids are spelled out with the app's R.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic, "field 'picV'", FrescoImageView.class);
    target.keyValueV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.keyValue, "field 'keyValueV'", TextView.class);
    target.chatTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.chat_time_tv, "field 'chatTimeV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.SinglePicBigHolder target = this.target;
    // Guards against a second unbind, because target is null once the first call has run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleV = null;
    target.picV = null;
    target.keyValueV = null;
    target.chatTimeV = null;
    target.timeV = null;
  }
}
