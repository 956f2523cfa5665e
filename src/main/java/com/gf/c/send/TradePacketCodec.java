/*
 * Encodes outgoing trade requests and decodes the replies that come back. Each sendOp method
 * passes fixed leading constants, along with the caller's fields, flags and callback, to the
 * inherited send. sendOp2905 is the one exception: it builds its RequestPacket itself and hands it
 * to dispatch. Replies are decoded in two ways. ResponseReader decoders pull typed values in
 * strict wire order into model objects. Byte-array parsers hand a column-width table to the
 * inherited grid, row and value readers. parseTradeLoginReply walks raw bytes with the inherited
 * offset/lastLength cursor and publishes its result into StockRecord's static state.
 */
package com.gf.c.send;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.RequestPacket;
import com.gf.common.network.ResponseReader;
import com.gf.common.security.KeyProvider;
import com.gf.model.StringGrid;
import com.gf.model.data.AccountProfile;
import com.gf.model.data.ContactInfo;
import com.gf.model.data.OrderQuery2;
import com.gf.model.data.QuoteInfo;
import com.gf.model.config.StockRecord;

/**
 * The superclass provides the things used here: send, dispatch, the offset and lastLength cursor
 * fields, and readCountedGrid, readGrid, readRow and readValue.
 */
public class TradePacketCodec extends com.gf.c.IndexMapper {
	/**
	 * Width tables are passed whole to the inherited readers, so changing an entry changes the
	 * layout expected by every parser that uses that table. emptyWidthsA and emptyWidthsC hold
	 * identical values.
	 */
	final int[] emptyWidthsA = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 2913 today orders
	final int[] emptyWidthsB = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 2915 today deals
	final int[] emptyWidthsC = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 2921 history orders
	final int[] emptyWidthsD = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 2922 history deals
	/**
	 * Every entry is 3 except the ninth, which is 4.
	 */
	final int[] widthsE = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 4, 3};
	/**
	 * The second, fourth and sixth entries are 4; all the others are 3.
	 */
	final int[] widthsF = new int[] {3, 4, 3, 4, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
	final int[] emptyWidthsE = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 2924 allotment numbers
	final int[] emptyWidthsF = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 2925 fund flow
	final int[] emptyWidthsG = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 2917 transfer records
	final int[] emptyWidthsH = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3}; // 7953 fund-move records
	/**
	 * Only the third entry is 4.
	 */
	final int[] widthsG = new int[] {3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
	/**
	 * Every entry is 5; no other table here uses that width.
	 */
	final int[] widthsH = new int[] {5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5};
	
	/**
	 * Static, so it needs no codec instance. The reader is consumed sequentially: three strings,
	 * an int, two shorts, fixed-width fields of 9 and 26, then 25 ints. Reordering or dropping any
	 * read shifts every value after it.
	 */
	public static OrderQuery2 readOp7972Reply(ResponseReader reader) {
		OrderQuery2 response = new OrderQuery2();
		response.setFirstString(reader.readString());
		response.setSecondString(reader.readString());
		response.setThirdString(reader.readString());
		response.setFirstInt(reader.readInt());
		response.setFirstShort(reader.readShort());
		response.setSecondShort(reader.readShort());
		response.setFixedString(reader.readFixedString(9));
		response.setPaddedString(reader.readFixedGbkString(26));
		response.setFirstNumber(reader.readInt());
		response.setSecondNumber(reader.readInt());
		response.setThirdNumber(reader.readInt());
		response.setFourthNumber(reader.readInt());
		response.setFifthNumber(reader.readInt());
		response.setSixthNumber(reader.readInt());
		response.setSeventhNumber(reader.readInt());
		response.setEighthNumber(reader.readInt());
		response.setNinthNumber(reader.readInt());
		response.setTenthNumber(reader.readInt());
		response.setEleventhNumber(reader.readInt());
		response.setTwelfthNumber(reader.readInt());
		response.setThirteenthNumber(reader.readInt());
		response.setFourteenthNumber(reader.readInt());
		response.setFifteenthNumber(reader.readInt());
		response.setSixteenthNumber(reader.readInt());
		response.setSeventeenthNumber(reader.readInt());
		response.setEighteenthNumber(reader.readInt());
		response.setNineteenthNumber(reader.readInt());
		response.setTwentiethNumber(reader.readInt());
		response.setTwentyFirstNumber(reader.readInt());
		response.setTwentySecondNumber(reader.readInt());
		response.setTwentyThirdNumber(reader.readInt());
		response.setTwentyFourthNumber(reader.readInt());
		response.setTwentyFifthNumber(reader.readInt());
		// The trailing two strings and int are read only when the header version is exactly 32. A
		// version of 16 or 48 stops after the 25th number, whereas readCharInfo tests for 32 or
		// above.
		if(reader.header.mVersion == 32) {
			response.setFourthString(reader.readString());
			response.setFifthString(reader.readString());
			response.setSecondInt(reader.readInt());
		}
		return response;
	}
	

	/**
	 * All sendOp methods in this class that call send differ only in the constants they pass. Here
	 * the sub-function 7971 is followed by 256 and true in the eighth and ninth positions, where
	 * most senders pass 0 and false.
	 */
	public void sendOp7971(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
        send(8, 2, 7971, false, true, 0, fields, 256, true, ignoreTrade, primaryJob, responseObserver);
    }

	public void sendOp7972(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 7972, false, true, 32, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp3902(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
        // Passes 128 as the eighth argument, unlike the other senders in this class.
        send(8, 2, 3902, false, true, 0, fields, 128, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp2917(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2917, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp4901(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 4901, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	
	public void sendOp7953(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 7953, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	public void sendOp7952(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 7952, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp4900(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 4900, false, true, 0, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp7909(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 7909, false, true, 32, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}

	/**
	 * Assembles the packet by hand instead of calling send. The first 16 bytes of
	 * KeyProvider.getKey() are written before the params, the version is set to 16, and extra
	 * becomes the ex flag. System.arraycopy throws if the key is shorter than 16 bytes. The
	 * callback only gets onLoadingChanged(ignore); the packet itself goes out through dispatch.
	 */
	public void sendOp2905(String[] fields, int extra, boolean ignore,
			NetworkCallback callback) {
		byte[] signature = new byte[16];
		System.arraycopy(KeyProvider.getKey(), 0, signature, 0, 16);
		RequestPacket pin = RequestPacket.create();
		pin.setFuncType(8);
		pin.setMFuncNo(2);
		pin.setSFuncNo(2905);
		pin.setCompressed(false);
		pin.setEncrypted(true);
		pin.setVersion(16);
		pin.writeBytes(signature);
		pin.writeParams(fields, 0, false);
		pin.setExFlag(extra);
		callback.onLoadingChanged(ignore);
		dispatch(pin);
	}

	public void sendOp312(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 312, false, true, 0, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp313(String[] payload, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 313, false, true, 0, payload, 0, true, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp314(String[] payload, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 314, false, true, 0, payload, 0, true, ignoreTrade, primaryJob, responseObserver);
		
	}


	
	/**
	 * Reads a 2-byte record count at offset 0, then that many 12-field records. It returns null
	 * when the count is zero or negative, and in that case the StockRecord pool, lastCode and
	 * loaded flag are left as they were. Otherwise the filled record is both returned and appended
	 * to StockRecord.pool. The two String arguments are stored unchanged as prefix and suffix.
	 */
	public StockRecord parseTradeLoginReply(byte[] data, String codes, String alias) {
		StockRecord bagg;
		bagg = new StockRecord();
		// The cursor lives in inherited fields shared by every parse, so it must be reset first.
		// Without the reset, the count would be read wherever the previous parse stopped.
		super.offset = 0;
		super.lastLength = 0;
		short count = NumberUtils.readShort(data, super.offset);
		super.offset += 2;
		if(count <= 0) {
			bagg = null;
		} else {
			// Row 0 holds field 2, row 1 holds field 1 joined with field 2, row 2 holds field 0
			// and row 3 holds field 11, with one slot per record.
			String[][] columns = new String[4][count];
			String[] full = new String[count];
			String[] formatted = new String[count];
			String numberText = null;
			String firstAlias = null;
			for(int i = 0; i < count; i++) {
				// Each record has 12 fields; fields 1, 3, 7 and 10 skip one extra byte after their value.
				for(int z = 0; z < 12; z++) {
					if(z == 1 || z == 3 || z == 7 || z == 10) {
						super.lastLength = NumberUtils.getStringLength(data, super.offset);
						if(z == 1) columns[1][i] = NumberUtils.readText(data, super.offset, super.lastLength);
						else if(i == 0 && z == 10) NumberUtils.readText(data, super.offset, super.lastLength);
						// For example, a value of length 4 found at offset 10 leaves the cursor at
						// 15, because of the extra byte after the value.
						super.offset += super.lastLength + 1;
					} else {
						super.lastLength = NumberUtils.cStringLength(data, super.offset);
						if(z == 0) {
							columns[2][i] = NumberUtils.readString(data, super.offset, super.lastLength);
						} else if(z == 2) {
							columns[0][i] = NumberUtils.readString(data, super.offset, super.lastLength);
							// Field 1 was stored just before this, so for example "A" and "B"
							// become "A B". If field 1 were not read first, Java string
							// concatenation would give "null B".
							columns[1][i] += " "+columns[0][i];
						} else if(z == 4) {
							full[i] = NumberUtils.readString(data, super.offset, super.lastLength);
							if(i == 0) firstAlias = full[i];
						} else if(i == 0 && z == 6) {
							// This static field is written while the loop is still running, before
							// the record is published.
							StockRecord.lastCode = NumberUtils.readString(data, super.offset, super.lastLength);
						} else if(i == 0 && z == 9) {
							numberText = NumberUtils.readString(data, super.offset, super.lastLength);
						} else if(z == 8) {
							formatted[i] = NumberUtils.readString(data, super.offset, super.lastLength);
							// This runs for every record but always reads formatted[0], so
							// stockName ends up as the first record's field 8.
							bagg.stockName = formatted[0];
						} else if(z == 11) {
							columns[3][i] = NumberUtils.readString(data, super.offset, super.lastLength);
						}
						super.offset += super.lastLength;
					}
				}
			}
			// highPrices gets field 2 alone, while lowPrices gets the joined "field1 field2"
			// strings.
			bagg.openPrices = columns[2];
			bagg.lowPrices = columns[1];
			bagg.highPrices = columns[0];
			bagg.volumes = columns[3];
			bagg.aliases = full;
			bagg.prefix = codes;
			bagg.suffix = alias;
			// stockCode is set only when the first record's field 9 passes NumberUtils.isNumeric;
			// otherwise it keeps whatever value the new StockRecord started with.
			if(numberText != null && NumberUtils.isNumeric(numberText)) {
				bagg.stockCode = numberText;
			}
			bagg.status = "1";
			bagg.firstAlias = firstAlias;
			AppConfig.refresh();
			StockRecord.loaded = true;
			// Removing index 0 before adding keeps the pool's size unchanged if it already had
			// entries; an empty pool grows to one entry. The new record always sits at the end.
			if(StockRecord.pool.size() > 0) StockRecord.pool.remove(0);
			StockRecord.pool.add(bagg);
		}
		return bagg;
	}

	/**
	 * idx 1 selects emptyWidthsC and idx 2 selects emptyWidthsD. Every other value, including
	 * negatives, uses emptyWidthsB, so idx 5 parses exactly like idx 0.
	 */
	public StringGrid parseSlotByIndex(byte[] data, int idx) {
		StringGrid result;
		switch(idx) {
		case 0:
			result = super.readCountedGrid(data, 0, emptyWidthsB);
			break;
		case 1:
			result = super.readCountedGrid(data, 0, emptyWidthsC);
			break;
		case 2:
			result = super.readCountedGrid(data, 0, emptyWidthsD);
			break;
		default:
			result = super.readCountedGrid(data, 0, emptyWidthsB);
			break;
		}
        return result;
	}

	
	/**
	 * Reads three strings and then an int. readExtraStats reads the same sequence into a
	 * ContactInfo, so each method must be edited separately if its layout changes.
	 */
	public AccountProfile readBaseStats(ResponseReader reader) {
		AccountProfile response = new AccountProfile();
		response.setFirstString(reader.readString());
		response.setSecondString(reader.readString());
		response.setThirdString(reader.readString());
		response.setFirstInt(reader.readInt());
		return response;
	}
	

	public ContactInfo readExtraStats(ResponseReader reader) {
		ContactInfo response = new ContactInfo();
		response.setFirstString(reader.readString());
		response.setSecondString(reader.readString());
		response.setThirdString(reader.readString());
		response.setFirstInt(reader.readInt());
		return response;
	}
	
	/**
	 * TradePacketHandler overrides this with a hex sub-function and 16 as the sixth argument,
	 * without calling super. On a handler instance, this body therefore never runs.
	 */
	public void sendOp3900(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
        send(8, 2, 3900, false, true, 0, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}
	
	/**
	 * Reads the same kinds of values as readOp7972Reply but in a different order. The shorts, the
	 * fixed fields and the 25 ints come first, and the three strings and the int follow.
	 */
	public QuoteInfo readCharInfo(ResponseReader reader) {
		QuoteInfo response = new QuoteInfo();
		response.setFirstShort(reader.readShort());
		response.setSecondShort(reader.readShort());
		response.setFixedString(reader.readFixedString(9));
		response.setPaddedString(reader.readFixedGbkString(26));
		response.setFirstNumber(reader.readInt());
		response.setSecondNumber(reader.readInt());
		response.setThirdNumber(reader.readInt());
		response.setFourthNumber(reader.readInt());
		response.setFifthNumber(reader.readInt());
		response.setSixthNumber(reader.readInt());
		response.setSeventhNumber(reader.readInt());
		response.setEighthNumber(reader.readInt());
		response.setNinthNumber(reader.readInt());
		response.setTenthNumber(reader.readInt());
		response.setEleventhNumber(reader.readInt());
		response.setTwelfthNumber(reader.readInt());
		response.setThirteenthNumber(reader.readInt());
		response.setFourteenthNumber(reader.readInt());
		response.setFifteenthNumber(reader.readInt());
		response.setSixteenthNumber(reader.readInt());
		response.setSeventeenthNumber(reader.readInt());
		response.setEighteenthNumber(reader.readInt());
		response.setNineteenthNumber(reader.readInt());
		response.setTwentiethNumber(reader.readInt());
		response.setTwentyFirstNumber(reader.readInt());
		response.setTwentySecondNumber(reader.readInt());
		response.setTwentyThirdNumber(reader.readInt());
		response.setTwentyFourthNumber(reader.readInt());
		response.setTwentyFifthNumber(reader.readInt());
		response.setFirstString(reader.readString());
		response.setSecondString(reader.readString());
		response.setThirdString(reader.readString());
		response.setFirstInt(reader.readInt());
		// Any version of 32 or higher adds the trailing fields: 48 reads them and 16 does not.
		if(reader.header.mVersion >= 32) {
			response.setFourthString(reader.readString());
			response.setFifthString(reader.readString());
			response.setSecondInt(reader.readInt());
		}
		return response;
	}
	
	/**
	 * TradePacketHandler overrides this with identical arguments.
	 */
	public void sendOp2910(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
        send(8, 2, 2910, false, true, 32, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	public StringGrid parseSlotJ(byte[] data) {
        return super.readCountedGrid(data, 0, emptyWidthsA);
	}

	public StringGrid parseSlotK(byte[] data) {
        return super.readCountedGrid(data, 0, widthsE);
	}

	public StringGrid parseSlotL(byte[] data) {
        return super.readCountedGrid(data, 0, widthsF);
	}

	public StringGrid parseSlotM(byte[] data) {
        return super.readCountedGrid(data, 0, emptyWidthsE);
	}

	public void sendOp3901(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		// The sub-function is written in hex here. The handler's override passes 16 instead of 0
		// as the sixth argument.
		send(0x08, 0x02, 0xF3D, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	public StringGrid parseSlotN(byte[] data) {
        return super.readCountedGrid(data, 0, emptyWidthsF);
	}

	public StringGrid parseSlotO(byte[] data) {
        // Unlike its neighbours, this uses readGrid with an explicit 1 in place of
        // readCountedGrid, and it builds a fresh two-column width table on each call.
        return super.readGrid(data, 0, 1, new int[] {3, 3});
	}

	public StringGrid parseSlotP(byte[] data) {
        return super.readCountedGrid(data, 0, emptyWidthsG);
	}

	/**
	 * Returns a single row read with two width-3 columns; the width table is rebuilt on each call.
	 */
	public String[] parseNames(byte[] data) {
        int[] widths = new int[] {3, 3};
        return super.readRow(data, 0, widths);
	}

	public StringGrid parseSlotR(byte[] data) {
        return super.readCountedGrid(data, 0, emptyWidthsH);
	}

	/**
	 * Reads one value of width 3 starting at offset 0.
	 */
	public String parseText(byte[] data) {
        int width = 3;

        return super.readValue(data, 0, width);
	}

	public void sendOp2913(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		// Like sendOp2915, sendOp2921 and sendOp2925, this passes 16 as the sixth argument.
		send(8, 2, 2913, false, true, 16, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public StringGrid parseSlotT(byte[] data) {
        return super.readCountedGrid(data, 0, widthsG);
	}

	public void sendOp2915(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2915, false, true, 16, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public StringGrid parseSlotU(byte[] data) {
        return super.readCountedGrid(data, 0, widthsH);
	}

	public void sendOp2908(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2908, false, true, 32, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp2907(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2907, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp2924(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2924, false, true, 32, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	public void sendOp2925(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2925, false, true, 16, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp2921(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2921, false, true, 16, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	/**
	 * Differs from sendOp2921 only in the sub-function and in passing 0 instead of 16 as the sixth
	 * argument.
	 */
	public void sendOp2922(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 2922, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	
}
