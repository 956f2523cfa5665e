/*
 * Holds process-wide static state: a key-to-string table (valueTable), a key-to-Vector map
 * (vectorMap) of String[] rows, and many session, account and lookup-table fields read and written
 * directly by other code. setValue feeds both stores. For five listed keys it overwrites the value
 * and resets the row list to one row. For every other key it keeps the first value and appends
 * rows with new values. getValue and containsValue read these back, and clearVectors empties a
 * fixed set of row lists. The class also wraps typed SharedPreferences access, counts days between
 * yyyyMMdd dates, looks up key=value lines and sizes a ListView to fit all its rows.
 */
package com.gf.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

public final class AppConfig {

	public static String VERSION = "3.0.8";
	public static String DEFAULT_CODE = "01000";
	public static String[] protocolPrefixes = { "", "http://", "socket://" };
	/**
	 * Maps an int key, boxed to Integer by every caller here, to a Vector of three-column String[]
	 * rows {value, s4, s3} built by setValue and addUnique; the raw types mean readers must cast.
	 */
	public static Map vectorMap = new HashMap();
	/**
	 * Hashtable rejects null values, which is why every put into it below is guarded by a null
	 * check.
	 */
	public static Hashtable valueTable = new Hashtable();
	
	public static String[][] tableValues;
	public static String[][] menuTable;
	public static String[][] detailTable;
	public static String[][] infoTable;
	
	public static int count = 0;
	/**
	 * Wall-clock milliseconds of the latest refresh() or onUserInteraction() call; 0 until either
	 * runs.
	 */
	public static long lastTime = 0;
	public static int selectedIndex = 0;
	public static String[][] cachedTable = null;
	public static int count_ = 0;
	public static boolean ifShow=false;
	public static String lastValue;
	public static String lastCode;
	public static int lastType;

	/**
	 * Wall-clock milliseconds set by markStartTime; 0 until it is called.
	 */
	public static long nStartTime;

	/**
	 * Parsing both dates in UTC keeps daylight-saving shifts out of the millisecond difference,
	 * which is then divided by one day's milliseconds; e.g. the 1st to the 31st of a month gives
	 * 30, date2 before date1 gives a negative count, and a parse failure returns 0 like equal
	 * dates.
	 */
	public static final long daysBetween(String date1, String date2)
	{
		SimpleDateFormat c_formatter = new SimpleDateFormat("yyyyMMdd");
		c_formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
			Date c_date1 = c_formatter.parse(date1);
			 Date c_date2 = c_formatter.parse(date2);
			 long c_return = (c_date2.getTime()-c_date1.getTime())/(24*60*60*1000);
			 return c_return;
		} catch (ParseException e) {
			e.printStackTrace();
			return 0;
		}
	}
	
    /**
     * Reads key from the private preferences file named pre: type 0 gives a boolean defaulting to
     * true, 1 an int defaulting to 0, 2 a string defaulting to "", and any other type null; the
     * boxed result must be cast by the caller and the type must match what putPreference stored.
     */
    public static Object getPreference(Context context, String pre,  String key, int type) {
		SharedPreferences preferences;
    	preferences = context.getSharedPreferences(pre, Context.MODE_PRIVATE);  

		switch (type)
		{
		case 0:
			return preferences.getBoolean(key, true); 
		case 1 :
			return preferences.getInt(key, 0); 
		case 2 : 
			return preferences.getString(key, ""); 
		}
		return null;
    	
	}

