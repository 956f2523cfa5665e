package com.gf.c.send;

import com.gf.c.IndexMapper;
import com.gf.c.MessageReader;
import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.RequestPacket;

import java.util.ArrayList;

/**
 * Builds requests of function type 8 and parses their replies.
 */
public class GameRequests extends IndexMapper {

	/**
	 * Used by parseLists. parseList uses ShopPacketHandler.widthsA instead.
	 */
	final static int[] headerSizes = { 5, 5, 5, 5 };

	public String lastString = "";

	public ArrayList parseList(byte[] buffer) {
		return readRecords(buffer, 0, ShopPacketHandler.widthsA);
	}

	/**
	 * Sends four strings, a count, then three strings per entry. Each element of newValues must be
	 * a String[] with at least three items, or the cast or indexing throws. Only the first three
	 * items are sent.
	 */
	public void sendNamesList(String param1, String param2, String param3,
			String param4, ArrayList newValues, boolean hasMore,
			NetworkCallback listener) {
		RequestPacket p = RequestPacket.create();
		p.setFuncType(8);
		p.setMFuncNo(2);
		p.setSFuncNo(505);
		p.setCompressed(false);
		p.setEncrypted(true);
		p.setVersion(0x40);

		p.writeString(param1, false);
		p.writeString(param2, false);
		p.writeString(param3, false);
		p.writeString(param4, false);

		// The cast wraps sizes above 32767, for example 32768 is written as -32768.
		p.writeShort((short) newValues.size());

		// Flattened in row order: two entries give six strings, a0 a1 a2 b0 b1 b2.
		String[] p3Vals = new String[newValues.size() * 3];
		int index = 0;
		for (int i = 0; i < newValues.size(); i++) {
			String[] thisValue = (String[]) newValues.get(i);
			p3Vals[index] = thisValue[0];
			p3Vals[index + 1] = thisValue[1];
			p3Vals[index + 2] = thisValue[2];
			index += 3;
		}

		p.writeParams(p3Vals, 0, false);
		// The ex flag repeats the sub-function number, 505.
		p.setExFlag(505);
		// The listener hears about the loading state before the packet is submitted.
		listener.onLoadingChanged(hasMore);
		dispatch(p);
	}

	/**
	 * Sends request 160 with four strings followed by a table of pairs.
	 * 
	 * @param param1
	 *            the param1
	 * @param param2
	 *            the param2
	 * @param param3
	 *            the param3
	 * @param param4
	 *            the param4
	 * @param param5Data
	 *            the pairs, only the first two columns are sent
	 * @param hasMore
	 *            the loading state passed to the listener
	 * @param listener
	 *            the listener
	 */
	public void sendNamesTable(String param1, String param2, String param3,
			String param4, String[][] param5Data, boolean hasMore,
			NetworkCallback listener) {
		String[] param1_4 = { param1, param2, param3, param4 };

		RequestPacket p = RequestPacket.create();
		p.setFuncType(0x08);
		p.setMFuncNo(0x02);
		p.setSFuncNo(160);
		p.setCompressed(false);
		p.setEncrypted(true);
		// Version 0 here, while sendNamesList uses 0x40.
		p.setVersion(0);

		p.writeParams(param1_4, 0, false);

		// write param5
		p.writeShort((short) param5Data.length);
		// With no pairs, only the zero count is written.
		if (param5Data.length > 0) {
			String[] p5Data = new String[param5Data.length * 2];
			int index = 0;
			// Each row needs at least two columns. Any further columns are dropped.
			for (int i = 0; i < param5Data.length; i++) {
				p5Data[index] = param5Data[i][0];
				p5Data[index + 1] = param5Data[i][1];
				index += 2;
			}
			p.writeParams(p5Data, 0, false);
		}

		p.setExFlag(160);
		listener.onLoadingChanged(hasMore);
		dispatch(p);
	}

