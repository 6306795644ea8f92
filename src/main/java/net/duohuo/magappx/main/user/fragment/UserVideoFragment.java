/*
 * Shows a user's videos as a paged list in a tab, two videos per row, loaded by a DataPageAdapter
 * from the "link" argument with the owner's id as "user_id". A DataBuilder regroups each page's
 * flat "list" array into rows holding a "flow_item" array of one or two entries, first topping up
 * a half-filled last row left by the previous page. onActivityCreated wires the adapter, a header
 * with a placeholder panel, a footer with role text and, for visitors not signed in, a login-hint
 * footer. A load-success callback then picks per page between a privacy notice, an empty-list
 * message and the role description.
 */
package net.duohuo.magappx.main.user.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.ProxyTool;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleVideoItem;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.UserHintLoginDataView;

public class UserVideoFragment extends TabFragment {

    DataPageAdapter adapter;
    @BindView(R.id.listview)
    MagListView listView;
    /**
     * Profile owner's id from the "userid" argument; compared with the signed-in user's id plus ""
     * to separate the own profile from others.
     */
    String userid;
    EventBus bus;
    View listHeadView;
    UserHintLoginDataView userHintLoginDataView;


    /**
     * Raw "userInfor" argument; userJo, its parsed form, supplies data.role_type and
     * data.role_des.
     */
    String userInfor;
    JSONObject userJo;

