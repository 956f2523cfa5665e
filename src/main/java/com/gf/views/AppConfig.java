/*
 * Keeps process-wide UI and session state in mutable static fields that any screen can read or
 * change: screen size and scale factors, list paging counters and indexes, margins and paddings,
 * server addresses, the selected trade table cell and a cached stock. Nothing is synchronized, so
 * each read sees whatever was last written. A few methods also notify WindowHelper with a window
 * id after changing state.
 */
package com.gf.views;

import android.content.Context;

import com.gf.model.codec.SecurityCode;
import com.gf.views.tools.Bounds;
import com.gf.views.tools.WindowHelper;

import java.util.Vector;

public class AppConfig {
	public static Vector items = new Vector();
	public static SecurityCode stockInfos[];
	public static Context appContext;
	public static int screenWidth = 320;
	public static int screenHeight = 480;
	public static float baseScale;
	public static float scale = 1;
	public static float fontScale = 1;
	public static int totalCount = 0;
	public static int loadedCount = 0;
	public static int selectedIndex = 0;
	public static int focusIndex = 0;
	public static int hoverIndex = 0;
	public static int pressedIndex = 0;
	public static int dragIndex = 0;
	public static int anchorIndex = 0;
	public static int lastIndex = 0;
	public static int cursorIndex = 0;
	private static int offsetY = 0;
	public static int pageSize = 20;
	public static int scrollPos = 0;
	public static int pageMode = 0;
	public static int quoteMode = 0;
	public static Bounds topBarRect = null;
	public static Bounds closeButtonRect = new Bounds(0, 0, 110, 30);
	public static Bounds bottomBarRect = null;
	public static boolean loadingEnabled = true;
	public static String serverUrl = "http://203.0.113.10:8080/";
	public static String adUrl = "http://news.example:8080/StockNews/adv/advt.json";// 广告图片地址
	public static String accountName = "";
	public static String titleText = "";
	public static String subtitleText = "";
	public static String hintText = "";
	public static String linkText = "";
	public static String codeText = "";
	public static String nameText = "";
	public static String tagText = "";
	public static String noteText = "";
	public static int accentColor = 0xff2c2c2c;
	public static int tradeMode = 1;
	/**
	 * A value of -1 marks no selected row or column; clearSelection restores the row to -1 but
	 * leaves the column.
	 */
	public static int selectedRow = -1;
	public static int selectedColumn = -1;
	public static String lastQuery = "";
	public static String lastResult = "";
	public static String[][] tableData = null;
	public static int[][] tableColors = null;
	public static int marginTop = 15;
	public static int marginBottom = 15;
	public static int marginSide = 15;
	/**
	 * These private flags and paddings, like offsetY above, are reached only through the accessor
	 * pairs below.
	 */
	private static boolean autoRefresh = true;
	private static boolean showTitle = true;
	public static boolean debugMode = false;
	private static String[] columnNames = null;
	private static int paddingLeft = 5;
	private static int paddingRight = 10;
	private static int paddingBottom = 30;

	/**
	 * The product is cast to int, which truncates: with scale 1.5, scaleDp(15) gives 22 rather
	 * than 23, and with the default scale 1 the value comes back unchanged.
	 */
	public static int scaleDp(int value) {
		return (int) (value * AppConfig.scale);
	}

	public static void setAutoRefresh(boolean enabled) {
		autoRefresh = enabled;
	}

	public static void setColumnNames(String[] names) {
		columnNames = names;
	}

	/**
	 * True while fewer items are loaded than the reported total: totalCount 45 with loadedCount 40
	 * gives true, and both at 0 gives false.
	 */
	public static boolean hasMoreItems() {
		return AppConfig.totalCount > AppConfig.loadedCount;
	}

	/**
	 * tradeMode is reset first, so any code reached through the two reserved calls that reads it
	 * already sees 1.
	 */
	public static void resetTradeMode() {
		tradeMode = 1;
		WindowHelper.reserved(2600);
		WindowHelper.reserved(2601);
	}

	public static void clearSelection(int refreshId) {
		selectedRow = -1;
		WindowHelper.reserved(refreshId);
	}

	public static void setShowTitle(boolean show) {
		showTitle = show;
	}

	public static void setOffsetY(int offset) {
		offsetY = offset;
	}

	/**
	 * Returns the stored array itself, so it is null until setColumnNames runs, and edits made by
	 * a caller reach every later reader.
	 */
	public static String[] getColumnNames() {
		return columnNames;
	}

	public static void setPaddingLeft(int padding) {
		paddingLeft = padding;
	}

	public static boolean isAutoRefresh() {
		return autoRefresh;
	}

	public static void setPaddingRight(int padding) {
		paddingRight = padding;
	}

	public static boolean isShowTitle() {
		return showTitle;
	}

	public static int getOffsetY() {
		return offsetY;
	}

	public static void setPaddingBottom(int padding) {
		paddingBottom = padding;
	}

	public static int getPaddingLeft() {
		return paddingLeft;
	}

	public static int getPaddingRight() {
		return paddingRight;
	}

	public static int getPaddingBottom() {
		return paddingBottom;
	}

	/**
	 * Page of the quotation pager shown last (0 K-line, 1 time-sharing, 2 depth, 3 F10).
	 */
	public static int hqCurrentPage = 1;
	/**
	 * K-line period picked last on the function bar; -1 until one is picked.
	 */
	public static int klinePeriod = -1;
	/**
	 * Until assigned, the two strings are null and the two ints are 0.
	 */
	public static String cachedStockCode;
	public static String cachedStockName;
	public static int cachedStockMarket;
	public static int cachedStockIndex;
}
