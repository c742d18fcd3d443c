/*
 * Stand-in for org.webrtc.AudioTrack of the WebRTC Android library. The real library loads an
 * Android native library (libjingle_peerconnection_so), which cannot load on the JVM under
 * Robolectric: the UnsatisfiedLinkError gets past WebRTCManager's catch (Exception) and kills
 * Application.onCreate. Plain Java with no native code, holding only the members the app's code
 * calls.
 */
package org.webrtc;

public class AudioTrack {
    private final String id;
    private final AudioSource source;

    AudioTrack(String id, AudioSource source) {
        this.id = id;
        this.source = source;
    }

    /** Nothing native to free. */
    public void dispose() {
    }
}
