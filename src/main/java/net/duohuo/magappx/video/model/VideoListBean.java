/*
 * One video entry in a list: raw fields plus getters, some of which convert. is_iframe and
 * is_praise become booleans, and duration becomes mm:ss text. praise_num and is_praise have
 * setters, so the entry's like state can change after loading.
 */
package net.duohuo.magappx.video.model;

import net.duohuo.magappx.common.comp.share.Share;

/**
 * 视频栏目列表的一条视频
 */
public class VideoListBean {
    public String video_content_id;
    public String video_url;
    public int is_iframe;
    public String cover_pic_url;
    public String title;
    public String link;
    public String desc;
    /** 时长, 秒 */
    public int duration;
    public int praise_num;
    public String is_praise;
    public String comment_num;
    public String play_num;
    public Share shareInfo;

    public String getVideo_content_id() {
        return video_content_id;
    }

    public String getVideo_url() {
        return video_url;
    }

    /**
     * True only when is_iframe is exactly 1; 0 or any other value gives false.
     */
    public boolean getIs_iframe() {
        return is_iframe == 1;
    }

    public String getCover_pic_url() {
        return cover_pic_url;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDesc() {
        return desc;
    }

    /** 时长, 分:秒 */
    public String getDuration() {
        // Minutes are not capped at 59: 125 seconds gives "02:05", and 3725 seconds gives "62:05".
        return String.format("%02d:%02d", duration / 60, duration % 60);
    }

    public int getPraise_num() {
        return praise_num;
    }

    public void setPraise_num(int praise_num) {
        this.praise_num = praise_num;
    }

    public boolean getIs_praise() {
        // Only the exact string "1" counts as praised; null or "0" gives false. Calling equals on
        // the literal keeps a null field from throwing.
        return "1".equals(is_praise);
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
    }

    public String getComment_num() {
        return comment_num;
    }

    public String getPlay_num() {
        return play_num;
    }

    public Share getShareInfo() {
        return shareInfo;
    }
}
