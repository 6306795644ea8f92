package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is written by its own issue.
public class VideoPlayActivity extends MagBaseActivity {
}
