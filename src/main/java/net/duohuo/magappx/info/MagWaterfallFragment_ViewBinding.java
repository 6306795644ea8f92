/*
 * Binds MagWaterfallFragment's mRecyclerView to the R.id.list view, a MagScollerRecyclerView, and
 * nulls it in unbind; a second unbind throws.
 */
package net.duohuo.magappx.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MagWaterfallFragment_ViewBinding implements Unbinder {
  private MagWaterfallFragment target;

  @UiThread
  public MagWaterfallFragment_ViewBinding(MagWaterfallFragment target, View source) {
    this.target = target;

    // A required view: a missing R.id.list or a view of the wrong class throws here, while the
    // fragment is being bound.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", net.duohuo.magappx.common.view.MagScollerRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagWaterfallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
