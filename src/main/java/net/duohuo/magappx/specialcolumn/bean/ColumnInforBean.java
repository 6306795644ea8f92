package net.duohuo.magappx.specialcolumn.bean;

/**
 * 内容所在的专栏
 */
public class ColumnInforBean {
    public String id;
    public String title;
    public String pic;
    public String des;
    public String link;

    public String getLink() {
        return link;
    }
}
