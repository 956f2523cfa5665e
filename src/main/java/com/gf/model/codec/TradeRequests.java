/*
 * Builds and sends three request packets that share function type 1, main function 5 and no
 * compression: a heartbeat, a login and a query carrying a caller string. Each method creates a
 * RequestPacket, sets its sub-function and version, writes fields in a fixed order and hands the
 * packet to the inherited dispatch. Account, terminal and session values come from static
 * AppConfig fields.
 */
package com.gf.model.codec;

import android.content.Context;

import com.gf.c.IndexMapper;
import com.gf.common.AppConfig;
import com.gf.common.DeviceInfo;
import com.gf.common.NumberUtils;
import com.gf.common.network.RequestPacket;
import com.gf.model.config.ByteCodec;

public class TradeRequests extends IndexMapper {

	public static void sendHeartbeat() {

		RequestPacket pkt = RequestPacket.create();
		pkt.setFuncType(1);
		pkt.setMFuncNo(5);
		pkt.setSFuncNo(0x3f8);
		pkt.setCompressed(false);
		pkt.setVersion(16);
		pkt.writeString(AppConfig.accountId, false);

		dispatch(pkt);
	}

	public static void sendLogin(final Context context, int primaryOnly,
			String password) {

		// primaryOnly keeps the caller's value only when AppConfig.hasSetting accepts setting 1
		// with argument 1; otherwise 0 goes into the final int slot.
		if (!AppConfig.hasSetting(AppConfig.getSetting(1), 1)) {
			primaryOnly = 0;
		}

		RequestPacket pkt = RequestPacket.create();
		pkt.setFuncType(1);
		pkt.setMFuncNo(5);
		pkt.setSFuncNo(1);
		pkt.setCompressed(false);
		pkt.setVersion(80);
		pkt.writeBytes(new byte[16]);

		// Use the stored timestamp when present, otherwise the raw buffer
		if (ByteCodec.lastTimestamp != 0) {
			byte[] data = new byte[8];
			NumberUtils.writeLong(data, 0, ByteCodec.lastTimestamp);
			pkt.writeBytes(data);

		} else {
			pkt.writeBytes(ByteCodec.buffer);
		}

		// From here on the write order is the wire layout; inserting, dropping or swapping one
		// write shifts every later field.
		pkt.writeString(AppConfig.accountId, false);
		pkt.writeString(AppConfig.accountId, false);
		pkt.writeString("0", false);
		pkt.writeString(AppConfig.branchCode, false);
		pkt.writeString(AppConfig.terminalId, false);
		pkt.writeString("g1", true);
		pkt.writeString("android", false);
		pkt.writeString("600344", false);
		pkt.writeString("66065", false);
		pkt.writeString(password, false);

		DeviceInfo di = new DeviceInfo(context);
		di.loadInfo();

		pkt.writeString(di.getDeviceId(), false);

		pkt.writeString("0", false);
		pkt.writeString("0", false);
		pkt.writeString("0", false);
		pkt.writeInt(primaryOnly);

		// Set before dispatch by joining account id (empty when null), device id and terminal id
		// with commas, e.g. "A1,D9,T3".
		AppConfig.loginInfo = String.format("%s,%s,%s",
				AppConfig.accountId == null ? "" : AppConfig.accountId,
				di.getDeviceId(), AppConfig.terminalId);

		dispatch(pkt);

	}

	public static void sendQuery(String data) {

		RequestPacket pkt = RequestPacket.create();
		pkt.setFuncType(1);
		pkt.setMFuncNo(5);
		pkt.setSFuncNo(0x3f7);
		pkt.setCompressed(false);
		pkt.setVersion(16);

		pkt.writeString(AppConfig.accountId == null ? "" : AppConfig.accountId,
				false);
		pkt.writeString(AppConfig.terminalId, false);
		pkt.writeString(AppConfig.operatorId, false);
		pkt.writeString(AppConfig.sessionToken, false);
		pkt.writeString(data, true);

		dispatch(pkt);
	}

}
