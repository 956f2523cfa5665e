/*
 * Adds further request senders and reply parsers on top of GameRequests. Each sendOp method
 * forwards its arguments to the inherited send with the same leading values 0x08 and 0x02 and a
 * fixed sub-function constant whose hex value equals the number in the method name, such as 0x1D39
 * for 7481. Each parser hands a reply buffer, read from offset 0, to an inherited reader together
 * with one of the size tables declared here.
 */
package com.gf.c.send;

import com.gf.common.network.NetworkCallback;

import java.text.DecimalFormat;

public class ExtraRequests extends GameRequests {

	/**
	 * Size tables hold one entry per field and are passed as they are to readRow or
	 * readCountedGrid. sizesL, sizesP and sizesS hold the same values but are separate arrays, so
	 * changing one leaves the others alone.
	 */
	final int[] sizesL = { 5, 5, 5 };

	final int[] sizesM = { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	final int[] sizesN = { 3, 4, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 3,
			3, 3, 3, 3, 3, 5 };

	/**
	 * sizesO is the widest table here, with 35 entries, and parseSetO reads it as a single row
	 * rather than as a grid.
	 */
	final int[] sizesO = { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	final int[] sizesP = { 5, 5, 5 };

	final int[] sizesQ = { 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	final int[] sizesR = { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	final int[] sizesS = { 5, 5, 5 };

	final int[] sizesT = { 5, 5 };

	/**
	 * The sendOp wrappers differ only in the sub-function constant, and param, ex, isClear and
	 * listener are passed through unchanged.
	 */
	public void sendOp7481(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D39, false, true, 0x0, param, 0, true, ex, isClear,
				listener);
	}

	public void sendOp7482(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D3A, false, true, 0x0, param, 0, true, ex, isClear,
				listener);
	}

	public void sendOp7480(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D38, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7479(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D37, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7478(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D36, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7477(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D35, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7486(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D3E, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7485(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D3D, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7484(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D3C, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7483(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D3B, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7487(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D3F, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp7490(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		// Unlike its neighbours, this wrapper passes 0x10 instead of 0x0 in the sixth position of
		// send and false instead of true in the ninth.
		send(0x08, 0x02, 0x1D42, false, true, 0x10, param, 0, false, ex, isClear,
				listener);

	}

	public void sendOp7489(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D41, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	/**
	 * Grid parsers read from offset 0 through readCountedGrid and return a StringGrid shaped by
	 * their size table.
	 */
	public com.gf.model.StringGrid parseSetN(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesN);
	}

	public com.gf.model.StringGrid parseSetM(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesM);
	}

	public void sendOp7499(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x1D4B, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public void sendOp280(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		// 0x118 is 280 and 0x122 below is 290, well outside the 0x1D35 to 0x1D4B range of the
		// other wrappers.
		send(0x08, 0x02, 0x118, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	public String parseString5c(byte[] buffer) {
		return readValue(buffer, 0, 5);
	}

	public void sendOp290(String[] param, int ex, boolean isClear,
			NetworkCallback listener) {
		send(0x08, 0x02, 0x122, false, true, 0x0, param, 0, true, ex, isClear,
				listener);

	}

	/**
	 * Reads one value, parses it as a float and formats it with pattern "0", which drops the
	 * fraction by half-even rounding: "12.5" gives "12", "13.5" gives "14" and "7.6" gives "8".
	 * Non-numeric text makes Float.parseFloat throw NumberFormatException.
	 */
	public String parseFloatString(byte[] buffer) {
		float value = Float.parseFloat(readValue(buffer, 0, 5));
		DecimalFormat d = new DecimalFormat("0");
		return d.format(value);
	}

	/**
	 * Row parsers each return a single String[] from readRow at offset 0, using their own size
	 * table.
	 */
	public String[] parseSetQ(byte[] buffer) {
		return readRow(buffer, 0, sizesQ);
	}

	public String[] parseSetP(byte[] buffer) {
		return readRow(buffer, 0, sizesP);
	}

	public String[] parseSetO(byte[] buffer) {
		return readRow(buffer, 0, sizesO);
	}

	public String[] parseSetL(byte[] buffer) {
		return readRow(buffer, 0, sizesL);
	}

	public String[] parseSetT(byte[] buffer) {
		return readRow(buffer, 0, sizesT);
	}

	public String[] parseSetS(byte[] buffer) {
		return readRow(buffer, 0, sizesS);
	}

	public com.gf.model.StringGrid parseSetR(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesR);
	}
}
