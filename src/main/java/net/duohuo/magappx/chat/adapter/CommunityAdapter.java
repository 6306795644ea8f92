/*
 * Shows assistant messages of six kinds, where each JSON item's "type" picks both a layout and a
 * holder class. The view type is the type's index in TYPES, which must stay in step with LAYOUTS
 * and with the switch in onCreateViewHolder. Any unknown type falls back to index 0, the activity
 * layout. Each holder gets its views from ButterKnife and fills them in bind from the item's keys.
 */
package net.duohuo.magappx.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Arrays;
import java.util.List;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

/**
 * 社区助手的消息列表: 活动, 卡券, 多图, 支付, 客服对话, 单张大图, 按 type 用对应的 holder 显示
 */
public class CommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A type's position in this list is its view type. Adding a type means adding its layout at
     * the same index and a case to the switch.
     */
    static final List<String> TYPES = Arrays.asList("activity", "coupon", "many_pic", "pay", "service_chat", "single_pic_big");
    static final int[] LAYOUTS = {R.layout.community_item_activity, R.layout.community_item_coupon, R.layout.community_item_many_pic,
            R.layout.community_item_pay, R.layout.community_item_service_chat, R.layout.community_item_single_pic_big};

    Context context;
    List<JSONObject> items;

    public CommunityAdapter(Context context, List<JSONObject> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // indexOf returns -1 for a missing or unknown type, which is raised to 0. For example,
        // "pay" gives 3, while "video" becomes 0 and shows as an activity.
        return Math.max(0, TYPES.indexOf(SafeJsonUtil.getString(items.get(position), "type")));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only returns 0 to 5, so LAYOUTS[viewType] stays in range and the switch
        // covers every index.
        View view = LayoutInflater.from(context).inflate(LAYOUTS[viewType], parent, false);
        switch (viewType) {
            case 1: return new CouponHolder(view);
            case 2: return new ManyPicHolder(view);
            case 3: return new PayHolder(view);
            case 4: return new ServiceChatHolder(view);
            case 5: return new SinglePicBigHolder(view);
            default: return new ActivityHolder(view);
        }
    }

    /**
     * Every holder created above extends Holder, so the cast always holds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((Holder) holder).bind(items.get(position));
    }

    abstract static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        abstract void bind(JSONObject item);

        static void text(TextView view, JSONObject item, String key) {
            view.setText(SafeJsonUtil.getString(item, key));
        }
    }

    static class ActivityHolder extends Holder {
        TextView tagV, timeV, titleV, desV, keyValueV, chatTimeV;

        ActivityHolder(View view) {
            super(view);
        }

        void bind(JSONObject item) {
            text(tagV, item, "tag");
            text(timeV, item, "time");
            text(titleV, item, "title");
            text(desV, item, "des");
            text(keyValueV, item, "key_value");
            text(chatTimeV, item, "chat_time");
        }
    }

    /** 卡券: 活动的文字再加一张图 */
    static class CouponHolder extends ActivityHolder {
        /**
         * The extra image sits on top of the text fields inherited from ActivityHolder. bind fills
         * the text first and then the image.
         */
        FrescoImageView picV;

        CouponHolder(View view) {
            super(view);
        }

        void bind(JSONObject item) {
            super.bind(item);
            picV.loadView(SafeJsonUtil.getString(item, "pic"), R.color.image_def);
        }
    }

    static class ManyPicHolder extends Holder {
        TextView titleV, chatTimeV;
        FrescoImageView picV;
        View picBoxV;
        LinearLayout smallPicBoxV;

        ManyPicHolder(View view) {
            super(view);
        }

        void bind(JSONObject item) {
            text(titleV, item, "title");
            text(chatTimeV, item, "chat_time");
            JSONArray pics = SafeJsonUtil.getJSONArray(item, "pics");
            // "0.pic" is a path into the array: the pic key of its first element, shown as the
            // large image.
            picV.loadView(SafeJsonUtil.getString(pics, "0.pic"), R.color.image_def);
            // Holders are recycled, so the box is cleared first; otherwise titles from an earlier
            // item would pile up.
            smallPicBoxV.removeAllViews();
            // Each element after the first adds only a title line. For example, three pics give
            // one large image and two titles.
            for (int i = 1; i < pics.size(); i++) {
                TextView picTitleV = new TextView(itemView.getContext());
                picTitleV.setText(SafeJsonUtil.getString(pics, i + ".title"));
                smallPicBoxV.addView(picTitleV);
            }
        }
    }

    static class PayHolder extends Holder {
        TextView tagV, timeV, titleV, subtitleV, keyValueV, chatTimeV;

        PayHolder(View view) {
            super(view);
        }

        void bind(JSONObject item) {
            text(tagV, item, "tag");
            text(timeV, item, "time");
            text(titleV, item, "title");
            text(subtitleV, item, "subtitle");
            text(keyValueV, item, "key_value");
            text(chatTimeV, item, "chat_time");
        }
    }

    static class ServiceChatHolder extends Holder {
        SimpleDraweeView chatAvatarOther, chatAvatarMe;
        TextView chatTvOther, chatTvMe, chatTimeV;
        LinearLayout chatLlOther, mailOtherLl, chatLlMe, mailMeLl, chatTimeLayoutV;
        FrescoImageView chatPicOtherV, chatPicMeV, assistantSinglePicV;
        View assistantSinglePicBoxV;

        ServiceChatHolder(View view) {
            super(view);
        }

        void bind(JSONObject item) {
            String time = SafeJsonUtil.getString(item, "chat_time");
            // An empty chat_time hides the time row.
            chatTimeLayoutV.setVisibility(TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE);
            chatTimeV.setText(time);
            // is_me picks the side. That side's row is shown and filled, while the other row is
            // hidden and left as it was.
            boolean me = SafeJsonUtil.getBoolean(item, "is_me");
            chatLlMe.setVisibility(me ? View.VISIBLE : View.GONE);
            chatLlOther.setVisibility(me ? View.GONE : View.VISIBLE);
            (me ? chatAvatarMe : chatAvatarOther).setImageURI(SafeJsonUtil.getString(item, "avatar"));
            // A message with a pic shows the picture and hides the text bubble. One without a pic
            // shows the bubble and hides the picture.
            String pic = SafeJsonUtil.getString(item, "pic");
            (me ? mailMeLl : mailOtherLl).setVisibility(TextUtils.isEmpty(pic) ? View.VISIBLE : View.GONE);
            (me ? chatPicMeV : chatPicOtherV).setVisibility(TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE);
            (me ? chatPicMeV : chatPicOtherV).loadView(pic, R.color.image_def);
            (me ? chatTvMe : chatTvOther).setText(SafeJsonUtil.getString(item, "content"));
        }
    }

    static class SinglePicBigHolder extends Holder {
        TextView titleV, keyValueV, chatTimeV, timeV;
        FrescoImageView picV;

        SinglePicBigHolder(View view) {
            super(view);
        }

        void bind(JSONObject item) {
            text(titleV, item, "title");
            text(keyValueV, item, "key_value");
            text(chatTimeV, item, "chat_time");
            text(timeV, item, "time");
            picV.loadView(SafeJsonUtil.getString(item, "pic"), R.color.image_def);
        }
    }
}
