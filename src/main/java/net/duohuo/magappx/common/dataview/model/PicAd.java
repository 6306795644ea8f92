/*
 * Picture advert model holding pictures and a link, plus whatever UmEventData adds. The getters
 * return the fields as stored.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

import net.duohuo.magappx.UmEventData;

/**
 * 图片广告: 图和点击打开的链接
 */
public class PicAd extends UmEventData {

    public List<Pic> pics;
    public String link;

    public List<Pic> getPics() {
        return pics;
    }

    public String getLink() {
        return link;
    }
}
