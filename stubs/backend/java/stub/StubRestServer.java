/*
 * Stand-in for the ride-hailing app's servers (tests and local runs only, never shipped): the REST
 * APIs on the JDK's HttpsServer, one dispatcher over verb + path for both hosts:
 *   v2 https://apiv2.ride-hailing.example/driver/v1/tc/...  (answers {status, msg, message, data})
 *   v3 https://apiv3.ride-hailing.example/driver/...        (answers the bare model)
 * plus /files/{name} (uploaded and seed pictures) and /stat/{action} (the ads' statistics URLs).
 * Errors: HTTP 4xx with {status, msg, message, errorStatus, httpStatusCode, statusCode}, so both
 * UploadErrorResponseObject and V3ErrorResponseObject read them; 401 = token unknown or replaced,
 * 827 = app too old, 823 (HTTP 202) = registration received.
 */
package stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.SSLContext;

final class StubRestServer implements AutoCloseable {
  static final String V2 = "/driver/v1/tc/", V3 = "/driver/";

  /** One request: the driver (null on open routes), query + body parameters, uploaded files, the path's * parts. */
  static final class Req {
    JsonObject me;
    final Map<String, String> p = new HashMap<>();
    final Map<String, byte[]> f = new HashMap<>();
    final List<String> vars = new ArrayList<>();

    int id() {
      try {
        return Integer.parseInt(vars.get(0));
      } catch (NumberFormatException e) {
        throw StubState.bad("編號不正確: " + vars.get(0));
      }
    }
  }

  interface Handler {
    JsonElement handle(Req r);
  }

  private static final class Route {
    final String verb, api;
    final String[] segs;
    final boolean open, envelope;
    final Handler h;

    Route(String spec, boolean open, boolean envelope, Handler h) {
      String[] x = spec.split(" ");
      verb = x[0];
      api = x[1];
      segs = x[2].split("/");
      this.open = open;
      this.envelope = envelope;
      this.h = h;
    }
  }

  private final List<Route> routes = new ArrayList<>();
  private final StubState s;
  private final HttpsServer server;
  private final ExecutorService pool;

