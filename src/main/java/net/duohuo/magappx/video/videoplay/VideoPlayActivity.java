package net.duohuo.magappx.video.videoplay;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is not part of this project.
public class VideoPlayActivity extends MagBaseActivity {
}
