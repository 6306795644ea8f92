/*
 * Bound by MakeFriendBoxDataView: des becomes the text line, pics the images.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * 交友资料: 介绍和照片
 */
public class MakeFriendBoxBean {
    public String des;

    public List<String> pics;
}
