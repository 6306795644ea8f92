// Stands in for FloatWindow (com.yhao.floatwindow, not served), the app's fork: the windows by tag are the
// public static mFloatWindowMap. A builder puts a view in an overlay window (FloatWindowView).
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FloatWindow {
    public static Map<String, IFloatWindow> mFloatWindowMap = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static IFloatWindow get(String tag) {
        return mFloatWindowMap.get(tag);
    }

    public static void destroy(String tag) {
        IFloatWindow window = mFloatWindowMap.remove(tag);
        if (window != null) {
            window.dismiss();
        }
    }

    public static class Builder {
        Context context;
        View view;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int x;
        int y;
        int moveType;
        int slideLeftMargin;
        int slideRightMargin;
        long duration = 300;
        TimeInterpolator interpolator;
        boolean showInFilterActivities;
        Class<?>[] filterActivities = new Class<?>[0];
        boolean desktopShow;
        ViewStateListener viewStateListener;
        PermissionListener permissionListener;
        String tag;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int x) {
            this.x = x;
            return this;
        }

        public Builder setY(int y) {
            this.y = y;
            return this;
        }

        /** moveType 3: dragged, then slides to the nearer side, these margins from the screen's edges */
        public Builder setMoveType(int moveType, int slideLeftMargin, int slideRightMargin) {
            this.moveType = moveType;
            this.slideLeftMargin = slideLeftMargin;
            this.slideRightMargin = slideRightMargin;
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            this.duration = duration;
            this.interpolator = interpolator;
            return this;
        }

        /** show: the window shows only in these activities; otherwise it shows in all but these */
        public Builder setFilter(boolean show, Class<?>... activities) {
            this.showInFilterActivities = show;
            this.filterActivities = activities;
            return this;
        }

        public Builder setViewStateListener(ViewStateListener listener) {
            this.viewStateListener = listener;
            return this;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.permissionListener = listener;
            return this;
        }

        /** the window stays on the screen while the app is in the background */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * A tag already in use makes this stub dismiss the old window and replace it, where
         * FloatWindow throws IllegalArgumentException; an unset tag stays null instead of the
         * library's default tag.
         */
        public void build() {
            destroy(tag);
            mFloatWindowMap.put(tag, new FloatWindowView(this));
        }
    }
}
