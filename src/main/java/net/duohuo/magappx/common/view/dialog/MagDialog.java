/*
 * Shows dialogs and toasts for the IDialog interface using the platform AlertDialog and Toast.
 * Each dialog routes button or item taps to the caller's DialogCallBack with the platform's which
 * value, and a null callback leaves a tap to simply close the dialog.
 */
package net.duohuo.magappx.common.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;

/**
 * app 的对话框
 */
public class MagDialog implements IDialog {

    @Override
    public Dialog showDialog(Context context, String title, String message, DialogCallBack callBack) {
        return showDialog(context, title, message, "取消", "确定", callBack);
    }

    @Override
    public Dialog showDialog(Context context, String title, String message, String negativeText, String positiveText, final DialogCallBack callBack) {
        // One listener serves both buttons; the callback tells them apart by which,
        // DialogInterface.BUTTON_NEGATIVE or DialogInterface.BUTTON_POSITIVE.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        };
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setNegativeButton(negativeText, listener).setPositiveButton(positiveText, listener).show();
    }

    @Override
    public void showItemDialog(Context context, String title, CharSequence[] items, final DialogCallBack callBack) {
        // For an item list, which is the index of the tapped entry in items, counting from 0, so
        // the callback can look the choice up directly.
        new AlertDialog.Builder(context).setTitle(title).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (callBack != null) {
                    callBack.onClick(which);
                }
            }
        }).show();
    }

    @Override
    public void showToastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
