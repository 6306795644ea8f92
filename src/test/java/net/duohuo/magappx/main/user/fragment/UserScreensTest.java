/*
 * Covers several user screens against a stub server seeded with three users, three groups, one
 * album and three videos, started before each test and stopped after it. logInAs sets a session on
 * the shared UserPreference with token t plus the id, which matches alice's seeded t1;
 * UserHomeTest uses it as well. show attaches a fragment with string arguments to a fresh
 * FragmentActivity at once, so tests can read its views directly. Cases check created group lists,
 * account cancellation, the my-center header, album and video lists, and per-viewer remark names.
 */
package net.duohuo.magappx.main.user.fragment;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.RemarkNameBox;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.group.UserCreateGroupActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.AccountCancleInstructionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    /**
     * Carl (3) has privacy set, alice owns groups g1 and g3, and the album and all three videos
     * belong to bob.
     */
    static final String DATA = "{'users':[{'user_id':1,'name':'alice','token':'t1','fans_count':3,'follow_count':1},"
            + "{'user_id':2,'name':'bob'},{'user_id':3,'name':'carl','privacy':1}],"
            + "'groups':[{'group_id':'g1','owner_id':1,'name':'A'},{'group_id':'g2','owner_id':2,'name':'B'},{'group_id':'g3','owner_id':1,'name':'C'}],"
            + "'albums':[{'user_id':2,'date':'5月1日','pics':['https://app.example/files/a.png']}],"
            + "'videos':[{'user_id':2,'title':'v1'},{'user_id':2,'title':'v2'},{'user_id':2,'title':'v3'}]}";

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    public static void logInAs(int userId) {
        Ioc.get(UserPreference.class).userId = userId;
        // Only userId and token are set; other UserPreference fields keep whatever they held.
        Ioc.get(UserPreference.class).token = "t" + userId;
    }

    /**
     * Arguments come as key/value string pairs, so the count must be even; commitNow attaches the
     * fragment synchronously, so its views exist on return.
     */
    static <F extends Fragment> F show(F fragment, String... args) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < args.length; i += 2) {
            bundle.putString(args[i], args[i + 1]);
        }
        fragment.setArguments(bundle);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void createdGroupsListsTheUsersOwnGroups() {
        logInAs(1);
        UrlScheme.toUrl(RuntimeEnvironment.getApplication(), "magappx://userCreateGroupChatList?userId=1");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        UserCreateGroupActivity activity = Robolectric.buildActivity(UserCreateGroupActivity.class, intent).setup().get();
        MagListView list = activity.findViewById(R.id.listview);
        // Of the three groups, only g1 and g3 belong to user 1, so two rows are expected, with C
        // second.
        waitFor(() -> list.getPageAdapter().getCount() == 2);
        assertEquals("C", ((TextView) list.getPageAdapter().getView(1, null, list).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void cancellingTheAccountShowsTheSiteTextsAppliesAndLogsOut() {
        logInAs(1);
        // The cancellation notes are set straight on SiteConfig; each entry becomes one row, so
        // row 1 holds "two".
        Ioc.get(SiteConfig.class).globalUserWriteOffTxt = Arrays.asList("one", "two");
        AccountCancleInstructionActivity activity = Robolectric.buildActivity(AccountCancleInstructionActivity.class).setup().get();
        LinearLayout layout = activity.findViewById(R.id.layout);
        assertEquals("two", ((TextView) layout.getChildAt(1).findViewById(R.id.des)).getText().toString());
        click(activity.findViewById(R.id.apply));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertFalse(UserApi.checkLogin());
        assertTrue(StubServer.find(server.list("users"), "user_id", 1).getBooleanValue("withdraw_apply"));
    }

    @Test
    public void myCenterAsksALoggedOutUserToLogInAndShowsTheUserOnceLoggedIn() {
        UserInfoFragment fragment = show(new UserInfoFragment());
        TextView name = fragment.userInfoHeadView.getRootView().findViewById(R.id.name);
        // While logged out, the header shows the login prompt, and clicking it opens
        // LoginActivity.
        waitFor(() -> "登录/注册".equals(name.getText().toString()));
        fragment.userInfoHeadView.getRootView().performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());

        logInAs(1);
        // The loginSuccess event makes the header reload, now showing alice and her 3 fans.
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        waitFor(() -> "alice".equals(name.getText().toString()));
        assertEquals("粉丝 3", ((TextView) fragment.userInfoHeadView.getRootView().findViewById(R.id.follow)).getText().toString());
    }

    @Test
    public void photoAlbumListsTheUsersDaysHintsLoginAndShowsPrivacy() {
        UserPhotoAlbumFragment album = show(new UserPhotoAlbumFragment(), "userid", "2", "userInfor", "{}", "link", "https://app.example/mag/user/v1/user/userPhotoAlbum");
        waitFor(() -> album.getAdapter().getCount() == 1);
        // Footers are counted while logged out; after login the count must drop by one, the login
        // hint.
        int footers = album.listView.getFooterViewsCount();
        logInAs(1);
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        assertEquals(footers - 1, album.listView.getFooterViewsCount());

        // Carl has privacy set, so his album header is expected to show the privacy text.
        UserPhotoAlbumFragment hidden = show(new UserPhotoAlbumFragment(), "userid", "3", "userInfor", "{}", "link", "https://app.example/mag/user/v1/user/userPhotoAlbum");
        TextView privacy = hidden.listHeadView.findViewById(R.id.privacy_des);
        waitFor(() -> "该用户设置了隐私".equals(privacy.getText().toString()));
    }

    @Test
    public void videosComeInRowsOfTwoAndAnEmptyOwnListAsksToPost() {
        UserVideoFragment videos = show(new UserVideoFragment(), "userid", "2", "userInfor", "{}", "link", "https://app.example/mag/user/v1/user/userVideo");
        // Bob's three videos in rows of two make two rows: 2 plus 1.
        waitFor(() -> videos.adapter.getCount() == 2);

        logInAs(1);
        // User 1 has no videos, so his own list shows a prompt to post in the header.
        UserVideoFragment mine = show(new UserVideoFragment(), "userid", "1", "userInfor", "{}", "link", "https://app.example/mag/user/v1/user/userVideo");
        TextView empty = mine.listHeadView.findViewById(R.id.privacy_des);
        waitFor(() -> "快去发布视频吧".equals(empty.getText().toString()));
    }

    @Test
    public void aRemarkNameShowsOnlyToTheUserWhoSetIt() {
        RemarkNameBox box = Ioc.get(RemarkNameBox.class);
        logInAs(1);
        // The remark carries the setter's user_id 1; get is expected to return it only while user
        // 1 is logged in, and null for user 3.
        box.add("2", new JSONObject().fluentPut("user_id", 1).fluentPut("remark_name", "老王"));
        assertEquals("老王", box.get("2"));
        logInAs(3);
        assertNull(box.get("2"));
    }
}
