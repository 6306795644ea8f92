/*
 * Exercises the clock-in task list and remind screens against a stub server. Each test starts its
 * own server into the shared field, and tearDown stops it, so every test must set the field. open
 * follows a magappx link and builds the activity that the link started. The list test checks that
 * a tapped row starts the detail screen with the task's id, the circle and the link. The remind
 * test checks that the switch and a picked time are written to the server's clockin_reminds list
 * and returned as the activity's result.
 */
package net.duohuo.magappx.circle.clockin;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ClockInTest {

    Application app = RuntimeEnvironment.getApplication();
    StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    <T extends Activity> T open(Class<T> clazz, String link) {
        // The link's query is copied into the started activity's intent or fields; the activity is
        // built from the application's next started intent.
        UrlScheme.toUrl(app, link);
        return Robolectric.buildActivity(clazz, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theTaskListShowsTheServersTasksAndOpensTheChosenTask() throws Exception {
        server = startServer("{'clockin_tasks':[{'id':'1','title':'早起','link':'l1'},{'id':'2','title':'跑步','link':'l2'}]}");
        ClockInTaskActivity activity = open(ClockInTaskActivity.class, "magappx://clockInTask?typeV=1&circleId=9");
        assertEquals("请选择打卡任务", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        final ListView list = activity.findViewById(R.id.task_listview);
        // Waits until both tasks from the server data have reached the adapter.
        waitFor(() -> activity.adapter.getCount() == 2);
        // Header views come first in a ListView's positions, so the second task (index 1) sits at
        // header count + 1.
        int position = list.getHeaderViewsCount() + 1;
        TextView item = (TextView) list.getAdapter().getView(position, null, list);
        assertEquals("跑步", item.getText().toString());
        // Clicking at that same position runs the list's item listener, which starts the detail
        // screen.
        list.performItemClick(item, position, 0);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("taskId"));
        assertEquals("9", detail.getStringExtra("circleId"));
        assertEquals("l2", detail.getStringExtra("link"));
    }

    @Test
    public void theRemindSwitchAndTimeAreKeptOnTheServer() throws Exception {
        server = startServer("{}");
        ClockInRemindActivity activity = open(ClockInRemindActivity.class, "magappx://clockInRemind?circleId=9&remindtime=08:30");
        assertTrue(activity.clockInReTb.isChecked());
        assertEquals("08:30", activity.tvRemind.getText().toString());

        click(activity.clockInReTb);
        // Switching off writes exactly one remind record, with is_remind 0.
        waitFor(() -> server.list("clockin_reminds").size() == 1);
        JSONObject remind = server.list("clockin_reminds").getJSONObject(0);
        assertEquals(0, remind.getIntValue("is_remind"));
        waitFor(() -> shadowOf(activity).getResultIntent() != null);
        // While switched off, the result carries an empty remindtime.
        assertEquals("", shadowOf(activity).getResultIntent().getStringExtra("remindtime"));

        click(activity.findViewById(R.id.remindlayout));
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Picking 21:05 and confirming should switch the remind back on with that time.
        picker.updateTime(21, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls the record fetched earlier, so the wait succeeds only if the server updates that
        // record in place.
        waitFor(() -> remind.getIntValue("is_remind") == 1);
        assertEquals("21:05", remind.getString("remind_time"));
        assertEquals("21:05", activity.tvRemind.getText().toString());
        assertTrue(activity.clockInReTb.isChecked());
        // The result intent is replaced and now carries the new time.
        waitFor(() -> "21:05".equals(shadowOf(activity).getResultIntent().getStringExtra("remindtime")));
    }
}
