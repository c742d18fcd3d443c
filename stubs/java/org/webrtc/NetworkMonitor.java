/*
 * Stand-in for org.webrtc.NetworkMonitor of the WebRTC Android library. The real library loads an
 * Android native library (libjingle_peerconnection_so), which cannot load on the JVM under
 * Robolectric: the UnsatisfiedLinkError gets past WebRTCManager's catch (Exception) and kills
 * Application.onCreate. Plain Java with no native code, holding only the members the app's code
 * calls.
 */
package org.webrtc;

public class NetworkMonitor {
    private static final NetworkMonitor instance = new NetworkMonitor();

    private NetworkMonitor() {
    }

    public static NetworkMonitor getInstance() {
        return instance;
    }
}
