/*
 * Reads fields one after another from one byte array, using index as its own cursor so each call
 * starts where the last one ended; fields must be read in the order they were written.
 */
package com.gf.c;

import com.gf.common.NumberUtils;

public class MessageReader {
    private byte[] pkg;              // 完整的数据包
    private int index, last_len;
    
    public MessageReader(byte[] package_) {
        this.pkg = package_;
        this.index = 0;
        this.last_len = 0;
    }
    
    public String readString() {
        // index moves by the full cStringLength count with no extra byte skipped, unlike the other
        // string readers here.
        last_len = NumberUtils.cStringLength(pkg, index);
        String result = NumberUtils.readString(pkg, index, last_len);
        index += last_len;
        return result;
    }
    
    public String readOptionalString() {
        // Reads only when more than one byte remains past index; otherwise it returns an empty
        // string and leaves index unchanged.
        if (pkg.length > index+1) {
            last_len = NumberUtils.getStringLength(pkg, index);
            String result = NumberUtils.readString(pkg, index, last_len);
            index += last_len+1;    // NOTE plus 1 here, one byte past the string
            return result;
        } else {
            return "";
        }
    }
    
    public short readShort() {
        short v = NumberUtils.readShort(pkg, index);
        index += 2;
        return v;
    }

    /**
     * Zero-terminated GBK text; index moves past the terminator.
     */
    public String readText() {
        last_len = NumberUtils.getStringLength(pkg, index);
        String result = NumberUtils.readText(pkg, index, last_len);
        index += last_len + 1;
        return result;
    }
}
