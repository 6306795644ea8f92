package net.duohuo.magappx.common.view;

/**
 * 图文内容; Pic 是上传后的一张图或一段视频
 */
public class RichContent {

    public static class Pic {
        /** 上传的视频 */
        public String videoAid;
        /** 视频的封面图或图片 */
        public String thumbAid;
    }
}
