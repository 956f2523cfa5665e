/*
 * ContentProvider over the single table gf in the database managed by SettingsDatabaseHelper.
 * Query, insert, update and delete all work on gf whatever the URI path. Changes notify observers
 * of the given URI; insert notifies the URI with the new row id appended. Query registers its
 * cursor for those notifications, and getType reports one directory MIME type for every URI.
 */
package com.gf.views.tools.db;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

public class MainProvider extends ContentProvider {

    final private String tag = "ProcessProvider";

	private SettingsDatabaseHelper dbHelper;
	
	public MainProvider(){
	}
	
	
	/**
	 * Seeds the table through the resolver with one row (Field alarm_shake, value 1), and only
	 * when the query returns no rows. On a non-empty table it changes nothing.
	 */
	public void insertDefaultRowIfEmpty(Uri CONTENT_URI,ContentResolver cr){
		
		Cursor cs = cr.query(CONTENT_URI,
                new String[] {"Field","value"},
                null,null,null);
     
        int numRows = cs.getCount();
        
        cs.close();
        if(numRows == 0){
        	
        	
        	ContentValues values = new ContentValues();
           values.put("Field", "alarm_shake");
           values.put("value", 1);
       
           cr.insert(CONTENT_URI,values);
        	

        }
	}


	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		 SQLiteDatabase db;
		 int count;
	        db = dbHelper.getWritableDatabase();
	        
	        count = db.delete("gf", selection, selectionArgs);
	        
	        // Observers are notified only when rows were actually removed, so a delete that
	        // matches nothing triggers no requery.
	        if (count > 0) {
	            getContext().getContentResolver().notifyChange(uri, null);
	        }

	        return count;
	}

	@Override
	public String getType(Uri uri) {
		
		return "vnd.android.cursor.dir/gf";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
	
		long rowId = 0;
        SQLiteDatabase db;
        
        
        Uri insertUri = null;
        
        db = dbHelper.getWritableDatabase();

        rowId = db.insert("gf", null, values);
        
        // SQLiteDatabase.insert returns -1 on failure, so a failed insert sends no notification
        // and the method returns null.
        if (rowId > 0) {
            insertUri = ContentUris.withAppendedId(uri, rowId);
            getContext().getContentResolver().notifyChange(insertUri, null);
        }
       
       

        return insertUri;
	}


	@Override
	public boolean onCreate() {
		
		// Opening a writable database here makes the helper create the gf table on first run,
		// before any client call.
		dbHelper = new SettingsDatabaseHelper(getContext());
		SQLiteDatabase db = dbHelper.getWritableDatabase();

		return true;
	}


	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		
		 Cursor result;
		    SQLiteDatabase db;

		   

		    SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		    
		    qb.setTables("gf");
		    
		    db = dbHelper.getReadableDatabase();
		    // The caller's projection, selection and sort order are passed through unchanged, with
		    // no grouping or having clause.
		    result = qb.query(db, projection, selection, selectionArgs, null, null,
		            sortOrder);

		    if (result != null) {
		        result.setNotificationUri(getContext().getContentResolver(), uri);
		    }

		    return result;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		        SQLiteDatabase db;
		        
		        int count = 0;
		        db = dbHelper.getWritableDatabase();
		        
		        count = db.update("gf", values, selection, selectionArgs);
		        
		        if (count > 0) {
		        	// As with delete, an update that changes no rows sends no change notification.
		        	getContext().getContentResolver().notifyChange(uri, null);
		        }

		        return count;
	};

}
