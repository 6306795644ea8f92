/*
 * Binds the text view and container of a ticket notice row into a
 * ChatMessageAdapter.TickNoticeHolder. unbind clears both fields once.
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

public class ChatMessageAdapter$TickNoticeHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.TickNoticeHolder target;

  /**
   * The lookups use the same ids as the red packet notice binding, so the layout inflated for this
   * holder must contain chat_red_packet_notice_tv and chat_red_packet. A missing id or wrong view
   * class throws.
   */
  @UiThread
  public ChatMessageAdapter$TickNoticeHolder_ViewBinding(ChatMessageAdapter.TickNoticeHolder target,
      View source) {
    this.target = target;

    target.chatTicketNoticeTv = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_notice_tv, "field 'chatTicketNoticeTv'", TextView.class);
    target.chatTicket = Utils.findRequiredViewAsType(source, R.id.chat_red_packet, "field 'chatTicket'", LinearLayout.class);
  }

  /**
   * Nulls target first, so calling this twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.TickNoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatTicketNoticeTv = null;
    target.chatTicket = null;
  }
}
