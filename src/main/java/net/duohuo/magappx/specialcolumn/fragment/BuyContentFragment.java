/*
 * Lists purchased content in a paged list view with a "no content" placeholder. After onCreateView
 * binds the list and stub, onActivityCreated attaches a DataPageAdapter for the purchased-content
 * endpoint and requests the first page. It then inflates the stub and passes its inner empty view
 * to the list, which shows that view while the adapter holds no items.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

/**
 * @descri 已购内容
 */
public class BuyContentFragment extends BaseFragment {

    @BindView(R.id.listview)
    MagListView listView;
    @BindView(R.id.empty_box)
    ViewStub stub;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_buy_content, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        DataPageAdapter adapter = new DataPageAdapter(getActivity(), API.SpecialColumn.pageBuyContent, ColumnInfoItem.class, ColumnInfoDataView.class);
        // Stores "1" under the key "pageBuyContent" in the adapter before the first page is
        // requested.
        adapter.set("pageBuyContent", "1");
        listView.setAdapter(adapter);
        // Loading starts before the empty view is attached, so the placeholder is fully set up
        // only after this method returns.
        adapter.next();

        final View emptyView = stub.inflate();
        emptyView.findViewById(R.id.listview_empty).setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
        // This is the same view whose background was set on the line above.
        View listviewempty = emptyView.findViewById(R.id.listview_empty);
        ImageView exception = emptyView.findViewById(R.id.list_empty_image);
        TextView exceptiontext = emptyView.findViewById(R.id.list_empty_text);
        exception.setImageResource(R.drawable.exception_no_content);
        exceptiontext.setText("暂无内容");
        // The inner listview_empty view is passed here, not the inflated root, so only that view
        // is shown or hidden by the list.
        listView.setEmptyView(listviewempty);
    }
}
