// Stands in for FloatWindow (com.yhao.floatwindow, not served): one floating window. The builder's view sits
// in a frame added to the WindowManager as an overlay, shown or hidden as the app's activities come and go.
package com.yhao.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Wraps the builder's view in a frame and adds it to the WindowManager as a non-focusable overlay,
 * but only when overlay drawing is allowed; otherwise it reports failure to the permission
 * listener and is never added. Once added, it registers for activity lifecycle callbacks. Each
 * resumed activity shows or hides the frame according to whether its class is in the filter list.
 * When the last started activity stops, visibility follows desktopShow. In slide mode, a drag past
 * the touch slop moves the window with the finger. On release, the window animates to the left or
 * right margin, whichever is nearer its centre.
 */
class FloatWindowView extends FrameLayout implements IFloatWindow, Application.ActivityLifecycleCallbacks {
    static final int MOVE_TYPE_SLIDE = 3;

    FloatWindow.Builder builder;
    WindowManager windowManager;
    WindowManager.LayoutParams params;
    Set<Activity> startedActivities = new HashSet<>();
    boolean added;
    boolean dismissed;
    float downX;
    float downY;
    int startX;
    int startY;
    ValueAnimator slideAnimator;

    FloatWindowView(FloatWindow.Builder builder) {
        super(builder.context);
        this.builder = builder;
        addView(builder.view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams(builder.width, builder.height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.START | Gravity.TOP;
        params.x = builder.x;
        params.y = builder.y;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(builder.context)) {
            if (builder.permissionListener != null) {
                builder.permissionListener.onFail();
            }
            return;
        }
        if (builder.permissionListener != null) {
            builder.permissionListener.onSuccess();
        }
        ((Application) builder.context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        windowManager.addView(this, params);
        added = true;
        if (builder.viewStateListener != null) {
            builder.viewStateListener.onShow();
        }
    }

    @Override
    public View getView() {
        return builder.view;
    }

    @Override
    public void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        if (added) {
            ((Application) builder.context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
            windowManager.removeView(this);
            added = false;
        }
        if (builder.viewStateListener != null) {
            builder.viewStateListener.onDismiss();
        }
    }

    void setShown(boolean shown) {
        if (!added || shown == (getVisibility() == VISIBLE)) {
            return;
        }
        setVisibility(shown ? VISIBLE : GONE);
        if (builder.viewStateListener != null) {
            if (shown) {
                builder.viewStateListener.onShow();
            } else {
                builder.viewStateListener.onHide();
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        boolean listed = Arrays.asList(builder.filterActivities).contains(activity.getClass());
        setShown(builder.showInFilterActivities == listed);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities.remove(activity);
        if (startedActivities.isEmpty()) {
            setShown(builder.desktopShow);
            if (builder.viewStateListener != null) {
                builder.viewStateListener.onBackToDesktop();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (builder.moveType != MOVE_TYPE_SLIDE) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            startX = params.x;
            startY = params.y;
            if (slideAnimator != null) {
                slideAnimator.cancel();
            }
            return false;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE
                && (Math.abs(event.getRawX() - downX) > slop || Math.abs(event.getRawY() - downY) > slop);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (builder.moveType != MOVE_TYPE_SLIDE || !added) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            moveTo(startX + (int) (event.getRawX() - downX), startY + (int) (event.getRawY() - downY));
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            slideToSide();
        }
        return true;
    }

    void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        windowManager.updateViewLayout(this, params);
        if (builder.viewStateListener != null) {
            builder.viewStateListener.onPositionUpdate(x, y);
        }
    }

    void slideToSide() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int endX = params.x + getWidth() / 2 < screenWidth / 2
                ? builder.slideLeftMargin : screenWidth - getWidth() - builder.slideRightMargin;
        slideAnimator = ValueAnimator.ofInt(params.x, endX);
        slideAnimator.setDuration(builder.duration);
        if (builder.interpolator != null) {
            slideAnimator.setInterpolator(builder.interpolator);
        }
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (added) {
                    moveTo((Integer) animation.getAnimatedValue(), params.y);
                }
            }
        });
        slideAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (builder.viewStateListener != null) {
                    builder.viewStateListener.onMoveAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (builder.viewStateListener != null) {
                    builder.viewStateListener.onMoveAnimEnd();
                }
            }
        });
        slideAnimator.start();
    }
}
