/*
 * Bound by GiftBoxDataView: count goes into its text line, pics are shown as images.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * 用户收到的礼物: 总数和礼物图
 */
public class GiftBean {
    public int count;

    public List<String> pics;
}
