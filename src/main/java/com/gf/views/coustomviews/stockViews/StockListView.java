/*
 * Shows a sortable, paged table of quotes for one market and query type. setQuery, a header tap or
 * scrollPage sets the sort id, the order and the start index, and reloadData then sends a request
 * sized to the visible rows. handleResponse loads the reply into the shared IndicatorTable
 * singleton and keeps its market ids, codes and names. It then either refills the current
 * GridModel in place or builds a new one, and caches the result per page code in WindowHelper. A
 * row tap publishes those arrays to StockGroupStore and opens QuotationWindow for that stock,
 * while the alarm manager marks the name cells of stocks it holds.
 */
package com.gf.views.coustomviews.stockViews;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;

import com.gf.common.ScaledNumber;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.ResponseReader;
import com.gf.control.quotations.MyStockWindow;
import com.gf.control.quotations.QuotationWindow;
import com.gf.model.codec.CellRow;
import com.gf.model.codec.GridModel;
import com.gf.model.codec.IndicatorTable;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.TextCell;
import com.gf.model.codec.TextListCell;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.tools.WindowHelper;
import com.gf.views.widget.LayoutInfo;

/**
 * 股票列表
 */
public class StockListView extends com.gf.views.coustomviews.stockViews.AbstractListView {
	
	/**
	 * Index of the first row requested from the server; it is reset to 0 by a new query or sort
	 * and moved by one page of visible rows in scrollPage.
	 */
	protected int fromIndex;
	/**
	 * Parallel arrays where the same index is the same table row; they are replaced from
	 * IndicatorTable on each response, or restored from a cached model's extras in setQuoteTable.
	 */
	protected short marketIds[];
	protected String stockCodes[];
	protected String stockNames[];
	
	/**
	 * Colour value given to the name and code cells and, when a new table is built, to the total
	 * volume column.
	 */
	private int defaultColor = -13823;
	/**
	 * Set through setNeedsRefresh; pushPendingRefresh asks the quote manager to reload only while
	 * this is true.
	 */
	private boolean needsRefresh = false;
	/**
	 * sortColumn holds a server sort id taken from sortColumns, not a displayed column index;
	 * sortOrder toggles between 1 and 0 in handleDragEvent.
	 */
	protected int sortColumn = 1;
	protected int sortOrder = 1;
	protected int marketType = 1;
	protected int queryType = 3;
	
	/**
	 * Display order of the columns; each index lines up with columnKinds and sortColumns.
	 */
	protected static final String columnTitles[] = { "证券名称 ", "涨跌幅", "现价",
		"涨跌", "昨收", "总量", "金额", "今开", "代码", "换手", "市盈" 
	};
	
	/**
	 * Per displayed column: -1 is the name cell (a TextListCell holding name and code), -2 is the
	 * plain code text, and any other value selects a row of IndicatorTable.cells, e.g. column 1
	 * "涨跌幅" reads cells[13].
	 */
	private static final int columnKinds[] = { -1, 13, 2, 14, 0, 3, 4, 1, -2, 12, 8 };
	/**
	 * Sort id sent to the server for each displayed column; indexOfColumn maps an id back to its
	 * column, e.g. id 10 to column 3.
	 */
	protected static final int sortColumns[] = { 0, 1, 2, 10, 3, 4, 5, 6, 7,  8, 12 };
	private static final int flagBits[] = { 1, 2, 4, 8, 16, 64, 128 };
	
	static final String[] marketNames = { "沪深A股", "沪深B股", "基  金 ", "权  证 ", "指  数 ", "创业板 ", "中小版 " };
	
	private Bundle extras = new Bundle();
	/**
	 * Multiplier applied to the free height, so each request asks for 20% more rows than fit
	 * exactly on screen.
	 */
	private final double ratio;
	private int visibleCount;  //可视区域高度
	private ScaledNumber valueFormatter = new ScaledNumber();
	
    private com.gf.notification.AlarmStockManager quoteManager;
	
	/**
	 * Titles and buttons are set before computeVisibleHeight because that method subtracts the
	 * header height; the view then registers itself as listener on the shared alarm manager.
	 */
	public StockListView(Context context, AttributeSet attrs) {
	  super(context, attrs);
	  this.ratio = 1.2;
	  this.visibleCount = 0;
	  this.setCheckColumnVisible(false);
	  this.setFrozenIndex(0);
	  this.setTitles(columnTitles);
	  this.setPagingEnabled(false);
	  this.initButtons();
	  this.visibleCount = this.computeVisibleHeight();
	  this.quoteManager = com.gf.notification.AlarmStockManager.getInstance(context);
	  this.quoteManager.setListener(new StockListRefreshListener(this));
	}
	
