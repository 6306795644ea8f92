package net.duohuo.magappx.circle.clockin;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is written by its own issue.
public class ClockInRemindActivity extends MagBaseActivity {
}
