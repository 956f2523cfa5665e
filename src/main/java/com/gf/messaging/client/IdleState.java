/*
 * Decides the next step whenever the client becomes idle, based on the previous state, network
 * availability and whether a registration id exists. Connects and registrations each get three
 * tries, with 5 second backoffs after failures. When connects run out, the client falls back to
 * registering again. When registrations run out, it waits 10 minutes. The counters reset when
 * arriving from disconnected or backoff, or from a ready connection that lasted over 30 seconds.
 */
package com.gf.messaging.client;

import android.util.Log;

import com.gf.messaging.NetworkChecker;

public class IdleState extends AbstractState {
    private int connectAttempts = 0;
    private int registerAttempts = 0;

    NetworkChecker networkChecker;

    public IdleState(PushClient client, NetworkChecker networkChecker) {
        super(client);
        this.networkChecker = networkChecker;
    }

    private void enterBackoff(){
        client.backoffState.setAttempt(2);
        setState(client.backoffState);
    }

    private void retryRegister(boolean backoff){
        // With backoff on, a failed register waits 5 seconds first. After the third try, the next
        // failure goes to the 10 minute backoff.
        if(registerAttempts < 3){
            Log.d("MessagePushService::IdleState", "try register " + Integer.toString(registerAttempts));
            registerAttempts++;
            if(backoff){
                client.backoffState.setAttempt(0);
                setState(client.backoffState);
            }else {
                setState(client.registerState);
            }
        }else {
            enterBackoff();
        }
    }

    private void retryConnect(boolean backoff){
        // Example with a saved id: three connects fail, the first tried directly and the next two
        // after 5 second backoffs. The fourth call then resets this counter and registers again.
        if(connectAttempts < 3){
            Log.d("MessagePushService::IdleState", "try connect " + Integer.toString(connectAttempts));
            connectAttempts++;
            if(backoff) {
                client.backoffState.setAttempt(1);
                setState(client.backoffState);
            }else {
                setState(client.connectedState);
            }
        }else {
            connectAttempts = 0;
            Log.d("MessagePushService::IdleState", "Connect Fail too many times, Register again.");
            retryRegister(false);
        }
    }

    private boolean isStableConnection() {
        return (System.currentTimeMillis() - this.client.connectedState.connectedAt) > 30000L;
    }

    @Override
    public void onEnter(State prev) {
        super.onEnter(prev);

        if(prev == client.readyState || prev == client.disconnectedState || prev == client.backoffState) {
            // A ready connection that dropped within 30 seconds keeps its counters, so a flapping
            // link still runs out of tries.
            if(prev == client.readyState && !isStableConnection()){
                Log.d("MessagePushService::IdleState", "ready interval less than limit "+Integer.toString(30000));
            }else {
                Log.d("MessagePushService::IdleState", "reset retry counter");
                connectAttempts = 0;
                registerAttempts = 0;
            }
        }

        if(networkChecker.isNetworkAvailable()) {
            if(prev == client.disconnectedState || prev == null || prev == client.backoffState) {
                if(client.getRegistrationId() == null) { // never register
                    retryRegister(false);
                }else { // registed, need try reconnect
                    retryConnect(false);
                }
            }else if (prev == client.registerState) { //register fail
                retryRegister(true);
            }else if(prev == client.readyState){ // lost connection
                Log.d("MessagePushService::IdleState", "Lost connection, retry connect");
                // Reconnects at once after a stable connection, or after 5 seconds if the
                // connection was short-lived.
                retryConnect(!isStableConnection());
            }else if(prev == client.connectedState) { // connect fail
                retryConnect(true);
            }
        }else {
            setState(client.disconnectedState);
        }
    }
}
