/*
 * Checks how the chat adapters map JSON rows to view holders by binding single positions directly,
 * without any layout pass. ChatMessageAdapter picks a holder class from the type key and a side
 * from is_me, and CommunityAdapter binds a pay row. AliConversationAdapter formats the unread
 * count, toggles the mention badge, and removes a row on delete. show builds the holder for a
 * position's view type against a detached parent and binds it.
 */
package net.duohuo.magappx.chat.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.magapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatAdaptersTest {

    /**
     * Used only as the inflation parent; it is never attached to a window, so holders are not
     * measured or laid out.
     */
    FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

    RecyclerView.ViewHolder show(RecyclerView.Adapter adapter, int position) {
        // Going through getItemViewType lets the adapter's own type lookup for that position
        // choose the holder class that the casts below expect.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void eachMessageTypePicksItsHolderAndSide() {
        List<JSONObject> messages = JSON.parseArray("[{'type':'text','is_me':true,'content':'hi','time':'10:00'},"
                + "{'type':'red_packet','name':'小王','title':'恭喜发财'},{'type':'ticket_notice','content':'领取了卡券'},{'type':'unknown','content':'x'}]", JSONObject.class);
        ChatMessageAdapter adapter = new ChatMessageAdapter(RuntimeEnvironment.getApplication(), messages);
        ChatMessageAdapter.MsgHolder msg = (ChatMessageAdapter.MsgHolder) show(adapter, 0);
        assertEquals("hi", msg.chatTvMe.getText().toString());
        // With is_me true, the text goes to the "me" view and the other side's layout is hidden.
        assertEquals(View.GONE, msg.chatLlOther.getVisibility());
        assertEquals("10:00", msg.chatTimeTv.getText().toString());
        ChatMessageAdapter.RedPacketHolder redPacket = (ChatMessageAdapter.RedPacketHolder) show(adapter, 1);
        assertEquals("恭喜发财", redPacket.chatRedPacketTitleOther.getText().toString());
        assertEquals(View.GONE, redPacket.chatLlMe.getVisibility());
        // The red packet row has no time key, and its time view is hidden.
        assertEquals(View.GONE, redPacket.chatTime.getVisibility());
        assertEquals("领取了卡券", ((ChatMessageAdapter.TickNoticeHolder) show(adapter, 2)).chatTicketNoticeTv.getText().toString());
        // An unrecognized type falls back to the plain message holder.
        assertTrue(show(adapter, 3) instanceof ChatMessageAdapter.MsgHolder);

        CommunityAdapter community = new CommunityAdapter(RuntimeEnvironment.getApplication(),
                JSON.parseArray("[{'type':'pay','title':'支付成功','subtitle':'10元'}]", JSONObject.class));
        assertEquals("10元", ((CommunityAdapter.PayHolder) show(community, 0)).subtitleV.getText().toString());
    }

    @Test
    public void aConversationShowsItsUnreadCountAndDeleteRemovesIt() {
        List<JSONObject> conversations = JSON.parseArray("[{'name':'小王','unread':120,'at_me':true},{'name':'小李'}]", JSONObject.class);
        AliConversationAdapter adapter = new AliConversationAdapter(RuntimeEnvironment.getApplication(), conversations);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setAdapter(adapter);
        AliConversationAdapter.ViewHolder first = (AliConversationAdapter.ViewHolder) show(adapter, 0);
        // An unread count of 120 is displayed capped as 99+.
        assertEquals("99+", first.tvUnread.getText().toString());
        assertEquals(View.VISIBLE, first.tvAtShow.getVisibility());
        AliConversationAdapter.ViewHolder second = (AliConversationAdapter.ViewHolder) show(adapter, 1);
        // The second row has no unread key, so its unread badge is gone.
        assertEquals(View.GONE, second.picUnread.getVisibility());
        first.tvDelete.performClick();
        // Clicked twice, yet only one row is removed: the count drops from 2 to 1.
        first.tvDelete.performClick();
        assertEquals(1, adapter.getItemCount());
        // The passed-in list itself has lost its first row, so the adapter works on that same
        // list.
        assertEquals("小李", conversations.get(0).getString("name"));
    }
}
