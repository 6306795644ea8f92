package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.UmEventData;

/**
 * 可左右滑动的图标导航, 图标同 IconNavigatorItem
 */
public class IconNavigatorScrollItem {

    public List<ItemsBean> items;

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
