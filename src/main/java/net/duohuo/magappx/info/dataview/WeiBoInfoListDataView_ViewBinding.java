/*
 * Binds the views of a WeiBoInfoListDataView item layout into the target's fields, wires its click
 * handlers, and undoes both in unbind. The constructor looks up each required view by id and
 * groups the three pic views into the picVs array. It then attaches debouncing listeners that
 * forward to the target's itemClick, picClick, circleNameClick, applaudClick, headClick and
 * shareClick methods. Every view that gets a listener is also kept in clickViews; unbind walks
 * that array to drop the listeners before nulling the target's fields, and it can run only once
 * per binding.
 */
package net.duohuo.magappx.info.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.textview.QMUISpanTouchFixTextView;

public class WeiBoInfoListDataView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as released.
   */
  private WeiBoInfoListDataView target;

  /**
   * Holds exactly the twelve views given a click listener in the constructor, so unbind can detach
   * each one; it must change whenever a listener is added or removed.
   */
  private View[] clickViews;

  @UiThread
  public WeiBoInfoListDataView_ViewBinding(final WeiBoInfoListDataView target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing from
    // source or the view has another type, so a layout without one of these ids fails here rather
    // than later.
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", QMUISpanTouchFixTextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    target.timeV = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeV'", TextView.class);
    target.bigPicPlayV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'bigPicPlayV'", ImageView.class);
    target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
    target.bigPicV = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
    target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
    target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
    target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
    target.imageNumV = Utils.findRequiredViewAsType(source, R.id.image_num, "field 'imageNumV'", TextView.class);
    target.layoutPicBoxV = Utils.findRequiredViewAsType(source, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
    // This lookup and the one for goodsContentBoxV are typed only as View, so no cast is checked
    // for them.
    target.maskViewV = Utils.findRequiredView(source, R.id.mask_view, "field 'maskViewV'");
    target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
    target.shareV = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareV'", LinearLayout.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", LinearLayout.class);
    target.thumbsUp = Utils.findRequiredViewAsType(source, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
    target.numberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numberZan'", TextView.class);
    target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
    target.longcontentV = Utils.findRequiredViewAsType(source, R.id.longcontent, "field 'longcontentV'", TextView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    target.circleNameV = Utils.findRequiredViewAsType(source, R.id.circle_name, "field 'circleNameV'", TextView.class);
    // All three lookups are required and so non-null, which leaves picVs with three entries; the
    // clickViews array below indexes 0 to 2 on that basis.
    target.picVs = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.pic1, "field 'picVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic2, "field 'picVs'", FrescoImageView.class),
        Utils.findRequiredViewAsType(source, R.id.pic3, "field 'picVs'", FrescoImageView.class));

    // One listener is shared by the title, content, long content and click-count views, so all
    // four end in the same itemClick call.
    DebouncingOnClickListener itemClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itemClick();
      }
    };
    // Passes the clicked view on, so picClick can tell which of the three grid pictures or the big
    // picture was tapped.
    DebouncingOnClickListener picClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.picClick(p0);
      }
    };
    target.circleNameV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.circleNameClick();
      }
    });
    target.thumbsUp.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applaudClick();
      }
    });
    target.headV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headClick();
      }
    });
    target.shareV.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    target.titleV.setOnClickListener(itemClick);
    target.contentV.setOnClickListener(itemClick);
    target.longcontentV.setOnClickListener(itemClick);
    target.clickNumberV.setOnClickListener(itemClick);
    for (View pic : target.picVs) {
      pic.setOnClickListener(picClick);
    }
    target.bigPicV.setOnClickListener(picClick);
    // Views such as headTag, timeV, numberZan and comment get no listener and are absent here.
    clickViews = new View[] {target.circleNameV, target.thumbsUp, target.headV, target.shareV, target.titleV, target.contentV,
        target.longcontentV, target.clickNumberV, target.picVs[0], target.picVs[1], target.picVs[2], target.bigPicV};
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiBoInfoListDataView target = this.target;
    // Guarding on the field makes unbind single-use, so a second call throws instead of walking
    // the already nulled clickViews.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The anonymous listeners close over the target parameter, so a listener left attached would
    // keep the target reachable from its view after unbind.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
    target.headV = null;
    target.headTag = null;
    target.contentV = null;
    target.titleV = null;
    target.timeV = null;
    target.bigPicPlayV = null;
    target.picBoxV = null;
    target.picVs = null;
    target.bigPicV = null;
    target.imageView1V = null;
    target.imageView2V = null;
    target.imageView3V = null;
    target.imageNumV = null;
    target.layoutPicBoxV = null;
    target.maskViewV = null;
    target.clickNumberV = null;
    target.shareV = null;
    target.comment = null;
    target.thumbsUp = null;
    target.numberZan = null;
    target.zanV = null;
    target.longcontentV = null;
    target.goodsContentBoxV = null;
    target.circleNameV = null;
  }
}