	private void resetScroll() {
      this.scrollX = 0;
      this.scrollY = 0; 
    }
	
	/**
	 * Row height is 35 scaled pixels rounded up, e.g. scale 1.5 gives 52.5, truncated to 52 and
	 * bumped to 53; the result is (loadedCount - header - 53) * 1.2.
	 */
	protected int computeVisibleHeight() { //可视区域高度
		float loadedCount = AppConfig.loadedCount;
		float scale = AppConfig.scale;
		int rowHeight = (int)(scale * 35.0F);
		if(rowHeight < 35.0F * scale)
			rowHeight++;
		return (int)((loadedCount - this.getHeaderHeight() - rowHeight) * this.ratio);
	}
	
	/**
	 * Hands the current market ids and codes to the quote manager and then links it back to this
	 * view; handleResponse calls it for page 2200 after the arrays are replaced.
	 */
	public void reloadQuotes() {
		this.quoteManager.onRequestDone(this.marketIds, this.stockCodes);
		this.quoteManager.setTarget(new StockListViewLink(this));
	}
	
	/**
	 * Same free height as computeVisibleHeight divided by the row height, e.g. (800 - 60 - 53) *
	 * 1.2 = 824.4, and 824.4 / 53 truncates to 15 rows; small screens can yield a negative count,
	 * which reloadData replaces with 20.
	 */
	protected int computeVisibleRows() {
		float scale = AppConfig.scale;
		int rowHeight = (int)(scale * 35.0F);
		if(rowHeight < 35.0F * scale)
			rowHeight++;
		return (int)((AppConfig.loadedCount - this.getHeaderHeight() - rowHeight) * this.ratio / this.getRowHeight());
	}
	
	public void pushPendingRefresh() {
		if(this.needsRefresh)
			this.quoteManager.reloadOnFlag(true, this.marketIds);
	}
	
	public void refreshIfEmpty() {
		if(IndicatorTable.getInstance().count <= 0)
			this.pushPendingRefresh();
	}
	
	/**
	 * The model stores one CellRow per displayed column, so capacity is checked against the column
	 * count and getColumnCount against the stock count; when the shapes differ nothing is updated,
	 * and only the alarm checks of the name column are recomputed.
	 */
	public void refreshCellValues() {
		int columns = columnTitles.length;  //列数
		IndicatorTable indTable = IndicatorTable.getInstance();
		GridModel table = this.getModel();
		short count = indTable.count;  //总行数
		if(table != null && table.getCapacity() == columns && table.getColumnCount() == count) {
			table.setFrozen(new int[]{0, 8});
			for(int col = 0; col < columns; ++col) {
				for(int row = 0; row < count; ++row) {
					if(columnKinds[col] == -1) {
						TextListCell listCell = (TextListCell)table.getCell(col, row);
						listCell.checked = this.quoteManager.containsAlarm(listCell.values[1], "" + indTable.types[row]);
					}
				}
			}
		}
	}
	
	/**
	 * A new query always starts on the first page, sorted by id 1 with order 1, scrolled to the
	 * origin, and reloads with the progress indicator shown.
	 */
	public void setQuery(int marketType, int queryType) {
		this.marketType = marketType;
		this.queryType = queryType;
		this.sortColumn = 1;
		this.sortOrder = 1;
		this.fromIndex = 0;
		this.resetScroll();
		this.reloadData(false);
	}
	
	public void addQuoteListener(NetworkCallback callback) {
		this.quoteManager.setClient(callback);
	}
	
