/*
 * Stores int, string and string-array values under text keys in the single SQLite table ts_table.
 * Each put updates the row with a matching key and inserts a new row only when no row changed, so
 * a key normally keeps one row. Each get queries by key, reads the first row, and returns 0 or
 * null when nothing is found or an error is caught. putStringArray packs an array into one text
 * value and getStringArray splits it back. The database and the last query's cursor are held in
 * fields and released by close().
 */
package com.gf.views.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.gf.common.StockCodeUtils;

import java.util.Vector;

public class KeyValueStore extends SQLiteOpenHelper {


	/**
	 * Replaced on every call, so close() closes only the handle obtained last.
	 */
	private SQLiteDatabase mSQLiteDatabase;
	/**
	 * Only one cursor is kept; each get closes the previous one before it queries.
	 */
	private Cursor mCursor;

	public KeyValueStore(Context context) {
		super(context, "TENDSOFT", null, 1);
	}

	public void putInt(String key, int value) {
		mSQLiteDatabase = getWritableDatabase();
		ContentValues gpis = new ContentValues();
		String[] tagert_str = { key };
		gpis.put("key", key);
		gpis.put("data", value);
		int effect = mSQLiteDatabase.update("ts_table", gpis, "key = ?",
				tagert_str);
		// update returns the number of rows changed, and 0 means the key is new, so a row is
		// inserted.
		if (effect == 0) {
			mSQLiteDatabase.insert("ts_table", null, gpis);
		}

	}

	public void putString(String key, String value) {
		mSQLiteDatabase = getWritableDatabase();
		ContentValues gpis = new ContentValues();
		String[] tagert_str = { key };
		gpis.put("key", key);
		gpis.put("data", value);
		int effect = mSQLiteDatabase.update("ts_table", gpis, "key = ?",
				tagert_str);
		if (effect == 0) {
			mSQLiteDatabase.insert("ts_table", null, gpis);
		}
	}

	public void putStringArray(String key, String[] values) {
		mSQLiteDatabase = getWritableDatabase();
		ContentValues gpis = new ContentValues();

		// 把字符串数组转化为单个字符串
		StringBuffer s = new StringBuffer();
		// Elements are joined with "|" and the last one is followed by "$", e.g. {"a","b"} is
		// stored as "a|b$". Elements must not contain "|" or "$", since getStringArray splits on
		// them, and an empty array is stored as "".
		for (int i = 0; i < values.length; i++) {
			s.append(values[i]);
			if (i == values.length - 1) {
				s.append("$");
			} else {
				s.append("|");
			}
		}

		String v = s.toString();
		String[] tagert_str = { key };

		gpis.put("key", key);
		gpis.put("data", v);
		int effect = mSQLiteDatabase.update("ts_table", gpis, "key = ?",
				tagert_str);
		if (effect == 0) {
			mSQLiteDatabase.insert("ts_table", null, gpis);
		}
	}

	public int getInt(String key) {
		int value = 0;
		try {
			mSQLiteDatabase = getReadableDatabase();
			if (mCursor != null)
				mCursor.close();
			mCursor = mSQLiteDatabase.query("ts_table", new String[] { "_id",
					"key", "data" }, "key=?", new String[] { key }, null, null, null);
			int key_i = mCursor.getColumnIndex("key");
			int data = mCursor.getColumnIndex("data");

			// On an empty result there is nothing to read, so getCount guards the reads and value
			// stays 0.
			mCursor.moveToFirst();
			if (mCursor.getCount() != 0) {
				int id = mCursor.getInt(0);
				key = mCursor.getString(key_i);
				value = mCursor.getInt(data);
			}
		} catch (Exception ex) {
			StockCodeUtils.printDebug(ex.toString ());
			value = 0;
		}

		return value;

	}

	public String getString(String key) {
		String value = null;

		try {
			mSQLiteDatabase = getReadableDatabase();
			if (mCursor != null)
				mCursor.close();
			mCursor = mSQLiteDatabase.query("ts_table", new String[] { "_id",
					"key", "data" }, "key=?", new String[] { key }, null, null, null);
			int key_i = mCursor.getColumnIndex("key");
			int data = mCursor.getColumnIndex("data");

			mCursor.moveToFirst();
			if (mCursor.getCount() != 0) {
				int id = mCursor.getInt(0);
				key = mCursor.getString(key_i);
				value = mCursor.getString(data);
			}
		} catch (Exception ex) {
			StockCodeUtils.printDebug(ex.toString ());
			value = null;
		}

		return value;

	}

	public String[] getStringArray(String key) {
		String[] value = null;

		try {
			mSQLiteDatabase = getReadableDatabase();
			if (mCursor != null)
				mCursor.close();
			mCursor = mSQLiteDatabase.query("ts_table", new String[] { "_id",
					"key", "data" }, "key=?", new String[] { key }, null, null, null);
			int key_i = mCursor.getColumnIndex("key");
			int data = mCursor.getColumnIndex("data");

			mCursor.moveToFirst();
			if (mCursor.getCount() != 0) {
				int id = mCursor.getInt(0);
				key = mCursor.getString(key_i);
				String v = mCursor.getString(data);

				Vector<String> aVector = new Vector<String>();
				StringBuffer sb = new StringBuffer();
				int i = 0;
				// Scans up to the "$" terminator and cuts at each "|", so "a|b$" gives {"a","b"}.
				// A value with no "$", including the "" stored for an empty array, runs past its
				// end and throws, and the catch then returns null.
				while (v.charAt(i) != '$') {
					if (v.charAt(i) == '|') {
						aVector.addElement(sb.toString());
						sb = new StringBuffer();
					} else {
						sb.append(v.charAt(i));
					}
					i++;
				}
				aVector.addElement(sb.toString());
				value = new String[aVector.size()];
				aVector.toArray(value);
			}
		} catch (Exception ex) {
			StockCodeUtils.printDebug(ex.toString ());
			value = null;
		}

		return value;

	}

	@Override
	public void close() {
		if (mSQLiteDatabase != null)
			mSQLiteDatabase.close();
		if (mCursor != null) {
			mCursor.deactivate();
			mCursor.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Both key and data are declared not null, so a null key or value is rejected by the
		// database.
		String format_op = "create table ts_table (_id integer primary key autoincrement, "
				+ "key text not null, data text not null);";
		db.execSQL(format_op);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change discards every stored value.
		db.execSQL("DROP TABLE IF EXISTS ts_table");
		onCreate(db);
	}

}
