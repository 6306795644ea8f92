/*
 * Shows an info category as a vertical list backed by an IncludeEmptyAdapter, whose data builder
 * reshapes each response before parsing it into InfoItem beans. Responses styled kapian are
 * regrouped into two-item waterfall rows, and a one-item last row from the previous page is topped
 * up first. Other styles get a _type on each item and, for non-cached loads, a read flag. Load
 * callbacks keep the page-1 totalList and switch is_app_first to -1, and later page requests send
 * a content_id derived from that list.
 */
package net.duohuo.magappx.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.adapter.IncludeEmptyAdapter;
import net.duohuo.magappx.common.util.FilterUtil;
import net.duohuo.magappx.common.util.ReadRecordUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.info.model.InfoItem;
import net.duohuo.magappx.main.indextab.TabFragment;

public class MagListFragment extends TabFragment {

    @BindView(R.id.listview)
    MagListView listView;
    private IncludeEmptyAdapter adapter;
    /**
     * totalList from the last successful page-1 result; the page listener needs it from page 2
     * onward.
     */
    private JSONArray totalArray;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.include_listview, null);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Pull refresh follows the refreshable argument and defaults to true.
        listView.isRefreshAble(getArguments().getBoolean("refreshable", true));
        adapter = new IncludeEmptyAdapter(getActivity(), "https://app.infohost.example/mag/info/v3/info/infoListByCatId", "info_item");
        String uniqid = getArguments().getString("uniqid");
        if (!TextUtils.isEmpty(uniqid)) {
            adapter.param("uniqid", uniqid);
            adapter.param("tab", getArguments().getString("position"));
        }
        adapter.param("cat_id", getArguments().getString("cat_id"));
        adapter.param("channel_id", getArguments().getString("channel_id"));
        adapter.param("is_app_first", 1);
        adapter.cache();
        adapter.hideProgress();

        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Only successful results update totalArray and is_app_first, so a failed page 1
                // keeps the previous totalArray.
                if (task.getResult().success()) {
                    if (page == 1) {
                        totalArray = (JSONArray) task.getResult().get("totalList");
                    }
                    if (! task.getResult().isCache()) {
                        adapter.param("is_app_first", -1);
                    }
                }
            }
        });
        adapter.setOnLoadPageListener(new DataPage.OnLoadPageListener() {
            @Override
            public void onLoadPageListener(int page) {
                // Every page other than 1 gets a content_id built from the page number and
                // totalArray.
                if (page != 1) {
                    adapter.param("content_id", FilterUtil.filterVideoIds(page, totalArray));
                }
            }
        });
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // Failed results yield null. A missing list becomes an empty array so that the
                // later steps still run.
                if (result.success()) {
                    JSONArray array = result.json().getJSONArray("list");
                    String style = result.json().getString("style");
                    if (array == null) {
                        array = new JSONArray();
                    }
                    if ("kapian".equals(style)) {
                        JSONArray newAdapterValues = new JSONArray();
                        // On later pages, the code checks whether the adapter's last item is a
                        // ShowItem row with one entry. If so, the first new item is parsed into
                        // that row and removed from the array, which keeps rows at two entries
                        // across page boundaries. Errors in this step are ignored, and the page is
                        // then paired as it is.
                        if (page > 1) {
                            try {
                                if (adapter.getValues().size() > 0) {
                                    if (((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData() instanceof ShowItem) {
                                        if (((ShowItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getWetherFallyItems().size() == 1) {
                                            ((ShowItem) ((TypeBean) adapter.getTItem(adapter.getCount() - 1)).getData()).getWetherFallyItems().add(JSON.parseObject(array.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class));
                                            array.remove(0);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        // newCount is read right after the top-up, so the extra term in the loop
                        // bound is zero and the loop visits every index. Each even index starts a
                        // show_waterfally row holding that item and the next one when present: 5
                        // items give rows [0,1], [2,3] and [4].
                        int newCount = array.size();
                        for (int i = 0; i < array.size() + (array.size() - newCount) % 2; i++) {
                            if (i % 2 == 0) {
                                JSONObject object = new JSONObject();
                                JSONArray newRows = new JSONArray();
                                newAdapterValues.add(object);
                                object.put("show_item", newRows);
                                object.put("_type", "show_waterfally");
                                newRows.add(array.getJSONObject(i));
                                if (i + 1 < array.size()) {
                                    newRows.add(array.getJSONObject(i + 1));
                                }
                            }
                        }
                        array = newAdapterValues;
                    } else {
                        // Page 1 of a non-kapian response switches the adapter to the
                        // dataview_wrap_layout_q wrapper.
                        if (page == 1) {
                            adapter.setWrapLayout(R.layout.dataview_wrap_layout_q, R.id.container);
                        }
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            //指定了类型
                            if ("pintu".equals(object.getString("style_type"))) {
                                object.put("_type", "pintu");
                            } else if ("normal".equals(object.getString("style_type"))) {
                                object.put("_type", "show_item");
                            } else if ("weibo".equals(object.getString("style_type"))
                                    || "weibo_des".equals(object.getString("style_type"))
                                    || "weibo".equals(object.getString("style"))
                                    || "weibo_des".equals(object.getString("style"))) {
                                object.put("_type", "weibo_from_circle_forum");
                            } else if (!result.isCache()) {  //普通内容
                                boolean isReadRecord = ReadRecordUtil.isReadRecord(object.getString("id"), "info_item");
                                object.put("isReadContent", isReadRecord);
                            }
                        }
                    }
                    // The reshaped array is serialized and parsed back into typed beans by
                    // TypeBean.parseList.
                    return TypeBean.parseList(array.toJSONString(), InfoItem.class);
                }
                return null;
            }
        });
        listView.setAdapter(adapter);
        // The first page is requested with next() once the adapter is attached to the list.
        adapter.next();
        listView.setAutoLoad();
    }

    @Override
    public void refresh() {
        super.refresh();
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public IncludeEmptyAdapter getAdapter() {
        return adapter;
    }
}
