/*
 * Channel column parsed by fastjson; cat_id and cat_name map onto catId and catName, while style
 * keeps its JSON name.
 */
package net.duohuo.magappx.info.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 频道里的一个栏目: style 为 kapian 时用卡片 (瀑布流) 列表
 */
public class ChanelItem {

    @JSONField(name = "cat_id")
    public String catId;
    @JSONField(name = "cat_name")
    public String catName;
    public String style;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getStyle() {
        return style;
    }
}
