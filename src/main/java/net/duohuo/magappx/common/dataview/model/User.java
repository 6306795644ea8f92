/*
 * User model parsed with fastjson. JSONField maps the snake_case keys user_id, is_vip,
 * vip_name_color, cert_pic_url, show_cert_info and cert_des. id is an int, so user_id must be
 * numeric, and showCertInfo is kept as a String rather than a boolean. defaultNameColor has no
 * JSONField name and is set through setDefaultNameColor.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 用户 (列表里的作者, 评论人)
 */
public class User {

    @JSONField(name = "user_id")
    public int id;
    public String name;
    public String head;
    @JSONField(name = "is_vip")
    public boolean vip;
    @JSONField(name = "vip_name_color")
    public String vipNameColor;
    @JSONField(name = "cert_pic_url")
    public String certPicUrl;
    @JSONField(name = "show_cert_info")
    public String showCertInfo;
    @JSONField(name = "cert_des")
    public String certDes;
    /** 不是 vip 时名字的颜色, 没有时用默认色 */
    public String defaultNameColor;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getCertPicUrl() {
        return certPicUrl;
    }

    public String getShowCertInfo() {
        return showCertInfo;
    }

    public String getCertDes() {
        return certDes;
    }

    public void setDefaultNameColor(String defaultNameColor) {
        this.defaultNameColor = defaultNameColor;
    }
}
