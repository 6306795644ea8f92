package net.duohuo.magappx.circle.show;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is written by its own issue.
public class ShowTopicIndexActivity extends MagBaseActivity {
}
