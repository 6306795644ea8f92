/*
 * ButterKnife binding for PhotoPagerActivity. The constructor looks up sixteen view fields by id
 * and attaches click listeners to nine views, each calling one method on the activity. unbind
 * clears the fields and detaches the listeners. Each clickable view is also remembered in a
 * private field, so unbind can still reach it after the activity's own references are cleared.
 */
package net.duohuo.magappx.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class PhotoPagerActivity_ViewBinding implements Unbinder {
  private PhotoPagerActivity target;

  /**
   * Kept only so unbind can remove the listener. The same view is the activity's shrinkV, but
   * unbind clears that field before it reaches this one.
   */
  private View shrinkView;

  private View saveView;

  private View headBoxView;

  private View naviActionView;

  private View thumbsUpBoxView;

  private View commentBoxView;

  private View shareBoxView;

  private View commentInputView;

  private View commentInputBoxView;

  @UiThread
  public PhotoPagerActivity_ViewBinding(PhotoPagerActivity target) {
    // Uses the window's decor view as the search root. The lookups therefore succeed only after
    // the activity's layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoPagerActivity_ViewBinding(final PhotoPagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that names the field when an id is missing. Every id
    // bound here must exist in the layout.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager_view, "field 'mViewPager'", ViewPager.class);
    target.menuBoxV = Utils.findRequiredView(source, R.id.menu_box, "field 'menuBoxV'");
    target.titleBoxV = Utils.findRequiredView(source, R.id.title_box, "field 'titleBoxV'");
    target.bottomLayoutV = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottomLayoutV'");
    target.bottomBoxV = Utils.findRequiredView(source, R.id.bottom_box, "field 'bottomBoxV'");
    target.shrinkV = Utils.findRequiredViewAsType(source, R.id.shrink, "field 'shrinkV'", ImageView.class);
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameV'", TextView.class);
    target.countsV = Utils.findRequiredViewAsType(source, R.id.counts, "field 'countsV'", TextView.class);
    target.countV = Utils.findRequiredViewAsType(source, R.id.count, "field 'countV'", TextView.class);
    target.saveV = Utils.findRequiredView(source, R.id.save, "field 'saveV'");
    target.commentNumV = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNumV'", TextView.class);
    target.thumbsUpNum = Utils.findRequiredViewAsType(source, R.id.thumbs_up_num, "field 'thumbsUpNum'", TextView.class);
    target.thumbsUpIcon = Utils.findRequiredViewAsType(source, R.id.thumbs_up_icon, "field 'thumbsUpIcon'", ImageView.class);
    target.headTagV = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTagV'", FrescoImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.shrink, "method 'shrinkClick'");
    shrinkView = view;
    // DebouncingOnClickListener skips a click that comes before the reset posted after the
    // previous debounced click has run, so a quick double tap calls shrinkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shrinkClick();
      }
    });
    // R.id.save is both the saveV field and the onSavePic trigger. The proxy also applies
    // touchAlpha to it.
    view = Utils.findRequiredView(source, R.id.save, "method 'onSavePic'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavePic();
      }
    });
    // head_box has no field on the activity. It is used here only as a click target, as are
    // navi_action, thumbs_up_box, comment_box, share_box and both comment input views.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    headBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.navi_action, "method 'naviActionClick'");
    naviActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naviActionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.thumbs_up_box, "method 'thumbsUpBoxClick'");
    thumbsUpBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.thumbsUpBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_box, "method 'commentBoxClick'");
    commentBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commentBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_box, "method 'shareBox'");
    shareBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareBox();
      }
    });
    // comment_input and comment_input_box both route to bottomBoxClikc, each through its own
    // listener and its own remembered view.
    view = Utils.findRequiredView(source, R.id.comment_input, "method 'bottomBoxClikc'");
    commentInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
    // The second listener for the same method. The two views are released separately in unbind.
    view = Utils.findRequiredView(source, R.id.comment_input_box, "method 'bottomBoxClikc'");
    commentInputBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bottomBoxClikc();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPagerActivity target = this.target;
    // unbind may run only once. A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's field references are dropped first. Each remembered view then loses its
    // listener.
    target.mViewPager = null;
    target.menuBoxV = null;
    target.titleBoxV = null;
    target.bottomLayoutV = null;
    target.bottomBoxV = null;
    target.shrinkV = null;
    target.headV = null;
    target.nameV = null;
    target.countsV = null;
    target.countV = null;
    target.saveV = null;
    target.commentNumV = null;
    target.thumbsUpNum = null;
    target.thumbsUpIcon = null;
    target.headTagV = null;
    target.progressBar = null;

    // Each listener captures target, so removing it breaks the path from the view back to the
    // activity. The private view fields exist so this step can reach the views.
    shrinkView.setOnClickListener(null);
    shrinkView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    headBoxView.setOnClickListener(null);
    headBoxView = null;
    naviActionView.setOnClickListener(null);
    naviActionView = null;
    thumbsUpBoxView.setOnClickListener(null);
    thumbsUpBoxView = null;
    commentBoxView.setOnClickListener(null);
    commentBoxView = null;
    shareBoxView.setOnClickListener(null);
    shareBoxView = null;
    commentInputView.setOnClickListener(null);
    commentInputView = null;
    commentInputBoxView.setOnClickListener(null);
    commentInputBoxView = null;
  }
}
