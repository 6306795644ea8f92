/*
 * Base for the app's screens. onCreate injects fields. setContentView wraps any layout that lacks
 * a navigator_bar under the shared bar, then creates the Navigator, shows the title, binds views
 * with ButterKnife and injects again. Subclasses call setContentView before using getNavigator or
 * bound views. The class also gives toast and progress helpers, a main-thread delayed post, and a
 * left-edge swipe-back handled in dispatchTouchEvent, which setSwipeBackEnable or video
 * full-screen turn off.
 */
package net.duohuo.magappx.common.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import net.duohuo.core.ProxyTool;
import net.duohuo.magapp.R;

import butterknife.ButterKnife;

/**
 * app 所有页面的基类: 注入 @Extra/@Inject, 绑定视图, 顶部导航栏, 提示, 从左边缘右滑返回
 */
public class MagBaseActivity extends FragmentActivity {

    /**
     * Null until setContentView runs, which is why onTitleChanged and videoModeChange check it.
     */
    Navigator navigator;
    ProgressDialog progressDialog;
    /**
     * Bound to the main looper, so postDelay runnables run on the UI thread whatever thread calls
     * it.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    boolean swipeBackEnable = true;
    boolean videoFullScreen;
    /**
     * Holds the x of a down touch at the left edge, or -1 when no edge swipe is in progress.
     */
    float swipeDownX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProxyTool.inject(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates without a parent and sends both overloads through the View one, so wrapping and
        // navigator setup happen in one place.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    /** 布局里没有导航栏时在顶部加上 */
    @Override
    public void setContentView(View view) {
        if (view.findViewById(R.id.navigator_bar) == null) {
            LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(LinearLayout.VERTICAL);
            LayoutInflater.from(this).inflate(R.layout.include_navi_bar, layout, true);
            // Height 0 with weight 1 gives the page all the space below the bar.
            layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            view = layout;
        }
        super.setContentView(view);
        navigator = new Navigator(view);
        // Shows a title that was set before setContentView in the newly found title view.
        onTitleChanged(getTitle(), getTitleColor());
        // Binding runs on the final view tree, after any wrapper is in place.
        ButterKnife.bind(this);
        ProxyTool.inject(this);
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Guards calls made before setContentView and layouts that have no navi_title.
        if (navigator != null && navigator.titleV != null) {
            navigator.titleV.setText(title);
        }
    }

    @Override
    protected void onDestroy() {
        // Uninjects and dismisses a showing progress dialog before super.onDestroy.
        ProxyTool.unInject(this);
        hideProgress();
        super.onDestroy();
    }

    public Activity getActivity() {
        return this;
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showProgress(String msg) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // One dialog is reused across calls and only its message changes; it is not
            // cancelable, so back does not close it and only hideProgress does.
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void postDelay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    /** 视频全屏时隐藏导航栏, 不能右滑返回 */
    public void videoModeChange(boolean fullScreen) {
        videoFullScreen = fullScreen;
        if (navigator != null) {
            navigator.bar.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        }
    }

    /** 从左边缘向右滑过屏幕的 1/3 时返回 */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable && !videoFullScreen) {
            int width = getResources().getDisplayMetrics().widthPixels;
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Only a down in the left 1/20 of the screen arms the gesture; on a 1080px-wide
                // screen that means x < 54.
                swipeDownX = ev.getX() < width / 20f ? ev.getX() : -1;
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swipeDownX >= 0 && ev.getX() - swipeDownX > width / 3f) {
                swipeDownX = -1;
                onBackPressed();
                // Consumes the up event so the views below do not also get it.
                return true;
            }
        }
        // All other events, and every event while the gesture is off, pass through. Move events
        // are never consumed, so the content keeps scrolling during a swipe.
        return super.dispatchTouchEvent(ev);
    }

    /** 顶部导航栏: 返回, 标题, 右边的文字按钮 */
    public class Navigator {
        final View bar;
        final TextView titleV;
        final TextView actionTextV;

        Navigator(View root) {
            // Any of these may be null; setActionText and onTitleChanged check for that.
            bar = root.findViewById(R.id.navigator_bar);
            titleV = root.findViewById(R.id.navi_title);
            actionTextV = root.findViewById(R.id.navi_action_text);
            View back = root.findViewById(R.id.navi_back);
            if (back != null) {
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
        }

        /** 也是页面的标题 (onPostCreate 会再显示一次页面的标题) */
        public void setTitle(CharSequence title) {
            // Goes through Activity.setTitle, which calls onTitleChanged and so updates titleV.
            MagBaseActivity.this.setTitle(title);
        }

        public void setActionText(String text, View.OnClickListener listener) {
            if (actionTextV != null) {
                // The action text is shown only here; if the layout has no navi_action_text, the
                // call does nothing.
                actionTextV.setText(text);
                actionTextV.setVisibility(View.VISIBLE);
                actionTextV.setOnClickListener(listener);
            }
        }
    }
}
