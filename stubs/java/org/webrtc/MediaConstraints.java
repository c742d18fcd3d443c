/*
 * Stand-in for org.webrtc.MediaConstraints of the WebRTC Android library. The real library loads an
 * Android native library (libjingle_peerconnection_so), which cannot load on the JVM under
 * Robolectric: the UnsatisfiedLinkError gets past WebRTCManager's catch (Exception) and kills
 * Application.onCreate. Plain Java with no native code, holding only the members the app's code
 * calls.
 */
package org.webrtc;

/** The app only passes constraints on. */
public class MediaConstraints {
}
