/*
 * Collects a verification code for the address passed as the phone extra and returns it to the
 * caller as the code extra with RESULT_OK. A code is taken as already sent on entry, so onCreate
 * starts the 60-second countdown at once. The resend button posts the address as mail to the url
 * extra and restarts the countdown only on success. The timer is kept in a field so onDestroy can
 * stop it.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 输入发到邮箱 (extra phone) 的验证码, 交回打开它的页面; 倒计时后可以重新发送 (extra url)
 */
public class ValidatePhoneCodeActivity extends MagBaseActivity {

    String phone;
    TextView getCodeV;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate_phone_code);
        setTitle("输入验证码");
        phone = getIntent().getStringExtra("phone");
        ((EditText) findViewById(R.id.phone)).setText(phone);
        // The field only displays the address; resends use the phone field, not the text in the
        // view.
        findViewById(R.id.phone).setEnabled(false);
        getCodeV = findViewById(R.id.getcode);
        getCodeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net.url(getIntent().getStringExtra("url")).param("mail", phone).post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A failed request leaves the button enabled, so the user can retry at
                        // once.
                        if (result.success()) {
                            countDown();
                        }
                    }
                });
            }
        });
        findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = ((EditText) findViewById(R.id.code)).getText().toString();
                // Only emptiness is checked here; any check on the code's content is left to the
                // page that receives it.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                setResult(Activity.RESULT_OK, new Intent().putExtra("code", code));
                finish();
            }
        });
        countDown();
    }

    /** 验证码已发出: 60 秒后才能再发 */
    void countDown() {
        getCodeV.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, e.g. 42,700 ms left shows 42秒后重新获取.
                getCodeV.setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                getCodeV.setEnabled(true);
                getCodeV.setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they don't write to the views of a destroyed screen; timer is
        // always set here, since onCreate calls countDown.
        timer.cancel();
        super.onDestroy();
    }
}
