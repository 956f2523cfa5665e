/*
 * Describes one stock quote: a code, a name, text fields, and per-level price and volume arrays.
 * It also keeps a static pool of records that acquire hands out at poolIndex.
 */
package com.gf.model.config;

import java.util.ArrayList;

public final class StockRecord {

    public static ArrayList pool = new ArrayList();
    public static int poolIndex = 0;
    public static boolean ready;
    public static String lastCode;
    public static String[][] tableRows;
    public static boolean loaded;

    public String stockCode;
    public String stockName;
    public String flag = "Z";
    public String dateText;
    public String timeText;
    public String market;
    public String[] closePrices;
    public String[] openPrices;
    public String[] bidPrices;
    public String[] askPrices;
    public String[] bidVolumes;
    public String[] askVolumes;
    public String[] volumes;
    public String[] highPrices;
    public String[] lowPrices;
    public String[][] matrix;
    public String summaryText;
    public String prefix = "";
    public String suffix = "";
    public String note = "";
    public String remark = "";
    public String[] aliases;
    public String status;
    public String firstAlias;
    public String currentRemark = "";

    /**
     * Returns the pooled record at the current index, creating one when the pool is too small.
     */
    public static StockRecord acquire() {
        // acquire never changes poolIndex, so calling it again without moving the index returns
        // the same object. At or past the end of the pool, a fresh record is appended at position
        // pool.size() and returned.
        if (poolIndex >= pool.size()) {
            StockRecord record;
            record = new StockRecord();
            pool.add(record);
            return record;
        } else {
            StockRecord rec = (StockRecord) pool.get(poolIndex);
            return rec;
        }
    }
}
