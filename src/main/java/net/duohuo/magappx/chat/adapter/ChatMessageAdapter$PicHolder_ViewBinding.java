/*
 * Fills the view fields of a ChatMessageAdapter.PicHolder from one inflated picture row and clears
 * them on unbind. The constructor finds ten views in source by id: the avatar, picture and
 * container for each side, plus the time header, send-state icon and sender name. unbind nulls the
 * same ten fields and the stored holder, so it can run only once after construction.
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

public class ChatMessageAdapter$PicHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null once unbind has run.
   */
  private ChatMessageAdapter.PicHolder target;

  /**
   * Each lookup throws, naming the quoted field, if the id is missing from source or the view is
   * not of the requested type. Both the own and the other picture views must therefore be present
   * in the layout.
   */
  @UiThread
  public ChatMessageAdapter$PicHolder_ViewBinding(ChatMessageAdapter.PicHolder target,
      View source) {
    this.target = target;

    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.chatPicOther = Utils.findRequiredViewAsType(source, R.id.chat_pic_other, "field 'chatPicOther'", SimpleDraweeView.class);
    target.chatPicMe = Utils.findRequiredViewAsType(source, R.id.chat_pic_me, "field 'chatPicMe'", SimpleDraweeView.class);
    target.chatPicMeLl = Utils.findRequiredViewAsType(source, R.id.chat_pic_me_ll, "field 'chatPicMeLl'", LinearLayout.class);
    target.chatPicOtherLl = Utils.findRequiredViewAsType(source, R.id.chat_pic_other_ll, "field 'chatPicOtherLl'", LinearLayout.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", LinearLayout.class);
    target.chatTimeTv = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeTv'", TextView.class);
    target.msgState = Utils.findRequiredViewAsType(source, R.id.item_msg_state, "field 'msgState'", ImageView.class);
    target.chatOtherName = Utils.findRequiredViewAsType(source, R.id.chat_other_name, "field 'chatOtherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.PicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no reference to the row's views.
    target.chatAvatarOther = null;
    target.chatAvatarMe = null;
    target.chatPicOther = null;
    target.chatPicMe = null;
    target.chatPicMeLl = null;
    target.chatPicOtherLl = null;
    target.chatTime = null;
    target.chatTimeTv = null;
    target.msgState = null;
    target.chatOtherName = null;
  }
}
