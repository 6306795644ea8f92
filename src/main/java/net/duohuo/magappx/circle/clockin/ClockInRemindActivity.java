/*
 * Lets the user switch a clock-in reminder on or off and pick its time, then posts both to the
 * server and hands the outcome back to the screen that opened it. The extras circleId and
 * remindtime seed the screen. onCheck and the time picker both end in save, which reads the toggle
 * and remindtime as they are at that moment. Only a successful post sets the activity result, so a
 * failed save leaves any earlier result in place.
 */
package net.duohuo.magappx.circle.clockin;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import java.util.Calendar;
import java.util.Locale;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 打卡提醒: 开关和提醒时间存到服务器, 返回给打开它的页面
 */
@SchemeName("clockInRemind")
public class ClockInRemindActivity extends MagBaseActivity {
    @Extra
    String circleId;
    @Extra
    String remindtime;

    ToggleButton clockInReTb;
    TextView tvRemind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clockin_remind_activity);
        setTitle("打卡提醒");
        // An empty or missing remindtime means no reminder, so the toggle starts off.
        clockInReTb.setChecked(!TextUtils.isEmpty(remindtime));
        tvRemind.setText(remindtime);
    }

    public void onCheck() {
        save();
    }

    public void showTimePicker() {
        Calendar c = Calendar.getInstance();
        // Seeds the picker with the saved time, or with the current hour and minute when none is
        // saved. For example, 9:05 now gives "9:5", which splits and parses to 9 and 5. A saved
        // value is expected in "HH:mm" form.
        String[] time = (TextUtils.isEmpty(remindtime) ? c.get(Calendar.HOUR_OF_DAY) + ":" + c.get(Calendar.MINUTE) : remindtime).split(":");
        new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                // The time is zero-padded, so hour 7 and minute 5 give "07:05". Locale.US keeps
                // the digits ASCII.
                remindtime = String.format(Locale.US, "%02d:%02d", hour, minute);
                tvRemind.setText(remindtime);
                // Picking a time turns the reminder on before the save reads the toggle.
                clockInReTb.setChecked(true);
                save();
            }
        }, Integer.parseInt(time[0]), Integer.parseInt(time[1]), true).show();
    }

    void save() {
        Net.url("https://app.example/mag/circle/v1/PunchCard/setRemind").param("circle_id", circleId)
                .param("is_remind", clockInReTb.isChecked() ? 1 : 0).param("remind_time", remindtime)
                .post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // An off reminder is reported as an empty remindtime, which is the
                            // same way onCreate reads the extra.
                            setResult(RESULT_OK, new Intent().putExtra("remindtime", clockInReTb.isChecked() ? remindtime : ""));
                        }
                    }
                });
    }
}
