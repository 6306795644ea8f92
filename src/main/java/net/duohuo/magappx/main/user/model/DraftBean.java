/*
 * Local-database row in table "draft", keyed by an auto-increment id and tagged with its owner's
 * userid.
 */
package net.duohuo.magappx.main.user.model;

import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;

/**
 * 没发出去的草稿, 存在本地数据库
 */
@Entity(table = "draft")
public class DraftBean {
    @Column(pk = true, auto = true)
    public int id;

    @Column
    public String userid;
}
