/*
 * Opens a topic page through its magappx link and checks that it fills from a stub server and that
 * its buttons start the expected screens with the topic's values. The only content in the server
 * data belongs to a different topic id, so the hottest fragment gets no rows and shows its empty
 * view. A second test opens the older content list screen directly by intent. It checks that
 * topicId is passed to the first fragment as topic_id and that the float button starts posting.
 */
package net.duohuo.magappx.circle.show;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ShowTopicIndexTest {

    @Test
    public void theTopicPageShowsItsTopicAndHottestContentsAndItsButtonsOpenTheirScreens() throws Exception {
        StubServer server = startServer("{'topics':[{'id':5,'title':'春游','user_id':7}],'topic_contents':[{'topic_id':6,'id':3}]}");
        Application app = RuntimeEnvironment.getApplication();
        UrlScheme.toUrl(app, "magappx://topicContentList?topicId=5");
        ShowTopicIndexActivity topic = Robolectric.buildActivity(ShowTopicIndexActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The title comes from the server's topic with id 5.
        waitFor(() -> "春游".contentEquals(topic.titleV.getText()));
        // The page's first fragment is the hottest list.
        ShowTopicHottestFragmeng hottest = (ShowTopicHottestFragmeng) topic.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> hottest.emptyView.getVisibility() == View.VISIBLE);

        click(topic.findViewById(R.id.search_box));
        Intent search = shadowOf(topic).getNextStartedActivity();
        assertEquals(TopicSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the topic id as a string extra.
        assertEquals("5", search.getStringExtra("topicId"));
        click(topic.findViewById(R.id.user_box));
        Intent user = shadowOf(topic).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), user.getComponent().getClassName());
        // The user box opens the home screen of the topic's user_id, which is 7.
        assertEquals("7", user.getStringExtra("userId"));
        click(topic.floatButtonV);
        // The float button starts posting with the topic's title.
        assertEquals("春游", shadowOf(topic).getNextStartedActivity().getStringExtra("topicTitle"));
        click(topic.findViewById(R.id.navi_action_second));
        // The second navigation action starts sharing with the topic's title.
        assertEquals("春游", shadowOf(topic).getNextStartedActivity().getStringExtra("shareTitle"));
        click(topic.findViewById(R.id.navi_back_box));
        // The back box finishes the page.
        assertTrue(topic.isFinishing());
        server.stop();
    }

    @Test
    public void theOlderTopicListShowsTheTopicsHottestTabAndItsButtonOpensPosting() throws Exception {
        StubServer server = startServer("{'topic_contents':[]}");
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ShowTopicContentListActivity.class).putExtra("topicId", "5");
        ShowTopicContentListActivity list = Robolectric.buildActivity(ShowTopicContentListActivity.class, intent).setup().get();
        // The fragment is added after setup, so it is awaited rather than read at once.
        waitFor(() -> !list.getSupportFragmentManager().getFragments().isEmpty());
        // The topicId extra reaches the fragment under the argument key topic_id.
        assertEquals("5", list.getSupportFragmentManager().getFragments().get(0).getArguments().getString("topic_id"));
        click(list.floatButtonV);
        assertEquals(ShowPostActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        server.stop();
    }
}
