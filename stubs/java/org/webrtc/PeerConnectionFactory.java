/*
 * Stand-in for org.webrtc.PeerConnectionFactory of the WebRTC Android library. The real library
 * loads an Android native library (libjingle_peerconnection_so), which cannot load on the JVM under
 * Robolectric: the UnsatisfiedLinkError gets past WebRTCManager's catch (Exception) and kills
 * Application.onCreate. Plain Java with no native code, holding only the members the app's code
 * calls.
 */
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static boolean initialized;

    private PeerConnectionFactory() {
    }

    /** Must run before {@link Builder#createPeerConnectionFactory()}. */
    public static synchronized void initialize(InitializationOptions options) {
        // Ignores the options and loads nothing, unlike WebRTC, which loads its native library and
        // applies the options here.
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Always returns a new connection, even after dispose, unlike WebRTC, which throws
     * IllegalStateException once the factory is disposed.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(rtcConfig, observer);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource(constraints);
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id, source);
    }

    /** Nothing native to free. */
    public void dispose() {
    }

    public static class InitializationOptions {
        private final Context applicationContext;
        private final boolean enableInternalTracer;

        private InitializationOptions(Context applicationContext, boolean enableInternalTracer) {
            this.applicationContext = applicationContext;
            this.enableInternalTracer = enableInternalTracer;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;
            private boolean enableInternalTracer;

            private Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                this.enableInternalTracer = enableInternalTracer;
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext, enableInternalTracer);
            }
        }
    }

    public static class Builder {
        private Builder() {
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            synchronized (PeerConnectionFactory.class) {
                if (!initialized) {
                    throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory");
                }
            }
            return new PeerConnectionFactory();
        }
    }
}
