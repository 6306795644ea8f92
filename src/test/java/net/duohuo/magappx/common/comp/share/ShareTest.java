/*
 * Robolectric tests for sharing, each run against a fresh stub server and a topic share-card
 * activity that hosts every popup and helper. The static ShareAction.SHARED list records what the
 * share code hands to ShareAction, and ShareAction.answer is set to steer how a share ends. setUp
 * clears the list and tearDown resets answer, so no test sees another's shares or outcome. The
 * tests check the share panel, ShareHelper, the web-page share card, QR codes made and read back,
 * content cards, the word-of-command popup, the manage link and the gift pager. Results are read
 * from SHARED, the server's "shares" list, started intents and images decoded back to text.
 */
package net.duohuo.magappx.common.comp.share;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static net.duohuo.magappx.VideoPageTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zxing.decoding.QRCodeDecoder;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestSupport;
import net.duohuo.magappx.VideoPageTest;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowTopicShareCardActivity;
import net.duohuo.magappx.common.adapter.GiftViewPageAdapter;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.util.RecognitionUtil;
import net.duohuo.magappx.common.view.WordOfCommandPopwindow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

/**
 * 分享: 平台要配置了才出现, 分享成功报给服务器一次, 名片, 网页的分享卡, 内容卡片, 二维码的生成与识别, 口令, 管理
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    Application app;
    StubServer server;
    /**
     * Built anew in setUp; it is the Activity passed to every window, helper and popup in these
     * tests.
     */
    ShowTopicShareCardActivity card;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server starts with an empty JSON store, so a "shares" list exists only after
        // something is reported to it.
        server = AppTestSupport.startServer("{}");
        // Assertions read SHARED.get(0) as this test's first share, so the list must be empty
        // before each test.
        ShareAction.SHARED.clear();
        // The shareUrl and shareTitle extras give the card a link and a title to share; setup()
        // runs it through create, start and resume.
        card = Robolectric.buildActivity(ShowTopicShareCardActivity.class, new Intent(app, ShowTopicShareCardActivity.class)
                .putExtra("shareUrl", "https://app.site.example/topic/1").putExtra("shareTitle", "话题")).setup().get();
    }

    @After
    public void tearDown() {
        // A null answer lets later tests get the default successful outcome.
        ShareAction.answer = null;
        server.stop();
    }

    /**
     * Robolectric's window manager shadow lists added views in order, so the last one is the
     * window opened most recently, such as the share panel. With no windows this calls get(-1) and
     * throws.
     */
    static View lastWindow(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    /**
     * The view's drawable must be a BitmapDrawable, or the cast fails; the result is the text that
     * the QR image encodes.
     */
    static String qrOf(ImageView view) {
        return QRCodeDecoder.syncDecodeQRCode(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /**
     * Runs the main-looper tasks that are due now, so posted UI work and callbacks finish before
     * the next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCardOffersOnlyConfiguredPlatformsASuccessfulShareIsReportedOnceAndNoShareLeavesItsProgressUp() {
        // Installing the three packages makes sure the missing platforms below are left out
        // because of their configuration, not because no app is present.
        for (String name : new String[]{"com.tencent.mm", "com.tencent.mobileqq", "com.sina.weibo"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // Tapping the visible "分享" view opens the platform panel as a new window, which lastWindow
        // then picks up.
        shown(card.getWindow().getDecorView(), "分享").performClick();
        View panel = lastWindow(card);
        // 应用装了, 但 key 为空: 不出现
        assertNull(panel.findViewWithTag(MAG_SHARE.WEIXIN));
        assertNull(panel.findViewWithTag(MAG_SHARE.SINA));
        // The personal-letter entry is still offered, while the visiting-card and copy entries are
        // left off this card.
        assertNotNull(panel.findViewWithTag(MAG_SHARE.PERSONAL_LETTER));
        assertNull(panel.findViewWithTag(MAG_SHARE.VISITING_CARD));
        assertNull(panel.findViewWithTag(MAG_SHARE.COPY));

        // The helper is built on a Share directly, so a platform can be chosen without going
        // through the panel.
        Share share = new Share();
        share.url = "https://app.site.example/topic/1";
        share.title = "话题";
        ShareHelper helper = new ShareHelper(card, share);
        // A one-element array gives the lambda a mutable counter, because a captured local must be
        // effectively final.
        final int[] done = {0};
        helper.setShareCallBack(() -> done[0]++);
        ShareItem weixin = new ShareItem();
        weixin.share_type = MAG_SHARE.WEIXIN;
        // For WEIXIN the helper hands ShareAction a UMWeb that holds the share URL, as the next
        // two lines check.
        helper.sharePlat(weixin);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).platform);
        assertEquals(share.url, ((UMWeb) ShareAction.SHARED.get(0).media).url);
        // The report to the server is asynchronous, so wait for one record, then idle so that the
        // success callback posted to the main thread has run before done[0] is checked.
        waitFor(() -> server.list("shares").size() == 1);
        idle();
        // Exactly one record, holding only title and url; a second report after the one share
        // would fail this check.
        assertEquals("[{\"title\":\"话题\",\"url\":\"https://app.site.example/topic/1\"}]", server.list("shares").toJSONString());
        assertEquals(1, done[0]);
        // 取消或失败后 "分享中" 也要收起
        for (String answer : new String[]{"cancel", "error"}) {
            // answer stays set until tearDown, so both later calls end as that outcome.
            ShareAction.answer = answer;
            helper.sharePlat(weixin);
            // The latest dialog is the progress dialog from this call; the answer string is the
            // assertion message, so a failure names the outcome.
            assertFalse(answer, ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void theWebPageShareCardCarriesItsLinkSharesItsPictureAndSavesIt() {
        // fastjson accepts the single-quoted JSON; naviTitle and title are separate fields, and
        // the report below uses naviTitle.
        JsSharePopWindow window = new JsSharePopWindow(card, "{'title':'来玩','url':'https://app.site.example/invite','naviTitle':'邀请卡','platform':'ALL'}");
        // The QR code is drawn when the window is built, before show, and it encodes the url
        // field.
        assertEquals("https://app.site.example/invite", qrOf((ImageView) window.getContentView().findViewById(R.id.qrcode)));
        window.show(card);
        // Idle after show so the card is laid out before its image is captured for sharing.
        idle();
        // The friend button shares the card as a UMImage with a bitmap, not as a web link.
        window.getContentView().findViewById(R.id.wx_friend).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.SHARED.get(0).platform);
        assertNotNull(((UMImage) ShareAction.SHARED.get(0).media).bitmap);
        waitFor(() -> server.list("shares").size() == 1);
        assertEquals("邀请卡", server.list("shares").getJSONObject(0).getString("title"));

        // Saving writes a .jpg into a folder named after the package under the public Pictures
        // directory.
        shown(window.getContentView(), "保存图片").performClick();
        File dir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), app.getPackageName());
        assertTrue(Arrays.stream(dir.list()).anyMatch(name -> name.endsWith(".jpg")));
    }

    @Test
    public void aQrCodeMadeByEncodingHandlerIsReadBackFromThePageOrTheServerAndOpenedThroughUrlScheme() {
        // A 300-pixel QR of an in-app link is made and base64 encoded; the server stores the same
        // image as files/qr.png, so both sources below decode to the same link.
        String png = AppTestSupport.base64Png(EncodingHandler.createQRImage("magappx://showView?id=5", 300, null));
        server.data().put("files", new JSONObject().fluentPut("qr.png", png));
        // 网页长按的图片: 网页里的 base64 图片, 或由 Fresco 从替代服务器取来解码的图片
        for (String url : new String[]{"data:image/png;base64," + png, "https://app.example/files/qr.png"}) {
            // decode opens a sheet dialog, and the "识别图中二维码" entry appears only once decoding is
            // done, so the test waits for it.
            RecognitionUtil.decode(card, url);
            View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            waitFor(() -> shown(sheet, "识别图中二维码") != null);
            shown(sheet, "识别图中二维码").performClick();
            // The decoded scheme link is opened as ShowDetailActivity, with id 5 taken from its
            // query.
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(ShowDetailActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("5", opened.getStringExtra("id"));
        }
    }

    @Test
    public void theContentCardsShowTheLinkOrTheAppDownloadAsQrCode() {
        // data holds a title and one text block; appInfo gives the content link (linkurl) and the
        // app download address (download_url).
        JSONObject object = JSON.parseObject("{'data':{'title':'标题','content':[{'type':'text','content':'你好'}]},"
                + "'appInfo':{'linkurl':'https://app.site.example/c/1','download_url':'https://app.site.example/app'}}");
        ShareContentPopwindow window = new ShareContentPopwindow(card, object);
        window.show(card);
        idle();
        // The adapter keeps the QR image views of card versions two and three, so the test can
        // decode them directly.
        ViewPagerAdapter cards = (ViewPagerAdapter) window.viewpager.getAdapter();
        assertEquals("https://app.site.example/c/1", qrOf(cards.qrcodeVtwo));
        // Tapping show_content sets isShowContent and redraws both cards' QR codes with the
        // download address in place of the content link.
        window.getContentView().findViewById(R.id.show_content).performClick();
        assertTrue(window.isShowContent);
        assertEquals("https://app.site.example/app", qrOf(cards.qrcodeVtwo));
        assertEquals("https://app.site.example/app", qrOf(cards.qrcodeVthree));

        // The gallery is built on its own to check how CardLinearSnapHelper and
        // ShareContentAdapter lay out items inside an exact 1000 by 3000 pixel space.
        RecyclerView gallery = new RecyclerView(card);
        gallery.setLayoutManager(new LinearLayoutManager(card, LinearLayoutManager.HORIZONTAL, false));
        new CardLinearSnapHelper().attachToRecyclerView(gallery);
        gallery.setAdapter(new ShareContentAdapter(card, JSON.parseArray("[{'type':0},{'type':1},{'type':2}]", JSONObject.class)));
        gallery.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        gallery.layout(0, 0, 1000, 3000);
        View first = gallery.getChildAt(0);
        // For example, the first item is 1000 - dip2px(60) wide and starts at dip2px(30), so it
        // ends at 1000 - dip2px(30) with a 30 dp gap on each side.
        assertEquals(1000 - IUtil.dip2px(card, 60), first.getWidth());
        assertEquals(IUtil.dip2px(card, 30), first.getLeft());
        // An item of type 0 with no link field draws a fixed default address as its QR code.
        assertEquals("http://www.baidu.com", qrOf((ImageView) first.findViewById(R.id.qrcode)));
    }

    @Test
    public void aVoteCardListsItsOptions() {
        ShareContentPopwindow window = new ShareContentPopwindow(card, JSON.parseObject("{'data':{'vote_content':{'title':'去哪','options':['山','海']}},'appInfo':{}}"));
        window.show(card);
        VideoPageTest.idle(1);
        // 500 ms after the first layout the card takes its content's height: the options must still be seen on it
        View votes = window.viewpager.findViewById(R.id.vote_box);
        // getGlobalVisibleRect returns true only if part of the view is on screen, so each option
        // must not be clipped away by the card's height.
        assertTrue(shown(votes, "山").getGlobalVisibleRect(new Rect()));
        assertTrue(shown(votes, "海").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void theWordOfCommandOpensItsLinkManageGoesToItsPageAndGiftsPage() {
        WordOfCommandPopwindow window = new WordOfCommandPopwindow(card, JSON.parseObject("{'title':'口令','link':'magappx://showView?id=3'}"));
        // Building the popup replaces the clipboard's first item with empty text.
        assertEquals("", ((ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        window.show(card);
        // The look button opens the popup's link, and the started intent carries id 3 from its
        // query.
        click(window.getContentView().findViewById(R.id.look));
        assertEquals("3", shadowOf(app).getNextStartedActivity().getStringExtra("id"));

        // manageShow starts an ACTION_VIEW intent on the admin manage page, with type=show and
        // content_id set to the given id.
        ManageComp.manageShow(card, "5");
        Intent manage = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals(Uri.parse("https://app.forum.example//mag/circle/v1/adminCircle/wapManage?type=show&content_id=5"), manage.getData());

        // ViewPager's default offscreen limit is 1, so with page 2 current only pages 1 and 2 stay
        // attached. Page 0 is removed, which needs the adapter's destroyItem to take its view out
        // of the pager.
        List<View> pages = Arrays.asList(new View(card), new View(card), new View(card));
        ViewPager gifts = new ViewPager(card);
        gifts.setAdapter(new GiftViewPageAdapter(pages));
        card.addContentView(gifts, new ViewGroup.LayoutParams(100, 100));
        gifts.setCurrentItem(2);
        idle();
        assertEquals(gifts, pages.get(2).getParent());
        assertNull(pages.get(0).getParent());
    }
}
