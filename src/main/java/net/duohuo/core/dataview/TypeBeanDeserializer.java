/*
 * Lets fastjson parse a field of this type as a JSON object and wrap it with TypeBean.parse.
 * JSONObject is the default class, so unregistered types stay raw objects.
 */
package net.duohuo.core.dataview;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.Type;

/**
 * 让 fastjson 把 TypeBean 字段按 _type 解析
 */
public class TypeBeanDeserializer implements ObjectDeserializer {

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        JSONObject jo = parser.parseObject();
        // When parseObject gives null, the field is set to null.
        return jo == null ? null : (T) TypeBean.parse(jo, JSONObject.class);
    }

    @Override
    public int getFastMatchToken() {
        // Tells fastjson this value starts with '{'.
        return JSONToken.LBRACE;
    }
}
