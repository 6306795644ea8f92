package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * 评论列表上面的筛选: 只看楼主, 最热, 正序/倒序
 */
public class ShowCommentChoiceDataView extends DataView<String> {

    public interface CommentChoiceCallback {
        void isPoster(boolean check);

        void isHot(boolean check);

        void order(boolean check);
    }

    TextView posterV;
    TextView hotV;
    TextView orderV;
    boolean poster;
    boolean asc;
    CommentChoiceCallback commentChoiceCallback;

    public ShowCommentChoiceDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.show_comment_choice_view, null));
        posterV = (TextView) getRootView().findViewById(R.id.poster);
        hotV = (TextView) getRootView().findViewById(R.id.hot);
        orderV = (TextView) getRootView().findViewById(R.id.order);
        posterV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                poster = !poster;
                posterV.setSelected(poster);
                if (commentChoiceCallback != null) commentChoiceCallback.isPoster(poster);
            }
        });
        hotV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hotV.setSelected(true);
                if (commentChoiceCallback != null) commentChoiceCallback.isHot(true);
            }
        });
        orderV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                asc = !asc;
                hotV.setSelected(false);
                orderV.setText(asc ? "正序" : "倒序");
                if (commentChoiceCallback != null) commentChoiceCallback.order(asc);
            }
        });
    }

    /** 视频没有楼主, 不显示 "只看楼主" */
    @Override
    public void bindView(String type) {
        posterV.setVisibility("video".equals(type) ? View.GONE : View.VISIBLE);
    }

    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }
}
