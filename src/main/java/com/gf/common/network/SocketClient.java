/*
 * Client for one TCP server. connect() starts a ConnectThread, which opens a SocketConnection and
 * then starts run() on another thread. run() polls receive() every 100 ms and posts each parsed
 * header to a handler on the main looper, which calls listener.onData. The watchdog is armed
 * around connects, sends and receives and calls onTimeout if one stalls. socketState is shared
 * with ConnectThread: -2 disconnected, -1 connecting and 0 connected, raised by 4 while sending
 * and by 2 while receiving.
 */
package com.gf.common.network;

import android.os.Bundle;
import android.os.Message;

import com.gf.common.NumberUtils;
import com.gf.common.StockCodeUtils;

import java.util.LinkedList;

public class SocketClient implements TimeoutListener, Runnable {

    /**
     * Created with this client; it runs on the main looper, so onData reaches listeners on the
     * main thread.
     */
    private SocketResponseHandler handler = new SocketResponseHandler(this);
    private final String responseKey = "response_key";
    private LinkedList pending;
    SocketListener listener;
    SocketConnection connection;
    ConnectThread connectThread;
    SocketWatchdog monitor;
    public int retryLimit;
    boolean running;
    String host;
    int port;
    int connectAttempt;
    int maxConnectAttempts;
    int mode;
    private int errorCount;
    int socketState;
    private int sendLength;
    private int timeoutSeconds;

    /**
     * The retryLimit argument sets maxConnectAttempts; the retryLimit field is fixed at 3. timeout
     * is in seconds, and 0 or less disables the watchdog.
     */
    public SocketClient(int timeout, int retryLimit, SocketListener listener) {
        this.pending = new LinkedList();
        connection = null;
        connectThread = null;
        monitor = null;
        running = false;
        this.retryLimit = 3;
        host = "";
        port = 0;
        connectAttempt = 0;
        this.listener = null;
        timeoutSeconds = timeout;
        maxConnectAttempts = retryLimit;
        this.listener = listener;
        socketState = -2;
    }

    public SocketClient(SocketListener listener) {
        this(60, 3, listener);
    }

    public SocketClient(SocketListener listener, int mode) {
        this(60, 3, listener);
        this.mode = mode;
    }

    /**
     * Only the first abnormal-socket error while errorCount is 0 resets the state and
     * SpeedTester's flag. The listener always gets a new Exception carrying just the code, not the
     * original cause.
     */
    void onError(Exception exception, String errCode) {
        if (errorCount == 0 && "SOCKET_ABNORMITY".equals(errCode)) {
            socketState = -2;
            SpeedTester.zeroTypeTestState = 0;
        }
        if (listener != null)
            listener.onError(new Exception(errCode), this);
    }

    private boolean sendPacket(byte[] packet) {
        boolean sent = false;
        int length = packet.length;
        if (isAvailable()) {
            try {
                // Adding 4 keeps the state non-negative, so isAvailable stays true during the
                // write; for example, 0 becomes 4 and then returns to 0. A failure pins it at -2,
                // and the finally block then leaves it there.
                socketState += 4;
                startWatchdog();
                connection.send(packet, length);
                StockCodeUtils.printDebug("Socket sent data " + length + " bytes.");
                sent = true;
                resetWatchdog();
            } catch (Exception e) {
                e.printStackTrace();
                socketState = -2;
                resetWatchdog();
                onError(e, "SOCKET_ABNORMITY");
                StockCodeUtils.printDebug("Socket send data failed.");
            } finally {
                if (socketState > -2) {
                    socketState -= 4;
                }
            }
        } else {
            StockCodeUtils.printDebug("Socket is not available.");
        }
        return sent;
    }

    final void notifyConnected() {
        if (listener != null)
            listener.onConnected(this);
    }

    private SocketWatchdog ensureMonitor() {
        if (monitor == null) {
            StockCodeUtils.logDebug("SocketMonitor", "monitor start");
            monitor = new SocketWatchdog(this, timeoutSeconds);
            monitor.start();
        }
        return monitor;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int value) {
        mode = value;
    }

