/*
 * SQLiteOpenHelper for a database holding a stocks table and a custom_page table. Both CREATE
 * statements use "if not exists", so onUpgrade can rerun onCreate safely: existing tables and rows
 * survive, and only missing tables are created. An upgrade from version 1 also resets a
 * shared-preferences flag first.
 */
package com.gf.views.tools.db;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class CustomPageDatabaseHelper extends SQLiteOpenHelper {

    Context context;

    /**
     * AUTOINCREMENT makes SQLite never reuse the uuid of a deleted row.
     */
    String createTableSql = "create table if not exists custom_page(uuid INTEGER PRIMARY KEY AUTOINCREMENT"
            + ",file_name TEXT"
            + ",title TEXT"
            + ",class_name TEXT"
            + ",package_name TEXT"
            + ",select_flag TEXT" + ")";

    public CustomPageDatabaseHelper(Context context, String name,
            SQLiteDatabase.CursorFactory factory, int version) {

        super(context, name, factory, version);
        this.context = context;

    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL("create table if not exists stocks(uuid INTEGER PRIMARY KEY"
                + ",iMarket INTEGER"
                + ",iType INTEGER"
                + ",strCode TEXT"
                + ",strJP TEXT" + ",strName TEXT" + ")");

        db.execSQL(createTableSql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // commit writes the cleared custom_page_init flag synchronously, before the tables are
        // ensured below.
        if (oldVersion == 1) {
            SharedPreferences.Editor settings = context.getSharedPreferences(
                    "global_pref", Context.MODE_PRIVATE).edit();
            settings.putBoolean("custom_page_init", false);
            settings.commit();
        }
        onCreate(db);
    }
}
