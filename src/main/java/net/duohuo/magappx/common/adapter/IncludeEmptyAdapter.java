/*
 * Paged list adapter that shows a single empty-state row once a page load succeeds with no values.
 * Both constructors register a load-success callback that sets isShowEmptyView and refreshes the
 * list. getCount and getView then switch between the inherited data rows and one EmptyView. That
 * view's picture and hint come from the EMPTY_KEY_PIC and EMPTY_KEY_HINT values, with a default
 * drawable and text when they are unset.
 */
package net.duohuo.magappx.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;

/**
 * 加载过而没有数据时, 显示一条空视图 (图片 EMPTY_KEY_PIC, 文字 EMPTY_KEY_HINT) 的分页 adapter
 */
public class IncludeEmptyAdapter extends net.duohuo.core.adapter.DataPageAdapter {

    public static final String EMPTY_KEY_HINT = "EMPTY_KEY_HINT";
    public static final String EMPTY_KEY_PIC = "EMPTY_KEY_PIC";

    /**
     * Changes only inside the load-success callback. While it is true, the adapter reports exactly
     * one row.
     */
    public boolean isShowEmptyView;

    public IncludeEmptyAdapter(Context context, String url, String dataViewType) {
        super(context, url, dataViewType);
        watchEmpty();
    }

    public IncludeEmptyAdapter(Context context, String url, Class<?> beanClass, Class<? extends DataView> dataViewClass) {
        super(context, url, beanClass, dataViewClass);
        watchEmpty();
    }

    void watchEmpty() {
        addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Recomputed on every successful load, so the flag clears again as soon as later
                // data makes getValues() non-empty.
                isShowEmptyView = getValues().isEmpty();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return isShowEmptyView ? 1 : super.getCount();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isShowEmptyView) {
            // A recycled EmptyView left over from the empty state is not handed to the data-row
            // code. Passing null instead makes the parent build a fresh row.
            return super.getView(position, convertView instanceof EmptyView ? null : convertView, parent);
        }
        // Reuses a recycled EmptyView when there is one, otherwise inflates a new one.
        View view = convertView instanceof EmptyView ? convertView : new EmptyView(context);
        Object pic = get(EMPTY_KEY_PIC);
        ((ImageView) view.findViewById(R.id.list_empty_image)).setImageResource(pic == null ? R.drawable.exception_no_content : (Integer) pic);
        Object hint = get(EMPTY_KEY_HINT);
        ((TextView) view.findViewById(R.id.list_empty_text)).setText(hint == null ? "暂无内容" : hint.toString());
        return view;
    }

    static class EmptyView extends android.widget.FrameLayout {
        EmptyView(Context context) {
            super(context);
            LayoutInflater.from(context).inflate(R.layout.include_list_empty, this, true);
        }
    }
}
