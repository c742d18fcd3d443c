package com.elbetra.taxi_driver.manager;

import android.content.Context;
import android.util.Log;

import java.util.List;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.NetworkMonitor;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

/**
 * WebRTC Manager - Singleton
 *
 * Holds one shared PeerConnectionFactory that is used to create
 * PeerConnections, audio sources and audio tracks.
 */
public class WebRTCManager {
    private static final String TAG = "WebRTCManager";

    private static WebRTCManager instance;
    private boolean isInitialized = false;
    private PeerConnectionFactory peerConnectionFactory;

    /**
     * Private constructor - singleton pattern
     */
    private WebRTCManager() {
    }

    /**
     * Get singleton instance
     * 
     * @return WebRTCManager instance
     */
    public static synchronized WebRTCManager getInstance() {
        // Created lazily. The method is synchronized, so concurrent first callers share one
        // instance.
        if (instance == null) {
            instance = new WebRTCManager();
        }
        return instance;
    }

    /**
     * Initialize WebRTC and create the shared PeerConnectionFactory.
     * If already initialized, this method does nothing
     * 
     * @param context Application context
     */
    public synchronized void initialize(Context context) {
        // Repeat calls do nothing, so only the context from the first successful call is used.
        if (isInitialized) {
            Log.d(TAG, "WebRTC already initialized, skipping...");
            return;
        }

        try {
            Log.d(TAG, "Initializing WebRTC globally...");

            PeerConnectionFactory.InitializationOptions initializationOptions =
                    PeerConnectionFactory.InitializationOptions.builder(context.getApplicationContext())
                            .setEnableInternalTracer(false) // Disable internal tracing
                            .createInitializationOptions();

            // PeerConnectionFactory.initialize has to run before any factory is built.
            PeerConnectionFactory.initialize(initializationOptions);

            // Create the PeerConnectionFactory that is shared by all callers
            peerConnectionFactory = PeerConnectionFactory.builder()
                    .createPeerConnectionFactory();

            isInitialized = true;
            Log.d(TAG, "WebRTC initialized successfully (audio-only, global singleton)");

        } catch (Exception e) {
            Log.e(TAG, "Failed to initialize WebRTC: " + e.getMessage(), e);
            // After a failure the flag stays false, so a later initialize call tries again.
            isInitialized = false;
        }
    }

    /**
     * Check if WebRTC is initialized
     * 
     * @return true if initialized, false otherwise
     */
    public boolean isInitialized() {
        return isInitialized;
    }

    /**
     * Get the shared PeerConnectionFactory instance
     * 
     * @return PeerConnectionFactory instance, or null if not initialized
     */
    public PeerConnectionFactory getPeerConnectionFactory() {
        if (!isInitialized) {
            Log.e(TAG, "WebRTC not initialized! Call initialize() first.");
            return null;
        }
        return peerConnectionFactory;
    }

    /**
     * Create a PeerConnection using the shared PeerConnectionFactory
     * 
     * @param iceServers List of ICE servers to use
     * @param observer PeerConnection.Observer to receive callbacks
     * @return PeerConnection instance, or null if creation fails
     */
    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers,
            PeerConnection.Observer observer) {
        // The create methods return null rather than throw, whether WebRTC is not initialized or
        // the factory throws. Callers must check for null.
        if (!isInitialized || peerConnectionFactory == null) {
            Log.e(TAG, "Cannot create PeerConnection: WebRTC not initialized");
            return null;
        }

        try {
            PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
            PeerConnection peerConnection = peerConnectionFactory.createPeerConnection(rtcConfig, observer);

            if (peerConnection != null) {
                Log.d(TAG, "PeerConnection created successfully");
            } else {
                Log.e(TAG, "Failed to create PeerConnection: factory returned null");
            }

            return peerConnection;
        } catch (Exception e) {
            Log.e(TAG, "Failed to create PeerConnection: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Create an AudioSource using the shared PeerConnectionFactory
     * 
     * @param audioSourceOptions Audio source options
     * @return AudioSource instance, or null if creation fails
     */
    public AudioSource createAudioSource(MediaConstraints audioSourceOptions) {
        if (!isInitialized || peerConnectionFactory == null) {
            Log.e(TAG, "Cannot create AudioSource: WebRTC not initialized");
            return null;
        }

        try {
            AudioSource audioSource = peerConnectionFactory.createAudioSource(audioSourceOptions);

            if (audioSource != null) {
                Log.d(TAG, "AudioSource created successfully");
            } else {
                Log.e(TAG, "Failed to create AudioSource: factory returned null");
            }

            return audioSource;
        } catch (Exception e) {
            Log.e(TAG, "Failed to create AudioSource: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Create an AudioTrack using the shared PeerConnectionFactory
     * 
     * @param audioSource AudioSource instance
     * @param trackId Track ID
     * @return AudioTrack instance, or null if creation fails
     */
    public AudioTrack createAudioTrack(AudioSource audioSource, String trackId) {
        if (!isInitialized || peerConnectionFactory == null) {
            Log.e(TAG, "Cannot create AudioTrack: WebRTC not initialized");
            return null;
        }

        try {
            // The factory takes the track id first and the source second.
            AudioTrack audioTrack = peerConnectionFactory.createAudioTrack(trackId, audioSource);

            if (audioTrack != null) {
                Log.d(TAG, "AudioTrack created successfully with ID: " + trackId);
            } else {
                Log.e(TAG, "Failed to create AudioTrack: factory returned null");
            }

            return audioTrack;
        } catch (Exception e) {
            Log.e(TAG, "Failed to create AudioTrack: " + e.getMessage(), e);
            return null;
        }
    }

    /**
     * Dispose the PeerConnectionFactory and mark WebRTC as not initialized.
     */
    public synchronized void dispose() {
        Log.w(TAG, "dispose() called - this should only be called when app is terminating");
        
        try {
            if (peerConnectionFactory != null) {
                // After this, getPeerConnectionFactory returns null until initialize builds a new
                // factory.
                peerConnectionFactory.dispose();
                peerConnectionFactory = null;
                Log.d(TAG, "PeerConnectionFactory disposed");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error disposing PeerConnectionFactory: " + e.getMessage(), e);
        }
        
        isInitialized = false;
    }

    /**
     * Logs a stop request for the shared NetworkMonitor; nothing is actually stopped.
     */
    public void stopNetworkMonitor() {
        try {
            NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
            if (networkMonitor != null) {
                Log.d(TAG, "NetworkMonitor stop requested (shared by all PeerConnections)");
            }
        } catch (Exception e) {
            Log.e(TAG, "Failed to stop NetworkMonitor: " + e.getMessage(), e);
        }
    }
}
