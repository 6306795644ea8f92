/*
 * Shows a conversation in a RecyclerView from a list of JSON messages. getItemViewType maps each
 * message's "type" to its index in TYPES. That index picks the layout from LAYOUTS and the holder
 * class in onCreateViewHolder, and onBindViewHolder hands the message to the holder's bind. Bubble
 * holders first call bindUser, which sets the time row and picks the right-hand or left-hand views
 * by "is_me", then fill only the chosen side. Notice holders set a single text and skip bindUser.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 聊天消息列表: 每条消息按 type 用对应的 holder 显示, is_me 决定显示在右边 (自己) 还是左边 (对方)
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A type's index in this list is its view type. The list must stay aligned with LAYOUTS and
     * with the case numbers in onCreateViewHolder, so a new type goes into all three at the same
     * position.
     */
    static final List<String> TYPES = Arrays.asList("text", "pic", "location", "red_packet", "ticket", "notice", "red_packet_notice", "ticket_notice");
    /**
     * Indexes 6 and 7 both inflate chat_item_red_packet_notice, so ticket notices use that layout
     * while binding through TickNoticeHolder.
     */
    static final int[] LAYOUTS = {R.layout.chat_item_msg, R.layout.chat_item_pic, R.layout.chat_item_location, R.layout.chat_item_red_packet,
            R.layout.chat_item_ticket, R.layout.chat_item_notice, R.layout.chat_item_red_packet_notice, R.layout.chat_item_red_packet_notice};

    Context context;
    /**
     * The caller's list itself is kept, not a copy, so the count and binding follow the caller's
     * later changes once the adapter is notified.
     */
    List<JSONObject> messages;

    public ChatMessageAdapter(Context context, List<JSONObject> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemViewType(int position) {
        // indexOf gives -1 for a type not in TYPES, and Math.max turns that into 0, so such
        // messages render as text. For example, "video" gives -1 and then 0, while "pic" gives 1.
        return Math.max(0, TYPES.indexOf(SafeJsonUtil.getString(messages.get(position), "type")));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always between 0 and 7, because getItemViewType clamps -1 to 0 and TYPES has
        // eight entries. The array index therefore stays in range.
        View view = LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false);
        // Case numbers are TYPES indexes. Text (0) falls to default and gets MsgHolder.
        switch (viewType) {
            case 1: return new PicHolder(view);
            case 2: return new LocationHolder(view);
            case 3: return new RedPacketHolder(view);
            case 4: return new TicketHolder(view);
            case 5: return new NoticeHolder(view);
            case 6: return new RedPacketNoticeHolder(view);
            case 7: return new TickNoticeHolder(view);
            default: return new MsgHolder(view);
        }
    }

    /**
     * Every holder created above extends Holder, so the cast holds. Binding is left entirely to
     * the holder's bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).bind(messages.get(position));
    }

    /**
     * Base for all seven holder classes. Subclasses only read their view fields and call bindUser
     * when they show a bubble.
     */
    abstract static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
            // ButterKnife fills the subclass's view fields from the inflated item here, before any
            // bind call can read them.
            ButterKnife.bind(this, view);
        }

        abstract void bind(JSONObject message);

        /** 时间, 两边的头像和对方的名字; 返回是不是自己发的 */
        boolean bindUser(JSONObject message, LinearLayout chatTime, TextView chatTimeTv, View chatLlMe, View chatLlOther,
                         SimpleDraweeView chatAvatarMe, SimpleDraweeView chatAvatarOther, TextView chatOtherName) {
            String time = SafeJsonUtil.getString(message, "time");
            // An empty or missing time hides the whole time row instead of showing a blank one.
            chatTime.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
            chatTimeTv.setText(time);
            // If is_me is true, the "me" container is shown and the other one hidden; if false,
            // the reverse. The avatar URI goes only to the avatar on the visible side.
            boolean me = SafeJsonUtil.getBoolean(message, "is_me");
            chatLlMe.setVisibility(me ? View.VISIBLE : View.GONE);
            chatLlOther.setVisibility(me ? View.GONE : View.VISIBLE);
            (me ? chatAvatarMe : chatAvatarOther).setImageURI(SafeJsonUtil.getString(message, "avatar"));
            // The name is set in both cases, so a recycled view never keeps an earlier message's
            // name.
            chatOtherName.setText(SafeJsonUtil.getString(message, "name"));
            // Callers use the result to choose which side's content views to fill.
            return me;
        }
    }

    /**
     * Plain text bubble, and also the fallback for any type not in TYPES.
     */
    static class MsgHolder extends Holder {
        TextView chatTvOther, chatTvMe, chatTimeTv, chatOtherName;
        LinearLayout chatLlOther, chatLlMe, chatMsgMeLl, chatMsgOtherLl, chatTime;
        SimpleDraweeView chatAvatarOther, chatAvatarMe;
        ImageView msgState;

        MsgHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // Only the visible side's text view is set. The hidden side keeps whatever it held
            // before until a later message selects it.
            boolean me = bindUser(message, chatTime, chatTimeTv, chatLlMe, chatLlOther, chatAvatarMe, chatAvatarOther, chatOtherName);
            (me ? chatTvMe : chatTvOther).setText(SafeJsonUtil.getString(message, "content"));
        }
    }

    static class PicHolder extends Holder {
        SimpleDraweeView chatAvatarOther, chatAvatarMe, chatPicOther, chatPicMe;
        LinearLayout chatPicMeLl, chatPicOtherLl, chatTime;
        TextView chatTimeTv, chatOtherName;
        ImageView msgState;

        PicHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // Passes chatPicMeLl and chatPicOtherLl as the two side containers, since this holder
            // has no chatLlMe or chatLlOther fields.
            boolean me = bindUser(message, chatTime, chatTimeTv, chatPicMeLl, chatPicOtherLl, chatAvatarMe, chatAvatarOther, chatOtherName);
            (me ? chatPicMe : chatPicOther).setImageURI(SafeJsonUtil.getString(message, "pic"));
        }
    }

    static class LocationHolder extends Holder {
        SimpleDraweeView chatMapOther, chatAvatarMe, chatAvatarOther, chatMapMe;
        TextView chatMapLocationOther, chatMapLocationMe, chatTimeTv, chatMapTitleMe, chatMapTitleOther, chatOtherName;
        LinearLayout chatLlOther, chatLlMe, chatLocationMeLl, chatLocationOtherLl, chatTime;
        ImageView msgState;

        LocationHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // On the chosen side, fills the title from "title", the address from "address" and the
            // map image from "pic".
            boolean me = bindUser(message, chatTime, chatTimeTv, chatLlMe, chatLlOther, chatAvatarMe, chatAvatarOther, chatOtherName);
            (me ? chatMapTitleMe : chatMapTitleOther).setText(SafeJsonUtil.getString(message, "title"));
            (me ? chatMapLocationMe : chatMapLocationOther).setText(SafeJsonUtil.getString(message, "address"));
            (me ? chatMapMe : chatMapOther).setImageURI(SafeJsonUtil.getString(message, "pic"));
        }
    }

    static class RedPacketHolder extends Holder {
        TextView chatTimeTv, chatOtherName, chatRedPacketTitleOther, chatRedPacketTypeOther, chatRedPacketTitleMe, chatRedPacketTypeMe;
        LinearLayout chatTime, chatLlOther, chatRedPacketOtherLl, chatLlMe, chatRedPacketMeLl;
        SimpleDraweeView chatAvatarOther, chatAvatarMe;
        ImageView itemMsgState;

        RedPacketHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // The display label comes from "type_name", because "type" already holds the value
            // that chose this holder ("red_packet").
            boolean me = bindUser(message, chatTime, chatTimeTv, chatLlMe, chatLlOther, chatAvatarMe, chatAvatarOther, chatOtherName);
            (me ? chatRedPacketTitleMe : chatRedPacketTitleOther).setText(SafeJsonUtil.getString(message, "title"));
            (me ? chatRedPacketTypeMe : chatRedPacketTypeOther).setText(SafeJsonUtil.getString(message, "type_name"));
        }
    }

    static class TicketHolder extends Holder {
        TextView chatTimeTv, chatOtherName, chatTicketTitleOther, chatTicketTypeOther, chatTicketTitleMe, chatTicketTypeMe;
        LinearLayout chatTime, chatLlOther, chatTicketOtherLl, chatLlMe, chatTicketMeLl;
        SimpleDraweeView chatAvatarOther, chatAvatarMe;
        ImageView itemMsgState;

        TicketHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // Same keys and steps as the red packet bubble, applied to the ticket views.
            boolean me = bindUser(message, chatTime, chatTimeTv, chatLlMe, chatLlOther, chatAvatarMe, chatAvatarOther, chatOtherName);
            (me ? chatTicketTitleMe : chatTicketTitleOther).setText(SafeJsonUtil.getString(message, "title"));
            (me ? chatTicketTypeMe : chatTicketTypeOther).setText(SafeJsonUtil.getString(message, "type_name"));
        }
    }

    static class NoticeHolder extends Holder {
        TextView chatNoticeTv;
        LinearLayout chatNotice;

        NoticeHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // Notices skip bindUser, so no time, avatar or side is set, only the "content" text.
            chatNoticeTv.setText(SafeJsonUtil.getString(message, "content"));
        }
    }

    static class RedPacketNoticeHolder extends Holder {
        TextView chatRedPacketNoticeTv;
        LinearLayout chatRedPacket;

        RedPacketNoticeHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // Same as NoticeHolder, applied to the red packet notice text view.
            chatRedPacketNoticeTv.setText(SafeJsonUtil.getString(message, "content"));
        }
    }

    static class TickNoticeHolder extends Holder {
        TextView chatTicketNoticeTv;
        LinearLayout chatTicket;

        TickNoticeHolder(View view) {
            super(view);
        }

        void bind(JSONObject message) {
            // Bound in the layout that LAYOUTS gives index 7, which is the red packet notice
            // layout, through its own chatTicketNoticeTv field.
            chatTicketNoticeTv.setText(SafeJsonUtil.getString(message, "content"));
        }
    }
}
