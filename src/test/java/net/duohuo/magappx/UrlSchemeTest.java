/*
 * Checks how UrlScheme turns link strings into navigation. A magappx link with a known name starts
 * its activity with the query copied into that activity's fields, and a web link becomes a system
 * ACTION_VIEW intent. Empty, unknown-name or foreign-scheme links start nothing. getFragment
 * resolves a name to a fragment carrying the query as arguments, and returns null for a name that
 * only maps to an activity. Each test gets a stub server with empty data, which is stopped
 * afterward.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.info.ChannelIndexListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    Application app;
    StubServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.startServer("{}");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aLinkOpensItsScreenWithTheQueryInjectedIntoItsExtraFields() throws Exception {
        UrlScheme.toUrl(app, "magappx://clockInTask?typeV=3&circle_id=9");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ClockInTaskActivity.class.getName(), intent.getComponent().getClassName());
        ClockInTaskActivity activity = Robolectric.buildActivity(ClockInTaskActivity.class, intent).create().get();
        // The query key circle_id ends up in the field circleId, so a key and its field name can
        // differ; typeV keeps the same name.
        assertEquals("3", field(activity, "typeV"));
        assertEquals("9", field(activity, "circleId"));

        UrlScheme.toUrl(app, "magappx://clockInTask");
        activity = Robolectric.buildActivity(ClockInTaskActivity.class, shadowOf(app).getNextStartedActivity()).create().get();
        // With no query at all, the field is read back as an empty string rather than null.
        assertEquals("", field(activity, "typeV"));
    }

    @Test
    public void aWebLinkGoesToTheSystemAndEmptyOrUnknownLinksDoNothing() {
        UrlScheme.toUrl(app, "https://www.example.com/a?b=1");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.example.com/a?b=1", intent.getDataString());
        UrlScheme.toUrl(app, "");
        UrlScheme.toUrl(app, "magappx://noSuchScreen?a=1");
        UrlScheme.toUrl(app, "other://clockInTask");
        // getNextStartedActivity pops one intent per call, so a single null here means none of the
        // three calls above started anything.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFragmentNameResolvesThroughTheRegistryWithItsParameters() {
        // The title is percent-encoded in the link; the fragment's arguments must hold the decoded
        // text.
        Fragment fragment = UrlScheme.getFragment("magappx://channelList?channel_id=5&title=%E9%A6%96%E9%A1%B5");
        assertTrue(fragment instanceof ChannelIndexListFragment);
        assertEquals("5", fragment.getArguments().getString("channel_id"));
        assertEquals("首页", fragment.getArguments().getString("title"));
        assertNull(UrlScheme.getFragment("magappx://clockInTask"));
    }

    /**
     * getDeclaredField searches only the runtime class itself, so a field declared in a superclass
     * would throw NoSuchFieldException.
     */
    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
