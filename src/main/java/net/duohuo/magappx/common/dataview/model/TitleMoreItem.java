/*
 * Model for a module heading bar. The constructor sets title, link and the three visibility flags.
 * moreTitle and moreLink start as null and are set only through their own setters.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * 模块的标题栏: 标题, 右边的"更多"和它的链接, 下面的分隔线
 */
public class TitleMoreItem {

    public String title;
    public String link;
    public boolean titleShow;
    public boolean moreShow;
    public boolean lineShow;
    public String moreTitle;
    public String moreLink;

    public TitleMoreItem(String title, String link, boolean titleShow, boolean moreShow, boolean lineShow) {
        this.title = title;
        this.link = link;
        this.titleShow = titleShow;
        this.moreShow = moreShow;
        this.lineShow = lineShow;
    }

    public void setMoreTitle(String moreTitle) {
        this.moreTitle = moreTitle;
    }

    public void setMoreLink(String moreLink) {
        this.moreLink = moreLink;
    }
}
