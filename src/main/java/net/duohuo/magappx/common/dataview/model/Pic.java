/*
 * Picture model parsed with fastjson; JSONField maps the url_small and video_url keys.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 图片, 或视频 (videoUrl 不为空, url 是它的封面)
 */
public class Pic {

    public String url;
    @JSONField(name = "url_small")
    public String urlSmall;
    @JSONField(name = "video_url")
    public String videoUrl;

    public String getUrl() {
        return url;
    }

    public String getUrlSmall() {
        // Falls back to the full url when no small version exists; null and the empty string both
        // count as missing.
        return urlSmall == null || urlSmall.isEmpty() ? url : urlSmall;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /** 这张图是这个视频的封面 */
    public void setVideoThumbnail(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
