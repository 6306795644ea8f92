/*
 * Adds only a getter for the link field inherited from ColumnInfoItem.
 */
package net.duohuo.magappx.specialcolumn.bean;

/**
 * 内容所在的专栏
 */
public class ColumnInforBean extends ColumnInfoItem {

    public String getLink() {
        return link;
    }
}
