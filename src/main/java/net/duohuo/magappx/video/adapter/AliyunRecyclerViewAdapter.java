/*
 * Adapter for full-screen short-video items held as JSON objects. Each holder binds the praise
 * icon and count and keeps a reference to its item. Topic and gift taps open links from the item
 * through UrlScheme, and a praise tap posts to the add or cancel endpoint after login. On success
 * the JSON item is edited in place and the whole list redraws, so the adapter and its caller share
 * one mutable list.
 */
package net.duohuo.magappx.video.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * 一屏一条的短视频: 点赞, 话题助力和礼物打开各自的页面
 */
public class AliyunRecyclerViewAdapter extends RecyclerView.Adapter<AliyunRecyclerViewAdapter.MyViewHolder> {

    Activity activity;
    /**
     * The list is stored by reference, so the caller's later changes show up after a notify call,
     * and praise updates edit the caller's objects.
     */
    List<JSONObject> items;

    public AliyunRecyclerViewAdapter(Activity activity, List<JSONObject> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.aliyun_short_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.root_view)
        ViewGroup mRootView;
        @BindView(R.id.blank_for_statue)
        View blankForStatusV;
        @BindView(R.id.iv_topic_assist)
        ImageView ivTopicAssistV;
        /**
         * The item last passed to bind; the click handlers read it, so a recycled holder acts on
         * its current item.
         */
        JSONObject item;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(JSONObject item) {
            this.item = item;
            ((ImageView) itemView.findViewById(R.id.iv_praise)).setImageResource(item.getBooleanValue("is_praise") ? R.drawable.icon_detail_praise_f : R.drawable.icon_detail_praise_h);
            ((TextView) itemView.findViewById(R.id.tv_praise_count)).setText(item.getIntValue("praise_num") + "");
        }

        @OnClick(R.id.iv_topic_assist)
        void onClickTopicAssist() {
            UrlScheme.toUrl(activity, item.getString("topic_link"));
        }

        @OnClick({R.id.gift_user_num, R.id.ll_gift_box, R.id.iv_gift_icon})
        void giftBoxClick() {
            UrlScheme.toUrl(activity, item.getString("gift_link"));
        }

        @OnClick({R.id.iv_praise, R.id.tv_praise_count})
        void praiseClick(View v) {
            UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    // The item is captured when the login callback runs, so the later result
                    // updates that object even if the holder has been rebound in the meantime.
                    final JSONObject video = item;
                    // fastjson's getBooleanValue treats a missing "is_praise" as false, so such an
                    // item posts to the add endpoint.
                    final boolean add = !video.getBooleanValue("is_praise");
                    Net net = Net.url(add ? API.Video.contentAddApplaud : API.Video.contentCancelApplaud);
                    net.param("content_id", video.getString("video_content_id"));
                    net.post(new Task<Result>() {
                        @Override
                        public void onResult(Result result) {
                            if (result.success()) {
                                video.put("is_praise", add);
                                // The count moves by one in the request's direction; a praise_num
                                // of 5 becomes 6 after an add and 4 after a cancel.
                                video.put("praise_num", video.getIntValue("praise_num") + (add ? 1 : -1));
                                // A full data-set change rebinds every visible holder, and that is
                                // what redraws the new icon and count.
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
        }
    }
}
