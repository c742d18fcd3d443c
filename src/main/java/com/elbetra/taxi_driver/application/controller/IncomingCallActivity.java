/*
 * Runs one passenger voice call from ringing to hang-up on a single screen with three view groups:
 * incoming (answer or reject), outgoing (dialling) and in-call controls. Every launch, first or
 * later, goes through handleIntent, which clears the pending-call record and then declines,
 * answers or shows a group. Answering and dialling open local WebRTC audio through startAudio, and
 * endCall or onDestroy free it through releaseAudio. These paths share isCallConnected, isMuted,
 * isSpeakerOn and the three WebRTC objects, and the call state is copied into shared preferences
 * so other code can tell whether the screen is up and connected.
 */
package com.elbetra.taxi_driver.application.controller;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.elbetra.taxi_driver.manager.WebRTCManager;
import com.elbetra.taxi_driver.services.IncomingCallService;
import com.obnolix.godtaxi.driver.databinding.ActivityIncomingCallBinding;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Call screen for a passenger call. Extras: "godTaxiOrderId", "appProvider", "callerName",
 * "isOutgoingCall" and "action" (ACTION_ANSWER / ACTION_DECLINE from the call notification's
 * buttons). Launched single-top, so a later launch (e.g. a notification button pressed while the
 * screen is already showing) arrives in onNewIntent.
 * Writes "isInIncomingCallActivity" and "isCallConnected" in "userInformation", read by
 * AppStateHelper.
 */
public class IncomingCallActivity extends Activity {

    private static final String TAG = "IncomingCallActivity";

    /**
     * Values of the "action" extra; any other value, or none, only shows the call.
     */
    public static final String ACTION_ANSWER = "ACTION_ANSWER";
    public static final String ACTION_DECLINE = "ACTION_DECLINE";

    /**
     * Timer tick in milliseconds, and also the divisor that turns elapsed uptime into whole
     * seconds.
     */
    private static final long TIMER_INTERVAL = 1000;

    private ActivityIncomingCallBinding binding;
    private AudioManager audioManager;

    private String godTaxiOrderId;
    private String callerName;

    /**
     * True only after answerCall has opened audio; while it is true, handleIntent ignores every
     * launch except a decline.
     */
    private boolean isCallConnected = false;
    /**
     * Requested mute and speaker states; startAudio applies them when audio opens, so a toggle
     * made before answering still takes effect, and releaseAudio resets both to false.
     */
    private boolean isMuted = false;
    private boolean isSpeakerOn = false;

    /**
     * Created together by startAudio and freed together by releaseAudio; a non-null
     * localAudioTrack means audio is already open.
     */
    private PeerConnection peerConnection;
    private AudioSource audioSource;
    private AudioTrack localAudioTrack;

    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Start of the call on the uptime clock, the same clock postAtTime uses, so changes to the
     * wall clock do not move the timer.
     */
    private long callStartTime;
    private final Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // Example: 125000 ms after callStartTime gives 125 s, shown as 02:05, and the next
            // tick is scheduled for callStartTime + 126000.
            long seconds = (SystemClock.uptimeMillis() - callStartTime) / TIMER_INTERVAL;
            binding.callControlCallTimerText.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
            // Next tick on the next whole second of the call, so late ticks don't add up.
            timerHandler.postAtTime(this, callStartTime + (seconds + 1) * TIMER_INTERVAL);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manifest also declares showWhenLocked / turnScreenOn for the full-screen intent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = ActivityIncomingCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        binding.debugScrollView.setVisibility(View.GONE);

