package stub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.client.IO;
import io.socket.client.Socket;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The stand-in backend alone (plain JUnit, no app code): the app's own URLs over HTTPS, the login
 * HMAC, an order held and taken, and the other driver hearing it on the v2 socket.
 */
public class BackendSmokeTest {
  static final String V2 = "https://apiv2.ride-hailing.example/driver/v1/tc/", V3 = "https://apiv3.ride-hailing.example/driver/";

  @BeforeClass
  public static void start() throws Exception {
    StubBackend.start();
    StubBackend.reset();
  }

  static JsonObject call(String method, String url, String token, String form, int expect) throws Exception {
    HttpsURLConnection c = (HttpsURLConnection) new URL(url).openConnection();
    c.setRequestMethod(method);
    c.setRequestProperty("app-version", "8.2.31");
    if (token != null) c.setRequestProperty("token", token);
    if (form != null) {
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
      c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
    }
    assertEquals(url, expect, c.getResponseCode());
    try (InputStream in = expect < 400 ? c.getInputStream() : c.getErrorStream()) {
      return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
  }

  @Test
  public void loginHoldTakeAndPush() throws Exception {
    assertEquals("8.2.31", call("GET", V2 + "startup", "", null, 200).getAsJsonObject("data").getAsJsonObject("version").get("driverAndroidAppVersion").getAsString());
    String ts = String.valueOf(System.currentTimeMillis());
    String e = StubState.hmac("HMAC_SECRET_KEY_PLACEHOLDER", "{\"password\":\"driver123\",\"phone\":\"91234567\",\"currentTimeStmp\":\"" + ts + "\"}");
    call("POST", V3 + "auth", "", "phone=91234567&password=wrong&ts=" + ts + "&e=" + e, 400); // the signature covers the password
    String token = call("POST", V3 + "auth", "", "phone=91234567&password=driver123&deviceId=d1&ts=" + ts + "&e=" + e, 200).get("accessToken").getAsString();
    assertEquals(401, call("GET", V2 + "profile", "stale", null, 401).get("status").getAsInt());
    assertEquals(50, call("GET", V2 + "point", token, null, 200).getAsJsonObject("data").get("points").getAsInt());

    String other = StubBackend.state().tokenFor("92345678");
    BlockingQueue<String> events = new LinkedBlockingQueue<>();
    IO.Options o = new IO.Options();
    o.forceNew = true;
    o.reconnection = false;
    o.transports = new String[] {"websocket"};
    Socket socket = IO.socket("https://apiv2.socket-host.example", o);
    for (String name : new String[] {"handShake", "getOrderList", "occupyOrder", "orderTaken"}) socket.on(name, a -> events.add(name + " " + a[0]));
    socket.on("handShakeRequired", a -> {
      String t = String.valueOf(System.currentTimeMillis()), signed = "{\"token\":\"" + other + "\",\"ts\":\"" + t + "\",\"channelType\":\"currentOrders\"}";
      socket.emit("handShake", signed.replace("}", ",\"e\":\"" + StubState.hmac("YOUR_HANDSHAKE_SECRET", signed) + "\"}"));
    });
    socket.connect();
    try {
      assertEquals("handShake {\"data\":\"success\"}", events.poll(10, TimeUnit.SECONDS));
      String list = events.poll(5, TimeUnit.SECONDS);
      assertTrue(list, list.startsWith("getOrderList ") && list.contains("\"orderId\":5001"));

      call("POST", V2 + "holdOrder", token, "oID=5001", 200);
      assertEquals("occupyOrder", events.poll(5, TimeUnit.SECONDS).split(" ")[0]);
      call("POST", V2 + "takeOrder", token, "oID=5001&arriveTime=0", 200);
      String taken = events.poll(5, TimeUnit.SECONDS);
      assertNotNull(taken);
      assertTrue(taken, taken.startsWith("orderTaken {\"data\":\"5001\""));
      call("POST", V2 + "takeOrder", other, "oID=5001&arriveTime=0", 400);
      assertEquals(49, call("GET", V2 + "point", token, null, 200).getAsJsonObject("data").get("points").getAsInt());
      assertEquals(5001, call("GET", V2 + "driverGetRecord/taken?start=0&limit=10", token, null, 200).getAsJsonArray("data").get(0).getAsJsonObject().get("oID").getAsInt());
    } finally {
      socket.disconnect();
    }
  }
}
