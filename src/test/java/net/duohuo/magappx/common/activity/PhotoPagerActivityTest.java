/*
 * Drives the photo pager against a stub server holding two users, one content by user 7, and three
 * files: a small non-image file plus a 96x64 and a 30x2100 PNG generated in the test. open builds
 * the pager over pics starting at index 1. When asked, it also attaches a content object whose
 * data and share info enable the comment, author, applaud and more-actions controls. logInAs
 * switches between the author (7) and another user (8), which decides the actions offered. item
 * finds an action in the latest panel by its MAG_SHARE tag.
 */
package net.duohuo.magappx.common.activity;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static net.duohuo.magappx.main.user.fragment.UserScreensTest.logInAs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestSupport;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.view.PhotoDraweeView;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubserver.StubServer;

/**
 * 看图页: 翻页, 存图, 大图, 点一下收起, 评论和作者, 作者才能删除, 点赞切换, 举报
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoPagerActivityTest {
    StubServer server;
    /**
     * URL of a.png, built from the running server's port, so it is set in setUp.
     */
    String pic;
    /**
     * The pages handed to open; a test may replace them before calling open.
     */
    String[] pics;

    /** 一张 width x height 的单色 PNG, base64 */
    static String png(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return AppTestSupport.base64Png(bitmap);
    }

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer("{'users':[{'user_id':7,'token':'t7'},{'user_id':8,'token':'t8'}],"
                + "'topic_contents':[{'id':5,'user_id':7,'is_applaud':false,'applaud_count':3}],'files':{'a.png':'cGljdHVyZQ==',"
                + "'w.png':'" + png(96, 64) + "','t.png':'" + png(30, 2100) + "'}}");
        pic = "http://127.0.0.1:" + server.port() + "/files/a.png";
        pics = new String[]{pic, pic};
    }

    @After
    public void tearDown() {
        server.stop();
    }

    PhotoPagerActivity open(boolean withContent) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPagerActivity.class)
                .putExtra("pics", pics).putExtra("index", 1);
        if (withContent) {
            // userId 7 in the data makes user 7 the author; the share info supplies the report and
            // delete panel.
            intent.putExtra("object", "{'data':{'id':'5','userId':7,'type':'1','applaudCount':3,'commentCount':2},"
                    + "'shareInfo':{'title':'T','link':'https://app.site.example/show/5'}}");
        }
        return Robolectric.buildActivity(PhotoPagerActivity.class, intent).setup().get();
    }

    /** 面板 (最后加到窗口的视图) 中 tag 为 type 的项 */
    static View item(Activity activity, MAG_SHARE type) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // findViewWithTag returns null when that action was not added to the panel, which the
        // delete check below relies on.
        return views.get(views.size() - 1).findViewWithTag(type);
    }

    @Test
    public void pagesThroughThePicturesAndSavesOneToTheGallery() throws Exception {
        PhotoPagerActivity page = open(false);
        assertEquals(1, page.mViewPager.getCurrentItem());
        // Without a content object, the title bar stays hidden.
        assertEquals(View.GONE, page.titleBoxV.getVisibility());
        page.mViewPager.setCurrentItem(0);
        // The counter is one-based over the total, so page 0 of 2 reads 1/2.
        assertEquals("1/2", page.countV.getText().toString());

        click(page.saveV);
        // FileUtil.getPictureFile gives the gallery path for the picture URL, where the save is
        // expected to land.
        File saved = FileUtil.getPictureFile(pic);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved bytes must equal the text the server stored for a.png.
        assertEquals("picture", new String(Files.readAllBytes(saved.toPath())));
        // 大图/长图先下载到缓存再分块显示
        File big = new File(page.getCacheDir(), "bigimage");
        waitFor(() -> big.list() != null && big.list().length == 1);
    }

    @Test
    public void aPictureIsShownWholeInsideTheScreenAndATallOneByTheBigImageView() {
        logInAs(8);
        String wide = pic.replace("a.png", "w.png");
        String tall = pic.replace("a.png", "t.png");
        pics = new String[]{wide, tall};
        PhotoPagerActivity page = open(false);
        PhotoDraweeView photo = page.mViewPager.findViewWithTag(wide);
        RectF bounds = new RectF();
        waitFor(() -> photo.getHierarchy().hasImage());
        photo.getHierarchy().getActualImageBounds(bounds);
        // 96 / 64 = 1.5; the drawn bounds keep that ratio within 0.02, so the picture is not
        // stretched.
        assertEquals(96f / 64f, bounds.width() / bounds.height(), 0.02f);
        // The bounds lie fully inside the view, so no part of the picture is cropped.
        assertTrue(new RectF(0, 0, photo.getWidth(), photo.getHeight()).contains(bounds));

        // The drawee tagged with the tall URL shares a parent with that page's big-image view.
        View tallPage = (View) page.mViewPager.findViewWithTag(tall).getParent();
        SubsamplingScaleImageView big = tallPage.findViewById(R.id.image_item_big);
        // 大图在 onDraw 里才解码, 屏幕每帧都画它
        Bitmap drawn = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            big.draw(new Canvas(drawn));
            // Ends once the big view is visible, has loaded, and reports a source width of 30, the
            // tall image's width.
            return big.isShown() && big.isImageLoaded() && big.getSWidth() == 30;
        });
        big.draw(new Canvas(drawn));
        // The centre pixel must be red, the colour png() fills.
        assertEquals(Color.RED, drawn.getPixel(big.getWidth() / 2, big.getHeight() / 2));
    }

    @Test
    public void aTapHidesTheBarsAndTheCommentsAndTheAuthorOpen() {
        PhotoPagerActivity page = open(true);
        click(page.findViewById(R.id.comment_box));
        // The comment screen is started through the application context, so it is read from the
        // application's shadow.
        Intent comments = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowDetailActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals("5", comments.getStringExtra("id"));
        click(page.findViewById(R.id.head_box));
        assertEquals(UserHomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        click(page.shrinkV);
        // Shrinking hides both the menu bar and the title bar.
        assertEquals(View.GONE, page.menuBoxV.getVisibility());
        assertEquals(View.GONE, page.titleBoxV.getVisibility());
    }

    @Test
    public void onlyTheAuthorIsOfferedDeleteAndADeletedContentLeavesThePager() {
        logInAs(8);
        PhotoPagerActivity page = open(true);
        click(page.findViewById(R.id.navi_action));
        // User 8 is not the author, so no delete action is offered.
        assertNull(item(page, MAG_SHARE.DELETE));
        item(page, MAG_SHARE.REPORT).performClick();
        Intent report = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimpleEditActivity.class.getName(), report.getComponent().getClassName());
        // Report opens the edit screen with type "2" in its JSON.
        assertTrue(report.getStringExtra("commonJsonStr").contains("\"type\":\"2\""));

        // Switching to the author on the same page; the panel is rebuilt on the next click, now
        // with delete.
        logInAs(7);
        click(page.findViewById(R.id.navi_action));
        item(page, MAG_SHARE.DELETE).performClick();
        // Confirms the delete dialog; the page then finishes and the server's only content is
        // gone.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(page::isFinishing);
        assertTrue(server.list("topic_contents").isEmpty());
    }

    @Test
    public void applaudTogglesAndItsCountFollows() {
        logInAs(8);
        PhotoPagerActivity page = open(true);
        View thumbsUp = page.findViewById(R.id.thumbs_up_box);
        click(thumbsUp);
        // The first applaud takes the count from 3 to 4 and stores is_applaud true; the second
        // click reverses both.
        waitFor(() -> "4".equals(page.thumbsUpNum.getText().toString()));
        assertTrue(server.list("topic_contents").getJSONObject(0).getBooleanValue("is_applaud"));
        click(thumbsUp);
        waitFor(() -> "3".equals(page.thumbsUpNum.getText().toString()));
        assertFalse(server.list("topic_contents").getJSONObject(0).getBooleanValue("is_applaud"));
    }
}
