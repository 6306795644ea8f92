/*
 * Exercises the public AuthManager singleton end to end against a local stub gateway, checking the
 * JSON strings that reach an AuthListener. setUp seeds the stub with credentials and an accepted
 * line, points the gateway property at it and inits the singleton. The request helper issues a
 * login or verify call and then sleeps so that any second, unwanted callback would also be
 * collected.
 */
package com.mobile.auth.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.common.ConfigStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerTest {

    private StubServer server;
    private JSONObject carrier;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(new ByteArrayInputStream(("{'carrier':{'appId':'app-id','appSecret':'app-secret',"
                + "'numbers':['13800138000'],'line':'13800138000'}}").getBytes(StandardCharsets.UTF_8)));
        server.start();
        carrier = server.data().getJSONObject("carrier");
        System.setProperty("com.mobile.auth.gateway", "http://127.0.0.1:" + server.port() + "/carrier/token");
        // The singleton outlives a single test, so it is re-inited here after the gateway property
        // points at this test's stub.
        AuthManager.getInstance().init(RuntimeEnvironment.getApplication(), "app-id", "app-secret");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Asks for a token and collects what the listener gets until settleMillis have passed. */
    private List<JSONObject> request(boolean verify, int timeout, long settleMillis) throws InterruptedException {
        // Callbacks can arrive on other threads, hence a copy-on-write list.
        List<JSONObject> calls = new CopyOnWriteArrayList<>();
        AuthListener listener = result -> calls.add(JSON.parseObject(result));
        if (verify) {
            AuthManager.getInstance().getVerifyToken(timeout, listener);
        } else {
            AuthManager.getInstance().getLoginToken(timeout, listener);
        }
        // The list is returned only after this sleep; choosing settleMillis longer than the
        // timeout lets a duplicate timeout callback show up as a second entry.
        Thread.sleep(settleMillis);
        return calls;
    }

    @Test
    public void initThenLoginAndVerifyTokensFromGateway() throws Exception {
        // A second init with other credentials leaves the first app id in place.
        AuthManager.getInstance().init(RuntimeEnvironment.getApplication(), "other-id", "other-secret");
        assertEquals("app-id", ConfigStore.getAppId());

        // 2300 ms of settling versus a 2000 ms timeout: exactly one callback proves that the
        // success is not followed by a timeout.
        List<JSONObject> logins = request(false, 2000, 2300);
        assertEquals(1, logins.size());
        JSONObject login = logins.get(0);
        assertEquals(0, login.getIntValue("resultCode"));
        assertEquals("138****8000", login.getJSONObject("resultData").getString("mobile"));
        assertFalse(login.getJSONObject("resultData").getString("accessCode").isEmpty());

        JSONObject verify = request(true, 3000, 1000).get(0);
        assertEquals(0, verify.getIntValue("resultCode"));
        assertFalse(verify.getJSONObject("resultData").getString("accessCode").isEmpty());
        // A verify token carries an access code but no masked mobile number, unlike the login
        // token.
        assertFalse(verify.getJSONObject("resultData").containsKey("mobile"));
    }

    @Test
    public void gatewayErrorAndTimeoutEachReachListenerOnce() throws Exception {
        // A line outside the stub's numbers makes the gateway refuse; the listener gets code 1,
        // the gateway's message and a non-empty traceId.
        carrier.put("line", "13900000000");
        List<JSONObject> refused = request(false, 2000, 2300);
        assertEquals(1, refused.size());
        assertEquals(1, refused.get(0).getIntValue("resultCode"));
        assertEquals("号码不支持", refused.get(0).getString("resultMsg"));
        assertFalse(refused.get(0).getString("traceId").isEmpty());

        carrier.put("line", "13800138000");
        // A 1000 ms delay against a 300 ms timeout. The 1400 ms settle outlasts both, so the
        // single callback, code 1 with an empty message, is the timeout and the late answer is
        // never delivered.
        carrier.put("delay", 1000);
        List<JSONObject> late = request(false, 300, 1400);
        assertEquals(1, late.size());
        assertEquals(1, late.get(0).getIntValue("resultCode"));
        assertTrue(late.get(0).getString("resultMsg").isEmpty());
    }
}
