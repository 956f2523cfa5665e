/*
 * Passes WebSocket callbacks to the PushClient. An open completes the connected state, text frames
 * go to the ready state, and a close clears the socket and hands control to idle.
 */
package com.gf.messaging.client;

import android.util.Log;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

class SocketListener extends WebSocketClient {
    final PushClient client;
    SocketListener(URI uri, PushClient client, Map<String, String> headers){
        super(uri, headers);
        this.client = client;
    }

    @Override
    public void onMessage(String s) {
        Log.d("MessagePushServiceImpl", String.format("Got string message! %s", s));
        // Passed on no matter which state is current.
        client.readyState.handleMessage(s);
    }

    @Override
    public void onMessage(ByteBuffer b) {
        Log.d("MessagePushServiceImpl", String.format("Got binary message!"));
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.d("MessagePushServiceImpl", String.format("Disconnected! Code: %d Reason: %s", code, reason));
        // Clearing the reference makes the next connectSocket build a new client.
        client.closeSocket();
        // currentState is null after stop, so a socket closed by stop does not restart the state
        // machine.
        if(client.currentState != null) {
            client.setState(client.idleState);
        }
    }

    /** The library follows every error with onClose, which does the reconnecting. */
    @Override
    public void onError(Exception error) {
        Log.e("MessagePushServiceImpl", "Error!", error);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        client.connectedState.onConnected();
    }
}
