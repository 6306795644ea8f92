/*
 * Loads a topic's hottest list from a stub server and checks one row's binding, applaud and click.
 * The signed-in user is set on the UserPreference instance held by Ioc. A token missing from the
 * server's users makes applaud fail with a login toast. The fragment is added to a bare
 * MagBaseActivity with topic_id as its only argument. Of the three contents, the one in another
 * topic is left out, and the rest come highest applaud count first.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShowTopicHottestFragmengTest {

    @Test
    public void aTopicsShowsComeHottestFirstAsWeiboRowsThatApplaudAndOpen() throws Exception {
        StubServer server = startServer("{'users':[{'user_id':1,'token':'t1'}],'topic_contents':["
                + "{'id':4,'type':'3','type_value':'4','topic_id':'9','title':'其次','applaud_count':1},"
                + "{'id':5,'type':'3','type_value':'5','topic_id':'9','title':'最热','applaud_count':5,'user':{'name':'小李'},"
                + "'pics':[{'url':'/files/a.png'}],'link':'https://app.example/show/5'},"
                + "{'id':6,'type':'3','type_value':'6','topic_id':'8','title':'别的话题'}]}");
        UserPreference me = Ioc.get(UserPreference.class);
        me.userId = 1;
        me.token = "t1";
        MagBaseActivity activity = Robolectric.buildActivity(MagBaseActivity.class).setup().get();
        ShowTopicHottestFragmeng hottest = new ShowTopicHottestFragmeng();
        Bundle args = new Bundle();
        args.putString("topic_id", "9");
        hottest.setArguments(args);
        // commitNow creates the fragment's view immediately, so its adapter and listView exist
        // before they are polled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, hottest).commitNow();
        // Only two of the three contents have topic_id 9.
        waitFor(() -> hottest.getAdapter().getCount() == 2);

        // Position 0 holds the content with 5 applauds, ahead of the one with 1.
        View row = hottest.getAdapter().getView(0, null, hottest.listView);
        assertEquals("最热", ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals("小李", ((TextView) row.findViewById(R.id.user_name)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.pic_layout_single_pic).getVisibility());

        row.findViewById(R.id.thumbs_up).performClick();
        // 5 + 1 = 6 is shown once the server accepts the applaud.
        waitFor(() -> "6".equals(((TextView) row.findViewById(R.id.pic_zan)).getText().toString()));
        // Index 1 in the server's list is the applauded content, and its stored count rose too.
        assertEquals(6, server.list("topic_contents").getJSONObject(1).getIntValue("applaud_count"));
        me.token = "expired";
        row.findViewById(R.id.thumbs_up).performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The rejected applaud leaves the displayed count at 6.
        assertEquals("6", ((TextView) row.findViewById(R.id.pic_zan)).getText().toString());

        row.findViewById(R.id.title).performClick();
        // Tapping the title opens the row's link as intent data.
        assertEquals("https://app.example/show/5", shadowOf(activity).getNextStartedActivity().getDataString());
        server.stop();
    }
}
