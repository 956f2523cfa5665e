/*
 * Decodes a binary list of securities into parallel per-security name, type, code and flag arrays
 * plus a 15-row grid of numbers, all kept in one shared instance. load reads a header of version,
 * market, precision and count. For each entry it then reads a name, a packed type/code int, a flag
 * byte and 13 four-byte values, and derives two more rows: change percentage and change.
 */
package com.gf.model.codec;

import com.gf.common.NumberUtils;
import com.gf.common.ScaledNumber;

public class IndicatorTable {

	public short count = 0;
	public short[] types = null;
	public String[] codes = null;
	public String[] names = null;
	public byte[] flags = null;
	public short version = 16;
	public byte market = 0;
	public byte precision = 0;
	public ScaledNumber[][] cells = null;

	/**
	 * Created eagerly; every caller shares this single table, and each load overwrites it.
	 */
	private static IndicatorTable instance = new IndicatorTable();

	private IndicatorTable() {
		count = 0;
	}

	public static IndicatorTable getInstance() {
		return instance;
	}

	public void load(byte[] data) {
		count = 0;
		int offset = 0;
		version = NumberUtils.readShort(data, offset);
		offset += 2; // 版本号长度2
		market = data[offset];
		offset += 1; // 市场标志长度1
		precision = data[offset];
		offset += 1; // 精度长度1
		// This local shadows the field, which stays 0 while decoding and is set only after every
		// entry succeeds. A count of zero or less leaves the previous arrays in place.
		short count = NumberUtils.readShort(data, offset);
		offset += 2;
		if (count > 0) {
			this.types = new short[count];
			this.codes = new String[count];
			this.names = new String[count];
			int CountFcells = 15;// 行
			this.cells = new ScaledNumber[CountFcells][count];

			this.flags = new byte[count];
			int save = 0;
			for (int i = 0; i < count; i++) {
				int nameLength = NumberUtils.getStringLength(data, offset);
				names[i] = NumberUtils.readString(data, offset, nameLength);
				// The packed int starts one byte past the name length reported by getStringLength.
				int save1 = 1 + offset + nameLength;
				save = NumberUtils.readInt(data, save1);
				// The high byte is the type and the low 24 bits are the numeric code; for example,
				// 0x01000123 gives type 1 and code "291".
				types[i] = (short) (save >> 24);
				codes[i] = (save - (types[i] << 24)) + "";
				save = save1 + 4;
				int codeLength = codes[i].length();
				// For type 8 the length counts one extra, so such codes are padded to five digits,
				// and a six-digit type-8 code falls through with no padding.
				if (this.types[i] == 8) {
					codeLength += 1;
				}
				// Left-pads with zeros to six digits, so "291" becomes "000291". Codes that are
				// already six digits or longer match no case and stay unchanged.
				switch (codeLength) {
				case 1:
					codes[i] = "00000" + codes[i];
					break;
				case 2:
					codes[i] = "0000" + codes[i];
					break;
				case 3:
					codes[i] = "000" + codes[i];
					break;
				case 4:
					codes[i] = "00" + codes[i];
					break;
				case 5:
					codes[i] = "0" + codes[i];
					break;
				case 6:
					break;
				}
				flags[i] = data[save++];
				offset = save;
				// Rows 0 to 12 come straight from the data; rows 13 and 14 are computed from them
				// below.
				for (int j = 0; j < 13; j++) {
					cells[j][i] = new ScaledNumber(NumberUtils.readInt(data, offset));
					offset += 4;
				}
				// (row 2 − row 0) / row 0 × 100, so 10.5 against 10 gives 5. A zero in row 0 gives
				// Infinity or NaN.
				float zdf = (cells[2][i].toFloat() - cells[0][i].toFloat()) / cells[0][i].toFloat()
						* 100;// 计算涨跌幅
				float zd = cells[2][i].toFloat() - cells[0][i].toFloat();// 计算涨跌
				// The change keeps row 5's decimal digits, while the percentage always uses 2.
				int lenght = cells[5][i].decimalDigits;
				cells[13][i] = new ScaledNumber(zdf, 2, 0);// 涨跌幅在第14行
				cells[14][i] = new ScaledNumber(zd, lenght, 0);// 涨跌在第15行
			}
			this.count = count;
		}
	}
}
