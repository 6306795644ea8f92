/*
 * Plain data carrier for one share action; all fields are public and set directly. shareChat and
 * shareChatCard are int codes for the two chat modes, and mBitmap holds an in-memory image next to
 * the imageurl field.
 */
package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

/**
 * 要分享的内容: type 0 网页链接, 1 图片
 */
public class Share {
    /** 分享到聊天时发的是内容链接 (shareChat) 或名片 (shareChatCard) */
    public static final int shareChat = 1;
    public static final int shareChatCard = 2;

    public String platforms;
    public String url;
    public String title;
    public String pic;
    public String description;
    public int type;
    public Bitmap mBitmap;
    public String imageurl;
    public int shareType;
    public String typeText;
    public String toChatUrl;
    public String originalUrl;
}
