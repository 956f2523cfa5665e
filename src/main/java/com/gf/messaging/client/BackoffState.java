/*
 * Waits before the next attempt, then moves on through BackoffTimerTask to the state chosen by
 * attempt.
 */
package com.gf.messaging.client;

import android.os.Handler;

public class BackoffState extends AbstractState {
    int attempt = 0;
    /**
     * Bound to the looper of the thread that builds the client, so timers posted from socket
     * callbacks still run there.
     */
    private Handler retryHandler = new Handler();
    private Runnable retryTask = new BackoffTimerTask(this);

    public BackoffState(PushClient client) {
        super(client);
    }

    /**
     * Attempts 0 and 1 wait 5 seconds, and attempt 2 waits 10 minutes.
     */
    private int currentDelay() {
        switch (attempt){
            case 0:
                return 5000;
            case 1:
                return 5000;
            case 2:
                return 600000;
            default:
                return -1;
        }
    }

    public void setAttempt(int attempt) {
        this.attempt = attempt;
    }

    @Override
    public void onEnter(State prev) {
        super.onEnter(prev);
        retryHandler.postDelayed(retryTask, currentDelay());
    }

    @Override
    public void onLeave(State next) {
        // Leaving early cancels the pending retry, so a stop does not fire it later.
        retryHandler.removeCallbacks(retryTask);
        super.onLeave(next);
    }
}
