/*
 * Paged list of FriendDynamicBean items, each drawn by FriendDynamicDataView. Items load from the
 * URL in the "link" argument, filtered by the "userid" argument. The adapter's isShowDigest flag
 * is true only when the shown user is the logged-in user.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * 用户主页的动态: 参数 link 的列表; 自己的主页可以置顶
 */
public class UserDynamicFragment extends BaseFragment {

    DataPageAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MagListView listView = (MagListView) inflater.inflate(R.layout.include_listview, null);
        // Needs both the "userid" and the "link" arguments.
        String userid = getArguments().getString("userid");
        adapter = new DataPageAdapter(getActivity(), getArguments().getString("link"), FriendDynamicBean.class, FriendDynamicDataView.class);
        adapter.param("user_id", userid);
        // Compared as strings because the stored user id is numeric and the argument is text.
        adapter.set("isShowDigest", userid.equals(Ioc.get(UserPreference.class).getUserId() + ""));
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        // Requests the first page right away, after the list has its adapter.
        adapter.next();
        return listView;
    }

    @Override
    public DataPageAdapter getAdapter() {
        return adapter;
    }
}
