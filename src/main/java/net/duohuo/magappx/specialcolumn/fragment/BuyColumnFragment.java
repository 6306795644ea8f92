/*
 * Shows the user's purchased columns as a three-wide grid that loads page by page. onCreateView
 * inflates the layout and binds the recycler view and the empty-box stub, so those fields are set
 * before onActivityCreated runs. onActivityCreated then builds a hidden "no content" view from the
 * stub, wires the grid and paging adapter, and starts the first load. A success callback shows or
 * hides the empty view from the size of the first page only.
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
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.DataPageRecycleAdapter;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.specialcolumn.bean.ColumnInfoItem;
import net.duohuo.magappx.specialcolumn.dataview.AlbumViewHolder;

/** 已购买的专栏列表 */
public class BuyColumnFragment extends BaseFragment {

	@BindView(R.id.recyclerview)
	MagScollerRecyclerView recyclerView;

	@BindView(R.id.empty_box)
	ViewStub stub;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_buy_column, null);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Inflating a ViewStub replaces the stub in its parent, so this can run only once for a
		// given bound view; the result starts hidden until the first page says otherwise.
		final View emptyView = stub.inflate();
		emptyView.findViewById(R.id.listview_empty).setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.white));
		ImageView exception = emptyView.findViewById(R.id.list_empty_image);
		TextView exceptiontext = emptyView.findViewById(R.id.list_empty_text);
		exception.setImageResource(R.drawable.exception_no_content);
		exceptiontext.setText("暂无内容");
		emptyView.setVisibility(View.GONE);

		// A span count of 3 puts three album cells on each row, filling rows top to bottom.
		GridLayoutManager  layoutManager = new GridLayoutManager(getActivity(),3);
		layoutManager.setOrientation(GridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);

		DataPageRecycleAdapter adapter = new DataPageRecycleAdapter(getActivity(), API.SpecialColumn.pageBuyColumn, ColumnInfoItem.class) {
			@Override
			public MagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
				// Every view type gets the same AlbumViewHolder, so viewType is ignored.
				return new AlbumViewHolder(BuyColumnFragment.this.getActivity());
			}
		};
		// The recycler gets the wrapper from getLRecyclerViewAdapter, not the paging adapter
		// itself.
		recyclerView.setAdapter(adapter.getLRecyclerViewAdapter());
		adapter.next();
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				// only the first page decides whether the empty view is shown
				if (page == 1) {
					// A first page with 0 items shows the empty view, and one with 5 items hides
					// it; pages 2 and later never change it, even when they are empty.
					if (task.getResult().getList().size() == 0) {
						emptyView.setVisibility(View.VISIBLE);
					} else {
						emptyView.setVisibility(View.GONE);
					}
				}
			}
		});
	}
}
