/*
 * Provides static helpers for pixel sizes, the soft keyboard and a pressed-state effect. The
 * display and status-bar methods read the Application context from Ioc, so initApplication must
 * have run before they are called.
 */
package net.duohuo.core.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import net.duohuo.core.ioc.Ioc;

/**
 * 屏幕和视图的小工具
 */
public class IUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 rounds the result: 10 dp at density 2.75 is 27.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Ioc.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight() {
        Context context = Ioc.getApplicationContext();
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status bar dimension by name and returns 0 when the resource is
        // absent.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** 按下时半透明 */
    @SuppressLint("ClickableViewAccessibility")
    public static void touchAlpha(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                // Down dims the view to 0.5, move keeps the current value, and any other action,
                // such as up or cancel, restores 1. Returning false lets clicks still fire.
                v.setAlpha(action == MotionEvent.ACTION_DOWN ? 0.5f : action == MotionEvent.ACTION_MOVE ? v.getAlpha() : 1f);
                return false;
            }
        });
    }
}
