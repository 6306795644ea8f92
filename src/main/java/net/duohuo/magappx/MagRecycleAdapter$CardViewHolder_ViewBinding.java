/*
 * Binds the views of one staggered-grid card to the fields of MagRecycleAdapter.CardViewHolder,
 * which ButterKnife.bind reaches from the holder's constructor. The constructor looks up each view
 * by id under the inflated item view and writes it straight into the holder's package-visible
 * fields, so the holder can use them as soon as binding returns. unbind clears those fields and
 * the stored target, and it may run only once per binding.
 */
package net.duohuo.magappx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class MagRecycleAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private MagRecycleAdapter.CardViewHolder target;

  @UiThread
  public MagRecycleAdapter$CardViewHolder_ViewBinding(MagRecycleAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has
    // another type, and the quoted field name goes into that error message; so any layout change
    // must keep every id listed here.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.playV = Utils.findRequiredView(source, R.id.icon_play, "field 'playV'");
    // The content id comes from the core library's R class rather than the app's, so the layout
    // must use that shared id.
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.clickV = Utils.findRequiredViewAsType(source, R.id.click, "field 'clickV'", TextView.class);
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.numV = Utils.findRequiredViewAsType(source, R.id.num, "field 'numV'", TextView.class);
    target.applaudV = Utils.findRequiredViewAsType(source, R.id.applaud_layout, "field 'applaudV'", LinearLayout.class);
    target.applaudIconV = Utils.findRequiredViewAsType(source, R.id.applaud_icon, "field 'applaudIconV'", ImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.contentLayoutV = Utils.findRequiredView(source, R.id.content_layout, "field 'contentLayoutV'");
    target.articleGroup = Utils.findRequiredView(source, R.id.article_group, "field 'articleGroup'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MagRecycleAdapter.CardViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picV = null;
    target.playV = null;
    target.contentV = null;
    target.headV = null;
    target.nameV = null;
    target.clickV = null;
    target.layoutV = null;
    target.numV = null;
    target.applaudV = null;
    target.applaudIconV = null;
    target.headTagV = null;
    target.contentLayoutV = null;
    target.articleGroup = null;
  }
}
