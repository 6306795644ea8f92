/*
 * Settings kept as public fields on a Preference subclass. PhotoPagerActivity's proxy gets the
 * instance through Ioc.get with a context, so code reads the container's object rather than
 * building its own.
 */
package net.duohuo.magappx;

import net.duohuo.core.util.Preference;

import java.util.List;

/**
 * 站点的设置, 随 app 的配置从服务器取得 (ConfigService), 持久化
 */
public class SiteConfig extends Preference {
    public String qiniuUrl;
    public String ossUrl;
    public String picWatermark;
    public String qiNiuWatermark;
    public String ossWatermark;
    public String user_is_open_big_pic;
    public String global_is_open_share_red_packet;
    public String reply_red_packet_open;
    public String globalQuickPublishConfig;
    public int isOpenMoreData;
    public String global_pswd_tip;
    public List<String> globalUserWriteOffTxt;
}
