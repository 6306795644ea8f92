/*
 * A dialog whose whole content is one TextView showing the given message, with 20 dp of padding on
 * every side.
 */
package net.duohuo.magappx.chat.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import net.duohuo.core.util.IUtil;

/**
 * 加载中的提示框, 显示一句话
 */
public class CustomerDialog extends Dialog {

    public CustomerDialog(Context context, String message) {
        super(context);
        TextView textView = new TextView(context);
        int padding = IUtil.dip2px(context, 20);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(message);
        setContentView(textView);
        // Only outside touches are ignored. The back key can still cancel the dialog.
        setCanceledOnTouchOutside(false);
    }
}
