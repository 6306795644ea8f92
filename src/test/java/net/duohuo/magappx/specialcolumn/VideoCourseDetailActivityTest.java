package net.duohuo.magappx.specialcolumn;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * 视频课程页 (columnVideoView): 没买的看到购买条, 看不到视频, 购买由服务器答复余额不足; 测试记下已买后能看;
 * 评论回复发给点的那条, 新评论进列表并计数, 点赞和取消
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailActivityTest {
    StubServer server;
    /**
     * The URL is fired from the application context, so the started intent is read from the
     * application's shadow.
     */
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Content 5 costs 9 and no order exists yet, so the first open shows it as unbought;
        // applaud_count 2 and is_applaud false are the toggle's starting values.
        server = startServer("{'users':[{'user_id':1,'name':'me','token':'t1'}],"
                + "'columns':[{'id':'1','title':'Column','link':'magappx://columnInfo?id=1'}],"
                + "'column_contents':[{'id':'5','column_id':'1','title':'Lesson','price':9,'price_str':'9元购买','buy_type':'content',"
                + "'video':'http://v.example/5.mp4','pic_cover':'http://p.example/5.jpg','play_style':'1','applaud_count':2,'is_applaud':false,"
                + "'user':{'name':'teacher'},'sharedata':{'title':'Lesson'}}],"
                + "'column_comments':[{'id':1,'type_id':'5','content':'first','user':{'user_id':2,'name':'ann'},'applaud_count':0}]}");
        UserPreference user = Ioc.get(UserPreference.class);
        user.userId = 1;
        user.token = "t1";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    VideoCourseDetailActivity open() {
        UrlScheme.toUrl(app, "magappx://columnVideoView?contentId=5");
        final VideoCourseDetailActivity page = Robolectric.buildActivity(VideoCourseDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Content and comments arrive separately and asynchronously, so both are awaited before
        // any assertion.
        waitFor(() -> page.jsonObject != null && page.adapter.getValues().size() == 1);
        return page;
    }

    @Test
    public void unpaidUserSeesTheBuyBarAndNoVideoUntilTheTestMarksItBought() {
        VideoCourseDetailActivity page = open();
        assertEquals(View.VISIBLE, page.buylayoutV.getVisibility());
        assertEquals("9元购买", page.buyV.getText().toString());
        // While the lesson is unbought, videoPath stays null.
        assertNull(page.videoPath);
        click(page.buyV);
        // The server's answer to the buy request is awaited as an AlertDialog whose positive
        // button reads 充值.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "充值".contentEquals(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).getText()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work the button posted, which starts an ACTION_VIEW
        // intent; the buy bar stays because nothing was bought.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        assertEquals(View.VISIBLE, page.buylayoutV.getVisibility());

        // An order row with token t1 and content_id 5 marks the lesson bought, so a fresh open
        // hides the bar and sets videoPath to the video URL.
        server.list("column_orders").add(new JSONObject().fluentPut("token", "t1").fluentPut("content_id", "5"));
        page = open();
        assertEquals(View.GONE, page.buylayoutV.getVisibility());
        assertEquals("http://v.example/5.mp4", page.videoPath);
        // The more button opens ColumnShareActivity.
        click(page.findViewById(R.id.more));
        assertEquals(ColumnShareActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void repliesGoToTheCommentClickedNewCommentsAreListedAndApplaudToggles() {
        final VideoCourseDetailActivity page = open();
        // Clicking the content of row 0, ann's comment, starts CommonCommentActivity as a reply,
        // shown by its hint 回复ann:.
        View row = page.adapter.getView(0, null, page.listV);
        row.findViewById(R.id.content).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonCommentActivity.class.getName(), intent.getComponent().getClassName());
        CommonCommentActivity comment = Robolectric.buildActivity(CommonCommentActivity.class, intent).setup().get();
        assertEquals("回复ann:", ((EditText) comment.findViewById(R.id.content)).getHint().toString());
        ((EditText) comment.findViewById(R.id.content)).setText("thanks");
        comment.findViewById(R.id.navi_action_text).performClick();
        // The server holding two comments confirms the reply was posted.
        waitFor(() -> server.list("column_comments").size() == 2);
        // The new comment sits at index 0 ahead of the seeded one, with reply_comment_id 1, ann's
        // comment id, and type_id 5, the lesson.
        JSONObject reply = server.list("column_comments").getJSONObject(0);
        assertEquals("thanks", reply.getString("content"));
        assertEquals(1, reply.getIntValue("reply_comment_id"));
        assertEquals("5", reply.getString("type_id"));
        // mask_comment starts a plain new comment; once it is sent the adapter holds 3 values and
        // comment_count reads 2.
        click(page.findViewById(R.id.mask_comment));
        comment = Robolectric.buildActivity(CommonCommentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((EditText) comment.findViewById(R.id.content)).setText("more");
        comment.findViewById(R.id.navi_action_text).performClick();
        waitFor(() -> page.adapter.getValues().size() == 3);
        assertEquals("2", ((TextView) page.findViewById(R.id.comment_count)).getText().toString());

        // The applaud views in comment_bar start from applaud_count 2; one tap gives 3 and sets
        // the server's is_applaud, a second tap returns both the view and the server's count to 2.
        final TextView count = (TextView) page.findViewById(R.id.comment_bar).findViewById(R.id.applaud_count);
        assertEquals("2", count.getText().toString());
        page.findViewById(R.id.comment_bar).findViewById(R.id.applaud_icon).performClick();
        waitFor(() -> "3".equals(count.getText().toString()));
        assertEquals(true, server.list("column_contents").getJSONObject(0).getBoolean("is_applaud"));
        page.findViewById(R.id.comment_bar).findViewById(R.id.applaud_icon).performClick();
        waitFor(() -> "2".equals(count.getText().toString()));
        assertEquals(2, server.list("column_contents").getJSONObject(0).getIntValue("applaud_count"));
    }
}
