/*
 * Plain data holder whose public String fields the column views in this package read directly.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * 专栏或专栏里的一篇内容 (列表里的一条)
 */
public class ColumnInfoItem {
    public String title;
    public String pic;
    public String des;
    public String link;
    public String price_str;
    public String pubdate_str;
}
