/*
 * Local database row for a saved favourite, mapped to table "collect" by the Entity and Column
 * annotations. key is the primary key, so each stored item needs its own key; the other fields are
 * plain strings set through the setters.
 */
package net.duohuo.magappx.common.comp.share;

import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;

/**
 * 收藏的内容, 存在本地 (key 如 show_12 区分内容)
 */
@Entity(table = "collect")
public class Collect {
    @Column(pk = true)
    public String key;
    @Column
    public String title;
    @Column
    public String pic;
    @Column
    public String link;
    @Column
    public String userId;
    @Column
    public String catName;

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
