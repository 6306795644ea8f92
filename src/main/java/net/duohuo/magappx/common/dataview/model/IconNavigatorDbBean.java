/*
 * Database entity stored in the "iconNavigatorDb" table, holding one row per icon id and its code.
 */
package net.duohuo.magappx.common.dataview.model;

import net.duohuo.core.db.ann.Column;
import net.duohuo.core.db.ann.Entity;

/**
 * 首页导航图标数据库
 */
@Entity(table = "iconNavigatorDb")
public class IconNavigatorDbBean {

    @Column(auto = true, pk = true)
    public long id;
    @Column
    public String iconId;  //图标ID
    @Column
    public String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }
}
