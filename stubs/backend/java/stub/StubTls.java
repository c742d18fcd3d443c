/*
 * Stand-in for the ride-hailing app's servers (tests and local runs only, never shipped): server-side
 * TLS for the stand-in REST and socket.io servers. The key store is made at build time by
 * tools/StubCerts.java (keytool); the test JVM trusts it through -Djavax.net.ssl.trustStore.
 */
package stub;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** The stand-in servers' key: -Dstub.keyStore (PKCS12, default target/stub-tls/server.p12), -Dstub.keyStorePassword. */
final class StubTls {
  private StubTls() {}

  static String keyStorePath() {
    return System.getProperty("stub.keyStore", "target/stub-tls/server.p12");
  }

  static char[] password() {
    return System.getProperty("stub.keyStorePassword", "changeit").toCharArray();
  }

  private static SSLContext context;

  /** SunJSSE serves both stand-in servers, whatever Robolectric puts first in the provider list. */
  static synchronized SSLContext serverContext() throws Exception {
    if (context != null) return context;
    initSunJsseWithoutConscrypt();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = Files.newInputStream(Paths.get(keyStorePath()))) {
      ks.load(in, password());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    kmf.init(ks, password());
    SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
    ctx.init(kmf.getKeyManagers(), null, null);
    return context = ctx;
  }

  /**
   * Robolectric puts Conscrypt at position 1 of the JVM-wide provider list. If SunJSSE is first
   * initialised then, it picks up Conscrypt's AlgorithmParameters("EC"), fails on the binary-field
   * curves and stays broken for the JVM's life. So SunJSSE is initialised once without Conscrypt.
   */
  static void initSunJsseWithoutConscrypt() throws Exception {
    Provider[] all = Security.getProviders();
    int pos = Arrays.asList(all).indexOf(Security.getProvider("Conscrypt"));
    Provider conscrypt = pos < 0 ? null : all[pos];
    if (conscrypt != null) Security.removeProvider(conscrypt.getName());
    try {
      SSLContext warm = SSLContext.getInstance("TLS", "SunJSSE");
      warm.init(null, null, null);
      warm.createSSLEngine();
    } finally {
      if (conscrypt != null) Security.insertProviderAt(conscrypt, pos + 1);
    }
  }
}
