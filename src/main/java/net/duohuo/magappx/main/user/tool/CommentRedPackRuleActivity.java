/*
 * Screen for picking when a comment red pack starts: either now, or at a custom time later on the
 * same day. beginTime holds the chosen start in epoch seconds, and 0 means "now". The "now" button
 * resets it to 0, and the custom button opens a 24-hour time picker that only accepts times after
 * the current minute. Saving turns 0 into the current time, returns the value as a string extra
 * under BEGIN_TIME_KEY, and closes the screen.
 */
package net.duohuo.magappx.main.user.tool;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import net.duohuo.core.R;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class CommentRedPackRuleActivity extends MagBaseActivity {

    public static final String BEGIN_TIME_KEY = "begin_time";

    @BindView(R.id.custom)
    TextView customV;

    @BindView(net.duohuo.magapp.R.id.select)
    View selectV;

    /**
     * 0 stands for "start now"; any other value is a custom start in seconds since the epoch.
     */
    long beginTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.redpack_comment_rule_activity);
        setTitle("设置红包规则");

    }

    @OnClick(net.duohuo.magapp.R.id.now)
    public void onNow(View view) {
        // Clearing to 0 drops any custom time, restores the "自定义" label and shows the select
        // marker again.
        beginTime = 0;
        customV.setText("自定义");
        selectV.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.custom)
    public void onCustom(View view) {
        // The calendar and the current hour and minute are captured when the dialog opens, and the
        // check below compares the picked time with that moment.
        final Calendar c = Calendar.getInstance();
        final int curHour = c.get(Calendar.HOUR_OF_DAY);
        final int curMin = c.get(Calendar.MINUTE);
        new TimePickerDialog(getActivity(), TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hour, int min) {
                try {
                    // Example: if the dialog opened at 14:30, picking 13:59 or 14:30 is rejected,
                    // while 14:31 is accepted; no time on the next day can be chosen.
                    if (hour < curHour) {
                        showToast("不能小于当期时间");
                        return;
                    }
                    if (hour == curHour && min <= curMin) {
                        showToast("不能小于当期时间");
                        return;
                    }
                    // Only the minutes are zero-padded, so 9 hours and 5 minutes shows as "9:05".
                    customV.setText(hour + ":" + (min < 10 ? "0" : "") + min);
                    selectV.setVisibility(View.GONE);
                    // The captured calendar keeps today's date, and its seconds are zeroed so the
                    // start falls exactly on the picked minute.
                    c.set(Calendar.HOUR_OF_DAY, hour);
                    c.set(Calendar.MINUTE, min);
                    c.set(Calendar.SECOND, 0);
                    // start time in seconds
                    beginTime = c.getTimeInMillis() / 1000;
                    LogUtil.i("dev", beginTime + "   begin");
                    LogUtil.i("dev", c.getTimeInMillis() + "   millis");
                } catch (Exception e) {
                }
            }

        },
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE) + 1,
                true).show();
    }

    @OnClick(net.duohuo.magapp.R.id.save)
    public void onSava(View view) {
        Intent intent = new Intent();
        // Still 0 means "now" was kept, so the time of saving is used instead.
        if (beginTime == 0) {
            beginTime = System.currentTimeMillis() / 1000;
        }
        // Sent as a string, for example "1700000000", so the caller has to parse it as a number.
        intent.putExtra(BEGIN_TIME_KEY, beginTime+"");
        setResult(RESULT_OK, intent);
        finish();
    }
}
