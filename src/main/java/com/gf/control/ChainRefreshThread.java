/*
 * Singleton Runnable that runs on a WindowHandler and repeats once a minute. On each run it checks
 * whether the stock code chain or the Hong Kong chain is due. For each one that is due, it records
 * the load time and sends the handler the message that asks for that update. schedule stores the
 * handler and must come before cancel, which removes the pending post from that stored handler.
 */
package com.gf.control;

import android.os.Message;
import android.util.Log;

import com.gf.views.tools.StockCodeManager;

public class ChainRefreshThread extends Thread {
    private WindowHandler handler;

    private static ChainRefreshThread instance;

    private ChainRefreshThread() {
    }

    public static ChainRefreshThread getInstance() {
        if (instance == null) {
            synchronized (ChainRefreshThread.class) {
                if (instance == null) {
                    instance = new ChainRefreshThread();
                }
            }
        }
        return instance;
    }

    public void schedule(WindowHandler handle) {
        // A later schedule call replaces the stored handler, so cancel afterwards only affects the
        // newest one.
        handler = handle;
        handler.post(this);
    }

    public void cancel() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if(StockCodeManager.getInstance().needsUpdate()) {
            Log.v("run", "更新代码链等请求...");
            // The load time is recorded when the request is queued, before the handler has acted
            // on the message.
            StockCodeManager.getInstance().markLoadTime();
            Message msg = Message.obtain();
            // stock code chain update
            msg.what = 196622;
            handler.sendMessage(msg);
        }
        if(StockCodeManager.getInstance().needsHkUpdate()) {
            Log.v("run", "更新港股代码链等请求...");
            StockCodeManager.getInstance().markHkLoadTime();
            Message msg = Message.obtain();
            // Hong Kong stock code chain update
            msg.what = 3968;
            handler.sendMessage(msg);
        }
        // Reposts itself every 60000 ms on the same handler; cancel removes the pending post and
        // ends the loop.
        handler.postDelayed(this, 60000);
    }
}
