/*
 * Decodes byte bodies into StringGrid tables and issues subscription requests, all through methods
 * inherited from IndexMapper. Each decode method passes the whole body from offset 0, together
 * with one fixed table of field widths, to the inherited readCountedGrid, so the tables alone
 * decide how each body is split. The two send methods call the inherited send with fixed argument
 * lists.
 */
package com.gf.c.send;

import com.gf.common.network.NetworkCallback;
import com.gf.model.StringGrid;
import com.gf.c.IndexMapper;

public class PacketDecoder extends IndexMapper{
	/**
	 * Static, unlike the other tables, and holding the same widths as quoteFieldSizes, so
	 * decodeBase and decodeQuote split a body the same way.
	 */
	static final int[] baseFieldSizes = { 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 4, 3, 3, 4 };
	final int[] quoteFieldSizes = { 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 4, 3, 3, 4 };
	final int[] orderFieldSizes = { 3, 3, 3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 3, 4, 3, 3, 3, 3, 3, 4 };	
	final int[] tradeFieldSizes = { 3, 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 4, 3, 4 };
	final int[] indexFieldSizes = { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 4, 5, 4, 5, 4,5, 4, 5, 5, 5, 5, 4, 5, 5, 5, 4};
	final int[] snapshotFieldSizes = { 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 4, 3, 4, 3, 4, 3, 4, 3,3,3,3,4,3,4,3,3,4};
	
	public PacketDecoder(){}
	
	/**
	 * 报价
	 */
	public StringGrid decodeQuote(byte[] body) {
		return readCountedGrid(body, 0, quoteFieldSizes);
	}
	
	/**
	 * 向服务端发送订阅请求
	 * @param stockCodes 要订阅的股票代码
	 */
	public void sendSubscribeRequest(String[] stockCodes, int subscribleType,boolean reset, NetworkCallback networkCallback) {
		// Passes 7700 in the third position and forwards the caller's subscription type and reset
		// flag; every other argument is fixed.
		send(8,2, 7700, false, true, 0, stockCodes, 0, false, subscribleType, reset, networkCallback);
	}
	
	/**
	 *  取消订阅实时行情
	 * @param stockCodes 要取消订阅的股票代码
	 */
	public void sendUnsubscribeRequest(String[] stockCodes,short type,  NetworkCallback networkCallback) {
		// Passes 7706 both where subscribe passes 7700 and where it passes the subscription type,
		// with a fixed false reset flag.
		send(8,2, 7706, false, true, 0, stockCodes, 0, false, 7706, false, networkCallback);			
	}
	
	/**
	 * 解析委托数据
	 */
	public StringGrid decodeOrder(byte[] body) {
		return readCountedGrid(body, 0, orderFieldSizes);
	}
	
	
	/**
	 * 解析成交数据
	 */
	public StringGrid decodeTrade(byte[] body) {
		return readCountedGrid(body, 0, tradeFieldSizes);
	}
	
	/**
	 * 解析分时指数数据
	 */
	public StringGrid decodeIndex(byte[] body) {
		return readCountedGrid(body, 0, indexFieldSizes);
	}
	
	/**
	 * 解析逐笔行情快照
	 */
	public StringGrid decodeSnapshot(byte[] body) {
		return readCountedGrid(body, 0, snapshotFieldSizes);
	}

	public StringGrid decodeBase(byte[] body) {
		// Calls the superclass method explicitly; this class does not override readCountedGrid, so
		// this behaves like the unqualified calls above.
		return super.readCountedGrid(body, 0, baseFieldSizes);
	}
}
