/*
 * Model for a video detail response. Info describes the video itself, list holds VideoListBean
 * entries, and the album name, album link and a User sit alongside them. Info carries playback,
 * paywall and share data, with ShareInfo nested inside it. The getters return fields unchanged.
 * Info also keeps a client-side hasTry flag that only its getter and setter expose outside the
 * package.
 */
package net.duohuo.magappx.video.model;

import net.duohuo.magappx.common.dataview.model.User;

import java.util.List;

/**
 * 视频详情: 视频 (info), 推荐视频 (list), 所在专辑
 */
public class VideoDetailItem {
    public Info info;
    public List<VideoListBean> list;
    /**
     * album_name and album_link have no getters and are read as public fields.
     */
    public String album_name;
    public String album_link;
    public User user;

    public Info getInfo() {
        return info;
    }

    public List<VideoListBean> getList() {
        return list;
    }

    public User getUser() {
        return user;
    }

    public static class Info {
        public String video_content_id;
        public String title;
        public String source;
        public int duration;
        public String play_num;
        public String cover_pic_tburl;
        public String video_url;
        /**
         * is_praise and is_iframe are ints here, and their getters return the raw number.
         * VideoListBean instead turns is_iframe == 1 and is_praise "1" into booleans.
         */
        public int is_praise;
        public int is_iframe;
        public String iframe_url;
        public boolean is_free;
        /**
         * is_open_try_see is kept as a raw String, while the other paywall flags below are
         * booleans.
         */
        public String is_open_try_see;
        public String try_see_video_url;
        public boolean is_open_join;
        public boolean is_need_order;
        public boolean can_view;
        public boolean has_order;
        public boolean is_join;
        public String order_str;
        public String join_str;
        public String order_link;
        public String order_join_link;
        public ShareInfo share_info;
        /** 本次打开已经试看过 */
        boolean hasTry;

        public String getVideoContentId() {
            return video_content_id;
        }

        public String getTitle() {
            return title;
        }

        public String getSource() {
            return source;
        }

        public int getDuration() {
            return duration;
        }

        public String getCoverPicTburl() {
            return cover_pic_tburl;
        }

        public String getVideoUrl() {
            return video_url;
        }

        public int getIsPraise() {
            return is_praise;
        }

        public int getIsIframe() {
            return is_iframe;
        }

        public String getIframeUrl() {
            return iframe_url;
        }

        public boolean isIs_free() {
            return is_free;
        }

        public String getIs_open_try_see() {
            return is_open_try_see;
        }

        public String getTry_see_video_url() {
            return try_see_video_url;
        }

        public boolean isHasTry() {
            return hasTry;
        }

        /**
         * hasTry starts false on each new Info. It changes only through this setter or through
         * code in the same package.
         */
        public void setHasTry(boolean hasTry) {
            this.hasTry = hasTry;
        }

        public boolean isIs_open_join() {
            return is_open_join;
        }

        public boolean isIs_need_order() {
            return is_need_order;
        }

        public boolean isCan_view() {
            return can_view;
        }

        public boolean isHas_order() {
            return has_order;
        }

        public boolean isIs_join() {
            return is_join;
        }

        public String getOrder_str() {
            return order_str;
        }

        public String getJoin_str() {
            return join_str;
        }

        public String getOrder_link() {
            return order_link;
        }

        public String getOrder_join_link() {
            return order_join_link;
        }

        /**
         * Null when no share data was set, since nothing here creates a ShareInfo.
         */
        public ShareInfo getShareInfo() {
            return share_info;
        }
    }

    /**
     * Share card data for the video: picture, title, description and URL, all strings.
     */
    public static class ShareInfo {
        public String share_pic;
        public String title;
        public String des;
        public String share_url;

        public String getSharePic() {
            return share_pic;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public String getShareUrl() {
            return share_url;
        }
    }
}
