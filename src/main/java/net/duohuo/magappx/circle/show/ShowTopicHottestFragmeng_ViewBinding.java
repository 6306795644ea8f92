/*
 * ButterKnife binding for the fragment. The constructor finds R.id.listview in the source view and
 * stores it in listView, and unbind clears it. unbind may run only once.
 */
package net.duohuo.magappx.circle.show;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ShowTopicHottestFragmeng_ViewBinding implements Unbinder {
  private ShowTopicHottestFragmeng target;

  @UiThread
  public ShowTopicHottestFragmeng_ViewBinding(ShowTopicHottestFragmeng target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowTopicHottestFragmeng target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
