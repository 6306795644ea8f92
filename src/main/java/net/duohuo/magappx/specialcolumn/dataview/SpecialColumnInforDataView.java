/*
 * Wraps a ColumnInfoDataView and shows that view as its own root, so binding a ColumnInforBean
 * just hands the bean to the wrapped view.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.view.LayoutInflater;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;

/**
 * 课程所在的专栏: 封面, 名称, 简介; 点了打开专栏
 */
public class SpecialColumnInforDataView extends DataView<ColumnInforBean> {

    ColumnInfoDataView columnV;

    public SpecialColumnInforDataView(Activity activity) {
        super(activity);
        columnV = new ColumnInfoDataView(activity);
        setView(columnV.getRootView());
    }

    @Override
    public void bindView(ColumnInforBean bean) {
        // All rendering happens in the wrapped view's setData; this class adds no views of its
        // own.
        columnV.setData(bean);
    }
}
