/*
 * Binds the two views of a notice row, the text view chat_notice_tv and its container chat_notice,
 * into a ChatMessageAdapter.NoticeHolder. unbind clears them once.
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

public class ChatMessageAdapter$NoticeHolder_ViewBinding implements Unbinder {
  private ChatMessageAdapter.NoticeHolder target;

  /**
   * Throws if source lacks either id or if a view has another class.
   */
  @UiThread
  public ChatMessageAdapter$NoticeHolder_ViewBinding(ChatMessageAdapter.NoticeHolder target,
      View source) {
    this.target = target;

    target.chatNoticeTv = Utils.findRequiredViewAsType(source, R.id.chat_notice_tv, "field 'chatNoticeTv'", TextView.class);
    target.chatNotice = Utils.findRequiredViewAsType(source, R.id.chat_notice, "field 'chatNotice'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because target is nulled first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChatMessageAdapter.NoticeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatNoticeTv = null;
    target.chatNotice = null;
  }
}
