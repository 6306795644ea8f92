/*
 * Request codes for activities started for a result; each value is distinct so replies can be told
 * apart.
 */
package net.duohuo.magappx.common.util;

/**
 * 打开页面取结果时的请求码
 */
public class IntentUtils {
    public static final int code_bg_came = 4101;
    public static final int code_bg_pick = 4102;
    public static final int code_start_userinfo = 4103;
}
