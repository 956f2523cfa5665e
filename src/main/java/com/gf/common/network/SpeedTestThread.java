/*
 * Races candidate servers; SpeedTester runs one instance per server. Each instance connects with a
 * 5-second timeout, sends the shared request and spins on available() while
 * SpeedTester.otherTypeTestState is 1. The first thread to receive a complete, valid response sets
 * the state to 2 under the class lock, stores its address for manager.serverType and posts the
 * response. A thread that fails counts itself in manager.failedCount, and the one that brings the
 * count to serverCount sends messages 3 and 4. Each instance serves a single run, since run drops
 * its read buffer.
 */
package com.gf.common.network;

import android.os.Bundle;
import android.os.Message;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StockCodeUtils;
import com.gf.common.StringUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

class SpeedTestThread implements Runnable {

    private String host;
    private int port;
    private byte[] readBuffer;
    private ByteArrayOutputStream responseBuffer;
    final SpeedTester manager;

    SpeedTestThread(SpeedTester speedTester) {
        manager = speedTester;
        readBuffer = new byte[0x100];
    }

    public void setAddress(String url) {
        String addr[] = NumberUtils.split(url, ":");
        host = addr[0];
        port = StringUtils.parseIntOrZero(addr[1]);
    }

    public void run() {
        Socket socket;
        QHeader respHeader;
        InputStream in;
        OutputStream out;
        int receiveCount;
        socket = new Socket();
        InetSocketAddress socketadd = new InetSocketAddress(host, port);
        try {
            socket.connect(socketadd, 5000);
            socket.setSendBufferSize(1024);
            socket.setReceiveBufferSize(10240);
            socket.setTcpNoDelay(true);
            socket.setTrafficClass(0x10);
            in = socket.getInputStream();
            out = socket.getOutputStream();
            out.write(manager.requestBytes, 0, manager.requestBytes.length);
            out.flush();
            responseBuffer = new ByteArrayOutputStream();
            do {
                // The loop ends as soon as any thread changes the state, including a winner on
                // another server.
                if (SpeedTester.otherTypeTestState != 1) break;
                if (in.available() > 0) {
                    respHeader = new QHeader();
                    respHeader.parser(in);
                    // A response must carry tag 8 and a body size from 0 to 6553600 bytes, the
                    // same limits SocketConnection applies.
                    if (respHeader.mTag != 8 || respHeader.mBodySize > 6553600 || respHeader.mBodySize < 0) {
                        throw new Exception("PACKAGE_ILLEGIMATE");
                    }
                    receiveCount = readBuffer.length;
                    if (respHeader.mBodySize < receiveCount) {
                        receiveCount = respHeader.mBodySize;
                    }
                    int totalSize = 0;
                    do {
                        int size = in.read(readBuffer, 0, receiveCount);
                        // End of stream or a zero-length read ends the body early, and the partial
                        // body is refused below.
                        if (size <= 0) {
                            break;
                        }
                        responseBuffer.write(readBuffer, 0, size);
                        totalSize += size;
                        if (totalSize < respHeader.mBodySize) {
                            receiveCount = respHeader.mBodySize - totalSize;
                            if (receiveCount > readBuffer.length) {
                                receiveCount = readBuffer.length;
                            }
                            continue;
                        }
                        break;
                    } while (true);
                    if (totalSize < respHeader.mBodySize) {
                        throw new Exception("RECV_FAILED");
                    }
                    responseBuffer.toByteArray();
                    respHeader.mBodyBuffer = responseBuffer.toByteArray();
                    responseBuffer.reset();
                    StockCodeUtils.logDebug("Network Test", "港股行情并发测试速，站点:" + host + ":" + String.valueOf(port));
                    synchronized (SpeedTester.class) {
                        // Rechecking inside the lock lets exactly one thread win even if several
                        // finish together.
                        if (SpeedTester.otherTypeTestState == 1) {
                            SpeedTester.otherTypeTestState = 2;
                            try {
                                respHeader.mBodyBuffer = respHeader.UnSerializationData(respHeader.mBodyBuffer);
                            } catch (Exception exception) {
                                // On a deserialization failure the state goes back to 0, and no
                                // server is stored and no message is sent.
                                SpeedTester.otherTypeTestState = 0;
                                exception.printStackTrace();
                                // This break leaves the polling loop, so the thread closes its
                                // socket without posting anything.
                                break;
                            }
                            // The winning server is saved as "host:port"; for example, host a.b
                            // with port 80 stores "a.b:80".
                            AppConfig.setValueIfValid(manager.serverType, host + ":" + String.valueOf(port));
                            StockCodeUtils.logDebug("Network Test", "港股选定站点:" + host + ":" + String.valueOf(port));
                            Message msg = manager.responseHandler.obtainMessage(1, 1, 1, "Message order");
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("receiveData", respHeader);
                            msg.setData(bundle);
                            manager.responseHandler.sendMessage(msg);
                        }
                    }
                }
            } while (true);
            if (socket != null)
                socket.close();
            if (in != null)
                in.close();
            if (out != null)
                out.close();
            if (responseBuffer != null)
                responseBuffer = null;
            if (readBuffer != null) {
                readBuffer = null;
            }
        } catch (Exception exception1) {
            try {
                socket.close();
            } catch (Exception closeException) {
            }
            synchronized (manager) {
                // Only failing threads count here, so a thread that stops because another won is
                // never counted. For example, with 3 servers the failure messages go out once, on
                // the third failure.
                manager.failedCount++;
                if (manager.serverCount == manager.failedCount) {
                    manager.messageHandler.sendEmptyMessage(3);
                    manager.messageHandler.sendEmptyMessage(4);
                }
            }
            exception1.printStackTrace();
        }
    }
}
