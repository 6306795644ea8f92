/*
 * Binds a CommunityAdapter.ServiceChatHolder to the fourteen views of a chat row that has parallel
 * parts for the other party and for the current user. Each side has an avatar, a text view, two
 * LinearLayouts and a picture. The row also has a time label with its container and a
 * single-picture box with its image. unbind nulls the same fourteen fields.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class CommunityAdapter$ServiceChatHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.ServiceChatHolder target;

  @UiThread
  public CommunityAdapter$ServiceChatHolder_ViewBinding(CommunityAdapter.ServiceChatHolder target,
      View source) {
    this.target = target;

    // Avatars are bound as SimpleDraweeView while the pictures use FrescoImageView, so each layout
    // view must be of the class named here.
    target.chatAvatarOther = Utils.findRequiredViewAsType(source, R.id.chat_avatar_other, "field 'chatAvatarOther'", SimpleDraweeView.class);
    target.chatTvOther = Utils.findRequiredViewAsType(source, R.id.chat_tv_other, "field 'chatTvOther'", TextView.class);
    target.chatLlOther = Utils.findRequiredViewAsType(source, R.id.chat_ll_other, "field 'chatLlOther'", LinearLayout.class);
    target.mailOtherLl = Utils.findRequiredViewAsType(source, R.id.mail_other_ll, "field 'mailOtherLl'", LinearLayout.class);
    // The Me views mirror the Other views above. Every one is required, so the row layout must
    // contain both sides.
    target.chatTvMe = Utils.findRequiredViewAsType(source, R.id.chat_tv_me, "field 'chatTvMe'", TextView.class);
    target.chatLlMe = Utils.findRequiredViewAsType(source, R.id.chat_ll_me, "field 'chatLlMe'", LinearLayout.class);
    target.chatAvatarMe = Utils.findRequiredViewAsType(source, R.id.chat_avatar_me, "field 'chatAvatarMe'", SimpleDraweeView.class);
    target.mailMeLl = Utils.findRequiredViewAsType(source, R.id.mail_me_ll, "field 'mailMeLl'", LinearLayout.class);
    target.chatPicOtherV = Utils.findRequiredViewAsType(source, R.id.chat_pic_other, "field 'chatPicOtherV'", FrescoImageView.class);
    target.chatPicMeV = Utils.findRequiredViewAsType(source, R.id.chat_pic_me, "field 'chatPicMeV'", FrescoImageView.class);
    target.chatTimeV = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeV'", TextView.class);
    target.chatTimeLayoutV = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'chatTimeLayoutV'", LinearLayout.class);
    // The box is bound as a plain View with no type check, but the image inside it must be a
    // FrescoImageView.
    target.assistantSinglePicBoxV = Utils.findRequiredView(source, R.id.assistant_single_pic_box, "field 'assistantSinglePicBoxV'");
    target.assistantSinglePicV = Utils.findRequiredViewAsType(source, R.id.assistant_single_pic, "field 'assistantSinglePicV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.ServiceChatHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a second unbind fails fast with IllegalStateException.
    this.target = null;

    target.chatAvatarOther = null;
    target.chatTvOther = null;
    target.chatLlOther = null;
    target.mailOtherLl = null;
    target.chatTvMe = null;
    target.chatLlMe = null;
    target.chatAvatarMe = null;
    target.mailMeLl = null;
    target.chatPicOtherV = null;
    target.chatPicMeV = null;
    target.chatTimeV = null;
    target.chatTimeLayoutV = null;
    target.assistantSinglePicBoxV = null;
    target.assistantSinglePicV = null;
  }
}
