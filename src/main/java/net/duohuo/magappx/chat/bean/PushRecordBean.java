/*
 * Table row for one received push message, stored through the core db annotations.
 */
package net.duohuo.magappx.chat.bean;

import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;

/**
 * 推送消息的历史记录
 */
@Entity(table = "pushRecord")
public class PushRecordBean {

    @Column(auto = true, pk = true)
    public long id;
    @Column
    public String title;
    @Column
    public String link;
    @Column
    public String text;
    @Column
    public long timestamp;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
