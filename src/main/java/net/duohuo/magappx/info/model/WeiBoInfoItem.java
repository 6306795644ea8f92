/*
 * Feed item model filled by fastjson, with JSONField names mapping snake_case keys such as
 * type_value, pics and vote_content onto fields. Plain getters read the fields; only applaud,
 * applaudCount and voteContent have setters, so those are the values views can change after
 * parsing, and getTitleSpannable derives display text from title.
 */
package net.duohuo.magappx.info.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.circle.vote.mode.VoteListItem;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 微博样式的内容 (帖子 type 2/6, 秀 type 3): 作者, 文字, 图, 投票, 商品, 点赞
 */
public class WeiBoInfoItem {

    /**
     * Share data nested under the share key; its fields keep their JSON names, so no annotations
     * are needed.
     */
    public static class ShareInfo {
        public String share_pic;
        public String share_url;
        public String des;
        public String title;

        public String getShare_pic() {
            return share_pic;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getDes() {
            return des;
        }

        public String getTitle() {
            return title;
        }
    }

    public String id;
    public String type;
    @JSONField(name = "type_value")
    public String typeValue;
    @JSONField(name = "user_id")
    public String userId;
    public User user;
    public String title;
    public String des;
    public String link;
    @JSONField(name = "publish_time")
    public String publishTime;
    @JSONField(name = "show_content_type")
    public String showContentType;
    @JSONField(name = "pics")
    public List<Pic> picList;
    /**
     * Kept as the raw string from JSON, unlike commentCount and applaudCount, which fastjson
     * parses to int.
     */
    @JSONField(name = "pics_count")
    public String picsCount;
    @JSONField(name = "comment_count")
    public int commentCount;
    /**
     * Changeable together with applaudCount so a like can update the item in place; callers must
     * change both, as neither setter touches the other.
     */
    @JSONField(name = "is_applaud")
    public boolean applaud;
    @JSONField(name = "applaud_count")
    public int applaudCount;
    @JSONField(name = "goods_info")
    public String goodsInfo;
    /**
     * circle_name and circle_link have no annotation and match their JSON keys by name.
     */
    public String circle_name;
    public String circle_link;
    @JSONField(name = "share")
    public ShareInfo shareInfo;
    /**
     * Nested vote object read from vote_content; it stays null when the key is absent.
     */
    @JSONField(name = "vote_content")
    public VoteListItem voteContent;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTypeValue() {
        return typeValue;
    }

    public String getUserId() {
        return userId;
    }

    public User getUser() {
        return user;
    }

    public String getTitle() {
        return title;
    }

    public CharSequence getTitleSpannable() {
        // Parsed again on every call through TextFaceUtil.parseFaceLink; nothing is cached.
        return TextFaceUtil.parseFaceLink(title);
    }

    public String getDes() {
        return des;
    }

    public String getLink() {
        return link;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getShowContentType() {
        return showContentType;
    }

    public List<Pic> getPicList() {
        return picList;
    }

    public String getPicsCount() {
        return picsCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public boolean isApplaud() {
        return applaud;
    }

    public void setApplaud(boolean applaud) {
        this.applaud = applaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public String getCircle_name() {
        return circle_name;
    }

    public String getCircle_link() {
        return circle_link;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public VoteListItem getVoteContent() {
        return voteContent;
    }

    /**
     * Lets the vote be replaced after parsing.
     */
    public void setVoteContent(VoteListItem voteContent) {
        this.voteContent = voteContent;
    }
}
