/*
 * Model for the photo viewer with two nested holders. Data carries the content id, link and type,
 * the author's id, name, picture and vip flag, and the comment and like counts with the like
 * state. ShareInfo carries the picture, title, description and link used for sharing. Either
 * holder may be null if it was never filled.
 */
package net.duohuo.magappx.common.model;

/**
 * 看图页的内容: 作者, 评论数, 点赞, 链接 (data) 和分享信息 (shareInfo)
 */
public class PhotoPagerItem {
    public Data data;
    public ShareInfo shareInfo;

    public Data getData() {
        return data;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    /**
     * id and type are Strings, while userId and both counts are ints.
     */
    public static class Data {
        public String id;
        public int userId;
        public String userName;
        public String heard;
        public String certPicUrl;
        public boolean vip;
        public int commentCount;
        public int applaudCount;
        public boolean applaud;
        public String link;
        public String type;

        public String getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getHeard() {
            return heard;
        }

        public String getCertPicUrl() {
            return certPicUrl;
        }

        public boolean isVip() {
            return vip;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public int getApplaudCount() {
            return applaudCount;
        }

        public boolean isApplaud() {
            return applaud;
        }

        public String getLink() {
            return link;
        }

        public String getType() {
            return type;
        }

        /**
         * setApplaud and setApplaudCount are independent: changing one leaves the other as it was,
         * so callers keep them in step.
         */
        public void setApplaud(boolean applaud) {
            this.applaud = applaud;
        }

        public void setApplaudCount(int applaudCount) {
            this.applaudCount = applaudCount;
        }
    }

    /**
     * Read-only share text and link. It has getters but no setters.
     */
    public static class ShareInfo {
        public String pic;
        public String title;
        public String des;
        public String link;

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getLink() {
            return link;
        }
    }
}
