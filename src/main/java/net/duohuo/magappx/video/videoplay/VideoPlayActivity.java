package net.duohuo.magappx.video.videoplay;

import android.os.Bundle;

import net.duohuo.magappx.common.base.MagBaseActivity;

// Named by the scheme registry (UrlSchemeProxy); its screen is written by its own issue.
public class VideoPlayActivity extends MagBaseActivity {

    /** 链接给的是文字, 列表卡片给的是数字 */
    String contentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentId = getIntent().hasExtra("contentId") && getIntent().getStringExtra("contentId") == null
                ? String.valueOf(getIntent().getIntExtra("contentId", 0)) : getIntent().getStringExtra("contentId");
    }
}
