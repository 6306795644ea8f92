/*
 * load parses the stored JSON into a fresh instance of the subclass and copies its fields onto
 * this object. commit serializes this object with fastjson and writes it synchronously, keyed by
 * the class name.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * 持久化的设置: 子类的字段 (transient 的除外) 以 JSON 存在 SharedPreferences 中, load 读出, commit 写入
 */
public class Preference {

    SharedPreferences preferences() {
        return Ioc.getApplicationContext().getSharedPreferences("preference", Context.MODE_PRIVATE);
    }

    public void load() {
        // The key is the fully qualified class name, so each subclass has its own entry; when
        // nothing is stored, the fields keep their current values.
        String json = preferences().getString(getClass().getName(), null);
        Object saved = json == null ? null : JSON.parseObject(json, getClass());
        try {
            // Walks from the subclass up to Preference, excluding Preference itself, so inherited
            // fields are copied too.
            for (Class<?> c = getClass(); saved != null && c != Preference.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        f.setAccessible(true);
                        f.set(this, f.get(saved));
                    }
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public void commit() {
        preferences().edit().putString(getClass().getName(), JSON.toJSONString(this)).commit();
    }
}
