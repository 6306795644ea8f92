/*
 * Plain data holder of string fields for a red packet: user, description, covers, type and link.
 */
package net.duohuo.magappx.common.model;

public class RedPacketItem {
    public String user_id;
    public String user_name;
    public String user_head;
    public String des;
    public String big_cover_id_url;
    public String type;
    public String type_value;
    public String bubble_cover_id_url;
    public String title;
    public String link;
}
