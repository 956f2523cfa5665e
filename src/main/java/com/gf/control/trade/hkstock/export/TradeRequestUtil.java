package com.gf.control.trade.hkstock.export;

import com.b.a.h;
import com.gf.c.send.PacketSender;
import com.gf.common.network.NetworkCallback;
import com.gf.io.ByteOutput;
import com.gf.io.OutputFactory;

import app.registry.OrderRequestBuilder;
import app.registry.PriceLevelRequest;
import gf.proto.trade.Request5002;
import gf.proto.trade.Request5003;
import gf.proto.trade.Request5007;
import gf.proto.trade.Request5009;
import gf.proto.trade.Request5010;
import gf.proto.trade.Request5012;
import gf.proto.trade.Request5014;
import gf.proto.trade.Request5015;
import gf.proto.trade.Request5016;
import gf.proto.trade.Request5017;
import app.registry.Settings;
import app.registry.StockOrderRequest;
import app.registry.StockPriceRequest;

import java.io.IOException;

/**
 * Display formatting for dates and times, plus framing for trade requests. Each
 * sendRequestTypeNNNN writes one request, prefixes its length, and passes it to the PacketSender
 * op with the same number.
 */
public class TradeRequestUtil {

    /**
     * Inserts dashes into an 8-character value, so "12345678" becomes "1234-56-78". null, empty
     * strings, values already containing "-" and any other length are returned unchanged.
     */
    public static String formatDate(String date) {
        if (date != null && date.indexOf("-") == -1) {
            StringBuilder sb = new StringBuilder("");
            if (date != null && !"".equals(date) && date.length() == 8) {
                sb.append(date.substring(0, 4)).append("-").append(date.substring(4, 6)).append("-").append(date.substring(6, 8));
                date = sb.toString();
            }
        }
        return date;
    }

    /**
     * Inserts colons into a 6-character time. A 5-character time gets a leading zero first, so
     * "93015" becomes "09:30:15". null, empty strings, values containing ":" and other lengths are
     * returned unchanged.
     */
    public static String formatTime(String time) {
        if (time != null && time.indexOf(":") == -1) {
            StringBuilder sb = new StringBuilder("");
            if (time != null && !"".equals(time)) {
                String tmpTime = time;
                if (time.length() == 5) {
                    tmpTime = "0" + tmpTime;
                }
                if (tmpTime.length() == 6) {
                    sb.append(tmpTime.substring(0, 2)).append(":").append(tmpTime.substring(2, 4)).append(":").append(tmpTime.substring(4, 6));
                    time = sb.toString();
                }
            }
        }
        return time;
    }

