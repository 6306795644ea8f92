/*
 * Drives the home tab screen against a stub server seeded with one waterfall tab for category 11
 * and one info item, while logged in as user 1 with token t1. Once the first fragment appears and
 * its adapter holds the single item, the test binds a holder by hand and checks the author name.
 * It then clicks the card and checks that the item's link is opened. Last, it clicks applaud and
 * checks that the shown count goes from 1 to 2 before the server's stored count follows.
 */
package net.duohuo.magappx.info;

import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.MagRecycleAdapter;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InforStaggeredFragmentTest {

    @Test
    public void cardsShowTheCategoryOpenTheirLinkAndApplaud() throws Exception {
        StubServer server = startServer("{'config':{'tabs':[{'name':'图集','url':'magappx://infoWaterfallList?cat_id=11'}]},"
                + "'users':[{'user_id':1,'name':'me','token':'t1'}],"
                + "'info':[{'id':5,'cat_id':'11','content':'好看','link':'https://app.example/s/5','applaud_count':1,'user':{'name':'小王'}}]}");
        // The session is set on the shared UserPreference before the activity is built, so the
        // screen starts out logged in with the seeded user's id and token.
        UserPreference me = Ioc.get(UserPreference.class);
        me.userId = 1;
        me.token = "t1";
        IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class).setup().get();
        waitFor(() -> !index.getSupportFragmentManager().getFragments().isEmpty());
        InforStaggeredFragment cards = (InforStaggeredFragment) index.getSupportFragmentManager().getFragments().get(0);
        MagRecycleAdapter adapter = cards.getRecycleAdapter();
        waitFor(() -> adapter.getItemCount() == 1);
        // No layout pass fills the RecyclerView here, so a holder is created and bound directly
        // for position 0 to reach the card's views.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(cards.mRecyclerView, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("小王", ((TextView) holder.itemView.findViewById(R.id.name)).getText().toString());

        holder.itemView.findViewById(R.id.layout).performClick();
        assertEquals("https://app.example/s/5", shadowOf(index).getNextStartedActivity().getDataString());

        // The label is asserted right after the click, but the stored count is waited for, so the
        // test expects the shown number to change before the server has it.
        holder.itemView.findViewById(R.id.applaud_layout).performClick();
        assertEquals("2", ((TextView) holder.itemView.findViewById(R.id.click)).getText().toString());
        waitFor(() -> server.list("info").getJSONObject(0).getIntValue("applaud_count") == 2);
        server.stop();
    }
}
