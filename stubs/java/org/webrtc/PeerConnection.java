/*
 * Stand-in for org.webrtc.PeerConnection of the WebRTC Android library. The real library loads an
 * Android native library (libjingle_peerconnection_so), which cannot load on the JVM under
 * Robolectric: the UnsatisfiedLinkError gets past WebRTCManager's catch (Exception) and kills
 * Application.onCreate. Plain Java with no native code, holding only the members the app's code
 * calls.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    private final RTCConfiguration rtcConfig;
    private final Observer observer;

    PeerConnection(RTCConfiguration rtcConfig, Observer observer) {
        this.rtcConfig = rtcConfig;
        this.observer = observer;
    }

    /** No transport is opened, so there is nothing to close or free. */
    public void close() {
    }

    /**
     * Does nothing, unlike WebRTC, where dispose also closes the connection and frees its native
     * object.
     */
    public void dispose() {
    }

    /** Nothing in the app builds one; it only appears in the type of a list. */
    public static class IceServer {
    }

    /** The app only passes observers on; it declares none of the callbacks. */
    public interface Observer {
    }

    public static class RTCConfiguration {
        private final List<IceServer> iceServers;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = new ArrayList<>(iceServers);
        }
    }
}
