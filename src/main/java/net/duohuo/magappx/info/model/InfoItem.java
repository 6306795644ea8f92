/*
 * One news row parsed by fastjson, mapping publish_time and pics_arr onto camel-case fields;
 * isReadContent carries no JSON mapping annotation.
 */
package net.duohuo.magappx.info.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * 资讯列表的一条
 */
public class InfoItem {

    public String id;
    public String title;
    public String link;
    public String source;
    @JSONField(name = "publish_time")
    public String publishTime;
    @JSONField(name = "pics_arr")
    public List<Pic> pics;
    /** 读过 (列表加载时查 ReadRecordUtil) */
    public boolean isReadContent;
}