        // One listener serves all eight buttons; reject, outgoing reject and close all end the
        // call, and the paired mute and speaker buttons share one toggle because only one group is
        // visible at a time.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == binding.incomingCallAnswerButton) {
                    answerCall();
                } else if (view == binding.incomingCallRejectButton || view == binding.outgoingCallRejectButton
                        || view == binding.callControlCloseButton) {
                    endCall();
                } else if (view == binding.outgoingCallMuteButton || view == binding.callControlMuteButton) {
                    toggleMute();
                } else if (view == binding.outgoingCallSpeakerButton || view == binding.callControlSpeakerButton) {
                    toggleSpeaker();
                }
            }
        };
        binding.incomingCallAnswerButton.setOnClickListener(listener);
        binding.incomingCallRejectButton.setOnClickListener(listener);
        binding.outgoingCallRejectButton.setOnClickListener(listener);
        binding.outgoingCallMuteButton.setOnClickListener(listener);
        binding.outgoingCallSpeakerButton.setOnClickListener(listener);
        binding.callControlCloseButton.setOnClickListener(listener);
        binding.callControlMuteButton.setOnClickListener(listener);
        binding.callControlSpeakerButton.setOnClickListener(listener);

        // Written before handleIntent so the flags already say the screen is up when the call is
        // shown; a new activity always starts with isCallConnected false.
        SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isInIncomingCallActivity", true);
        editor.putBoolean("isCallConnected", false);
        editor.apply();

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest launch.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacks(timerRunnable);
        releaseAudio();

        // Clears both flags however the screen closes, including after endCall, where the
        // releaseAudio call above finds nothing held and returns at once.
        SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isInIncomingCallActivity", false);
        editor.putBoolean("isCallConnected", false);
        editor.apply();
        super.onDestroy();
    }

    /**
     * A button action applies to the call on screen. A launch without one shows the call, unless
     * a call is already connected (that call keeps the screen).
     */
    private void handleIntent(Intent intent) {
        String action = intent.getStringExtra("action");
        Log.d(TAG, "handleIntent: action=" + action + ", godTaxiOrderId=" + intent.getStringExtra("godTaxiOrderId")
                + ", appProvider=" + intent.getStringExtra("appProvider"));

        // Example: pressing answer on the notification during a connected call changes nothing,
        // while decline still ends it.
        if (isCallConnected && !ACTION_DECLINE.equals(action)) {
            return;
        }

        // Overwritten on every handled launch, so the log lines, the display name and the audio
        // track id follow the newest intent.
        godTaxiOrderId = intent.getStringExtra("godTaxiOrderId");
        callerName = intent.getStringExtra("callerName");

        // This call is being handled now, so ApplicationController must not launch it again.
        clearPendingCall();

        if (ACTION_DECLINE.equals(action)) {
            endCall();
        } else if (ACTION_ANSWER.equals(action)) {
            answerCall();
        } else if (intent.getBooleanExtra("isOutgoingCall", false)) {
            showOutgoingCall();
        } else {
            showIncomingCall();
        }
    }

    /**
     * A non-empty caller name wins; otherwise a fallback label is built from the order id.
     */
    private String getDisplayName() {
        if (callerName != null && !callerName.isEmpty()) {
            return callerName;
        }
        return "乘客：訂單 #" + godTaxiOrderId;
    }

    private void showIncomingCall() {
        binding.incomingCallCallerName.setText(getDisplayName());
        binding.incomingCallCallStatusText.setText("乘客來電");
        showGroup(binding.incomingCallCallerContainer, binding.incomingCallButtonsContainer);
    }

    private void showOutgoingCall() {
        binding.outgoingCallCallerName.setText(getDisplayName());
        binding.outgoingCallCallStatusText.setText("撥號中…");
        showGroup(binding.outgoingCallCallerContainer, binding.outgoingCallButtonsContainer);
        // Dialling opens audio at once; on failure the dialling group stays with a failure status,
        // and reject is the only way out.
        if (!startAudio()) {
            binding.outgoingCallCallStatusText.setText("連線失敗");
        }
    }

    /**
     * Hides all seven containers first so exactly one group shows; the in-call group also needs
     * its status container, which the other groups do not have.
     */
    private void showGroup(View callerContainer, View buttonsContainer) {
        binding.incomingCallCallerContainer.setVisibility(View.GONE);
        binding.incomingCallButtonsContainer.setVisibility(View.GONE);
        binding.outgoingCallCallerContainer.setVisibility(View.GONE);
        binding.outgoingCallButtonsContainer.setVisibility(View.GONE);
        binding.callControlCallerContainer.setVisibility(View.GONE);
        binding.callControlCallStatusContainer.setVisibility(View.GONE);
        binding.callControlButtonsContainer.setVisibility(View.GONE);

        callerContainer.setVisibility(View.VISIBLE);
        buttonsContainer.setVisibility(View.VISIBLE);
        if (callerContainer == binding.callControlCallerContainer) {
            binding.callControlCallStatusContainer.setVisibility(View.VISIBLE);
        }
    }

    private void answerCall() {
        Log.d(TAG, "answerCall: " + godTaxiOrderId);
        // Ringing and the service stop before audio is tried, so a failed connection stays silent.
        stopRinging();

        showGroup(binding.callControlCallerContainer, binding.callControlButtonsContainer);
        binding.callControlCallerName.setText(getDisplayName());
        binding.callControlCallStatusProgressBar.setVisibility(View.VISIBLE);
        binding.callControlCallStatusText.setText("連線中…");
        binding.callControlCallTimerText.setText("");

        // On failure a failure status stays on screen, isCallConnected stays false and no timer
        // runs, so the driver can only close.
        if (!startAudio()) {
            binding.callControlCallStatusProgressBar.setVisibility(View.GONE);
            binding.callControlCallStatusText.setText("連線失敗");
            return;
        }

        isCallConnected = true;
        SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isCallConnected", true);
        editor.apply();

        binding.callControlCallStatusProgressBar.setVisibility(View.GONE);
        binding.callControlCallStatusText.setText("通話中");
        callStartTime = SystemClock.uptimeMillis();
        // Removing first stops a second answer from starting a second chain of ticks.
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.post(timerRunnable);
    }

    /**
     * Decline, cancel or hang up: the call and its screen end.
     */
    private void endCall() {
        Log.d(TAG, "endCall: " + godTaxiOrderId);
        stopRinging();
        timerHandler.removeCallbacks(timerRunnable);
        releaseAudio();
        // finish leads to onDestroy, which writes the same preference flags again.
        isCallConnected = false;

        SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isCallConnected", false);
        editor.apply();
        finish();
    }

    /**
     * Flips the state even before audio opens; startAudio applies it to the audio manager later.
     */
    private void toggleMute() {
        isMuted = !isMuted;
        if (audioManager != null) {
            audioManager.setMicrophoneMute(isMuted);
        }
        binding.callControlMuteButton.setSelected(isMuted);
        binding.outgoingCallMuteButton.setSelected(isMuted);
    }

    private void toggleSpeaker() {
        isSpeakerOn = !isSpeakerOn;
        if (audioManager != null) {
            audioManager.setSpeakerphoneOn(isSpeakerOn);
        }
        binding.callControlSpeakerButton.setSelected(isSpeakerOn);
        binding.outgoingCallSpeakerButton.setSelected(isSpeakerOn);
    }

    /**
     * The call notification (999), the service's notification (100) and the service itself go
     * once the call is answered or declined.
     */
    private void stopRinging() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(IncomingCallService.NOTIFICATION_ID);
            notificationManager.cancel(999);
        }

        // The stop request is sent as a start command carrying ACTION_STOP_SERVICE, and only when
        // the service reports it is running, so a stopped service is not started again just to be
        // stopped.
        if (IncomingCallService.isRunning()) {
            Intent stopServiceIntent = new Intent(this, IncomingCallService.class);
            stopServiceIntent.setAction(IncomingCallService.ACTION_STOP_SERVICE);
            startService(stopServiceIntent);
        }
    }

    private void clearPendingCall() {
        SharedPreferences.Editor editor = getSharedPreferences("userInformation", Context.MODE_PRIVATE).edit();
        editor.putBoolean("hasPendingIncomingCall", false);
        editor.remove("pendingCallGodTaxiOrderId");
        editor.remove("pendingCallAppProvider");
        editor.apply();
    }

    /**
     * Local audio on the shared factory of WebRTCManager. Returns false when WebRTC can't be used.
     */
    private boolean startAudio() {
        // Repeated calls, such as dialling and then answering, reuse the open audio instead of
        // building a second set.
        if (localAudioTrack != null) {
            return true;
        }

        WebRTCManager webRTCManager = WebRTCManager.getInstance();
        // The shared manager is set up on first use; a null factory afterwards means WebRTC could
        // not start.
        if (!webRTCManager.isInitialized()) {
            webRTCManager.initialize(getApplicationContext());
        }
        if (webRTCManager.getPeerConnectionFactory() == null) {
            Log.e(TAG, "startAudio: WebRTC not available");
            return false;
        }

        // The connection gets an empty ICE server list and an observer with no overrides; this
        // class only creates it and adds no track or offer.
        peerConnection = webRTCManager.createPeerConnection(new ArrayList<PeerConnection.IceServer>(), new PeerConnection.Observer() {
        });
        audioSource = webRTCManager.createAudioSource(new MediaConstraints());
        // On any partial failure releaseAudio frees whatever was made, so the three fields end up
        // either all set or all null.
        if (peerConnection == null || audioSource == null) {
            releaseAudio();
            return false;
        }
        localAudioTrack = webRTCManager.createAudioTrack(audioSource, "audio_" + godTaxiOrderId);
        if (localAudioTrack == null) {
            releaseAudio();
            return false;
        }

        // Communication mode first, then the stored speaker and mute choices.
        if (audioManager != null) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(isSpeakerOn);
            audioManager.setMicrophoneMute(isMuted);
        }
        return true;
    }

    private void releaseAudio() {
        // With nothing held it returns without touching the network monitor or the audio mode, so
        // a second call (endCall, then onDestroy) does nothing.
        if (peerConnection == null && audioSource == null && localAudioTrack == null) {
            return;
        }
        WebRTCManager.getInstance().stopNetworkMonitor();
        if (peerConnection != null) {
            // The connection is closed before it is disposed, and the track is disposed before the
            // source it was made from.
            peerConnection.close();
            peerConnection.dispose();
        }
        if (localAudioTrack != null) {
            localAudioTrack.dispose();
        }
        if (audioSource != null) {
            audioSource.dispose();
        }
        localAudioTrack = null;
        audioSource = null;
        peerConnection = null;

        // Leaves the audio manager in normal mode with the microphone on and the speaker off.
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        isMuted = false;
        isSpeakerOn = false;
    }
}
