package net.duohuo.magappx.common.util;

import net.duohuo.core.util.Preference;

/**
 * app 的本地设置
 */
public class AppPreference extends Preference {
    /** 还没同意隐私政策: 同意前不初始化友盟 */
    public boolean needShowPrivacy = true;
    /** 注册时要先勾选同意用户协议和隐私政策 */
    public boolean needCheckAgreeAndPrivac;
}
