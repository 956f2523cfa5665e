/*
 * Delivers received headers on the main thread. SocketClient's receive thread posts each QHeader
 * in a Bundle under "response_key", the same key used here. handleMessage refreshes the watchdog's
 * heartbeat and passes the header to the listener wrapped in a ResponseReader. The client is held
 * through a WeakReference; if it is gone, the resulting exception is caught and logged.
 */
package com.gf.common.network;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gf.common.StockCodeUtils;

import java.lang.ref.WeakReference;

class SocketResponseHandler extends Handler {
    WeakReference ownerRef;

    SocketResponseHandler(SocketClient socketclient) {
        super(Looper.getMainLooper());
        ownerRef = new WeakReference(socketclient);
    }

    public void handleMessage(Message msg) {
        SocketClient owner;
        QHeader respHeader = null;
        owner = (SocketClient) ownerRef.get();
        try {
            Bundle bundle = msg.getData();
            if (bundle != null) {
                // The key must match SocketClient.responseKey.
                respHeader = (QHeader) bundle.getParcelable("response_key");
            }
            if (respHeader != null) {
                if (owner.monitor != null) {
                    owner.monitor.setLastBeat(System.currentTimeMillis());
                }
                StockCodeUtils.logDebug("Network", "数据到达");
                if (owner.listener != null) {
                    ResponseReader r = new ResponseReader(respHeader);
                    owner.listener.onData(r);
                    // Clearing the header stops a listener from using the reader after onData
                    // returns.
                    r.header = null;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
