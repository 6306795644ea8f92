/*
 * Connects a video item holder to the views of its layout and routes taps to the holder's
 * handlers. The constructor looks up each required view in source and stores three of them on the
 * holder. It keeps six tappable views in its own fields, each with a debounced listener that calls
 * back into the holder. unbind may run once after construction: it clears the holder's view fields
 * and removes every listener it installed, and a second call throws.
 */
package net.duohuo.magappx.video.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

/**
 * Holds the target and the tappable views so that unbind can later remove exactly the listeners
 * set here.
 */
public class AliyunRecyclerViewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AliyunRecyclerViewAdapter.MyViewHolder target;
  private View ivTopicAssistView;
  private View giftUserNumView;
  private View llGiftBoxView;
  private View ivGiftIconView;
  private View praiseView;
  private View praiseCountView;

  @UiThread
  public AliyunRecyclerViewAdapter$MyViewHolder_ViewBinding(AliyunRecyclerViewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ViewGroup.class);
    target.blankForStatusV = Utils.findRequiredView(source, R.id.blank_for_statue, "field 'blankForStatusV'");
    View view;
    // The same view is stored in ivTopicAssistV, with the cast checked against ImageView, and also
    // gets a listener, so the description used in the error for a missing id names both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.iv_topic_assist, "field 'ivTopicAssistV' and method 'onClickTopicAssist'");
    target.ivTopicAssistV = Utils.castView(view, R.id.iv_topic_assist, "field 'ivTopicAssistV'", ImageView.class);
    ivTopicAssistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTopicAssist();
      }
    });
    // Three separate views, the user count, the gift box row and the gift icon, all call
    // giftBoxClick, so a tap on any of them has the same effect.
    view = Utils.findRequiredView(source, R.id.gift_user_num, "method 'giftBoxClick'");
    giftUserNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giftBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gift_box, "method 'giftBoxClick'");
    llGiftBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giftBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift_icon, "method 'giftBoxClick'");
    ivGiftIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.giftBoxClick();
      }
    });
    // Both the praise icon and the praise count call praiseClick and pass the view that was
    // actually tapped, so the holder can tell which one fired.
    view = Utils.findRequiredView(source, R.id.iv_praise, "method 'praiseClick'");
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.praiseClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise_count, "method 'praiseClick'");
    praiseCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.praiseClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is cleared first, so a repeated unbind finds null
    // and throws instead of nulling the holder's fields again.
    AliyunRecyclerViewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.blankForStatusV = null;
    target.ivTopicAssistV = null;

    // Each listener is removed before its reference is dropped, so these views no longer hold
    // callbacks that reach the released holder.
    ivTopicAssistView.setOnClickListener(null);
    ivTopicAssistView = null;
    giftUserNumView.setOnClickListener(null);
    giftUserNumView = null;
    llGiftBoxView.setOnClickListener(null);
    llGiftBoxView = null;
    ivGiftIconView.setOnClickListener(null);
    ivGiftIconView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
    praiseCountView.setOnClickListener(null);
    praiseCountView = null;
  }
}
