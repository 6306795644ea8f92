/*
 * Lays out a list of pictures in rows of three inside a LinearLayout. Cell size comes from width,
 * which must be set through width() before binding. A single picture gets one large cell that is
 * two thirds as tall as it is wide. Several pictures get square cells of width / 3.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * 一组图: 一张时大图 (长文 showContentType 3 时占满宽), 多张时每行三张
 */
public class PicBoxDataView extends DataView<List<Pic>> {

    int width;
    String showContentType;

    public PicBoxDataView(Context context, View root) {
        super(context, root);
    }

    public void width(int width) {
        this.width = width;
    }

    public void setShowContentType(String showContentType) {
        this.showContentType = showContentType;
    }

    @Override
    public void bindView(List<Pic> pics) {
        LinearLayout box = (LinearLayout) getRootView();
        box.removeAllViews();
        box.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null || pics.isEmpty()) {
            return;
        }
        // Example with width 900: one picture gives a 600x400 cell, or 900x600 when
        // showContentType is "3". Four pictures give 300x300 cells laid out in rows of 3 and 1.
        int size = pics.size() == 1 ? ("3".equals(showContentType) ? width : width * 2 / 3) : width / 3;
        LinearLayout row = null;
        for (int i = 0; i < pics.size(); i++) {
            // A new row starts at index 0, 3, 6 and so on. row is set before first use because
            // index 0 always creates it.
            if (i % 3 == 0) {
                row = new LinearLayout(getContext());
                box.addView(row);
            }
            FrescoImageView picV = new FrescoImageView(getContext());
            row.addView(picV, new LinearLayout.LayoutParams(size, pics.size() == 1 ? size * 2 / 3 : size));
            picV.loadView(API.fixUrl(pics.get(i).getUrl()), R.color.image_def);
        }
    }
}
