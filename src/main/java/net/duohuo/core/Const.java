package net.duohuo.core;

/**
 * 全局开关
 */
public class Const {
    /** 网络错误时是否提示重试 */
    public static boolean net_error_try;
}
