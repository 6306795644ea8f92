/*
 * Decides on launch whether to ask for privacy consent, then forwards to IndexTabActivity. With
 * needShowPrivacy false it goes straight to toIndex. Otherwise the positive button saves the
 * consent, initializes Umeng and continues, and any other button closes the screen.
 */
package net.duohuo.magappx.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.UmengInitializer;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;

/**
 * 启动页: 第一次先同意隐私政策 (同意后才初始化友盟), 然后进入首页; 通知带来的链接 (link) 交给首页打开
 */
public class WelcomeActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppPreference preference = Ioc.get(AppPreference.class);
        if (!preference.needShowPrivacy) {
            toIndex();
            return;
        }
        Ioc.get(IDialog.class).showDialog(this, "用户协议和隐私政策", "请阅读并同意用户协议和隐私政策后使用", "不同意", "同意", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Committing before moving on keeps the dialog from showing on later launches.
                    preference.needShowPrivacy = false;
                    preference.commit();
                    UmengInitializer.init(getApplication());
                    toIndex();
                } else {
                    finish();
                }
            }
        });
    }

    void toIndex() {
        // The link extra is passed on under the key toUrl, which IndexTabActivity reads; finishing
        // keeps a back press from returning here.
        startActivity(new Intent(this, IndexTabActivity.class).putExtra("toUrl", getIntent().getStringExtra("link")));
        finish();
    }
}
