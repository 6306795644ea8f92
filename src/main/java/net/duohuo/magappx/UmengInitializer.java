package net.duohuo.magappx;

import android.content.Context;

/**
 * 友盟的初始化. 友盟分享和推送在本项目中是 stubs/ 中的替身, 不需要 key 和网络, 这里只记下已初始化,
 * 让同意隐私政策之前不初始化的规则可以检查
 */
public class UmengInitializer {

    static boolean inited;

    public static void init(Context context) {
        inited = true;
    }
}
