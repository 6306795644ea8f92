/*
 * Replacement of the app's server for runs and tests (the real server is not part of this project).
 * An HTTP server on 127.0.0.1 only that keeps its data in memory, loaded at start from a JSON file,
 * and answers from that data and from what earlier calls changed. Routes go by path only (the
 * LocalRedirect interceptor sends every host of the app here, keeping path and query).
 * Each area of endpoints is a small class with a static register(StubServer), called below.
 * Paths ending in .html answer the handler's "html" as a web page.
 *
 * Run alone: java -cp ... stubserver.StubServer <data.json> [port]
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public class StubServer {

    /** One endpoint: gets the request, returns the JSON answer. */
    public interface Handler {
        JSONObject answer(Request request) throws Exception;
    }

    /** A request as the endpoints see it: query and form params merged, cookies, the exchange (headers). */
    public static class Request {
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> cookies = new HashMap<>();
        public final HttpExchange exchange;

        Request(HttpExchange exchange) {
            this.exchange = exchange;
        }

        public String param(String name) {
            return params.get(name);
        }

        public int intParam(String name, int defaultValue) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        }

        /** A param, or else the cookie of that name (e.g. the current user's id). */
        public String value(String name) {
            return params.containsKey(name) ? params.get(name) : cookies.get(name);
        }

        public void setCookie(String name, String value) {
            exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/");
        }
    }

    final JSONObject data;
    final Map<String, Handler> routes = new HashMap<>();
    HttpServer server;

    public StubServer(InputStream json) throws IOException {
        data = JSON.parseObject(new String(json.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        ConfigRoutes.register(this);
        WebRoutes.register(this);
        InfoRoutes.register(this);
        UserRoutes.register(this);
        VideoRoutes.register(this);
        ColumnRoutes.register(this);
        MiscRoutes.register(this);
        ShareRoutes.register(this);
        CarrierRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(new FileInputStream(args[0]));
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("StubServer listening on http://127.0.0.1:" + server.port());
    }

    /** The live store: endpoints read and change it. */
    public JSONObject data() {
        return data;
    }

    public StubServer route(String path, Handler handler) {
        routes.put(path, handler);
        return this;
    }

    public void start() throws IOException {
        start(0);
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start(); // no executor: one thread answers the calls in turn, so the store needs no lock
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(exchange);
            parse(exchange.getRequestURI().getRawQuery(), "&", request.params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "&", request.params);
            }
            parse(exchange.getRequestHeaders().getFirst("Cookie"), ";", request.cookies);
            Handler handler = routes.get(path);
            if (path.startsWith("/files/")) {
                body = file(path.substring("/files/".length()));
                type = "image/png";
            } else if (handler == null) {
                status = 404;
                body = error("404", "no route " + path).toJSONString().getBytes(StandardCharsets.UTF_8);
            } else if (path.endsWith(".html")) {
                body = handler.answer(request).getString("html").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else {
                body = handler.answer(request).toJSONString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = error("500", String.valueOf(e)).toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    static void parse(String text, String separator, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split(separator)) {
            int equals = pair.indexOf('=');
            if (equals < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, equals).trim(), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1).trim(), StandardCharsets.UTF_8));
        }
    }

    /** A picture: the base64 bytes under data.files[name], or else a small PNG coloured by its name. */
    byte[] file(String name) throws IOException {
        JSONObject files = data.getJSONObject("files");
        if (files != null && files.containsKey(name)) return Base64.getDecoder().decode(files.getString(name));
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, name.hashCode());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // helpers for the common kinds of endpoint

    public static JSONObject ok() {
        return new JSONObject(true).fluentPut("success", true).fluentPut("code", "").fluentPut("msg", "");
    }

    public static JSONObject ok(Object data) {
        return ok().fluentPut("data", data);
    }

    public static JSONObject error(String code, String msg) {
        return new JSONObject(true).fluentPut("success", false).fluentPut("code", code).fluentPut("msg", msg);
    }

    /** The collection of that name in the store (made empty when absent). */
    public JSONArray list(String name) {
        if (!(data.get(name) instanceof JSONArray)) data.put(name, new JSONArray());
        return data.getJSONArray(name);
    }

    /** One page of items by the params p (1-based) and step (default 10), in "list"; empty past the end. */
    public static JSONObject page(List<?> items, Request request) {
        int step = request.intParam("step", 10);
        int from = Math.min(items.size(), (request.intParam("p", 1) - 1) * step);
        return ok().fluentPut("list", new ArrayList<>(items.subList(from, Math.min(items.size(), from + step))));
    }

    /** The items whose key equals value (compared as text). */
    public static JSONArray select(JSONArray items, String key, Object value) {
        JSONArray selected = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(value).equals(items.getJSONObject(i).getString(key))) selected.add(items.get(i));
        }
        return selected;
    }

    /** The item whose key equals value (compared as text), or null. */
    public static JSONObject find(JSONArray items, String key, Object value) {
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(value).equals(items.getJSONObject(i).getString(key))) return items.getJSONObject(i);
        }
        return null;
    }

    /** Sets the item's flag on or off (applaud/cancel, follow/unfollow) and moves its count when the flag changes. */
    public static JSONObject setFlag(JSONObject item, String flag, String count, boolean on) {
        if (item.getBooleanValue(flag) != on) {
            item.put(flag, item.get(flag) instanceof Boolean ? on : (on ? 1 : 0));
            if (count != null) item.put(count, item.getIntValue(count) + (on ? 1 : -1));
        }
        return item;
    }

    /** Adds an item at the head of the collection (newest first), with the next free "id" when it has none. */
    public static JSONObject append(JSONArray items, JSONObject item) {
        if (!item.containsKey("id")) {
            int id = 0;
            for (int i = 0; i < items.size(); i++) id = Math.max(id, items.getJSONObject(i).getIntValue("id"));
            item.put("id", id + 1);
        }
        items.add(0, item);
        return item;
    }
}
