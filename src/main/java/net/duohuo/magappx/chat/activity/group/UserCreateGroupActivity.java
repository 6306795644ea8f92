/*
 * Shows the group chats owned by the user whose id arrives in the userId extra, loaded as a single
 * page from the userOwnGroup endpoint into a MagListView. onCreate sets the layout and decides
 * whether that user is the signed-in one. It titles the screen from that flag, and only then
 * builds the adapter and the empty view.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatRoomBean;
import net.duohuo.magappx.chat.dataview.ChatRoomDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("userCreateGroupChatList")
public class UserCreateGroupActivity extends MagBaseActivity {

    @Extra(def = "")
    String userId;

    boolean isSelf;

    @BindView(R.id.listview)
    MagListView listView;

    private DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
        // Appending "" turns getUserId()'s result into a String, so an id of 25 matches the extra
        // "25" and makes isSelf true. An empty userId matches only if that string is also empty.
        isSelf = userId.equals(Ioc.get(UserPreference.class).getUserId() + "");
        initView();
        initAdapter();
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this, "https://app.example"+"/mag/easemob/ChatGroups/userOwnGroup", ChatRoomBean.class, ChatRoomDataView.class);
        adapter.param("user_id", userId);
        adapter.cache();
        // The user_id parameter, caching and single-page mode are all set before next() asks for
        // data.
        adapter.singlePage();
        adapter.next();

        listView.setAdapter(adapter);
        // The stub is inflated once here and replaced by its layout, so this method must run only
        // once.
        View emptyBox = ((ViewStub) findViewById(R.id.empty_box)).inflate();
        ImageView listEmptyImage = emptyBox.findViewById(R.id.list_empty_image);
        TextView listEmptyText = emptyBox.findViewById(R.id.list_empty_text);
        listEmptyImage.setImageResource(R.drawable.exception_no_notification_message);
        listEmptyText.setText("暂无创建的群聊");
        listView.setEmptyView(emptyBox);
    }

    private void initView() {
        getNavigator().setTitle(isSelf ? "我创建的群聊" : "他创建的群聊");
    }


}
