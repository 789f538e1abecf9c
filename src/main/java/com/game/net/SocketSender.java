/*
 * Sends socket commands: every request, native or typed, goes through sendRequest, which hands the
 * command number, encoded body and listener to the connection manager's shared instance and starts
 * the send.
 */
package com.game.net;

import com.game.net.sockethandler.NativeCommonHandler;

import ixdevik.micosocket.ConnectionsManager;
import ixdevik.micosocket.sdk.tcp.listener.OnSendMessageListener;

public class SocketSender {

    /**
     * Public entry for a raw body, wrapping it in a generic handler that keeps both the key and
     * the command number.
     */
    public static void sendNativeCommand(Object recyclerKey, int nativeCommand, byte[] body) {
        sendRequest(nativeCommand, body, new NativeCommonHandler(recyclerKey, nativeCommand));
    }

    protected static void sendRequest(int command, byte[] body, OnSendMessageListener listener) {
        // Every send sets toMainThread(false) and attaches the listener before start().
        ConnectionsManager.getInstance()
                .with(command)
                .buffer(body)
                .toMainThread(false)
                .loadSendListener(listener)
                .start();
    }
}
