/*
 * Wires a ClockInRemindActivity to its layout. The constructor looks up the toggle, the reminder
 * text and the reminder row by id, and stores the first two in the activity's fields. It attaches
 * click listeners that forward to the activity's onCheck and showTimePicker. The clickable views
 * are kept here so unbind can detach their listeners; unbind may run only once.
 */
package net.duohuo.magappx.circle.clockin;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ClockInRemindActivity_ViewBinding implements Unbinder {
  private ClockInRemindActivity target;

  private View clockInReTbView;

  private View remindLayoutView;

  @UiThread
  public ClockInRemindActivity_ViewBinding(ClockInRemindActivity target) {
    // With no explicit root, views are searched from the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClockInRemindActivity_ViewBinding(final ClockInRemindActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.clockIn_re_tb, "field 'clockInReTb' and method 'onCheck'");
    target.clockInReTb = Utils.castView(view, R.id.clockIn_re_tb, "field 'clockInReTb'", ToggleButton.class);
    clockInReTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remindlayout, "method 'showTimePicker'");
    remindLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTimePicker();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockInRemindActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clockInReTb = null;
    target.tvRemind = null;

    clockInReTbView.setOnClickListener(null);
    clockInReTbView = null;
    remindLayoutView.setOnClickListener(null);
    remindLayoutView = null;
  }
}
