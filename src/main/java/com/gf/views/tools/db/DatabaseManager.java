/*
 * Database access along two paths. openOrCopyDatabase seeds a database file from the bundled
 * stockinfo raw resource when no file exists, records fixed install values through
 * StockCodeManager, then opens the file with SQLiteDatabase. The singleton wraps an
 * SQLiteOpenHelper: initialize must run before getInstance. openDatabase and closeDatabase are
 * reference-counted, so callers share one connection that opens on the first open and closes on
 * the last matching close.
 */
package com.gf.views.tools.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.gf.views.tools.StockCodeManager;

import gf.king.app.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.atomic.AtomicInteger;

public class DatabaseManager {
	
	public static final String databasePath = "/data"
			+ Environment.getDataDirectory().getAbsolutePath() + "/gf.king.app";
	
	private static DatabaseManager instance;
	private static SQLiteOpenHelper openHelper;
	private AtomicInteger openCount = new AtomicInteger();
	private SQLiteDatabase database;
	
	public static SQLiteDatabase openOrCopyDatabase(String databaseName, Context context) {

		try {
			File dbfile = new File(databaseName);
			// Only a missing file triggers the copy, so this method never overwrites an existing
			// database.
			if (!dbfile.exists()) {
				// no database file, copy from resource
				Log.v("Database", "File not found");
				InputStream in = context.getResources().openRawResource(
						R.raw.stockinfo);
				FileOutputStream out = null;
				boolean copied = false;
				try {
					out = new FileOutputStream(databaseName);
					// Transfer bytes from in to out
					byte[] buf = null;

					// available() sizes the buffer when it reports more than one byte; otherwise a
					// 1 MiB buffer is used. The read loop copies every byte either way.
					int available = in.available();
					if (available > 1) {
						buf = new byte[available];
					} else {
						buf = new byte[1048576];
					}
					int len;
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					// Close the streams
					out.close();
					// copied becomes true only after a complete write. The finally block therefore
					// deletes any partial file from a failed copy, and the next call retries.
					copied = true;
				} finally {
					if (out != null) {
						try {
							out.close();
						} catch (IOException ignored) {
						}
					}
					if (!copied) {
						dbfile.delete();
					}
					in.close();
				}

				// Runs only after a fresh copy, so the install values are written once per seeded
				// file.
				applyDataUpdates();

			}

			SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(
					databaseName,  null);
			
			db.close();
			
			return db;
		} catch (FileNotFoundException e) {
			Log.e("Database", "File not found");
			e.printStackTrace();
		} catch (IOException e) {
			Log.e("Database", "IO exception");
			e.printStackTrace();
		}

		return null;
	}
	
	static void applyDataUpdates(){
		StockCodeManager.getInstance().saveHkInstallDate(20141112);
		StockCodeManager.getInstance().saveInstallDate(20141112);
	}

	/**
	 * Later calls are ignored, so the first helper passed stays in use for the whole process.
	 */
	public static synchronized void initialize(SQLiteOpenHelper helper) {
		if (instance == null) {
			instance = new DatabaseManager();
			openHelper = helper;
		}

	}

	public static synchronized DatabaseManager getInstance() {
		if (instance == null) {
			throw new IllegalStateException(DatabaseManager.class
					.getSimpleName()
					+ " is not initialized, call initializeInstance(..) method first.");
		}

		return instance;
	}

	public synchronized SQLiteDatabase openDatabase() {
		// Only the first open creates the connection; later opens return the same one.
		if (openCount.incrementAndGet() == 1) {
			// Opening new database
			database = openHelper.getWritableDatabase();
		}
		return database;
	}

	public synchronized void closeDatabase() {
		// The connection closes only when the count drops to zero, so each openDatabase must be
		// paired with one closeDatabase.
		if (openCount.decrementAndGet() == 0) {
			// Closing database
			database.close();

		}
	}

}
