/*
 * Binds the task_listview view from the given root into ClockInTaskActivity.taskListview, and
 * unbind clears that reference once, throwing if it is called again.
 */
package net.duohuo.magappx.circle.clockin;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.view.MagListView;

public class ClockInTaskActivity_ViewBinding implements Unbinder {
  private ClockInTaskActivity target;

  @UiThread
  public ClockInTaskActivity_ViewBinding(ClockInTaskActivity target) {
    // Uses the window decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInTaskActivity_ViewBinding(ClockInTaskActivity target, View source) {
    this.target = target;

    target.taskListview = Utils.findRequiredViewAsType(source, R.id.task_listview, "field 'taskListview'", MagListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInTaskActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskListview = null;
  }
}
