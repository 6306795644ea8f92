package net.duohuo.magappx.common.comp.share;

/**
 * 网页通过 js 要求的分享: 分享的内容加上导航标题和平台 (ALL 为全部)
 */
public class JsShare extends Share {
    /**
     * Both fields add to what Share carries; neither is read in this class.
     */
    public String naviTitle;
    public String platform;
}
