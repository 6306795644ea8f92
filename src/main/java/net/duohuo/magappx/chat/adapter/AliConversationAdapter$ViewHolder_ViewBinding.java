/*
 * Connects an AliConversationAdapter.ViewHolder to the views of one conversation row. The
 * constructor finds eleven views by id inside the row's root view and stores them in the holder's
 * fields, and unbind sets all of them back to null. Each lookup goes through
 * Utils.findRequiredViewAsType, so a missing id or a view of another class fails when binding
 * rather than later when the holder is used.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class AliConversationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private AliConversationAdapter.ViewHolder target;

  @UiThread
  public AliConversationAdapter$ViewHolder_ViewBinding(AliConversationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description only appears in the error message when the lookup fails.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    target.reParent = Utils.findRequiredViewAsType(source, R.id.re_parent, "field 'reParent'", RelativeLayout.class);
    target.picUnread = Utils.findRequiredViewAsType(source, R.id.pic_unread, "field 'picUnread'", LinearLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'layout'", LinearLayout.class);
    target.tvAtShow = Utils.findRequiredViewAsType(source, R.id.tv_at_show, "field 'tvAtShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AliConversationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the holder stops referencing the row's views.
    target.ivAvatar = null;
    target.headTag = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvUnread = null;
    target.reParent = null;
    target.picUnread = null;
    target.tvDelete = null;
    target.layout = null;
    target.tvAtShow = null;
  }
}
