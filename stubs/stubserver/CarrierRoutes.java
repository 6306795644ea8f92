/*
 * Stand-in of the China Unicom number-authentication gateway (the carrier's sign-in service) that
 * com.mobile.auth.network.NetworkClient calls: runs and tests point the SDK at it with the system property
 * com.mobile.auth.gateway = http://127.0.0.1:<port>/carrier/token.
 * The store's "carrier" holds appId, appSecret, the known numbers, the line the device is on (the real carrier
 * knows the number from the cellular line a request comes over), an optional delay in ms (to reach the caller's
 * timeout), and counts the requests. A token request (form appId, type, sessionId, timestamp, sign) signed with
 * the app's secret from a known number gets {"code":"","msg","data"} where data is the URL-encoded
 * {mobile (masked, login only), accessCode, expires} AES-encrypted with the sessionId, Base64; a bad sign or an
 * unknown number gets a non-empty code, the message and a trace id in data.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

class CarrierRoutes {

    static void register(StubServer server) {
        server.route("/carrier/token", request -> {
            JSONObject carrier = server.data().getJSONObject("carrier");
            carrier.put("requests", carrier.getIntValue("requests") + 1);
            Thread.sleep(carrier.getLongValue("delay"));
            String appId = carrier.getString("appId");
            String sessionId = request.param("sessionId");
            String sign = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest((appId
                    + request.param("type") + sessionId + request.param("timestamp") + carrier.getString("appSecret")).getBytes(StandardCharsets.UTF_8))));
            String number = carrier.getString("line");
            if (!appId.equals(request.param("appId")) || !sign.equals(request.param("sign"))) {
                return answer("10002", "签名错误", UUID.randomUUID().toString());
            }
            if (!carrier.getJSONArray("numbers").contains(number)) {
                return answer("10010", "号码不支持", UUID.randomUUID().toString());
            }
            JSONObject data = new JSONObject().fluentPut("accessCode", UUID.randomUUID().toString()).fluentPut("expires", "600");
            if ("3".equals(request.param("type"))) {
                data.put("mobile", number.substring(0, 3) + "****" + number.substring(number.length() - 4));
            }
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sessionId.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encrypted = cipher.doFinal(URLEncoder.encode(data.toJSONString(), "UTF-8").getBytes(StandardCharsets.UTF_8));
            return answer("", "success", Base64.getEncoder().encodeToString(encrypted));
        });
    }

    static JSONObject answer(String code, String msg, String data) {
        return new JSONObject().fluentPut("code", code).fluentPut("msg", msg).fluentPut("data", data);
    }
}
