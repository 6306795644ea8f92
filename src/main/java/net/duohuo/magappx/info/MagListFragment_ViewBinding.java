/*
 * Binds MagListFragment's listView to R.id.listview as a MagListView and releases it in unbind,
 * which throws if called twice.
 */
package net.duohuo.magappx.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MagListFragment_ViewBinding implements Unbinder {
  private MagListFragment target;

  @UiThread
  public MagListFragment_ViewBinding(MagListFragment target, View source) {
    this.target = target;

    // Fails with an exception when R.id.listview is absent or of another type.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", net.duohuo.magappx.common.view.MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MagListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
