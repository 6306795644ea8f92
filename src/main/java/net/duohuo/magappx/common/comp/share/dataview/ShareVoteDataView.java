/*
 * Shows a vote's options in a container, rebuilding one TextView per option on every bind. The
 * container is hidden when there is no vote.
 */
package net.duohuo.magappx.common.comp.share.dataview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;

/**
 * 分享卡片上的投票: 内容有投票时列出选项 (标题由卡片显示), 深色卡片上用白字
 */
public class ShareVoteDataView extends DataView<VoteListItem> {

    public ShareVoteDataView(Context context, View root) {
        super(context, root);
    }

    @Override
    public void bindView(VoteListItem data) {
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
        ((ViewGroup) getRootView()).removeAllViews();
        // If a vote is present but its options are null, the container stays visible and empty.
        if (data == null || data.options == null) {
            return;
        }
        for (String option : data.options) {
            TextView optionV = new TextView(getContext());
            optionV.setText(option);
            // Only the exact string "true" under "isDarkColor" switches to white text; any other
            // value keeps the default colour.
            if ("true".equals(get("isDarkColor"))) {
                optionV.setTextColor(Color.WHITE);
            }
            ((ViewGroup) getRootView()).addView(optionV);
        }
    }
}
