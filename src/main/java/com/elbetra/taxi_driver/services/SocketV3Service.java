/*
 * Holds a Socket.IO websocket connection and reports its state to a single SocketServiceCallbacks
 * object rather than through broadcasts. onCreate builds the socket and its listeners without
 * connecting; a bound client registers through setCallbacks and calls startSocketConnection.
 * Disconnects with one of three reasons, and connect errors whose text contains "websocket error",
 * post a reconnect one second later on the main looper. There is no cap on these retries; other
 * disconnects and errors go to the callbacks with no retry.
 */
package com.elbetra.taxi_driver.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.elbetra.taxi_driver.application.connector.SocketServiceCallbacks;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class SocketV3Service extends Service {
    private String TAG = getClass().getSimpleName();
    private final IBinder binder = new LocalBinder();
    private Socket socketConnection;
    /**
     * Holds one listener, which setCallbacks replaces. Every event handler checks it for null, so
     * events that arrive before a client registers are only logged.
     */
    private SocketServiceCallbacks serviceCallbacks;


    public class LocalBinder extends Binder {
        public SocketV3Service getService() {
            return SocketV3Service.this;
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
        Log.d(TAG, "onCreate: socketConnection: " + (socketConnection != null));
        if (socketConnection == null) {
            try {
                IO.Options options = new IO.Options();
                options.forceNew = true;
                // Library reconnection is off; the listeners below decide when to reconnect.
                options.reconnection = false;
                options.timeout = -1;
                options.transports = new String[]{"websocket"};
                socketConnection = IO.socket("https://apiv3.socket-host.example", options);
            } catch (Exception e) {
            }
            // The disconnect, error and timeout listeners read args[0], so each of those events
            // must carry at least one argument.
            socketConnection.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "EVENT_CONNECT" + ": serviceCallbacks: " + (serviceCallbacks != null));
                    if (serviceCallbacks != null) serviceCallbacks.onSocketConnect();
                }
            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "EVENT_DISCONNECT" + ": " + args[0]);
                    // args[0] is compared with == against three reason literals. On a hit the
                    // client hears onSocketReconnecting and a connect is posted 1000 ms later;
                    // otherwise the client hears onSocketDisconnect.
                    if (args[0] == "io server disconnect" || args[0] == "transport error" || args[0] == "ping timeout") {
                        if (serviceCallbacks != null)
                            serviceCallbacks.onSocketReconnecting();

                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // After onDestroy the field is null, so a reconnect queued earlier
                                // returns without acting.
                                if (socketConnection != null) {
                                    socketConnection.connect();
                                }
                            }
                        }, 1000);
                    } else {
                        if (serviceCallbacks != null) serviceCallbacks.onSocketDisconnect();
                    }
                }
            }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "EVENT_CONNECT_ERROR" + ": " + args[0]);
                    // A retry that fails again raises another error or disconnect, which posts
                    // another connect, so attempts repeat every second without limit. An error
                    // without this text goes to onSocketError and is not retried.
                    if (args[0].toString().contains("websocket error")) {
                        if (serviceCallbacks != null)
                            serviceCallbacks.onSocketReconnecting();
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (socketConnection != null) {
                                    socketConnection.connect();
                                }
                            }
                        }, 1000);
                    } else {
                        if (serviceCallbacks != null) serviceCallbacks.onSocketError();
                    }
                }
            }).on("connect_timeout", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    Log.d(TAG, "EVENT_CONNECT_TIMEOUT" + ": " + args[0]);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // off() removes every listener and the field is nulled, so a pending one-second reconnect
        // finds null and returns.
        if (socketConnection != null) {
            socketConnection.disconnect();
            socketConnection.off();
            socketConnection = null;
        }
    }

    public void setCallbacks(SocketServiceCallbacks pCallbacks) {
        Log.d(TAG, "setCallbacks: " + (pCallbacks != null));
        serviceCallbacks = pCallbacks;
    }

    /**
     * Connects only when not already connected; calling it again while connected does nothing.
     */
    public void startSocketConnection() {
        if (socketConnection != null && !socketConnection.connected()) {
            Log.d("DevLog", "onCreate: socketConnection connect()");
            socketConnection.connect();
        }
    }

    public Socket getSocket() {
        return socketConnection;
    }
}
