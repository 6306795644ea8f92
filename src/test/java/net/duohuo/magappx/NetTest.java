/*
 * Checks the app's network layer against a stub server reached through the redirected
 * OkHttpClient: paging adapters, error codes, failed downloads and connections, and cached
 * answers. setUp fills the stub with 15 items served page by page at /test/list, plus a /test/fail
 * route that returns code 500. Every app.example URL is answered by the stub because startServer
 * rebinds the client.
 */
package net.duohuo.magappx;

import static net.duohuo.magappx.AppTestSupport.startServer;
import static net.duohuo.magappx.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.ioc.Instance;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.concurrent.locks.LockSupport;

import okhttp3.OkHttpClient;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NetTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = startServer("{'items':[]}");
        // Items with ids 0 to 14, enough for one full page of 10 and a second page of 5.
        for (int i = 0; i < 15; i++) {
            server.list("items").add(new JSONObject().fluentPut("id", i));
        }
        server.route("/test/list", r -> StubServer.page(server.list("items"), r));
        server.route("/test/fail", r -> StubServer.error("500", "bad"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pagesLoadOneAfterAnotherAndStopWhenThereIsNoMore() {
        final DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), "https://app.example/test/list");
        // Each next() asks for the following page: 10 items, then 5, then an empty page that turns
        // hasMore off.
        adapter.next();
        waitFor(() -> adapter.getCount() == 10);
        adapter.next();
        waitFor(() -> adapter.getCount() == 15);
        adapter.next();
        waitFor(() -> !adapter.hasMore());
        assertEquals(15, adapter.getCount());
        assertEquals(14, ((JSONObject) adapter.getItem(14)).getIntValue("id"));
        // refresh() restarts at page 1, so the count drops back to 10 and hasMore is true again.
        adapter.refresh();
        waitFor(() -> adapter.getCount() == 10);
        assertTrue(adapter.hasMore());
    }

    /** 第 2 页还在路上时刷新: 它晚到的应答不再加进刷新后的列表 */
    @Test
    public void aPageAnsweredAfterARefreshIsDropped() throws Exception {
        // Derived from the current client, so it keeps the stub redirect, and it holds any request
        // for page 2 for half a second.
        final OkHttpClient client = Ioc.get(OkHttpClient.class).newBuilder().addInterceptor(chain -> {
            if ("2".equals(chain.request().url().queryParameter("p"))) {
                LockSupport.parkNanos(500_000_000L);
            }
            return chain.proceed(chain.request());
        }).build();
        Ioc.build(context -> client).to(OkHttpClient.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        final DataPageAdapter adapter = new DataPageAdapter(RuntimeEnvironment.getApplication(), "https://app.example/test/list");
        adapter.next();
        waitFor(() -> adapter.getCount() == 10);
        adapter.next();
        // The refresh starts while page 2 is still held in the interceptor.
        adapter.refresh();
        // 800 ms exceeds the 500 ms hold, so the stale page-2 answer has arrived; idling then
        // delivers it, and the count must stay at 10.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, adapter.getCount());
        // A fresh next() after the refresh loads page 2 again, this time into the refreshed list.
        adapter.next();
        waitFor(() -> adapter.getCount() == 15);
    }

    @Test
    public void theRecyclerAdapterPagesTheSameWay() {
        // Same paging through MagRecycleAdapter; its items are read from its vaules list.
        final MagRecycleAdapter adapter = new MagRecycleAdapter(RuntimeEnvironment.getApplication(), "https://app.example/test/list");
        adapter.next();
        waitFor(() -> adapter.getItemCount() == 10);
        adapter.next();
        waitFor(() -> adapter.getItemCount() == 15);
        adapter.next();
        waitFor(() -> !adapter.hasMore());
        assertEquals(14, adapter.vaules.get(14).getIntValue("id"));
    }

    @Test
    public void anErrorCodeIsNotSuccessAndAFailedRequestReachesOnError() throws Exception {
        final Task<Result> answered = task();
        Net.url("https://app.example/test/fail").get(answered);
        waitFor(() -> answered.getResult() != null);
        assertFalse(answered.getResult().success());
        // An answer carrying an error code still arrives at onResult, with success() false and the
        // code and message taken from the body.
        assertEquals("500", answered.getResult().code());
        assertEquals("bad", answered.getResult().msg());

        final boolean[] unwritable = {false};
        // A plain file stands where the download's parent folder should be, so the target cannot
        // be written and onError fires.
        File notAFolder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plain");
        notAFolder.createNewFile();
        Net.url("https://app.example/files/a.png").download(new File(notAFolder, "a.png").getPath(), new Task<File>() {
            @Override
            public void onResult(File file) {
            }

            @Override
            public void onError() {
                unwritable[0] = true;
            }
        });
        waitFor(() -> unwritable[0]);

        // With the server stopped the connection fails, and the request must end in onError rather
        // than onResult.
        server.stop();
        final boolean[] error = {false};
        Net.url("https://app.example/test/list").get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }

            @Override
            public void onError() {
                error[0] = true;
            }
        });
        waitFor(() -> error[0]);
    }

    @Test
    public void aCachedRequestAnswersFromTheCacheWhenTheServerIsGone() {
        final Task<Result> first = task();
        // The first cached request goes to the network, so isCache is false.
        Net.url("https://app.example/test/list").param("p", 2).cache().get(first);
        waitFor(() -> first.getResult() != null);
        assertFalse(first.getResult().isCache());
        server.stop();
        final Task<Result> second = task();
        // The same URL and parameters after the server stops is answered from the cache with an
        // equal list.
        Net.url("https://app.example/test/list").param("p", 2).cache().get(second);
        waitFor(() -> second.getResult() != null);
        assertTrue(second.getResult().isCache());
        assertEquals(first.getResult().getList(), second.getResult().getList());
    }

    /**
     * The tests poll getResult, so they depend on Task keeping the result it was given; onResult
     * itself does nothing.
     */
    static Task<Result> task() {
        return new Task<Result>() {
            @Override
            public void onResult(Result result) {
            }
        };
    }
}
