/*
 * Keeps two static registries, one mapping a type name to a data class and one mapping it to a
 * DataView class, and pairs a type name with its data. parse reads _type from a JSON object and
 * converts the object to the registered class, or to the given default. parseList does the same
 * for each element of a JSON array string.
 */
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 带类型的数据 {"_type": "...", ...}: 类型决定数据类和显示它的 DataView (登记在 regist)
 */
public class TypeBean {

    /**
     * Static and shared across the process, with no locking. A registration affects only parses
     * and lookups made after it.
     */
    static final Map<String, Class<?>> beanClasses = new HashMap<String, Class<?>>();
    static final Map<String, Class<? extends DataView>> dataViewClasses = new HashMap<String, Class<? extends DataView>>();

    String type;
    Object data;

    public TypeBean(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Registering a type again replaces both of its classes.
     */
    public static void regist(String type, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        beanClasses.put(type, beanClass);
        dataViewClasses.put(type, dataViewClass);
    }

    public static Class<?> beanClass(String type) {
        return beanClasses.get(type);
    }

    public static Class<? extends DataView> dataViewClass(String type) {
        return dataViewClasses.get(type);
    }

    /** 按 _type 登记的类解析, 没有登记的用 defaultDataClass */
    public static TypeBean parse(JSONObject jo, Class<?> defaultDataClass) {
        String type = jo.getString("_type");
        Class<?> clazz = beanClasses.containsKey(type) ? beanClasses.get(type) : defaultDataClass;
        // Null or JSONObject as the class keeps the raw object, so no conversion runs.
        return new TypeBean(type, clazz == null || clazz == JSONObject.class ? jo : jo.toJavaObject(clazz));
    }

    public static List parseList(String jsonArray, Class<?> defaultDataClass) {
        List<TypeBean> list = new ArrayList<TypeBean>();
        JSONArray array = JSON.parseArray(jsonArray);
        // When parsing yields a null array, the result is an empty list.
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(parse(array.getJSONObject(i), defaultDataClass));
        }
        return list;
    }

    public String getType() {
        return type;
    }

    public Object getData() {
        return data;
    }
}
