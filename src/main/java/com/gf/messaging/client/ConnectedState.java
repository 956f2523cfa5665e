/*
 * Opens or reuses the socket on entry. onConnected, called once the socket is open, sends the
 * registration id and moves the client to ready.
 */
package com.gf.messaging.client;

public class ConnectedState extends AbstractState {
    public long connectedAt = System.currentTimeMillis();
    public ConnectedState(PushClient client) {
        super(client);
    }

    public void onConnected() {
        client.sendAddRegId();
        setState(client.readyState);
    }

    @Override
    public void onEnter(State prev) {
        super.onEnter(prev);
        // Stamped on each entry. IdleState measures connection stability from this time.
        connectedAt = System.currentTimeMillis();
        client.connectSocket();
    }
}
