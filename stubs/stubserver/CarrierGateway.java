/*
 * Stand-in of the China Unicom number-authentication gateway (the carrier's sign-in service) that
 * com.mobile.auth.network.NetworkClient calls. Plain HTTP on 127.0.0.1, ephemeral port; runs and
 * tests point the SDK at it with the system property com.mobile.auth.gateway = url().
 * The real carrier knows the number from the cellular line a request comes over: here setLine(number)
 * says which line the device is on. A token request (form appId, type, sessionId, timestamp, sign)
 * signed with the app's secret from a known number gets {"code":"","msg","data"} where data is the
 * URL-encoded {mobile (masked), accessCode, expires} AES-encrypted with the sessionId, Base64; a bad
 * sign or an unknown number gets a non-empty code, the message and the trace id in data.
 * setDelay(ms) makes it slow, to reach the caller's timeout.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CarrierGateway {

    private final HttpServer server;
    private final String appId;
    private final String appSecret;
    private final List<String> numbers;
    private final AtomicInteger requests = new AtomicInteger();
    private volatile String line;
    private volatile long delay;

    public CarrierGateway(String appId, String appSecret, String... numbers) throws IOException {
        this.appId = appId;
        this.appSecret = appSecret;
        this.numbers = Arrays.asList(numbers);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
    }

    public void setLine(String number) {
        line = number;
    }

    public void setDelay(long millis) {
        delay = millis;
    }

    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        JSONObject answer = new JSONObject();
        try {
            Thread.sleep(delay);
            String sessionId = form.get("sessionId");
            String sign = hex(MessageDigest.getInstance("SHA-256").digest((appId + form.get("type") + sessionId
                    + form.get("timestamp") + appSecret).getBytes(StandardCharsets.UTF_8)));
            String number = line;
            if (!appId.equals(form.get("appId")) || !sign.equals(form.get("sign"))) {
                answer.fluentPut("code", "10002").fluentPut("msg", "签名错误").fluentPut("data", UUID.randomUUID().toString());
            } else if (number == null || !numbers.contains(number)) {
                answer.fluentPut("code", "10010").fluentPut("msg", "号码不支持").fluentPut("data", UUID.randomUUID().toString());
            } else {
                JSONObject data = new JSONObject().fluentPut("accessCode", UUID.randomUUID().toString()).fluentPut("expires", "600");
                if ("3".equals(form.get("type"))) {
                    data.put("mobile", number.substring(0, 3) + "****" + number.substring(number.length() - 4));
                }
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionId.getBytes(StandardCharsets.UTF_8), "AES"));
                byte[] encrypted = cipher.doFinal(URLEncoder.encode(data.toJSONString(), "UTF-8").getBytes(StandardCharsets.UTF_8));
                answer.fluentPut("code", "").fluentPut("msg", "success").fluentPut("data", Base64.getEncoder().encodeToString(encrypted));
            }
        } catch (Exception e) {
            answer.fluentPut("code", "10001").fluentPut("msg", e.toString()).fluentPut("data", "");
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
