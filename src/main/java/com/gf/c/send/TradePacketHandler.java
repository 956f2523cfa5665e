/*
 * Adds senders, small ResponseReader decoders, width-table parsers and a margin-login parser on
 * top of TradePacketCodec, and overrides sendOp3900, sendOp2910 and sendOp3901. The senders again
 * forward fixed constants plus the caller's fields, flags and callback to the inherited send.
 * parseMarginLoginReply reuses the inherited offset/lastLength cursor and the same 12-field record
 * walk as parseTradeLoginReply. Instead of returning a new record, it writes its results into
 * whatever StockRecord.acquire() returns.
 */
package com.gf.c.send;

import com.gf.common.NumberUtils;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.data.QuoteInfo;
import com.gf.model.data.SessionInfo;
import com.gf.model.config.StockRecord;

public class TradePacketHandler extends com.gf.c.send.TradePacketCodec {
	/**
	 * Both emptyWidths and widthsD are zero-length; parseList and parseSlotI pass them to the
	 * readers unchanged.
	 */
	final int[] emptyWidths = new int[] {};
	/**
	 * In widthsA and widthsB, the sixth and the last entries are 4.
	 */
	final int[] widthsA = new int[] {3, 3, 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4};
	final int[] widthsB = new int[] {3, 3, 3, 3, 3, 4, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4};
	final int[] widthsC = new int[] {3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 3,
			4, 3, 3, 3, 3, 3, 3, 4, 3, 3, 3, 3, 3};
	final int[] widthsD = new int[] {};
	
	/**
	 * readInfoA and readInfoB are identical: each reads one string into a new QuoteInfo.
	 */
	public static QuoteInfo readInfoA(ResponseReader reader) {
		QuoteInfo response = new QuoteInfo();
		response.setFirstString(reader.readString());
		return response;
	}

	public static QuoteInfo readInfoB(ResponseReader reader) {
		QuoteInfo response = new QuoteInfo();
		response.setFirstString(reader.readString());
		return response;
	}
	
	/**
	 * Unlike the two static readers above, this is an instance method; it reads one string into a
	 * SessionInfo.
	 */
	public SessionInfo readProfile(ResponseReader reader) {
		SessionInfo profile = new SessionInfo();
		profile.setFirstString(reader.readString());
		return profile;
	}
	
