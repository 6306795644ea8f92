/*
 * Model of one list item parsed from JSON, with snake_case keys mapped to camelCase fields by
 * @JSONField. Fields are public, and getters expose them for callers and data binding. Only the
 * applaud count and applaud flag have setters, so only those two are meant to change locally after
 * parsing.
 */
package net.duohuo.magappx.main.user.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * 一条动态 (帖子, 社群内容, 打卡): 作者, 标题, 图片, 投票, 商品, 计数
 */
public class FriendDynamicBean {

    public String id;
    public String tid;
    /** forum, show, punchCard */
    public String type;
    /**
     * "type_info" is kept as raw text beside type.
     */
    @JSONField(name = "type_info")
    public String typeInfo;
    public User user;
    public String title;
    public String link;
    @JSONField(name = "show_content_type")
    public String showContentType;
    /**
     * "is_top" maps to top; its getter is isTop.
     */
    @JSONField(name = "is_top")
    public boolean top;
    public boolean digest;
    public String tags;
    @JSONField(name = "forum_name")
    public String forumName;
    public String click;
    /**
     * Integer rather than int, so a missing "comment_count" stays null instead of 0.
     */
    @JSONField(name = "comment_count")
    public Integer commentCount;
    /**
     * A missing "applaud_count" becomes 0.
     */
    @JSONField(name = "applaud_count")
    public int applaudCount;
    @JSONField(name = "is_applaud")
    public boolean applaud;
    @JSONField(name = "create_time_str")
    public String createTimeStr;
    @JSONField(name = "video_url")
    public String videoUrl;
    /**
     * Null when the JSON has no pics key.
     */
    public List<Pic> pics;
    /**
     * Parsed into the nested vote model; null for items without a vote.
     */
    @JSONField(name = "vote_content")
    public VoteListItem voteContent;
    @JSONField(name = "goods_info")
    public String goodsInfo;

    public String getId() {
        return id;
    }

    public String getTid() {
        return tid;
    }

    public String getType() {
        return type;
    }

    public String getType_info() {
        return typeInfo;
    }

    public User getUser() {
        return user;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getShowContentType() {
        return showContentType;
    }

    public boolean isTop() {
        return top;
    }

    public boolean getDigest() {
        return digest;
    }

    public String getTags() {
        return tags;
    }

    public String getForumName() {
        return forumName;
    }

    public String getClick() {
        return click;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    /**
     * Lets the count be changed in place, for example after the user applauds, without reparsing
     * the item.
     */
    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public boolean is_applaud() {
        return applaud;
    }

    /**
     * Changed together with the count so the flag and the number stay consistent.
     */
    public void setIs_applaud(boolean applaud) {
        this.applaud = applaud;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public VoteListItem getVoteContent() {
        return voteContent;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }
}
