/*
 * Binds the five view fields of ShareContentAdapter.OneViewHolder to views looked up by id in the
 * item layout, and clears them again in unbind.
 */
package net.duohuo.magappx.common.comp.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ShareContentAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private ShareContentAdapter.OneViewHolder target;

  /**
   * Each lookup throws, naming the field, if the id is missing from the source view, or if the
   * found view is not of the requested class in the typed lookups.
   */
  @UiThread
  public ShareContentAdapter$OneViewHolder_ViewBinding(ShareContentAdapter.OneViewHolder target,
      View source) {
    this.target = target;

    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'picBoxV'", LinearLayout.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    target.contentBoxV = Utils.findRequiredView(source, R.id.content_box, "field 'contentBoxV'");
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.qrcodeV = Utils.findRequiredViewAsType(source, R.id.qrcode, "field 'qrcodeV'", ImageView.class);
  }

  /**
   * target is nulled before its fields are cleared, so a second unbind finds it null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareContentAdapter.OneViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picBoxV = null;
    target.mCardView = null;
    target.contentBoxV = null;
    target.layoutV = null;
    target.qrcodeV = null;
  }
}
