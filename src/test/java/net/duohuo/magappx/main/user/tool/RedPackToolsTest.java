/*
 * Runs the red-packet cover screens under Robolectric against a StubServer seeded with one user
 * and four covers. The first test loads the user's covers and opens the add screen from the list.
 * There it tries an empty field, an unknown code and then a known code, which closes the add
 * screen and grows the list. It then checks which page is framed and the cover id returned as the
 * activity result. The other two tests open the community assistant from the add screen and drive
 * the rule screen's time picker and save.
 */
package net.duohuo.magappx.main.user.tool;

import static net.duohuo.magappx.AppTestSupport.click;
import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.bean.ServiceStateBean;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RedPackToolsTest {

    @Test
    public void theUsersCoversShowACoverIsAddedByItsCodeAndUsed() throws Exception {
        // Only cover 1 has code A1, and C3 matches no cover, which is why C3 gets 序列号无效 and A1
        // succeeds; cover 1 is not in the user's cover_ids, so it is the one added, taking the
        // pager count from 4 to 5.
        StubServer server = startServer("{'users':[{'user_id':1,'token':'t1','cover_ids':[2,3,4]}],"
                + "'red_packet_covers':[{'id':1,'code':'A1','name':'新年'},{'id':2,'code':'B2','name':'春节'},{'id':3,'name':'元宵'},{'id':4,'name':'端午'}]}");
        // The token is set before the activity is built so that its first load is made as the
        // seeded user t1.
        Ioc.get(UserPreference.class).token = "t1";
        RedPackCoverActivity covers = Robolectric.buildActivity(RedPackCoverActivity.class).setup().get();
        waitFor(() -> covers.pagerAdapter.getCount() == 4);

        click(covers.findViewById(R.id.add_cover));
        // The add screen is built from the intent the list screen started, so it gets whatever
        // extras the list passed.
        AddRedPackCoverActivity add = Robolectric.buildActivity(AddRedPackCoverActivity.class, shadowOf(covers).getNextStartedActivity()).setup().get();
        click(add.submitV);
        // The empty-field toast is asserted at once, with no waitFor, so this check must happen
        // synchronously on click.
        assertEquals("请输入序列号", ShadowToast.getTextOfLatestToast());
        add.editTextV.setText("C3");
        click(add.submitV);
        waitFor(() -> "序列号无效".equals(ShadowToast.getTextOfLatestToast()));
        add.editTextV.setText("A1");
        click(add.submitV);
        // A valid code finishes the add screen; the list only reaches 5 afterwards, so that count
        // is awaited separately.
        waitFor(add::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> covers.pagerAdapter.getCount() == 5);

        // 一页页划到最后, 前面的页已移除, 框在选中的封面上
        for (int page = 1; page <= 4; page++) {
            // Each index from 1 to 4 is set in turn, ending on the last page.
            covers.viewPager.setCurrentItem(page);
        }
        for (int i = 0; i < covers.viewPager.getChildCount(); i++) {
            View page = covers.viewPager.getChildAt(i);
            boolean chosen = "新年".equals(((TextView) page.findViewById(R.id.name)).getText().toString());
            // Only the page named 新年, cover 1, may carry the 0xFFE95F39 fill; every other page
            // still attached must report 0, a fully transparent ARGB colour.
            assertEquals(chosen ? 0xFFE95F39 : 0, ((GradientDrawable) page.findViewById(R.id.cover_bg).getBackground()).getColor().getDefaultColor());
        }
        click(covers.findViewById(R.id.navi_action_text));
        // The confirm action returns the chosen cover's id as the string "1" on the result intent.
        assertEquals("1", shadowOf(covers).getResultIntent().getStringExtra(RedPackCoverActivity.COVER_ID));
        server.stop();
    }

    @Test
    public void theAddScreenOpensTheCommunityAssistant() {
        // The add screen reads the assistant from a ServiceStateBean row in DhDB, so one is saved
        // first; its name comes back as the "name" extra of the started intent.
        ServiceStateBean state = new ServiceStateBean();
        state.id = "1";
        state.name = "社区助手";
        Ioc.get(DhDB.class).save(state);
        AddRedPackCoverActivity add = Robolectric.buildActivity(AddRedPackCoverActivity.class).setup().get();
        click(add.findViewById(R.id.textView6));
        Intent assistant = shadowOf(add).getNextStartedActivity();
        assertEquals(CommunityAssistantActivity.class.getName(), assistant.getComponent().getClassName());
        assertEquals("社区助手", assistant.getStringExtra("name"));
    }

    @Test
    public void theRuleRefusesAPastTimeAndSavesNowAsItsStart() {
        CommentRedPackRuleActivity rule = Robolectric.buildActivity(CommentRedPackRuleActivity.class).setup().get();
        click(rule.customV);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 00:00 is earlier than the current time on every day except exactly at midnight, so
        // confirming it is refused with a toast.
        picker.updateTime(0, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("不能小于当期时间", ShadowToast.getTextOfLatestToast());
        // The now button picks the current time, after which the custom label reads 自定义 and the
        // select view is visible.
        click(rule.findViewById(R.id.now));
        assertEquals("自定义", rule.customV.getText().toString());
        assertEquals(View.VISIBLE, rule.selectV.getVisibility());
        click(rule.findViewById(R.id.save));
        // The begin time comes back as a string of epoch seconds; currentTimeMillis / 1000 with 5
        // seconds of slack covers the time between saving and checking.
        long begin = Long.parseLong(shadowOf(rule).getResultIntent().getStringExtra(CommentRedPackRuleActivity.BEGIN_TIME_KEY));
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - begin) < 5);
        assertTrue(rule.isFinishing());
    }
}
