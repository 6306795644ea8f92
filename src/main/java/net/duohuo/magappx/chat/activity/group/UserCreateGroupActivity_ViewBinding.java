/*
 * Looks up the listview view in UserCreateGroupActivity's layout, assigns it to the activity's
 * listView field, and clears that field again on unbind.
 */
package net.duohuo.magappx.chat.activity.group;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class UserCreateGroupActivity_ViewBinding implements Unbinder {
  private UserCreateGroupActivity target;

  @UiThread
  public UserCreateGroupActivity_ViewBinding(UserCreateGroupActivity target) {
    // With no source given, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCreateGroupActivity_ViewBinding(UserCreateGroupActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCreateGroupActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
