/*
 * One entry in the share panel. resId starts at -1, the value that means no custom icon has been
 * set.
 */
package net.duohuo.magappx.common.comp.share;

import net.duohuo.magappx.common.model.MAG_SHARE;

/**
 * 分享面板的一项; name, resId 不为空时替换默认的文字和图标
 */
public class ShareItem {
    public MAG_SHARE share_type;
    public String name;
    public int resId = -1;
}
