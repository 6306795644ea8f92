package net.duohuo.magappx.common.dataview.model;

/**
 * 可左右滑动的图标导航, 图标同 IconNavigatorItem
 */
public class IconNavigatorScrollItem extends IconNavigatorItem {
}
