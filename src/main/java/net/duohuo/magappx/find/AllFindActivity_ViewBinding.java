/*
 * Fills and clears the activity's list view field. The one-argument constructor searches from the
 * window's decor view, so it must run after setContentView has placed the layout. The unbind
 * method clears the field and may run only once.
 */
package net.duohuo.magappx.find;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class AllFindActivity_ViewBinding implements Unbinder {
  private AllFindActivity target;

  @UiThread
  public AllFindActivity_ViewBinding(AllFindActivity target) {
    // After setContentView, the decor view contains the content layout, so the list view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllFindActivity_ViewBinding(AllFindActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllFindActivity target = this.target;
    // Unbinding twice throws, because the target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
