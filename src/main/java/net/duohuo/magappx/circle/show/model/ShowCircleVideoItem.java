/*
 * A fastjson model of one video row. flow_item holds the videos, each with a cover pic, title and
 * link. getFlowItem returns null when the key is absent, and ShowCircleVideoDataView checks for
 * that.
 */
package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 视频列表的一行: 并排的两个视频
 */
public class ShowCircleVideoItem {

    /** 一个视频: 封面, 标题, 链接 */
    public static class ShowCircleVideoBean {
        public String pic;
        public String title;
        public String link;
    }

    @JSONField(name = "flow_item")
    public List<ShowCircleVideoBean> flowItem;

    public List<ShowCircleVideoBean> getFlowItem() {
        return flowItem;
    }
}
