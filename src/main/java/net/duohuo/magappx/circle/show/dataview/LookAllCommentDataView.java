/*
 * Shows or hides the look_all button from a Boolean. A tap fires the "clickAll" event on the
 * shared EventBus for whatever is listening.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * 评论列表底下的 "查看全部评论": 只显示一条评论时出现, 点了发 clickAll 让页面加载全部评论
 */
public class LookAllCommentDataView extends DataView<Boolean> {

    public LookAllCommentDataView(Activity activity) {
        super(activity);
        setView(LayoutInflater.from(activity).inflate(R.layout.look_all_comment_view, null));
        getRootView().findViewById(R.id.look_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ioc.get(EventBus.class).fireEvent("clickAll");
            }
        });
        // Starts hidden until a caller binds true.
        bindView(false);
    }

    @Override
    public void bindView(Boolean show) {
        // show must not be null, since it is unboxed here.
        getRootView().findViewById(R.id.look_all).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
