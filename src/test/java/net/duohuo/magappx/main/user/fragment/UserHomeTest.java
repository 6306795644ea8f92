package net.duohuo.magappx.main.user.fragment;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static net.duohuo.magappx.main.user.fragment.UserScreensTest.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserHomeTest {

    /**
     * Alice (1) is the viewer in most tests and has one function card, for group chat; bob (2) is
     * the visited user, with sign hi and 5 fans. The second home tab's link is where the dynamics
     * list is fetched from.
     */
    static final String DATA = "{'users':[{'user_id':1,'name':'alice','token':'t1','func_card':[{'type':4,'title':'群聊'}]},{'user_id':2,'name':'bob','sign':'hi','fans_count':5}],"
            + "'group_create_max':'3','user_home_tabs':[{'name':'主页','system':1,'config_id':1},{'name':'动态','system':1,'config_id':2,'link':'https://app.example/mag/user/v1/user/userDynamic'}],"
            + "'dynamics':[{'id':'11','type':'show','user_id':2,'title':'his'},{'id':'12','type':'show','user_id':1,'title':'mine'}]}";

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Static so tests can reach the last built controller; each call to home replaces it.
     */
    static ActivityController<UserHomeActivity> controller;

    static UserHomeFragment home(String userId) {
        // The scheme only starts an intent on the application, so the intent is taken back out and
        // used to build the activity.
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), "magappx://userHome?userId=" + userId);
        controller = Robolectric.buildActivity(UserHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        UserHomeActivity activity = controller.get();
        // The fragment may not be attached yet when setup returns, so it is waited for before the
        // cast.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return (UserHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** the row of the shown ActionSheet */
    static void chooseAction(int row) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's content view holds one container whose children are the rows, so row 0 is
        // the first action and row 1 the second.
        click(((ViewGroup) ((ViewGroup) sheet.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(row));
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void homeShowsTheUserAndHisIndexAndFollowingChangesTheCountsBothWays() {
        logInAs(1);
        UserHomeFragment home = home("2");
        assertEquals("bob", text((TextView) home.getView().findViewById(R.id.user_name)));
        assertEquals("hi", text(home.signV));
        // followV shows the visited user's fan count.
        assertEquals("5", text(home.followV));
        waitFor(() -> home.userHomeIndexFragment.userInforBoxDataView != null);
        ViewGroup box = home.userHomeIndexFragment.userInforBoxDataView.getRootView().findViewById(R.id.content_box);
        // The index box shows the sign as its second child, after a label prefix.
        assertEquals("签名：hi", text((TextView) box.getChildAt(1)));
        waitFor(() -> home.userHomeIndexFragment.getAdapter().getCount() == 1);

        assertEquals("+关注", text(home.editInfoV));
        // Following bumps bob's shown count from 5 to 6, and alice's stored follow_count becomes
        // 1.
        click(home.editInfoV);
        waitFor(() -> "6".equals(text(home.followV)));
        assertEquals("已关注", text(home.editInfoV));
        assertEquals(1, StubServer.find(server.list("users"), "user_id", 1).getIntValue("follow_count"));

        click(home.editInfoV);
        // Once following, the button opens an action sheet whose second row unfollows, taking both
        // counts back: 6 to 5 shown and 1 to 0 stored.
        chooseAction(1);
        waitFor(() -> "5".equals(text(home.followV)));
        assertEquals("+关注", text(home.editInfoV));
        assertEquals(0, StubServer.find(server.list("users"), "user_id", 1).getIntValue("follow_count"));

        // 别人的动态上没有置顶
        home.viewPager.setCurrentItem(1, false);
        // The dynamics tab's view is itself the ListView; data rows follow the header views, so
        // the first data row sits at index getHeaderViewsCount().
        ListView list = (ListView) home.userDynamicFragment.getView();
        waitFor(() -> list.getChildCount() > list.getHeaderViewsCount());
        assertFalse(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.digest).isShown());

        // 没有作者的动态
        FriendDynamicDataView row = new FriendDynamicDataView(home.getActivity());
        row.setData(JSON.parseObject("{'id':'13','type':'show','title':'x'}", FriendDynamicBean.class));
        assertEquals(View.GONE, row.getRootView().findViewById(R.id.head_tag).getVisibility());
    }

    @Test
    public void leavingTheHomeRightAfterItShowsIsNoCrash() {
        home("2");
        // The activity is torn down straight away, then one second of queued main-looper work is
        // run; the test passes if neither step throws.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aLoggedOutUserIsSentToLogInInsteadOfFollowing() {
        // logInAs is not called, so the screen is expected to treat the viewer as logged out.
        UserHomeFragment home = home("2");
        click(home.editInfoV);
        assertEquals(LoginActivity.class.getName(), shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // No follow record is created and the shown count stays at 5.
        assertTrue(server.list("follows").isEmpty());
        assertEquals("5", text(home.followV));
    }

    @Test
    public void ownHomeOpensTheFansChecksGroupCreationAndUploadsANewHead() throws Exception {
        logInAs(1);
        UserHomeFragment home = home("1");
        ShadowActivity activity = shadowOf(home.getActivity());
        // On one's own home, the follow area opens the fans list.
        click(home.getView().findViewById(R.id.follow_layout));
        assertEquals(FansActivity.class.getName(), activity.getNextStartedActivity().getComponent().getClassName());
        // The first function card is alice's group chat card; its intent is waited for because it
        // is not started at once, and it carries group_create_max as createMax.
        click(home.cardlayoutV.getChildAt(0));
        waitFor(() -> activity.peekNextStartedActivity() != null);
        assertEquals("3", activity.getNextStartedActivity().getStringExtra("createMax"));

        // A one-element array lets the anonymous listener set a flag that the later lambda can
        // read.
        final boolean[] changed = {false};
        Ioc.get(EventBus.class).registerListener("changeUserHead", "test", new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                return changed[0] = true;
            }
        });
        click(home.headV);
        // The second row of the head sheet picks an image through ACTION_PICK.
        chooseAction(1);
        ShadowActivity.IntentForResult pick = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = File.createTempFile("head", ".png");
        // The bytes 1, 2, 3 encode in Base64 as AQID. The server is expected to store that under
        // the uploaded file's name, which is taken from the last path segment of the new head URL.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        activity.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitFor(() -> changed[0]);
        String head = StubServer.find(server.list("users"), "user_id", 1).getString("head");
        assertEquals("AQID", server.data().getJSONObject("files").getString(head.substring(head.lastIndexOf('/') + 1)));
    }

    @Test
    public void aPinnedDynamicShowsPinnedAndUnpinningReversesItAndItCanBeApplauded() {
        logInAs(1);
        UserHomeFragment home = home("1");
        // Alice's one dynamic is waited for before switching tabs, so the row exists.
        waitFor(() -> home.userDynamicFragment.getAdapter() != null && home.userDynamicFragment.getAdapter().getCount() == 1);
        home.viewPager.setCurrentItem(1, false);
        ListView list = (ListView) home.userDynamicFragment.getView();
        // The same steps run twice: the first pass pins and expects the title with the pinned
        // prefix, and the second unpins and expects the plain title, leaving is_top false.
        for (String expected : new String[]{"[置顶] mine", "mine"}) {
            click(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.digest));
            // The digest view opens a sheet whose first row toggles pinning, then a confirm dialog
            // that is accepted.
            chooseAction(0);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            waitFor(() -> expected.equals(text((TextView) list.getChildAt(list.getHeaderViewsCount()).findViewById(butterknife.R.id.title))));
        }
        assertEquals(false, StubServer.find(server.list("dynamics"), "id", "12").getBooleanValue("is_top"));
        // Applauding the same row raises the dynamic's stored count to 1.
        click(list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.applaudbox));
        waitFor(() -> StubServer.find(server.list("dynamics"), "id", "12").getIntValue("applaud_count") == 1);
    }
}
