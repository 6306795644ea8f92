/*
 * Registers, in init, each list item type string with the bean class its data parses into and the
 * DataView that shows it. Five of the types map to bean classes and one maps to raw JSON.
 */
package net.duohuo.magappx;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.WeatherDataView;
import net.duohuo.magappx.common.dataview.model.Comment;
import net.duohuo.magappx.common.dataview.model.WeatherItem;
import net.duohuo.magappx.find.dataview.FindItemDataView;
import net.duohuo.magappx.info.dataview.InfoDataView;
import net.duohuo.magappx.info.dataview.WeiBoInfoListDataView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.info.model.WeiBoInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnCommentDataView;

/**
 * 列表数据的类型 (_type) 和显示它的 DataView: TypeBean.regist(type, beanClass, dataViewClass)
 */
public class DataViewType {

    public static void init() {
        TypeBean.regist("info_item", InfoItem.class, InfoDataView.class);
        // find_item data stays as a raw JSONObject, with no bean class.
        TypeBean.regist("find_item", JSONObject.class, FindItemDataView.class);
        TypeBean.regist("weather", WeatherItem.class, WeatherDataView.class);
        // Two types share WeiBoInfoListDataView with different bean classes, so that view is given
        // both ShowItem and WeiBoInfoItem items.
        TypeBean.regist("show_item", ShowItem.class, WeiBoInfoListDataView.class);
        TypeBean.regist("weibo_from_circle_forum", WeiBoInfoItem.class, WeiBoInfoListDataView.class);
        TypeBean.regist("comment", Comment.class, ColumnCommentDataView.class);
    }
}
