/*
 * Fills the view fields of a ChatMessageAdapter.TicketHolder from one inflated ticket row and
 * clears them on unbind. The constructor finds fourteen views in source by id: the time header,
 * the other side's avatar, name, title, type and containers, the send-state icon, and the own
 * side's title, type, container, avatar and inner container. unbind nulls all fourteen fields and
 * the stored holder. It works once per construction.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.magapp.R;

public class ChatMessageAdapter$TicketHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which turns a repeated unbind into an
   * exception.
   */
  private ChatMessageAdapter.TicketHolder target;

  /**
   * Each lookup throws an exception naming the quoted field when source has no view with the id or
   * the view is not of the requested class. The row layout must therefore include the own and the
   * other ticket views together.
   */
  @UiThread
  public ChatMessageAdapter$TicketHolder_ViewBinding(ChatMessageAdapter.TicketHolder target,
      View source) {
    this.target = target;

    target.chatTimeTv = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeTv'", TextView.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", LinearLayout.class);
    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatOtherName = Utils.findRequiredViewAsType(source, R.id.chat_other_name, "field 'chatOtherName'", TextView.class);
    target.chatTicketTitleOther = Utils.findRequiredViewAsType(source, R.id.chat_ticket_title_other, "field 'chatTicketTitleOther'", TextView.class);
    target.chatTicketTypeOther = Utils.findRequiredViewAsType(source, R.id.chat_ticket_type_other, "field 'chatTicketTypeOther'", TextView.class);
    target.chatLlOther = Utils.findRequiredViewAsType(source, R.id.chat_ll_other, "field 'chatLlOther'", LinearLayout.class);
    target.chatTicketOtherLl = Utils.findRequiredViewAsType(source, R.id.chat_ticket_other_ll, "field 'chatTicketOtherLl'", LinearLayout.class);
    // As in the red packet binding, item_msg_state is stored in itemMsgState rather than msgState.
    target.itemMsgState = Utils.findRequiredViewAsType(source, R.id.item_msg_state, "field 'itemMsgState'", ImageView.class);
    target.chatTicketTitleMe = Utils.findRequiredViewAsType(source, R.id.chat_ticket_title_me, "field 'chatTicketTitleMe'", TextView.class);
    target.chatTicketTypeMe = Utils.findRequiredViewAsType(source, R.id.chat_ticket_type_me, "field 'chatTicketTypeMe'", TextView.class);
    target.chatLlMe = Utils.findRequiredViewAsType(source, R.id.chat_ll_me, "field 'chatLlMe'", LinearLayout.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.chatTicketMeLl = Utils.findRequiredViewAsType(source, R.id.chat_ticket_me_ll, "field 'chatTicketMeLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.TicketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these cleared, the holder no longer keeps the ticket row's views reachable.
    target.chatTimeTv = null;
    target.chatTime = null;
    target.chatAvatarOther = null;
    target.chatOtherName = null;
    target.chatTicketTitleOther = null;
    target.chatTicketTypeOther = null;
    target.chatLlOther = null;
    target.chatTicketOtherLl = null;
    target.itemMsgState = null;
    target.chatTicketTitleMe = null;
    target.chatTicketTypeMe = null;
    target.chatLlMe = null;
    target.chatAvatarMe = null;
    target.chatTicketMeLl = null;
  }
}
