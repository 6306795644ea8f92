/*
 * Table row holding one assistant's name, menu and type, read through getters.
 */
package net.duohuo.magappx.chat.bean;

import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;

/**
 * 社区助手 (客服) 的状态: 名字, 菜单, 类型
 */
@Entity(table = "serviceState")
public class ServiceStateBean {

    @Column(pk = true)
    public String id;
    @Column
    public String name;
    @Column
    public String menu;
    @Column
    public String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMenu() {
        return menu;
    }

    public String getType() {
        return type;
    }
}
