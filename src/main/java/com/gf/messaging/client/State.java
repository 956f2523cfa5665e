/*
 * Hooks called by PushClient.setState. prev is null on start, and next is null on stop.
 */
package com.gf.messaging.client;

interface State {
    void onEnter(State prev);
    void onLeave(State next);
}
