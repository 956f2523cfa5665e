/*
 * Runs when a backoff delay ends and moves the client on. Attempt 0 goes to registration, 1 to
 * connecting, and 2 back to idle, which resets the retry counters.
 */
package com.gf.messaging.client;

class BackoffTimerTask implements Runnable {
    final BackoffState state;

    BackoffTimerTask(BackoffState state) {
        this.state = state;
    }

    @Override
    public void run() {
        switch (state.attempt){
            case 0:
                state.setState(state.client.registerState);
                break;
            case 1:
                state.setState(state.client.connectedState);
                break;
            case 2:
                state.setState(state.client.idleState);
                break;
        }
    }
}
