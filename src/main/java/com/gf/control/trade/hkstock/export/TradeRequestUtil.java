/*
 * Serializes protobuf trade requests into length-prefixed frames and hands them to a PacketSender,
 * and also formats raw date and time strings for display. Every sendRequestType method follows the
 * same path: write the message through a CodedOutputStream from GbkCodedOutput.create into a
 * ChunkedByteArrayOutputStream, flush, copy the bytes out, and prefix them with a four-byte
 * little-endian length via prependLength. It then calls the matching sendOp method with the frame,
 * the op number, true and the callback. stripLength and bytesToInt read that framing back. The
 * class has no fields, so calls share no state.
 */
package com.gf.control.trade.hkstock.export;

import com.google.protobuf.CodedOutputStream;
import com.gf.c.send.PacketSender;
import com.gf.common.network.NetworkCallback;
import com.gf.a.ChunkedByteArrayOutputStream;
import com.gf.a.GbkCodedOutput;

import app.registry.StockHoldingsRequest;
import app.registry.PriceLevelRequest;
import app.registry.ExchangeVersionQuery;
import app.registry.SpreadPriceRequest;
import app.registry.EntrustNoRequest;
import app.registry.EntrustListRequest;
import app.registry.TransactionQueryRequest;
import app.registry.HistoryEntrustRequest;
import app.registry.HistoryBusinessRequest;
import app.registry.UserInfoRequest;
import app.registry.ProductVersionRequest;
import app.registry.OpStationRequest;
import app.registry.Settings;
import app.registry.StockOrderRequest;
import app.registry.StockPriceRequest;

import java.io.IOException;

public class TradeRequestUtil {

    /**
     * Null input or input containing a dash is returned as is. Only a value of exactly eight
     * characters is rewritten, split 4-2-2 with dashes, so an empty or six-character value also
     * comes back unchanged.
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
     * Input without a colon is treated as raw HHMMSS digits. A five-character value first gets a
     * leading zero, so 93005 becomes 093005 and then 09:30:05. Null, an empty string, any length
     * other than five or six, or text already holding a colon comes back unchanged.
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
     * ProductVersionRequest is framed and sent as op 5016.
     */
    public void sendRequestType5016(PacketSender sender, NetworkCallback callback, ProductVersionRequest per) {
        // A fresh buffer and stream are made on every call, so no encoded bytes carry over between
        // requests.
        ChunkedByteArrayOutputStream buf5016 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5016 = GbkCodedOutput.create(buf5016);
        try {
            per.writeTo(hout5016);
            // CodedOutputStream keeps bytes in its own buffer. Without the flush, toByteArray
            // could return a truncated message.
            hout5016.flush();
        } catch (IOException e) {
            // If writeTo or flush throws, the trace is printed and the method still frames and
            // sends whatever reached the buffer.
            e.printStackTrace();
        }
        byte[] sBuf5016 = buf5016.toByteArray();
        // The frame is the body length in four little-endian bytes followed by the body. A
        // 300-byte body yields 44, 1, 0, 0, then the 300 bytes.
        byte[] data5016 = prependLength(sBuf5016);
        // The op number is given twice, once by the sendOp method chosen and once as the second
        // argument. Every method here keeps the two equal.
        sender.sendOp5016(data5016, 5016, true, callback);
    }

