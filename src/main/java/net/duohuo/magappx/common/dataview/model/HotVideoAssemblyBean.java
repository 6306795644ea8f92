/*
 * Module model for a hot-video block. It carries the fields shared with BaseModuleItem plus a list
 * of video entries. Each entry holds a content id, a link, a cover URL, a video URL, an iframe
 * flag, a title and a duration, and it extends UmEventData on its own.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.UmEventData;

public class HotVideoAssemblyBean extends BaseModuleItem {

    /**
     * Stays null unless the data or setItems supplies a list.
     */
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Extends UmEventData directly, not BaseModuleItem, so an entry has none of the module's
     * display flags.
     */
    public static class ItemsBean extends UmEventData{
        /**
         * video_content_id : 1-1104570
         * is_iframe : 0
         * title : 功能健身
         * duration : 18
         */

        private String video_content_id;
        private String link;
        private String cover_pic_url;
        private String video_url;
        /**
         * An int flag, not a boolean; callers compare the value themselves, such as the 0 shown in
         * the sample above.
         */
        private int is_iframe;
        private String title;
        /**
         * A plain int with no unit conversion in this class; callers read it as given.
         */
        private int duration;

        public String getVideo_content_id() {
            return video_content_id;
        }

        public void setVideo_content_id(String video_content_id) {
            this.video_content_id = video_content_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIs_iframe() {
            return is_iframe;
        }

        public void setIs_iframe(int is_iframe) {
            this.is_iframe = is_iframe;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getCover_pic_url() {
            return cover_pic_url;
        }

        public void setCover_pic_url(String cover_pic_url) {
            this.cover_pic_url = cover_pic_url;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }

}
