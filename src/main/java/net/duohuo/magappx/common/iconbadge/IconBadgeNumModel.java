/*
 * Contract for putting a badge count on a notification; implementations may throw instead.
 */
package net.duohuo.magappx.common.iconbadge;

import android.app.Application;
import android.app.Notification;

import androidx.annotation.NonNull;

public interface IconBadgeNumModel {


    Notification setIconBadgeNum(@NonNull Application application, Notification notification, int num) throws Exception;


}
