/*
 * Static helpers for app state and notifications: a background check read from the injected
 * ActivityManager, a check for whether a package is installed, and a notification builder. The two
 * notify overloads share one path, with the shorter one passing a null large icon. Notifications
 * are only built here, not posted, so the caller must show the returned object.
 */
package net.duohuo.core.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;

public class AppUtil {

    /**
     * Serves as both the id and the visible name of the one channel that every notification built
     * here goes to.
     */
    static final String CHANNEL = "notify";

    public static boolean isAppRunningBackground(Context context) {
        // The app counts as in the background whenever the injected ActivityManager reports it is
        // not in the foreground.
        return !Ioc.get(ActivityManager.class).isForeground();
    }

    /** 手机上装了 packageName 时为 true */
    public static boolean isInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, so
        // reaching the return means the package is present.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static Notification notify(Context context, int smallIcon, String title, String text, Class<?> target, Bundle extras) {
        return notify(context, null, smallIcon, title, text, target, extras);
    }

    /** 点击打开 target (带 extras) 的通知 */
    public static Notification notify(Context context, Bitmap largeIcon, int smallIcon, String title, String text, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The request code is the current time cut to an int, so notifications made at different
        // moments get distinct PendingIntents and FLAG_UPDATE_CURRENT does not overwrite an
        // earlier one's extras. Android 12 and later require a mutability flag, hence
        // FLAG_IMMUTABLE.
        PendingIntent pending = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder;
        // Android 8 and later require a channel. createNotificationChannel with an existing id
        // keeps that channel rather than adding a second one, so calling it on every notify is
        // enough.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        // Auto-cancel removes the notification once its content intent is tapped.
        builder.setSmallIcon(smallIcon).setContentTitle(title).setContentText(text)
                .setContentIntent(pending).setAutoCancel(true);
        // Without a large icon the notification shows only the small one.
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        return builder.build();
    }
}
