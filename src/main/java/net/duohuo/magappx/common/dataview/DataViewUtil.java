package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

/**
 * 按配置 (每项有 _type) 生成 DataView 加到容器里; 没有登记的类型跳过
 */
public class DataViewUtil {

    @SuppressWarnings("unchecked")
    public static void addView(ViewGroup container, JSONArray config) {
        Context context = container.getContext();
        for (int i = 0; config != null && i < config.size(); i++) {
            TypeBean bean = TypeBean.parse(config.getJSONObject(i), JSONObject.class);
            Class<? extends DataView> clazz = TypeBean.dataViewClass(bean.getType());
            if (clazz == null) {
                continue;
            }
            try {
                DataView dataView = clazz.getConstructor(Context.class).newInstance(context);
                dataView.setData(bean.getData());
                container.addView(dataView.getRootView());
            } catch (Exception e) {
                throw new RuntimeException("can not create " + clazz, e);
            }
        }
    }
}
