package com.gf.messaging.client;

import android.util.Log;

class SocketListener implements com.a.a.h {
    final PushClient client;
    SocketListener(PushClient client){
        this.client = client;
    }


    @Override
    public void a() {
    }

    @Override
    public void a(String s) {
        Log.d("MessagePushServiceImpl", String.format("Got string message! %s", s));
        client.readyState.handleMessage(s);
    }

    @Override
    public void a(byte[] b) {
        Log.d("MessagePushServiceImpl", String.format("Got binary message!"));
    }

    @Override
    public void b() {
    }

    @Override
    public void a(int code, String reason) {
        Log.d("MessagePushServiceImpl", String.format("Disconnected! Code: %d Reason: %s", code, reason));
        client.closeSocket();
        if(client.currentState != null) {
            client.setState(client.idleState);
        }
    }

    @Override
    public void a(Exception error) {
        Log.e("MessagePushServiceImpl", "Error!", error);
        client.closeSocket();
        if(client.currentState != null) {
            client.setState(client.idleState);
        }
    }

    @Override
    public void c() {
        client.connectedState.onConnected();
    }
}
