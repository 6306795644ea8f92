/*
 * Backs a list widget with an in-memory list. Each row is drawn by a DataView that is created by
 * reflection and kept in the row view's tag for reuse. An item wrapped in TypeBean picks its
 * DataView class by type and hands over its inner data, while other items use the class given at
 * construction. Attributes set here are what DataView.get falls back to.
 */
package net.duohuo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 列表数据的 adapter: 每条数据由一个 DataView 显示 (TypeBean 按它的类型取 DataView)
 */
public class BeanAdapter<T> extends BaseAdapter {

    protected final Context context;
    protected Class<? extends DataView> dataViewClass;
    /**
     * add, addAll and clear notify the widget. Changes made through getValues do not, until
     * notifyDataSetChanged is called.
     */
    final List<T> values = new ArrayList<T>();
    final Map<String, Object> attrs = new HashMap<String, Object>();
    /**
     * 0 means rows are not wrapped.
     */
    int wrapLayout;
    int wrapContainerId;

    public BeanAdapter(Context context, Class<? extends DataView> dataViewClass) {
        this.context = context;
        this.dataViewClass = dataViewClass;
    }

    public List<T> getValues() {
        return values;
    }

    public void add(T t) {
        values.add(t);
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        values.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        values.clear();
        notifyDataSetChanged();
    }

    public void set(String key, Object value) {
        attrs.put(key, value);
    }

    public Object get(String key) {
        return attrs.get(key);
    }

    /** 每条的视图放进 layout 里 id 为 containerId 的容器 */
    public void setWrapLayout(int layout, int containerId) {
        wrapLayout = layout;
        wrapContainerId = containerId;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    public T getTItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when items before it are inserted or removed.
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = values.get(position);
        Class<? extends DataView> clazz = dataViewClass;
        if (item instanceof TypeBean) {
            Class<? extends DataView> typeClass = TypeBean.dataViewClass(((TypeBean) item).getType());
            // A type with no registered DataView falls back to the adapter's own class.
            clazz = typeClass != null ? typeClass : clazz;
            // The DataView receives the inner data, not the TypeBean.
            item = ((TypeBean) item).getData();
        }
        DataView dataView = convertView == null ? null : (DataView) convertView.getTag();
        // A recycled row is reused only if its DataView is exactly this class. Otherwise a new one
        // is built, which keeps rows of different types from being bound to the wrong view.
        if (dataView == null || dataView.getClass() != clazz) {
            try {
                // Each DataView class needs a public constructor taking only a Context. Failures
                // surface as a RuntimeException naming the class.
                dataView = clazz.getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                throw new RuntimeException("can not create " + clazz, e);
            }
            dataView.setAdapter(this);
            // The root view is read right after construction, so the DataView constructor must
            // have called setView.
            convertView = dataView.getRootView();
            if (wrapLayout != 0) {
                View wrap = LayoutInflater.from(context).inflate(wrapLayout, parent, false);
                ((ViewGroup) wrap.findViewById(wrapContainerId)).addView(convertView);
                convertView = wrap;
            }
            // The tag goes on the outermost view, because that is the view the widget hands back
            // as convertView.
            convertView.setTag(dataView);
        }
        dataView.setData(item);
        return convertView;
    }
}
