/*
 * Builds numbered shop requests through the inherited send call and decodes reply bytes with
 * inherited readers. Each sendOp method passes the caller's fields, ignoreTrade, primary and
 * callback through unchanged and fixes every other argument, so only the request code and one
 * boolean differ between them. The parse methods all start reading at offset 0 and differ only in
 * their width layout: a single width-3 value, a two-column row, or a grid whose column widths come
 * from widthsA or widthsB.
 */
package com.gf.c.send;

import com.gf.common.network.NetworkCallback;
import com.gf.model.StringGrid;

public class ShopPacketHandler extends GameRequests {
	/**
	 * Column widths for parseSlotV, 33 entries, mostly 3 with some 4; their order must match the
	 * column order of the data.
	 */
	static final int[] widthsA = {3,4,3,4,3,3,4,3,3,3,3,3,4,3,3,3,3,3,4,3,3,4,3,3,3,3,3,3,3,3,3,3,3};
	/**
	 * Ten width-3 columns for parseSlotS; unlike widthsA, each instance holds its own array.
	 */
	final int[] widthsB = {3,3,3,3,3,3,3,3,3,3};

	public void sendOp7470(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7470, false, true, 0, fields, 0, true, ignoreTrade, primary, cb);
	}

	public void sendOp7410(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7410, false, true, 0, fields, 0, true, ignoreTrade, primary, cb);
	}

	public void sendOp7474(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7474, false, true, 0, fields, 0, true, ignoreTrade, primary, cb);
	}

	public void sendOp7476(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7476, false, true, 0, fields, 0, true, ignoreTrade, primary, cb);
	}

	public void sendOp7413(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7413, false, true, 0, fields, 0, true, ignoreTrade, primary, cb);
	}
	
	public void sendOp7475(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		// Unlike most siblings, this passes false as the ninth argument; sendOp7472 does the same.
		send(8, 2, 7475, false, true, 0, fields, 0, false, ignoreTrade, primary, cb);
	}

	public StringGrid parseSlotS(byte[] data) {
		return readCountedGrid(data, 0, widthsB);
	}

	public void sendOp7471(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7471, false, true, 0, fields, 0, true, ignoreTrade, primary, cb);
	}

	/**
	 * parseText, parseTextAlt and parseTextRaw have the same body, each reading one width-3 value
	 * from offset 0.
	 */
	public String parseText(byte[] data) {
        int width = 3;
        return super.readValue(data, 0, width);
	}
	
	public void sendOp7473(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7473, false, true, 0, fields, 0, true, ignoreTrade, primary, cb);
	}

	public String parseTextAlt(byte[] data) {
        int width = 3;
        return super.readValue(data, 0, width);
	}
	
	public void sendOp7472(String[] fields, int ignoreTrade, boolean primary, NetworkCallback cb) {
		send(8, 2, 7472, false, true, 0, fields, 0, false, ignoreTrade, primary, cb);
	}

	public StringGrid parseSlotV(byte[] data) {
		return readCountedGrid(data, 0, widthsA);
	}
	
	public String parseTextRaw(byte[] data) {
        int width = 3;
        return super.readValue(data, 0, width);
	}
	
	/**
	 * Reads two adjacent width-3 fields from offset 0 and returns them as a row.
	 */
	public String[] parseNamesShop(byte[] data) {
        int[] widths = new int[] {3,3};
        return super.readRow(data, 0, widths);
	}
	
	
}
