/*
 * Shows the catalog of one column as a paged list, using an adapter that draws its own empty
 * state. The column id comes from the fragment arguments and is sent as the column_id request
 * parameter. Pull-to-refresh is turned off, the empty picture and hint are set, and the first page
 * is requested.
 */
package net.duohuo.magappx.specialcolumn.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.ColumnInfoDataView;

public class ColumnCataLogFragment extends BaseFragment {

	@BindView(R.id.listview)
	MagListView listView;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_column_catalog, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// columnId stays null when there are no arguments or the "columnId" key is missing, and
		// that null is still passed to param.
		String columnId = null;
		Bundle bundle = getArguments();
		if (bundle != null) {
			columnId = bundle.getString("columnId");
		}
		SiteConfig siteConfig = Ioc.get(SiteConfig.class);
		IncludeEmptyAdapter adapter = new IncludeEmptyAdapter(getActivity(), API.SpecialColumn.pageContent, ColumnInfoItem.class, ColumnInfoDataView.class);
		adapter.param("column_id", columnId);
		listView.setAdapter(adapter);
		// Pull-to-refresh is turned off, so the list changes only through paging.
		listView.isRefreshAble(false);
		// The empty-state picture and hint are set before next(), so they are in place when the
		// first result arrives.
		adapter.set(IncludeEmptyAdapter.EMPTY_KEY_PIC, R.drawable.exception_no_content);
		adapter.set(IncludeEmptyAdapter.EMPTY_KEY_HINT, "暂无内容");
		adapter.next();
	}
}
