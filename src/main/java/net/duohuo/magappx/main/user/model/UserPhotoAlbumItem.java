/*
 * One album group: a date string and the pics listed under it.
 */
package net.duohuo.magappx.main.user.model;

import java.util.List;

/**
 * 相册里一天的图片
 */
public class UserPhotoAlbumItem {

    public String date;

    public List<String> pics;
}
