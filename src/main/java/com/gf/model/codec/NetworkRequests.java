/*
 * Static builders for RequestPacket messages that either send them through the inherited dispatch
 * or, for buildQueryRequest, return them. Each sets the function type and the main and sub
 * function numbers, then writes its payload fields in a fixed order, so the order of the write
 * calls is the wire layout. Several methods choose dispatch(request, 3968) instead of the default
 * dispatch based on a market or type argument. Security codes are packed with buildKey or with the
 * same shift-and-add inline.
 */
package com.gf.model.codec;

import android.util.Log;

import com.gf.c.IndexMapper;
import com.gf.common.AppConfig;
import com.gf.common.StringUtils;
import com.gf.common.network.RequestPacket;

public class NetworkRequests extends IndexMapper{
    public NetworkRequests() {
		super();
	}
	// market in the high byte, numeric code below it
	public static int buildKey(int code, String item) {
		// item must parse as a decimal int, or parseInt throws NumberFormatException. Example:
		// code 1 and item "123" give 16777216 + 123 = 16777339; an item of 16777216 or more
		// carries into the market byte.
		return (code << 24) + Integer.parseInt(item);
	}
    /**
     * Sends function 12/1 with a fixed int 1 and a fixed string; it takes no arguments.
     */
    public static void sendSyncRequest() {
		RequestPacket request = RequestPacket.create();
		request.setFuncType(0);
		request.setMFuncNo(12);
		request.setSFuncNo(1);
		request.setCompressed(true);
		request.writeInt(1);
		request.writeString("QQSC", false);
		dispatch(request);
	}
    /**
     * Only market 3968 takes the alternate dispatch; every other value uses the default.
     */
    public static void sendRequestWithFlag(int flag, int market) {
		RequestPacket request = RequestPacket.create();
		request.setFuncType(0);
		request.setMFuncNo(1);
		request.setSFuncNo(7);
		request.setCompressed(true);
		request.writeInt(flag);
		switch(market) {
		case 3968:
			dispatch(request, 3968);
			break;
		default:
			dispatch(request);
		}

	}
    /**
     * The payload is short listType, byte sortField, byte sortOrder, short start, short count,
     * byte market; the three shorts are cast, so values above 32767 wrap. flag goes into the
     * reserved header field rather than the payload, and market 8 selects the alternate dispatch.
     */
    public static void sendPxRequest(int listType, int sortField, int sortOrder, int start, int count, int flag, int market) {
        Log.d("Network", "开始px");
        RequestPacket request = RequestPacket.create();
        request.setFuncType(0);
        request.setMFuncNo(1);
        request.setSFuncNo(4);
        request.setCompressed(true);
        request.setReserved(flag);
        request.writeShort((short) listType);
        request.writeByte(sortField);
        request.writeByte(sortOrder);
        request.writeShort((short) start);
        request.writeShort((short) count);
        request.writeByte(market);
        Log.d("Network", "完成px");
        switch (market) {
            case 8:
                dispatch(request, 3968);
                break;
            default:
                dispatch(request);
        }

    }
    /**
     * orderType is both the market part of the key and the routing choice, with 8 going to the
     * alternate dispatch. The reserved header is 1 when reservedFlag is true and 0 otherwise.
     * After the key, qty byte, price and flag, the payload carries the decimal text bytes of a
     * Math.random value and a trailing zero byte.
     */
    public static void sendOrderRequest(int orderType, String code, int price, int qty, int flag, boolean reservedFlag) {
		RequestPacket request = RequestPacket.create();
		request.setFuncType(0);
		request.setMFuncNo(1);
		request.setSFuncNo(1);
		request.setCompressed(true);
		request.setReserved(!reservedFlag?0:1);
		request.writeInt(buildKey(orderType, code));
		request.writeByte(qty);
		request.writeInt(price);
		request.writeInt(flag);
		request.writeBytes(String.valueOf(Math.random() % 10000.0D).getBytes());
		request.writeByte(0);
		switch(orderType) {
		case 8:
			dispatch(request, 3968);
			break;
		default:
			dispatch(request);
		}

	}
	/**
	 * Uses the same header as an order but with sub function 2 and version 32. The payload is the
	 * key, the reserved int and the random-number text, with no trailing zero byte.
	 */
	public static void sendCancelRequest(int type, String code, int reserved, boolean reservedFlag) {
		RequestPacket request = RequestPacket.create();
		request.setFuncType(0);
		request.setMFuncNo(1);
		request.setSFuncNo(2);
		request.setCompressed(true);
		request.setReserved(!reservedFlag?0:1);
		request.setVersion(32);
		request.writeInt(buildKey(type, code));
		request.writeInt(reserved);
		request.writeBytes(String.valueOf(Math.random() % 10000.0D).getBytes());
		switch(type) {
		case 8:
			dispatch(request, 3968);
			break;
		default:
			dispatch(request);
		}

	}
	/**
	 * Builds a comma-joined code list for a function-type-1 query and returns the packet unsent.
	 * Market 2 codes 1, 2, 3 and 10 are replaced by fixed six-digit strings, markets 4 and 8 are
	 * prefixed with the market number, and other codes pass unchanged. A flagged code adds no
	 * text, but its comma is still written. Example: (4,"123"), a flagged code, then (0,"9") give
	 * "4123,,9".
	 */
	public static RequestPacket buildQueryRequest(boolean withCodes, SecurityCode[] codes) {
		String item = "";
		if(withCodes && null != codes) {
			int length = codes.length;
			int i = 0;

			for(item = ""; i < length; ++i) {
				String entry;
				if(codes[i].market == 2) {
					switch(StringUtils.parseIntOrZero(codes[i].code)) {
						case 1:
							entry = "999999";
							break;
						case 2:
							entry = "999998";
							break;
						case 3:
							entry = "999997";
							break;
						case 10:
							entry = "999990";
							break;
						default:
							entry = codes[i].code;
							break;
					}
				} else {
					entry = codes[i].market == 4?(int)codes[i].market + codes[i].code : (codes[i].market == 8?(int)codes[i].market + codes[i].code:codes[i].code);
				}

				if(!codes[i].flagged) {
					item = item + entry;
				}

				if(i < length - 1) {
					item = item + ",";
				}
			}
		}

		RequestPacket request = RequestPacket.create();
		request.setFuncType(1);
		request.setMFuncNo(5);
		request.setSFuncNo(3);
		// The reserved header mirrors withCodes; when withCodes is false, the list parameter is
		// the empty string.
		if(withCodes) {
			request.setReserved(1);
		} else {
			request.setReserved(0);
		}

		request.writeParams(new String[]{AppConfig.appId, "0", withCodes?"1":"0", "600344", item, ""}, 0, false);
		return request;
	}
	/**
	 * A null array sends nothing. The unflagged count must be written before the keys, so the
	 * codes are scanned twice: once to count, then once to write each unflagged market<<24 plus
	 * the parsed code. The four trailing bytes go out as reserved, exFlag, extra, markets, which
	 * differs from the parameter order.
	 */
	public static void sendBatchRequest(SecurityCode[] codes, int reserved, int exFlag, int markets, int extra, int reservedMode, int extendedFlag) {
		if(null != codes) {
			RequestPacket request = RequestPacket.create();
			request.setFuncType(0);
			request.setMFuncNo(1);
			request.setSFuncNo(3);
			request.setCompressed(false);
			request.setReserved(reservedMode);
			request.setExFlag(extendedFlag);
			int sent = 0;
			for(SecurityCode s : codes) {
				if(!s.flagged) {
					++sent;
				}
			}
			request.writeShort((short)sent);
			SecurityCode[] all = codes;
			int count = codes.length;

			for(int i = 0; i < count; ++i) {
				SecurityCode c = all[i];
				if(!c.flagged) {
					int marketBits = c.market << 24;
					request.writeInt(Integer.parseInt(c.code) + marketBits);
				}
			}

			request.writeByte(reserved);
			request.writeByte(exFlag);
			request.writeByte(extra);
			request.writeByte(markets);
			dispatch(request);
		}
	}
}