	//更新数据
	public void handleResponse(ResponseReader response, int pageCode) {
		// A failed load is only printed; table.count, as load left it, then decides whether
		// anything is shown.
		byte[] body = (byte[])response.header.mBodyBuffer;  //数据源
		IndicatorTable table = IndicatorTable.getInstance();
		try {
			table.load(body);
		} catch (Exception e) {
			e.printStackTrace();
		}
		int columns = columnTitles.length;              //列数
		short rows = table.count;  //总行数
		// With zero rows the previous model and arrays stay in place.
		if(rows != 0) {
			String[] titles = columnTitles;               //列标题，如 股票名称
			GridModel table2 = this.getModel();  //使用table2更新表格
			this.setSortedColumn(this.indexOfColumn(table.market));
			this.setDragMode(table.precision);
			this.setAutoScroll(false);
			this.marketIds = table.types;         //市场代码 
			this.stockCodes = table.codes;        //股票代码
			this.stockNames = table.names; 		  //股票名称
			// Only page 2200 re-registers the new stock list with the alarm manager and marks
			// alarm checks on name cells.
			if(pageCode == 2200) {
				this.reloadQuotes();
			}
			this.setIndexOffset(this.fromIndex);
			// The arrays and the start index travel inside the model's extras so that
			// setQuoteTable can restore them from a cached model.
			Bundle extras = new Bundle();
			extras.putShortArray("market_id", this.marketIds);   //打包市场代码
            extras.putStringArray("codes", this.stockCodes);     //打包股票代码
            extras.putStringArray("names", this.stockNames);     //打包股票名称
            extras.putInt("from_index", this.fromIndex);
            // The existing model has the same shape, so its cells are overwritten in place instead
            // of being reallocated.
            if(table2 != null && table2.getCapacity() == columns && table2.getColumnCount() == rows) {  //表格已经创建，只需更新数据
            	table2.setFrozen(new int[]{0, 8});
            	for(int column = 0; column < columns; ++column) {
					CellRow cellRow = table2.getRow(column);
					for(int col = 0; col < rows; ++col) {
						TextCell textCell;
						Paint.Align align;
						if(columnKinds[column] == -1) {
							TextListCell listCell = (TextListCell)table2.getCell(column, col);
							align = Paint.Align.CENTER;
							cellRow.alignment = align;
							listCell.valueIndex = defaultColor;
							listCell.values = new String[2];
							listCell.values[0] = table.names[col];
							listCell.values[1] = table.codes[col];
							if(pageCode == 2200)
								listCell.checked = this.quoteManager.containsAlarm(listCell.values[1], "" + table.types[col]);
						} else {
							
							textCell = (TextCell)table2.getCell(column, col);
							switch (columnKinds[column]) {
							case -2:
								align = Paint.Align.RIGHT;
								cellRow.alignment = align;
								textCell.colSpan = defaultColor;
								textCell.text = table.codes[col];
								break;
							case -1:
								break;
							default:
								align = Paint.Align.RIGHT;
								cellRow.alignment = align;
								// value comes from the cells row named by the column kind;
								// baseValue is cells[0], the previous close (kind 0 is the "昨收"
								// column), and the default case colours the price against it.
								ScaledNumber value = table.cells[columnKinds[column]][col];
								ScaledNumber baseValue = table.cells[0][col];
								switch (columnKinds[column]) {
								case 3://总量
								case 4://金额
								case 8://市盈
								case 12://换手
									textCell.colSpan = ChartStyle.getNeutralVolumeColor();//设置文本的颜色
									textCell.text = value.toString();//设置文本内容
									break;
								case 13://涨跌幅
									textCell.colSpan = ChartStyle.getVolumeColor(value, this.valueFormatter);//设置文本的颜色
									// Rows flagged 1 are shown without the suffix.
									if(table.flags[col] != 1)
										textCell.text = value.toStringWithSuffix("%");//设置文本内容
									else
										textCell.text = value.toString();//设置文本内容
									break;
								case 14://涨跌
									textCell.colSpan = ChartStyle.getVolumeColor(value, this.valueFormatter);//设置文本的颜色
									if(table.flags[col] != 1)
										textCell.text = value.toStringWithSuffix("");//设置文本内容
									else
										textCell.text = value.toString();//设置文本内容
									break;
								default:
									textCell.colSpan = ChartStyle.getVolumeColor(value, baseValue);
									textCell.text = value.toString();
									break;
								}
								if(table.flags[col] == 1) {
									
								}
								break;
							}
						}	
					}
            	}
            	table2.extras = extras;  //打包表格数据
            	this.setData(table2, titles);
            	// The cache keeps the live model only if it already holds that same instance;
            	// otherwise it stores a clone.
            	WindowHelper.putValue(pageCode, WindowHelper.getValue(pageCode) != null && WindowHelper.getValue(pageCode) == this.getModel()?this.getModel():this.getModel().clone());  //把数据放入缓存中
            } else {  //没有创建表格，需创建表格并产生数据
            	// No matching model exists, so a new one is built column by column, each CellRow
            	// holding one cell per stock.
            	table2 = new GridModel(columns);  //字段对应的数据表
            	table2.setFrozen(new int[]{0, 8});
            	table2.setHeaders(titles);  //设置表头
            	
            	for(int col = 0; col < columns; ++col) {
            		CellRow row = new CellRow(rows);
            		for(int r = 0; r < rows; ++r) {
            			if(columnKinds[col] == -1) {
							TextListCell listCell = new TextListCell();
							Paint.Align align = Paint.Align.CENTER;
							row.alignment = align;
							listCell.valueIndex = defaultColor;
							listCell.values = new String[2];
							listCell.values[0] = table.names[r];
							listCell.values[1] = table.codes[r];
							if(pageCode == 2200)
								listCell.checked = this.quoteManager.containsAlarm(listCell.values[1], "" + table.types[r]);
							row.setCell(r, listCell);
						} else {
							TextCell lastCell = (TextCell)table2.getCell(col, r);
							TextCell textCell = new TextCell();
							switch (columnKinds[col]) {
							case -2:
								row.alignment = Paint.Align.RIGHT;
								textCell.colSpan = defaultColor;
								textCell.text = table.codes[r];
								break;
							case -1:
								break;
							default:
								row.alignment = Paint.Align.RIGHT;
								ScaledNumber value = table.cells[columnKinds[col]][r];
								ScaledNumber baseValue = table.cells[0][r];
								switch (columnKinds[col]) {
								case 3:
									textCell.colSpan = defaultColor;
									textCell.text = value.toString();
									break;
								case 4:
								case 8:
								case 12:
									textCell.colSpan = ChartStyle.getNeutralVolumeColor();
									textCell.text = value.toString();
									break;
								case 13:
									textCell.colSpan = ChartStyle.getVolumeColor(value, this.valueFormatter);
									if(table.flags[r] != 1)
										textCell.text = value.toStringWithSuffix("%");
									else
										textCell.text = value.toString();
									break;
								case 14:
									textCell.colSpan = ChartStyle.getVolumeColor(value, this.valueFormatter);
									textCell.text = value.toString();
									break;
								default:
									textCell.colSpan = ChartStyle.getVolumeColor(value, baseValue);
									textCell.text = value.toString();
									break;
								}
								if(table.flags[r] == 1) {

								}
								break;
							}
							row.setCell(r, textCell);
						}  
            		}
            		table2.addRow(row);  //添加行
            	}
            	table2.extras = extras;
            	this.setData(table2, titles);
            	// The page slot is reserved before the new model is put into the cache.
            	WindowHelper.reserved(pageCode);
            	WindowHelper.putValue(pageCode, WindowHelper.getValue(pageCode) != null && WindowHelper.getValue(pageCode) == this.getModel()?this.getModel():this.getModel().clone()); 
            }
            
		}
	}
	