    /**
     * ExchangeVersionQuery goes out as op 5002, using the same steps.
     */
    public void sendRequestType5002(PacketSender sender, NetworkCallback callback, ExchangeVersionQuery req) {
        ChunkedByteArrayOutputStream buf5002 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5002 = GbkCodedOutput.create(buf5002);
        try {
            req.writeTo(hout5002);
            hout5002.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5002 = buf5002.toByteArray();
        byte[] data5002 = prependLength(sBuf5002);
        sender.sendOp5002(data5002, 5002, true, callback);
    }

    /**
     * SpreadPriceRequest goes out as op 5003.
     */
    public void sendRequestType5003(PacketSender sender, NetworkCallback callback, SpreadPriceRequest req) {
        ChunkedByteArrayOutputStream buf5003 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5003 = GbkCodedOutput.create(buf5003);
        try {
            req.writeTo(hout5003);
            hout5003.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5003 = buf5003.toByteArray();
        byte[] data5003 = prependLength(sBuf5003);
        sender.sendOp5003(data5003, 5003, true, callback);
    }

    /**
     * UserInfoRequest goes out as op 5015.
     */
    public void sendRequestType5015(PacketSender sender, NetworkCallback callback, UserInfoRequest req) {
        ChunkedByteArrayOutputStream buf5015 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5015 = GbkCodedOutput.create(buf5015);
        try {
            req.writeTo(hout5015);
            hout5015.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5015 = buf5015.toByteArray();
        byte[] data5015 = prependLength(sBuf5015);
        sender.sendOp5015(data5015, 5015, true, callback);
    }

    /**
     * EntrustListRequest goes out as op 5009.
     */
    public void sendRequestType5009(PacketSender sender, NetworkCallback callback, EntrustListRequest req) {
        ChunkedByteArrayOutputStream buf5009 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5009 = GbkCodedOutput.create(buf5009);
        try {
            req.writeTo(hout5009);
            hout5009.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5009 = buf5009.toByteArray();
        byte[] data5009 = prependLength(sBuf5009);
        sender.sendOp5009(data5009, 5009, true, callback);
    }

    /**
     * StockOrderRequest goes out as op 5005.
     */
    public void sendRequestType5005(PacketSender sender, NetworkCallback callback, StockOrderRequest req) {
        ChunkedByteArrayOutputStream buf5005 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5005 = GbkCodedOutput.create(buf5005);
        try {
            req.writeTo(hout5005);
            hout5005.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5005 = buf5005.toByteArray();
        byte[] data5005 = prependLength(sBuf5005);
        sender.sendOp5005(data5005, 5005, true, callback);
    }

    /**
     * HistoryEntrustRequest goes out as op 5012.
     */
    public void sendRequestType5012(PacketSender sender, NetworkCallback callback, HistoryEntrustRequest req) {
        ChunkedByteArrayOutputStream buf5012 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5012 = GbkCodedOutput.create(buf5012);
        try {
            req.writeTo(hout5012);
            hout5012.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5012 = buf5012.toByteArray();
        byte[] data5012 = prependLength(sBuf5012);
        sender.sendOp5012(data5012, 5012, true, callback);
    }

    /**
     * HistoryBusinessRequest goes out as op 5014.
     */
    public void sendRequestType5014(PacketSender sender, NetworkCallback callback, HistoryBusinessRequest req) {
        ChunkedByteArrayOutputStream buf5014 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5014 = GbkCodedOutput.create(buf5014);
        try {
            req.writeTo(hout5014);
            hout5014.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5014 = buf5014.toByteArray();
        byte[] data5014 = prependLength(sBuf5014);
        sender.sendOp5014(data5014, 5014, true, callback);
    }

    /**
     * StockHoldingsRequest is sent as op 5011.
     */
    public void sendRequestType5011(PacketSender sender, NetworkCallback callback, StockHoldingsRequest req) {
        ChunkedByteArrayOutputStream buf5011 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5011 = GbkCodedOutput.create(buf5011);
        try {
            req.writeTo(hout5011);
            hout5011.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5011 = buf5011.toByteArray();
        byte[] data5011 = prependLength(sBuf5011);
        sender.sendOp5011(data5011, 5011, true, callback);
    }

    /**
     * OpStationRequest goes out as op 5017.
     */
    public void sendRequestType5017(PacketSender sender, NetworkCallback callback, OpStationRequest req) {
        ChunkedByteArrayOutputStream buf5017 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5017 = GbkCodedOutput.create(buf5017);
        try {
            req.writeTo(hout5017);
            hout5017.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5017 = buf5017.toByteArray();
        byte[] data5017 = prependLength(sBuf5017);
        sender.sendOp5017(data5017, 5017, true, callback);
    }

    /**
     * TransactionQueryRequest goes out as op 5010.
     */
    public void sendRequestType5010(PacketSender sender, NetworkCallback callback, TransactionQueryRequest req) {
        ChunkedByteArrayOutputStream buf5010 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5010 = GbkCodedOutput.create(buf5010);
        try {
            req.writeTo(hout5010);
            hout5010.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5010 = buf5010.toByteArray();
        byte[] data5010 = prependLength(sBuf5010);
        sender.sendOp5010(data5010, 5010, true, callback);
    }

    /**
     * PriceLevelRequest goes out as op 5000.
     */
    public void sendRequestType5000(PacketSender sender, NetworkCallback callback, PriceLevelRequest req) {
        ChunkedByteArrayOutputStream buf5000 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5000 = GbkCodedOutput.create(buf5000);
        try {
            req.writeTo(hout5000);
            hout5000.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5000 = buf5000.toByteArray();
        byte[] data5000 = prependLength(sBuf5000);
        sender.sendOp5000(data5000, 5000, true, callback);
    }

    /**
     * EntrustNoRequest goes out as op 5007.
     */
    public void sendRequestType5007(PacketSender sender, NetworkCallback callback, EntrustNoRequest req) {
        ChunkedByteArrayOutputStream buf5007 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5007 = GbkCodedOutput.create(buf5007);
        try {
            req.writeTo(hout5007);
            hout5007.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5007 = buf5007.toByteArray();
        byte[] data5007 = prependLength(sBuf5007);
        sender.sendOp5007(data5007, 5007, true, callback);
    }

    /**
     * StockPriceRequest goes out as op 5004.
     */
    public void sendRequestType5004(PacketSender sender, NetworkCallback callback, StockPriceRequest req) {
        ChunkedByteArrayOutputStream buf5004 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5004 = GbkCodedOutput.create(buf5004);
        try {
            req.writeTo(hout5004);
            hout5004.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5004 = buf5004.toByteArray();
        byte[] data5004 = prependLength(sBuf5004);
        sender.sendOp5004(data5004, 5004, true, callback);
    }

    /**
     * Settings goes out as op 5006, with the same framing.
     */
    public void sendRequestType5006(PacketSender sender, NetworkCallback callback, Settings req) {
        ChunkedByteArrayOutputStream buf5006 = new ChunkedByteArrayOutputStream();
        CodedOutputStream hout5006 = GbkCodedOutput.create(buf5006);
        try {
            req.writeTo(hout5006);
            hout5006.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        byte[] sBuf5006 = buf5006.toByteArray();
        byte[] data5006 = prependLength(sBuf5006);
        sender.sendOp5006(data5006, 5006, true, callback);
    }

    // Little-endian encoding of an int into four bytes.
    public byte[] intToBytes(int i) {
        // The masks 255, 65280, 16711680 and -16777216 are 0xFF, 0xFF00, 0xFF0000 and 0xFF000000,
        // so each byte takes one 8-bit slice. For example, 300 gives 44, 1, 0, 0.
        byte[] src = new byte[4];
        src[0] = (byte) (i & 255);
        src[1] = (byte) ((65280 & i) >> 8);
        src[2] = (byte) ((16711680 & i) >> 16);
        // The shift is arithmetic, but the byte cast keeps only the low eight bits, so a negative
        // int still yields its two's-complement top byte.
        src[3] = (byte) ((i & (-16777216)) >> 24);
        return src;
    }

    public byte[] prependLength(byte[] body) {
        // The result is four bytes longer than the body. Indexes 0 to 3 hold the length, and the
        // body starts at index 4.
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
        // rspdata must hold at least the four header bytes, because bytesToInt reads indexes 0 to
        // 3.
        int len = bytesToInt(rspdata);
        // If the header claims more bytes than arrived, the copy is clamped. A header of 300 on a
        // 104-byte array returns 100 bytes, and bytes past a smaller header are dropped.
        if (len > rspdata.length - 4) {
            len = rspdata.length - 4;
        }
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++) {
            result[i] = rspdata[i + 4];
        }
        return result;
    }

    /**
     * Reverses intToBytes. Masking each shifted byte removes the sign extension from the
     * byte-to-int widening, so bytes 44, 1, 0, 0 read back as 300.
     */
    public int bytesToInt(byte[] src) {
        return (src[0] & 255) | ((src[1] << 8) & 65280) | ((src[2] << 16) & 16711680) | ((src[3] << 24) & (-16777216));
    }
}
