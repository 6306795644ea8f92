package stubserver;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;

public class StubServerTest {

    @Test
    public void pagesTogglesAndSeesEarlierChanges() throws Exception {
        StubServer server = new StubServer(new ByteArrayInputStream(
                "{'videos':[{'id':1,'applaud':0,'applaud_count':2},{'id':2},{'id':3}]}".getBytes(StandardCharsets.UTF_8)));
        server.route("/video/list", request -> StubServer.page(server.list("videos"), request))
                .route("/video/applaud", request -> StubServer.ok(StubServer.setFlag(
                        StubServer.find(server.list("videos"), "id", request.param("id")), "applaud", "applaud_count", true)))
                .route("/login", request -> {
                    request.setCookie("user_id", request.param("user_id"));
                    return StubServer.ok();
                })
                .route("/video/add", request -> StubServer.ok(StubServer.append(server.list("videos"),
                        new JSONObject().fluentPut("title", request.param("title")).fluentPut("user_id", request.value("user_id")))));
        server.start();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalRedirect(server.port())).build();
        try {
            assertEquals("[1,2]", ids(call(client, "/video/list?p=1&step=2", null)));
            assertEquals("[]", ids(call(client, "/video/list?p=3&step=2", null)));
            call(client, "/video/applaud?id=1", null);
            call(client, "/video/applaud?id=1", null);
            assertEquals(3, call(client, "/video/list?p=1", null).getJSONArray("list").getJSONObject(0).getIntValue("applaud_count"));

            String cookie;
            try (Response response = client.newCall(new Request.Builder().url("https://app.example/login?user_id=7").build()).execute()) {
                cookie = response.header("Set-Cookie").split(";")[0];
            }
            JSONObject added = call(client, "/video/add", cookie);
            assertEquals(JSON.parseObject("{'title':'new','user_id':'7','id':4}"), added.getJSONObject("data"));
            assertEquals("[4,1,2,3]", ids(call(client, "/video/list", null)));
            assertEquals(false, call(client, "/nothing", null).getBooleanValue("success"));
        } finally {
            server.stop();
        }
    }

    static JSONObject call(OkHttpClient client, String path, String cookie) throws Exception {
        Request.Builder builder = new Request.Builder().url("https://app.example" + path);
        if (cookie != null) builder.header("Cookie", cookie).post(new FormBody.Builder().add("title", "new").build());
        try (Response response = client.newCall(builder.build()).execute()) {
            return JSON.parseObject(response.body().string());
        }
    }

    static String ids(JSONObject answer) {
        return JSON.toJSONString(answer.getJSONArray("list").stream().map(item -> ((JSONObject) item).get("id")).toArray());
    }
}
