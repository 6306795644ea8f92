/*
 * Weather module holding its spacing value, its "_type" and "_name" keys and a show flag.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

import net.duohuo.magappx.UmEventData;

public class WeatherItem extends UmEventData {
    @JSONField(name = "top_blank")
    public String topBlank;

    @JSONField(name = "_type")
    public String type;

    @JSONField(name = "_name")
    public String name;

    public boolean show;

}
