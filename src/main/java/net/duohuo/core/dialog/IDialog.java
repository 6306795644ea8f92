/*
 * Both showDialog forms return the Dialog so the caller can dismiss or change it. The item dialog
 * and the toast return nothing.
 */
package net.duohuo.core.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * 对话框服务, 由 app 绑定实现; showDialog 显示对话框并返回它
 */
public interface IDialog {
    Dialog showDialog(Context context, String title, String message, DialogCallBack callBack);

    /**
     * Same as the shorter form, but the caller chooses both button labels.
     */
    Dialog showDialog(Context context, String title, String message, String negativeText, String positiveText, DialogCallBack callBack);

    void showItemDialog(Context context, String title, CharSequence[] items, DialogCallBack callBack);

    void showToastShort(Context context, String message);
}
