/*
 * Binds a CommunityAdapter.ManyPicHolder to its title, first picture, picture box, chat time and
 * small-picture row, and nulls those five fields on unbind.
 */
package net.duohuo.magappx.chat.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;

public class CommunityAdapter$ManyPicHolder_ViewBinding implements Unbinder {
  private CommunityAdapter.ManyPicHolder target;

  @UiThread
  public CommunityAdapter$ManyPicHolder_ViewBinding(CommunityAdapter.ManyPicHolder target,
      View source) {
    this.target = target;

    // The unqualified R here is the imported butterknife.R, so the title id resolves there. The
    // other ids name the app's R explicitly, so changing the import changes which id this line
    // uses.
    target.titleV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleV'", TextView.class);
    target.picV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.pic_first, "field 'picV'", FrescoImageView.class);
    // picBoxV is looked up with findRequiredView and no type, so any View class satisfies it. The
    // other fields must match their declared class.
    target.picBoxV = Utils.findRequiredView(source, net.duohuo.magapp.R.id.pic_box, "field 'picBoxV'");
    target.chatTimeV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.chat_time_tv, "field 'chatTimeV'", TextView.class);
    target.smallPicBoxV = Utils.findRequiredViewAsType(source, net.duohuo.magapp.R.id.small_pic_box, "field 'smallPicBoxV'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityAdapter.ManyPicHolder target = this.target;
    // Any unbind after the first throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleV = null;
    target.picV = null;
    target.picBoxV = null;
    target.chatTimeV = null;
    target.smallPicBoxV = null;
  }
}
