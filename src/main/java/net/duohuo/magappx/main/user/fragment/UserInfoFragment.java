/*
 * Tab page for the logged-in user's own centre: a list whose header, a UserInfoHeadView, is filled
 * from a single page loaded by a DataPageAdapter. The homePosition argument decides whether the
 * tab's NavibarView or the plain navigation bar is shown. onActivityCreated builds the header,
 * starts the load and registers account-related event listeners, each of which just refreshes the
 * adapter; onDestroy removes them under the same key. A successful return from the user-info
 * screen also refreshes it, and hiding the tab scrolls the list back to the top.
 */
package net.duohuo.magappx.main.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.NavibarView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserInfoHeadView;
import net.duohuo.magappx.main.user.model.DraftBean;
import net.duohuo.magappx.main.user.model.UserInfo;

public class UserInfoFragment extends TabFragment {

	@BindView(R.id.listview)
	MagListView listView;
	@BindView(R.id.navibar)
	NavibarView navibarView;
	@BindView(R.id.navigator_bar)
	View normalNaviV;

	DataPageAdapter adapter;
	EventBus bus;
	DhDB db;
	UserPreference preference;

	private boolean isFirst = true;


	UserInfoHeadView userInfoHeadView;
	boolean isShowTiped = false;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup vg, @Nullable Bundle savedInstanceState) {
		ViewGroup contentLayout = (ViewGroup) inflater.inflate(R.layout.fragment_user_info, null);
		ButterKnife.bind(this, contentLayout);
		// The bus, preference and database are fetched here, so onDestroy can tell from a null bus
		// that this method never ran.
		bus = Ioc.get(EventBus.class);
		preference= Ioc.get(UserPreference.class);
		db=Ioc.get(DhDB.class);
		contentLayout.findViewById(R.id.navi_line).setVisibility(View.GONE);
		return contentLayout;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A homePosition of 0 or more means the page is shown as a home tab and the navibar is set
		// to that position; a missing argument defaults to -1 and shows the normal bar.
		int position = getArguments().getInt("homePosition", -1);
		if(position >= 0) {
			navibarView.setData(position);
			navibarView.setVisibility(View.VISIBLE);
			normalNaviV.setVisibility(View.GONE);
		}else {
			navibarView.setVisibility(View.GONE);
			normalNaviV.setVisibility(View.VISIBLE);
		}

		// Must be created before loadData, which adds its root view as the list header and fills
		// it from the load callback.
		userInfoHeadView=new UserInfoHeadView(getActivity());
		loadData();
		setEventBus();
	}

	private void loadData() {
		listView.addHeaderView(userInfoHeadView.getRootView());
		adapter = new DataPageAdapter(getActivity(),"https://app.example/mag/user/v1/user/myCenter");
		adapter.cache();
		// singlePage limits the adapter to one request, and hideMoreView hides the list's
		// load-more footer to match.
		adapter.singlePage();
		listView.setAdapter(adapter);
		adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
			@Override
			public void onLoadSuccess(Task task, int page) {
				// Only the first page feeds the header; a failed result returns early and leaves
				// the header unchanged.
				if(page==1){
					if(!task.getResult().success()){
						return;
					}
					// If parsing gives null, an empty UserInfo is set so the header is still given
					// data.
					UserInfo userInfo=JSON.parseObject(task.getResult().getData().toJSONString(),UserInfo.class);
					if(userInfo!=null){
						userInfoHeadView.setData(userInfo);
					}else{
						userInfoHeadView.setData(new UserInfo());
					}
				}
			}
		});
		// The request starts only after the callback is attached, so the first result reaches it.
		adapter.next();
		listView.hideMoreView();
	}



	private void setEventBus() {
		// Every listener below is registered under the class's simple name and only refreshes the
		// adapter; onDestroy must unregister each event name with the same key.
		bus.registerListener("change_sign", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				adapter.refresh();
				return super.doInUI(e);
			}
		});

		bus.clearEvents("loginOut");
		bus.registerListener("loginOut", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				adapter.refresh();
				return super.doInUI(e);
			}
		});

		bus.registerListener("changeUserHead", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				adapter.refresh();
				return super.doInUI(e);
			}
		});

		bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				adapter.refresh();
				return super.doInUI(e);
			}
		});

		bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				adapter.refresh();
				return super.doInUI(e);
			}
		});

		bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				adapter.refresh();
				return super.doInUI(e);
			}
		});

		bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
			@Override
			public boolean doInUI(Event e) {
				adapter.refresh();
				return super.doInUI(e);
			}
		});


	}


	@Override
	public void onResume() {
		super.onResume();

		if(UserApi.checkLogin()) {
			DhDB db = Ioc.get(DhDB.class);
			int userId = preference.getUserId();
			//草稿箱
			String where = "userid='"+userId+"'";
			List<DraftBean> list = db.queryList(DraftBean.class, where);
			list.size();
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// bus is null when onCreateView never ran, in which case nothing was registered.
		if(bus == null) {
			return;
		}
		bus.unregisterListener("change_sign", getClass().getSimpleName());
		bus.unregisterListener("loginOut", getClass().getSimpleName());
		bus.unregisterListener("changeUserHead", getClass().getSimpleName());
		bus.unregisterListener("change_pwd", getClass().getSimpleName());
		bus.unregisterListener("switchAcccount", getClass().getSimpleName());
		bus.unregisterListener("addAccount", getClass().getSimpleName());
		bus.unregisterListener("loginSuccess", getClass().getSimpleName());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK return from the user-info screen reloads the page; any other result or
		// request code is ignored.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == IntentUtils.code_start_userinfo) {
			adapter.refresh();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Scrolling to the top while hidden makes the tab reappear at its start; listView can be
		// null if the view was never created.
		if(hidden) {
			if(listView != null) {
				listView.setSelection(0);
			}

		}
	}



}
