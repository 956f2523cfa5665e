/*
 * Builds one outgoing request. The write methods append bytes to an in-memory body, and the
 * setters copy routing and mode values into the QHeader. submit() moves the url, action and
 * finished body into the header and empties the body, so the same packet can be filled again.
 */
package com.gf.common.network;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class RequestPacket implements Cloneable {
    /**
     * Holds only the unsent body; submit and reset clear it.
     */
    private ByteArrayOutputStream body;
    public int exFlag;
    public int flags;
    public int funcType;
    public QHeader header;
    public String[] paramNames;
    public int sequence;
    public String url;

    private RequestPacket() {
        body = new ByteArrayOutputStream();
        url = "";
        header = new QHeader();
    }

    public static RequestPacket create() {
        return new RequestPacket();
    }

    public void setFuncType(int value) {
        funcType = value;
    }

    public void submit(String action) {
        header.url = url;
        header.targetAction = action;
        // toByteArray returns a new array, so the reset below leaves the header's buffer intact.
        byte[] data = body.toByteArray();
        header.mBodyBuffer = data;
        reset();
    }

    /**
     * Writes the string's bytes and then a 0 terminator, or 0,0 in long format. A null string
     * writes only the terminator.
     */
    public void writeString(String data, boolean isLongFormat) {
        try {
            if (data != null) {
                byte[] bytes;
                if (isLongFormat) {
                    bytes = NumberUtils.stringToBytes(data);
                } else {
                    bytes = NumberUtils.toBytes(data);
                }
                body.write(bytes);
            }

            body.write(0);
            if (isLongFormat) {
                body.write(0);
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    public void writeShort(short data) {
        byte[] buffer = NumberUtils.shortToBytes(data);
        writeBytes(buffer);
    }

    public void setCompressed(boolean value) {
        header.setCompressMode(value);
    }

    public void writeBytes(byte[] buffer) {
        try {
            body.write(buffer);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Bit i of flags picks long format for parameter i. For example, flags 5 (binary 101) writes
     * parameters 0 and 2 in long format and parameter 1 in short format. Any exception ends the
     * loop silently, which leaves a partial body.
     */
    public void writeParams(String[] strParam, int flags, boolean reset) {
        if (com.gf.views.AppConfig.debugMode) {
            paramNames = strParam;
        }

        if (reset) {
            body.reset();
        }

        try {
            for (int i = 0; i < strParam.length; i++) {
                boolean isLongFormat = (flags >> i & 1) == 1;
                writeString(strParam[i], isLongFormat);
            }
        } catch (Exception e) {
        }
    }

    public int getFuncType() {
        return funcType;
    }

    public void setExFlag(int value) {
        exFlag = value;
        header.mExFlag = exFlag;
    }

    public void setEncrypted(boolean value) {
        header.setEncryptMode(value);
    }

    public int getSequence() {
        return sequence;
    }

    public void setMFuncNo(int value) {
        header.mMFuncNo = value;
    }

    @Override
    public Object clone() {
        return copy();
    }

    public void reset() {
        body.reset();
    }

    public void setSFuncNo(int value) {
        header.mSFuncNo = value;
    }

    /**
     * The copy gets a cloned header and a new, empty body; bytes already written are not carried
     * over.
     */
    public RequestPacket copy() {
        RequestPacket p = new RequestPacket();
        p.url = url;
        p.flags = flags;
        p.sequence = sequence;
        p.funcType = funcType;
        p.exFlag = exFlag;
        p.header = header.clone();
        return p;
    }

    public void setVersion(int value) {
        // Keeps only bits 4 to 7. For example, 0x1F becomes 0x10.
        header.mVersion = value & 0xf0;
    }

    public void setReserved(int value) {
        header.mReserved = value;
    }

    public void writeInt(int value) {
        byte[] buffer = new byte[4];
        NumberUtils.writeInt(buffer, 0, value);
        writeBytes(buffer);
    }

    public void writeByte(int b) {
        // ByteArrayOutputStream stores only the low 8 bits of b.
        body.write(b);
    }
}
