/*
 * Relays system volume changes inside the app. On each change it reads the music stream's current
 * and maximum volume and rebroadcasts them through LocalBroadcastManager under the action
 * VOLUME_CHANGED_ACTION, with the extras currentVolume and maxVolume.
 */
package com.elbetra.taxi_driver.application.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class VolumeChangedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action delivered here is ignored.
        if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
            // 獲取當前音量
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Only STREAM_MUSIC is read, whichever stream changed; for example, a ring volume
            // change still reports the music level.
            int streamType = AudioManager.STREAM_MUSIC;  // 音樂播放的音量
            int currentVolume = audioManager.getStreamVolume(streamType);  // 當前音量
            int maxVolume = audioManager.getStreamMaxVolume(streamType);   // 最大音量

            // 在控制台顯示音量變動
            System.out.println("Volume changed: " + currentVolume + "/" + maxVolume);

            // 發送 Broadcast
            Intent volumeChangedIntent = new Intent("VOLUME_CHANGED_ACTION");
            volumeChangedIntent.putExtra("currentVolume", currentVolume);
            volumeChangedIntent.putExtra("maxVolume", maxVolume);

            // 使用 LocalBroadcastManager 發送 Broadcast
            LocalBroadcastManager.getInstance(context).sendBroadcast(volumeChangedIntent);
        }
    }
}