    View rolelayoutV;
    TextView roleDesV;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_listview, null);
        view.setBackgroundResource(R.color.white);
        ButterKnife.bind(this, view);
        ProxyTool.inject(this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userid = getArguments().getString("userid");
        bus = Ioc.get(EventBus.class);
        userInfor = getArguments().getString("userInfor");
        userJo = SafeJsonUtil.parseJSONObject(userInfor);

        // Each adapter item is one ShowCircleVideoItem row, drawn by ShowCircleVideoDataView,
        // whose flow item list holds up to two videos.
        adapter = new DataPageAdapter(getActivity(), getArguments().getString("link"), ShowCircleVideoItem.class, ShowCircleVideoDataView.class);
        adapter.param("user_id", userid);
        adapter.cache();
        adapter.next();
        // Replaces the default list parsing so that a flat page of videos becomes rows of pairs;
        // on an unsuccessful result null is returned.
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if (result.success()) {
                    JSONArray list_jo = result.json().getJSONArray("list");
                    JSONArray list_all= new JSONArray();
                    JSONObject jo;
                    JSONArray ja;
                    // fill the second slot of the last row left half-empty by the previous page
                    if (page>1){
                        // Example: the previous page ended with a one-video row and this page
                        // brings 4 videos, so video 0 joins that row and the remaining 3 become
                        // rows [0,1] and [2]. If anything here throws, such as on an empty page,
                        // the exception is caught and the page is paired as it stands.
                        try {
                            // Reads the current last adapter item, so this must run before the new
                            // rows are added.
                            if ((adapter.getValues().size() > 0)) {
                                ShowCircleVideoItem lastRow = (ShowCircleVideoItem)((TypeBean) adapter.getTItem(adapter.getCount()-1)).getData();
                                if (lastRow.getFlowItem().size() == 1){
                                    lastRow.getFlowItem().add(JSON.parseObject(list_jo.getJSONObject(0).toJSONString(), ShowCircleVideoItem.ShowCircleVideoBean.class));
                                    list_jo.remove(0);
                                }
                            }
                        }catch (Exception e){
                        }
                    }
                    // The bound rounds an odd count up to even so the last video gets its own row.
                    // Example: 5 videos give a bound of 6 and i = 0, 2, 4, producing rows [0,1],
                    // [2,3] and [4].
                    for (int i = 0; i < list_jo.size()+list_jo.size()%2; i = i + 2) {
                        jo = new JSONObject();
                        ja = new JSONArray();
                        list_all.add(jo);
                        jo.put("flow_item", ja);
                        ja.add(list_jo.getJSONObject(i));
                        // Guards the odd tail, where i + 1 falls past the end and the row keeps a
                        // single video.
                        if ((i + 1) < list_jo.size())
                            ja.add(list_jo.getJSONObject(i + 1));
                    }
                    // Rows are serialized and reparsed through TypeBean so each becomes a typed
                    // ShowCircleVideoItem for the adapter.
                    return TypeBean.parseList(list_all.toJSONString(), ShowCircleVideoItem.class);
                } else {
                    return null;
                }

            }
        });

        listHeadView = LayoutInflater.from(getContext()).inflate(R.layout.user_home_dongtai_index_list_head, null);
        listView.addHeaderView(listHeadView);
        // The placeholder stays hidden until the load callback chooses to show it.
        listHeadView.findViewById(R.id.privacy_layout).setVisibility(View.GONE);

        rolelayoutV = LayoutInflater.from(getActivity()).inflate(R.layout.userhome_role_foot_view,null);
        roleDesV = rolelayoutV.findViewById(R.id.roleDes);
        listView.addFooterView(rolelayoutV);

        if (!UserApi.checkLogin()) {//未登录
            userHintLoginDataView = new UserHintLoginDataView(getActivity());
            userHintLoginDataView.setData(!UserApi.checkLogin()  );
            listView.addFooterView(userHintLoginDataView.getRootView());
            // Tapping the hint calls refresh() and takes the hint footer off; an empty first page
            // also removes it.
            userHintLoginDataView.setMoreClickListener(new UserHintLoginDataView.MoreClickListener() {
                @Override
                public void onClick() {
                    adapter.refresh();
                    listView.removeFooterView(userHintLoginDataView.getRootView());
                }
            });
        }
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // The privacy flag wins on any page; otherwise page 1 decides the placeholder and
                // later pages only toggle the role text.
                if (task.getResult().success()) {
                    // is_privacy == 1 turns the placeholder into a no-permission notice carrying
                    // the server's message; the role footer is left untouched.
                    if (SafeJsonUtil.getInteger(task.getResult().jo, "is_privacy") == 1) {
                        final View layout = listHeadView.findViewById(R.id.privacy_layout);
                        ((ImageView) listHeadView.findViewById(net.duohuo.core.R.id.image)).setImageResource(R.drawable.exception_no_permission);
                        ((TextView) listHeadView.findViewById(R.id.privacy_des)).setText(task.getResult().msg());
                        layout.setVisibility(View.VISIBLE);
                    } else if (page == 1) {
                        final View layout = listHeadView.findViewById(R.id.privacy_layout);
                        if (task.getResult().success() && task.getResult().getList().size() > 0){
                            layout.setVisibility(View.GONE);
                        }else if(!userid.equals(Ioc.get(UserPreference.class).getUserId() + "") && SafeJsonUtil.getInteger(userJo,"data.role_type")!=0){
                            roleDesV.setVisibility(View.VISIBLE);
                            roleDesV.setText(SafeJsonUtil.getString(userJo,"data.role_des"));
                            layout.setVisibility(View.GONE);
                        }  else {
                            roleDesV.setVisibility(View.GONE);
                            layout.setVisibility(View.VISIBLE);
                            ((TextView) listHeadView.findViewById(R.id.privacy_des)).setText(userid.equals(Ioc.get(UserPreference.class).getUserId() + "")  ? "快去发布视频吧" : "该用户还没有发布过视频");
                            if (userHintLoginDataView != null){
                                listView.removeFooterView(userHintLoginDataView.getRootView());
                            }
                        }
                    }else {
                        if (task.getResult() != null && task.getResult().success()) {
                            List mItems = task.getResult().getList();
                            // Later pages show the role text only when that page comes back empty
                            // on another user's profile with nonzero role_type; otherwise it is
                            // hidden.
                            if(mItems!=null && mItems.size()==0&&!userid.equals(Ioc.get(UserPreference.class).getUserId() + "") && SafeJsonUtil.getInteger(userJo,"data.role_type")!=0){
                                roleDesV.setVisibility(View.VISIBLE);
                                roleDesV.setText(SafeJsonUtil.getString(userJo,"data.role_des"));
                            }else{
                                roleDesV.setVisibility(View.GONE);
                            }
                        }
                    }

                }

            }
        });
        listView.isRefreshAble(false);
        listView.setAutoLoad();
        // The adapter is set last, once the DataBuilder, header and footers are in place.
        listView.setAdapter(adapter);
    }

}