    /**
     * All senders below follow this pattern: write the request into a fresh buffer, frame it, then
     * send it. The number passed must match both the method name and the sendOpNNNN called, or the
     * request goes out under the wrong op.
     */
    public void sendRequestType5016(PacketSender sender, NetworkCallback callback, Request5016 per) {
        ByteOutput buf5016 = new ByteOutput();
        h hout5016 = OutputFactory.create(buf5016);
        try {
            per.writeTo(hout5016);
            hout5016.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5016 = buf5016.toByteArray();
        // The framing is the layout that stripLength reads back: a four-byte length header, then
        // the body.
        byte[] data5016 = prependLength(sBuf5016);
        sender.sendOp5016(data5016, 5016, true, callback);
    }

    public void sendRequestType5002(PacketSender sender, NetworkCallback callback, Request5002 req) {
        ByteOutput buf5002 = new ByteOutput();
        h hout5002 = OutputFactory.create(buf5002);
        try {
            req.writeTo(hout5002);
            hout5002.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5002 = buf5002.toByteArray();
        byte[] data5002 = prependLength(sBuf5002);
        sender.sendOp5002(data5002, 5002, true, callback);
    }

    public void sendRequestType5003(PacketSender sender, NetworkCallback callback, Request5003 req) {
        ByteOutput buf5003 = new ByteOutput();
        h hout5003 = OutputFactory.create(buf5003);
        try {
            req.writeTo(hout5003);
            hout5003.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5003 = buf5003.toByteArray();
        byte[] data5003 = prependLength(sBuf5003);
        sender.sendOp5003(data5003, 5003, true, callback);
    }

    public void sendRequestType5015(PacketSender sender, NetworkCallback callback, Request5015 req) {
        ByteOutput buf5015 = new ByteOutput();
        h hout5015 = OutputFactory.create(buf5015);
        try {
            req.writeTo(hout5015);
            hout5015.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5015 = buf5015.toByteArray();
        byte[] data5015 = prependLength(sBuf5015);
        sender.sendOp5015(data5015, 5015, true, callback);
    }

    public void sendRequestType5009(PacketSender sender, NetworkCallback callback, Request5009 req) {
        ByteOutput buf5009 = new ByteOutput();
        h hout5009 = OutputFactory.create(buf5009);
        try {
            req.writeTo(hout5009);
            hout5009.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5009 = buf5009.toByteArray();
        byte[] data5009 = prependLength(sBuf5009);
        sender.sendOp5009(data5009, 5009, true, callback);
    }

    /**
     * This op takes a StockOrderRequest rather than a numbered RequestNNNN class. Only the method
     * name ties it to 5005.
     */
    public void sendRequestType5005(PacketSender sender, NetworkCallback callback, StockOrderRequest req) {
        ByteOutput buf5005 = new ByteOutput();
        h hout5005 = OutputFactory.create(buf5005);
        try {
            req.writeTo(hout5005);
            hout5005.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5005 = buf5005.toByteArray();
        byte[] data5005 = prependLength(sBuf5005);
        sender.sendOp5005(data5005, 5005, true, callback);
    }

    public void sendRequestType5012(PacketSender sender, NetworkCallback callback, Request5012 req) {
        ByteOutput buf5012 = new ByteOutput();
        h hout5012 = OutputFactory.create(buf5012);
        try {
            req.writeTo(hout5012);
            hout5012.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5012 = buf5012.toByteArray();
        byte[] data5012 = prependLength(sBuf5012);
        sender.sendOp5012(data5012, 5012, true, callback);
    }

    public void sendRequestType5014(PacketSender sender, NetworkCallback callback, Request5014 req) {
        ByteOutput buf5014 = new ByteOutput();
        h hout5014 = OutputFactory.create(buf5014);
        try {
            req.writeTo(hout5014);
            hout5014.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5014 = buf5014.toByteArray();
        byte[] data5014 = prependLength(sBuf5014);
        sender.sendOp5014(data5014, 5014, true, callback);
    }

    /**
     * OrderRequestBuilder is sent as op 5011.
     */
    public void sendRequestType5011(PacketSender sender, NetworkCallback callback, OrderRequestBuilder req) {
        ByteOutput buf5011 = new ByteOutput();
        h hout5011 = OutputFactory.create(buf5011);
        try {
            req.writeTo(hout5011);
            hout5011.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5011 = buf5011.toByteArray();
        byte[] data5011 = prependLength(sBuf5011);
        sender.sendOp5011(data5011, 5011, true, callback);
    }

    public void sendRequestType5017(PacketSender sender, NetworkCallback callback, Request5017 req) {
        ByteOutput buf5017 = new ByteOutput();
        h hout5017 = OutputFactory.create(buf5017);
        try {
            req.writeTo(hout5017);
            hout5017.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5017 = buf5017.toByteArray();
        byte[] data5017 = prependLength(sBuf5017);
        sender.sendOp5017(data5017, 5017, true, callback);
    }

    public void sendRequestType5010(PacketSender sender, NetworkCallback callback, Request5010 req) {
        ByteOutput buf5010 = new ByteOutput();
        h hout5010 = OutputFactory.create(buf5010);
        try {
            req.writeTo(hout5010);
            hout5010.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5010 = buf5010.toByteArray();
        byte[] data5010 = prependLength(sBuf5010);
        sender.sendOp5010(data5010, 5010, true, callback);
    }

    /**
     * PriceLevelRequest is sent as op 5000.
     */
    public void sendRequestType5000(PacketSender sender, NetworkCallback callback, PriceLevelRequest req) {
        ByteOutput buf5000 = new ByteOutput();
        h hout5000 = OutputFactory.create(buf5000);
        try {
            req.writeTo(hout5000);
            hout5000.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5000 = buf5000.toByteArray();
        byte[] data5000 = prependLength(sBuf5000);
        sender.sendOp5000(data5000, 5000, true, callback);
    }

    public void sendRequestType5007(PacketSender sender, NetworkCallback callback, Request5007 req) {
        ByteOutput buf5007 = new ByteOutput();
        h hout5007 = OutputFactory.create(buf5007);
        try {
            req.writeTo(hout5007);
            hout5007.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5007 = buf5007.toByteArray();
        byte[] data5007 = prependLength(sBuf5007);
        sender.sendOp5007(data5007, 5007, true, callback);
    }

    /**
     * StockPriceRequest is sent as op 5004.
     */
    public void sendRequestType5004(PacketSender sender, NetworkCallback callback, StockPriceRequest req) {
        ByteOutput buf5004 = new ByteOutput();
        h hout5004 = OutputFactory.create(buf5004);
        try {
            req.writeTo(hout5004);
            hout5004.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5004 = buf5004.toByteArray();
        byte[] data5004 = prependLength(sBuf5004);
        sender.sendOp5004(data5004, 5004, true, callback);
    }

    /**
     * Settings is sent as op 5006.
     */
    public void sendRequestType5006(PacketSender sender, NetworkCallback callback, Settings req) {
        ByteOutput buf5006 = new ByteOutput();
        h hout5006 = OutputFactory.create(buf5006);
        try {
            req.writeTo(hout5006);
            hout5006.a();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5006 = buf5006.toByteArray();
        byte[] data5006 = prependLength(sBuf5006);
        sender.sendOp5006(data5006, 5006, true, callback);
    }

    // Little-endian encoding of an int into four bytes.
    public byte[] intToBytes(int i) {
        byte[] src = new byte[4];
        // Each mask keeps one byte before the shift, so 300 encodes as {44, 1, 0, 0}. For a
        // negative value, the cast to byte still keeps only the low eight bits of each shifted
        // result.
        src[0] = (byte) (i & 255);
        src[1] = (byte) ((65280 & i) >> 8);
        src[2] = (byte) ((16711680 & i) >> 16);
        src[3] = (byte) ((i & (-16777216)) >> 24);
        return src;
    }

    /**
     * Returns a new array of body.length + 4 bytes: the body length in little-endian order, then
     * the body. The length counts only the body, so a 300-byte body gives 304 bytes that start 44,
     * 1, 0, 0.
     */
    public byte[] prependLength(byte[] body) {
        byte[] result = new byte[body.length + 4];
        byte[] len = intToBytes(body.length);
        for (int i = 0; i < len.length; i++) {
            result[i] = len[i];
        }
        for (int i2 = 0; i2 < body.length; i2++) {
            result[i2 + 4] = body[i2];
        }
        return result;
    }

    // Reads the four-byte length header and returns the body, clamped to the available bytes.
    public byte[] stripLength(byte[] rspdata) {
        // rspdata must hold at least four bytes, or bytesToInt reads past the end of the array.
        int len = bytesToInt(rspdata);
        // Clamping lets a truncated response return only the bytes present instead of failing
        // during the copy.
        if (len > rspdata.length - 4) {
            len = rspdata.length - 4;
        }
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = rspdata[i + 4];
        }
        return result;
    }

    public int bytesToInt(byte[] src) {
        // This is the inverse of intToBytes: {44, 1, 0, 0} gives 300. Masking after each shift
        // stops a byte's sign extension from spilling into the higher bytes. Only the first four
        // bytes are read, and shorter arrays throw ArrayIndexOutOfBoundsException.
        return (src[0] & 255) | ((src[1] << 8) & 65280) | ((src[2] << 16) & 16711680) | ((src[3] << 24) & (-16777216));
    }
}
