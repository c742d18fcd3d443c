/*
 * Stand-in for org.webrtc.AudioSource of the WebRTC Android library. The real library loads an
 * Android native library (libjingle_peerconnection_so), which cannot load on the JVM under
 * Robolectric: the UnsatisfiedLinkError gets past WebRTCManager's catch (Exception) and kills
 * Application.onCreate. Plain Java with no native code, holding only the members the app's code
 * calls.
 */
package org.webrtc;

public class AudioSource {
    private final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }

    /** Nothing native to free. */
    public void dispose() {
    }
}
