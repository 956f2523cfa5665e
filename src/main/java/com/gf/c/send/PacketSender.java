/*
 * Sends requests whose body is already encoded as bytes. The static sendPacket creates a
 * RequestPacket, copies its header arguments into it, writes the byte array as the body, sets the
 * ex flag, reports the loading state to the listener and dispatches the packet. Each sendOp
 * wrapper calls it with 0x08 and 0x02 and a fixed sub-function number whose hex value matches the
 * name, such as 0x1388 for 5000.
 */
package com.gf.c.send;

import com.gf.c.IndexMapper;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.RequestPacket;

public class PacketSender extends IndexMapper {

	/**
	 * The parameter names do not match where the values go: mainFuncNo sets the function type,
	 * subFuncNo the main number, subsubNo the sub number, addPadding the compressed flag,
	 * multiRequest the encrypted flag and signature the version.
	 */
	public static void sendPacket(int mainFuncNo, int subFuncNo, int subsubNo,
			boolean addPadding, boolean multiRequest, int signature,
			byte[] params, int functionType, boolean sendPreRequest,
			int requestType, boolean isClearRequest, NetworkCallback listener) {
		RequestPacket request = RequestPacket.create();
		request.setFuncType(mainFuncNo);
		request.setMFuncNo(subFuncNo);
		request.setSFuncNo(subsubNo);
		request.setCompressed(addPadding);
		request.setEncrypted(multiRequest);
		request.setVersion(signature);
		// params is written as one block, and nothing here encodes or checks it, so the caller
		// supplies the body already laid out.
		request.writeBytes(params);

		request.setExFlag(requestType);
		// The listener learns the loading state before dispatch. A null listener throws here,
		// before anything is sent.
		listener.onLoadingChanged(isClearRequest);
		dispatch(request);
	}

	public void sendOp5000(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {
		// Each wrapper sets compressed to false and encrypted to true, passes exMode on as the ex
		// flag, and turns isClear into the loading state sent to the listener.
		sendPacket(0x08, 0x02, 0x1388, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5002(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {
		sendPacket(0x08, 0x02, 0x138A, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5003(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {
		sendPacket(0x08, 0x02, 0x138B, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5004(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {
		sendPacket(0x08, 0x02, 0x138C, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5005(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {
		sendPacket(0x08, 0x02, 0x138D, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5006(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {
		sendPacket(0x08, 0x02, 0x138E, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5007(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {
		sendPacket(0x08, 0x02, 0x138F, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5009(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		sendPacket(0x08, 0x02, 0x1391, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5010(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		sendPacket(0x08, 0x02, 0x1392, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5011(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		sendPacket(0x08, 0x02, 0x1393, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5012(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		sendPacket(0x08, 0x02, 0x1394, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5014(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		sendPacket(0x08, 0x02, 0x1396, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5015(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		sendPacket(0x08, 0x02, 0x1397, false, true, 0x10, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5016(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		// Version 0x00 is used here and in sendOp5017, while the other wrappers use 0x10.
		sendPacket(0x08, 0x02, 0x1398, false, true, 0x00, paramBytes, 0, false,
				exMode, isClear, listener);

	}

	public void sendOp5017(byte[] paramBytes, int exMode, boolean isClear,
			NetworkCallback listener) {

		sendPacket(0x08, 0x02, 0x1399, false, true, 0x00, paramBytes, 0, false,
				exMode, isClear, listener);

	}

}
