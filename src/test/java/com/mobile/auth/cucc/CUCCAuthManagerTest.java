/*
 * Drives CUCCAuthManager through the shared RequestRegistry against a local stub gateway, and
 * checks the results, the monitor uploads, request merging and the timeout code. setUp seeds the
 * stub with the carrier's credentials, its accepted numbers and the current line. It then sets the
 * gateway system property to the stub and initialises the manager with matching credentials. Each
 * test then mutates the stub's carrier data to steer the answers. The request helper queues a
 * GatewayRequestTask under a key of the test's choosing and returns a list that fills as the
 * callback fires.
 */
package com.mobile.auth.cucc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.mobile.auth.cache.RequestConfig;
import com.mobile.auth.cache.RequestRegistry;
import com.mobile.auth.cache.TaskCallback;
import com.mobile.auth.gatewayauth.manager.BaseAuthManager;
import com.mobile.auth.gatewayauth.manager.LogFormatter;
import com.mobile.auth.gatewayauth.manager.MonitorManager;
import com.mobile.auth.gatewayauth.manager.RequestCallback;
import com.mobile.auth.logging.GatewayLogger;
import com.mobile.auth.request.GatewayRequestTask;
import com.mobile.auth.result.AuthResult;
import com.mobile.auth.strategy.CacheMode;
import com.mobile.auth.strategy.MergePolicy;
import com.mobile.auth.strategy.ThreadStrategy;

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
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CUCCAuthManagerTest {

    private StubServer server;
    /**
     * The stub's carrier object: tests write 'line' and 'delay' into it to shape the next answers,
     * and read back its 'requests' count to see how many gateway calls actually arrived.
     */
    private JSONObject carrier;
    private CUCCAuthManager manager;

    @Before
    public void setUp() throws Exception {
        // Only 13800138000 is in the accepted numbers, and it is also the current line, so a token
        // request succeeds until a test changes 'line'.
        server = new StubServer(new ByteArrayInputStream(("{'carrier':{'appId':'app-id','appSecret':'app-secret',"
                + "'numbers':['13800138000'],'line':'13800138000'}}").getBytes(StandardCharsets.UTF_8)));
        server.start();
        carrier = server.data().getJSONObject("carrier");
        // The manager resolves its gateway URL from this property, so it has to be set before the
        // manager is built below.
        System.setProperty("com.mobile.auth.gateway", "http://127.0.0.1:" + server.port() + "/carrier/token");
        manager = new CUCCAuthManager(RuntimeEnvironment.getApplication(), new MonitorManager());
        manager.init("app-id", "app-secret");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of about 20 ms each, so roughly five seconds. Each round runs pending
        // main-looper work, which is how results posted with THREAD_MAIN reach the list. It
        // returns silently on timeout and leaves the failure to the assertions that follow.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** A login token request through the registry; the callback's results are collected. */
    private List<AuthResult> request(final String key, ThreadStrategy callbackThread, MergePolicy mergePolicy, CacheMode cacheMode, long expireTime) {
        final List<AuthResult> results = new CopyOnWriteArrayList<>();
        TaskCallback<AuthResult> callback = new TaskCallback<AuthResult>(callbackThread, 1000) {
            @Override
            public void onResult(AuthResult response) {
                results.add(response);
            }
        };
        // The supplier hands over the manager built in setUp; the false option and the
        // session/request params are the same for every request made here.
        GatewayRequestTask task = new GatewayRequestTask(() -> manager,
                new BaseAuthManager.RequestOptions(false, new BaseAuthManager.RequestParams("session", "request")));
        // The task runs on ThreadStrategy.THREAD while the callback uses the caller's strategy.
        // Overriding getKeyPrefix makes requests that share a key meet in one registry entry, and
        // distinct keys never interact.
        RequestRegistry.getInstance().request(new RequestConfig<AuthResult>(callback, task, ThreadStrategy.THREAD,
                cacheMode, mergePolicy, expireTime, AuthResult.class) {
            @Override
            protected String getKeyPrefix() {
                return key;
            }
        });
        return results;
    }

    @Test
    public void loginThroughDispatcherEndsInAuthResultAndMonitorReport() throws Exception {
        GatewayLogger.init(RuntimeEnvironment.getApplication());
        GatewayLogger.getInstance().setFormatter(new LogFormatter());
        List<List<String>> uploads = new CopyOnWriteArrayList<>();
        // Each upload batch lands in this list, so the test can wait for the first monitor report.
        GatewayLogger.getInstance().registerUploader(uploads::add);
        GatewayLogger.getInstance().open();

        long start = System.currentTimeMillis();
        // An expireTime of 2000 ms, so the fallback for this request would fire about two seconds
        // after start.
        List<AuthResult> results = request("login", ThreadStrategy.THREAD_MAIN, MergePolicy.LIST, CacheMode.USE_CACHE, 2000);
        await(() -> !results.isEmpty() && !uploads.isEmpty());
        assertTrue(results.get(0).isSuccess());
        assertEquals("600000", results.get(0).getResult().getCode());
        BaseAuthManager.LoginPhoneInfo info = (BaseAuthManager.LoginPhoneInfo) results.get(0).getResult().getData();
        assertEquals("138****8000", info.getPhoneNumber());
        assertTrue(info.getExpiredTime() > System.currentTimeMillis());
        // The first monitor report must name the login-token action as its JSON field.
        assertTrue(uploads.get(0).get(0).contains("\"action\":\"cucc.get.logintoken\""));

        // 13900000000 is not among the stub's numbers, so the next gateway call is refused with
        // code 1.
        carrier.put("line", "13900000000");
        List<AuthResult> refused = request("login-refused", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_CACHE, 2000);
        await(() -> !refused.isEmpty());
        assertFalse(refused.get(0).isSuccess());
        assertEquals("1", refused.get(0).getResult().getCode());
        assertEquals("号码不支持", refused.get(0).getResult().getMessage());

        // Sleeps until start + 2300 ms, which is 300 ms past the 2000 ms expiry of both requests,
        // so a fallback result would already have been appended if it were going to be.
        Thread.sleep(Math.max(0, start + 2300 - System.currentTimeMillis())); // past the first fallback: still one result each
        assertEquals(1, results.size());
        assertEquals(1, refused.size());
    }

    @Test
    public void secondRequestForSameKeyIsMergedCoveredOrRenewed() throws Exception {
        // A 400 ms gateway delay keeps the first call in flight while the second request with the
        // same key is registered.
        carrier.put("delay", 400);
        List<AuthResult> first = request("merge", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_CACHE, 3000);
        List<AuthResult> second = request("merge", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_CACHE, 3000);
        await(() -> !second.isEmpty());
        assertEquals(1, first.size());
        // LIST merging hands both callbacks the very same AuthResult object from a single gateway
        // call.
        assertSame(first.get(0), second.get(0));
        assertEquals(1, carrier.getIntValue("requests"));

        // With COVER the later callback replaces the earlier one: 'covered' never hears back, and
        // only one more gateway call is made (count 1 → 2).
        List<AuthResult> covered = request("cover", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.COVER, CacheMode.USE_CACHE, 3000);
        List<AuthResult> covering = request("cover", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.COVER, CacheMode.USE_CACHE, 3000);
        await(() -> !covering.isEmpty());
        assertTrue(covered.isEmpty());
        assertEquals(2, carrier.getIntValue("requests"));

        // The wait on a count of 3 confirms the 'new' call reached the stub before the USE_NEW
        // request is made.
        List<AuthResult> old = request("new", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_CACHE, 3000);
        await(() -> carrier.getIntValue("requests") == 3);
        // USE_NEW forces a fresh gateway call (count 3 → 4) even though a request under this key
        // already exists.
        List<AuthResult> renewed = request("new", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_NEW, 3000);
        await(() -> !renewed.isEmpty());
        assertEquals(4, carrier.getIntValue("requests"));
        assertSame(old.get(0), renewed.get(0));
    }

    /** 第二个回调的时限已过, 没拿到超时结果: 调度器隔它过期的时长再取一次, 它等到网关的应答 */
    @Test
    public void aCallbackPastItsTimeWhenTheTimeoutComesGetsTheGatewaysAnswer() throws Exception {
        // 3500 ms is longer than the first request's 3000 ms expiry, so the first callback ends
        // with the timeout code. The second callback allows only 500 ms.
        carrier.put("delay", 3500);
        List<AuthResult> first = request("pending", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_CACHE, 3000);
        List<AuthResult> second = request("pending", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_CACHE, 500);
        await(() -> carrier.getIntValue("requests") == 1);
        // Once the first call has arrived, any later gateway call answers at once, so the
        // follow-up fetch for the second callback returns quickly.
        carrier.put("delay", 0);
        await(() -> !second.isEmpty());
        // Gives the first callback time to receive its own outcome before it is read.
        Thread.sleep(300);
        assertEquals("600015", first.get(0).getResult().getCode());
        assertTrue(second.get(0).isSuccess());
        assertEquals(2, carrier.getIntValue("requests"));
    }

    @Test
    public void slowGatewayGivesTheTimeoutResultOnce() throws Exception {
        // 1200 ms is well past the 500 ms expiry; the 1600 ms sleep below covers both the timeout
        // and the late answer, yet only one result may arrive.
        carrier.put("delay", 1200);
        List<AuthResult> results = request("slow", ThreadStrategy.SAME_WITH_CALLABLE, MergePolicy.LIST, CacheMode.USE_CACHE, 500);
        Thread.sleep(1600);
        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
        assertEquals("600015", results.get(0).getResult().getCode());

        // 管理器五秒内没有回调 (取号自己的超时也是五秒, 谁先到不一定, 所以这里用一个不回调的管理器): 任务给超时结果
        BaseAuthManager silent = new BaseAuthManager() {
            public void getLoginCode(RequestCallback callback, RequestParams params) {}
            public void getLoginToken(RequestCallback callback, RequestParams params) {}
            public void getVerifyToken(RequestCallback callback, RequestParams params) {}
        };
        // call() runs on the test thread and blocks until the task gives up on the silent manager.
        AuthResult unanswered = (AuthResult) new GatewayRequestTask(() -> silent,
                new BaseAuthManager.RequestOptions(false, new BaseAuthManager.RequestParams("session", "request"))).call();
        assertFalse(unanswered.isSuccess());
        assertEquals("600015", unanswered.getResult().getCode());
    }
}
