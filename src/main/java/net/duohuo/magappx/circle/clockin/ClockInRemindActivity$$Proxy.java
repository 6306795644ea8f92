/*
 * Copies the circleId and remindtime intent extras into the activity, never leaving either field
 * null.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class ClockInRemindActivity$$Proxy implements IProxy<ClockInRemindActivity> {
  @Override
  public void inject(Context context, ClockInRemindActivity target) {
    target.circleId = extra(target, "circleId");
    target.remindtime = extra(target, "remindtime");
  }

  static String extra(ClockInRemindActivity target, String name) {
    // Tries the exact extra name first, then its underscore form from camel2Underline. In either
    // case, a missing extra becomes the empty string.
    String value = target.getIntent().hasExtra(name) ? target.getIntent().getStringExtra(name)
        : target.getIntent().getStringExtra(StrUtil.camel2Underline(name));
    return value == null ? "" : value;
  }

  @Override
  public void injectEvent(ClockInRemindActivity target) {
  }

  @Override
  public void unInjectEvent(ClockInRemindActivity target) {
  }
}
