/*
 * Opens a SocketClient's TCP connection on its own thread. It retries up to maxConnectAttempts
 * times, pausing one second between attempts, and arms the client's watchdog around each connect
 * so a hung attempt can time out. On success it hands the connection to the client, starts the
 * client's receive loop on a new thread and reports onConnected. When every attempt fails it
 * reports SOCKET_ABNORMITY. cancel() only clears a flag, which is checked before each attempt and
 * again at the end.
 */
package com.gf.common.network;

import com.gf.common.StockCodeUtils;

class ConnectThread extends Thread {

    final SocketClient owner;
    boolean running;
    SocketClient client;

    public ConnectThread(SocketClient outer, SocketClient socketClient) {
        super();
        client = null;
        running = true;
        owner = outer;
        client = socketClient;
    }

    public void cancel() {
        running = false;
    }

    public void run() {
        SocketConnection connection;
        SocketClient socketClient = client;
        boolean isCompressed = socketClient.isRawMode();
        if (isCompressed)
            connection = new ExtendedSocketConnection();
        else
            connection = new SocketConnection();
        connection.setTimeout(owner.mode);
        owner.connectAttempt = 1;
        do {
            if (owner.connectAttempt > owner.maxConnectAttempts || !running)
                break;
            try {
                owner.startWatchdog();
                // -1 means "connecting"; SocketClient.onTimeout cleans up only in this state, and
                // that cleanup sets the state to -2.
                owner.socketState = -1;
                connection.connect(owner.host, owner.port);
                StockCodeUtils.printDebug("ConnectThread,Now end connect");
                owner.resetWatchdog();
                // The state is still -1 only if no timeout cleanup ran during the connect.
                // Otherwise the opened connection is not adopted and the loop tries again.
                if (owner.socketState == -1) {
                    owner.socketState = 0;
                    break;
                }
            } catch (Exception exp) {
                StockCodeUtils.printDebug("ConnectThread,connect error : " + exp.getMessage() + " Times: " + owner.connectAttempt);
                owner.resetWatchdog();
                // With maxConnectAttempts 3, attempts 1 and 2 sleep and retry, while attempt 3
                // sets the state to -2, reports the error and returns.
                if (owner.connectAttempt >= owner.maxConnectAttempts && running) {
                    owner.socketState = -2;
                    owner.onError(exp, "SOCKET_ABNORMITY");
                    StockCodeUtils.printDebug("Socket Connect Failed!");
                    return;
                } else {
                    try {
                        Thread.sleep(1000L);
                    } catch (Exception e) {
                    }
                }
            } finally {
                owner.connectAttempt++;
            }
        } while (true);
        if (running) {
            StockCodeUtils.printDebug("ConnectThread,socketState = " + owner.socketState);
            if (owner.socketState == 0) {
                client.connection = connection;
                owner.monitor.setLastBeat(System.currentTimeMillis());
                owner.running = true;
                (new Thread(client)).start();
                owner.notifyConnected();
                StockCodeUtils.printDebug("ConnectThread,Socket Connect OK.");
            } else {
                StockCodeUtils.printDebug("ConnectThread,Socket Connect Failed.");
            }
        } else if (connection != null) {
            connection.close();
        }
        // Clearing the reference lets SocketClient.connect start a fresh thread.
        owner.connectThread = null;
    }
}