  StubRestServer(StubState state, InetSocketAddress bind, SSLContext tls) throws IOException {
    s = state;
    routes();
    server = HttpsServer.create(bind, 64);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    server.createContext("/", this::handle);
    pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "stub-rest");
      t.setDaemon(true);
      return t;
    });
    server.setExecutor(pool);
    server.start();
  }

  InetSocketAddress address() { return server.getAddress(); }

  private void on(String spec, Handler h) { routes.add(new Route(spec, false, spec.contains(" v2 "), h)); }

  private void open(String spec, Handler h) { routes.add(new Route(spec, true, spec.contains(" v2 "), h)); }

  /** Every endpoint of RequestAPIManager and UploadFileAPIController. */
  private void routes() {
    // app config, auth, verification, registration, password
    open("GET v2 startup", r -> s.startup());
    open("GET v2 activeDriverCount", r -> s.activeDriverCount());
    open("GET v3 misc/translation", r -> s.translation());
    open("POST v3 auth", r -> s.login(r.p));
    open("POST v3 auth/resetPassword", r -> s.resetPassword(r.p));
    on("POST v3 auth/wallet", r -> s.authWallet(r.me));
    open("POST v2 requestVerify", r -> s.requestVerify(r.p));
    open("POST v2 getVerifyStatus", r -> s.verifyStatus(r.p));
    on("POST v2 changePhoneNumber", r -> s.changePhone(r.me, r.p));
    open("POST v2 register", r -> s.register(r.p, r.f));
    on("PUT v2 changePassword", r -> s.changePassword(r.me, r.p));
    // profile, settings, e-payment
    on("GET v2 profile", r -> s.profile(r.me));
    on("PUT v2 profile", r -> s.updateProfile(r.me, r.p, r.f));
    on("PUT v2 updateProfileElement", r -> s.updateProfileElement(r.me, r.p));
    on("GET v2 ePayment", r -> s.ePayment(r.me));
    on("POST v2 ePayment", r -> s.applyEPayment(r.me, r.p));
    on("PUT v2 paymentMethod", r -> s.setPaymentMethod(r.me, r.p));
    on("GET v2 bankList", r -> s.banks());
    // car profiles
    on("GET v3 carProfile", r -> s.carProfiles(r.me, r.p));
    on("POST v3 carProfile", r -> s.saveCar(r.me, null, r.p, r.f));
    on("PUT v3 carProfile/*", r -> s.saveCar(r.me, r.id(), r.p, r.f));
    on("POST v2 setActiveCarProfile/*", r -> s.setActiveCar(r.me, r.id()));
    on("DELETE v2 carProfile/*", r -> s.deleteCar(r.me, r.id()));
    // orders: board, hold, take, detail, status, cancel, create
    on("POST v2 holdOrder", r -> s.hold(r.me, r.p));
    on("POST v2 unHoldOrder", r -> s.unhold(r.me, r.p));
    on("POST v2 takeOrder", r -> s.take(r.me, r.p));
    on("GET v2 currentOrder/*", r -> s.orderDetail(r.me, r.id(), false));
    on("GET v2 order/*", r -> s.orderDetail(r.me, r.id(), true));
    on("POST v2 order/*", r -> s.setOrderStatus(r.me, r.id(), r.p));
    on("DELETE v2 order/*", r -> s.cancel(r.me, r.id()));
    on("POST v2 releaseOrder/*", r -> s.release(r.me, r.id(), r.p));
    on("POST v2 createOrder", r -> s.createOrder(r.me, r.p));
    on("POST v2 reviveOrderAsClient/*", r -> s.revive(r.me, r.id(), r.p));
    on("GET v2 checkOrderReportStatus/*", r -> s.reportStatus(r.me, r.id()));
    on("POST v2 handleOrder/*", r -> s.handleOrder(r.me, r.id()));
    // orders v3: current trip, fare, payment
    on("GET v3 order/processing", r -> s.processing(r.me));
    on("GET v3 order/*", r -> s.orderDetailV3(r.me, r.id()));
    routes.add(new Route("PUT v3 order/status/*", false, true, r -> s.setTripStatus(r.me, r.id(), r.p))); // v3, but RAM checks status == 1
    on("POST v3 order/*/chat", r -> s.chat(r.me, r.id()));
    on("POST v3 order/*/route", r -> s.route(r.me, r.id()));
    on("POST v3 order/*/validatePrice", r -> s.validatePrice(r.me, r.id(), r.p));
    on("POST v3 order/*/clientPayByCash", r -> s.payCash(r.me, r.id(), r.f));
    on("POST v3 order/*/updateOrderPaymentMethodToCash", r -> s.switchToCash(r.me, r.id()));
    on("POST v3 location/reportLocation", r -> s.reportLocation(StubState.s(r.me, "phone"), StubState.GSON.toJsonTree(r.p).getAsJsonObject()));
    // records, badges
    on("GET v2 driverGetRecord/*", r -> s.records(r.me, r.vars.get(0), r.p));
    on("GET v2 orderByDays/*", r -> s.byDays(r.me, r.vars.get(0)));
    on("GET v2 adminRecord", r -> s.adminRecords(r.me, r.p));
    on("GET v2 getEPaymentOrderList", r -> s.ePaymentOrders(r.me, r.p));
    on("GET v2 badge", r -> s.badge(r.me));
    // groups
    on("GET v2 group", r -> s.groups(r.p));
    on("POST v2 group", r -> s.saveGroup(r.me, null, r.p, r.f));
    on("GET v2 group/*", r -> s.groupDetail(r.me, r.vars.get(0), r.p));
    on("PUT v2 group/*", r -> s.saveGroup(r.me, r.vars.get(0), r.p, r.f));
    on("GET v2 group/pendingMember/*", r -> s.pendingMembers(r.me, r.vars.get(0), r.p));
    on("GET v2 myGroup", r -> s.myGroups(r.me, "true".equals(r.p.get("approvedOnly"))));
    on("GET v2 ownedGroup", r -> s.ownedGroups(r.me));
    on("POST v2 groupOrderFlow", r -> s.setGroupOrderFlow(r.me, r.p));
    on("POST v2 joinGroup/*", r -> s.groupAction(r.me, "join", r.vars.get(0), r.p));
    on("POST v2 quitGroup/*", r -> s.groupAction(r.me, "quit", r.vars.get(0), r.p));
    on("POST v2 cancelGroupRequest/*", r -> s.groupAction(r.me, "cancel", r.vars.get(0), r.p));
    on("POST v2 defaultGroup/*", r -> s.groupAction(r.me, "default", r.vars.get(0), r.p));
    on("POST v2 deleteDefaultGroup", r -> s.groupAction(r.me, "deleteDefault", null, r.p));
    on("POST v2 approveUser/*", r -> s.groupAction(r.me, "approve", r.vars.get(0), r.p));
    on("POST v2 kickUser/*", r -> s.groupAction(r.me, "kick", r.vars.get(0), r.p));
    // blacklist, notices, points, payouts
    on("GET v2 blackList", r -> s.blackList(r.me));
    on("GET v2 blockedBy", r -> s.blockedBy(r.me));
    on("POST v2 blackList/*", r -> s.block(r.me, r.vars.get(0), true));
    on("DELETE v2 blackList/*", r -> s.block(r.me, r.vars.get(0), false));
    on("GET v2 news", r -> s.notices());
    on("GET v2 point", r -> s.points(r.me));
    on("GET v2 pointHistory", r -> s.pointHistory(r.me));
    on("GET v2 pointPurchaseHistory", r -> s.pointPurchases(r.me));
    on("POST v2 pointPurchase", r -> s.pointPurchase(r.me, r.p, r.f));
    on("GET v2 payoutHistory", r -> s.payoutHistory(r.me));
    on("GET v2 payoutHistory/*", r -> s.payoutDay(r.me, r.vars.get(0)));
  }

  private void handle(HttpExchange ex) throws IOException {
    try (ex) {
      String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
      if (method.equals("GET") && path.startsWith("/files/")) {
        byte[] data = s.files.get(path.substring(7));
        ex.getResponseHeaders().set("Content-Type", path.endsWith(".png") ? "image/png" : "image/jpeg");
        send(ex, data == null ? 404 : 200, data == null ? new byte[0] : data);
        return;
      }
      if (path.startsWith("/stat/")) {
        s.stats.merge(path.substring(6), 1, Integer::sum);
        send(ex, 200, "{}");
        return;
      }
      String api = path.startsWith(V2) ? "v2" : path.startsWith(V3) ? "v3" : null;
      String rest = api == null ? "" : path.substring(api.equals("v2") ? V2.length() : V3.length());
      byte[] body = ex.getRequestBody().readAllBytes();
      Req r = new Req();
      Route route = api == null ? null : match(method, api, rest, r);
      try {
        if (route == null) throw new StubState.Fail(404, 404, "沒有此 API: " + method + " " + path);
        parse(ex, body, api.equals("v2"), r);
        if (api.equals("v2")) s.checkVersion(ex.getRequestHeaders().getFirst("app-version"));
        if (!route.open) {
          String token = ex.getRequestHeaders().getFirst("token"), auth = ex.getRequestHeaders().getFirst("Authorization");
          if ((token == null || token.isEmpty()) && auth != null && auth.startsWith("Bearer ")) token = auth.substring(7);
          r.me = s.driverByToken(token);
          if (r.me == null) throw new StubState.Fail(401, 401, "登入已失效，請重新登入");
        }
        JsonElement data = route.h.handle(r);
        if (!route.envelope) {
          send(ex, 200, data == null ? "" : StubState.GSON.toJson(data));
        } else {
          JsonObject env = StubState.obj("status", new com.google.gson.JsonPrimitive(1), "msg", new com.google.gson.JsonPrimitive("success"),
              "message", new com.google.gson.JsonPrimitive("success"));
          if (data != null) env.add("data", data);
          send(ex, 200, StubState.GSON.toJson(env));
        }
      } catch (StubState.Fail f) {
        JsonObject e = new JsonObject();
        e.addProperty("status", f.status);
        e.addProperty("msg", f.getMessage());
        e.addProperty("message", f.getMessage());
        e.addProperty("errorStatus", f.http == 200 ? "OK" : f.http == 202 ? "Accepted" : f.http == 401 ? "Unauthorized" : f.http == 404 ? "NotFound" : f.http == 403 ? "Forbidden" : "BadRequest");
        e.addProperty("httpStatusCode", f.http);
        e.addProperty("statusCode", f.status);
        send(ex, f.http, StubState.GSON.toJson(e));
      } catch (RuntimeException e) {
        e.printStackTrace();
        send(ex, 500, "{\"status\":500,\"msg\":\"stand-in error: " + e.toString().replace("\"", "'") + "\",\"message\":\"stand-in error\"}");
      }
    }
  }

  private Route match(String verb, String api, String rest, Req r) {
    String[] segs = rest.split("/");
    for (Route route : routes) {
      if (!route.verb.equals(verb) || !route.api.equals(api) || route.segs.length != segs.length) continue;
      List<String> vars = new ArrayList<>();
      boolean ok = true;
      for (int k = 0; k < segs.length && ok; k++) {
        if (route.segs[k].equals("*")) vars.add(segs[k]);
        else ok = route.segs[k].equals(segs[k]);
      }
      if (ok) {
        r.vars.addAll(vars);
        return route;
      }
    }
    return null;
  }

  /** Query string, then the body: form (Volley), JSON, or multipart (UploadFileAPIController; v2 text fields arrive URL-encoded). */
  private static void parse(HttpExchange ex, byte[] body, boolean v2, Req r) {
    form(ex.getRequestURI().getRawQuery(), r.p);
    String type = ex.getRequestHeaders().getFirst("Content-Type");
    type = type == null ? "" : type;
    String text = new String(body, StandardCharsets.UTF_8);
    if (type.startsWith("multipart/")) {
      multipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), v2, r);
    } else if (type.contains("json") || text.trim().startsWith("{")) {
      if (!text.trim().isEmpty())
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
          r.p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
    } else {
      form(text, r.p);
    }
  }

  private static void form(String s, Map<String, String> into) {
    if (s == null || s.isEmpty()) return;
    for (String kv : s.split("&")) {
      int eq = kv.indexOf('=');
      if (eq < 0) into.put(dec(kv), "");
      else into.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
    }
  }

  private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

  private static void multipart(byte[] body, String boundary, boolean v2, Req r) {
    byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
    int pos = indexOf(body, delim, 0);
    while (pos >= 0) {
      int start = pos + delim.length;
      if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
      int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
      int next = indexOf(body, delim, start);
      if (headEnd < 0 || next < 0) break;
      String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
      byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2)); // part ends with \r\n before the delimiter
      String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
      if (head.contains("filename=")) {
        r.f.put(name, content);
      } else {
        String v = new String(content, StandardCharsets.UTF_8);
        r.p.put(name, v2 ? dec(v) : v);
      }
      pos = next;
    }
  }

  private static int indexOf(byte[] a, byte[] b, int from) {
    outer:
    for (int k = from; k <= a.length - b.length; k++) {
      for (int j = 0; j < b.length; j++) if (a[k + j] != b[j]) continue outer;
      return k;
    }
    return -1;
  }

  private static void send(HttpExchange ex, int code, String body) throws IOException {
    if (!ex.getResponseHeaders().containsKey("Content-Type")) ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    send(ex, code, body.getBytes(StandardCharsets.UTF_8));
  }

  private static void send(HttpExchange ex, int code, byte[] out) throws IOException {
    ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
    if (out.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(out); }
  }

  @Override public void close() {
    server.stop(0);
    pool.shutdownNow();
  }
}
