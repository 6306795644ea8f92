/*
 * Sizes cards in a horizontal RecyclerView so each card is narrower than the list and its
 * neighbours peek in at the sides. onCreateViewHolder sets each card's width from the parent
 * width. onBindViewHolder then sets the inner padding and gives an outer margin only to the first
 * and last card.
 */
package net.duohuo.magappx.common.comp.share;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import net.duohuo.core.util.IUtil;

/**
 * 横向卡片列表的尺寸: 卡片比列表窄, 两边露出相邻卡片的一部分, 首尾卡片居中
 */
public class AdapterMeasureHelper {
    /** 卡片之间的间距, 露出相邻卡片的宽度 (dp) */
    int pagePadding = 10;
    int showLeftCardWidth = 20;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The card is the parent width minus 2 * (10 + 20) = 60 dp. For example, with a 1080 px
        // parent and 3 px per dp, the card is 1080 - 180 = 900 px wide.
        lp.width = parent.getWidth() - IUtil.dip2px(parent.getContext(), 2 * (pagePadding + showLeftCardWidth));
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        // Half of pagePadding goes on each side, so two adjacent cards together leave one full
        // pagePadding between them.
        int padding = IUtil.dip2px(itemView.getContext(), pagePadding) / 2;
        itemView.setPadding(padding, 0, padding, 0);
        int edge = IUtil.dip2px(itemView.getContext(), pagePadding + showLeftCardWidth);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The 30 dp edge margin centres the first and last card: 30 dp + (parent - 60 dp) + 30 dp
        // equals the parent width. A single item gets both margins.
        lp.leftMargin = position == 0 ? edge : 0;
        lp.rightMargin = position == itemCount - 1 ? edge : 0;
        itemView.setLayoutParams(lp);
    }
}
