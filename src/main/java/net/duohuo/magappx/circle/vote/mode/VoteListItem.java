/*
 * A fastjson model of a vote. content_id maps to contentId, and options holds the option texts
 * that VoteListDataView joins line by line.
 */
package net.duohuo.magappx.circle.vote.mode;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 投票: 标题和选项
 */
public class VoteListItem {

    @JSONField(name = "content_id")
    public String contentId;
    public String title;
    public String link;
    public List<String> options;

    public String getContentId() {
        return contentId;
    }

    public String getTitle() {
        return title;
    }
}
