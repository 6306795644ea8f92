package com.danikula.videocache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpProxyCacheServerTest {
    static byte[] fetch(String url, String range) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void servesFromOriginThenFromCacheAfterOriginIsGone() throws Exception {
        final byte[] video = new byte[100000];
        for (int i = 0; i < video.length; i++) {
            video[i] = (byte) (i * 7);
        }
        HttpServer origin = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        origin.createContext("/v.mp4", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            exchange.getResponseBody().write(video);
            exchange.close();
        });
        origin.start();
        File cacheDir = Files.createTempDirectory("video-cache").toFile();
        HttpProxyCacheServer proxy = new HttpProxyCacheServer.Builder(RuntimeEnvironment.getApplication())
                .cacheDirectory(cacheDir).maxCacheSize(1 << 20).maxCacheFilesCount(30).build();
        String proxyUrl = proxy.getProxyUrl("http://127.0.0.1:" + origin.getAddress().getPort() + "/v.mp4");
        assertTrue(proxyUrl.startsWith("http://127.0.0.1:"));

        assertArrayEquals(video, fetch(proxyUrl, null));
        origin.stop(0);
        assertEquals(1, cacheDir.list().length);
        assertArrayEquals(video, fetch(proxyUrl, null));
        byte[] part = fetch(proxyUrl, "bytes=99990-");
        assertEquals(10, part.length);
        assertEquals(video[99995], part[5]);
    }
}
