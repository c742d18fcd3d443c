/*
 * Stand-in for the ride-hailing app's servers (tests and local runs only, never shipped): the two
 * socket.io servers on netty-socketio 2.0.13 (Engine.IO 4 / Socket.IO 5, what socket.io-client 2.1.0
 * speaks), over TLS with the stand-in key store.
 *   v2 https://apiv2.socket-host.example (SocketService, HomeActivity): handShakeRequired ->
 *      handShake {token, ts, channelType, e} checked (HMAC + token) -> {"data":"success"}, then the
 *      order list, badges and points; getOrderList on request; the board's pushes come from StubState.
 *   v3 https://apiv3.socket-host.example (SocketV3Service; Submit/ConfirmPriceActivity,
 *      LifeCycleObserver): handShake {token, ...} -> {"data":{"status":"Success"}}, getOrderDetail,
 *      driverSubmitPrice, updateOrderStatus, reportLocation.
 * Payloads go out as JSON text (args[0].toString() is what the app parses); the app's own emits
 * (Gson JSON text, or a JSONObject for reportLocation) are both accepted.
 */
package stub;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class StubSocketServer implements StubState.Push, AutoCloseable {
  /**
   * netty-socketio runs connect listeners before the client's Socket.IO CONNECT is answered; an event
   * sent then reaches socket.io-client 2.1.0 before EVENT_CONNECT and garbled. So it waits a little.
   */
  static final long PUSH_DELAY_MS = 200;
  private final boolean v3;
  private final StubState s;
  private final SocketIOServer server;
  private final Map<UUID, String> phones = new ConcurrentHashMap<>(); // handshaken clients
  private final ScheduledExecutorService later = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "stub-socket-push");
    t.setDaemon(true);
    return t;
  });

  StubSocketServer(StubState state, boolean v3, String bindAddress, int port) throws Exception {
    this.s = state;
    this.v3 = v3;
    Configuration cfg = new Configuration();
    cfg.setHostname(bindAddress);
    cfg.setPort(port);
    cfg.setTransports(Transport.WEBSOCKET, Transport.POLLING);
    cfg.setUseLinuxNativeEpoll(false);
    cfg.setKeyStore(new ByteArrayInputStream(Files.readAllBytes(Paths.get(StubTls.keyStorePath()))));
    cfg.setKeyStorePassword(new String(StubTls.password()));
    cfg.setKeyStoreFormat("PKCS12");
    cfg.setSSLProtocol("TLSv1.2"); // still negotiates 1.3 where both sides can
    SocketConfig sc = new SocketConfig();
    sc.setReuseAddress(true);
    cfg.setSocketConfig(sc);
    server = new SocketIOServer(cfg);
    server.addConnectListener(c -> later.schedule(() -> c.sendEvent("handShakeRequired"), PUSH_DELAY_MS, TimeUnit.MILLISECONDS));
    server.addDisconnectListener(c -> phones.remove(c.getSessionId()));
    server.addEventListener("handShake", Object.class, (c, data, ack) -> handShake(c, json(data)));
    if (v3) {
      server.addEventListener("getOrderDetail", Object.class, (c, data, ack) -> {
        if (phones.containsKey(c.getSessionId())) c.sendEvent("getOrderDetail", s.heyCarsDetail(StubState.i(json(data), "orderId")));
      });
      server.addEventListener("driverSubmitPrice", Object.class, (c, data, ack) -> quietly(c, p -> s.submitPrice(p, json(data))));
      server.addEventListener("updateOrderStatus", Object.class, (c, data, ack) -> quietly(c, p -> s.updateOrderStatus(p, json(data))));
      // LifeCycleObserver sends "" coordinates until a location is stored: such reports are dropped
      server.addEventListener("reportLocation", Object.class, (c, data, ack) -> quietly(c, p -> s.reportLocation(p, json(data))));
    } else {
      server.addEventListener("getOrderList", Object.class, (c, data, ack) -> {
        String phone = phones.get(c.getSessionId());
        if (phone != null) c.sendEvent("getOrderList", s.orderListFor(phone));
      });
    }
    server.start();
  }

  private void handShake(SocketIOClient c, JsonObject h) {
    String phone;
    try {
      phone = v3 ? s.phoneByToken(StubState.s(h, "token")) : s.handshakeV2(h);
    } catch (RuntimeException e) {
      phone = null;
    }
    if (phone == null) {
      phones.remove(c.getSessionId());
      c.sendEvent("handShake", v3 ? "{\"data\":{\"status\":\"Fail\"}}" : "{\"data\":\"fail\"}");
      return;
    }
    phones.put(c.getSessionId(), phone);
    c.sendEvent("handShake", v3 ? "{\"data\":{\"status\":\"Success\"}}" : "{\"data\":\"success\"}");
    if (!v3) s.greet(phone);
  }

  /** Runs a handshaken client's request; a refused one (bad numbers, wrong order) is dropped, as the app expects no answer. */
  private void quietly(SocketIOClient c, java.util.function.Consumer<String> action) {
    String phone = phones.get(c.getSessionId());
    try {
      if (phone != null) action.accept(phone);
    } catch (StubState.Fail ignored) {
      // nothing to answer
    }
  }

  /** The app's payload: Gson JSON text (a String here) or a JSON object (a Map here); anything else is empty. */
  private static JsonObject json(Object data) {
    try {
      JsonElement e = data instanceof String ? JsonParser.parseString((String) data) : StubState.GSON.toJsonTree(data);
      return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    } catch (RuntimeException e) {
      return new JsonObject();
    }
  }

  @Override public void send(String phone, String event, String json) {
    for (Map.Entry<UUID, String> e : phones.entrySet()) {
      if (!e.getValue().equals(phone)) continue;
      SocketIOClient c = server.getClient(e.getKey());
      if (c != null) c.sendEvent(event, json);
    }
  }

  @Override public Set<String> online() { return new HashSet<>(phones.values()); }

  @Override public void close() {
    later.shutdownNow();
    server.stop();
  }
}
