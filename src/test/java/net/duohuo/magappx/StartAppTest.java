/*
 * Drives a cold start from launch to the tab screen. A stub server is loaded with the sample data
 * file, the package's launch intent is resolved, and the welcome activity is built from it. The
 * privacy dialog's positive button is pressed, and the activity started next is built as the tab
 * screen. The tab row is polled until its child count equals the length of config.tabs in the
 * server's data, then printed with the selected tab marked. The static UmengInitializer.inited
 * flag is process-wide state, so it is reset before the run and checked both before and after
 * consent.
 */
package net.duohuo.magappx;

import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

/**
 * 启动 app (README 的启动命令): 替代服务器加载 sample-data.json, 启动页同意隐私政策后进入首页,
 * 打印首页显示的 tab
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void startScreenShowsTheTabsTheServerLists() throws Exception {
        StubServer server = startServer(new String(Files.readAllBytes(Paths.get("stubs/stubserver/sample-data.json")), "UTF-8"));
        // Reset because the flag is static and may have been set earlier in the same process; the
        // assertion that it is still false before consent depends on this.
        UmengInitializer.inited = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        assertFalse(UmengInitializer.inited);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper's queued work lets the tasks posted by the consent click finish,
        // so the flag and the next started activity can be observed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(UmengInitializer.inited);

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(IndexTabActivity.class.getName(), next.getComponent().getClassName());
        final IndexTabActivity index = Robolectric.buildActivity(IndexTabActivity.class, next).setup().get();
        final LinearLayout tabs = (LinearLayout) index.findViewById(R.id.index_tabs);
        int count = server.data().getJSONObject("config").getJSONArray("tabs").size();
        // Tabs are added asynchronously once the server answers; the wait ends only when there is
        // one child view per entry in config.tabs.
        waitFor(() -> tabs.getChildCount() == count);
        System.out.println("Start screen tabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            System.out.println("  " + ((TextView) tabs.getChildAt(i)).getText() + (tabs.getChildAt(i).isSelected() ? "  (shown)" : ""));
        }
        assertEquals("首页", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());
        server.stop();
    }
}
