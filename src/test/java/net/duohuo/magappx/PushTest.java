package net.duohuo.magappx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.bean.PushRecordBean;
import net.duohuo.magappx.common.iconbadge.model.OPPOModelImpl;
import net.duohuo.magappx.common.iconbadge.model.VIVOModelImpl;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/**
 * Robolectric gives every test a fresh application and database, so each test starts with no
 * notifications, no broadcasts and no saved push records.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    Application app = RuntimeEnvironment.getApplication();

    /** 友盟把消息交给推送服务: body 是消息的 JSON */
    void deliver(String extra) {
        // The keys are single-quoted, which fastjson accepts. extra is spliced in as raw text, so
        // callers must pass a JSON object literal.
        JSONObject body = JSONObject.parseObject("{'title':'新消息','text':'你好','extra':" + extra + "}");
        // The service reads a string extra named body whose own body field holds the message, so
        // the message is wrapped twice.
        Intent intent = new Intent().putExtra("body", new JSONObject().fluentPut("body", body).toJSONString());
        // Plain messages are checked straight after this call. Only messages with a picture need
        // to be waited for.
        Robolectric.buildService(MyPushIntentService.class, intent).create().startCommand(0, 1);
    }

    Notification notification() {
        // This is null until something is posted under id 10086. The foreground and
        // dropped-version tests rely on that null.
        return shadowOf(Ioc.get(NotificationManager.class)).getNotification(10086);
    }

    @Test
    public void inTheBackgroundAMessageIsANotificationOpeningTheStartScreenWithItsLink() {
        // Unlike the foreground test, no activity is started here, which is what makes this the
        // background case.
        deliver("{'link':'magappx://topicContentList?topicId=5','addToHistory':1}");
        Intent open = shadowOf(notification().contentIntent).getSavedIntent();
        assertEquals(WelcomeActivity.class.getName(), open.getComponent().getClassName());
        // topicId is taken out of the link's query and copied into an extra of its own, next to
        // the full link.
        assertEquals("5", open.getStringExtra("topicId"));
        assertEquals("magappx://topicContentList?topicId=5", open.getStringExtra("link"));
        assertEquals("新消息", notification().extras.getString(Notification.EXTRA_TITLE));
        List<PushRecordBean> saved = Ioc.get(DhDB.class).queryList(PushRecordBean.class, null);
        assertEquals(1, saved.size());
        assertEquals("magappx://topicContentList?topicId=5", saved.get(0).link);
        // A background message must not also be broadcast.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    /** 推送的图片由替代服务器给出: 解得出就是通知的大图标, 解不出 (b.png 不是图片) 也照样通知 */
    @Test
    public void aMessageWithAPictureShowsItAsTheLargeIconOrStillNotifiesWhenItCannotBeDecoded() throws Exception {
        // The red corner pixel makes sameAs fail if the icon was scaled or cropped, not only if it
        // is blank.
        Bitmap picture = Bitmap.createBitmap(48, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        picture.setPixel(47, 29, Color.RED);
        StubServer server = AppTestSupport.startServer("{'files':{'a.png':'" + AppTestSupport.base64Png(picture) + "','b.png':'AQID'}}");
        assertTrue(picture.sameAs(((BitmapDrawable) pushWithPicture("a.png").getLargeIcon().loadDrawable(app)).getBitmap()));
        // A picture that cannot be decoded still gives a notification, just without a large icon.
        assertNull(pushWithPicture("b.png").getLargeIcon());
        server.stop();
    }

    Notification pushWithPicture(String name) {
        // Clears the previous message's notification so the wait below only sees this one.
        Ioc.get(NotificationManager.class).cancelAll();
        JSONObject body = JSONObject.parseObject("{'title':'新消息','text':'你好','img':'https://app.example/files/" + name + "','extra':{'link':'magappx://x'}}");
        Robolectric.buildService(MyPushIntentService.class, new Intent().putExtra("body", new JSONObject().fluentPut("body", body).toJSONString()))
                .create().startCommand(0, 1);
        // Fetching the picture makes posting asynchronous, hence the wait.
        AppTestSupport.waitFor(() -> notification() != null);
        return notification();
    }

    @Test
    public void inTheForegroundAMessageIsABroadcastAndCodesTurnIntoTheNotifyLink() {
        // A started activity puts the app in the foreground.
        Robolectric.buildActivity(Activity.class).setup();
        deliver("{'link':'magappx://x','code':'comment'}");
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        // The action is the package name followed by push. The package is set so that only this
        // app receives the broadcast.
        assertEquals(app.getPackageName() + "push", broadcast.getAction());
        assertEquals(app.getPackageName(), broadcast.getPackage());
        // A code replaces the link with a NotifyActivity link. For comment, the title added is 评论.
        assertEquals("magappx://NotifyActivity?code=comment&title=评论", broadcast.getStringExtra("link"));
        assertNull(notification());
        // Nothing is saved to push history in the foreground either.
        assertTrue(Ioc.get(DhDB.class).queryList(PushRecordBean.class, null).isEmpty());
    }

    @Test
    public void aMessageForANewerVersionIsDropped() {
        // A supportversion above the app's version drops the message before it is saved, even with
        // addToHistory set. Since 1.0.0 passes, the app version is at least 1.0.0 and below 1.0.1.
        deliver("{'link':'magappx://x','supportversion':'1.0.1','addToHistory':1}");
        assertNull(notification());
        assertTrue(Ioc.get(DhDB.class).queryList(PushRecordBean.class, null).isEmpty());
        deliver("{'link':'magappx://x','supportversion':'1.0.0'}");
        assertNotNull(notification());
    }

    @Test
    public void aNotificationClickOpensTheIndexAndBadgesAreNotSupportedOnOppoAndVivo() {
        // An empty intent is enough for the click receiver to open the index.
        new NotificationClickReceiver().onReceive(app, new Intent());
        assertEquals(IndexTabActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        for (Object model : new Object[]{new OPPOModelImpl(), new VIVOModelImpl()}) {
            try {
                ((net.duohuo.magappx.common.iconbadge.IconBadgeNumModel) model).setIconBadgeNum(app, notification(), 3);
                // Reaching this line means a model accepted the badge count.
                fail();
            } catch (Exception e) {
                assertTrue(e.getMessage().startsWith("not support"));
            }
        }
        // Neither the click nor the badge attempts may send a broadcast.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
