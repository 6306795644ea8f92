/*
 * Badge setting that always fails. VIVOModelImpl throws an Exception carrying NOTIFICATION_ERROR
 * on every call, so callers must catch it rather than use a returned notification.
 */
package net.duohuo.magappx.common.iconbadge.model;

import android.app.Application;
import android.app.Notification;

import androidx.annotation.NonNull;

import net.duohuo.magappx.common.iconbadge.IconBadgeNumModel;

/**
 * VIVO 没有角标
 */
public class VIVOModelImpl implements IconBadgeNumModel {
    private static final String NOTIFICATION_ERROR = "not support : vivo";

    @Override
    public Notification setIconBadgeNum(@NonNull Application application, Notification notification, int num) throws Exception {
        throw new Exception(NOTIFICATION_ERROR);
    }
}
