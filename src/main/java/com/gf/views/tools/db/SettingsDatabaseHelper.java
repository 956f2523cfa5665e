/*
 * SQLiteOpenHelper for gfpush.db at version 1. It holds the gf table of Field/value pairs that
 * MainProvider serves.
 */
package com.gf.views.tools.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SettingsDatabaseHelper extends SQLiteOpenHelper{

	 private final String tag = "SmsSQLiteOpenHelper";
	
	 
	    public SettingsDatabaseHelper(Context context) {
	        super(context, "gfpush.db", null,1);
	        
	    };
	    
	
	    void createTable(SQLiteDatabase db) {
	        db.execSQL(
	            "CREATE TABLE gf" +
	            "(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
	            "Field TEXT," +
	            "value INTEGER" +
	            ");");
	    }


		@Override
		public void onCreate(SQLiteDatabase db) {
			this.createTable(db);
			
		}


		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion,
				int newVersion) {
			// An upgrade from version 1 keeps the table as it is. Any other old version drops gf
			// and recreates it empty, which loses the stored rows.
			if(oldVersion == 1){
				return;
			}else{
				db.execSQL("DROP TABLE IF EXISTS " +
						"gf");
	            onCreate(db);
			}
			
		}


}
