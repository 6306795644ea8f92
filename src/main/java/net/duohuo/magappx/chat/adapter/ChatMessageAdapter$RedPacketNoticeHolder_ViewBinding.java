/*
 * Binds the red packet notice row's text view, chat_red_packet_notice_tv, and its container,
 * chat_red_packet, into a ChatMessageAdapter.RedPacketNoticeHolder. unbind releases the two views
 * once.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatMessageAdapter$RedPacketNoticeHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.RedPacketNoticeHolder target;

  /**
   * Both lookups throw if source lacks the id or the view has a different class, so the notice
   * layout must contain both ids.
   */
  @UiThread
  public ChatMessageAdapter$RedPacketNoticeHolder_ViewBinding(
      ChatMessageAdapter.RedPacketNoticeHolder target, View source) {
    this.target = target;

    target.chatRedPacketNoticeTv = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_notice_tv, "field 'chatRedPacketNoticeTv'", TextView.class);
    target.chatRedPacket = Utils.findRequiredViewAsType(source, R.id.chat_red_packet, "field 'chatRedPacket'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.RedPacketNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRedPacketNoticeTv = null;
    target.chatRedPacket = null;
  }
}
