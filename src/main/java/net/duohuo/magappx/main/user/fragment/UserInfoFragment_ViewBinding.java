/*
 * Binds the navibar, the plain navigation bar and the list view of a UserInfoFragment from its
 * layout into its fields, and clears them again in unbind. The constructor runs first; unbind may
 * run once, because it nulls target and a second call throws IllegalStateException.
 */
package net.duohuo.magappx.main.user.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  @UiThread
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    target.navibarView = Utils.findRequiredViewAsType(source, R.id.navibar, "field 'navibarView'", NavibarView.class);
    target.normalNaviV = Utils.findRequiredView(source, R.id.navigator_bar, "field 'normalNaviV'");
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // target is cleared before the fields, so any later unbind fails here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navibarView = null;
    target.normalNaviV = null;
    target.listView = null;
  }
}
