/*
 * Fills the "礼物" box with a line giving the received gift count, then the gift pictures.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;

import net.duohuo.magappx.main.user.model.GiftBean;

/**
 * 用户主页的礼物: 总数和礼物图
 */
public class GiftBoxDataView extends UserHomeBoxDataView<GiftBean> {

    public GiftBoxDataView(Activity activity) {
        super(activity, "礼物");
    }

    @Override
    public void bindView(GiftBean gift) {
        // Clearing first makes a rebind replace rather than append.
        contentV.removeAllViews();
        addText("收到 " + gift.count + " 个礼物");
        addPics(gift.pics);
    }
}
