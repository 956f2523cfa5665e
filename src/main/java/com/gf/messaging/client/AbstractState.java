/*
 * Base for the client states. It keeps the owning PushClient, routes setState to it, and logs each
 * enter and leave.
 */
package com.gf.messaging.client;

import android.util.Log;

abstract public class AbstractState implements State {
    protected PushClient client;
    public AbstractState(PushClient client) {
        this.client = client;
    }

    /**
     * Goes through the client so that its lock and its stopped check apply.
     */
    public void setState(State state){
        client.setState(state);
    }

    @Override
    public void onEnter(State prev) {
        Log.d("MessagePushService::AbstractState", "Enter state: "+toString());
    }

    @Override
    public void onLeave(State next) {
        Log.d("MessagePushService::AbstractState", "Leave state: "+toString());
    }
}
