/*
 * Exercises the mail-based login, binding, registration and password flows of EmailActivity and
 * the code entry screen, one scenario per test, each against its own stub server. Helpers build an
 * EmailActivity from key/value extras, type into and click views by id, and wait for a given
 * toast. In the shared code path, the test requests a mail code and waits for the code screen to
 * be started for a result. It then reads the code the server recorded for that address and hands
 * it back as that screen's result. Outcomes are read from started intents, toasts, the stored
 * UserPreference and the server's lists.
 */
package net.duohuo.magappx.main.login;

import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.AppTestSupport;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set at the start of every test and stopped in tearDown.
     */
    StubServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Extras come as alternating key and value strings, so the count must be even; for example
     * ("type", "login_bind", "name", "dan") puts two extras.
     */
    static EmailActivity email(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmailActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(EmailActivity.class, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        AppTestSupport.click(activity.findViewById(id));
    }

    /**
     * Only the text of the most recent toast is compared, so an earlier toast with the same text
     * stops matching once a newer one is shown.
     */
    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 填邮箱取验证码, 在验证码页填上服务器发出的那个 */
    String enterMailedCode(EmailActivity activity, String mail) {
        type(activity, R.id.mail, mail);
        click(activity, R.id.login);
        // Clicking login with a mail starts the code screen for a result; peeking leaves that
        // intent queued so the receiveResult step can still take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // The code is read from the server's mail_codes list by address, so the test never depends
        // on how codes are generated.
        String mailed = StubServer.find(server.list("mail_codes"), "mail", mail).getString("code");
        // Replying RESULT_OK with a code extra stands for the code screen finishing, which hands
        // control back to EmailActivity's result handling.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("code", mailed));
        return mailed;
    }

    @Test
    public void aForgottenPasswordsMailedCodeOpensThePasswordScreenWithMailAndCode() throws Exception {
        // The seed is empty, so the forgot-password path is expected to send and accept a code
        // without any existing user.
        server = startServer("{}");
        EmailActivity activity = email("type", "type_email_forget_pwd");
        String code = enterMailedCode(activity, "e@e.e");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("e@e.e", opened.getStringExtra("mail"));
        assertEquals(code, opened.getStringExtra("code"));
    }

    @Test
    public void bindingAMailWhileLoggedOutBindsItAndLogsIn() throws Exception {
        server = startServer("{'users':[{'user_id':3,'name':'dan','password':'pw4'}]}");
        // In login_bind mode the account name and password arrive as extras, so only the mail and
        // code are entered on screen.
        EmailActivity activity = email("type", "login_bind", "name", "dan", "password", "pw4");
        enterMailedCode(activity, "d@d.d");
        // The login finishes some time after the code is accepted, so checkLogin is waited on
        // before the stored user id is read.
        waitFor(UserApi::checkLogin);
        assertEquals(3, Ioc.get(UserPreference.class).userId);
        assertEquals("d@d.d", StubServer.find(server.list("users"), "user_id", 3).getString("mail"));
    }

    @Test
    public void accountLoginRefusesAWrongPasswordSurvivesARestartAndLogoutClearsIt() throws Exception {
        // The mail code is seeded rather than requested, and the mail, code and password extras
        // pre-fill the form, leaving only the account name to be typed.
        server = startServer("{'users':[{'user_id':1,'name':'alice','password':'pw'}],'mail_codes':[{'mail':'a@b.c','code':'1234'}]}");
        EmailActivity activity = email("type", "login_bind", "mail", "a@b.c", "code", "1234", "password", "pw");
        // With the name empty, the check fails with a toast that is asserted at once, not waited
        // for.
        click(activity, R.id.register);
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.name, "alice");
        type(activity, R.id.password, "wrong");
        click(activity, R.id.register);
        waitForToast("账号或密码错误");
        // A refused password must leave no session behind.
        assertFalse(UserApi.checkLogin());

        type(activity, R.id.password, "pw");
        click(activity, R.id.register);
        waitFor(() -> activity.isFinishing());
        assertEquals("a@b.c", StubServer.find(server.list("users"), "user_id", 1).getString("mail"));
        assertEquals(IndexTabActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        String token = StubServer.find(server.list("users"), "user_id", 1).getString("token");

        // Re-initialising Ioc and reloading UserPreference stands in for an app restart, so the
        // session must come back from storage with the token the server issued.
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        Ioc.get(UserPreference.class).load();
        assertTrue(UserApi.checkLogin());
        assertEquals(token, Ioc.get(UserPreference.class).token);
        assertEquals("alice", Ioc.get(UserPreference.class).name);

        // Logout must clear both the in-memory session and the stored one; the second reload
        // checks the stored one.
        new UserApi(activity).logout();
        assertFalse(UserApi.checkLogin());
        Ioc.initApplication(RuntimeEnvironment.getApplication());
        Ioc.get(UserPreference.class).load();
        assertFalse(UserApi.checkLogin());
    }

    @Test
    public void mailCodeLoginRefusesAWrongCodeAndLogsInWithTheMailedOne() throws Exception {
        server = startServer("{'users':[{'user_id':2,'name':'bob','password':'x','mail':'b@b.c'}]}");
        EmailActivity activity = email("type", "type_email_login");
        type(activity, R.id.mail, "b@b.c");
        click(activity, R.id.login);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ValidatePhoneCodeActivity.class.getName(), sent.intent.getComponent().getClassName());
        // The code screen receives the mail address under the phone extra.
        assertEquals("b@b.c", sent.intent.getStringExtra("phone"));
        String mailed = StubServer.find(server.list("mail_codes"), "mail", "b@b.c").getString("code");

        // Prefixing 0 makes a string one character longer than the mailed code, so it can never
        // match and must be refused.
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra("code", "0" + mailed));
        waitForToast("验证码错误");
        assertFalse(UserApi.checkLogin());
        Thread.sleep(600); // past the double-click guard
        click(activity, R.id.login);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        sent = shadowOf(activity).getNextStartedActivityForResult();
        // The code is read again because the resend may have issued a new one for the same
        // address.
        mailed = StubServer.find(server.list("mail_codes"), "mail", "b@b.c").getString("code");
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, new Intent().putExtra("code", mailed));
        waitFor(UserApi::checkLogin);
        assertEquals(2, Ioc.get(UserPreference.class).userId);
    }

    @Test
    public void codeScreenCountsDownBeforeResendingAndGivesTheCodeBack() throws Exception {
        server = startServer("{}");
        // The url extra names the endpoint the screen calls on resend, here the mail login code
        // one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValidatePhoneCodeActivity.class)
                .putExtra("phone", "d@d.d").putExtra("url", "https://app.example/mag/user/v1/User/sendMailLoginCode");
        ValidatePhoneCodeActivity activity = Robolectric.buildActivity(ValidatePhoneCodeActivity.class, intent).setup().get();
        TextView getCode = activity.findViewById(R.id.getcode);
        // The button starts disabled while a countdown runs, and idling the main looper for 61
        // seconds takes it past the end.
        assertFalse(getCode.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(getCode.isEnabled());
        getCode.performClick();
        waitFor(() -> StubServer.find(server.list("mail_codes"), "mail", "d@d.d") != null);
        // After the resend is recorded, the button turns disabled again as a new countdown starts.
        waitFor(() -> !getCode.isEnabled());

        type(activity, R.id.code, "5678");
        activity.findViewById(R.id.next).performClick();
        // The typed code is handed back in the result's code extra, and the screen finishes.
        assertEquals("5678", shadowOf(activity).getResultIntent().getStringExtra("code"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registeringByMailNeedsTheAgreementCheckedThenLogsIn() throws Exception {
        server = startServer("{'users':[]}");
        EmailActivity activity = email("type", "type_email_register", "mail", "c@c.c");
        type(activity, R.id.name, "carol");
        type(activity, R.id.password, "pw3");
        click(activity, R.id.register);
        // Without the agreement checked, register stops at the privacy toast and no user reaches
        // the server.
        assertEquals(activity.getString(R.string.agree_privacy_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(server.list("users").isEmpty());

        click(activity, R.id.user_privacy);
        // The privacy link opens the page at API.User.privacy.
        assertEquals(API.User.privacy, shadowOf(activity).getNextStartedActivity().getDataString());
        // Clicking the tip line checks the agreement, so the same register click now goes through.
        click(activity, R.id.register_tip_line);
        click(activity, R.id.register);
        waitFor(UserApi::checkLogin);
        assertEquals("c@c.c", StubServer.find(server.list("users"), "name", "carol").getString("mail"));
        // After registering, the password is also kept locally in pswd.
        assertEquals("pw3", Ioc.get(UserPreference.class).pswd);
        assertTrue(activity.isFinishing());
    }
}
