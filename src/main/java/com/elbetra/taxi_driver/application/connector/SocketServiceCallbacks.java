/*
 * Four connection-state callbacks with no arguments; anything that touches views must first move
 * to the main thread.
 */
package com.elbetra.taxi_driver.application.connector;

/**
 * Connection state of SocketV3Service; called on the socket's event thread.
 */
public interface SocketServiceCallbacks {

    void onSocketConnect();

    void onSocketDisconnect();

    void onSocketReconnecting();

    void onSocketError();
}
