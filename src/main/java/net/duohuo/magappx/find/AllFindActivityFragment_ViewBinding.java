/*
 * Binds AllFindActivityFragment's listView to the R.id.listview view and clears it again in
 * unbind, which may run once only.
 */
package net.duohuo.magappx.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AllFindActivityFragment_ViewBinding implements Unbinder {
  private AllFindActivityFragment target;

  @UiThread
  public AllFindActivityFragment_ViewBinding(AllFindActivityFragment target, View source) {
    this.target = target;

    // Throws if the layout has no R.id.listview or that view is not a MagListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFindActivityFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
