/*
 * Stand-in for the ride-hailing app's servers (tests and local runs only, never shipped): starts the
 * REST server (both API hosts) and the two socket.io servers on port 443 of the addresses the app's
 * own host names resolve to. The JVM must run with the stand-in settings (pom.xml stub.jvmArgs):
 *   -Djdk.net.hosts.file=stubs/backend/hosts           the app's hosts -> 127.0.0.1 / .2 / .3
 *   -Djavax.net.ssl.trustStore=target/stub-tls/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit
 *   -Djavax.net.ssl.trustStoreType=PKCS12                clients trust the stand-in certificate
 *   -Dstub.keyStore=target/stub-tls/server.p12 -Dstub.keyStorePassword=changeit   the servers' key
 * Tests: StubBackend.start() (once per JVM, stopped at exit; nothing with -Dstub.external=true),
 * StubBackend.reset() for fresh seed data, StubBackend.stop().
 * By hand: mvn -q test-compile exec:exec@stub-server (runs main; Ctrl-C stops it).
 */
package stub;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class StubBackend {
  public static final String REST_V2 = "apiv2.ride-hailing.example", REST_V3 = "apiv3.ride-hailing.example";
  public static final String SOCKET_V2 = "apiv2.socket-host.example", SOCKET_V3 = "apiv3.socket-host.example";
  public static final int PORT = Integer.getInteger("stub.port", 443);

  private static StubBackend running;
  private final StubState state = new StubState();
  private final StubRestServer rest;
  private final StubSocketServer socketV2, socketV3;
  private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "stub-clock");
    t.setDaemon(true);
    return t;
  });

  private StubBackend() throws Exception {
    InetAddress restAddr = InetAddress.getByName(REST_V2);
    if (!restAddr.equals(InetAddress.getByName(REST_V3))) throw new IllegalStateException(REST_V2 + " and " + REST_V3 + " must map to one address");
    rest = new StubRestServer(state, new InetSocketAddress(restAddr, PORT), StubTls.serverContext());
    socketV2 = new StubSocketServer(state, false, InetAddress.getByName(SOCKET_V2).getHostAddress(), PORT);
    socketV3 = new StubSocketServer(state, true, InetAddress.getByName(SOCKET_V3).getHostAddress(), PORT);
    state.v2 = socketV2;
    state.v3 = socketV3;
    clock.scheduleWithFixedDelay(() -> {
      try {
        state.tick();
      } catch (RuntimeException e) {
        e.printStackTrace();
      }
    }, 1, 1, TimeUnit.SECONDS);
  }

  /** Starts the stand-in once per JVM (stopped at exit); with -Dstub.external=true one started by hand is used and nothing starts. */
  public static synchronized void start() throws Exception {
    if (running != null || Boolean.getBoolean("stub.external")) return;
    try {
      running = new StubBackend();
    } catch (java.net.BindException e) {
      throw new IllegalStateException("port " + PORT + " is taken (" + e.getMessage() + "): is a stand-in already running? "
          + "Then run with -Dstub.external=true", e);
    }
    Runtime.getRuntime().addShutdownHook(new Thread(StubBackend::stop, "stub-backend-stop"));
  }

  public static synchronized void stop() {
    if (running == null) return;
    running.clock.shutdownNow();
    running.socketV3.close();
    running.socketV2.close();
    running.rest.close();
    running = null;
  }

  /** Back to the seed data (stubs/backend/resources/stub/backend-data.json); logins and changes are dropped. */
  public static synchronized void reset() { state().reset(); }

  /** The in-process state (tests may look into it, e.g. state().tokenFor("91234567") to skip the login screen). */
  public static synchronized StubState state() {
    if (running == null) throw new IllegalStateException("the stand-in backend is not running in this JVM (StubBackend.start())");
    return running.state;
  }

  public static void main(String[] args) throws Exception {
    start();
    System.out.println("stand-in backend up: REST " + running.rest.address() + " (" + REST_V2 + ", " + REST_V3 + "), socket.io "
        + InetAddress.getByName(SOCKET_V2).getHostAddress() + ":" + PORT + " (" + SOCKET_V2 + "), "
        + InetAddress.getByName(SOCKET_V3).getHostAddress() + ":" + PORT + " (" + SOCKET_V3 + "); Ctrl-C stops it");
    Thread.currentThread().join();
  }
}
