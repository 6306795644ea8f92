/*
 * JSON model of the icon navigator; the nested ItemsBean holds all of its fields. fastjson's
 * JSONField maps the snake_case keys corner_type and corner_pic onto cornerType and cornerPic.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

import net.duohuo.magappx.UmEventData;

/**
 * 首页图标导航: 每个图标打开它的链接, 角标 (corner_type 2 红点, 3 最新, 4 最热, 5 图片) 点过后不再显示
 */
public class IconNavigatorItem {

    /**
     * One icon, carrying whatever UmEventData adds. cornerType is kept as a String, so the corner
     * codes are compared as text.
     */
    public static class ItemsBean extends UmEventData {
        public String id;
        public String title;
        public String pic;
        public String link;
        @JSONField(name = "corner_type")
        public String cornerType;
        @JSONField(name = "corner_pic")
        public String cornerPic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPic() {
            return pic;
        }

        public String getLink() {
            return link;
        }

        public String getCornerType() {
            return cornerType;
        }

        public String getCornerPic() {
            return cornerPic;
        }
    }
}
