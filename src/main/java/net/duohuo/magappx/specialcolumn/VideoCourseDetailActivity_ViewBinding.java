/*
 * Binds VideoCourseDetailActivity's views by id and wires click handlers to its methods. The
 * constructor looks up each view under the source root and throws if a required one is missing. It
 * stores most views in the target's fields, and for six clickable views attaches listeners that
 * call target methods. unbind reverses this once: it nulls the target's view fields, detaches
 * every listener and drops its own references; a second call throws.
 */
package net.duohuo.magappx.specialcolumn;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class VideoCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private VideoCourseDetailActivity target;
  /**
   * These six views are kept only so unbind can detach their listeners; two of them are also
   * stored in target fields.
   */
  private View maskViewView;
  private View maskCommentView;
  private View floatButtonView;
  private View playIconView;
  private View naviBackView;
  private View buyView;

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(VideoCourseDetailActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoCourseDetailActivity_ViewBinding(final VideoCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The last string names the field in the error thrown when the id is not found.
    target.blankForStatue2V = Utils.findRequiredView(source, R.id.blank_for_statue2, "field 'blankForStatue2V'");
    view = Utils.findRequiredView(source, R.id.buy, "field 'buyV' and method 'onBuy'");
    // castView checks the type, so a layout with a different view class under R.id.buy fails here
    // rather than later.
    target.buyV = Utils.castView(view, R.id.buy, "field 'buyV'", TextView.class);
    buyView = view;
    // The debouncing listener ignores further clicks on any bound view until the main thread has
    // run once more, so a double tap calls onBuy only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBuy();
      }
    });
    target.buylayoutV = Utils.findRequiredView(source, R.id.buy_layout, "field 'buylayoutV'");
    target.emptyImageV = Utils.findRequiredViewAsType(source, R.id.list_empty_image, "field 'emptyImageV'", ImageView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.listview_empty, "field 'emptyLayout'");
    target.emptyTextV = Utils.findRequiredViewAsType(source, R.id.list_empty_text, "field 'emptyTextV'", TextView.class);
    target.errorTipV = Utils.findRequiredView(source, R.id.error_tip, "field 'errorTipV'");
    target.layoutV = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutV'", ViewGroup.class);
    target.listV = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listV'", MagListView.class);
    target.naviLineV = Utils.findRequiredView(source, R.id.navi_line, "field 'naviLineV'");
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    target.statueV = Utils.findRequiredView(source, R.id.statue, "field 'statueV'");
    view = Utils.findRequiredView(source, R.id.play_icon, "field 'stopPlayImage' and method 'playIconClick'");
    target.stopPlayImage = Utils.castView(view, R.id.play_icon, "field 'stopPlayImage'", ImageView.class);
    playIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playIconClick();
      }
    });
    target.videoPayBoxV = Utils.findRequiredViewAsType(source, R.id.video_pay_box, "field 'videoPayBoxV'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", AliyunVodPlayerView.class);
    target.videolayoutV = Utils.findRequiredViewAsType(source, R.id.videolayout, "field 'videolayoutV'", ViewGroup.class);
    // mask_view is bound only for its click; no field on the target holds it.
    view = Utils.findRequiredView(source, R.id.mask_view, "method 'commentLocation'");
    maskViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.mask_comment, "method 'commentClick'");
    maskCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.floatButton, "method 'actionSecondClick'");
    floatButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionSecondClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_back, "method 'naviBackFinish'");
    naviBackView = view;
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
    // Read into a local first so the field can be cleared before the teardown.
    VideoCourseDetailActivity target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the views when the activity outlives its layout.
    target.blankForStatue2V = null;
    target.buyV = null;
    target.buylayoutV = null;
    target.emptyImageV = null;
    target.emptyLayout = null;
    target.emptyTextV = null;
    target.errorTipV = null;
    target.layoutV = null;
    target.listV = null;
    target.naviLineV = null;
    target.seekBar = null;
    target.statueV = null;
    target.stopPlayImage = null;
    target.videoPayBoxV = null;
    target.videoView = null;
    target.videolayoutV = null;

    // Detaching the listeners drops the anonymous handlers, each of which holds the target.
    maskViewView.setOnClickListener(null);
    maskViewView = null;
    maskCommentView.setOnClickListener(null);
    maskCommentView = null;
    floatButtonView.setOnClickListener(null);
    floatButtonView = null;
    playIconView.setOnClickListener(null);
    playIconView = null;
    naviBackView.setOnClickListener(null);
    naviBackView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
