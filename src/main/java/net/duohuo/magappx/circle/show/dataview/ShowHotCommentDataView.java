/*
 * Shows the hot comments above a comment list by reusing the item DataView registered for type
 * "comment". setAdapter must run first, because it builds a BeanAdapter whose property lookups go
 * to the main list adapter, so hot items render with the same settings. bindView rebuilds the rows
 * on each call and hides the whole box when there is nothing to show.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.dataview.model.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表上面的热门评论: 每条按登记的 comment 类型的 DataView 显示, 属性取评论列表 adapter 的
 */
public class ShowHotCommentDataView extends DataView<List<Comment>> {

    BeanAdapter<Object> hotAdapter;
    ViewGroup listV;

    public ShowHotCommentDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.show_hot_comment_view, null));
        listV = getRootView().findViewById(R.id.hot_list);
    }

    public void setAdapter(final IncludeEmptyAdapter adapter) {
        // get(key) delegates to the list adapter, so any value the comment DataView asks for comes
        // from the list adapter.
        hotAdapter = new BeanAdapter<Object>(getContext(), TypeBean.dataViewClass("comment")) {
            @Override
            public Object get(String key) {
                return adapter.get(key);
            }
        };
    }

    @Override
    public void bindView(List<Comment> comments) {
        // Old rows are cleared even when the box will be hidden, so stale comments do not stay in
        // the list.
        listV.removeAllViews();
        // The box is hidden when setAdapter has not run, or when the list is null or empty.
        boolean show = hotAdapter != null && comments != null && !comments.isEmpty();
        getRootView().findViewById(R.id.comment_hot_box).setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        hotAdapter.clear();
        hotAdapter.addAll(new ArrayList<Object>(comments));
        for (int i = 0; i < comments.size(); i++) {
            // Each row is built fresh, with a null convertView, and added straight into a plain
            // ViewGroup without recycling.
            listV.addView(hotAdapter.getView(i, null, listV));
        }
    }
}