	public void sendOp9003(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
        send(8, 2, 9003, false, true, 0, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
    }

	public String[] parseList(byte[] data) {
        return super.readRow(data, 0, emptyWidths);
	}
	
	public void sendOp9002(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9002, false, true, 0, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}

	public String[] parseTitles(byte[] data) {
        int[] widths = new int[]{3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3, 3};
        return super.readRow(data, 0, widths);
	}

	
	/**
	 * Returns nothing, so its only effects are on the cursor and on the record from
	 * StockRecord.acquire().
	 */
	public void parseMarginLoginReply(byte[] data) {
		String url = null;
		String alias = null;
		// The cursor is shared with every other inherited parser, so it must start from 0 here.
		super.offset = 0;
		super.lastLength = 0;
		short count = NumberUtils.readShort(data, super.offset);
		super.offset += 2;
		// With a count of zero or less, no StockRecord field changes; only the cursor advances to
		// 2.
		if (count > 0) {
			String[][] bag = new String[4][count];
			String[] codes = new String[count];
			for(int i = 0; i < count; i++) {
				// Each record has 12 fields; fields 1, 3, 7 and 10 skip one extra byte after their value.
				for(int z = 0; z < 12; z++) {
					if(z == 1 || z == 3 || z == 7 || z == 10) {
						super.lastLength = NumberUtils.getStringLength(data, super.offset);
						if(z == 1) bag[1][i] = NumberUtils.readText(data, super.offset, super.lastLength);
						else if(i == 0 && z == 10) NumberUtils.readText(data, super.offset, super.lastLength);
						super.offset += super.lastLength + 1;
					} else {
						super.lastLength = NumberUtils.cStringLength(data, super.offset);
						if(z == 0) {
							bag[2][i] = NumberUtils.readString(data, super.offset, super.lastLength);
						} else if(z == 2) {
							bag[0][i] = NumberUtils.readString(data, super.offset, super.lastLength);
							// Field 1 is already stored at this point, so for example "A" plus "B"
							// gives "A B".
							bag[1][i] += " "+bag[0][i];
						} else if(i == 0 && z == 4) {
							alias = NumberUtils.readString(data, super.offset, super.lastLength);
						} else if(i == 0 && z == 6) {
							url = NumberUtils.readString(data, super.offset, super.lastLength);
						} else if(i == 0 && z == 9) {
							// Read only so the cursor advances; the value is discarded.
							NumberUtils.readString(data, super.offset, super.lastLength);
						} else if(z == 8) {
							codes[i] = NumberUtils.readString(data, super.offset, super.lastLength);
							// This runs for every record but always stores codes[0], the first
							// record's field 8.
							StockRecord.acquire().summaryText = codes[0];
						} else if(z == 11) {
							bag[3][i] = NumberUtils.readString(data, super.offset, super.lastLength);
						}
						super.offset += super.lastLength;
					}
				}
			}
			// askVolumes receives field 0, bidVolumes the joined "field1 field2" strings,
			// askPrices field 2 and bidPrices field 11.
			StockRecord.acquire().askVolumes = bag[2];
			StockRecord.acquire().bidVolumes = bag[1];
			StockRecord.acquire().askPrices = bag[0];
			StockRecord.acquire().bidPrices = bag[3];
			// A url of null or "" falls back to alias: for example, url "" with alias "X" gives
			// note "X", and url "Y" gives "Y". remark is always set to alias.
			StockRecord.acquire().note = (url == null || url.length() == 0) ? alias : url;
			StockRecord.acquire().currentRemark = "";
			StockRecord.acquire().remark = alias;
		}
	}
	
	public void sendOp9005(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9005, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public String parseMemberName(byte[] data) {
        int width = 3;
        return super.readValue(data, 0, width);
	}

	public void sendOp9032(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9032, false, true, 0, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}
	
	@Override
	public void sendOp3900(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		// Replaces the parent's version, using the hex sub-function and 16 as the sixth argument
		// where the parent passes 0.
		send(0x08, 0x02, 0xF3C, false, true, 16, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}

	public String[] parseSlotE(byte[] data) {
        int[] widths = new int[]{3, 3};
        return super.readRow(data, 0, widths);
	}

	public StringGrid parseSlotF(byte[] data) {
        return super.readCountedGrid(data, 0, widthsA);
	}

	public void sendOp9004(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9004, false, true, 16, fields, 0, true, ignoreTrade, primaryJob, responseObserver);
	}

	public StringGrid parseSlotG(byte[] data) {
        return super.readCountedGrid(data, 0, widthsB);
	}

	
	@Override
	public void sendOp2910(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
        // The arguments are the same as in the overridden TradePacketCodec method, so the
        // behaviour does not change.
        send(8, 2, 2910, false, true, 32, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	public StringGrid parseSlotH(byte[] data) {
        return super.readCountedGrid(data, 0, widthsC);
	}

	public void sendOp9010(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9010, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	
	public StringGrid parseSlotI(byte[] data) {
        return super.readCountedGrid(data, 0, widthsD);
	}

	public void sendOp9008(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9008, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	public void sendOp9006(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		// Like sendOp9007, this passes both 16 as the sixth argument and true as the ninth.
		send(8, 2, 9006, false, true, 16, fields, 0, true, ignoreTrade, primaryJob, responseObserver);

	}

	public void sendOp9007(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9007, false, true, 16, fields, 0, true, ignoreTrade, primaryJob, responseObserver);

	}

	
	public void sendOp9011(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9011, false, true, 16, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	
	@Override
	public void sendOp3901(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		// Differs from the parent's version only in passing 16 instead of 0 as the sixth argument.
		send(0x08, 0x02, 0xF3D, false, true, 16, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	
	public void sendOp9035(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9035, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	
	
	public void sendOp9012(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9012, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}

	
	
	public void sendOp9033(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		// sendOp9033 and sendOp9034 are the only senders in this class that pass a nonzero eighth
		// argument, 64.
		send(8, 2, 9033, false, true, 0, fields, 64, false, ignoreTrade, primaryJob, responseObserver);
	}

	
	
	public void sendOp9034(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9034, false, true, 0, fields, 64, false, ignoreTrade, primaryJob, responseObserver);
	}
	
	public void sendOp9009(String[] fields, int ignoreTrade, boolean primaryJob,
			NetworkCallback responseObserver) {
		send(8, 2, 9009, false, true, 0, fields, 0, false, ignoreTrade, primaryJob, responseObserver);
	}
	
}
