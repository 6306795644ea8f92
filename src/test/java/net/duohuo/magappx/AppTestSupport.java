/*
 * Test-side helpers for the app tests. They start a stub server, rebind the app's OkHttpClient to
 * it and restart Fresco on that client. They also simulate a finger tap that first proves the view
 * can really be seen and hit, and they pump the main looper until a condition holds. startServer
 * calls pointAppAt, so any Net or image request made afterwards goes to the stub. click and
 * waitFor both rely on idling the Robolectric main looper to deliver posted work.
 */
package net.duohuo.magappx;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.MemoryChunkType;

import net.duohuo.core.ioc.Instance;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magappx.chat.util.OnClickUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import stubserver.LocalRedirect;
import stubserver.StubServer;

/**
 * 测试的宿主部分: 启动替代服务器, 让 app 的 OkHttpClient 把请求都发到它; 等待异步的结果
 */
public class AppTestSupport {

    /** json 中的 ' 当作 " */
    public static StubServer startServer(String json) throws Exception {
        StubServer server = new StubServer(new ByteArrayInputStream(json.replace('\'', '"').getBytes(StandardCharsets.UTF_8)));
        server.start();
        pointAppAt(server.port());
        return server;
    }

    /** 图片存成 PNG 的 base64, 放进替代服务器的 files */
    public static String base64Png(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * app 的 OkHttpClient 换成发到本机的. Fresco 启动时已取了原来的, 用新的重新启动它; 宿主 (桌面 JVM) 上没有
     * Fresco 的 Android 原生库, 所以用 Java 内存和转码, 不用原生代码
     */
    public static void pointAppAt(final int port) {
        // The existing jar is captured before rebinding so that the new client keeps the same
        // cookie store.
        final CookieJar cookieJar = Ioc.get(CookieJar.class);
        // Singleton scope makes every later Ioc.get return this one redirected client.
        Ioc.build(context -> new OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(new LocalRedirect(port)).build())
                .to(OkHttpClient.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        Fresco.shutDown();
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app, OkHttpImagePipelineConfigFactory.newBuilder(app, Ioc.get(OkHttpClient.class))
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true).build());
    }

    /**
     * 像手指一样点击: 控件要显示着, 有字或图, 布局后有宽有高, 点它的中间时没有别的能点的视图在它上面接住. ButterKnife 的 @OnClick
     * 也能收到: 它的 DebouncingOnClickListener 点击后把静态的 enabled 关掉, 到主线程下一个消息才打开; 前一个测试结束时
     * 清掉了那个消息, 所以这里先打开. OnClickUtil 记着的上次点击 (静态的, 可能是前一个测试的, 时钟每个测试重新开始) 也清掉
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field lastClick = OnClickUtil.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            // Half of Long.MIN_VALUE rather than the minimum itself, so that subtracting it from a
            // current time stays in long range: 0 − (−2^62) is 2^62, while 0 − (−2^63) would
            // overflow to a negative number.
            lastClick.set(null, Long.MIN_VALUE / 2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs pending layout first, so that position and size are measured on the laid-out view.
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Hit-tests at the centre of the view in window coordinates, starting from the root, so
        // that any clickable view drawn above it is found first.
        View hit = hit(view.getRootView(), at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, view);
        assertTrue("看不到或点不到: " + view + ", 点到的是 " + hit, view.isShown() && hit == view && seen(view));
        view.performClick();
        // Runs the work the click posted, including the message that turns debouncing back on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 有字或图: 自己的, 或显示着的子视图的 */
    static boolean seen(View view) {
        // A view counts if it has text, a drawable or a background of its own.
        if (view instanceof TextView && ((TextView) view).length() > 0 || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view.getBackground() != null) {
            return true;
        }
        // For a non-group the index starts at -1, so the loop body and its ViewGroup cast never
        // run.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && seen(child)) {
                return true;
            }
        }
        return false;
    }

    /** 窗口中 (x, y) 处接住手指的视图: 上层的先接, 能点的才接; 到了 target 就是它 (里面能点的子视图也算它的) */
    static View hit(View view, int x, int y, View target) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The bounds include the left and top edges and exclude the right and bottom ones; for
        // example, a view at x = 0 with width 100 takes x = 0 to 99.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view == target) {
            return view;
        }
        // Children are walked from last to first because later children draw on top and get the
        // touch first.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = hit(((ViewGroup) view).getChildAt(i), x, y, target);
            if (child != null) {
                return child;
            }
        }
        // No child took the point, so this view takes it only if it is clickable itself; otherwise
        // the search falls back to the parent.
        return view.isClickable() ? view : null;
    }

    /** 运行主线程的消息直到 condition 成立 */
    public static void waitFor(BooleanSupplier condition) {
        // Ten-second deadline. The condition is checked after each idle, and fail() throws, which
        // ends the loop.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
