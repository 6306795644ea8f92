/*
 * Shows a dialog that asks the user to log in. LoginActivity opens only when the positive button
 * is pressed; any other button just closes the dialog.
 */
package net.duohuo.magappx.common.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.main.login.LoginActivity;

/**
 * 提示未登录的用户去登录
 */
public class LoginHintUtil {

    public static void showLoginHint(final Activity activity) {
        // The dialog implementation is whichever IDialog the Ioc container provides.
        Ioc.get(IDialog.class).showDialog(activity, "提示", "登录后才能继续, 是否去登录?", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.startActivity(new Intent(activity, LoginActivity.class));
                }
            }
        });
    }
}
