/*
 * Posts the video id to the add-play-number API with the progress dialog and toast turned off, and
 * ignores the response.
 */
package net.duohuo.magappx.video.util;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.API;

/**
 * 视频开始播放时记一次播放数
 */
public class VideoPlayNumCount {

    public static void videoPlayNumCount(String videoContentId) {
        Net net = Net.url(API.Video.addPlayNum);
        net.param("video_content_id", videoContentId);
        net.showProgress(false);
        net.showToast(false);
        net.post(new Task<Result>() {
            // The result is never read; the request is fire-and-forget.
            @Override
            public void onResult(Result result) {
            }
        });
    }
}
