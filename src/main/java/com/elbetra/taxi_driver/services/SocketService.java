/*
 * Keeps one Socket.IO websocket connection for bound clients and reports its state as local
 * broadcasts. onCreate builds the socket and wires its listeners but does not connect; a client
 * binds through LocalBinder and then calls connectSocket. A disconnect not requested through
 * disconnectSocket, or a connect error, goes to attemptReconnect. attemptReconnect queues
 * reconnectRunnable on the handler and counts attempts in retryCount up to MAX_RETRIES. The next
 * successful connect resets the count and, if retries had happened, sends ACTION_BACK_TO_NORMAL.
 */
package com.elbetra.taxi_driver.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Arrays;

public class SocketService extends Service {
    // Broadcast actions
    public static final String ACTION_RETRIES_COUNT = "com.elbetra.taxi_driver.services.SocketService.ACTION_RETRIES_COUNT";
    public static final String ACTION_BACK_TO_NORMAL = "com.elbetra.taxi_driver.services.SocketService.ACTION_BACK_TO_NORMAL";
    public static final String ACTION_MAX_RETRIES_REACHED = "com.elbetra.taxi_driver.services.SocketService.MAX_RETRIES_REACHED";
    public static final String ACTION_SOCKET_CONNECTED = "com.elbetra.taxi_driver.services.SocketService.ACTION_SOCKET_CONNECTED";

    private final String TAG = getClass().getSimpleName();
    private final IBinder binder = new LocalBinder();
    private Socket socket;
    /**
     * Field initialisers run while the service is constructed on the main thread, so this handler,
     * and every reconnectRunnable it runs, uses the main looper.
     */
    private Handler handler = new Handler();
    /**
     * Counts scheduled retries since the last successful connect. attemptReconnect reads it to cap
     * retries, and the connect listener reads it to decide whether ACTION_BACK_TO_NORMAL is due.
     */
    private int retryCount = 0;
    // Set while the caller wants the socket down, so the disconnect event does not retry.
    private volatile boolean manualDisconnect = false;

    private final int MAX_RETRIES = 5; // Maximum retry attempts
    private final int RETRY_DELAY = 5000; // Delay between retries in milliseconds

    public class LocalBinder extends Binder {
        public SocketService getService() {
            return SocketService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onBind: ");
        return binder;
    }

    @SuppressLint({"CheckResult", "LongLogTag"})
    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate: socketConnection: " + (socket != null));
        try {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            // Library reconnection is off, so the only retries are the ones attemptReconnect
            // schedules; only the websocket transport is used.
            options.reconnection = false;
            options.timeout = -1;
            options.transports = new String[]{"websocket"};
            socket = IO.socket("https://apiv2.socket-host.example", options);

            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "call: EVENT_CONNECT: " + Arrays.toString(args));

                    // Send explicit broadcast when socket connects
                    Intent connectedIntent = new Intent(ACTION_SOCKET_CONNECTED);
                    LocalBroadcastManager.getInstance(SocketService.this).sendBroadcast(connectedIntent);

                    // If we were in a reconnection state, notify back to normal
                    if (retryCount > 0) {
                        Intent intent = new Intent(ACTION_BACK_TO_NORMAL);
                        LocalBroadcastManager.getInstance(SocketService.this).sendBroadcast(intent);
                    }

                    retryCount = 0; // Reset retry count when connection is successful
                }
            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "call: EVENT_DISCONNECT: " + Arrays.toString(args));
                    if (!manualDisconnect) {
                        attemptReconnect(); // Attempt to reconnect when disconnected
                    }
                }
            }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "call: EVENT_CONNECT_ERROR: " + Arrays.toString(args));
                    attemptReconnect(); // Attempt to reconnect on connection error
                }
            }).on("connect_timeout", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "EVENT_CONNECT_TIMEOUT: " + Arrays.toString(args));
                    // A timeout skips the retry loop and reports ACTION_MAX_RETRIES_REACHED at
                    // once, leaving retryCount unchanged.
                    sendMaxRetriesReached(); // Send max retries reached event on timeout
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy: ");
        if (socket != null) {
            socket.disconnect();
            // Listeners are detached and the field is nulled, so a reconnectRunnable that is still
            // queued finds no socket and does nothing.
            socket.off();
            socket = null;
        }
        handler.removeCallbacks(reconnectRunnable); // Stop any reconnection attempts
        super.onDestroy();
    }

    /**
     * Clears manualDisconnect so later drops are retried again. retryCount is not reset here, so
     * attempts left over from an earlier failure still count toward MAX_RETRIES until a connect
     * succeeds.
     */
    public void connectSocket() {
        manualDisconnect = false;
        if (socket != null && !socket.connected()) {
            Log.d(TAG, "onCreate: socketConnection connect()");
            socket.connect();
        }
    }

    /**
     * The flag is set before disconnect() so the EVENT_DISCONNECT listener sees it and skips
     * attemptReconnect. Connect errors still call attemptReconnect whatever the flag says.
     */
    public void disconnectSocket() {
        manualDisconnect = true;
        if (socket != null && socket.connected()) {
            socket.disconnect();
        }
        handler.removeCallbacks(reconnectRunnable); // Stop any reconnection attempts
    }

    /**
     * Connects only if the socket still exists and is not already connected, so a stale post after
     * a successful connect does nothing.
     */
    private final Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (socket != null && !socket.connected()) {
                socket.connect();
            }
        }
    };

    /**
     * Starting from 0, the first call posts a retry with no broadcast and sets the count to 1.
     * Each later failure broadcasts the current count before incrementing, so receivers see
     * retryCount values 1 to 4. The sixth call, with the count at 5, posts nothing and sends
     * ACTION_MAX_RETRIES_REACHED.
     */
    private void attemptReconnect() {
        if (retryCount < MAX_RETRIES) {
            if (retryCount > 0) {
                // Notify listeners of the current retry count
                Intent intent = new Intent(ACTION_RETRIES_COUNT);
                intent.putExtra("retryCount", retryCount);
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            }

            retryCount++;
            Log.d(TAG, "Attempting to reconnect, attempt " + retryCount);
            handler.postDelayed(reconnectRunnable, RETRY_DELAY); // Delay between retries
        } else {
            Log.e(TAG, "Max retry attempts reached");
            sendMaxRetriesReached(); // Notify when max retries reached
        }
    }

    private void sendMaxRetriesReached() {
        Intent intent = new Intent(ACTION_MAX_RETRIES_REACHED);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public Socket getSocket() {
        return socket;
    }
}