    /**
     * Expects "host:port". A missing port part throws ArrayIndexOutOfBoundsException, and a
     * non-numeric port throws NumberFormatException.
     */
    public void setAddress(String address) {
        String addr[] = NumberUtils.split(address, ":");
        host = addr[0];
        port = Integer.parseInt(addr[1]);
    }

    public void send(byte[] data, int length) {
        if (isAvailable()) {
            if (data != null) {
                // sendPacket writes the whole array; the length argument is only recorded in
                // sendLength.
                sendLength = length;
                sendPacket(data);
            }
        } else {
            StockCodeUtils.printDebug("Socket is not available.");
        }
    }

    public void setErrorCount(int errCount) {
        errorCount = errCount;
    }

    public boolean isRawMode() {
        return mode == 1;
    }

    public void connect() {
        // A new ConnectThread starts only when none is alive, so repeated calls during a connect
        // are ignored.
        if (connectThread == null || !connectThread.isAlive()) {
            if (connection != null) {
                connection.close();
                connection = null;
            }
            connectThread = new ConnectThread(this, this);
            connectThread.start();
        }
    }

    public boolean isAvailable() {
        return (socketState >= 0) && (connection != null);
    }

    public QHeader receive() {
        QHeader qHeader = null;
        if (isAvailable()) {
            try {
                // Adding 2 marks the read and combines with a concurrent send; for example, 0
                // becomes 6 while both run.
                socketState += 2;
                startWatchdog();
                qHeader = connection.receive();
                if (connection.getAvailable() == 0)
                    resetWatchdog();
                if (qHeader != null)
                    PacketTracker.getInstance().updateStatus(qHeader.mExFlag);
            } catch (Exception e) {
                resetWatchdog();
                e.printStackTrace();
                // The connection throws PACKAGE_ILLEGIMATE for a bad header or body size, and that
                // code is passed on. Any other failure is reported as SOCKET_ABNORMITY.
                if (!"PACKAGE_ILLEGIMATE".equals(e.getMessage())) {
                    onError(e, "SOCKET_ABNORMITY");
                } else {
                    onError(e, "PACKAGE_ILLEGIMATE");
                }
                if (connection != null) {
                    // Dropping the connection makes isAvailable false, so later receive calls
                    // return null until a reconnect.
                    connection.close();
                    connection = null;
                }
            } finally {
                socketState -= 2;
            }
        }
        return qHeader;
    }

    /**
     * Cancels a connect in progress, stops the run loop and closes the socket. The state is set to
     * -2 in finally even if closing throws.
     */
    public void cleanup() {
        try {
            StockCodeUtils.printDebug("...Socket cleanup");
            if (connectThread != null && connectThread.isAlive()) {
                connectThread.cancel();
            }
            // A later startWatchdog creates and starts a new watchdog thread.
            monitor = null;
            running = false;
            if (connection != null) {
                connection.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            socketState = -2;
        }
    }

    public void startWatchdog() {
        if (timeoutSeconds > 0) {
            monitor = ensureMonitor();
            // arm() does nothing if already armed, so timing runs from the first arm.
            monitor.arm();
        }
    }

    public void resetWatchdog() {
        if (timeoutSeconds > 0 && monitor != null)
            monitor.disarm();
    }

    @Override
    public void onTimeout() {
        StockCodeUtils.printDebug("socket time out");

        if (isAvailable()) {
            if (listener != null)
                listener.onClosed(this);
            return;
        }

        if (socketState == -1) {
            cleanup();

            if (connectAttempt >= maxConnectAttempts && listener != null)
                listener.onClosed(this);
        }
    }

    public String getAddress() {
        return host + ":" + port;
    }

    /**
     * Runs on the thread ConnectThread starts and ends when cleanup clears running. Exceptions are
     * swallowed so one bad read does not end the loop.
     */
    public void run() {
        QHeader header;
        do {
            if (!running) break;
            try {
                header = receive();
                if (header != null) {
                    // Drops queued what=0 messages before posting the new header as what=1.
                    handler.removeMessages(0);
                    Message msg = handler.obtainMessage(1, 1, 1, "Message order");
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(responseKey, header);
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                }
                Thread.sleep(100);
            } catch (Exception e) {
            }
        } while (true);
    }
}
