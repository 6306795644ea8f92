/*
 * Binds the picV field of ShowTopicShareCardActivity to the FrescoImageView with id pic, looked up
 * from the window's decor view or from a given source view, and clears it in unbind. No listeners
 * are attached, so unbind only nulls the field, and a second call throws.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class ShowTopicShareCardActivity_ViewBinding implements Unbinder {
  private ShowTopicShareCardActivity target;

  @UiThread
  public ShowTopicShareCardActivity_ViewBinding(ShowTopicShareCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowTopicShareCardActivity_ViewBinding(ShowTopicShareCardActivity target, View source) {
    this.target = target;

    // Throws if pic is missing from the source or is not a FrescoImageView.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTopicShareCardActivity target = this.target;
    // The target is nulled right after this check, so any repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picV = null;
  }
}
