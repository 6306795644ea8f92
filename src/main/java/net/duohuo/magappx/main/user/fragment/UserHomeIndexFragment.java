/*
 * Shows the index page of one user's home: a list of friend dynamics loaded from
 * API.User.getUserInfoV3 for the user id passed in the arguments, topped by header boxes built
 * from the same responses. Each successful load either reveals a privacy notice or walks the
 * response's data array, choosing a box by each entry's type. A box is created and added as a list
 * header the first time its type appears, and is only refilled on later loads. Between onResume
 * and onStop a SEND_GIFT event reloads the list. Callers can push new tags through updateLabel or
 * refetch the info box through updateUserInfor.
 */
package net.duohuo.magappx.main.user.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.BaseFragment;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.AuthenticationBoxDataView;
import net.duohuo.magappx.main.user.dataview.BusinessCardDataView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.GiftBoxDataView;
import net.duohuo.magappx.main.user.dataview.LabelBoxDataView;
import net.duohuo.magappx.main.user.dataview.MakeFriendBoxDataView;
import net.duohuo.magappx.main.user.dataview.UserInforBoxDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.GiftBean;
import net.duohuo.magappx.main.user.model.MakeFriendBoxBean;

public class UserHomeIndexFragment extends BaseFragment {

    @BindView(R.id.listview)
    MagListView listView;
    String userid;
    String userInfor;

    UserInforBoxDataView userInforBoxDataView;
    LabelBoxDataView labelBoxDataView;
    AuthenticationBoxDataView authenticationBoxDataView;
    GiftBoxDataView giftBoxDataView;
    MakeFriendBoxDataView makeFriendBoxDataView;
    BusinessCardDataView businessCardDataView;

    View listHeadView;

    View view;

