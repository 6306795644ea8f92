/*
 * Adds a TextView to the given root and shows a vote's title with each option on its own line.
 * Tapping the root opens the vote's link through UrlScheme.
 */
package net.duohuo.magappx.circle.vote.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.vote.mode.VoteListItem;

/**
 * 内容里的投票: 标题和选项, 点击打开投票; 没有投票时不显示
 */
public class VoteListDataView extends DataView<VoteListItem> {

    TextView voteV;

    public VoteListDataView(Context context, View root) {
        super(context, root);
        voteV = new TextView(context);
        ((ViewGroup) root).addView(voteV);
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().link);
            }
        });
    }

    @Override
    public void bindView(VoteListItem item) {
        // null hides the whole root and leaves the old text in place. Title "Best?" with options A
        // and B shows "Best?\nA\nB", and null options show the title alone.
        getRootView().setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            voteV.setText(item.getTitle() + (item.options == null ? "" : "\n" + TextUtils.join("\n", item.options)));
        }
    }
}
