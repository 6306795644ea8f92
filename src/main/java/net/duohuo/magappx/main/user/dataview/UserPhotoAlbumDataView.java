/*
 * Binds one photo album entry. Its date goes to the time view, and each picture becomes an 80dp
 * square image in pic_box.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

/**
 * 相册的一项: 日期和那天的图片
 */
public class UserPhotoAlbumDataView extends DataView<UserPhotoAlbumItem> {

    public UserPhotoAlbumDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_photo_album_item, null));
    }

    @Override
    public void bindView(UserPhotoAlbumItem item) {
        ((TextView) getRootView().findViewById(R.id.time)).setText(item.date);
        ViewGroup picsV = getRootView().findViewById(R.id.pic_box);
        // Clearing first means a second bind replaces the pictures instead of adding to them.
        picsV.removeAllViews();
        int size = IUtil.dip2px(context, 80);
        // A null pics list leaves the box empty while the date still shows.
        for (int i = 0; item.pics != null && i < item.pics.size(); i++) {
            FrescoImageView picV = new FrescoImageView(context);
            picsV.addView(picV, new LinearLayout.LayoutParams(size, size));
            picV.loadView(item.pics.get(i), R.color.image_def);
        }
    }
}
