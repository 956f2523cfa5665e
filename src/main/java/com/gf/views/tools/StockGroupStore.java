/*
 * Saves and loads up to three stock groups, one per tab, each as a private app file named in
 * fileNames. A group is encoded as an int count followed by an int uuid and a UTF name per entry,
 * with flagged entries left out, so hideStock only marks entries and saving drops them. addStock,
 * hideStock and moveStock edit arrays in memory and set bits in loadedMask, while saveGroup and
 * loadGroup set and clear the tab's bit in writtenMask. Tab 0 falls back to defaultIndices when it
 * has no file.
 */
package com.gf.views.tools;

import android.content.Context;

import com.gf.common.StringUtils;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.SecurityInfo;
import com.gf.views.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class StockGroupStore {
	private static StockGroupStore instance = new StockGroupStore();
	public static SecurityInfo stocks[];
	public static String groupNames[];
	public static String groupCodes[];
	public static short groupFlags[];
	/**
	 * Bit n is set when tab n is saved and cleared when it is next loaded.
	 */
	private static int writtenMask = 0;
	/**
	 * Bit 0 is set by addStock, bit 1 by hideStock and both by moveStock; loadGroup resets it to
	 * 0.
	 */
	private static int loadedMask = 0;
	public static String loginPrefsName = "persis_login";
	public static String tabPrefsName = "stocks_tab";
	/**
	 * Indexed by tab 0, 1 and 2; tabTitles gives each tab's title in the same order.
	 */
	public static final String fileNames[] = { "stocks_default", "stocks_one","stocks_two" };
	public static final String tabTitles[] = { "我的自选", "自选一","自选二" };
	
	

	private StockGroupStore() {
	}

	public static StockGroupStore getInstance() {
		return instance;
	}

	public static final File getGroupFile(int tabIndex) {
		
				
		// getFileStreamPath resolves the name inside the app's private files directory; an index
		// outside 0..2 throws.
		File file = AppConfig.appContext.getFileStreamPath(fileNames[tabIndex]);
		return file;
	}

	/**
	 * A null array yields an empty byte array, since toByteArray runs either way; otherwise only
	 * unflagged entries are counted and written, e.g. three codes with one flagged write 2 and
	 * then two records.
	 */
	public static byte[] encodeStocks(SecurityCode stocks[]) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bos);
		byte[] b = null;
		int size = 0;
		if (stocks != null) {
			for (SecurityCode st : stocks) {
				if (!st.flagged)	size++;
			}
		}
		try {
			
			if (stocks != null)
			{			
				dos.writeInt(size);
				for (SecurityCode sc : stocks) {
					if (!sc.flagged) {
						// Same packing as StockCodeManager.buildUuid.
						int i = (sc.market << 24) + StringUtils.parseIntOrZero(sc.code);
						dos.writeInt(i);
						dos.writeUTF(sc.name == null ? "" : sc.name);
					}
				}
			}
			b = bos.toByteArray();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			dos.close();
		} catch (Exception e) {
		}
		try {
			bos.close();
		} catch (Exception e1) {
		}
		return b;
	}

	/**
	 * Reads the layout encodeStocks writes; a negative count, a short stream or bad UTF makes it
	 * return null. Codes come back without leading zeros, e.g. "000001" reads as "1".
	 */
	public static SecurityCode[] decodeStocks(InputStream is) {
		DataInputStream dis = new DataInputStream(is);
		SecurityCode[] stocks = null;
		try {

			int size =dis.readInt();
			if (size < 0) {
				throw new IOException("Invalid stock count: " + size);
			}
			List<SecurityCode> list = new ArrayList<SecurityCode>();
			for (int i = 0; i < size; i++) {
				int uuid = dis.readInt();

				int market = (uuid >> 24);
				int code = uuid - (market << 24);
				String sCode = code + "";
				String name = dis.readUTF();
				list.add(new SecurityCode((short) market, sCode, name));
			}
			stocks = list.toArray(new SecurityCode[list.size()]);
		} catch (IOException e) {
			e.printStackTrace();
			stocks = null;
		}
		try {
			// Closing the DataInputStream also closes the caller's stream.
			dis.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return stocks;
	}

	public static final File getStoredGroupFile(int tabIndex) {
		
		
			File file = AppConfig.appContext.getFileStreamPath(fileNames[tabIndex]);
		
	
		return file;
	}

	/**
	 * Returned by loadGroup when tab 0 has no file yet.
	 */
	public static final SecurityCode[] defaultIndices() {

		return new SecurityCode[] { new SecurityCode((short) 2, "000001", "上证指数"),
				new SecurityCode((short) 1, "399001", "深证成指") };
	}



	/**
	 * Ignores out-of-range tabs; write errors are only printed, and the written bit is set before
	 * writing, so it stays set even when the write fails.
	 */
	public void saveGroup(SecurityCode stocks[], int tabIndex) {
		if (tabIndex < 0 || tabIndex > fileNames.length - 1) {
			return;
		}
		
		// Tabs 1 and 2 delete their file before writing it again.
		if (tabIndex > 0) this.deleteGroupFile(tabIndex);
		writtenMask |= (1 << tabIndex);
		
		
		
		FileOutputStream fos = null;
		try {
			
			// Tab 0 writes to a fixed absolute path when a file already exists there, otherwise to
			// the app's files directory.
			if(tabIndex == 0){
				File file = new File("/data/data/gf.king.app/files/"+fileNames[tabIndex]);				
				if(file.exists()){
					fos = new FileOutputStream(file);
				}
				else{
					fos = AppConfig.appContext.openFileOutput(fileNames[tabIndex],
							Context.MODE_PRIVATE);
				}
			}
			else{
			fos = AppConfig.appContext.openFileOutput(fileNames[tabIndex],
					Context.MODE_PRIVATE);
			
			}
			fos.write(encodeStocks(stocks));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
		if (fos != null) {
			try {
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Moves the entry at sample to dstSample and shifts the ones between by one place; e.g.
	 * [A,B,C,D] from 0 to 2 gives [B,C,A,D], and from 3 to 1 gives [A,D,B,C]. Equal indices change
	 * nothing.
	 */
	public void moveStock(SecurityCode stocks[], int sample, int dstSample, boolean move) {
		
		loadedMask |= 3;
		
		if (sample < dstSample) {
			SecurityCode temp = stocks[sample];
			for (int x = sample + 1; x < stocks.length; x++) {
				stocks[x - 1] = stocks[x];
				if (x == dstSample) {
					stocks[dstSample] = temp;
					break;
				}
			}

		} else if (sample > dstSample) {
			SecurityCode code = stocks[sample];
			for (int x = sample - 1; x >= 0; x--) {
				stocks[x + 1] = stocks[x];
				if (x == dstSample) {
					stocks[dstSample] = code;
					break;
				}
			}
		}
	}

	/**
	 * Returns the same array with the match unflagged when the code is already present, otherwise
	 * a new array one longer with the entry appended; a null input gives a one-element array.
	 */
	public SecurityCode[] addStock(SecurityCode currentStocks[], int market, String code, String name) {
		
		int size = currentStocks == null ? 0 : currentStocks.length;
		
		
		
		loadedMask |= 1;
		
		int i = StockCodeManager.buildUuid(market, code);
		boolean exist = false;
		for (int x = 0; x < size; x++) {
			if (i == StockCodeManager.buildUuid(currentStocks[x].market, currentStocks[x].code)) {
				currentStocks[x].flagged = false;
				exist = true;
				break;
			}
		}
		if (!exist) {
			SecurityCode asc[] = new SecurityCode[size + 1];
			if (size > 0) System.arraycopy(currentStocks, 0, asc, 0, size);

			// Built through fromUuid, so the stored code loses its leading zeros, e.g. "000001"
			// becomes "1"; it still matches later lookups, since both strings parse to the same
			// uuid.
			asc[size] = StockCodeManager.fromUuid(StockCodeManager.buildUuid(market, code),name);
			currentStocks = asc;
		}
		
		return currentStocks;
	}

	/**
	 * Flags the first entry with the same uuid so encodeStocks skips it; a null array returns null
	 * and a missing code changes nothing.
	 */
	public SecurityCode[] hideStock( SecurityCode[] currentStocks,  int market, String code, int flag) {
		if (currentStocks == null) return null;
		
		int uuid = StockCodeManager.buildUuid(market, code);
		
		for (int x = 0; x < currentStocks.length; x++) {
			if (uuid == StockCodeManager.buildUuid(currentStocks[x].market, currentStocks[x].code)) {
				currentStocks[x].flagged = true;
				break;
			}
		}
		loadedMask |= 2;
		
		return currentStocks;
	}

	/**
	 * Returns defaultIndices for tab 0 with no file, null for tabs 1 and 2 with no file, and null
	 * when a file is empty or fails to decode.
	 */
	public SecurityCode[] loadGroup(int tabIndex) {
		if ((writtenMask & (1 << tabIndex)) != 0) {
			// The bit was just checked as set, so the subtraction clears exactly that bit.
			writtenMask -= (1 << tabIndex);
			if (writtenMask < 0) writtenMask = 0;
		}
		if (tabIndex < 0 || tabIndex > fileNames.length - 1) {
			return null;
		}
		
		loadedMask = 0;
		SecurityCode stocks[] = null;
		File file = null;
		
		// Tab 0 reads the same fixed absolute path saveGroup writes to, when that file exists.
		if(tabIndex == 0){
			File file2 = new File("/data/data/gf.king.app/files/"+fileNames[tabIndex]);
			if(file2.exists()){
				file = file2;
			}
			else{
				file = getGroupFile(tabIndex);
			}
		}
		else{
		 file = getGroupFile(tabIndex);
		}
		
		if (file != null) {
			if (file.exists()) {
				
				FileInputStream fos = null;
				try {
					fos = new FileInputStream(file);
					// An empty file, as written when a null array was saved, leaves stocks null.
					if (fos.available() > 0) stocks = decodeStocks(fos);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else if (tabIndex == 0) {
				stocks = defaultIndices();
			}
		}
		return stocks;
	}

	/**
	 * Removes the tab's file; out-of-range indices are ignored.
	 */
	public void deleteGroupFile(int tabIndex) {
		if (tabIndex < 0 || tabIndex > fileNames.length - 1) return;
		
		File file = getStoredGroupFile(tabIndex);
		
		if (file != null) {
			file.delete();
		}
	}
}