	/**
	 * Restores a cached model; when it has no extras, the arrays and fromIndex keep their current
	 * values.
	 */
	public void setQuoteTable(GridModel table2) {
		this.model = table2;
		Bundle bundle = table2.extras;
		if(bundle != null) {
			this.marketIds = bundle.getShortArray("market_id");
			this.stockCodes = bundle.getStringArray("codes");
			this.stockNames = bundle.getStringArray("names");
			this.fromIndex = bundle.getInt("from_index");
		}
		this.setIndexOffset(this.fromIndex);
		this.setData(table2, columnTitles);
	}
	
	public void setNeedsRefresh(Boolean value) {
		this.needsRefresh = value.booleanValue();
	}
	
	//表头排序
	@Override
	public boolean handleDragEvent(LayoutInfo info) {
		// A y of 256 is a header tap and 257 is a row tap, and the tag bundle carries "col" or
		// "row".
		this.setLayoutMode(0);
		int y = info.y;
		Bundle bundle = (Bundle)info.tag;
		if(y == 256) {
			int columnIndex = bundle.getInt("col");
			bundle.remove("col");
			Log.i("COL", "COL:" + columnIndex);
			// Column 0, the name column, is not sortable; tapping the same sort id again flips the
			// order ((1 + 1) % 2 = 0, (0 + 1) % 2 = 1), while a new column starts at order 1.
			if(columnIndex != -1 && columnIndex >= 1) {
				
				if(this.sortColumn != sortColumns[columnIndex]) {
					this.sortOrder = 1;
				} else {
					this.sortOrder = (this.sortOrder + 1) % 2;
				}
				
				this.fromIndex = 0;
				this.sortColumn = sortColumns[columnIndex];
				this.reloadData(false);
			}
				
			// Header taps return here and are not passed on to super.
			return true;
		} else if(y == 257) {
			// stocks is cleared so that TimeSharingView's next and previous steps use these
			// arrays; codes go into groupNames and names into groupCodes, which is the pairing
			// TimeSharingView reads back.
			StockGroupStore.stocks = null;
			StockGroupStore.groupNames = null;
	        StockGroupStore.groupCodes = null;
	        StockGroupStore.groupFlags = null;
			
			StockGroupStore.groupNames = this.stockCodes;
	        StockGroupStore.groupCodes = this.stockNames;
	        StockGroupStore.groupFlags = this.marketIds;
			
			int row = bundle.getInt("row");
			GridModel table = this.getModel();
			// The name is read from the column index returned by getFrozenRows and the code from
			// the index returned by getFrozenCols, each from whichever cell type is present.
			Object cell = table.getCell(table.getFrozenRows(), row);
			String name = "";
			if(cell instanceof TextCell) {
				name = ((TextCell)cell).text;
			} else if(cell instanceof TextListCell) {
				name = ((TextListCell)cell).values[0];
			} else {
				name = (String)cell;
			}
			
			Object ocde = table.getCell(table.getFrozenCols(), row);
			String code = "";
			if(ocde instanceof TextCell) {
				code = ((TextCell)ocde).text;
			} else if(ocde instanceof TextListCell) {
				code = ((TextListCell)ocde).values[0];
			} else {
				code = (String)ocde;
			}
			Bundle extras = this.getExtras();
			extras.putString("stock_name", name);
			extras.putString("stock_code", code);
			extras.putInt("stock_market", this.marketIds[row]);
			extras.putInt("stock_index", row);
			// Requested orientation 0 is Android's landscape constant, so the quote window is told
			// to open in landscape.
			if(this.window.getRequestedOrientation() == 0) {
				extras.putBoolean("landscape", true);
			}
			AppConfig.resetTradeMode();
			AppConfig.selectedColumn = -1;
			if(this.window != null && this.window instanceof MyStockWindow) {
				MyStockWindow stockWindow = (MyStockWindow)this.window;
				stockWindow.setSyncing(true);
			}
			Intent intent = new Intent();
			intent.setClass(this.window, QuotationWindow.class);
			intent.putExtras(extras);
			// Opens the quote window with request code 2; the tap is then also passed on to super
			// below.
			this.window.startActivityForResult(intent, 2);
		}
		return super.handleDragEvent(LayoutInfo.ofTagged(0, y, bundle));
	}
	
