/*
 * Fills the view fields of a ChatMessageAdapter.LocationHolder from one inflated location row and
 * later clears them. The constructor looks up sixteen views in source by resource id and stores
 * each in the matching holder field, covering both the own-side and other-side bubble. unbind
 * nulls the same sixteen fields and drops the stored holder. It must therefore come after
 * construction and can succeed only once.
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

public class ChatMessageAdapter$LocationHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, and that null is how a repeated unbind
   * call is detected.
   */
  private ChatMessageAdapter.LocationHolder target;

  /**
   * Each lookup searches source for the id and throws if no view has it or the view is not of the
   * requested class. The quoted text only names the field in that error. The row layout must
   * therefore contain every id below, even the views of the side not being shown.
   */
  @UiThread
  public ChatMessageAdapter$LocationHolder_ViewBinding(ChatMessageAdapter.LocationHolder target,
      View source) {
    this.target = target;

    target.chatMapOther = Utils.findRequiredViewAsType(source, R.id.chat_map_other, "field 'chatMapOther'", SimpleDraweeView.class);
    target.chatMapLocationOther = Utils.findRequiredViewAsType(source, R.id.chat_map_location_other, "field 'chatMapLocationOther'", TextView.class);
    target.chatLlOther = Utils.findRequiredViewAsType(source, R.id.chat_ll_other, "field 'chatLlOther'", LinearLayout.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatMapMe = Utils.findRequiredViewAsType(source, R.id.chat_map_me, "field 'chatMapMe'", SimpleDraweeView.class);
    target.chatMapLocationMe = Utils.findRequiredViewAsType(source, R.id.chat_map_location_me, "field 'chatMapLocationMe'", TextView.class);
    target.chatLlMe = Utils.findRequiredViewAsType(source, R.id.chat_ll_me, "field 'chatLlMe'", LinearLayout.class);
    target.chatLocationMeLl = Utils.findRequiredViewAsType(source, R.id.chat_location_me_ll, "field 'chatLocationMeLl'", LinearLayout.class);
    target.chatLocationOtherLl = Utils.findRequiredViewAsType(source, R.id.chat_location_other_ll, "field 'chatLocationOtherLl'", LinearLayout.class);
    target.chatTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTime'", LinearLayout.class);
    target.chatTimeTv = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeTv'", TextView.class);
    target.msgState = Utils.findRequiredViewAsType(source, R.id.item_msg_state, "field 'msgState'", ImageView.class);
    // The field name and the id differ here: chatMapTitleMe is read from
    // chat_map_location_title_me. A layout rename has to change the id, not the field.
    target.chatMapTitleMe = Utils.findRequiredViewAsType(source, R.id.chat_map_location_title_me, "field 'chatMapTitleMe'", TextView.class);
    target.chatMapTitleOther = Utils.findRequiredViewAsType(source, R.id.chat_map_location_title_other, "field 'chatMapTitleOther'", TextView.class);
    target.chatOtherName = Utils.findRequiredViewAsType(source, R.id.chat_other_name, "field 'chatOtherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.LocationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer keeps the row's views reachable through these fields.
    target.chatMapOther = null;
    target.chatMapLocationOther = null;
    target.chatLlOther = null;
    target.chatAvatarMe = null;
    target.chatAvatarOther = null;
    target.chatMapMe = null;
    target.chatMapLocationMe = null;
    target.chatLlMe = null;
    target.chatLocationMeLl = null;
    target.chatLocationOtherLl = null;
    target.chatTime = null;
    target.chatTimeTv = null;
    target.msgState = null;
    target.chatMapTitleMe = null;
    target.chatMapTitleOther = null;
    target.chatOtherName = null;
  }
}
