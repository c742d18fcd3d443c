/*
 * Stand-in for the ride-hailing app's servers (tests and local runs only, never shipped): the
 * in-memory state behind the stand-in REST and socket.io servers. Seeded from
 * stubs/backend/resources/stub/backend-data.json; every change (logins, orders, points, groups,
 * profiles...) lives here and shows in later answers and socket pushes. JSON field names are the
 * ones the app's models read (model/*).
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StubState {
  /** The app's own placeholder literals (RequestAPIManager.loginAPIRequest, HomeActivity handShake). */
  static final String LOGIN_SECRET = "HMAC_SECRET_KEY_PLACEHOLDER";
  static final String HANDSHAKE_SECRET = "YOUR_HANDSHAKE_SECRET";
  static final String FILES = "https://apiv2.ride-hailing.example/files/";
  static final Gson GSON = new Gson(); // same settings as the app's new Gson(): signed JSON must match byte for byte
  static final String[] PAY = {"Cash", "", "Payme", "AliPay", "TapnGo", "WeChatPay", "Octopus", "Fps", "OePay", "CreditCard"};
  static final int CARD = 512;

  /** A refused request: HTTP code, the body's status and message (status 2 with HTTP 200 is the app's "4" answer). */
  public static final class Fail extends RuntimeException {
    public final int http, status;

    Fail(int http, int status, String msg) {
      super(msg, null, false, false);
      this.http = http;
      this.status = status;
    }
  }

  static Fail bad(String msg) { return new Fail(400, 400, msg); }

  /** Socket side: StubSocketServer (v2 or v3). json is the payload text sent as the event's argument. */
  public interface Push {
    void send(String phone, String event, String json);

    Set<String> online();
  }

  static final Push NOBODY = new Push() {
    public void send(String phone, String event, String json) {}

    public Set<String> online() { return Collections.emptySet(); }
  };

  Push v2 = NOBODY, v3 = NOBODY;

  /** Whether the driver has a v2 socket that passed the handshake (pushes reach only those). */
  public boolean onlineV2(String phone) { return v2.online().contains(phone); }
  private JsonObject cfg, startup, translation;
  private final Map<String, JsonObject> drivers = new LinkedHashMap<>(); // by phone
  private final Map<Integer, JsonObject> cars = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
  private final Map<String, JsonObject> groups = new LinkedHashMap<>();
  private JsonArray notices, banks, pointHistory, pointPurchases, payouts;
  private final Map<String, String> tokens = new HashMap<>(); // token -> phone, one per driver
  private final Map<String, String> verifyRequests = new HashMap<>(); // phone -> deviceId waiting for the hotline call
  private final Set<String> verified = new HashSet<>(); // phone|deviceId
  final Map<String, byte[]> files = new ConcurrentHashMap<>();
  final Map<String, Integer> stats = new ConcurrentHashMap<>();
  private int nextId = 9000;

  StubState() { reset(); }

  /** Back to the seed data (tokens, uploads and every change are dropped). */
  public synchronized void reset() {
    JsonObject seed;
    try (Reader r = new InputStreamReader(StubState.class.getResourceAsStream("/stub/backend-data.json"), StandardCharsets.UTF_8)) {
      seed = JsonParser.parseReader(r).getAsJsonObject();
    } catch (Exception e) {
      throw new IllegalStateException("stub/backend-data.json not on the class path", e);
    }
    long now = now();
    cfg = seed.getAsJsonObject("config");
    startup = seed.getAsJsonObject("startup");
    translation = seed.getAsJsonObject("translation");
    drivers.clear(); cars.clear(); orders.clear(); groups.clear(); tokens.clear(); verifyRequests.clear(); verified.clear();
    files.clear(); stats.clear();
    for (JsonElement e : seed.getAsJsonArray("drivers")) drivers.put(s(e.getAsJsonObject(), "phone"), e.getAsJsonObject());
    for (JsonElement e : seed.getAsJsonArray("carProfiles")) cars.put(i(e.getAsJsonObject(), "id"), e.getAsJsonObject());
    for (JsonElement e : seed.getAsJsonArray("groups")) groups.put(s(e.getAsJsonObject(), "gID"), e.getAsJsonObject());
    for (JsonElement e : seed.getAsJsonArray("orders")) {
      JsonObject o = e.getAsJsonObject();
      long created = now - l(o, "createdMinutesAgo") * 60000;
      o.addProperty("createdAt", created);
      o.addProperty("lms", created);
      if (o.has("expiresAfterMinutes")) o.addProperty("expiresAt", created + l(o, "expiresAfterMinutes") * 60000);
      if (o.has("completedMinutesAgo")) o.addProperty("completedAt", now - l(o, "completedMinutesAgo") * 60000);
      if (o.has("locationLockData")) {
        o.addProperty("locationLock", true);
        o.addProperty("locationLockUntil", created + l(o.getAsJsonObject("locationLockData"), "lockTime") * 1000);
      }
      if (o.has("paymentLockSeconds")) {
        o.addProperty("paymentMethodLock", true);
        o.addProperty("paymentLockUntil", created + l(o, "paymentLockSeconds") * 1000);
      }
      JsonArray h = o.has("history") ? o.getAsJsonArray("history") : new JsonArray();
      for (JsonElement he : h) he.getAsJsonObject().addProperty("createdAt", now - l(he.getAsJsonObject(), "minutesAgo") * 60000);
      o.add("history", h);
      if (s(o, "state").equals("taken") && !o.has("v3Status")) o.addProperty("v3Status", "Taken");
      orders.put(i(o, "orderId"), o);
      nextId = Math.max(nextId, i(o, "orderId") + 1);
    }
    notices = seed.getAsJsonArray("notices");
    banks = seed.getAsJsonArray("banks");
    pointHistory = seed.getAsJsonArray("pointHistory");
    pointPurchases = seed.getAsJsonArray("pointPurchases");
    payouts = seed.getAsJsonArray("payouts");
    try {
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
      files.put("placeholder.png", png.toByteArray());
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  // ---------------------------------------------------------------- auth, config

  /** The driver behind a token, or null. */
  public synchronized JsonObject driverByToken(String token) {
    String phone = token == null ? null : tokens.get(token);
    return phone == null ? null : drivers.get(phone);
  }

  /** The driver's current token, issued now if it has none (for tests that put it into the app's prefs). */
  public synchronized String tokenFor(String phone) {
    for (Map.Entry<String, String> t : tokens.entrySet()) if (t.getValue().equals(phone)) return t.getKey();
    if (!drivers.containsKey(phone)) throw new IllegalArgumentException("no driver " + phone);
    return newToken(phone);
  }

  private String newToken(String phone) {
    tokens.values().removeIf(phone::equals); // one session per driver: an older login is logged out (401)
    String t = UUID.randomUUID().toString().replace("-", "");
    tokens.put(t, phone);
    return t;
  }

  /** 827 when the app's version is below config.minAppVersion. */
  synchronized void checkVersion(String version) {
    if (version == null || version.isEmpty()) return;
    String[] a = version.split("\\."), b = s(cfg, "minAppVersion").split("\\.");
    for (int k = 0; k < Math.max(a.length, b.length); k++) {
      String xs = k < a.length ? a[k].replaceAll("\\D", "") : "";
      int x = xs.isEmpty() ? 0 : Integer.parseInt(xs), y = k < b.length ? Integer.parseInt(b[k]) : 0;
      if (x != y) {
        if (x < y) throw new Fail(400, 827, "請更新至最新版本");
        return;
      }
    }
  }

  synchronized JsonObject startup() {
    JsonObject d = startup.deepCopy();
    d.add("active", activeDriverCount());
    d.addProperty("serverts", now());
    return d;
  }

  synchronized JsonObject translation() { return translation.deepCopy(); }

  /** Baseline from the data plus the drivers online on the v2 socket, by taxi colour. */
  synchronized JsonObject activeDriverCount() {
    JsonObject a = cfg.getAsJsonObject("activeBaseline").deepCopy();
    for (String p : v2.online()) {
      JsonObject d = drivers.get(p);
      if (d != null) {
        String k = s(d, "taxiType").toLowerCase();
        a.addProperty(k, i(a, k) + 1);
      }
    }
    return a;
  }

  /** v3 auth: password, the app's HMAC over {password, phone, currentTimeStmp} (Gson, that order), driver state, device check. */
  synchronized JsonObject login(Map<String, String> p) {
    String phone = req(p, "phone"), pw = req(p, "password"), ts = req(p, "ts"), e = req(p, "e"), dev = p.getOrDefault("deviceId", "");
    JsonObject signed = new JsonObject();
    signed.addProperty("password", pw);
    signed.addProperty("phone", phone);
    signed.addProperty("currentTimeStmp", ts);
    if (!hmac(LOGIN_SECRET, GSON.toJson(signed)).equals(e)) throw bad("登入簽署無效");
    JsonObject d = drivers.get(phone);
    if (d == null || !pw.equals(s(d, "password"))) throw new Fail(401, 401, "電話號碼或密碼不正確");
    if (s(d, "state").equals("pendingApproval")) throw new Fail(403, 823, "註冊資料審批中，請耐心等候");
    if (s(d, "state").equals("suspended")) throw new Fail(403, 403, "帳戶已被暫停使用，請聯絡客戶服務");
    checkVersion(p.get("appversion"));
    if (p.containsKey("pushToken")) d.addProperty("pushToken", p.get("pushToken"));
    boolean needVerify = b(d, "deviceCheck") && !contains(d.getAsJsonArray("devices"), dev);
    JsonObject r = new JsonObject();
    r.addProperty("needVerify", needVerify);
    if (!needVerify) r.addProperty("accessToken", newToken(phone));
    r.addProperty("phoneNumber", phone);
    r.addProperty("nickName", s(d, "nickName"));
    r.addProperty("paymentInfoAccountStatus", s(d, "paymentInfoAccountStatus"));
    r.addProperty("taxiType", s(d, "taxiType"));
    r.addProperty("type", s(d, "type"));
    r.add("paymentMethod", payNames(i(d, "paymentMethod")));
    r.addProperty("withinRangeOrdersOnly", b(d, "withinRangeOrdersOnly"));
    r.addProperty("clientOrdersOnly", b(d, "clientOrdersOnly"));
    r.addProperty("serverts", now());
    r.add("groupId", d.get("groupId") == null ? JsonNull.INSTANCE : d.get("groupId"));
    r.addProperty("forceUpdatePassword", b(d, "forceUpdatePassword"));
    r.addProperty("infoStatus", s(d, "infoStatus", ""));
    return r;
  }

  /** v2 socket handShake {token, ts, channelType, e}: e = HMAC over the JSON of the first three. Returns the driver's phone or null. */
  synchronized String handshakeV2(JsonObject h) {
    JsonObject signed = new JsonObject();
    for (String k : new String[] {"token", "ts", "channelType"}) if (h.has(k)) signed.add(k, h.get(k));
    if (!hmac(HANDSHAKE_SECRET, GSON.toJson(signed)).equals(s(h, "e", ""))) return null;
    return tokens.get(s(h, "token", ""));
  }

  synchronized String phoneByToken(String token) { return token == null ? null : tokens.get(token); }

  /** The hotline call that verifies a device can't be made here: requestVerify stands for it. */
  synchronized JsonObject requestVerify(Map<String, String> p) {
    String phone = req(p, "phone"), dev = req(p, "deviceId");
    verifyRequests.put(phone, dev);
    JsonObject r = new JsonObject();
    r.addProperty("phone", phone);
    r.addProperty("hotline", s(startup.getAsJsonObject("hotline"), "verifyPhone"));
    return r;
  }

  synchronized JsonObject verifyStatus(Map<String, String> p) {
    String phone = req(p, "phone"), dev = req(p, "deviceId");
    JsonObject d = drivers.get(phone);
    if (dev.equals(verifyRequests.get(phone))) {
      verifyRequests.remove(phone);
      verified.add(phone + "|" + dev);
      if (d != null && !contains(d.getAsJsonArray("devices"), dev)) d.getAsJsonArray("devices").add(dev);
    }
    boolean ok = d != null && (!b(d, "deviceCheck") || contains(d.getAsJsonArray("devices"), dev)) || verified.contains(phone + "|" + dev);
    if (ok) verified.add(phone + "|" + dev);
    JsonObject r = new JsonObject();
    r.addProperty("hasAccount", d != null);
    r.addProperty("verified", String.valueOf(ok));
    r.addProperty("orderCount", (int) orders.values().stream().filter(o -> phone.equals(s(o, "takenBy"))).count());
    r.addProperty("needVerify", !ok);
    r.addProperty("phone", phone);
    r.addProperty("deviceID", dev);
    r.addProperty("countryCode", "852");
    r.addProperty("type", d == null ? "" : s(d, "type"));
    return r;
  }

  synchronized JsonObject changePhone(JsonObject me, Map<String, String> p) {
    String phone = req(p, "phone"), old = s(me, "phone");
    if (!verified.contains(phone + "|" + p.getOrDefault("deviceId", ""))) throw bad("新電話號碼未完成驗證");
    if (drivers.containsKey(phone)) throw bad("電話號碼已被使用");
    drivers.remove(old);
    drivers.put(phone, me);
    List<JsonObject> all = new ArrayList<>(drivers.values());
    all.addAll(cars.values());
    all.addAll(orders.values());
    all.addAll(groups.values());
    for (JsonObject o : all) replace(o, old, phone);
    for (JsonArray a : List.of(pointHistory, pointPurchases, payouts)) replace(a, old, phone);
    tokens.replaceAll((t, ph) -> ph.equals(old) ? phone : ph);
    return profile(me);
  }

  /** Multipart register: 823 (HTTP 202) = received, waiting for approval. */
  synchronized JsonObject register(Map<String, String> p, Map<String, byte[]> f) {
    for (String k : new String[] {"nickName", "phone", "password", "passwordConfirm", "numberPlate", "taxiType", "carType"}) req(p, k);
    String phone = p.get("phone");
    if (drivers.containsKey(phone)) throw bad("此電話號碼已註冊");
    checkPassword(p.get("password"), p.get("passwordConfirm"));
    JsonObject d = new JsonObject(), pms = new JsonObject();
    for (String k : new String[] {"alipay", "tapngo", "wechatPay", "octopus", "fps", "oepay", "payme", "cash"}) pms.addProperty(k, "notApplied");
    d.add("paymentMethodStatus", pms);
    d.add("ePayment", obj("status", new JsonPrimitive("notApplied"), "startDate", new JsonPrimitive(""), "endDate", new JsonPrimitive("")));
    JsonObject carsos = new JsonObject();
    for (String k : new String[] {"bankName", "bankAccountChineseName", "bankAccountEnglishName", "bankAccountNumber", "applicationLink"}) carsos.addProperty(k, "");
    carsos.addProperty("status", "notApplied");
    d.add("carsos", carsos);
    int id = drivers.values().stream().mapToInt(x -> i(x, "id")).max().orElse(1000) + 1;
    d.addProperty("id", id);
    d.addProperty("state", "pendingApproval");
    d.addProperty("type", "Driver");
    d.addProperty("accountInfoStatus", "waitingForApproval");
    d.addProperty("infoStatus", "");
    d.addProperty("paymentInfoAccountStatus", "NotSubmitted");
    d.addProperty("paymentMethod", 1);
    d.addProperty("points", 0);
    d.addProperty("deviceCheck", false);
    d.add("devices", new JsonArray());
    d.add("blackList", new JsonArray());
    d.add("groupOrderFlow", new JsonArray());
    d.add("groupId", JsonNull.INSTANCE);
    d.addProperty("forceUpdatePassword", false);
    d.addProperty("taxiCategory", "4person");
    d.addProperty("acceptDiscount", false);
    d.addProperty("withinRangeOrdersOnly", false);
    d.addProperty("clientOrdersOnly", false);
    for (String k : new String[] {"nickName", "phone", "password", "chineseName", "englishName", "otherPhone", "taxiDriverRegistrationNumber",
        "driverShift", "driversLicenseExpiryDate", "taxiDriverRegistrationExpiryDate", "pushToken"}) d.addProperty(k, p.getOrDefault(k, ""));
    d.addProperty("taxiType", p.get("taxiType").toUpperCase());
    d.addProperty("taxiDriverRegistrationPic", store(f, "taxiDriverRegistrationPic"));
    d.addProperty("driversLicensePic", store(f, "driversLicensePic"));
    drivers.put(phone, d);
    JsonObject car = new JsonObject();
    car.addProperty("driver", phone);
    car.addProperty("active", false);
    car.addProperty("highQualityFleet", "NA");
    saveCar(car, p, f);
    throw new Fail(202, 823, "註冊資料已收到，審批後即可登入");
  }

  synchronized JsonObject changePassword(JsonObject me, Map<String, String> p) {
    if (!req(p, "oldPassword").equals(s(me, "password"))) throw bad("舊密碼不正確");
    checkPassword(req(p, "newPassword"), p.get("newPasswordConfirm"));
    me.addProperty("password", p.get("newPassword"));
    me.addProperty("forceUpdatePassword", false);
    return new JsonObject();
  }

  /** v3 auth/resetPassword: the phone must have been verified (requestVerify + getVerifyStatus) in this run. */
  synchronized JsonObject resetPassword(Map<String, String> p) {
    String phone = req(p, "phoneNumber");
    JsonObject d = drivers.get(phone);
    if (d == null) throw new Fail(404, 404, "找不到此電話號碼的帳戶");
    if (verified.stream().noneMatch(v -> v.startsWith(phone + "|"))) throw new Fail(403, 403, "請先驗證電話號碼");
    checkPassword(req(p, "newPassword"), p.get("newPasswordConfirm"));
    d.addProperty("password", p.get("newPassword"));
    d.addProperty("forceUpdatePassword", false);
    return new JsonObject();
  }

  private static void checkPassword(String pw, String confirm) {
    if (!pw.equals(confirm)) throw bad("兩次輸入的密碼不一致");
    if (pw.length() < 6) throw bad("密碼最少6個字元");
  }

  // ---------------------------------------------------------------- profile, payment settings

  synchronized JsonObject profile(JsonObject me) {
    JsonObject r = new JsonObject();
    for (String k : new String[] {"accountInfoStatus", "nickName", "taxiDriverRegistrationNumber", "taxiCategory", "driverShift", "taxiType", "phone",
        "otherPhone", "chineseName", "englishName", "taxiDriverRegistrationExpiryDate", "driversLicenseExpiryDate"}) r.addProperty(k, s(me, k, ""));
    JsonObject car = activeCar(s(me, "phone"));
    r.addProperty("paymentMethod", i(me, "paymentMethod"));
    r.addProperty("licensePlate", car == null ? "" : s(car, "numberPlate"));
    r.addProperty("licensePlatePic", car == null ? "" : url(s(car, "vehicleLicenseImage")));
    r.addProperty("taxiDriverRegistrationPic", url(s(me, "taxiDriverRegistrationPic")));
    r.addProperty("driversLicensePic", url(s(me, "driversLicensePic")));
    r.addProperty("isAdmin", admin(me));
    r.addProperty("needVerify", false);
    JsonObject cur = processingOrder(s(me, "phone"));
    r.addProperty("processingOrderID", cur == null ? "" : String.valueOf(i(cur, "orderId")));
    r.addProperty("distanceRestriction", b(me, "withinRangeOrdersOnly"));
    r.addProperty("driverType", s(me, "type"));
    JsonObject pms = new JsonObject();
    for (Map.Entry<String, JsonElement> e : me.getAsJsonObject("paymentMethodStatus").entrySet()) pms.add(e.getKey(), obj("status", e.getValue()));
    pms.add("ePayment", me.getAsJsonObject("ePayment").deepCopy());
    pms.add("carsos", me.getAsJsonObject("carsos").deepCopy());
    r.add("paymentMethodStatus", pms);
    r.addProperty("displayID", "D" + i(me, "id"));
    r.addProperty("userID", i(me, "id"));
    r.addProperty("points", i(me, "points"));
    r.addProperty("withinRangeOrdersOnly", b(me, "withinRangeOrdersOnly"));
    r.addProperty("clientOrdersOnly", b(me, "clientOrdersOnly"));
    return r;
  }

  /** Multipart PUT profile (both the detail form and the old-driver form). An account that had to update goes to waitingForApproval. */
  synchronized JsonObject updateProfile(JsonObject me, Map<String, String> p, Map<String, byte[]> f) {
    for (String k : new String[] {"taxiDriverRegistrationNumber", "driverShift", "taxiCategory", "otherPhone", "taxiDriverRegistrationExpiryDate",
        "driversLicenseExpiryDate", "chineseName", "englishName"}) if (p.containsKey(k)) me.addProperty(k, p.get(k));
    for (String k : new String[] {"driversLicensePic", "taxiDriverRegistrationPic"}) if (f.containsKey(k)) me.addProperty(k, store(f, k));
    if (in(s(me, "accountInfoStatus"), "old", "waitingForUpdate", "waitingForUpdateImage")) {
      me.addProperty("accountInfoStatus", "waitingForApproval");
      me.addProperty("infoStatus", "");
    }
    return profile(me);
  }

  synchronized JsonObject updateProfileElement(JsonObject me, Map<String, String> p) {
    for (String k : new String[] {"acceptDiscount", "withinRangeOrdersOnly", "clientOrdersOnly"})
      if (p.containsKey(k)) me.addProperty(k, Boolean.parseBoolean(p.get(k)));
    return new JsonObject();
  }

  synchronized JsonArray ePayment(JsonObject me) {
    JsonObject e = me.getAsJsonObject("ePayment").deepCopy();
    e.addProperty("ePaymentPlatform", "ePayment");
    JsonArray a = new JsonArray();
    a.add(e);
    return a;
  }

  synchronized JsonArray applyEPayment(JsonObject me, Map<String, String> p) {
    if (!"ePayment".equals(req(p, "ePaymentPlatform"))) throw bad("不支援的付款平台");
    JsonObject e = me.getAsJsonObject("ePayment");
    if (!in(s(e, "status"), "notApplied", "deactivated")) throw bad("已提交申請");
    e.addProperty("status", "processing");
    return ePayment(me);
  }

  synchronized JsonObject setPaymentMethod(JsonObject me, Map<String, String> p) {
    int flags;
    try {
      flags = Integer.parseInt(req(p, "flags").trim());
    } catch (NumberFormatException e) {
      throw bad("付款方式格式不正確");
    }
    me.addProperty("paymentMethod", flags);
    JsonObject st = me.getAsJsonObject("paymentMethodStatus");
    String[] keys = {"cash", "", "payme", "alipay", "tapngo", "wechatPay", "octopus", "fps", "oepay"};
    for (int k = 0; k < keys.length; k++) if (!keys[k].isEmpty()) st.addProperty(keys[k], (flags & (1 << k)) != 0 ? "activated" : "deactivated");
    return new JsonObject();
  }

  synchronized JsonArray banks() { return banks.deepCopy(); }

  // ---------------------------------------------------------------- car profiles

  synchronized JsonArray carProfiles(JsonObject me, Map<String, String> q) {
    List<JsonObject> mine = new ArrayList<>();
    for (JsonObject c : cars.values()) if (s(me, "phone").equals(s(c, "driver"))) mine.add(carView(c));
    return page(mine, q);
  }

  /** Multipart v3 POST carProfile (id null) or PUT carProfile/{id}: the profile goes (back) to WaitingForApproval. */
  synchronized JsonObject saveCar(JsonObject me, Integer id, Map<String, String> p, Map<String, byte[]> f) {
    JsonObject c;
    if (id == null) {
      c = new JsonObject();
      c.addProperty("driver", s(me, "phone"));
      c.addProperty("active", false);
      c.addProperty("highQualityFleet", "NA");
    } else {
      c = myCar(me, id);
    }
    return carView(saveCar(c, p, f));
  }

  private JsonObject saveCar(JsonObject c, Map<String, String> p, Map<String, byte[]> f) {
    String plate = req(p, "numberPlate").trim().toUpperCase(), taxi = req(p, "taxiType").toLowerCase();
    if (!in(taxi, "red", "green", "blue")) throw bad("的士類別不正確");
    for (JsonObject o : cars.values())
      if (o != c && plate.equals(s(o, "numberPlate")) && !s(o, "driver").equals(s(c, "driver"))) throw bad("車牌 " + plate + " 已由其他司機登記");
    int seats;
    try {
      seats = Integer.parseInt(p.getOrDefault("seatNumber", "4").trim());
    } catch (NumberFormatException e) {
      throw bad("座位數目不正確");
    }
    c.addProperty("numberPlate", plate);
    c.addProperty("taxiType", taxi);
    c.addProperty("carType", p.getOrDefault("carType", p.getOrDefault("taxiCategory", "others")).toLowerCase());
    c.addProperty("modelYear", p.getOrDefault("modelYear", ""));
    c.addProperty("seatNumber", seats);
    c.addProperty("expiryDate", p.getOrDefault("expiryDate", ""));
    if (f.containsKey("vehicleLicenseImage") || !c.has("vehicleLicenseImage")) c.addProperty("vehicleLicenseImage", store(f, "vehicleLicenseImage"));
    c.addProperty("status", "WaitingForApproval");
    if (!c.has("id")) {
      int id = cars.keySet().stream().mapToInt(Integer::intValue).max().orElse(0) + 1;
      c.addProperty("id", id);
      cars.put(id, c);
    }
    return c;
  }

  synchronized JsonObject setActiveCar(JsonObject me, int id) {
    JsonObject c = myCar(me, id);
    if (!"Approved".equals(s(c, "status"))) throw bad("車輛資料未獲批核");
    if (b(c, "active")) throw new Fail(200, 2, "此車輛已在使用中");
    for (JsonObject o : cars.values()) if (s(o, "driver").equals(s(me, "phone"))) o.addProperty("active", o == c);
    me.addProperty("taxiType", s(c, "taxiType").toUpperCase());
    return carView(c);
  }

  synchronized JsonObject deleteCar(JsonObject me, int id) {
    JsonObject c = myCar(me, id);
    if (b(c, "active")) throw bad("不能刪除使用中的車輛");
    cars.remove(id);
    return new JsonObject();
  }

  private JsonObject myCar(JsonObject me, int id) {
    JsonObject c = cars.get(id);
    if (c == null || !s(c, "driver").equals(s(me, "phone"))) throw new Fail(404, 404, "找不到車輛資料");
    return c;
  }

  private JsonObject activeCar(String phone) {
    for (JsonObject c : cars.values()) if (phone.equals(s(c, "driver")) && b(c, "active")) return c;
    return null;
  }

  /** The plate of the driver's active car, or null (for tests). */
  public synchronized String activeCarPlate(String phone) {
    JsonObject c = activeCar(phone);
    return c == null ? null : s(c, "numberPlate");
  }

  private JsonObject carView(JsonObject c) {
    JsonObject v = c.deepCopy();
    v.remove("driver");
    v.addProperty("vehicleLicenseImage", url(s(c, "vehicleLicenseImage")));
    return v;
  }

  // ---------------------------------------------------------------- orders: live board

  private static final String[] STATES = {"open", "held", "taken", "completed", "cancelled", "expired", "failed"};

  private boolean live(JsonObject o) { return in(s(o, "state"), "open", "held"); }

  /** Who may see the order at all: admin-only, taxi colour, group (and the owner's group order flow). */
  private int audience(JsonObject o, JsonObject d) {
    if (d == null || (b(o, "adminOnly") && !admin(d))) return -1;
    String tt = s(o, "taxiType", "");
    if (!tt.isEmpty() && !tt.equalsIgnoreCase(s(d, "taxiType"))) return -1;
    String gid = s(o, "gID");
    if (gid == null) return 0;
    String phone = s(d, "phone");
    if (phone.equals(s(o, "owner")) || isMember(gid, phone)) return 1;
    JsonObject owner = drivers.get(s(o, "owner", ""));
    if (owner != null) for (JsonElement g : owner.getAsJsonArray("groupOrderFlow")) if (isMember(g.getAsString(), phone)) return 2;
    return -1;
  }

  private JsonObject orderList(JsonObject o, JsonObject viewer) {
    JsonObject v = common(o);
    String owner = s(o, "owner");
    JsonObject od = owner == null ? null : drivers.get(owner);
    v.addProperty("orderId", i(o, "orderId"));
    v.addProperty("phone", owner != null ? owner : s(o, "clientPhone", ""));
    v.addProperty("nickName", od != null ? s(od, "nickName") : s(o, "clientName", ""));
    v.addProperty("firstName", od != null ? s(od, "nickName") : s(o, "clientName", ""));
    v.addProperty("owner", owner == null ? "" : owner);
    v.addProperty("createDateTimestamp", l(o, "createdAt"));
    v.addProperty("timeLeft", l(o, "expiresAt"));
    v.addProperty("deviceId", "");
    v.addProperty("clientNumber", 1);
    v.addProperty("takenBy", s(o, "takenBy", ""));
    v.addProperty("occupiedBy", "held".equals(s(o, "state")) ? "Driver" : "");
    v.addProperty("groupFlowLevel", viewer == null ? 0 : Math.max(audience(o, viewer), 0));
    v.addProperty("notification", 0);
    v.addProperty("longitude", d(o, "longitude"));
    v.addProperty("latitude", d(o, "latitude"));
    v.addProperty("delete", 0);
    v.addProperty("incentiveFee", 0);
    v.addProperty("locationLock", b(o, "locationLock"));
    v.add("locationLockData", o.has("locationLockData") ? o.get("locationLockData") : obj("distance", new JsonPrimitive(0), "lockTime", new JsonPrimitive(0)));
    v.addProperty("expireSoon", b(o, "expireSoon"));
    v.addProperty("isHighQualityFleetMandatory", b(o, "isHighQualityFleetMandatory"));
    return v;
  }

  /** Fields every v2 order view shares; strings are never null (the app calls equals on them). */
  private JsonObject common(JsonObject o) {
    JsonObject v = new JsonObject();
    for (String k : new String[] {"clientPhone", "clientName", "startPoint", "endPoint", "secondEndPoint", "remarks", "timeNeeded", "taxiType",
        "taxiCategory", "fareType", "orderSource", "clientDeviceId"}) v.addProperty(k, s(o, k, ""));
    v.addProperty("highQualityFleet", s(o, "highQualityFleet", "NA"));
    v.addProperty("orderOrigin", s(o, "orderOrigin", "godTaxi"));
    v.addProperty("appIdentifier", s(o, "appIdentifier", "godTaxi"));
    if (v.get("fareType").getAsString().isEmpty()) v.addProperty("fareType", "PayAsYouGo");
    for (String k : new String[] {"flags", "paymentMethod", "tips", "points", "noOfSeats", "taxiCategoryMandatory"}) v.addProperty(k, i(o, k));
    for (String k : new String[] {"newClient", "isStreetClient", "adminOnly", "paymentMethodLock"}) v.addProperty(k, b(o, k));
    v.addProperty("reservedPrice", d(o, "reservedPrice"));
    v.addProperty("Stops", i(o, "stops"));
    JsonObject g = groups.get(s(o, "gID", ""));
    v.addProperty("groupName", g == null ? "" : s(g, "groupName"));
    v.addProperty("isGroup", g != null);
    v.addProperty("createDate", fmt(l(o, "createdAt")));
    v.addProperty("timer", fmt(l(o, "createdAt")));
    v.addProperty("arriveTime", s(o, "arriveTime", ""));
    v.addProperty("lms", l(o, "lms"));
    v.addProperty("status", java.util.Arrays.asList(STATES).indexOf(s(o, "state")));
    v.add("v3StartPoint", point(s(o, "startPoint", ""), d(o, "latitude"), d(o, "longitude"), "StartPoint"));
    v.add("v3EndPoint", ends(o));
    return v;
  }

  private JsonArray ends(JsonObject o) {
    JsonArray a = new JsonArray();
    a.add(point(s(o, "endPoint", ""), d(o, "endLatitude"), d(o, "endLongitude"), "EndPoint"));
    if (!s(o, "secondEndPoint", "").isEmpty()) a.add(point(s(o, "secondEndPoint"), 0, 0, "EndPoint"));
    return a;
  }

  private static JsonObject point(String address, double lat, double lng, String type) {
    JsonObject loc = obj("latitude", new JsonPrimitive(lat), "longitude", new JsonPrimitive(lng), "pointType", new JsonPrimitive(type));
    return obj("address", new JsonPrimitive(address), "detailAddress", com.google.gson.JsonNull.INSTANCE, "location", loc);
  }

  /** The v2 socket's getOrderList answer (TakeOrderObject) for one driver. */
  public synchronized String orderListFor(String phone) {
    JsonObject d = drivers.get(phone);
    JsonArray list = new JsonArray();
    orders.values().stream().filter(o -> live(o) && audience(o, d) >= 0).sorted(Comparator.comparingLong(o -> -l(o, "createdAt")))
        .forEach(o -> list.add(orderList(o, d)));
    String hash = Integer.toHexString(list.toString().hashCode());
    JsonObject data = obj("hash", new JsonPrimitive(hash), "orderList", list);
    return GSON.toJson(obj("status", new JsonPrimitive(1), "message", new JsonPrimitive("success"), "hash", new JsonPrimitive(hash), "data", data));
  }

  /** newOrder / updateOrder: {"data": "<OrderList JSON>"} to every online driver who may see it. */
  private void pushOrder(JsonObject o, String event) {
    for (String p : v2.online()) {
      JsonObject d = drivers.get(p);
      if (audience(o, d) >= 0) v2.send(p, event, GSON.toJson(obj("data", new JsonPrimitive(GSON.toJson(orderList(o, d))))));
    }
  }

  /** occupyOrder, unHoldOrder, orderTaken, ...: {"data": "<orderId>", "lms": lms} to everyone who may see it (and the extra phones). */
  private void pushId(JsonObject o, String event, String... extra) {
    String json = GSON.toJson(obj("data", new JsonPrimitive(String.valueOf(i(o, "orderId"))), "lms", new JsonPrimitive(l(o, "lms"))));
    Set<String> to = new HashSet<>();
    for (String p : v2.online()) if (audience(o, drivers.get(p)) >= 0) to.add(p);
    for (String p : extra) if (p != null) to.add(p);
    for (String p : to) v2.send(p, event, json);
  }

  private void touch(JsonObject o, String state) {
    o.addProperty("state", state);
    o.addProperty("lms", Math.max(now(), l(o, "lms") + 1));
  }

  private void history(JsonObject o, String status, String content, String phone) {
    JsonObject h = obj("status", new JsonPrimitive(status), "content", new JsonPrimitive(content == null ? "" : content), "phone", new JsonPrimitive(phone));
    h.addProperty("createdAt", now());
    JsonObject d = drivers.get(phone);
    if (d != null && d.has("location") && status.equals("TakeOrderLocation")) h.add("location", d.get("location"));
    o.getAsJsonArray("history").add(h);
  }

  JsonObject order(int id) {
    JsonObject o = orders.get(id);
    if (o == null) throw new Fail(404, 404, "找不到訂單 " + id);
    return o;
  }

  private static int oid(Map<String, String> p) {
    try {
      return Integer.parseInt(req(p, "oID").trim());
    } catch (NumberFormatException e) {
      throw bad("訂單編號不正確");
    }
  }

  synchronized JsonObject hold(JsonObject me, Map<String, String> p) {
    JsonObject o = order(oid(p));
    String phone = s(me, "phone");
    if (!live(o) || audience(o, me) < 0) throw bad("訂單已被接走或已失效");
    if ("held".equals(s(o, "state")) && !phone.equals(s(o, "heldBy"))) throw bad("訂單已被其他司機保留");
    if (isBlockedBy(o, phone)) throw bad("你已被此訂單的司機封鎖");
    touch(o, "held");
    o.addProperty("heldBy", phone);
    o.addProperty("heldUntil", now() + l(cfg, "holdSeconds") * 1000);
    history(o, "OccupyOrder", "", phone);
    pushId(o, "occupyOrder");
    return orderList(o, me);
  }

  synchronized JsonObject unhold(JsonObject me, Map<String, String> p) {
    JsonObject o = order(oid(p));
    if (!"held".equals(s(o, "state")) || !s(me, "phone").equals(s(o, "heldBy"))) throw bad("你沒有保留此訂單");
    touch(o, "open");
    o.remove("heldBy");
    pushId(o, "unHoldOrder");
    return orderList(o, me);
  }

  /** takeOrder: the order (held by this driver, or open) is taken; points go from the taker to the owning driver. */
  synchronized JsonObject take(JsonObject me, Map<String, String> p) {
    JsonObject o = order(oid(p));
    String phone = s(me, "phone"), arrive = p.getOrDefault("arriveTime", "0");
    if (!live(o) || audience(o, me) < 0) throw bad("訂單已被接走或已失效");
    if ("held".equals(s(o, "state")) && !phone.equals(s(o, "heldBy"))) throw bad("訂單已被其他司機保留");
    if (!in(arrive, "0", "1", "2", "3", "4")) throw bad("到達時間不正確");
    if (phone.equals(s(o, "owner"))) throw bad("不能接自己的訂單");
    if (isBlockedBy(o, phone)) throw bad("你已被此訂單的司機封鎖");
    int pts = i(o, "points");
    if (i(me, "points") < pts) throw bad("積分不足，請先購買積分");
    touch(o, "taken");
    o.remove("heldBy");
    o.addProperty("takenBy", phone);
    o.addProperty("takenAt", now());
    o.addProperty("arriveTime", arrive);
    o.addProperty("v3Status", "Taken");
    history(o, "OrderTaken", "", phone);
    history(o, "TimeSelect" + arrive, "", phone);
    if (me.has("location")) history(o, "TakeOrderLocation", "", phone);
    movePoints(o, pts, "taken");
    pushId(o, "orderTaken", phone);
    return orderList(o, me);
  }

  private void movePoints(JsonObject o, int pts, String why) {
    if (pts == 0) return;
    JsonObject taker = drivers.get(s(o, "takenBy")), owner = drivers.get(s(o, "owner", ""));
    int sign = why.equals("taken") ? 1 : -1;
    addPoints(taker, -sign * pts, o, "taken");
    if (owner != null) addPoints(owner, sign * pts, o, "owner");
  }

  private void addPoints(JsonObject d, int diff, JsonObject o, String role) {
    if (d == null) return;
    d.addProperty("points", i(d, "points") + diff);
    JsonObject h = new JsonObject();
    h.addProperty("phone", s(d, "phone"));
    h.addProperty("timer", fmt(now()));
    h.addProperty("ownerOrTaken", role);
    h.addProperty("startPoint", s(o, "startPoint", ""));
    h.addProperty("endPoint", s(o, "endPoint", ""));
    h.addProperty("pointsDifference", diff);
    h.addProperty("oID", i(o, "orderId"));
    pointHistory.add(h);
    v2.send(s(d, "phone"), "driverPointUpdate", GSON.toJson(obj("data", new JsonPrimitive(String.valueOf(i(d, "points"))))));
  }

  /** Back on the board (release, wrong press): points returned, newOrder pushed. */
  private void reopen(JsonObject o, String status, String content, String phone) {
    movePoints(o, i(o, "points"), "refund");
    history(o, status, content, phone);
    touch(o, "open");
    o.remove("takenBy");
    o.remove("v3Status");
    o.addProperty("expiresAt", Math.max(l(o, "expiresAt"), now() + 10 * 60000));
    pushOrder(o, "newOrder");
  }

  synchronized JsonObject release(JsonObject me, int id, Map<String, String> p) {
    JsonObject o = mineTaken(me, id);
    reopen(o, "ReleaseOrder", p.getOrDefault("reason", ""), s(me, "phone"));
    return new JsonObject();
  }

  private JsonObject mineTaken(JsonObject me, int id) {
    JsonObject o = order(id);
    if (!"taken".equals(s(o, "state")) || !s(me, "phone").equals(s(o, "takenBy"))) throw bad("此訂單不是你正在進行的訂單");
    return o;
  }

  /** v2 POST order/{id}: Complaint (anyone involved), or the taker's outcome: Success, WrongPress, ClientMissing, UnableToReach. */
  synchronized JsonObject setOrderStatus(JsonObject me, int id, Map<String, String> p) {
    String st = req(p, "status"), phone = s(me, "phone"), content = p.getOrDefault("content", "");
    JsonObject o = order(id);
    if (st.equals("Complaint")) {
      if (!phone.equals(s(o, "owner")) && !phone.equals(s(o, "takenBy")) && !admin(me)) throw new Fail(403, 403, "你與此訂單無關");
      o.addProperty("complaint", true);
      o.addProperty("complaintHandled", false);
      history(o, st, content, phone);
      pushBadges(s(o, "owner"), s(o, "takenBy"));
      return new JsonObject();
    }
    mineTaken(me, id);
    switch (st) {
      case "Success":
        history(o, st, content, phone);
        complete(o);
        break;
      case "WrongPress":
        reopen(o, st, content, phone);
        break;
      case "ClientMissing":
      case "UnableToReach":
        movePoints(o, i(o, "points"), "refund");
        history(o, st, content, phone);
        touch(o, "failed");
        pushBadges(s(o, "owner"));
        break;
      default:
        throw bad("不支援的訂單狀態 " + st);
    }
    return new JsonObject();
  }

  /** DELETE order/{id}: the owning driver (or an admin) cancels; the taker hears cancelOrder too. */
  synchronized JsonObject cancel(JsonObject me, int id) {
    JsonObject o = order(id);
    if (!s(me, "phone").equals(s(o, "owner")) && !admin(me)) throw new Fail(403, 403, "只可取消自己的訂單");
    if (!live(o) && !"taken".equals(s(o, "state"))) throw bad("訂單已完結");
    if ("taken".equals(s(o, "state"))) movePoints(o, i(o, "points"), "refund");
    touch(o, "cancelled");
    history(o, "ClientCancelOrder", "", s(me, "phone"));
    pushId(o, "cancelOrder", s(o, "takenBy"));
    return new JsonObject();
  }

  /** createOrder (a driver dispatches a client's order); colour bits of flags pick the taxi type. */
  synchronized JsonObject createOrder(JsonObject me, Map<String, String> p) {
    JsonObject o = new JsonObject();
    o.addProperty("orderId", nextId++);
    o.addProperty("owner", s(me, "phone"));
    o.addProperty("orderOrigin", "godTaxi");
    o.addProperty("appIdentifier", "godTaxi");
    o.addProperty("fareType", "PayAsYouGo");
    o.addProperty("points", 1);
    o.addProperty("createdAt", now());
    o.add("history", new JsonArray());
    String gid = p.get("gID");
    if (gid != null && !gid.isEmpty()) {
      if (!isMember(gid, s(me, "phone"))) throw bad("你不是此車隊的成員");
      o.addProperty("gID", gid);
    }
    fill(o, me, p);
    orders.put(i(o, "orderId"), o);
    return publish(o, "newOrder");
  }

  /** reviveOrderAsClient/{id}: the owner (or an admin) puts an expired/cancelled/failed order (or a live one) back on the board with new details. */
  synchronized JsonObject revive(JsonObject me, int id, Map<String, String> p) {
    JsonObject o = order(id);
    if (!s(me, "phone").equals(s(o, "owner")) && !admin(me)) throw new Fail(403, 403, "只可重發自己的訂單");
    if (!in(s(o, "state"), "open", "held", "expired", "cancelled", "failed")) throw bad("訂單已被接走或已完成");
    boolean wasLive = live(o);
    fill(o, me, p);
    if (p.containsKey("remarks")) o.addProperty("remarks", p.get("remarks"));
    o.addProperty("handled", true);
    history(o, "RefireAsClient", "", s(me, "phone"));
    JsonObject r = publish(o, wasLive ? "updateOrder" : "newOrder");
    pushBadges(s(me, "phone"));
    return r;
  }

  private void fill(JsonObject o, JsonObject me, Map<String, String> p) {
    for (String k : new String[] {"clientPhone", "startPoint", "endPoint"}) if (req(p, k).trim().isEmpty()) throw bad("請輸入" + k);
    if (!p.get("clientPhone").matches("\\d{8}")) throw bad("乘客電話號碼不正確");
    for (String k : new String[] {"clientPhone", "startPoint", "endPoint", "secondEndPoint", "taxiCategory", "timeNeeded"})
      if (p.containsKey(k)) o.addProperty(k, p.get(k));
    for (String k : new String[] {"flags", "paymentMethod", "tips", "noOfSeats", "taxiCategoryMandatory"}) {
      try {
        if (p.containsKey(k)) o.addProperty(k, Integer.parseInt(p.get(k).trim()));
      } catch (NumberFormatException e) {
        throw bad(k + " 格式不正確");
      }
    }
    int flags = i(o, "flags");
    o.addProperty("taxiType", (flags & 0x1000) != 0 ? "RED" : (flags & 0x2000) != 0 ? "GREEN" : (flags & 0x4000) != 0 ? "BLUE" : s(me, "taxiType"));
    o.addProperty("stops", (flags & 0x20000000) != 0 ? 3 : (flags & 0x10000000) != 0 ? 2 : 0);
    if (me.has("location")) {
      o.addProperty("latitude", d(me.getAsJsonObject("location"), "latitude"));
      o.addProperty("longitude", d(me.getAsJsonObject("location"), "longitude"));
    }
  }

  private JsonObject publish(JsonObject o, String event) {
    touch(o, "open");
    o.addProperty("expireSoon", false);
    o.addProperty("expiresAt", now() + 30 * 60000);
    pushOrder(o, event);
    return obj("oID", new JsonPrimitive(i(o, "orderId")));
  }

  /** Runs every second: holds time out, orders expire (and warn a minute before), location and e-payment locks lift. */
  synchronized void tick() {
    long now = now(), soon = l(cfg, "expireSoonSeconds") * 1000;
    for (JsonObject o : orders.values()) {
      if (!live(o)) continue;
      if ("held".equals(s(o, "state")) && l(o, "heldUntil") < now) {
        touch(o, "open");
        o.remove("heldBy");
        pushId(o, "unHoldOrder");
      }
      if (o.has("expiresAt") && l(o, "expiresAt") < now) {
        touch(o, "expired");
        history(o, "Expired", "", s(o, "owner", ""));
        pushId(o, "expireOrder");
        pushBadges(s(o, "owner"));
        continue;
      }
      if (o.has("expiresAt") && !b(o, "expireSoon") && l(o, "expiresAt") - now < soon) {
        o.addProperty("expireSoon", true);
        o.addProperty("lms", now);
        pushId(o, "orderExpireSoon");
      }
      if (b(o, "locationLock") && l(o, "locationLockUntil") < now) {
        o.addProperty("locationLock", false);
        o.addProperty("lms", now);
        pushId(o, "locationLockOff");
      }
      if (b(o, "paymentMethodLock") && l(o, "paymentLockUntil") < now) {
        o.addProperty("paymentMethodLock", false);
        o.addProperty("lms", now);
        pushId(o, "ePaymentLockOff");
      }
    }
  }

  // ---------------------------------------------------------------- orders: details, trip, fare (v3)

  /** v2 currentOrder/{id} (the board's detail) and order/{id} (history): TakeOrderDetailModel.data. */
  synchronized JsonObject orderDetail(JsonObject me, int id, boolean history) {
    JsonObject o = order(id);
    if (!history && !(live(o) && audience(o, me) >= 0) && !s(me, "phone").equals(s(o, "takenBy"))) throw bad("訂單已被接走或已失效");
    JsonObject v = orderList(o, me);
    v.addProperty("gID", s(o, "gID", ""));
    v.addProperty("allowRequestForTakeOrderLocation", admin(me));
    v.addProperty("longitude", String.valueOf(d(o, "longitude")));
    v.addProperty("latitude", String.valueOf(d(o, "latitude")));
    JsonObject pr = o.getAsJsonObject("price");
    v.addProperty("transactionStatus", s(o, "paymentStatus", ""));
    v.addProperty("transactionTotal", pr == null ? "" : String.valueOf(total(pr)));
    v.addProperty("transactionTips", pr == null ? "" : String.valueOf(d(pr, "driverTips")));
    v.addProperty("taxiFare", pr == null ? "" : String.valueOf(d(pr, "price")));
    v.addProperty("adminFee", pr == null ? "" : String.valueOf(round(total(pr) * 0.03)));
    JsonArray hs = new JsonArray();
    for (JsonElement e : o.getAsJsonArray("history")) {
      JsonObject h = e.getAsJsonObject(), d = drivers.get(s(h, "phone")), car = d == null ? null : activeCar(s(d, "phone"));
      JsonObject x = new JsonObject();
      x.addProperty("oID", String.valueOf(id));
      x.addProperty("status", s(h, "status"));
      x.addProperty("content", s(h, "content", ""));
      x.addProperty("createDate", fmt(l(h, "createdAt")));
      x.addProperty("phone", s(h, "phone", ""));
      x.addProperty("driverID", d == null ? "" : String.valueOf(i(d, "id")));
      x.addProperty("firstName", d == null ? "" : s(d, "nickName"));
      x.addProperty("licensePlate", car == null ? "" : s(car, "numberPlate"));
      x.addProperty("handledByAdmin", String.valueOf(b(o, "handled")));
      JsonObject loc = h.getAsJsonObject("location");
      x.addProperty("takeOrderLngLat", loc == null ? "" : d(loc, "longitude") + "," + d(loc, "latitude"));
      hs.add(x);
    }
    v.add("orderHistory", hs);
    return v;
  }

  private String v3Status(JsonObject o) {
    switch (s(o, "state")) {
      case "taken": return s(o, "v3Status", "Taken");
      case "completed": return "Completed";
      case "cancelled": return "ClientCancelled";
      case "expired": return "Expired";
      case "failed": return "Failed";
      default: return "Pending";
    }
  }

  private JsonObject driverV3(String phone) {
    JsonObject d = phone == null ? null : drivers.get(phone);
    if (d == null) return null;
    JsonObject car = activeCar(phone);
    JsonObject r = new JsonObject();
    r.addProperty("nickName", s(d, "nickName"));
    r.addProperty("phoneNumber", phone);
    r.addProperty("driverId", i(d, "id"));
    r.addProperty("licensePlate", car == null ? "" : s(car, "numberPlate"));
    return r;
  }

  private JsonObject v3Base(JsonObject o) {
    JsonObject v = new JsonObject();
    v.addProperty("orderId", i(o, "orderId"));
    v.addProperty("status", v3Status(o));
    if (o.has("detailStatus")) v.addProperty("detailStatus", s(o, "detailStatus"));
    for (String k : new String[] {"clientPhone", "taxiCategory", "fareType", "orderSource", "verificationCode"}) v.addProperty(k, s(o, k, ""));
    v.addProperty("highQualityFleet", s(o, "highQualityFleet", "NA"));
    v.addProperty("remark", s(o, "remarks", ""));
    v.addProperty("noOfSeats", i(o, "noOfSeats"));
    v.addProperty("stops", Math.max(1, i(o, "stops"))); // the destination counts as a stop
    v.addProperty("tips", i(o, "tips"));
    v.addProperty("appProvider", s(o, "orderOrigin", "godTaxi"));
    v.addProperty("isTaxiCategoryMandatory", i(o, "taxiCategoryMandatory") == 1);
    v.addProperty("isHighQualityFleetMandatory", b(o, "isHighQualityFleetMandatory"));
    v.addProperty("createdAt", iso(l(o, "createdAt")));
    if (!s(o, "timeNeeded", "").isEmpty()) v.addProperty("orderNeededAt", iso(hk(s(o, "timeNeeded"))));
    v.add("startPoint", point(s(o, "startPoint", ""), d(o, "latitude"), d(o, "longitude"), "StartPoint"));
    v.add("endPoint", ends(o));
    v.add("paymentMethod", payNames(i(o, "paymentMethod")));
    JsonArray carType = new JsonArray();
    if (!s(o, "taxiCategory", "").isEmpty()) carType.add(s(o, "taxiCategory"));
    v.add("orderCarType", carType);
    int f = i(o, "flags");
    v.add("orderFlags", names(f, new int[] {0x1, 0x4, 0x400, 0x40, 0x80}, "FullPay", "NinetyPercent", "Additional", "Luggage", "Pet"));
    v.add("tunnelFlags", names(f, new int[] {0x8000, 0x10000, 0x20000, 0x40000, 0x80000}, "EasternHarbour", "CrossHarbour",
        "WesternHarbour", "TaiLam", "ShingMun"));
    return v;
  }

  /** v3 GET order/{id}: GetOrderDetailResponse. */
  synchronized JsonObject orderDetailV3(JsonObject me, int id) {
    JsonObject o = order(id), v = v3Base(o);
    v.addProperty("driverCarType", s(o, "taxiType", ""));
    v.addProperty("reservedPrice", String.valueOf(d(o, "reservedPrice")));
    v.addProperty("serviceProvider", "GodTaxi");
    v.addProperty("arriveTime", i(o, "arriveTime"));
    v.addProperty("orderToPublicAt", iso(l(o, "createdAt")));
    if (o.has("expiresAt")) v.addProperty("orderExpiredAt", iso(l(o, "expiresAt")));
    v.addProperty("updatedAt", iso(l(o, "lms")));
    JsonObject taker = driverV3(s(o, "takenBy")), owner = driverV3(s(o, "owner"));
    if (taker != null) {
      v.add("takenByDriver", taker);
      v.addProperty("licensePlate", s(taker, "licensePlate"));
    }
    if (owner != null) v.add("owner", owner);
    JsonObject g = groups.get(s(o, "gID", ""));
    if (g != null) v.add("group", obj("groupId", g.get("gID"), "name", g.get("groupName")));
    if (o.has("walletPaymentRecordId")) v.addProperty("walletPaymentRecordId", s(o, "walletPaymentRecordId"));
    JsonArray hs = new JsonArray();
    int n = 0;
    for (JsonElement e : o.getAsJsonArray("history")) {
      JsonObject h = e.getAsJsonObject(), x = new JsonObject();
      x.addProperty("orderStatusHistoryId", id * 100 + ++n);
      x.addProperty("status", s(h, "status").equals("Complaint") ? "COMPLAINT" : s(h, "status")); // as CheckOrderDetailAdapter reads it
      x.addProperty("content", s(h, "content", ""));
      x.addProperty("createdAt", iso(l(h, "createdAt")));
      x.addProperty("handled", b(o, "handled") || b(o, "complaintHandled"));
      JsonObject d = driverV3(s(h, "phone"));
      x.add("driver", d != null ? d : obj("nickName", new JsonPrimitive(""), "licensePlate", new JsonPrimitive(""))); // the app reads every entry's driver
      if (h.has("location")) x.add("takeOrderLocation", h.get("location"));
      hs.add(x);
    }
    v.add("orderStatusHistories", hs);
    return v;
  }

  /** v3 socket getOrderDetail answer: {"data": HeyCarsOrderDetailModel}. */
  synchronized String heyCarsDetail(int id) {
    JsonObject o = orders.get(id);
    if (o == null) return GSON.toJson(obj("data", JsonNull.INSTANCE));
    JsonObject v = v3Base(o);
    v.addProperty("taxiType", s(o, "taxiType", ""));
    v.addProperty("reservedPrice", d(o, "reservedPrice"));
    if (o.has("arrivedAt")) v.addProperty("driverArrivedStartPointAt", iso(l(o, "arrivedAt")));
    JsonObject owner = driverV3(s(o, "owner"));
    if (owner != null) v.add("owner", owner);
    return GSON.toJson(obj("data", v));
  }

  private JsonObject processingOrder(String phone) {
    for (JsonObject o : orders.values()) if ("taken".equals(s(o, "state")) && phone.equals(s(o, "takenBy"))) return o;
    return null;
  }

  /** v3 order/processing: the driver's current order, or null (empty body = none). */
  synchronized JsonObject processing(JsonObject me) {
    JsonObject o = processingOrder(s(me, "phone"));
    if (o == null) return null;
    JsonObject v = new JsonObject();
    v.addProperty("orderId", String.valueOf(i(o, "orderId")));
    v.addProperty("appProvider", s(o, "orderOrigin", "godTaxi"));
    v.addProperty("status", v3Status(o));
    v.add("startPoint", point(s(o, "startPoint", ""), d(o, "latitude"), d(o, "longitude"), "StartPoint"));
    v.add("endPoint", ends(o));
    return v;
  }

  /** v3 PUT order/status/{id}: DriverArrived(StartPoint) -> RideStarted (content = the passenger's verification code, if the order has one) -> RideFinished. */
  synchronized JsonObject setTripStatus(JsonObject me, int id, Map<String, String> p) {
    JsonObject o = mineTaken(me, id);
    String st = req(p, "status"), cur = s(o, "v3Status", "Taken"), content = p.getOrDefault("content", "");
    switch (st) {
      case "DriverArrived":
      case "DriverArrivedStartPoint":
        if (!cur.equals("Taken")) throw bad("現時狀態不能到達起點");
        o.addProperty("v3Status", "DriverArrived");
        o.addProperty("arrivedAt", now());
        break;
      case "DriverLeaveStartPoint":
        break;
      case "RideStarted":
        if (!in(cur, "Taken", "DriverArrived")) throw bad("現時狀態不能開始行程");
        if (!s(o, "verificationCode", "").isEmpty() && !s(o, "verificationCode").equals(content.trim())) throw bad("驗證碼不正確");
        o.addProperty("v3Status", "RideStarted");
        break;
      case "RideFinished":
        if (!cur.equals("RideStarted")) throw bad("行程尚未開始");
        o.addProperty("v3Status", "RideFinished");
        if ((i(o, "paymentMethod") & CARD) != 0) o.addProperty("paymentStatus", "pending"); // awaiting its e-payment (the pay-later list)
        break;
      default:
        throw bad("不支援的訂單狀態 " + st);
    }
    history(o, st, content, s(me, "phone"));
    o.addProperty("lms", now());
    v3.send(s(me, "phone"), "getOrderDetail", heyCarsDetail(id));
    return new JsonObject();
  }

  /** v3 order/{id}/validatePrice: a reserved price caps the meter; a total above config.maxMeterPrice is flagged. */
  synchronized JsonObject validatePrice(JsonObject me, int id, Map<String, String> p) {
    JsonObject o = order(id);
    if (!fareDue(s(me, "phone"), o)) {
      mineTaken(me, id);
      throw bad("行程尚未完成，未能提交車資");
    }
    JsonObject pr = priceOf(p);
    float meter = (float) d(pr, "price"), fin = meter;
    boolean exceed = false;
    String msg = "";
    if ("ReservedPrice".equals(s(o, "fareType")) && meter > d(o, "reservedPrice")) {
      fin = (float) d(o, "reservedPrice");
      exceed = true;
      msg = "咪錶車資高於預訂價，將按預訂價 $" + fin + " 收費";
    } else if (total(pr) > d(cfg, "maxMeterPrice")) {
      exceed = true;
      msg = "車資總額超出上限 $" + i(cfg, "maxMeterPrice") + "，請確認";
    }
    pr.addProperty("price", fin);
    o.add("validatedPrice", pr);
    JsonObject r = new JsonObject();
    r.addProperty("finalMeterPrice", fin);
    r.addProperty("isPriceExceedLimit", exceed);
    r.addProperty("message", msg);
    return r;
  }

  /** The driver owes a fare on his finished trip, or on his completed e-payment order still unpaid (the pay-later list). */
  private static boolean fareDue(String phone, JsonObject o) {
    return phone.equals(s(o, "takenBy")) && ("taken".equals(s(o, "state")) && in(s(o, "v3Status", ""), "RideFinished", "ConfirmPrice")
        || "completed".equals(s(o, "state")) && "pending".equals(s(o, "paymentStatus")));
  }

  private static JsonObject priceOf(Map<String, String> p) {
    JsonObject pr = new JsonObject();
    for (String k : new String[] {"price", "tunnelFee", "baggageFee", "additionalServiceFee", "driverTips"}) {
      try {
        double v = Double.parseDouble(p.getOrDefault(k, "0").trim());
        if (v < 0) throw bad("車資不能為負數");
        pr.addProperty(k, v);
      } catch (NumberFormatException e) {
        throw bad(k + " 格式不正確");
      }
    }
    return pr;
  }

  /** v3 socket driverSubmitPrice: ConfirmPrice, then the passenger confirms and pays (a failing card gives RideFinished/TransactionFailed). */
  synchronized void submitPrice(String phone, JsonObject p) {
    JsonObject o = orders.get(i(p, "orderId"));
    if (o == null || !fareDue(phone, o)) return;
    Map<String, String> m = new HashMap<>();
    for (Map.Entry<String, JsonElement> e : p.entrySet()) m.put(e.getKey(), e.getValue().getAsString());
    JsonObject pr = priceOf(m);
    o.add("price", pr);
    o.addProperty("v3Status", "ConfirmPrice");
    o.remove("detailStatus");
    history(o, "OrderAmount", String.valueOf(total(pr)), phone);
    v3.send(phone, "getOrderDetail", heyCarsDetail(i(o, "orderId")));
    charge(o);
  }

  private void charge(JsonObject o) {
    if ((i(o, "paymentMethod") & CARD) != 0 && b(o, "clientPaymentFails")) {
      o.remove("clientPaymentFails"); // the passenger's card fails once
      o.addProperty("v3Status", "RideFinished");
      o.addProperty("detailStatus", "TransactionFailed");
      o.addProperty("lms", now());
      v3.send(s(o, "takenBy"), "getOrderDetail", heyCarsDetail(i(o, "orderId")));
    } else {
      complete(o);
    }
  }

  /** v3 socket updateOrderStatus {orderId, status: TransactionPending}: the passenger is charged again. */
  synchronized void updateOrderStatus(String phone, JsonObject p) {
    JsonObject o = orders.get(i(p, "orderId"));
    if (o == null || !phone.equals(s(o, "takenBy")) || !"taken".equals(s(o, "state")) && !"pending".equals(s(o, "paymentStatus"))
        || !"TransactionPending".equals(s(p, "status"))) return;
    o.addProperty("v3Status", "TransactionPending");
    o.remove("detailStatus");
    history(o, "TransactionPending", "", phone);
    charge(o);
  }

  private void complete(JsonObject o) {
    boolean card = (i(o, "paymentMethod") & CARD) != 0;
    touch(o, "completed");
    o.addProperty("v3Status", "Completed");
    o.addProperty("detailStatus", "Success");
    o.addProperty("completedAt", now());
    JsonObject pr = o.has("price") ? o.getAsJsonObject("price") : null;
    if (pr != null) history(o, "TransactionCompleted", String.valueOf(total(pr)), s(o, "takenBy"));
    if (card && pr != null) {
      o.addProperty("paymentStatus", "paid");
      o.addProperty("walletPaymentRecordId", "W" + i(o, "orderId"));
      JsonObject po = new JsonObject();
      po.addProperty("phone", s(o, "takenBy"));
      po.addProperty("orderId", i(o, "orderId"));
      po.addProperty("date", fmt(now()).substring(0, 10) + " 00:00:00");
      po.addProperty("payoutStatus", "waitingForPayout");
      po.addProperty("payoutDate", "");
      po.addProperty("startPoint", s(o, "startPoint", ""));
      po.addProperty("endPoint", s(o, "endPoint", ""));
      po.addProperty("timer", fmt(now()));
      po.addProperty("createDate", fmt(l(o, "createdAt")));
      po.addProperty("taxiFare", round(total(pr) - d(pr, "driverTips")));
      po.addProperty("transactionTips", (int) d(pr, "driverTips"));
      po.addProperty("transferToDriver", round(total(pr) * 0.97));
      payouts.add(po);
    } else {
      o.addProperty("paymentStatus", card ? "pending" : "paid");
      if (card) o.remove("detailStatus"); // no transaction yet: the fare is still to be entered (the pay-later list)
    }
    v3.send(s(o, "takenBy"), "getOrderDetail", heyCarsDetail(i(o, "orderId")));
    pushBadges(s(o, "takenBy"), s(o, "owner"));
  }

  /** Multipart v3 order/{id}/clientPayByCash (optional receipt): the driver took cash; the order completes. */
  synchronized JsonObject payCash(JsonObject me, int id, Map<String, byte[]> f) {
    JsonObject o = mineTaken(me, id);
    if (!in(s(o, "v3Status", ""), "RideFinished", "ConfirmPrice", "TransactionPending")) throw bad("行程尚未完成");
    if (!o.has("price") && o.has("validatedPrice")) o.add("price", o.get("validatedPrice"));
    o.addProperty("paymentMethod", 1);
    if (f.containsKey("receipt")) o.addProperty("receipt", store(f, "receipt"));
    history(o, "CashPayment", "", s(me, "phone"));
    complete(o);
    return obj("orderId", new JsonPrimitive(id), "status", new JsonPrimitive("Completed"));
  }

  /** v3 order/{id}/updateOrderPaymentMethodToCash: the passenger will pay cash instead. */
  synchronized JsonObject switchToCash(JsonObject me, int id) {
    JsonObject o = mineTaken(me, id);
    o.addProperty("paymentMethod", 1);
    o.remove("detailStatus");
    history(o, "CashPayment", "", s(me, "phone"));
    o.addProperty("lms", now());
    return new JsonObject();
  }

  synchronized JsonObject chat(JsonObject me, int id) {
    JsonObject o = order(id);
    String phone = s(me, "phone");
    if (!phone.equals(s(o, "takenBy")) && !phone.equals(s(o, "owner"))) throw new Fail(403, 403, "你與此訂單無關");
    return obj("conversationUrl", new JsonPrimitive("https://message.app.example/conversation/" + id + "?driver=" + phone));
  }

  /** v3 order/{id}/route: straight legs start -> end, 25 km/h. */
  synchronized JsonObject route(JsonObject me, int id) {
    JsonObject o = order(id);
    double m = dist(d(o, "latitude"), d(o, "longitude"), d(o, "endLatitude"), d(o, "endLongitude"));
    JsonArray pts = new JsonArray();
    pts.add(point(s(o, "startPoint", ""), d(o, "latitude"), d(o, "longitude"), "StartPoint"));
    for (JsonElement e : ends(o)) pts.add(e);
    JsonObject r = new JsonObject();
    r.addProperty("orderId", id);
    r.addProperty("distanceInMeter", Math.round(m));
    r.addProperty("durationInSecond", Math.round(m / (25000 / 3600.0)));
    r.add("points", pts);
    return r;
  }

  synchronized JsonObject authWallet(JsonObject me) {
    return obj("accessToken", new JsonPrimitive("wallet-" + i(me, "id") + "-" + UUID.randomUUID().toString().substring(0, 8)));
  }

  /** v3 location/reportLocation and the v3 socket's reportLocation. */
  synchronized JsonObject reportLocation(String phone, JsonObject p) {
    JsonObject d = drivers.get(phone);
    if (d == null) return new JsonObject();
    try {
      JsonObject loc = new JsonObject();
      loc.addProperty("latitude", Double.parseDouble(s(p, "latitude")));
      loc.addProperty("longitude", Double.parseDouble(s(p, "longitude")));
      loc.addProperty("pointType", "TakeOrderLocation");
      loc.addProperty("azimuth", i(p, "azimuth"));
      loc.addProperty("at", now());
      d.add("location", loc);
    } catch (RuntimeException e) {
      throw bad("位置格式不正確");
    }
    return new JsonObject();
  }

  // ---------------------------------------------------------------- records, badges

  private JsonObject record(JsonObject o, JsonObject viewer) {
    JsonObject v = common(o);
    v.addProperty("flags", i(o, "flags") & ~0x30000000); // a record carries its stop count in Stops only
    String owner = s(o, "owner"), taker = s(o, "takenBy");
    JsonObject od = owner == null ? null : drivers.get(owner), td = taker == null ? null : drivers.get(taker);
    JsonObject oc = owner == null ? null : activeCar(owner), tc = taker == null ? null : activeCar(taker);
    v.addProperty("oID", i(o, "orderId"));
    v.addProperty("orderTime", fmt(l(o, "createdAt")));
    v.addProperty("arriveTime", o.has("completedAt") ? fmt(l(o, "completedAt")) : "");
    v.addProperty("hasComplaint", b(o, "complaint"));
    v.addProperty("hasUnhandledComplaint", b(o, "complaint") && !b(o, "complaintHandled"));
    v.addProperty("isAdmin", admin(viewer));
    v.addProperty("ownerPhone", owner == null ? "" : owner);
    v.addProperty("ownerName", od == null ? s(o, "clientName", "") : s(od, "nickName"));
    v.addProperty("ownerLicense", oc == null ? "" : s(oc, "numberPlate"));
    v.addProperty("takenByPhone", taker == null ? "" : taker);
    v.addProperty("takenByName", td == null ? "" : s(td, "nickName"));
    v.addProperty("takenByLicense", tc == null ? "" : s(tc, "numberPlate"));
    v.addProperty("orderPaymentStatus", s(o, "paymentStatus", ""));
    v.addProperty("checkOwn", s(viewer, "phone").equals(owner) ? 1 : 0);
    v.addProperty("verificationCode", s(viewer, "phone").equals(owner) ? s(o, "verificationCode", "") : "");
    v.addProperty("isHighQualityFleetMandatory", b(o, "isHighQualityFleetMandatory") ? 1 : 0);
    return v;
  }

  private List<JsonObject> sorted(Predicate<JsonObject> f) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonObject o : orders.values()) if (f.test(o)) r.add(o);
    r.sort(Comparator.comparingLong(o -> -l(o, "createdAt")));
    return r;
  }

  private JsonArray records(JsonObject me, List<JsonObject> list, Map<String, String> q) {
    List<JsonObject> v = new ArrayList<>();
    String date = q.getOrDefault("date", "");
    for (JsonObject o : list) if (date.isEmpty() || fmt(l(o, "createdAt")).startsWith(date)) v.add(record(o, me));
    return page(v, q);
  }

  /** driverGetRecord/owned|taken[?date][&filter=pendingEPayment]. */
  synchronized JsonArray records(JsonObject me, String kind, Map<String, String> q) {
    String phone = s(me, "phone"), filter = q.getOrDefault("filter", "");
    return records(me, sorted(o -> phone.equals(s(o, kind.equals("owned") ? "owner" : "takenBy"))
        && (!filter.equals("pendingEPayment") || "pending".equals(s(o, "paymentStatus")))), q);
  }

  synchronized JsonArray byDays(JsonObject me, String kind) {
    Map<String, Integer> days = new LinkedHashMap<>();
    for (JsonObject o : sorted(o -> s(me, "phone").equals(s(o, kind.equals("owned") ? "owner" : "takenBy"))))
      days.merge(fmt(l(o, "createdAt")).substring(0, 10), 1, Integer::sum);
    JsonArray a = new JsonArray();
    days.forEach((d, n) -> a.add(obj("orderDate", new JsonPrimitive(d), "sum", new JsonPrimitive(n))));
    return a;
  }

  /** adminRecord[?filter=creditCardPayment|expired|booking|complaint|taken|cancelled|handled]: admins only. */
  synchronized JsonArray adminRecords(JsonObject me, Map<String, String> q) {
    if (!admin(me)) throw new Fail(403, 403, "只限管理員");
    String f = q.getOrDefault("filter", "");
    return records(me, sorted(o -> {
      switch (f) {
        case "creditCardPayment": return (i(o, "paymentMethod") & CARD) != 0;
        case "expired": return "expired".equals(s(o, "state"));
        case "booking": return !s(o, "timeNeeded", "").isEmpty();
        case "complaint": return b(o, "complaint");
        case "taken": return o.has("takenBy");
        case "cancelled": return "cancelled".equals(s(o, "state"));
        case "handled": return b(o, "handled") || b(o, "complaintHandled");
        default: return true;
      }
    }), q);
  }

  synchronized JsonArray ePaymentOrders(JsonObject me, Map<String, String> q) {
    return records(me, sorted(o -> s(me, "phone").equals(s(o, "takenBy")) && (i(o, "paymentMethod") & CARD) != 0 && o.has("paymentStatus")), q);
  }

  synchronized JsonObject badge(JsonObject me) {
    String phone = s(me, "phone");
    boolean adm = admin(me);
    int complaint = 0, expired = 0, expiredClient = 0, ePay = 0;
    for (JsonObject o : orders.values()) {
      boolean mine = phone.equals(s(o, "owner")) || phone.equals(s(o, "takenBy"));
      if (b(o, "complaint") && !b(o, "complaintHandled") && (mine || adm)) complaint++;
      if ("expired".equals(s(o, "state")) && !b(o, "handled")) {
        if (phone.equals(s(o, "owner"))) expired++;
        if (adm && !o.has("owner")) expiredClient++;
      }
      if (phone.equals(s(o, "takenBy")) && "pending".equals(s(o, "paymentStatus"))) ePay++;
    }
    JsonObject r = new JsonObject();
    r.addProperty("pendingComplaint", complaint);
    r.addProperty("expiredOrder", expired);
    r.addProperty("expiredClientOrder", expiredClient);
    r.addProperty("pendingEPaymentCounter", ePay);
    return r;
  }

  /** The CheckOrderFragment badges over the v2 socket: {"data": "<count>"}. */
  void pushBadges(String... phones) {
    for (String p : phones) {
      JsonObject d = p == null ? null : drivers.get(p);
      if (d == null || !v2.online().contains(p)) continue;
      JsonObject bd = badge(d);
      String[][] ev = {{"pendingComplaintBadge", "pendingComplaint"}, {"expiredOrderBadge", "expiredOrder"},
          {"expiredClientOrderBadge", "expiredClientOrder"}, {"pendingEpaymentBadge", "pendingEPaymentCounter"}};
      for (String[] e : ev) v2.send(p, e[0], GSON.toJson(obj("data", new JsonPrimitive(String.valueOf(i(bd, e[1]))))));
    }
  }

  /** After a v2 handshake: the list, the badges and the points. */
  synchronized void greet(String phone) {
    v2.send(phone, "getOrderList", orderListFor(phone));
    pushBadges(phone);
    v2.send(phone, "driverPointUpdate", GSON.toJson(obj("data", new JsonPrimitive(String.valueOf(i(drivers.get(phone), "points"))))));
  }

  /** handleOrder/{id}: the owner (or an admin) marks an expired order or a complaint as dealt with. */
  synchronized JsonObject handleOrder(JsonObject me, int id) {
    JsonObject o = order(id);
    if (!s(me, "phone").equals(s(o, "owner")) && !admin(me)) throw new Fail(403, 403, "你與此訂單無關");
    o.addProperty("handled", true);
    if (admin(me) && b(o, "complaint")) o.addProperty("complaintHandled", true);
    pushBadges(s(me, "phone"), s(o, "owner"), s(o, "takenBy"));
    return new JsonObject();
  }

  synchronized JsonObject reportStatus(JsonObject me, int id) {
    JsonObject o = order(id);
    JsonObject r = new JsonObject();
    r.addProperty("oID", id);
    r.addProperty("reported", b(o, "carSOSReported"));
    r.addProperty("canReport", "carSOS".equalsIgnoreCase(s(o, "orderOrigin", "")) && !b(o, "carSOSReported") && s(me, "phone").equals(s(o, "takenBy")));
    return r;
  }

  // ---------------------------------------------------------------- groups

  private boolean isMember(String gid, String phone) {
    JsonObject g = groups.get(gid);
    return g != null && contains(g.getAsJsonArray("members"), phone);
  }

  private JsonObject group(String gid) {
    JsonObject g = groups.get(gid);
    if (g == null) throw new Fail(404, 404, "找不到車隊");
    return g;
  }

  private JsonObject groupView(JsonObject g) {
    JsonObject v = new JsonObject(), owner = drivers.get(s(g, "owner"));
    v.addProperty("gID", s(g, "gID"));
    v.addProperty("groupName", s(g, "groupName"));
    v.addProperty("groupDesc", s(g, "groupDesc", ""));
    v.addProperty("groupPic", url(s(g, "groupPic")));
    v.addProperty("ownerPhone", s(g, "owner"));
    v.addProperty("ownerName", owner == null ? "" : s(owner, "nickName"));
    return v;
  }

  private JsonArray members(JsonArray phones, Map<String, String> q) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonElement e : phones) {
      JsonObject d = drivers.get(e.getAsString()), car = activeCar(e.getAsString());
      if (d == null) continue;
      list.add(obj("firstName", new JsonPrimitive(s(d, "nickName")), "licensePlate", new JsonPrimitive(car == null ? "" : s(car, "numberPlate")),
          "proPic", new JsonPrimitive(url(s(d, "driversLicensePic"))), "phone", new JsonPrimitive(e.getAsString())));
    }
    return page(list, q);
  }

  synchronized JsonArray groups(Map<String, String> q) {
    List<JsonObject> list = new ArrayList<>();
    for (JsonObject g : groups.values()) list.add(groupView(g));
    return page(list, q);
  }

  synchronized JsonArray myGroups(JsonObject me, boolean approvedOnly) {
    JsonArray a = new JsonArray();
    for (JsonObject g : groups.values())
      if (isMember(s(g, "gID"), s(me, "phone")) || (!approvedOnly && contains(g.getAsJsonArray("pending"), s(me, "phone")))) a.add(groupView(g));
    return a;
  }

  synchronized JsonObject groupDetail(JsonObject me, String gid, Map<String, String> q) {
    JsonObject g = group(gid), v = groupView(g);
    String phone = s(me, "phone");
    boolean member = isMember(gid, phone), pending = contains(g.getAsJsonArray("pending"), phone);
    v.addProperty("admin", phone.equals(s(g, "owner")));
    v.addProperty("member", member);
    v.addProperty("pendingApproval", pending);
    v.addProperty("approveStatus", member ? 1 : pending ? 2 : 0);
    v.addProperty("memberCount", g.getAsJsonArray("members").size());
    v.add("memberList", members(g.getAsJsonArray("members"), q));
    JsonArray flow = new JsonArray();
    JsonObject owner = drivers.get(s(g, "owner"));
    if (owner != null) for (JsonElement e : owner.getAsJsonArray("groupOrderFlow")) flow.add(obj("gID", e));
    v.add("groupOrderFlow", flow);
    return v;
  }

  synchronized JsonArray pendingMembers(JsonObject me, String gid, Map<String, String> q) {
    JsonObject g = ownGroup(me, gid);
    return members(g.getAsJsonArray("pending"), q);
  }

  private JsonObject ownGroup(JsonObject me, String gid) {
    JsonObject g = group(gid);
    if (!s(me, "phone").equals(s(g, "owner"))) throw new Fail(403, 403, "只有車隊管理員可以操作");
    return g;
  }

  /** join, quit, cancel (the join request), default, approve/kick (owner). */
  synchronized JsonObject groupAction(JsonObject me, String action, String gid, Map<String, String> p) {
    String phone = s(me, "phone");
    JsonObject g = action.equals("deleteDefault") ? null : group(gid);
    JsonArray members = g == null ? null : g.getAsJsonArray("members"), pending = g == null ? null : g.getAsJsonArray("pending");
    switch (action) {
      case "join":
        if (contains(members, phone) || contains(pending, phone)) throw bad("你已是成員或已申請");
        pending.add(phone);
        break;
      case "quit":
        if (phone.equals(s(g, "owner"))) throw bad("管理員不能退出自己的車隊");
        if (!members.remove(new JsonPrimitive(phone))) throw bad("你不是此車隊的成員");
        if (gid.equals(s(me, "groupId"))) me.add("groupId", JsonNull.INSTANCE);
        break;
      case "cancel":
        if (!pending.remove(new JsonPrimitive(phone))) throw bad("沒有待批的申請");
        break;
      case "default":
        if (!contains(members, phone)) throw bad("你不是此車隊的成員");
        me.addProperty("groupId", gid);
        break;
      case "deleteDefault":
        me.add("groupId", JsonNull.INSTANCE);
        break;
      case "approve":
      case "kick":
        ownGroup(me, gid);
        String who = req(p, "memberPhone");
        if (action.equals("kick")) {
          if (who.equals(phone) || !members.remove(new JsonPrimitive(who))) throw bad("不能移除此成員");
          JsonObject d = drivers.get(who);
          if (d != null && gid.equals(s(d, "groupId"))) d.add("groupId", JsonNull.INSTANCE);
        } else {
          if (!pending.remove(new JsonPrimitive(who))) throw bad("沒有此申請");
          if ("1".equals(p.get("approve"))) members.add(who);
        }
        break;
      default:
        throw bad(action);
    }
    return new JsonObject();
  }

  /** Multipart POST group (gid null) or PUT group/{gid} (owner). */
  synchronized JsonObject saveGroup(JsonObject me, String gid, Map<String, String> p, Map<String, byte[]> f) {
    JsonObject g;
    if (gid == null) {
      g = new JsonObject();
      g.addProperty("gID", String.valueOf(groups.keySet().stream().mapToInt(Integer::parseInt).max().orElse(0) + 1));
      g.addProperty("owner", s(me, "phone"));
      g.addProperty("taxiType", p.getOrDefault("taxiType", s(me, "taxiType")));
      JsonArray m = new JsonArray();
      m.add(s(me, "phone"));
      g.add("members", m);
      g.add("pending", new JsonArray());
      g.addProperty("groupPic", "placeholder.png");
    } else {
      g = ownGroup(me, gid);
    }
    String name = req(p, "name").trim();
    if (name.isEmpty()) throw bad("請輸入車隊名稱");
    g.addProperty("groupName", name);
    g.addProperty("groupDesc", p.getOrDefault("description", ""));
    if (f.containsKey("groupPic")) g.addProperty("groupPic", store(f, "groupPic"));
    groups.put(s(g, "gID"), g);
    return groupView(g);
  }

  /** ownedGroup: the driver's own groups and the order flow its group orders follow. */
  synchronized JsonArray ownedGroups(JsonObject me) {
    JsonArray a = new JsonArray();
    for (JsonObject g : groups.values())
      if (s(me, "phone").equals(s(g, "owner"))) {
        JsonObject v = groupView(g);
        v.add("groupOrderFlow", me.getAsJsonArray("groupOrderFlow").deepCopy());
        a.add(v);
      }
    return a;
  }

  /** groupOrderFlow {groupOrder}: comma-separated or JSON array of gIDs whose members see the driver's group orders next. */
  synchronized JsonObject setGroupOrderFlow(JsonObject me, Map<String, String> p) {
    String v = req(p, "groupOrder").trim();
    JsonArray flow = new JsonArray();
    for (String gid : v.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
      if (gid.isEmpty()) continue;
      group(gid);
      flow.add(gid);
    }
    me.add("groupOrderFlow", flow);
    return new JsonObject();
  }

  // ---------------------------------------------------------------- blacklist, notices, points, payouts

  synchronized JsonArray blackList(JsonObject me) {
    JsonArray a = new JsonArray();
    for (JsonElement e : me.getAsJsonArray("blackList")) {
      JsonObject d = drivers.get(e.getAsString());
      a.add(obj("driverName", new JsonPrimitive(d == null ? "" : s(d, "nickName")), "phone", e));
    }
    return a;
  }

  synchronized JsonArray blockedBy(JsonObject me) {
    JsonArray a = new JsonArray();
    for (JsonObject d : drivers.values()) if (contains(d.getAsJsonArray("blackList"), s(me, "phone"))) a.add(obj("phoneNumber", d.get("phone")));
    return a;
  }

  private boolean isBlockedBy(JsonObject o, String phone) {
    JsonObject owner = drivers.get(s(o, "owner", ""));
    return owner != null && contains(owner.getAsJsonArray("blackList"), phone);
  }

  /** POST/DELETE blackList/{phone or driver id}; the other driver hears blackListedBy / unBlackListedBy. */
  synchronized JsonObject block(JsonObject me, String who, boolean on) {
    JsonObject d = drivers.get(who);
    if (d == null) for (JsonObject x : drivers.values()) if (String.valueOf(i(x, "id")).equals(who)) d = x;
    if (d == null || d == me) throw bad("找不到此司機");
    JsonArray list = me.getAsJsonArray("blackList");
    JsonPrimitive ph = new JsonPrimitive(s(d, "phone"));
    if (on == list.contains(ph)) throw bad(on ? "已在黑名單" : "不在黑名單");
    if (on) list.add(ph);
    else list.remove(ph);
    v2.send(s(d, "phone"), on ? "blackListedBy" : "unBlackListedBy", GSON.toJson(obj("data", me.get("phone"))));
    return new JsonObject();
  }

  synchronized JsonArray notices() { return notices.deepCopy(); }

  synchronized JsonObject points(JsonObject me) {
    return obj("nickName", me.get("nickName"), "phone", me.get("phone"), "points", me.get("points"));
  }

  /** pointHistory: by day, newest first. */
  synchronized JsonArray pointHistory(JsonObject me) {
    Map<String, JsonArray> days = new LinkedHashMap<>();
    List<JsonObject> mine = mine(pointHistory, me, "timer");
    for (JsonObject h : mine) {
      JsonObject v = h.deepCopy();
      v.remove("phone");
      days.computeIfAbsent(s(h, "timer").substring(0, 10), k -> new JsonArray()).add(v);
    }
    JsonArray a = new JsonArray();
    days.forEach((d, l) -> a.add(obj("date", new JsonPrimitive(d), "data", l)));
    return a;
  }

  synchronized JsonArray pointPurchases(JsonObject me) {
    JsonArray a = new JsonArray();
    for (JsonObject h : mine(pointPurchases, me, "createDate")) a.add(obj("createDate", h.get("createDate"), "point", h.get("point"), "status", h.get("status")));
    return a;
  }

  /** Multipart pointPurchase: a request that waits (processing) for the office to see the transfer. */
  synchronized JsonObject pointPurchase(JsonObject me, Map<String, String> p, Map<String, byte[]> f) {
    int pts;
    try {
      pts = Integer.parseInt(req(p, "points").trim());
    } catch (NumberFormatException e) {
      throw bad("積分數目不正確");
    }
    if (pts <= 0) throw bad("積分數目不正確");
    String bank = p.getOrDefault("bankCode", "");
    if (!bank.isEmpty() && banks.asList().stream().noneMatch(x -> bank.equals(s(x.getAsJsonObject(), "bankCode")))) throw bad("銀行不正確");
    JsonObject h = new JsonObject();
    h.addProperty("phone", s(me, "phone"));
    h.addProperty("createDate", fmt(now()));
    h.addProperty("point", pts);
    h.addProperty("status", "processing");
    h.addProperty("paymentMethod", req(p, "paymentMethod"));
    h.addProperty("bankCode", bank);
    h.addProperty("transferDate", p.getOrDefault("transferDate", ""));
    if (f.containsKey("receipt")) h.addProperty("receipt", url(store(f, "receipt")));
    pointPurchases.add(h);
    return h;
  }

  /** payoutHistory: per status, per day totals. */
  synchronized JsonObject payoutHistory(JsonObject me) {
    JsonObject r = new JsonObject();
    for (String st : new String[] {"waitingForPayout", "processing", "payoutCompleted"}) {
      Map<String, Double> days = new LinkedHashMap<>();
      for (JsonObject po : mine(payouts, me, "date")) if (st.equals(s(po, "payoutStatus"))) days.merge(s(po, "date"), d(po, "transferToDriver"), Double::sum);
      JsonArray a = new JsonArray();
      days.forEach((d, t) -> a.add(obj("date", new JsonPrimitive(d), "total", new JsonPrimitive(round(t)))));
      r.add(st, a);
    }
    return r;
  }

  /** payoutHistory/{date}: "yyyy-MM-dd[ HH:mm:ss]" (the time part may be cut off by the request line). */
  synchronized JsonObject payoutDay(JsonObject me, String date) {
    String day = date.length() >= 10 ? date.substring(0, 10) : date;
    JsonObject r = new JsonObject();
    JsonArray list = new JsonArray();
    double[] sums = new double[3];
    List<String> st = java.util.Arrays.asList("waitingForPayout", "processing", "payoutCompleted");
    for (JsonObject po : mine(payouts, me, "date")) {
      if (!s(po, "date").startsWith(day)) continue;
      int k = st.indexOf(s(po, "payoutStatus"));
      if (k >= 0) sums[k] += d(po, "transferToDriver");
      JsonObject v = po.deepCopy();
      v.remove("phone");
      list.add(v);
    }
    for (int k = 0; k < 3; k++) r.addProperty(st.get(k), round(sums[k]));
    r.add("orderList", list);
    return r;
  }

  private List<JsonObject> mine(JsonArray a, JsonObject me, String dateKey) {
    List<JsonObject> r = new ArrayList<>();
    for (JsonElement e : a) if (s(me, "phone").equals(s(e.getAsJsonObject(), "phone"))) r.add(e.getAsJsonObject());
    r.sort(Comparator.comparing((JsonObject o) -> s(o, dateKey)).reversed());
    return r;
  }

  // ---------------------------------------------------------------- helpers

  static long now() { return System.currentTimeMillis(); }

  private static boolean admin(JsonObject d) { return d != null && in(s(d, "type"), "Admin", "SuperAdmin"); }

  /** Stores an uploaded file; returns its name under /files/ (the "placeholder.png" seed picture when none was sent). */
  private String store(Map<String, byte[]> f, String field) {
    byte[] data = f.get(field);
    if (data == null) return "placeholder.png";
    String name = field + "-" + UUID.randomUUID().toString().substring(0, 8) + ".jpg";
    files.put(name, data);
    return name;
  }

  static String url(String name) {
    return name == null || name.isEmpty() || name.startsWith("http") ? (name == null ? "" : name) : FILES + name;
  }

  private static JsonArray page(List<JsonObject> list, Map<String, String> q) {
    int start = 0, limit = Integer.MAX_VALUE;
    try {
      if (q.containsKey("start")) start = Math.max(0, Integer.parseInt(q.get("start")));
      if (q.containsKey("limit")) limit = Math.max(0, Integer.parseInt(q.get("limit")));
    } catch (NumberFormatException e) {
      throw bad("start/limit 格式不正確");
    }
    JsonArray a = new JsonArray();
    for (int k = start; k < list.size() && k < start + (long) limit; k++) a.add(list.get(k));
    return a;
  }

  static JsonArray payNames(int mask) {
    JsonArray a = new JsonArray();
    for (int k = 0; k < PAY.length; k++) if (!PAY[k].isEmpty() && (mask & (1 << k)) != 0) a.add(PAY[k]);
    return a;
  }

  private static JsonArray names(int flags, int[] bits, String... names) {
    JsonArray a = new JsonArray();
    for (int k = 0; k < bits.length; k++) if ((flags & bits[k]) != 0) a.add(names[k]);
    return a;
  }

  private static double total(JsonObject pr) {
    return round(d(pr, "price") + d(pr, "tunnelFee") + d(pr, "baggageFee") + d(pr, "additionalServiceFee") + d(pr, "driverTips"));
  }

  private static double round(double v) { return Math.round(v * 100) / 100.0; }

  private static double dist(double lat1, double lng1, double lat2, double lng2) {
    double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
    double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
    return 2 * r * Math.asin(Math.sqrt(a));
  }

  static String hmac(String key, String data) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
      StringBuilder b = new StringBuilder();
      for (byte x : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x & 0xff));
      return b.toString();
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  static String fmt(long ms) { return format("yyyy-MM-dd HH:mm:ss", "Asia/Hong_Kong").format(new Date(ms)); }

  static String iso(long ms) { return format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "UTC").format(new Date(ms)); }

  /** A "yyyy-MM-dd HH:mm:ss" time (the app's timeNeeded, Hong Kong time) in ms. */
  static long hk(String time) {
    try {
      return format("yyyy-MM-dd HH:mm:ss", "Asia/Hong_Kong").parse(time).getTime();
    } catch (java.text.ParseException e) {
      throw bad("時間格式不正確: " + time);
    }
  }

  private static SimpleDateFormat format(String pattern, String zone) {
    SimpleDateFormat f = new SimpleDateFormat(pattern);
    f.setTimeZone(TimeZone.getTimeZone(zone));
    return f;
  }

  static String req(Map<String, String> p, String k) {
    String v = p.get(k);
    if (v == null) throw bad("缺少參數 " + k);
    return v;
  }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int k = 0; k < kv.length; k += 2) o.add((String) kv[k], (JsonElement) kv[k + 1]);
    return o;
  }

  private static boolean in(String v, String... set) { return v != null && java.util.Arrays.asList(set).contains(v); }

  private static boolean contains(JsonArray a, String v) { return a != null && a.contains(new JsonPrimitive(v)); }

  /** Changes every string value equal to from (a phone number) into to. */
  private static void replace(JsonElement e, String from, String to) {
    if (e.isJsonObject()) {
      for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
        if (x.getValue().isJsonPrimitive() && from.equals(x.getValue().getAsString())) x.setValue(new JsonPrimitive(to));
        else replace(x.getValue(), from, to);
      }
    } else if (e.isJsonArray()) {
      JsonArray a = e.getAsJsonArray();
      for (int k = 0; k < a.size(); k++) {
        if (a.get(k).isJsonPrimitive() && from.equals(a.get(k).getAsString())) a.set(k, new JsonPrimitive(to));
        else replace(a.get(k), from, to);
      }
    }
  }

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? null : e.getAsString();
  }

  static String s(JsonObject o, String k, String def) {
    String v = s(o, k);
    return v == null ? def : v;
  }

  static int i(JsonObject o, String k) { return (int) d(o, k); }

  static long l(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsLong();
  }

  static double d(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? 0 : e.getAsDouble();
  }

  static boolean b(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e != null && !e.isJsonNull() && e.getAsBoolean();
  }
}
