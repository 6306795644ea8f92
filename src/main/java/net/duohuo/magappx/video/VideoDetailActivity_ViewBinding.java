/*
 * Wires the video detail screen's views and click handlers into VideoDetailActivity in
 * ButterKnife's generated style. The one-argument constructor binds against the activity's decor
 * view. The two-argument one looks up each required id and casts it into the activity's fields. It
 * also attaches a DebouncingOnClickListener that forwards each tap to an activity method. Every
 * view with a click handler is kept in this object's own fields so that unbind can detach its
 * listener. unbind nulls every bound activity field, removes all eight listeners and refuses a
 * second call by clearing target first.
 */
package net.duohuo.magappx.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.LocalListView;
import net.duohuo.magappx.common.view.MagWebView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private VideoDetailActivity target;
  /**
   * Views holding click listeners, kept only so unbind can remove them. Some are also bound to
   * activity fields; the navi action, comment hint, comment button and back image views are not.
   */
  private View naviActionSecondView;
  private View purchaseView;
  private View vipOpeningView;
  private View trySeeView;
  private View vipPlayView;
  private View commentHintView;
  private View commentBtnView;
  private View naviBackImageView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
   * Otherwise the required lookups throw.
   */
  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method, when the id is
    // absent. castView throws when the view is not a TextView. The same view object is kept in
    // vipPlayView for unbind.
    view = Utils.findRequiredView(source, R.id.vip_play, "field 'vipPlayV' and method 'vipPlayClick'");
    target.vipPlayV = Utils.castView(view, R.id.vip_play, "field 'vipPlayV'", TextView.class);
    vipPlayView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been posted
    // through the main thread, so a fast double tap calls vipPlayClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipPlayClick();
      }
    });
    // Plain field bindings: each id must exist and have the given type, or construction throws.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MagWebView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", LocalListView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    view = Utils.findRequiredView(source, R.id.purchase, "field 'purchaseV' and method 'purchaseClick'");
    target.purchaseV = Utils.castView(view, R.id.purchase, "field 'purchaseV'", TextView.class);
    purchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchaseClick();
      }
    });
    // These three are bound as plain Views with no cast, so any view type satisfies them.
    target.blankForStatueV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatueV'");
    target.blankForStatue2V = Utils.findRequiredView(source, R.id.blank_for_statue2, "field 'blankForStatue2V'");
    target.naviLineV = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLineV'");
    view = Utils.findRequiredView(source, R.id.try_see, "field 'trySeeV' and method 'trySeeClick'");
    target.trySeeV = Utils.castView(view, R.id.try_see, "field 'trySeeV'", TextView.class);
    trySeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.trySeeClick();
      }
    });
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.videolayoutV = Utils.findRequiredViewAsType(source, R.id.videolayout, "field 'videolayoutV'", ViewGroup.class);
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.vipBgV = Utils.findRequiredViewAsType(source, R.id.vip_bg, "field 'vipBgV'", FrescoImageView.class);
    target.vipBoxV = Utils.findRequiredView(source, R.id.vip_box, "field 'vipBoxV'");
    view = Utils.findRequiredView(source, R.id.vip_opening, "field 'vipOpeningV' and method 'vipOpeningClcik'");
    target.vipOpeningV = Utils.castView(view, R.id.vip_opening, "field 'vipOpeningV'", TextView.class);
    vipOpeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOpeningClcik();
      }
    });
    target.vipToastTextV = Utils.findRequiredViewAsType(source, R.id.vip_toast_text, "field 'vipToastTextV'", TextView.class);
    // From here on the views only receive clicks and have no activity field, so they live solely
    // in this binding's fields.
    view = Utils.findRequiredView(source, R.id.navi_action_second, "method 'actionSecondClick'");
    naviActionSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionSecondClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_hint, "method 'commentClick'");
    commentHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_btn, "method 'commentLocation'");
    commentBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back_image, "method 'naviBackFinish'");
    naviBackImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviBackFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the field before touching anything, so a second unbind
    // throws instead of working on an already detached activity.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor set on the activity. Activity code that runs
    // after unbind finds these fields null.
    target.vipPlayV = null;
    target.webView = null;
    target.seekBar = null;
    target.layoutV = null;
    target.listview = null;
    target.videoView = null;
    target.purchaseV = null;
    target.blankForStatueV = null;
    target.blankForStatue2V = null;
    target.naviLineV = null;
    target.trySeeV = null;
    target.errorTipV = null;
    target.videolayoutV = null;
    target.videoPayBoxV = null;
    target.vipBgV = null;
    target.vipBoxV = null;
    target.vipOpeningV = null;
    target.vipToastTextV = null;

    // Each anonymous listener captured target. Clearing them cuts the path from the views back to
    // the activity.
    naviActionSecondView.setOnClickListener(null);
    naviActionSecondView = null;
    purchaseView.setOnClickListener(null);
    purchaseView = null;
    vipOpeningView.setOnClickListener(null);
    vipOpeningView = null;
    trySeeView.setOnClickListener(null);
    trySeeView = null;
    vipPlayView.setOnClickListener(null);
    vipPlayView = null;
    commentHintView.setOnClickListener(null);
    commentHintView = null;
    commentBtnView.setOnClickListener(null);
    commentBtnView = null;
    naviBackImageView.setOnClickListener(null);
    naviBackImageView = null;
  }
}
