/*
 * Fills the view fields of a ChatMessageAdapter.RedPacketHolder from one inflated red packet row
 * and later clears them. The constructor looks up fourteen views in source by id: the time header,
 * the other side's avatar, name, title, type and containers, the own side's title, type,
 * containers and avatar, and the send-state icon. unbind nulls all fourteen fields and the stored
 * holder. It must follow construction and succeeds only once.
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

public class ChatMessageAdapter$RedPacketHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null by unbind, which is how a second unbind call is caught.
   */
  private ChatMessageAdapter.RedPacketHolder target;

  /**
   * Each findRequiredViewAsType call throws, naming the quoted field, if source has no view with
   * that id or the view is of another class. The row layout must therefore hold both the own and
   * the other variant.
   */
  @UiThread
  public ChatMessageAdapter$RedPacketHolder_ViewBinding(ChatMessageAdapter.RedPacketHolder target,
      View source) {
    this.target = target;

    target.chatTimeTv = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeTv'", TextView.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", LinearLayout.class);
    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatOtherName = Utils.findRequiredViewAsType(source, R.id.chat_other_name, "field 'chatOtherName'", TextView.class);
    target.chatRedPacketTitleOther = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_title_other, "field 'chatRedPacketTitleOther'", TextView.class);
    target.chatRedPacketTypeOther = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_type_other, "field 'chatRedPacketTypeOther'", TextView.class);
    target.chatLlOther = Utils.findRequiredViewAsType(source, R.id.chat_ll_other, "field 'chatLlOther'", LinearLayout.class);
    target.chatRedPacketOtherLl = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_other_ll, "field 'chatRedPacketOtherLl'", LinearLayout.class);
    target.chatRedPacketTitleMe = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_title_me, "field 'chatRedPacketTitleMe'", TextView.class);
    target.chatRedPacketTypeMe = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_type_me, "field 'chatRedPacketTypeMe'", TextView.class);
    target.chatLlMe = Utils.findRequiredViewAsType(source, R.id.chat_ll_me, "field 'chatLlMe'", LinearLayout.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.chatRedPacketMeLl = Utils.findRequiredViewAsType(source, R.id.chat_red_packet_me_ll, "field 'chatRedPacketMeLl'", LinearLayout.class);
    // The item_msg_state icon goes into itemMsgState here, whereas the message, picture and
    // location holders name that field msgState.
    target.itemMsgState = Utils.findRequiredViewAsType(source, R.id.item_msg_state, "field 'itemMsgState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.RedPacketHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the holder from keeping the row's views reachable.
    target.chatTimeTv = null;
    target.chatTime = null;
    target.chatAvatarOther = null;
    target.chatOtherName = null;
    target.chatRedPacketTitleOther = null;
    target.chatRedPacketTypeOther = null;
    target.chatLlOther = null;
    target.chatRedPacketOtherLl = null;
    target.chatRedPacketTitleMe = null;
    target.chatRedPacketTypeMe = null;
    target.chatLlMe = null;
    target.chatAvatarMe = null;
    target.chatRedPacketMeLl = null;
    target.itemMsgState = null;
  }
}
