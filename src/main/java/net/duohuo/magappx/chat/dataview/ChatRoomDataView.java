/*
 * Binds a ChatRoomBean into the chat_room_item layout and opens GroupDetailActivity for that group
 * on tap.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupDetailActivity;
import net.duohuo.magappx.chat.bean.ChatRoomBean;

/**
 * 群聊列表的一项: 头像, 名字, 人数, 简介; 点击打开群详情
 */
public class ChatRoomDataView extends DataView<ChatRoomBean> {

    public ChatRoomDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.chat_room_item, null));
        getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData() is read at click time, so a tap uses the bean bound last. Its id
                // travels as the "group_id" string extra.
                context.startActivity(new Intent(context, GroupDetailActivity.class).putExtra("group_id", getData().groupId));
            }
        });
    }

    /**
     * Views are looked up by id on each bind. The count shows as the number followed by 人, so 12
     * gives "12人", and default_avatar is passed to loadView along with the head URL.
     */
    @Override
    public void bindView(ChatRoomBean bean) {
        ((FrescoImageView) getRootView().findViewById(R.id.head)).loadView(bean.head, R.drawable.default_avatar);
        ((TextView) getRootView().findViewById(R.id.name)).setText(bean.name);
        ((TextView) getRootView().findViewById(R.id.count)).setText(bean.memberCount + "人");
        ((TextView) getRootView().findViewById(R.id.des)).setText(bean.des);
    }
}