	/**
	 * Argument order differs from the sibling senders: shop comes before val2.
	 */
	public void sendOp255(String[] val1, int shop, boolean val2,
			NetworkCallback listener) {
		send(8, 2, 255, false, true, 16, val1, 0, false, shop, val2, listener);
	}

	public void sendOp170(String[] params, boolean isClear, int ex,
			NetworkCallback listener) {
		send(8, 2, 170, false, true, 16, params, 0, false, ex, isClear, listener);
	}

	public ArrayList parseLists(byte[] buffer) {
		return readRecords(buffer, 0, headerSizes);
	}

	public void sendOp130(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 130, false, true, 16, params, 0, false, ex, isClear, listener);
	}

	public String parseString5(byte[] buffer) {
		return readValue(buffer, 0, 5);
	}

	public void sendOp500(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		// Ops 500, 210 and 504 pass 0 where most ops pass 16. Ops 190, 7723 and 7711 also pass
		// true as the ninth argument.
		send(8, 2, 500, false, true, 0, params, 0, false, ex, isClear, listener);
	}

	public void sendOp210(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 210, false, true, 0, params, 0, false, ex, isClear, listener);
	}

	/**
	 * Parses six fields and, if bytes remain, a two-row table into
	 * AppConfig.chargeModes.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the six fields
	 */
	public String[] parseNameTable(byte[] buffer) {
		// besides the six fields, this reply may also fill AppConfig.chargeModes

		String[] resp = new String[6];
		int offset = 0;

		for (int i = 0; i < resp.length; i++) {
			int length;

			// Field 1 is read as text and takes one byte more than its reported length, so offset
			// moves one extra step. The other fields use fieldLength.
			if (i == 1) {
				length = NumberUtils.getStringLength(buffer, offset);
				resp[i] = NumberUtils.readText(buffer, offset, length);
				offset++;
			} else {
				length = NumberUtils.cStringLength(buffer, offset);
				resp[i] = NumberUtils.readString(buffer, offset, length);
			}
			offset += length;
		}
		// Reset first, so a reply without the table does not leave the previous table in place.
		AppConfig.chargeModes = null;

		// The table is present only when bytes remain after the six fields.
		if (buffer.length > offset) {
			short ohts = NumberUtils.readShort(buffer, offset);
			offset += 2;

			if (ohts > 0) {
				// Indexed [column][row]. Column 0 is a field and column 1 is text, which again
				// needs the extra byte. A count of zero or less leaves chargeModes null.
				AppConfig.chargeModes = new String[2][ohts];
				for (int i = 0; i < ohts; i++) {
					for (int j = 0; j < 2; j++) {
						int length;

						if (j == 0) {
							length = NumberUtils.cStringLength(buffer, offset);
							AppConfig.chargeModes[j][i] = NumberUtils.readString(buffer, offset,
									length);
						} else {
							length = NumberUtils.getStringLength(buffer, offset);
							AppConfig.chargeModes[j][i] = NumberUtils.readText(buffer, offset,
									length);
							offset++;
						}
						offset += length;
					}
				}
			}
		}
		return resp;
	}

	public String parseString4(byte[] buffer) {
		return readValue(buffer, 0, 4);
	}

	public void sendOp504(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 504, false, true, 0, params, 0, false, ex, isClear, listener);
	}

	public String parseString4b(byte[] buffer) {
		return readValue(buffer, 0, 4);
	}

	public void sendOp140(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 140, false, true, 16, params, 0, false, ex, isClear, listener);
	}

	public void sendOp120(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 120, false, true, 16, params, 0, false, ex, isClear, listener);
	}

	/**
	 * Parses a grid of three columns followed by a trailing string, which is
	 * kept in lastString.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the columns, or null if the reply could not be read
	 */
	public String[][] parseGrid(byte[] buffer) {
		String[][] arrayResponse = null;
		try {
			MessageReader r = new MessageReader(buffer);
			// The result is indexed [column][row]. Column 0 is read with readString, and columns 1
			// and 2 with readText.
			int columnLength = r.readShort();
			short countRows = (short) columnLength;

			arrayResponse = new String[3][columnLength];

			for (int i = 0; i < countRows; i++) {
				for (int j = 0; j < 3; j++) {
					if (j == 0)
						arrayResponse[j][i] = r.readString();
					else
						arrayResponse[j][i] = r.readText();
				}
			}
			// The trailing text follows all the rows. If reading fails earlier, lastString keeps
			// its previous value.
			lastString = r.readText();
		} catch (Exception err) {
			// Any read failure gives null rather than a partial grid.
			return null;
		}
		return arrayResponse;
	}

	public String parseString4c(byte[] buffer) {
		return readValue(buffer, 0, 4);
	}

	public void sendOp100(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 100, false, true, 16, params, 0, false, ex, isClear, listener);
	}

	public String parseString4d(byte[] buffer) {
		return readValue(buffer, 0, 4);
	}

	public void sendOp190(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 190, false, true, 0, params, 0, true, ex, isClear, listener);
	}

	/**
	 * Each sizes array has one entry per field, so its length is the field count. sizesE has 20.
	 */
	final int[] sizesE = { 3, 4, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3,
			3, 4, 4 };

	public void sendOp150(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 150, false, true, 16, params, 0, false, ex, isClear, listener);
	}

	/**
	 * Parses the set E.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string grid
	 */
	public com.gf.model.StringGrid parseSetE(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesE);
	}

	final int[] sizesF = { 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 4, 3, 4 };

	/**
	 * Parses the set F.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string grid
	 */
	public com.gf.model.StringGrid parseSetF(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesF);
	}

	final int[] sizesG = { 3, 4, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 3,
			3, 3, 3, 3, 3, 3, 3 };

	public void sendOp7723(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 7723, false, true, 0, params, 0, true, ex, isClear, listener);
	}

	/**
	 * Parses the set G.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string grid
	 */
	public com.gf.model.StringGrid parseSetG(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesG);
	}

	public void sendOp7711(String[] params, int ex, boolean isClear,
			NetworkCallback listener) {
		send(8, 2, 7711, false, true, 0, params, 0, true, ex, isClear, listener);
	}

	final int[] sizesH = { 3, 4, 4, 3, 3, 3, 4, 3, 4, 4, 3, 3, 3, 3, 3, 3, 4 };

	/**
	 * Parses the set H, whose element count is stored in the first two bytes.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string grid
	 */
	public com.gf.model.StringGrid parseSetH(byte[] buffer) {
		// The header is two shorts, so rows start at offset 4. Only the first short, the row
		// count, is used.
		short numElements = NumberUtils.readShort(buffer, 0);
		// the second header short is read but not used
		NumberUtils.readShort(buffer, 2);
		return readGrid(buffer, 4, numElements, sizesH);
	}

	final int[] sizesI = { 3, 4, 3, 4, 4, 4, 4, 4, 3 };

	/**
	 * Parses the set I.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string grid
	 */
	public com.gf.model.StringGrid parseSetI(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesI);
	}

	final int[] sizesJ = { 3, 4, 3, 4, 4, 4, 4, 4 };

	/**
	 * Parses the set J.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string grid
	 */
	public com.gf.model.StringGrid parseSetJ(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesJ);
	}

	public String parseString4e(byte[] buffer) {
		return readValue(buffer, 0, 4);
	}

	final int[] sizesK = { 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
			5, 5, 5, 5, 5, 5, 5, 5, 5, 5 };

	/**
	 * Parses the set K.
	 * 
	 * @param buffer
	 *            the buffer
	 * 
	 * @return the string grid
	 */
	public com.gf.model.StringGrid parseSetK(byte[] buffer) {
		return readCountedGrid(buffer, 0, sizesK);
	}

	public String parseString5b(byte[] buffer) {
		return readValue(buffer, 0, 5);
	}
}
