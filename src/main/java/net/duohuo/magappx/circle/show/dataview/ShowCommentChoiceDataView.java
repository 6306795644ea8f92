/*
 * Filter bar above a comment list with a hot choice and an order toggle. Each click first updates
 * the views and then reports the choice through CommentChoiceCallback, which must be set with
 * setCommentChoiceCallback before the first click. bindView ignores its data, so the bar's state
 * lives only in the views and the asc flag.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * 评论列表上面的筛选: 最热, 正序/倒序 (视频的评论没有 "只看楼主")
 */
public class ShowCommentChoiceDataView extends DataView<String> {

    public interface CommentChoiceCallback {
        void isPoster(boolean check);

        void isHot(boolean check);

        void order(boolean check);
    }

    TextView hotV;
    TextView orderV;
    /**
     * Starts false, so the first order click flips it to true and shows "正序".
     */
    boolean asc;
    CommentChoiceCallback commentChoiceCallback;

    public ShowCommentChoiceDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.show_comment_choice_view, null));
        hotV = getRootView().findViewById(R.id.hot);
        orderV = getRootView().findViewById(R.id.order);
        hotV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hot only selects. Clicking it again keeps it selected and reports isHot(true)
                // again; only an order click clears it.
                hotV.setSelected(true);
                commentChoiceCallback.isHot(true);
            }
        });
        orderV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips first and then reports the new value, so false becomes true and sends
                // order(true).
                asc = !asc;
                hotV.setSelected(false);
                orderV.setText(asc ? "正序" : "倒序");
                commentChoiceCallback.order(asc);
            }
        });
    }

    @Override
    public void bindView(String type) {
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }
}
