/*
 * Binds conversation rows from a list of JSON objects to the chat_item_conversation layout, with
 * views found by ButterKnife in ViewHolder. The adapter keeps the caller's list itself, so the
 * delete button removes the entry from that same list and then notifies the view.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 会话列表: 头像, 名字, 时间, 最后一条消息, 未读数, 有人@我; 删除按钮移除这条会话
 */
public class AliConversationAdapter extends RecyclerView.Adapter<AliConversationAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference, not copied, so deletions made here change the caller's list.
     */
    List<JSONObject> conversations;

    public AliConversationAdapter(Context context, List<JSONObject> conversations) {
        this.context = context;
        this.conversations = conversations;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.chat_item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final JSONObject item = conversations.get(position);
        holder.ivAvatar.loadView(SafeJsonUtil.getString(item, "avatar"), R.color.image_def);
        String headTag = SafeJsonUtil.getString(item, "head_tag");
        // An empty head tag hides the badge, but the load call below still runs with the empty
        // value.
        holder.headTag.setVisibility(TextUtils.isEmpty(headTag) ? View.GONE : View.VISIBLE);
        holder.headTag.loadView(headTag, R.color.image_def);
        holder.tvName.setText(SafeJsonUtil.getString(item, "name"));
        holder.tvTime.setText(SafeJsonUtil.getString(item, "time"));
        holder.tvContent.setText(SafeJsonUtil.getString(item, "content"));
        int unread = SafeJsonUtil.getInteger(item, "unread");
        // An unread count of zero or less hides the badge. For example, 5 shows "5" and 150 shows
        // "99+".
        holder.picUnread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        holder.tvUnread.setText(unread > 99 ? "99+" : String.valueOf(unread));
        holder.tvAtShow.setVisibility(SafeJsonUtil.getBoolean(item, "at_me") ? View.VISIBLE : View.GONE);
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is looked up at click time rather than captured at bind, because
                // earlier removals shift rows without rebinding them. indexOf uses equals, so the
                // first equal entry is removed, and a row that is already gone is ignored.
                int index = conversations.indexOf(item);
                if (index < 0) return;
                conversations.remove(index);
                notifyItemRemoved(index);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        FrescoImageView ivAvatar, headTag;
        TextView tvName, tvTime, tvContent, tvUnread, tvDelete, tvAtShow;
        RelativeLayout reParent;
        LinearLayout picUnread, layout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
