/*
 * Adapts TelephonyCallback's call-state listener, available from API 31, to the small
 * CallStateListenerCallback interface. Each state int is passed on unchanged, and is dropped when
 * no callback was given.
 */
package com.elbetra.taxi_driver.utils;

import android.telephony.TelephonyCallback;

public class TTSCallStateListener extends TelephonyCallback implements TelephonyCallback.CallStateListener {

    public interface CallStateListenerCallback {
        void onCallStateChanged(int state);
    }

    private final CallStateListenerCallback callback;

    public TTSCallStateListener(CallStateListenerCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state) {
        if (callback != null) {
            callback.onCallStateChanged(state);
        }
    }


}
