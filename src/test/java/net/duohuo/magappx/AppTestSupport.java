package net.duohuo.magappx;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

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

    /**
     * app 的 OkHttpClient 换成发到本机的. Fresco 启动时已取了原来的, 用新的重新启动它; 宿主 (桌面 JVM) 上没有
     * Fresco 的 Android 原生库, 所以用 Java 内存和转码, 不用原生代码
     */
    public static void pointAppAt(final int port) {
        final CookieJar cookieJar = Ioc.get(CookieJar.class);
        Ioc.build(context -> new OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(new LocalRedirect(port)).build())
                .to(OkHttpClient.class).scope(Instance.InstanceScope.SCOPE_SINGLETON);
        Fresco.shutDown();
        Application app = RuntimeEnvironment.getApplication();
        Fresco.initialize(app, OkHttpImagePipelineConfigFactory.newBuilder(app, Ioc.get(OkHttpClient.class))
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY).setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
                .experiment().setNativeCodeDisabled(true).build());
    }

    /**
     * 点击 (ButterKnife 的 @OnClick 也能收到): 它的 DebouncingOnClickListener 点击后把静态的 enabled 关掉, 到主线程
     * 下一个消息才打开; 前一个测试结束时清掉了那个消息, 所以这里先打开. OnClickUtil 记着的上次点击 (静态的, 可能是前一个
     * 测试的, 时钟每个测试重新开始) 也清掉
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
            Field lastClick = OnClickUtil.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, Long.MIN_VALUE / 2);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 运行主线程的消息直到 condition 成立 */
    public static void waitFor(BooleanSupplier condition) {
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
