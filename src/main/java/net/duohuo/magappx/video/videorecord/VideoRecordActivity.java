package net.duohuo.magappx.video.videorecord;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is not part of this project.
public class VideoRecordActivity extends MagBaseActivity {
}
