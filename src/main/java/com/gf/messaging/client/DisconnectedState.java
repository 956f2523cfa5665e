/*
 * Entered when no network is available. It has no actions of its own.
 */
package com.gf.messaging.client;

public class DisconnectedState extends AbstractState {
    public DisconnectedState(PushClient client) {
        super(client);
    }
}
