/*
 * Keeps a local SQLite table of securities in step with byte-encoded code chains and answers
 * searches against it. Chains are queued by enqueueChain and applied on one worker thread through
 * processChain, which deletes and upserts rows, rereads the table into the stocks vector and saves
 * the chain's date as the main or hk install date. Searches pass through the static
 * pendingSearchKeys queue to a SearchTask thread. The saved dates and the load-time marks decide,
 * through needsUpdate and needsHkUpdate, when requestUpdate or requestHkUpdate is due.
 */
package com.gf.views.tools;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Handler;
import android.util.Log;

import com.gf.common.CommonConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.SecurityInfo;
import com.gf.views.AppConfig;
import com.gf.views.tools.db.DatabaseManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class StockCodeManager {
	
	/**
	 * Date of the last applied main chain; a value below 1 means not yet read, so loadInstallDate
	 * fetches it from the store.
	 */
	private int installDate = 0;
	private int hkInstallDate = 0;
	/**
	 * In-memory copy of the whole stocks table, filled by loadStocks and replaced wholesale after
	 * each chain update or later reload.
	 */
	private Vector stocks = new Vector();
	/**
	 * Latest search rows, written by SearchTask and read by getSearchResults.
	 */
	Vector searchResults = new Vector();
	/**
	 * Keys waiting to be searched; search appends and SearchTask keeps only the last, clearing the
	 * rest.
	 */
	static Vector pendingSearchKeys = new Vector();
	/**
	 * Raw chains awaiting processChain; the head is removed only after it has been applied, so it
	 * is the chain in progress.
	 */
	private List pendingChains = Collections.synchronizedList(new ArrayList());
	static StockCodeManager instance;
	/**
	 * loading, searching and processingChain guard against starting a second worker of their kind;
	 * each worker clears its flag when it ends.
	 */
	private static boolean loading;
	static boolean searching;
	private static boolean processingChain;
	/**
	 * Time of the last markLoadTime; zero means no recent load, and needsUpdate clears it after 60
	 * seconds.
	 */
	private long stockLoadTime = 0;
	private long hkLoadTime = 0;
	/**
	 * The limit value querySearch treats as adding no limit clause.
	 */
	public static int noLimit = -1;

	/**
	 * Lazily created shared instance; synchronized so concurrent first calls build a single
	 * object.
	 */
	public static synchronized StockCodeManager getInstance() {
		if (instance == null) instance = new StockCodeManager();
		return instance;
	}
	
	// The market is kept in the high byte, the numeric code in the low bytes.
	public static int buildUuid(int market, String code) {
		// Example: market 2 and code "000001" give (2 << 24) + 1 = 33554433; codes must stay below
		// 1 << 24 or they spill into the market byte.
		return (market << 24) + StringUtils.parseIntOrZero(code);
	}
	
	public static SecurityCode fromUuid(int uuid,String name) {
		// Inverse of buildUuid: 33554433 >> 24 gives market 2 and leaves code 1, so the string is
		// "1" with its leading zeros gone.
		int market = (uuid >> 24);
		int code = uuid - (market << 24);
		String sCode = code + "";
		return  new SecurityCode((short)market, sCode, name);
	}

	public static boolean isChainDate(byte[] chain, int date) {
		// True when the chain's first four bytes, read as an int, equal the given date.
		return NumberUtils.readInt(chain, 0) == date;
	}
	
	/**
	 * Returns matching rows in strCode order; a null or empty key returns the whole table, and
	 * limit -1 adds no limit clause.
	 */
	Vector querySearch(String key, int limit) {
		
		 long time=System.currentTimeMillis();
		
		Vector result = new Vector();
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
		// The limit rides on the orderBy argument, e.g. limit 20 gives "strCode asc  limit 20".
		String limitSql = limit == -1 ? "" : " limit " + limit;
		final String[] columns = { "iMarket", "iType", "strCode",
				"strJP", "strName" };
		String selection = null;
		String[] selectionArgs = null;
		if (key != null && key.length() != 0) {
			// Keys NumberUtils.isNumeric accepts match anywhere in the code, others anywhere in
			// strJP; e.g. "600" becomes strCode like "%600%".
			selection = NumberUtils.isNumeric(key) ? " strCode like ?"
					: " strJP like ?";
			selectionArgs = new String[] { "%" + key + "%" };
		}
		Cursor cursor = db.query("stocks", columns, selection, selectionArgs,
				null, null, "strCode asc " + limitSql);
		int marketIndex = cursor.getColumnIndex("iMarket");
		int typeIndex = cursor.getColumnIndex("iType");
		int codeIndex = cursor.getColumnIndex("strCode");
		int jPIndex = cursor.getColumnIndex("strJP");
		int nameIndex = cursor.getColumnIndex("strName");
		result.removeAllElements();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			SecurityInfo si = new SecurityInfo();
			
			// Column mapping shared with insertStocks and loadStocks: iMarket to type, iType to
			// count, strJP to name, strName to extra.
			si.setType(cursor.getInt(marketIndex));
			si.setCount(cursor.getInt(typeIndex));
			
			
			
			si.setCode(cursor.getString(codeIndex));
			si.setName(cursor.getString(jPIndex));
			
			si.setExtra(cursor.getString(nameIndex));
			
			result.add(si);
			
			
	
			cursor.moveToNext();
		}
		cursor.close();
		
		DatabaseManager.getInstance().closeDatabase();
		
		long endtime=System.currentTimeMillis();
		long costTime = (endtime - time);
		System.out.println("sreachdata spend time:"+costTime);
		
		return result;
	}
	
	/**
	 * Writes all rows in one transaction through a single compiled statement reused for each row;
	 * an empty vector touches nothing.
	 */
	private void insertStocks(Vector list) {
		if (list.size() != 0) {
			
			 long time=System.currentTimeMillis();
			 
		
			SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
			
			db.beginTransaction();//開始事務
			
			
			SQLiteStatement stat = db
					.compileStatement("insert or replace into stocks (uuid,iMarket, iType,strCode,strJP,strName) VALUES (?,?,?,?,?,?)");
			for (int i = 0; i < list.size(); i++) {
				SecurityInfo si = (SecurityInfo) list.get(i);
				// The uuid column is built from getCode, while strCode takes getRawCode.
				stat.bindLong(1, buildUuid(si.getType(), si.getCode()));
				stat.bindDouble(2, si.getType());
				stat.bindLong(3, si.getCount());
				stat.bindString(4, si.getRawCode());
				stat.bindString(5, si.getName());
				stat.bindString(6, si.getExtra());
				stat.execute();
				// Clearing the bindings keeps one row's values from carrying into the next.
				stat.clearBindings();
			}
			
			db.setTransactionSuccessful();//設置事務完成
			db.endTransaction();//結束事務
			
			DatabaseManager.getInstance().closeDatabase();
			
			long endtime=System.currentTimeMillis();
			long costTime = (endtime - time);
			System.out.println("添加更新 spend time:"+costTime+"记录数："+list.size());
					

		}
	}

	/**
	 * Deletes each row by its uuid, all in one transaction; an empty vector touches nothing.
	 */
	private void deleteStocks(Vector list) {
		if (list.size() != 0) {
			
			 long time=System.currentTimeMillis();
			 
			
			
			SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
			db.beginTransaction();//開始事務
			for (int i = 0; i < list.size(); i++) {
				SecurityInfo si = (SecurityInfo) list.get(i);
				String selection = " uuid = ?";
				String[] selectionArgs = new String[] { String
						.valueOf(buildUuid(si.getType(), si.getCode())) };
				db.delete("stocks", selection, selectionArgs);
			}
			db.setTransactionSuccessful();//設置事務完成
			db.endTransaction();//結束事務
			
			
			
			DatabaseManager.getInstance().closeDatabase();
			
			long endtime=System.currentTimeMillis();
			long costTime = (endtime - time);
			System.out.println("删除 spend time:"+costTime+"记录数："+list.size());
					
		}
	}

	/**
	 * Reads the stored date only while the cached value is below 1, then closes the store it was
	 * given, so later calls return the cache.
	 */
	public int loadInstallDate(KeyValueStore store) {
		if (installDate < 1) {
			installDate = store.getInt("rms_stocksInstallDate");
			store.close();
		}
		return installDate;
	}

	public void saveInstallDate(int value) {
		this.installDate = value;
		KeyValueStore store = new KeyValueStore(AppConfig.appContext);
		store.putInt("rms_stocksInstallDate", value);
		store.close();
		// A nonzero date clears the load mark, so needsUpdate no longer waits out its 60 second
		// window.
		if (value != 0) stockLoadTime = 0;
	}

	/**
	 * Reads both saved dates, then starts a StockListInitTask unless a load is already running;
	 * reload clears loading when it finishes.
	 */
	public void init(Handler h, KeyValueStore store) {
		loadInstallDate(store);
		loadHkInstallDate(store);
		if (!loading) {
			loading = true;
			new Thread(new StockListInitTask(this)).start();
		}
	}

	public void search(String key, Handler handler) {
		// The key is queued before the flag check, so a SearchTask already looping can pick it up
		// on its next pass.
		pendingSearchKeys.add(key);
		synchronized (this) {
			if (!searching) {
				searching = true;
				new Thread(new SearchTask(this, handler)).start();
			}
		}
	}

	public void enqueueChain(byte[] b) {
		// Queues the chain under the lock; if a worker is active its loop finds the new entry,
		// otherwise this call marks processing and starts one.
		synchronized (this) {
			pendingChains.add(b);
			if (processingChain) {
				Log.d("StockCodManager", "代码链处理,已经有一个线程在处理代码链");
				return;
			}
			processingChain = true;
		}
		new CodeChainUpdateThread(this, b).start();
	}

	

	public int loadHkInstallDate(KeyValueStore store) {
		if (hkInstallDate < 1) {
			hkInstallDate = store.getInt("rms_stocksHkInstallDate");
			store.close();
		}
		return hkInstallDate;
	}

	public void saveHkInstallDate(int value) {
		this.hkInstallDate = value;
		KeyValueStore store = new KeyValueStore(AppConfig.appContext);
		store.putInt("rms_stocksHkInstallDate", value);
		store.close();
		if (value != 0) hkLoadTime = 0;
	}

	/**
	 * True only when no load was marked in the last minute, the in-memory list is non-empty,
	 * installDate is below AppConfig.getOffsetY() and CommonConfig.currentHhmm() exceeds 0x393.
	 * Example: markLoadTime at time t keeps it false until t plus 60 s, when the mark is cleared.
	 */
	public boolean needsUpdate() {
		if (stockLoadTime > 0) {
			if (System.currentTimeMillis() - stockLoadTime > 60000) stockLoadTime = 0;
		}
		return stockLoadTime == 0
				&& stocks.size() > 0
				&& installDate < AppConfig.getOffsetY()
				&& CommonConfig.currentHhmm() > 0x393;
	}

	/**
	 * Applies queued chains oldest first until the queue is empty, clearing processingChain under
	 * the same lock enqueueChain uses; the return value reflects only the last chain's count.
	 */
	public boolean processChain(byte[] bChain) {
		short count = 0;
		while (true) {
			synchronized (this) {
				if (pendingChains.size() == 0) {
					processingChain = false;
					break;
				}
			}
			byte[] bChain1 = (byte[]) pendingChains.get(0);
			if (bChain1 == null) return false;
			// Chain layout: int date at offset 0, short record count at 4, records from offset 6.
			int info = NumberUtils.readInt(bChain1, 0);
			
			
			short iMarket = 0;
			
			count = NumberUtils.readShort(bChain1, 4);
			
			
			if (count > 0)
			{
				int p = 6;
				Vector vc = new Vector();
				Vector vd = new Vector();
				for (int i = 0; i < count; i++) {
					
					
					SecurityInfo si = new SecurityInfo();
					
							
					// Each record: flag byte, int uuid, byte-length-prefixed extra,
					// short-length-prefixed name, short type.
					byte bFlag = bChain1[p]; 
					p++;
					int uuid = NumberUtils.readInt(bChain1, p);
					p += 4;
					int len = NumberUtils.readUnsignedByte(bChain1, p);
					String extra = NumberUtils.readString(bChain1, p + 1, len);
					// The offset moves past the length byte and the text, e.g. len 3 moves p by 4.
					p += len+1;
					len = NumberUtils.readUnsignedShort(bChain1, p);
					p += 2;
					String name = NumberUtils.decodeString(bChain1, p, len);
					p += len;
					int iType = NumberUtils.readShort(bChain1, p);	
					p += 2;
				
					iMarket = (short)(uuid >> 24);
					
					// The code is left-padded to six digits, e.g. 1 becomes "000001"; longer codes
					// are skipped, and p already points at the next record, so parsing stays
					// aligned.
					String sCode = "" + (uuid - (iMarket << 24));				
					int iLen=sCode.length();
					if(iLen>6)
						continue;
					String temp = "00000000";
					sCode= temp.substring(0, 6-iLen)+sCode;
					
					// For market 8, the value of '\b', one leading zero is dropped, leaving five
					// digits, e.g. "000700" becomes "00700".
					if(iMarket==(byte)'\b'){		
						sCode = sCode.substring(1,sCode.length());
					}
					Log.v("liststock", extra+" "+sCode+" "+iMarket+" bFlay "+bFlag+" count "+count);
					
				
					si.setType(iMarket);
					si.setCode(sCode);
					si.setName(name);
					si.setCount(iType);
					si.setExtra(extra);
					
					// A and M records become upserts and D records deletions; any other flag is
					// ignored.
					switch (bFlag) {
					case 'A':
					case 'M':
						vc.add(si);
						break;
					case 'D':
						vd.add(si);
						break;
					default:
						break;
					}

				}
				// Deletions run before inserts, then the whole table is reread into stocks.
				deleteStocks(vd);
				insertStocks(vc);
				stocks = querySearch("", -1);
				Log.d("StockCodManager", "更新代码链,完成"+count+"只");
				
			}
			else{
				Log.e("StockCodManager", "更新代码链,完成"+count+"只");
				
			}
			
			// iMarket holds the last record's market, or 0 when the chain had no records, and
			// picks which install date receives the chain's date.
			if (iMarket == 8) {
				saveHkInstallDate(info);
			} else {
				saveInstallDate(info);
			}

			// Removing the head only now keeps it queued while it is applied; the loop then
			// rechecks for chains added meanwhile.
			pendingChains.remove(0);
		}
		
		return count > 0;

	}

	/**
	 * Looks up one row by uuid; with no match it returns an empty SecurityInfo rather than null,
	 * and with several it reads only the first.
	 */
	public SecurityInfo getStock(int iMarket, String code) {
		SecurityInfo result = new SecurityInfo();
				
		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();
	    String selection = " uuid=? ";
		String[] selectionArgs = new String[] { String
				.valueOf(buildUuid(iMarket, code)) };
		
	    Cursor cursor = db.query("stocks", new String[]{"iMarket","iType","strCode","strJP","strName"}, selection, selectionArgs, null, null, null);
			int marketindex = cursor.getColumnIndex("iMarket");
			int typeindex = cursor.getColumnIndex("iType");
			int codeindex = cursor.getColumnIndex("strCode");
			int jpindex = cursor.getColumnIndex("strJP");
			int nameindex = cursor.getColumnIndex("strName");
			
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				result.setType(cursor.getInt(marketindex));
				result.setCount(cursor.getInt(typeindex));
				result.setCode(cursor.getString(codeindex));
				result.setName(cursor.getString(jpindex));
				result.setExtra(cursor.getString(nameindex));
				break;
			}
			cursor.close();
		
			DatabaseManager.getInstance().closeDatabase();
			return result;
	}
	

	/**
	 * Same rule as needsUpdate but with hkLoadTime and hkInstallDate; it still requires the main
	 * stocks list to be non-empty.
	 */
	public boolean needsHkUpdate() {
		if (hkLoadTime > 0) {
			if (System.currentTimeMillis() - hkLoadTime > 60000) hkLoadTime = 0;
		}
		
		return hkLoadTime == 0
				&& stocks.size() > 0
				&& hkInstallDate < AppConfig.getOffsetY()
				&& CommonConfig.currentHhmm() > 0x393;
	}

	public void requestUpdate() {
		Log.d("StockCodManager", "请求更新代码链,证券信息日期"+installDate);
		// Passes installDate with flag 0; requestHkUpdate passes hkInstallDate with flag 3968.
		NetworkRequests.sendRequestWithFlag(installDate, 0);
	}

	public void requestHkUpdate() {
		
		Log.d("StockCodManager", "请求更新港股代码链,证券信息日期"+hkInstallDate);
		NetworkRequests.sendRequestWithFlag(hkInstallDate, 3968);
	}

	/**
	 * Starts the 60 second window during which needsUpdate returns false.
	 */
	public void markLoadTime() {
		stockLoadTime = System.currentTimeMillis();
	}

	public void markHkLoadTime() {
		hkLoadTime = System.currentTimeMillis();
	}

	/**
	 * Returns the live vector, which processChain and later reloads replace rather than modify.
	 */
	public Vector getStocks() {
		return stocks;
	}
	/**
	 * On first load the whole table is read. The current installDate and hkInstallDate are then
	 * saved under their keys.
	 */
	public void reload() {
		if (stocks.size() == 0) {
			loadStocks();
			saveInstallDate(installDate);
			saveHkInstallDate(hkInstallDate);
		} else {
			stocks = querySearch("", -1);
		}
		// Cleared so a later init can start another load.
		loading = false;
	}

	public boolean isLoading() {
		return loading;
	}

	/**
	 * Returns null when there are no results, otherwise a fresh array copied from searchResults.
	 */
	public SecurityInfo[] getSearchResults() {
		SecurityInfo info[];
		if (searchResults.size() == 0) {
			info = null;
		} else {
			info = new SecurityInfo[searchResults.size()];
			searchResults.copyInto(info);
			System.out.println(info[0].getRawCode());
		}
		return info;
	}
	
	/**
	 * Appends every row to stocks without clearing it first, so reload calls it only while the
	 * vector is empty.
	 */
	public  void loadStocks() {

		SQLiteDatabase db = DatabaseManager.getInstance().openDatabase();

		Cursor c = db.query("stocks", new String[] { "iMarket", "iType",
				"strCode", "strJP", "strName" }, null, null, null, null, null);

		int marketindex = c.getColumnIndex("iMarket");
		int typeindex = c.getColumnIndex("iType");
		int codeindex = c.getColumnIndex("strCode");
		int jpindex = c.getColumnIndex("strJP");
		int nameindex = c.getColumnIndex("strName");

		c.moveToFirst();

		while (!c.isAfterLast()) {

			SecurityInfo si = new SecurityInfo();
			si.setType(c.getInt(marketindex));
			si.setCount(c.getInt(typeindex));
			si.setCode(c.getString(codeindex));
			si.setName(c.getString(jpindex));

			si.setExtra(c.getString(nameindex));

			stocks.add(si);

			c.moveToNext();
		}
		c.close();

		DatabaseManager.getInstance().closeDatabase();

	}
}
