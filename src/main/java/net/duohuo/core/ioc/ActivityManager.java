/*
 * Tracks live activities in creation order and counts started ones, through lifecycle callbacks
 * registered on the Application. The list feeds getCurrentActivity and popUntil, and the count
 * feeds isForeground and the foreground/background callback. Activities leave the list only in
 * onActivityDestroyed, which comes after finish has taken effect.
 */
package net.duohuo.core.ioc;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity, 前后台切换, 回到某个页面
 */
public class ActivityManager {

    public interface ForeBackCallback {
        void changeToForeground();

        void changeToBackground();
    }

    final List<Activity> activities = new ArrayList<Activity>();
    /**
     * When A opens B, B starts before A stops, so the count goes 1, 2, 1 and no background event
     * fires in between.
     */
    int startedCount;
    ForeBackCallback foreBackCallback;
    Class<? extends Activity> indexActivity;

    /**
     * Each call makes a new callbacks object over the same fields, so register just one;
     * registering two would count every start twice.
     */
    public Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedCount++ == 0 && foreBackCallback != null) {
                    foreBackCallback.changeToForeground();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0 && foreBackCallback != null) {
                    foreBackCallback.changeToBackground();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        };
    }

    public void setForeBackCallback(ForeBackCallback callback) {
        this.foreBackCallback = callback;
    }

    public void setIndexActivity(Class<? extends Activity> indexActivity) {
        this.indexActivity = indexActivity;
    }

    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    /**
     * 关闭 clazz 之上的页面; 没有打开过 clazz 时全部关闭并打开首页
     */
    public void popUntil(Class<? extends Activity> clazz) {
        int index = activities.size() - 1;
        // Only an exact class match stops the search. With [Main, List, Detail], popUntil(List)
        // stops at index 1 and finishes Detail; a class that was never opened leaves index -1, so
        // all three finish and the index page opens.
        while (index >= 0 && activities.get(index).getClass() != clazz) {
            index--;
        }
        // Read before the loop; finish does not drop it from the list, so it can still launch the
        // index page.
        Activity current = getCurrentActivity();
        for (int i = activities.size() - 1; i > index; i--) {
            activities.get(i).finish();
        }
        if (index < 0 && current != null && indexActivity != null) {
            current.startActivity(new Intent(current, indexActivity));
        }
    }
}