	//计算点击的列
	public int indexOfColumn(int columnIndex) {
		int index = 0;
		for(int col = 0; col < sortColumns.length; ++col) {
			if(sortColumns[col] == columnIndex)
				index = col;
		}
		return index;
	}
	
	/**
	 * A false silent shows the progress indicator; sort, order and start index are sent with a row
	 * count that falls back to 20 when the computed count is negative.
	 */
	public void reloadData(boolean silent) {
		int market = this.marketType;
		int query = this.queryType;
		int column = this.sortColumn;
		int order = this.sortOrder;
		int start = this.fromIndex;      //起始条目索引
		int count = this.computeVisibleRows();
		//获取最多条目
		System.out.println("order stock count: " + count);
		if(count < 0)
			count = 20;
		boolean showProgress = !silent;
		this.window.showProgress(showProgress);
		NetworkRequests.sendPxRequest(market, column, order, start, count, 0, query);
		this.setDragMode(this.sortOrder);
		this.setSortedColumn(this.indexOfColumn(this.sortColumn));
		this.setAutoScroll(true);
		this.showScrollbar();
		this.postInvalidate();
	}
	
	/**
	 * Paging forward only happens when the current page was full, e.g. fromIndex 15 with 15
	 * visible rows moves to 30. Paging back clamps at 0. The method returns true only when a
	 * request was sent.
	 */
	public boolean scrollPage(boolean backward) {
		boolean result = false;
		if(!backward) {
			if(this.getModel().getColumnCount() < this.computeVisibleRows())
				return result;
			
			this.fromIndex += this.computeVisibleRows();
			this.setLayoutMode(2);
			this.reloadData(false);
		} else {
			if(this.fromIndex <= 0)
				return result;
			
			this.fromIndex -= this.computeVisibleRows();
			if(this.fromIndex < 0)
				this.fromIndex = 0;
			
			this.setLayoutMode(1);
			this.reloadData(false);
		}

		return true;
	}
	
	/**
	 * The same bundle is reused for every row tap, so keys set by earlier taps stay in it.
	 */
	public Bundle getExtras() {
		return this.extras;
	}
}
