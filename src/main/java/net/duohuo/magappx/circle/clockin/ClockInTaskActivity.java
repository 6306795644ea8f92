/*
 * Shows one page of clock-in tasks, fetched through a DataPageAdapter and filtered by the typeV
 * extra, and opens a task's detail screen on tap. The adapter calls buildList to turn each result
 * into ClockInTasklists items. onLoadSuccess then parses the same result again and installs the
 * item click handler. When the detail screen returns RESULT_OK, this activity finishes.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.clockin.dataview.ClockInTaskDataView;
import net.duohuo.magappx.circle.clockin.model.ClockInTasklists;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

@SchemeName("clockInTask")
public class ClockInTaskActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack, DataPage.DataBuilder {
    /**
     * Set from the intent by ClockInTaskActivity$$Proxy, which stores an empty string rather than
     * null when the extra is absent.
     */
    @Extra
    String typeV;
    @Extra
    String circleId;

    @BindView(R.id.task_listview)
    MagListView taskListview;

    DataPageAdapter adapter;
    private List<ClockInTasklists> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockintask_activity);
        initView();
    }

    private void initView() {
        getNavigator().setTitle("请选择打卡任务");
        adapter = new DataPageAdapter(ClockInTaskActivity.this, "https://app.example/mag/circle/v1/PunchCard/getTaskList", ClockInTasklists.class, ClockInTaskDataView.class);
        adapter.param("type_value", typeV);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.setDataBuilder(this);
        adapter.singlePage();
        // next() starts the request, so the callback and the data builder are registered before it
        // so they are in place when the request completes.
        adapter.next();
        taskListview.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            final List<ClockInTasklists> lists = JSON.parseArray(task.getResult().getList().toJSONString(), ClockInTasklists.class);
            taskListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Taps on header rows are ignored, and the header count is subtracted so that
                    // position maps to the list index: with one header, position 1 opens
                    // lists.get(0).
                    if (position < taskListview.getHeaderViewsCount()) {
                        return;
                    }
                    UrlSchemeProxy.taskDetail(ClockInTaskActivity.this).link(lists.get(position - taskListview.getHeaderViewsCount()).getLink())
                            .title(lists.get(position - taskListview.getHeaderViewsCount()).getTitle())
                            .circleId(circleId)
                            .taskId(lists.get(position - taskListview.getHeaderViewsCount()).getId()).goForResult(4113);


                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled detail screen, leaves the list
        // open; an OK result closes it.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        finish();
    }
    @Override
    public List buildList(Result result, int page) {
        // On a failed result the field keeps its previous value, so the last successful list is
        // returned, or null if no load has succeeded yet.
        if (result.success()) {
            lists = JSON.parseArray(result.getList().toJSONString(), ClockInTasklists.class);
        }
        return lists;
    }

}
