/*
 * Tab descriptor whose public fields fastjson binds by name. params stays a raw JSONObject, and
 * several ids and flags are kept as strings.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONObject;

public class Tab {
    public String id ;
    public String name;
    public String link;
    public JSONObject params;
    public int dot;
    public int system;
    public int config_id;
    public String uniqid;
    public String is_default;
    public String is_info;
    public String class_id;
    public String style_type;
    public String sort_id;

}
