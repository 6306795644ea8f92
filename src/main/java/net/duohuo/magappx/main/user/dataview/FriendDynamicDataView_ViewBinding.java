/*
 * Connects a FriendDynamicDataView to its inflated layout. The constructor looks up each required
 * view by id, stores it in the matching target field and attaches debounced click listeners that
 * call onApplaud, friendDynamicBoxClick, onDigest and headBoxClick. The four clicked views are
 * also kept here so unbind can detach their listeners. unbind clears the target's view fields and
 * listeners, and calling it a second time throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.dataview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FriendDynamicDataView_ViewBinding implements Unbinder {
  private FriendDynamicDataView target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View applaudboxClickView;

  private View friendDynamicBoxClickView;

  private View digestClickView;

  private View headBoxClickView;

  /**
   * findRequiredView throws when an id is missing from the layout; the quoted text names the field
   * or method in that error. Binding must happen on the UI thread.
   */
  @UiThread
  public FriendDynamicDataView_ViewBinding(final FriendDynamicDataView target, View source) {
    this.target = target;

    target.applaudiconV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'applaudiconV'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.applaudbox, "field 'applaudboxV' and method 'onApplaud'");
    target.applaudboxV = view;
    applaudboxClickView = view;
    // The debouncing listener drops rapid repeat taps, so onApplaud is not fired twice for one
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplaud();
      }
    });
    target.themeV = Utils.findRequiredViewAsType(source, R.id.theme, "field 'themeV'", TextView.class);
    target.nameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'nameV'", TextView.class);
    // Time and title are looked up with the library's R ids rather than the app's, so the row
    // layout must use those ids.
    target.timeV = Utils.findRequiredViewAsType(source, butterknife.R.id.time, "field 'timeV'", TextView.class);
    target.titleV = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleV'", TextView.class);
    target.commentCountV = Utils.findRequiredViewAsType(source, R.id.comment_count, "field 'commentCountV'", TextView.class);
    target.applaudsCountV = Utils.findRequiredViewAsType(source, R.id.applauds_count, "field 'applaudsCountV'", TextView.class);
    target.typeinforV = Utils.findRequiredViewAsType(source, R.id.typeinfor, "field 'typeinforV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.friend_dynamic_box, "field 'friendDynamicBoxV' and method 'friendDynamicBoxClick'");
    target.friendDynamicBoxV = view;
    friendDynamicBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.friendDynamicBoxClick();
      }
    });
    target.headV = Utils.findRequiredViewAsType(source, R.id.head, "field 'headV'", FrescoImageView.class);
    target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.digest, "field 'digestV' and method 'onDigest'");
    target.digestV = view;
    digestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDigest();
      }
    });
    target.longcontentV = Utils.findRequiredViewAsType(source, R.id.longcontent, "field 'longcontentV'", TextView.class);
    target.goodsContentBoxV = Utils.findRequiredView(source, R.id.goods_content_box, "field 'goodsContentBoxV'");
    // The head box is bound only for its click and is not stored in any target field.
    view = Utils.findRequiredView(source, R.id.head_box, "method 'headBoxClick'");
    headBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.headBoxClick();
      }
    });
  }

  /**
   * Subclasses overriding unbind must call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendDynamicDataView target = this.target;
    // The target is cleared first, so a second call fails here instead of touching already-nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applaudiconV = null;
    target.applaudboxV = null;
    target.themeV = null;
    target.nameV = null;
    target.timeV = null;
    target.titleV = null;
    target.commentCountV = null;
    target.applaudsCountV = null;
    target.typeinforV = null;
    target.friendDynamicBoxV = null;
    target.headV = null;
    target.headTag = null;
    target.digestV = null;
    target.longcontentV = null;
    target.goodsContentBoxV = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the released target.
    applaudboxClickView.setOnClickListener(null);
    applaudboxClickView = null;
    friendDynamicBoxClickView.setOnClickListener(null);
    friendDynamicBoxClickView = null;
    digestClickView.setOnClickListener(null);
    digestClickView = null;
    headBoxClickView.setOnClickListener(null);
    headBoxClickView = null;
  }
}
