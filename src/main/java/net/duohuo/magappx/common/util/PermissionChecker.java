/*
 * Checks whether the activity may write to external storage, and asks the user when it may not.
 */
package net.duohuo.magappx.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 运行时权限: 没有时向用户申请
 */
public class PermissionChecker {
    Activity activity;

    public PermissionChecker(Activity activity) {
        this.activity = activity;
    }

    /** 存图片到相册的权限 (Android 10 起不需要) */
    public boolean isStoragePermissionOK() {
        // On Android 10 and later, or with no activity, this reports true without checking
        // anything.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || activity == null) {
            return true;
        }
        if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The request is asynchronous. false means the user is being asked now, and the answer
        // arrives in the activity's permission callback with request code 1, so the caller has to
        // retry there.
        activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }
}
