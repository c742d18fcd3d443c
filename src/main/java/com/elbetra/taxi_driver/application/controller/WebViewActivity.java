/*
 * Hosts one WebView that loads the URL passed in the launching intent's extras, and lets that page
 * pick images, take photos and run voice calls. onCreate takes the extras bundle (from saved state
 * or the intent), configures the WebView through setupWebView, and adds a JavaScript bridge named
 * AndroidWebView whose methods switch speaker and microphone through the shared AudioManager. When
 * the URL contains the chat address, stored chat-notification preferences are reset on open and on
 * back, audio focus is requested once the page finishes loading, and only that origin is granted
 * camera and microphone. File-chooser requests from the page wait in filePathCallback until the
 * photo picker, the camera or a dialog cancel answers them, and onDestroy restores normal audio
 * routing before tearing the WebView down.
 */
package com.elbetra.taxi_driver.application.controller;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.icu.text.SimpleDateFormat;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.obnolix.godtaxi.driver.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WebViewActivity extends AppCompatActivity implements AudioManager.OnAudioFocusChangeListener {


    /**
     * Extras holding "webviewUrl"; saved under "myBundleKey" in onSaveInstanceState so a recreated
     * activity reloads the same page instead of finishing.
     */
    private Bundle bundle;
    /**
     * Non-null only while the loading mask is up; showLoadingMask treats null as "not shown", so
     * repeated onPageStarted calls don't stack dialogs.
     */
    private ProgressDialog loadingDialog;
    private AudioManager audioManager;
    /**
     * Built by requestAudioFocus on API 26+ and kept so abandonAudioFocus can release that same
     * request; null until the first request.
     */
    private AudioFocusRequest focusRequest;
    private ActivityResultLauncher<PickVisualMediaRequest> pickMedia;
    private WebView popupWebView;

    /**
     * Pending answer for the page's file input. Every path that ends a chooser (picker result,
     * camera result, dialog cancel, no camera app) calls onReceiveValue and then nulls the field,
     * so each WebView request gets a single answer.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private static final int REQUEST_CODE_FILE_CHOOSER = 1002;
    private static final int REQUEST_CODE_CAMERA = 1003;
    /**
     * Content URI of the temp file handed to the camera through EXTRA_OUTPUT; onActivityResult
     * returns this URI because the camera writes the photo to it rather than into the result
     * Intent.
     */
    private Uri cameraImageUri;



    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_popup_webview);
        final Intent intent = getIntent();

        // Registered in onCreate because result launchers must exist before the activity starts. A
        // chosen image answers the pending callback with a one-element array, backing out answers
        // with null, and either way the callback is cleared.
        pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
            if (uri != null) {
                Log.d("PhotoPicker", "Selected URI: " + uri);
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[]{uri});
                    filePathCallback = null;
                }
            } else {
                Log.d("PhotoPicker", "No media selected");
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }
        });

        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);

        // After recreation the saved bundle is used; on a fresh start, the launching intent's
        // extras.
        if (savedInstanceState != null) {
            bundle = savedInstanceState.getBundle("myBundleKey");
        } else {
            bundle = intent.getExtras();
        }

        if (bundle != null) {
            String webviewUrl = bundle.getString("webviewUrl");
            Log.d("WebViewActivity", "onCreate: webviewUrl: " + webviewUrl);

            // Opening the chat address resets three stored values: two become empty strings, and
            // notificationWebUrl is removed, since putString with null acts as remove; apply
            // writes asynchronously.
            if (webviewUrl.contains("https://message.app.example")) {
                SharedPreferences userInformation = getSharedPreferences("userInformation", MODE_PRIVATE);
                SharedPreferences.Editor userInformationEditor = userInformation.edit();
                userInformationEditor.putString("mFBMessage", "");
                userInformationEditor.putString("mFBChatOrderId", "");
                userInformationEditor.putString("notificationWebUrl", null);
                userInformationEditor.apply();
            }

            // setupWebView runs before loadUrl so the settings and both clients are in place for
            // the first navigation.
            popupWebView = this.findViewById(R.id.notice_webView);
            setupWebView(popupWebView);

            popupWebView.loadUrl(webviewUrl);
            popupWebView.addJavascriptInterface(new MyWebViewJavaScriptInterface(), "AndroidWebView");

            TextView backBtn = (TextView) this.findViewById(R.id.backBtn);
            TextView backBtn2 = (TextView) this.findViewById(R.id.backBtn2);

            // Only the first back button is used; the second stays hidden.
            backBtn2.setVisibility(View.GONE);

            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Routes through onBackPressed so the chat reset and the task-root check also
                    // apply to the on-screen button.
                    onBackPressed();
                }
            });


        } else {
            // With no extras there is no URL to load, so the activity closes at once.
            finish();
        }
    }

    /**
     * Same reset as in onCreate, but null-checks the URL; onBackPressed calls it so the stored
     * chat values are reset again when leaving the chat page.
     */
    private void clearChatMessageIfIsChatDomain() {
        if (bundle != null) {
            String webviewUrl = bundle.getString("webviewUrl");
            Log.d("WebViewActivity", "clearChatMessageIfIsChatDomain: webviewUrl: " + webviewUrl);

            if (webviewUrl != null && webviewUrl.contains("https://message.app.example")) {
                SharedPreferences userInformation = getSharedPreferences("userInformation", MODE_PRIVATE);
                SharedPreferences.Editor userInformationEditor = userInformation.edit();
                userInformationEditor.putString("mFBMessage", "");
                userInformationEditor.putString("mFBChatOrderId", "");
                userInformationEditor.putString("notificationWebUrl", null);
                userInformationEditor.apply();
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts the extras bundle under the key onCreate reads from savedInstanceState.
        outState.putBundle("myBundleKey", bundle);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Pauses the WebView whenever the window loses focus, including while this activity's own
        // image-source dialog is up, and resumes it when focus returns.
        if (popupWebView != null) {
            if (hasFocus) {
                popupWebView.onResume();
            } else {
                popupWebView.onPause();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (popupWebView != null) {
            popupWebView.onPause();
        }

        // Focus is dropped whenever the activity leaves the foreground; only the next chat page
        // load requests it again.
        abandonAudioFocus();
    }

    @Override
    protected void onDestroy() {
        // Undoes the call routing the JavaScript bridge may have set: unmute, speaker off, clear
        // the API 31+ communication device, back to normal mode, all before super.onDestroy.
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(false);
            if (Build.VERSION.SDK_INT >= 31) {
                audioManager.clearCommunicationDevice();
            }
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }
        // Clearing history and cache and loading about:blank before destroy moves the WebView off
        // the page, so its scripts and media are not still running when the view is released.
        if (popupWebView != null) {
            popupWebView.clearHistory();
            popupWebView.clearCache(true);
            popupWebView.loadUrl("about:blank");
            popupWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        clearChatMessageIfIsChatDomain();

        // When this is the only activity in its task, going back would leave the app, so login is
        // started in a fresh task; CLEAR_TASK removes this activity with it.
        if (isTaskRoot()) {
            //will be the last activity, go back to login
            Intent mIntent = new Intent(this, LoginActivity.class);
            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mIntent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // GAIN resumes the WebView; permanent LOSS pauses it and also drops the focus request;
        // transient loss, duckable or not, only pauses and waits for a later GAIN. Other values
        // are ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Resume your web view
                Log.d("WebViewActivity", "onAudioFocusChange: AUDIOFOCUS_GAIN, resuming WebView");
                if (popupWebView != null) {
                    popupWebView.onResume();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // You have lost focus for an indefinite period of time.
                // Pause your web view
                Log.d("WebViewActivity", "onAudioFocusChange: AUDIOFOCUS_LOSS, pausing WebView");
                if (popupWebView != null) {
                    popupWebView.onPause();
                }
                abandonAudioFocus();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // You have lost focus for a short period of time.
                // Pause your web view
                Log.d("WebViewActivity", "onAudioFocusChange: AUDIOFOCUS_LOSS_TRANSIENT, pausing WebView");
                if (popupWebView != null) {
                    popupWebView.onPause();
                }
                break;
        }
    }

    /**
     * Asks for exclusive transient focus for voice: API 26+ builds an AudioFocusRequest with
     * voice-communication attributes and keeps it in focusRequest, older versions use the
     * stream-based call with this as listener. The returned grant result is not checked; later
     * changes arrive in onAudioFocusChange.
     */
    private void requestAudioFocus() {
        if (audioManager == null) {
            Log.e("WebViewActivity", "AudioManager is not initialized.");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();

            focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                    .setAudioAttributes(audioAttributes)
                    .setOnAudioFocusChangeListener(this)
                    .build();

            audioManager.requestAudioFocus(focusRequest);
        } else {
            audioManager.requestAudioFocus(this,
                    AudioManager.STREAM_VOICE_CALL,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
        }
    }

    /**
     * Mirrors requestAudioFocus; on API 26+ it needs the stored request, so nothing happens if
     * focus was never requested.
     */
    private void abandonAudioFocus() {
        if (audioManager == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
        } else {
            audioManager.abandonAudioFocus(this);
        }
    }

   /**
    * Scans the output devices and returns the first of the given type, or null when none matches,
    * for example TYPE_BUILTIN_EARPIECE on hardware without an earpiece.
    */
   private AudioDeviceInfo getAudioDevice(int deviceType) {
        AudioDeviceInfo[] devices = audioManager
                .getDevices(
                        AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : devices) {
            if (device.getType() == deviceType) {
                return device;
            }
        }
        return null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(WebView webView) {
        Log.d("Jordan", "setupWebView: ");
        WebView.setWebContentsDebuggingEnabled(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Lets call audio and video start without a tap; the mixed-content mode lets an https page
        // load http resources.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Each page start shows the loading mask and each finish hides it; a finished chat URL
        // also requests voice audio focus.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingMask();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoadingHUD();
                super.onPageFinished(view, url);
                Log.d("WebView", "onPageFinished: ");

                if (url.contains("https://message.app.example")) {
                    requestAudioFocus();
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams fileChooserParams) {
                Log.d("Jordan", "onShowFileChooser: ");
                // Returning true tells the WebView the app will answer later through
                // filePathCallback; the dialog in openFileChooser decides how.
                filePathCallback = callback;
                WebViewActivity.this.openFileChooser();
                return true;
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Only the chat page, for its calls, gets the microphone and the camera.
                Uri origin = request.getOrigin();
                // Only audio and video capture are collected, and only for https on the chat host;
                // if nothing qualifies the whole request is denied. Example: the chat page asking
                // for audio capture and protected media id gets just audio capture granted, while
                // any other host asking for audio gets deny.
                List<String> granted = new ArrayList<>();
                if ("https".equals(origin.getScheme()) && "message.app.example".equals(origin.getHost())) {
                    for (String resource : request.getResources()) {
                        if (PermissionRequest.RESOURCE_AUDIO_CAPTURE.equals(resource) || PermissionRequest.RESOURCE_VIDEO_CAPTURE.equals(resource)) {
                            granted.add(resource);
                        }
                    }
                }
                if (granted.isEmpty()) {
                    request.deny();
                } else {
                    request.grant(granted.toArray(new String[0]));
                }
            }
        });

        // Clears the cache on every setup so the first load fetches the page fresh.
        webView.clearCache(true);
    }

    /**
     * Creates an empty JPEG in the app-specific external Pictures folder, named "JPEG_" plus a
     * timestamp to the second plus the random suffix createTempFile adds, so two photos taken in
     * the same second still get different files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Option index 0 launches the image-only photo picker, answered in the pickMedia callback;
     * index 1 starts the camera, answered in onActivityResult. When no app can take a picture, the
     * callback gets null at once.
     */
    private void openFileChooser() {
        String[] options = {"從相簿選擇", "拍照"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("選擇圖片來源");
        builder.setItems(options, (dialog, which) -> {
            if (which == 0) {
                // Choose from gallery
                pickMedia.launch(new PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                        .build());
            } else {
                // Take photo
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        Log.e("WebViewActivity", "Error creating image file", ex);
                    }
                    if (photoFile != null) {
                        cameraImageUri = FileProvider.getUriForFile(this,
                                getApplicationContext().getPackageName() + ".fileprovider", photoFile);
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                        startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
                    }
                } else {
                    if (filePathCallback != null) {
                        filePathCallback.onReceiveValue(null);
                        filePathCallback = null;
                    }
                }
            }
        });
        // Dismissing the dialog without choosing (back or outside tap) answers with null so the
        // page's file input is released.
        builder.setOnCancelListener(dialog -> {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the camera request code is handled here; RESULT_OK yields the single
        // cameraImageUri, and any other result code yields null.
        if (requestCode == REQUEST_CODE_CAMERA) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && cameraImageUri != null) {
                results = new Uri[]{cameraImageUri};
            }
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
                filePathCallback = null;
            }
        }
    }

    /**
     * Replaces the progress dialog's content with the custom layout; any exception, such as a
     * window that is already gone, is swallowed so page loading continues without the mask.
     */
    private void showLoadingMask() {
        try {
            if (loadingDialog == null) {
                loadingDialog = ProgressDialog.show(this, "", "");
                loadingDialog.setContentView(R.layout.progress_dialog);
                loadingDialog.setIndeterminate(true);
                loadingDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Skipped while the activity is finishing; the field is reset only when the dialog was
     * showing, so the next onPageStarted builds a new one.
     */
    private void hideLoadingHUD() {
        try {
            if (loadingDialog != null && !this.isFinishing()) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Exposed to page scripts as AndroidWebView; these methods run on a WebView background thread
     * rather than the main thread. The page sends "true" or "false", compared ignoring case, and
     * any other value is treated as false.
     */
    class MyWebViewJavaScriptInterface {
        @JavascriptInterface
        public void onSpeakerClicked(String isSpeaker) {
            Log.d("WebView", "onSpeakerClicked: " + isSpeaker);
            // Both branches enter communication mode; "true" turns the speakerphone on and, on API
            // 31+, routes to the built-in speaker, otherwise the speakerphone goes off and the
            // earpiece is chosen.
            if (isSpeaker.equalsIgnoreCase("true")) {
                if (audioManager != null) {
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    if (Build.VERSION.SDK_INT >= 31) {
                        audioManager.setCommunicationDevice(getAudioDevice(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER));
                    }
                }
            } else {
                if (audioManager != null) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    if (Build.VERSION.SDK_INT >= 31) {
                        audioManager.setCommunicationDevice(getAudioDevice(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE));
                    }
                }
            }
        }

        @JavascriptInterface
        public void onMuteClicked(String isMuted) {
            Log.d("WebView", "onMuteClicked: " + isMuted);
            // "true" mutes the microphone and anything else unmutes it; onDestroy unmutes
            // regardless.
            if (isMuted.equalsIgnoreCase("true")) {
                if (audioManager != null) {
                    audioManager.setMicrophoneMute(true);
                }
            } else {
                if (audioManager != null) {
                    audioManager.setMicrophoneMute(false);
                }
            }
        }
    }
}
