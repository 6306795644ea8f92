/*
 * Fills the "交友" box with the description line followed by the photos.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;

import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

/**
 * 用户主页的交友资料
 */
public class MakeFriendBoxDataView extends UserHomeBoxDataView<MakeFriendBoxBean> {

    public MakeFriendBoxDataView(Activity activity) {
        super(activity, "交友");
    }

    @Override
    public void bindView(MakeFriendBoxBean bean) {
        // Clearing first makes a rebind replace the previous text and pictures.
        contentV.removeAllViews();
        addText(bean.des);
        addPics(bean.pics);
    }
}
