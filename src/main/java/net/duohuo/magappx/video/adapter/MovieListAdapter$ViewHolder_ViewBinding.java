/*
 * Attaches a movie list row holder to its layout. The video container is stored on the holder, and
 * seven tappable views get debounced listeners that call one of three holder methods. The binding
 * keeps each of those views in a field so unbind can detach its listener later. unbind may run
 * once and throws on a second call.
 */
package net.duohuo.magappx.video.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MovieListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MovieListAdapter.ViewHolder target;

  private View praiseNumView;

  private View applaudsIconView;

  private View toDetailView;

  private View commentNumView;

  private View commentIconView;

  private View layoutView;

  private View coverStopPlayView;

  @UiThread
  public MovieListAdapter$ViewHolder_ViewBinding(final MovieListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // videoBoxV is the only holder field filled here; the holder looks up its other views itself
    // after binding.
    target.videoBoxV = Utils.findRequiredViewAsType(source, R.id.video_box, "field 'videoBoxV'", ViewGroup.class);
    // The praise count text and the applause icon both lead to praiseClick, so either one toggles
    // the praise.
    view = Utils.findRequiredView(source, R.id.praise_num, "method 'praiseClick'");
    praiseNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.praiseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.applauds_icon, "method 'praiseClick'");
    applaudsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.praiseClick();
      }
    });
    // The detail link, the comment count and the comment icon all open the same detail screen
    // through detailClick.
    view = Utils.findRequiredView(source, R.id.toDetail, "method 'detailClick'");
    toDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_num, "method 'detailClick'");
    commentNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_icon, "method 'detailClick'");
    commentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detailClick();
      }
    });
    // A tap on the whole player area or on the stop-play cover starts inline playback through
    // playAgainClick.
    view = Utils.findRequiredView(source, R.id.layout, "method 'playAgainClick'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playAgainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cover_stop_play, "method 'playAgainClick'");
    coverStopPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playAgainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before anything else means a second unbind throws IllegalStateException
    // rather than running against a released holder.
    MovieListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoBoxV = null;

    // Listeners are removed in the order they were added, and every stored view is set to null
    // after its listener is removed.
    praiseNumView.setOnClickListener(null);
    praiseNumView = null;
    applaudsIconView.setOnClickListener(null);
    applaudsIconView = null;
    toDetailView.setOnClickListener(null);
    toDetailView = null;
    commentNumView.setOnClickListener(null);
    commentNumView = null;
    commentIconView.setOnClickListener(null);
    commentIconView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    coverStopPlayView.setOnClickListener(null);
    coverStopPlayView = null;
  }
}
