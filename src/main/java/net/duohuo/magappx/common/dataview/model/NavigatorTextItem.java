/*
 * Text-navigator module parsed by fastjson. It holds the spacing value, the "_type" key, a name
 * and a list of text entries. Each entry has a title, a description, colors for both and a link.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.UmEventData;

public class NavigatorTextItem {

    /**
     * Public fields with getters but no setters, so fastjson assigns them directly.
     */
    @JSONField(name = "top_blank")
    public String topBlank;

    /**
     * Read from the JSON key "_type", with the leading underscore, not from "type".
     */
    @JSONField(name = "_type")
    public String type;

    @JSONField(name = "name")
    public String name;

    /**
     * Not annotated, so it binds to the key "items". It is the only outer field with a setter.
     */
    private List<ItemsBean> items;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getTopBlank() {
        return topBlank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Prints only topBlank; name, type and items are left out.
     */
    @Override
    public String toString() {
        return "NavigatorTextItem{" +
                "topBlank=" + topBlank +
                '}';
    }

    /**
     * Extends UmEventData, but the outer NavigatorTextItem does not.
     */
    public static class ItemsBean extends UmEventData {
        /**
         * title : 星级管理
         * title_color :
         * des_color : #D2691E
         */
        private String title;
        private String des;
        /**
         * Color values are kept as strings, and an empty value is allowed, as in the sample above.
         */
        @JSONField(name = "title_color")
        private String titleColor;
        @JSONField(name = "des_color")
        private String desColor;
        private String link;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getTitleColor() {
            return titleColor;
        }

        public void setTitleColor(String titleColor) {
            this.titleColor = titleColor;
        }

        public String getDesColor() {
            return desColor;
        }

        public void setDesColor(String desColor) {
            this.desColor = desColor;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }


}
