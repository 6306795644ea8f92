/*
 * Turns a JSON config array into views. Each entry is parsed into a TypeBean, and entries whose
 * type has no registered DataView class are dropped. The rest are rendered one by one through a
 * BeanAdapter and appended to the container in config order.
 */
package net.duohuo.magappx.common.dataview;

import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.TypeBean;

/**
 * 按配置 (每项有 _type) 生成 DataView 加到容器里; 没有登记的类型跳过
 */
public class DataViewUtil {

    public static void addView(ViewGroup container, JSONArray config) {
        BeanAdapter<TypeBean> adapter = new BeanAdapter<TypeBean>(container.getContext(), null);
        // A null config adds nothing.
        for (int i = 0; config != null && i < config.size(); i++) {
            TypeBean bean = TypeBean.parse(config.getJSONObject(i), JSONObject.class);
            if (TypeBean.dataViewClass(bean.getType()) != null) {
                adapter.add(bean);
            }
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // Passing null as convertView makes the adapter create a new view for every entry.
            container.addView(adapter.getView(i, null, container));
        }
    }
}