    LinearLayout[] layouts = new LinearLayout[5];


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is cached in a field, so a second onCreateView on the same instance
        // returns it without inflating or binding again.
        if (view == null) {
            view = inflater.inflate(R.layout.include_listview, null);
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments to be set; a missing "userid" leaves userid null, which is then sent
        // as the user_id parameter and used by updateLabel.
        userid = getArguments().getString("userid");
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered under the class's simple name; onStop removes that same key, so gift events
        // are handled only while the fragment is between onResume and onStop.
        Ioc.get(EventBus.class).registerListener("SEND_GIFT", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Refreshing reloads from the server and runs the load callback again, which
                // refills the gift box with the new data.
                getAdapter().refresh();
                return super.doInUI(event);
            }
        });

    }

    @Override
    public void onStop() {
        super.onStop();
        Ioc.get(EventBus.class).unregisterListener("SEND_GIFT", getClass().getSimpleName());
    }

    public void init() {
        // The endpoint feeds both the list rows, parsed as FriendDynamicBean and shown by
        // FriendDynamicDataView, and the header boxes read in the callback below.
        DataPageAdapter dataPageAdapter = new DataPageAdapter(getActivity(), API.User.getUserInfoV3, FriendDynamicBean.class, FriendDynamicDataView.class);
        dataPageAdapter.param("user_id", userid);
        dataPageAdapter.cache();
        dataPageAdapter.next();
        // The guard keeps a repeated init from adding a second copy of the fixed list head.
        if (listHeadView == null) {
            listHeadView = LayoutInflater.from(getContext()).inflate(R.layout.user_home_index_list_head, null);
            listView.addHeaderView(listHeadView);
        }
        dataPageAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // A failed result leaves every header as it was.
                if (task.getResult().success()) {
                    // An is_privacy of 1 shows the privacy layout with the server's message and
                    // skips all boxes; any other value goes on to the data array.
                    if (SafeJsonUtil.getInteger(task.getResult().jo, "is_privacy") == 1) {//不可见
                        listHeadView.findViewById(R.id.privacy_layout).setVisibility(View.VISIBLE);
                        ((TextView) listHeadView.findViewById(R.id.privacy_des)).setText(task.getResult().msg());
                    } else {
                        JSONArray dataJSONArray = SafeJsonUtil.getJSONArray(task.getResult().jo, "data");//可见
                        // Example: data [{type:"info"},{type:"gift"}] adds the info box, then the
                        // gift box, as headers; on a later load listing gift first, both are only
                        // refilled, so header order follows first appearance. Types other than the
                        // five below are ignored.
                        for (int i = 0; i < dataJSONArray.size(); i++) {
                            JSONObject object = SafeJsonUtil.getJSONObjectFromArray(dataJSONArray, i);
                            String type = SafeJsonUtil.getString(object, "type");
                            if (type.equals("info")) {//基本信息
                                if (userInforBoxDataView == null) {
                                    userInforBoxDataView = new UserInforBoxDataView(getActivity());
                                    listView.addHeaderView(userInforBoxDataView.getRootView());
                                }
                                userInforBoxDataView.setData(SafeJsonUtil.getJSONArray(object, "data"));
                            } else if (type.equals("tagList")) {//标签列表
                                if (labelBoxDataView == null) {
                                    labelBoxDataView = new LabelBoxDataView(getContext());
                                    listView.addHeaderView(labelBoxDataView.getRootView());
                                }
                                // The user id is set on every load, before the tag data is
                                // applied.
                                labelBoxDataView.setUserid(userid);
                                // An entry without "data" gets an empty array, so the label box is
                                // still refilled rather than keeping its previous tags.
                                if (object.containsKey("data")) {
                                    labelBoxDataView.setData(SafeJsonUtil.getJSONArray(object, "data"));
                                } else {
                                    labelBoxDataView.setData(new JSONArray());
                                }
                            } else if (type.equals("certList")) {//认证
                                if (authenticationBoxDataView == null) {
                                    authenticationBoxDataView = new AuthenticationBoxDataView(getActivity());
                                    listView.addHeaderView(authenticationBoxDataView.getRootView());
                                }
                                authenticationBoxDataView.setData(SafeJsonUtil.getJSONArray(object, "data"));
                                authenticationBoxDataView.setUserid(userid);
                            } else if (type.equals("gift")) {//礼物盒子
                                if (giftBoxDataView == null) {
                                    giftBoxDataView = new GiftBoxDataView(getActivity());
                                    listView.addHeaderView(giftBoxDataView.getRootView());
                                }
                                // Unlike the array-based boxes, gift and friendProfile data are
                                // single objects parsed into one bean each.
                                giftBoxDataView.setData(SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(object, "data"), GiftBean.class));
                                giftBoxDataView.setUserid(userid);
                            } else if (type.equals("friendProfile")) {//交友
                                if (makeFriendBoxDataView == null) {
                                    makeFriendBoxDataView = new MakeFriendBoxDataView(getActivity());
                                    listView.addHeaderView(makeFriendBoxDataView.getRootView());
                                }
                                makeFriendBoxDataView.setData(SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(object, "data"), MakeFriendBoxBean.class));
                            }
                        }
                    }
                }
            }
        });
        // Pull-to-refresh is turned off for this list.
        listView.isRefreshAble(false);
        listView.setAdapter(dataPageAdapter);
    }

    /**
     * Only applies when the shown user is the logged-in one; the int id is turned into a string so
     * it can be compared, e.g. userid "42" matches id 42. The new tags come as JSON in the
     * intent's "tag" extra.
     */
    public void updateLabel(Intent intent) {
        if (userid.equals("" + Ioc.get(UserPreference.class).getUserId())) {
            if (labelBoxDataView != null) {
                labelBoxDataView.setData(SafeJsonUtil.parseJSONArray(intent.getStringExtra("tag")));
            }
        }

    }

    /**
     * Refetches the same endpoint without a progress dialog and stores the raw data JSON in
     * userInfor. It updates the info box only when the data has an "info" key and the box already
     * exists, and otherwise changes no view.
     */
    public void updateUserInfor(String latestUserInfor) {
        Net net = Net.url(API.User.getUserInfoV3);
        net.showProgress(false);
        net.param("user_id", userid);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    userInfor = result.getData().toJSONString();
                    if (result.getData().containsKey("info")) {
                        if (userInforBoxDataView != null) {
                            userInforBoxDataView.setData(SafeJsonUtil.getJSONArray(result.getData(), "info"));
                        }
                    }
                }
            }
        });
    }

    /**
     * Any exception from the list, including listView being null before binding, falls back to the
     * base class's adapter.
     */
    @Override
    public DataPageAdapter getAdapter() {
        try {
            return listView.getPageAdapter();
        } catch (Exception e) {
            return super.getAdapter();
        }
    }
}
