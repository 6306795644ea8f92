/*
 * Fills the view fields of a ChatMessageAdapter.MsgHolder from one inflated text row and clears
 * them again on unbind. The constructor finds twelve views in source by id, covering both the own
 * and the other bubble, the time header, the send-state icon and the sender name. unbind nulls
 * those twelve fields and the stored holder. It therefore works only once per construction.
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

public class ChatMessageAdapter$MsgHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which makes a second unbind throw.
   */
  private ChatMessageAdapter.MsgHolder target;

  /**
   * Each call fails with an exception naming the quoted field when source lacks the id or holds a
   * view of another class. The text-row layout must therefore include every id below.
   */
  @UiThread
  public ChatMessageAdapter$MsgHolder_ViewBinding(ChatMessageAdapter.MsgHolder target,
      View source) {
    this.target = target;

    target.chatTvOther = Utils.findRequiredViewAsType(source, R.id.chat_tv_other, "field 'chatTvOther'", TextView.class);
    target.chatLlOther = Utils.findRequiredViewAsType(source, R.id.chat_ll_other, "field 'chatLlOther'", LinearLayout.class);
    target.chatTvMe = Utils.findRequiredViewAsType(source, R.id.chat_tv_me, "field 'chatTvMe'", TextView.class);
    target.chatLlMe = Utils.findRequiredViewAsType(source, R.id.chat_ll_me, "field 'chatLlMe'", LinearLayout.class);
    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.chatMsgMeLl = Utils.findRequiredViewAsType(source, R.id.chat_msg_me_ll, "field 'chatMsgMeLl'", LinearLayout.class);
    target.chatMsgOtherLl = Utils.findRequiredViewAsType(source, R.id.chat_msg_other_ll, "field 'chatMsgOtherLl'", LinearLayout.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", LinearLayout.class);
    target.chatTimeTv = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeTv'", TextView.class);
    // The id is item_msg_state, but this holder's field is msgState. The red packet and ticket
    // holders store the same id in a field called itemMsgState.
    target.msgState = Utils.findRequiredViewAsType(source, R.id.item_msg_state, "field 'msgState'", ImageView.class);
    target.chatOtherName = Utils.findRequiredViewAsType(source, R.id.chat_other_name, "field 'chatOtherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.MsgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the row views be released while the holder object stays alive.
    target.chatTvOther = null;
    target.chatLlOther = null;
    target.chatTvMe = null;
    target.chatLlMe = null;
    target.chatAvatarOther = null;
    target.chatAvatarMe = null;
    target.chatMsgMeLl = null;
    target.chatMsgOtherLl = null;
    target.chatTime = null;
    target.chatTimeTv = null;
    target.msgState = null;
    target.chatOtherName = null;
  }
}
