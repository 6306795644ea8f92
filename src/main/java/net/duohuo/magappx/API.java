/*
 * Holds the server host and the full endpoint urls, grouped into nested classes by feature, each
 * built from HOST when its class loads. fixUrl turns relative and scheme-relative addresses into
 * absolute ones.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

/**
 * 服务器接口地址
 */
public class API {

    /**
     * Every endpoint below is prefixed with this, so changing it moves them all.
     */
    public static final String HOST = "https://app.example";

    /** 补全图片等地址: //x → https://x, /x → HOST/x */
    public static String fixUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("//")) {
            return "https:" + url;
        }
        // "/img/a.jpg" becomes HOST + "/img/a.jpg"; absolute urls and bare names such as "a.jpg"
        // pass through unchanged.
        return url.startsWith("/") ? HOST + url : url;
    }

    /**
     * Endpoints under the circle show path.
     */
    public static class Show {
        public static final String contentTopicAssistanceHot = HOST + "/mag/circle/v1/show/contentTopicAssistanceHot";
    }

    /**
     * User endpoints for privacy, withdrawal application and user info.
     */
    public static class User {
        public static final String privacy = HOST + "/mag/user/v1/user/privacy";
        public static final String applyWithdraw = HOST + "/mag/user/v1/user/applyWithdraw";
        public static final String getUserInfoV3 = HOST + "/mag/user/v1/user/getUserInfoV3";
    }

    /**
     * The check made before a chat group is created.
     */
    public static class Chat {
        public static final String checkCreateGroup = HOST + "/mag/easemob/ChatGroups/checkCreateGroup";
    }

    /**
     * Paid column endpoints for comments, applause, viewing and purchases; recharge points at the
     * user wallet path.
     */
    public static class SpecialColumn {
        public static final String commentList = HOST + "/mag/column/v1/comment/commentList";
        public static final String commentReply = HOST + "/mag/column/v1/comment/commentReply";
        public static final String applaud = HOST + "/mag/column/v1/content/applaud";
        public static final String cancelApplaud = HOST + "/mag/column/v1/content/cancelApplaud";
        public static final String contentView = HOST + "/mag/column/v1/content/contentView";
        public static final String buyContent = HOST + "/mag/column/v1/content/buyContent";
        public static final String recharge = HOST + "/mag/user/v1/wallet/recharge";
        public static final String pageBuyColumn = HOST + "/mag/column/v1/column/pageBuyColumn";
        public static final String pageBuyContent = HOST + "/mag/column/v1/content/pageBuyContent";
        public static final String pageContent = HOST + "/mag/column/v1/content/pageContent";
    }

    /**
     * Video endpoints for detail, comments, applause, listing and play counts.
     */
    public static class Video {
        public static final String videoDetail2 = HOST + "/mag/video/v1/video/videoDetail2";
        public static final String showCommentv2 = HOST + "/mag/video/v1/comment/showCommentv2";
        public static final String contentAddComment = HOST + "/mag/video/v1/comment/contentAddComment";
        public static final String contentAddApplaud = HOST + "/mag/video/v1/video/contentAddApplaud";
        public static final String contentCancelApplaud = HOST + "/mag/video/v1/video/contentCancelApplaud";
        public static final String applaudComment = HOST + "/mag/video/v1/comment/applaudComment";
        public static final String cancelApplaudComment = HOST + "/mag/video/v1/comment/cancelApplaudComment";
        public static final String columnVideoList = HOST + "/mag/video/v1/video/columnVideoList";
        public static final String addPlayNum = HOST + "/mag/video/v1/video/addPlayNum";
    }
}
