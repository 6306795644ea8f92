/*
 * A ButterKnife binder for WordOfCommandPopwindow. It looks up views in source and assigns picV
 * and contentV. It wires click listeners so box calls boxClick, while layout and close both call
 * layoutClicl. unbind reverses all of this once.
 */
package net.duohuo.magappx.common.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class WordOfCommandPopwindow_ViewBinding implements Unbinder {
  private WordOfCommandPopwindow target;

  /**
   * Kept so unbind can detach their listeners.
   */
  private View boxView;

  private View layoutView;

  private View closeView;

  @UiThread
  public WordOfCommandPopwindow_ViewBinding(final WordOfCommandPopwindow target, View source) {
    this.target = target;

    View view;
    // The required lookups fail if a view is absent or, for the typed ones, of another class.
    target.picV = Utils.findRequiredViewAsType(source, R.id.pic, "field 'picV'", FrescoImageView.class);
    target.contentV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.content, "field 'contentV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.box, "method 'boxClick'");
    boxView = view;
    // DebouncingOnClickListener, shared across these views, drops a repeated click delivered
    // before the previous one has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.boxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout, "method 'layoutClicl'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutClicl();
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "method 'layoutClicl'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutClicl();
      }
    });
  }

  /**
   * A second call throws. Clearing the fields and listeners stops the views from holding the
   * popup.
   */
  @Override
  @CallSuper
  public void unbind() {
    WordOfCommandPopwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.picV = null;
    target.contentV = null;

    boxView.setOnClickListener(null);
    boxView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