// Looks up "key=value" entries; returns "-1" when the key is missing, empty or malformed
public static String findConfigValue(ArrayList<String> sysConfigTag,String  br_)
{   
 int i;
 for(i=0;i<sysConfigTag.size();i++)
 {
  String value="";
  try {
   // Only the text between the first and second '=' is returned, so "k=a=b" yields "a"; an entry
   // with nothing after '=', such as "k=", splits to one element and the index error ends the
   // whole scan, even if a later entry would have matched.
   String[]  oneStr=sysConfigTag.get(i).split("=");
   if (oneStr[0].equalsIgnoreCase(br_))
   {
    // Reached for an empty middle field, e.g. "k==x" splits to {k, "", x}.
    if (StringUtils.isEmpty(oneStr[1]))
    {
     value=    "-1";
    }
    else
    {
     value=    oneStr[1];
    }
    Log.i("^^^^^^^^sysConfigTag_oneStr[1]", String.format("^^value=[%s]",value));

    return value;
   }
  } catch (Exception e) {
   Log.i("^^^^^^^^Exception_oneStr[1]", String.format("^^value=[%s]",value));
   break;
  }
 }

return "-1";
}
    
	/**
	 * Creates and registers an empty Vector on first use, so callers always get the instance
	 * stored in vectorMap and their changes are seen by later lookups.
	 */
	public static Vector getVectorFor(int i)
	{
		Vector vector = (Vector)vectorMap.get((i));

		if (vector == null)
		{
			vector = new Vector();
			vectorMap.put(i, vector);
		}

		return vector;
	}

	public static void markStartTime()
	{
		nStartTime = System.currentTimeMillis();
	}

	/**
	 * A non-blank s2 is joined to value with a colon, e.g. value "10" and s2 "20" store "10:20".
	 */
	public static void setValue( int j,int k, String value, String s2, String s3, String s4 ) {
		if (s2 != null && s2.trim().length() != 0)
		{
			value = (new StringBuilder()).append(value).append(":").append(s2).toString();
		}

		// Keys in this list take the else branch and hold a single current value and row; every
		// other key accumulates.
		if (k != 384 
				&& k != 1920 
				&& k != 896
				&& k != 3 
				&& k != 3968 ) {
			
			// The first value stored wins here, so later calls for the same key change only its
			// row list and not what getValue returns.
			if (!valueTable.containsKey(k) && value != null)
			{
				valueTable.put(k, value);
			}
			addUnique(k, value, s4, s3);
		}
		else {
			
			if (value != null) {
				valueTable.put(k, value);
				
				 Vector vector = getVectorFor(k);
				 
                 // Clearing before adding leaves exactly one row, the newest, for these keys; the
                 // put stores back the same instance getVectorFor already registered.
                 vector.clear();
                 // Same column order as addUnique builds (value, s4, s3), so readers index rows of
                 // both kinds of key alike.
                 String as[] = {value,s4,s3};
                 vector.addElement(as);
                 vectorMap.put(k, vector);
			}

		}

	}

	/**
	 * Values shorter than 9 characters, or null, leave the table unchanged; longer ones overwrite
	 * any earlier value.
	 */
	public static void setValueIfValid(int type, String value)
	{
		if (value != null && value.length() >= 9)
		{
			valueTable.put(type, value);
		}
	}

	/**
	 * Deduplicates on the first column only: a row whose value matches an existing row is dropped
	 * even if its other columns differ, so the first s2 and s3 seen for that value are kept.
	 */
	private static void addUnique(int type, String buffer, String s2, String s3)
	{
		if (buffer == null)
		{
			return;
		}
		Vector vector = getVectorFor(type);
		for (int i = 0; i < vector.size(); i++)
		{
			String as[] = (String[])vector.elementAt(i);
			if (buffer.equals(as[0]))
			{
				return;
			}
		}

		String as1[] = {buffer,s2,s3};
		vector.addElement(as1);
		vectorMap.put(type, vector);
	}

	 // Preferences存数据
    public static void putPreference(Context context, String pre,String key, Object object) {
    	
		// Only Boolean, Integer and String values are written; any other type, or null, commits an
		// editor with no changes.
		SharedPreferences preferences;
    	preferences = context.getSharedPreferences(pre, Context.MODE_PRIVATE);  
		
		SharedPreferences.Editor editor = preferences.edit();  
	
			if (object instanceof Boolean) {  
				editor.putBoolean(key, (Boolean) object);  
			} else if (object instanceof Integer) {  
				editor.putInt(key, (Integer) object);  
			} else if (object instanceof String) {  
				editor.putString(key, (String) object);  
			}  
		
		// commit() writes synchronously on the calling thread; its success result is not checked.
		editor.commit(); 
		
    }
    
	
	/**
	 * Sets the height to the sum of every row's measured height plus the dividers between rows;
	 * e.g. 3 rows of 40px with 2px dividers give 3*40 + 2*2 = 124.
	 */
	public static void setListViewHeight(ListView listView) 
	{     
	  // 获取ListView对应的Adapter    
	  ListAdapter listAdapter = listView.getAdapter();     
	  if (listAdapter == null) {          
	  return;     
	  }     
	  int totalHeight = 0;     
	  // Each row gets a fresh view (no convertView) and measure(0, 0) passes unspecified specs, so
	  // it reports its natural height.
	  for (int i = 0, len = listAdapter.getCount(); i < len; i++) {         
	  // listAdapter.getCount()返回数据项的数目         
	  View listItem = listAdapter.getView(i, null, listView);         
	  // 计算子项View 的宽高         
	  listItem.measure(0, 0);          
	  // 统计所有子项的总高度         
	  totalHeight += listItem.getMeasuredHeight();     
	  }      
	  ViewGroup.LayoutParams params = listView.getLayoutParams();     
	  params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));     
	  // listView.getDividerHeight()获取子项间分隔符占用的高度     
	  // params.height最后得到整个ListView完整显示需要的高度     
	  listView.setLayoutParams(params); 
	} 

	/**
	 * Compares s1 with the first column of each row under type, the column addUnique deduplicates
	 * on; a null s1 returns false.
	 */
	public static boolean containsValue(String s1, int type)
	{
		if (s1 != null)
		{
			boolean flag = false;
			Vector vector = (Vector)vectorMap.get((type));
			for (int i = 0; i < vector.size(); i++)
			{
				String as[] = (String[])vector.get(i);
				if (as[0].equals(s1))
				{
					flag = true;
					break;
				}
			}

			return flag;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Records the requested key in lastType before returning the stored value, which is null if
	 * none was set.
	 */
	public static String getValue(int i)
	{
		lastType = i;
		String s1 = (String)valueTable.get((i));
		return s1;
	}

	/**
	 * Empties the row lists of eight fixed keys in place, creating empty lists for keys not yet
	 * used; valueTable is untouched, so getValue still returns the old values.
	 */
	public static void clearVectors()
	{
		Vector vector = getVectorFor(1);
		if (vector != null)
		{
			vector.removeAllElements();
		}
		vector = getVectorFor(8);
		if (vector != null)
		{
			vector.removeAllElements();
		}
		vector = getVectorFor(0);
		if (vector != null)
		{
			vector.removeAllElements();
		}
		vector = getVectorFor(2);
		if (vector != null)
		{
			vector.removeAllElements();
		}
		vector = getVectorFor(128);
		if (vector != null)
		{
			vector.removeAllElements();
		}
		vector = getVectorFor(3);
		if (vector != null)
		{
			vector.removeAllElements();
		}
		vector = getVectorFor(16);
		if (vector != null)
		{
			vector.removeAllElements();
		}
		vector = getVectorFor(384);
		if (vector != null)
		{
			vector.removeAllElements();
		}
	}

	/**
	 * False when tableValues is null or any cell is empty per StringUtils.isEmpty; a non-null
	 * table with no rows gives true.
	 */
	public static boolean allTableValuesPresent()
	{
		boolean flag = false;
		if (tableValues != null)
		{
			String as[][] = tableValues;
			String as1[] [] = as;
			int i = as1.length;
			label0:
			for (int j = 0;; j++)
			{
				if (j >= i)
				{
					break label0;
				}
				String as2[] = as1[j];
				String as3[] = as2;
				int k = as3.length;
				for (int l = 0; l < k; l++)
				{
					String s1 = as3[l];
					if (StringUtils.isEmpty(s1))
					{
						return false;
					}
				}

			}

			flag = true;
		}
		return flag;
	}

	public static String accountName = "";
	public static String accountId = "0";
	public static int pageIndex = 1;

	public static boolean debugEnabled = false;
	public static String productName = "";
	public static String logFileSuffix = "";
	public static String appId = "";
	public static String terminalId = "";
	public static String branchCode = "";
	public static String operatorId = "";
	public static String sessionToken = "";
	public static String loginInfo = "";
	public static String phoneNumber = "";
	public static String phonePassword = "";
	public static String userAccount = "";
	public static String userId = "";
	public static String userName = "";
	public static String clientId = "";
	public static String clientNo = "";
	public static String clientType = "";
	public static String sessionId = "";
	public static String sessionKey = "";
	public static String account = "";
	public static String branchId = "";
	public static String brokerCode = "";
	public static String opStation = "";
	public static String entrustWay = "";
	public static String marketNum = "";
	public static String taCode = "";
	public static String rights = "";
	public static String paraMode = "";
	public static String requestPrefix = "";
	public static String tokenPrefix = "";
	public static String tokenSuffix = "";
	public static String versionName = "";
	public static String softwareType = "";
	public static String softwareVersion = "";
	public static String deviceModelInfo = "";
	public static String sysInfo = "";
	public static String appInfo = "";
	public static int pushFlag = 1;
	public static int adTouchDate = 0;
	public static int xjbInitDate = 0;
	public static int settings = 0;
	public static Map<Integer, String> siteSelections = new HashMap<Integer, String>();
	public static Map<Integer, String> siteCodes = new HashMap<Integer, String>();
	public static String[][] pairTable;
	public static String[][] chargeModes;
	public static String[][] fundBaseTable;
	public static String[][] xjbFundTable;
	public static String[][] parentFundTable;
	public static String[][] childFundTable;
	public static String[][] motherFunds;
	public static String[][] otherFunds;
	public static String[][] codeTables;
	public static String[][] optionTable;
	public static String[][] optionNames;
	public static String[][] directionTable;
	public static String[][] productTable;
	public static String[][] quoteList;
	public static String[][] repurchaseCodes;

	/**
	 * Needs at least two rows and a non-empty first row, so a one-row table counts as absent.
	 */
	public static boolean hasChargeModes() {
		return chargeModes != null && chargeModes.length > 1 && chargeModes[0] != null && chargeModes[0].length > 0;
	}

	public static int getSetting(int index) {
		return settings;
	}

	/**
	 * Bit test: value 6 (binary 110) with flag 2 gives true and with flag 1 false; a multi-bit
	 * flag is true when any of its bits is set.
	 */
	public static boolean hasSetting(int value, int flag) {
		return (value & flag) != 0;
	}

	public static void refresh() {
		lastTime = System.currentTimeMillis();
	}

	public static void onUserInteraction() {
		lastTime = System.currentTimeMillis();
	}
}
