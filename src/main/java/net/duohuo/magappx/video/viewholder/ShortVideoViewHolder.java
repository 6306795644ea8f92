/*
 * Card list item that runs the StaggeredRecylcerAdapter constructor with the activity, then binds
 * its ButterKnife fields and listeners to itemView.
 */
package net.duohuo.magappx.video.viewholder;

import android.app.Activity;

import butterknife.ButterKnife;

import net.duohuo.magappx.common.adapter.StaggeredRecylcerAdapter;

/**
 * 卡片 (瀑布流) 列表的一张卡片: 图或视频封面, 文字, 作者, 点赞
 */
public class ShortVideoViewHolder extends StaggeredRecylcerAdapter {

    public ShortVideoViewHolder(Activity activity) {
        super(activity);
        ButterKnife.bind(this, itemView);
    }
}
