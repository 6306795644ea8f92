// Stand-in for Umeng share (com.umeng.socialize, not served; the real one hands over to WeChat, QQ or Weibo):
// share() records the action in SHARED, where a test reads what was shared, and answers the listener with
// onStart then onResult, or onCancel or onError when a test sets answer to "cancel" or "error".
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    public static final List<ShareAction> SHARED = new ArrayList<>();
    /** set only by a test: "cancel" or "error" answers onCancel or onError instead of onResult */
    public static String answer;

    public Activity activity;
    /** a UMImage or a UMWeb */
    public Object media;
    public SHARE_MEDIA platform;
    UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        SHARED.add(this);
        if (listener != null) {
            listener.onStart(platform);
            if ("cancel".equals(answer)) {
                listener.onCancel(platform);
            } else if ("error".equals(answer)) {
                listener.onError(platform, new Exception("share failed"));
            } else {
                listener.onResult(platform);
            }
        }
    }
}
