package net.duohuo.magappx.common.comp.share.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;

/**
 * 分享卡片上的投票: 内容有投票时显示 (标题由卡片显示)
 */
public class ShareVoteDataView extends DataView<VoteListItem> {

    public ShareVoteDataView(Context context, View root) {
        super(context, root);
    }

    @Override
    public void bindView(VoteListItem data) {
        getRootView().setVisibility(data == null ? View.GONE : View.VISIBLE);
    }
}
