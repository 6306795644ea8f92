/*
 * Holds one row's root view, its current data, its owning adapter and its own attributes. setView
 * binds ButterKnife views and then runs the generated proxy injection on the root, so subclasses
 * call it before using any view field. setData and notifyChange both end in bindView.
 */
package net.duohuo.core.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.BeanAdapter;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * 一条数据的视图: setView 绑定视图, setData 交给 bindView 显示
 */
public abstract class DataView<T> {

    protected Context context;

    View rootView;
    T data;
    /**
     * Typed as Object so any owner fits, but only a BeanAdapter is consulted by get.
     */
    Object adapter;
    final Map<String, Object> attrs = new HashMap<String, Object>();

    public DataView(Context context) {
        this.context = context;
    }

    public DataView(Context context, View view) {
        this(context);
        setView(view);
    }

    public void setView(View root) {
        rootView = root;
        ButterKnife.bind(this, root);
        ProxyTool.inject(this);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public void setData(T data) {
        this.data = data;
        bindView(data);
    }

    public T getData() {
        return data;
    }

    public abstract void bindView(T data);

    /** 数据在本地改动后重新显示 */
    public void notifyChange() {
        bindView(data);
    }

    public void set(String key, Object value) {
        attrs.put(key, value);
    }

    /** 自己的属性, 没有时取所在 adapter 的属性 */
    public Object get(String key) {
        // A key set here to null still hides the adapter's value, because the check is
        // containsKey, not a null value.
        if (!attrs.containsKey(key) && adapter instanceof BeanAdapter) {
            return ((BeanAdapter) adapter).get(key);
        }
        return attrs.get(key);
    }

    public Object getAdapter() {
        return adapter;
    }

    public void setAdapter(Object adapter) {
        this.adapter = adapter;
    }
}
