/*
 * SocketConnection variant that ConnectThread picks when the client's mode is 1 (raw mode).
 */
package com.gf.common.network;

public class ExtendedSocketConnection extends SocketConnection {
    private byte  [] extraBuffer = new byte[22];
    private int extraLength = 0;

}
