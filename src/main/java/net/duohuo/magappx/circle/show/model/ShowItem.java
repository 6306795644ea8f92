/*
 * Adds show_item to WeiBoInfoItem. It is a list of cards, each holding a title, link and pic,
 * which fastjson maps onto wetherFallyItems.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.info.model.WeiBoInfoItem;

/**
 * 秀 (按微博样式显示); 卡片列表里一行两张卡片时, 两张卡片在 show_item 里
 */
public class ShowItem extends WeiBoInfoItem {

    public static class WetherFallyItem {
        public String title;
        public String link;
        public String pic;
    }

    @JSONField(name = "show_item")
    public List<WetherFallyItem> wetherFallyItems;

    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }
}
