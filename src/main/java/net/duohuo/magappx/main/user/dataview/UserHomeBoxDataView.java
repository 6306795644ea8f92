/*
 * Serves as the base for the user home profile boxes. The constructor inflates the shared box
 * layout and sets its title, and subclasses fill contentV through addText and addPics.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;

/**
 * 用户主页的一个资料盒子: 标题, 下面一行行文字或一排图片
 */
abstract class UserHomeBoxDataView<T> extends DataView<T> {

    final LinearLayout contentV;

    UserHomeBoxDataView(Context context, String title) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_home_box, null));
        ((TextView) getRootView().findViewById(R.id.title)).setText(title);
        contentV = getRootView().findViewById(R.id.content_box);
    }

    /** 盒子的内容不因用户而不同 */
    public void setUserid(String userid) {
    }

    /**
     * Each call appends, and nothing here clears contentV, so filling a box twice shows its
     * content twice.
     */
    void addText(String text) {
        TextView textV = new TextView(context);
        textV.setText(text);
        contentV.addView(textV);
    }

    void addPics(List<String> pics) {
        LinearLayout picsV = new LinearLayout(context);
        // Pictures are 60dp squares in a single row, e.g. 180 px each at density 3; a null or
        // empty list still adds an empty row.
        int size = IUtil.dip2px(context, 60);
        for (int i = 0; pics != null && i < pics.size(); i++) {
            FrescoImageView picV = new FrescoImageView(context);
            picsV.addView(picV, new LinearLayout.LayoutParams(size, size));
            picV.loadView(pics.get(i), R.color.image_def);
        }
        contentV.addView(picsV);
    }
}
