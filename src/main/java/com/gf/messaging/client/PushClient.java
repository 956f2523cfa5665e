/*
 * Owns the state machine and the WebSocket for one push connection. Each state is built once here
 * and reached through setState. setState runs the old state's onLeave, swaps the current state,
 * then calls the new state's onEnter with the previous one. After stop, setState and
 * updateRegistrationId are ignored. The socket is created lazily from the config's host and port
 * and is cleared on close.
 */
package com.gf.messaging.client;

import android.util.Log;

import com.gf.messaging.NetworkChecker;
import com.gf.messaging.PushConfig;
import com.gf.messaging.push.NotificationHandler;

import java.net.URI;
import java.util.Collections;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;

public class PushClient {
    private NetworkChecker networkChecker;
    private PushConfig config;
    private WebSocketClient socket;
    private boolean stopped;
    private int messageSeq = 0;
    private NotificationHandler listener;

    public IdleState idleState;
    public ConnectedState connectedState;
    public RegisterState registerState;
    public ReadyState readyState;
    public DisconnectedState disconnectedState;
    public BackoffState backoffState;

    State currentState;

    public PushClient(PushConfig config, NotificationHandler listener, NetworkChecker networkChecker) {
        this.listener = listener;
        this.config = config;
        this.networkChecker = networkChecker;

        idleState = new IdleState(this, this.networkChecker);
        connectedState = new ConnectedState(this);
        registerState = new RegisterState(this);
        readyState = new ReadyState(this, this.listener);
        disconnectedState = new DisconnectedState(this);
        backoffState = new BackoffState(this);
    }

    public synchronized void start(){
        stopped = false;
        setState(idleState);
    }

    public synchronized void setState(State state){
        if(!stopped) {
            // Moving to the current state again is ignored, so onEnter never runs twice in a row
            // for the same state.
            if (currentState != state) {
                if (currentState != null)
                    currentState.onLeave(state);
                State prev = currentState;
                currentState = state;
                // onEnter may call setState again before this returns. The lock is reentrant and
                // currentState is already updated, so the nested move sees the right previous
                // state.
                if (currentState != null)
                    currentState.onEnter(prev);

            }
        }
    }

    public void updateRegistrationId(String regId){
        if(!stopped) {
            config.setRegistrationId(regId);
        }
    }

    public void sendEvent(String event, String payload){
        if(socket != null){
            System.out.println("send event: "+event + " payload: " + payload);
            // Example: the first send of addRegId with id abc gives
            // {"event":"addRegId","seq":0,"regIds":["abc"]}. The payload must be member text
            // without braces.
            String data = "{\"event\":\""+event+"\",\"seq\":"+ Integer.toString(messageSeq++) + "," + payload +"}";
            socket.send(data);
        }
    }

    public void stop() {
        synchronized (this) {
            // Moving to null first lets the current state cancel its timers. stopped is set only
            // afterward because setState ignores all calls once it is true.
            setState(null);
            stopped = true;
        }
        closeSocket();
    }

    public boolean isReady(){
        return currentState == readyState;
    }

    public PushConfig getConfig() {
        return config;
    }

    public String getRegistrationId(){
        return  config.registrationId;
    }

    public void closeSocket(){
        if(socket != null) {
            socket.close();
            socket = null;
        }
    }

    public void connectSocket(){
        if(socket != null && socket.isOpen()) {
            connectedState.onConnected();
        }else {
            if(socket == null) {
                final String url = "ws://" + config.host + ":" + Integer.toString(config.port);
                Log.d("MessagePushServiceImpl", "connect to " + url);
                Map<String, String> protocols = Collections.singletonMap("Sec-WebSocket-Protocol", "msg-json");
                socket = new SocketListener(URI.create(url), this, protocols);
            }
            socket.connect();
        }
    }


    public void sendAddRegId(){
        sendEvent("addRegId","\"regIds\":[\""+this.config.registrationId+"\"]");
    }
}
