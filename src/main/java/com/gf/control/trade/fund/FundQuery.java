/*
 * Drives one fund screen whose behaviour is picked by the integer mode read from the intent's
 * "mode_id" extra. onInit calls setMode, which loads the mode's column titles and column ids from
 * resource arrays, sends one query request and builds the bottom tab bar. Replies come back
 * through onDataReceived: function number 500 goes to the risk-check handler, and every other
 * reply is parsed by the handler for the current mode and handed to tradeList. Tab taps and dialog
 * results arrive in onResult as request codes. Those codes either run the two-step revoke flow,
 * using contractNos, selectedCount and revokeEventId, or open a buy, apply or redeem screen. When
 * testingFlag is nonzero, that screen opens only after a risk check, which goes through
 * pendingAction.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.view.View;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.c.IndexMapper;
import com.gf.c.MessageReader;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

import java.util.ArrayList;

/**
 * 基金查询
 */

public class FundQuery extends FundWindow {

	/**
	 * Column-title resource arrays, indexed by mode; modes 2 and 9 share one entry.
	 * findBottomButton indexes this array, intArrayIds and titles with the same mode, so all three
	 * must keep the same length and order, and a mode outside 0..11 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final int[] titleArrayIds = new int[] {
		R.array.FundCDStr,
		R.array.FundJZStr,
		R.array.FundShareStr,
		R.array.FundWTStr,
		R.array.FundCJStr,
		R.array.FundMyStr,
		R.array.FundDTStr,
		R.array.FundZHStr,
		R.array.FundDMStr,
		R.array.FundShareStr,
		R.array.FundRGStr,
		R.array.FundSGStr,
	};
	
	/**
	 * Column-id resource arrays, indexed by mode. The loaded columnIds tell remapRows and
	 * IndexMapper.indexOf which display column each wire field lands in; an indexOf result of -1
	 * means the field is read but not shown.
	 */
	static final int[] intArrayIds = new int[] {
		R.array.FundCDInt,
		R.array.FundJZInt,
		R.array.FundShareInt,
		R.array.FundWTInt,
		R.array.FundCJInt,
		R.array.FundMyInt,
		R.array.FundDTInt,
		R.array.FundZHInt,
		R.array.FundDMInt,
		R.array.FundShareInt,
		R.array.FundRGInt,
		R.array.FundSGInt,
	};
	
	public static int defaultMode = 0;
	/**
	 * Screen titles indexed by mode and passed to setTitle2; the two untagged last entries belong
	 * to modes 10 and 11.
	 */
	static final String[] titles = new String[] {
		"基金撤单",                     //  mode = 0
		"基金净值查询",                 //  mode = 1
		"基金资产查询",                 //  mode = 2
		"基金委托查询",                 //  mode = 3
		"基金成交查询",                 //  mode = 4
		"我的基金",                     //  mode = 5
		"基金定投",                     //  mode = 6
		"基金账号查询",                 //  mode = 7
		"基金代码",                     //  mode = 8
		"基金赎回",                     //  mode = 9
        "认购基金一览表",
        "申购基金一览表",
	};
	
	TradeList tradeList;
	
	/**
	 * 1 = subscription (FundSubscription), 2 = apply (FundApplyFor), 3 = redemption (FundRansom).
	 * It is set just before the function-500 risk request and read later by handleRiskCheck and by
	 * request code 19; -1 means nothing is pending.
	 */
	private int pendingAction = -1;//等待执行的功能
	/**
	 * Reloaded from resources at the start of every onResult call. When it is nonzero, the buy,
	 * apply and redeem tabs send the risk request instead of navigating straight away.
	 */
	private int testingFlag = 0;//等待中的功能是否进行测评
	
	/**
	 * Taken from the intent's "code" extra in onInit; it is null when the extra is absent.
	 */
	String fundCode = "";//基金代码
	/**
	 * rowCount is written only by handleListData, and it is also written when that value is 0.
	 */
	int mode, rowCount = 0;
	
	/**
	 * The request code (362 or 363) that opened the revoke confirmation. Branch 17 reuses it: 363
	 * submits every row, and 362 submits only the checked rows.
	 */
	private int revokeEventId;//撤单事件ID
	/**
	 * Field 4 of each record from the last revoke or entrust reply, indexed by list row. It feeds
	 * both the one-row confirmation text and the submitted pairs.
	 */
	String[] contractNos;//基金合同编号

	String[] columnNames;
	int[] columnIds;
	
	/**
	 * Field 15 of each record from the same reply as contractNos, indexed the same way.
	 */
	String[] secondaryValues;
	/**
	 * Counted when the revoke dialog opens. It sizes the array built in branch 17, so the checked
	 * rows must not change between the two steps.
	 */
	int selectedCount;

	/**
	 *  "基金净值查询",        //  mode = 1
	 */
	private void handleShortList(byte[] rawData) {
		// The row count is a short at byte 0. The short at byte 2 is read and thrown away, and
		// parseSetH then parses the whole buffer itself.
		short count = NumberUtils.readShort(rawData, 0);
		
		NumberUtils.readShort(rawData, 2);
        
        // The table is parsed before the count check. When count is below 1, only the toast
        // appears and the list keeps whatever it showed before.
        StringGrid table = requests.parseSetH(rawData);
                
		if (count < 1) {
			showToast("无满足条件数据...");
		} else {
			// One -1 per row, wrapped as the only row of the second setData argument; the other
			// table handlers build this argument the same way.
			int data[] = new int[count];
	
			for (int i=0; i<count; ++i)
				data[i] = -1;
			
			tradeList.setData(table.remapRows(columnIds), new int[][] { data }, null, 2);
		}
	}
	
	/**
	 *  获取基金测评信息返回
	 */
	private void handleRiskCheck(ResponseReader response) {
		
		// The body holds a plain string flag followed by a text description, and they must be read
		// in that order.
		MessageReader reader = new MessageReader(response.header.mBodyBuffer);
		
		String riskFlag = reader.readString();
		String desc = reader.readText();
		
		// "100" means the user has no test on record: a yes/no dialog shows the server's
		// description, or a default prompt when it is empty. Any other flag carries out the
		// pending action just as onResult does when testing is off.
		if (riskFlag.equalsIgnoreCase("100")) {
			DialogUtils.showYesNoDialog(this, "测评确认", StringUtils.isEmpty(desc)?"您尚未做过测评！是否立即测评？":desc, 
					new QueryNavListener(this));
		} else {
			
			// Each mode checks a different column for a value before opening the screen. getCell
			// counts columns from the right and getCellValue from the left, so in mode 1 with 8
			// columns, getCell(2) and getCellValue(5) read the same cell.
			if (pendingAction == 1) { // 基金认购
				if (mode == 1) {	
					if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", tradeList.getCellValue(5, tradeList.selectedRow2));
						startActivityWithBundle(FundSubscription.class, bundle);
					}
				} else if (mode == 2) {
					if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", tradeList.getCellValue(0, tradeList.selectedRow2));
						startActivityWithBundle(FundSubscription.class, bundle);
					}
				} else if (mode == 8) {
					if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", tradeList.getCellValue(1, tradeList.selectedRow2));
						startActivityWithBundle(FundSubscription.class, bundle);
					}
				}
				
			} else if (pendingAction == 2) { // 基金申购	
				if (mode == 1) {	
					if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", tradeList.getCellValue(5, tradeList.selectedRow2));
						startActivityWithBundle(FundApplyFor.class, bundle);
					}
				} else if (mode == 2) {
					if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", tradeList.getCellValue(0, tradeList.selectedRow2));
						startActivityWithBundle(FundApplyFor.class, bundle);
					}
				} else if (mode == 8) {
					if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", tradeList.getCellValue(1, tradeList.selectedRow2));
						startActivityWithBundle(FundApplyFor.class, bundle);
					}
				}
				
			} else if(pendingAction == 3) {	
				if (mode == 1) {	
					if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", getCell(2, tradeList.selectedRow2));
						startActivityWithBundle(FundRansom.class, bundle);
					}
				} else if (mode == 2) {
					if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", tradeList.getCellValue(0, tradeList.selectedRow2));
						startActivityWithBundle(FundRansom.class, bundle);
					}
				} else if (mode == 8) {
					if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", getCell(3, tradeList.selectedRow2));
						startActivityWithBundle(FundRansom.class, bundle);
					}
				}
				
			}
		}
	}
	
	/**
	 *  "基金代码",        //  mode = 8
	 */
	private void fillTable(byte[] rawData) {
		// Starts after the 2-byte row count at byte 0, then reads each row's fields one after
		// another from this running byte cursor.
		int offset = 2;
		int length;
		
		int tmp;
		
		int cRow = NumberUtils.readShort(rawData, 0);
		
		if (cRow < 1) {
			showToast("无满足条件数据...");
		} else {
			int cCol = columnNames.length;
			
			// Indexed column first, then row. A field that is not displayed (tmp == -1) is still
			// measured so that the cursor stays aligned for the next field.
			String[][] items = new String[cCol][cRow];
			int[] property = new int[cRow];
			
			for (int i=0; i<cRow; ++i) {
				// Nine fields per row. Fields 1, 2, 6 and 8 are Unicode strings, and every other
				// field is a C string.
				for (int j=0; j<9; ++j) {
					tmp = IndexMapper.indexOf(j, columnIds);
					
					if (j == 1 || j == 2 || j == 6 || j == 8 || j == 9) {
						length = NumberUtils.unicodeStringLength(rawData, offset);
						if (tmp != -1)
							items[tmp][i] = NumberUtils.readUnicodeString(rawData, offset, length);
						// After a Unicode field the cursor moves one byte more than the string
						// length; a C-string field moves by exactly the length that cStringLength
						// reports.
						++offset;
					} else {
						length = NumberUtils.cStringLength(rawData, offset);
						if (tmp != -1)
							items[tmp][i] = NumberUtils.readString(rawData, offset, length);
					}

					offset += length;
				}
				
				property[i] = -1;
			}
			
			tradeList.setData(items, new int[][] { property }, null, 2);
		}
	}

	private void handleCountData(byte[] rawData) {
		// A null parse is treated as zero records. getCols serves as the record count, because in
		// these grids a column is one record and a row is one field.
		StringGrid table = requests.parseSetK(rawData);
		int count = table == null ? 0 : table.getCols();

		if (count < 1) {
			showToast("无满足条件数据...");
		} else {
			int data[] = new int[count];

			for (int i=0; i<count; ++i)
				data[i] = -1;

			tradeList.setData(table.remapRows(columnIds), new int[][] { data }, null, 2);
		}
	}

	private void handleTotalData(byte[] rawData) {
		// Same steps as handleCountData. Mode 10 routes to that method and mode 11 to this one.
		StringGrid table = requests.parseSetK(rawData);
		int count = table == null ? 0 : table.getCols();

		if (count < 1) {
			showToast("无满足条件数据...");
		} else {
			int data[] = new int[count];

			for (int i=0; i<count; ++i)
				data[i] = -1;

			tradeList.setData(table.remapRows(columnIds), new int[][] { data }, null, 2);
		}
	}

	/**
	 *  基金定投： 混合表格处理
	 */
	private void fillMixedTable(byte[] rawData) {
		// The reader reads fields in order from the front of the buffer, so the per-field read
		// type below must match the wire layout exactly.
		MessageReader reader = new MessageReader(rawData);

		int rows = reader.readShort();

		if (rows < 1) {
			showToast("无满足条件数据...");
		} else {
			int cols = columnNames.length;

			String[][] items = new String[cols][rows];
			// The int matrix is full size, cols by rows. Only cells that receive a value are set
			// to -1, and the rest stay 0.
			int[][] fixes = new int[cols][rows];
			// Seven entries passed as the third setData argument. This is the only handler here
			// that passes one, and the only one that passes 0 as the last argument.
			int[] property = new int[] { 0, 1, 1, 1, 1, 1, 1 };

			int index;
			for (int i = 0; i < rows; ++i) {
				// Sixteen fields per row. Fields 2, 6, 7, 11, 12 and 15 are read as text, and the
				// others as strings.
				for (int j = 0; j < 16; ++j) {
					index = IndexMapper.indexOf(j, columnIds);
					if (j == 2 || j == 6 || j == 7
							|| j == 11 || j == 12 || j == 15) {
						String value = reader.readText();

						if (index != -1) {
							if (StringUtils.isEmpty(value))
								value = " ";

							items[index][i] = value;
							fixes[index][i] = -1;
						}
					} else {
						String value = reader.readString();

						if (index != -1) {
							// An empty field 0 shows as "--". Any other empty shown field becomes
							// a single space, so no displayed cell is left empty.
							if (j == 0) {
								if (StringUtils.isEmpty(value)) {
									value = "--";
								}
							} else if (StringUtils.isEmpty(value)) {
								value = " ";
							}

							items[index][i] = value;
							fixes[index][i] = -1;
						}
					}
				}
			}

			tradeList.setData(items, fixes, property, 0);
		}
	}
	
	/**
	 *  基金资产查询、基金赎回
	 */
	private void handleListData(byte[] rawData) {
		// Serves modes 2, 5 and 9. As in the other handlers, getCols gives the number of records.
		StringGrid table = requests.parseSetF(rawData);
		int rows = table == null ? 0 : table.getCols();
		
		// Kept for modes 2, 5 and 9, all of which are handled here.
		this.rowCount = rows;
		if (rows < 1) {
			showToast("无满足条件数据...");
		} else {
			int data[] = new int[rows];
	
			for (int i=0; i<rows; ++i)
				data[i] = -1;
			
			tradeList.setData(table.remapRows(columnIds), new int[][] { data }, null, 2);
		}
	}

	/**
	 * 基金成交查询
	 * @param rawData 
	 */
	private void handleQueryData(byte[] rawData) {

		// Used for mode 4. A null parse or zero records shows the empty-result toast.
		StringGrid table = requests.parseSetI(rawData);
		int rows = table == null ? 0 : table.getCols();

		if (rows < 1) {
			showToast("无满足条件数据...");
		} else {		
			int data[] = new int[rows];			
			for (int i=0; i<rows; ++i)
				data[i] = -1;
			tradeList.setData(table.remapRows(columnIds), new int[][] { data }, null, 2);
		}
		

	}

	/**
	 * 基金账号查询
	 * 
	 */
	private void fillAccountTable(ResponseReader response) {
		// The local rowCount hides the field of the same name, so this method never updates the
		// field.
		MessageReader reader = new MessageReader(response.header.mBodyBuffer);
		int rowCount = reader.readShort();
		
		if (rowCount < 1) {
			showToast("无满足条件数据...");
		} else {
			int cols = columnNames.length;
			String[][] items = new String[cols][rowCount];
			int[] data = new int[rowCount];

			for (int i=0; i<rowCount; ++i) {
				// Eight fields per row. Fields 1, 4 and 5 are text, and the rest are strings.
				for (int j=0; j<8; ++j) {
					int tmp = IndexMapper.indexOf(j, columnIds);
					if (j == 1 || j == 4 || j == 5) {
						String column = reader.readText();
						if (tmp != -1)
							items[tmp][i] = column;
					} else {
						String column = reader.readString();
						
						// Field 7 fills two display columns: the ID goes to its mapped column, and
						// a phone number goes to the column right after it. columnIds for mode 7
						// must therefore leave room at tmp+1.
						if(j == 7) {
							if (tmp != -1) {
								ArrayList<String> arr = new ArrayList<String>();
								// The field packs its pairs as ID=..;MOBILE=..;TELNO=..
								for (String pair : column.split(";"))
									arr.add(pair);
								String strId = AppConfig.findConfigValue(arr, "ID");
								String strMobile = AppConfig.findConfigValue(arr, "MOBILE");
								String strTelno = AppConfig.findConfigValue(arr, "TELNO");
								
								column = strId;
								if (StringUtils.isEmpty(column)) {
									column = " ";
								}
								items[tmp][i] = column;
								
								// The phone column prefers MOBILE, falls back to TELNO, and shows
								// a single space when both are empty.
								column = strMobile;
								if (StringUtils.isEmpty(column)) {
									column = strTelno;
									if (StringUtils.isEmpty(column)) {
										column = " ";
									}
								}
								items[tmp+1][i] = column;
							}
							
						} else {
							
							if (tmp != -1)
								items[tmp][i] = column;
						}
					}
				}
				data[i] = -1;
			}
			
			tradeList.setData(items, new int[][] { data }, null, 2);
		}
		
	}

	/**
	 *  "基金撤单",            //  mode = 0  
	 *  "基金委托查询",        //  mode = 3
	 */
	private void handleQueryResult(ResponseReader response) {
		byte[] rawData = response.header.mBodyBuffer;
		
		// A reply with function number 160 is shown as a message in a confirm dialog instead of a
		// table. Its listener is a QueryRefreshListener.
		if (response.header.mSFuncNo == 160) {
			DialogUtils.showConfirmDialog(this, "", 
					requests.parseString5(rawData), new QueryRefreshListener(this));
		} else {

			StringGrid table = requests.parseSetE(rawData);
			
			// With no parsed table the shown rows are dropped and no toast is shown.
			if (table == null) {
				if (tradeList.getModel() != null)
					tradeList.refreshTable();
				
			} else {
				int count = (table == null) ? 0 : table.getCols();
				if (count < 1) {
					showToast("无满足条件数据...");
				} else {
					// contractNos and secondaryValues are read from the parsed grid before
					// remapping, so their index i matches list row i.
					int[] data = new int[table.getCols()];
	
					secondaryValues = table.getRow(15);
					contractNos = table.getRow(4);
					
					for (int i=0; i<table.getCols(); ++i)
						data[i] = -1;
					
					tradeList.setData(table.remapRows(columnIds), new int[][] { data }, null, 
							2);
					
				}
			}
		}
	}
	
	public String getCell(int index, int defaultIndex) {
		String value = null;
		
		// Returns null when the list has no model yet.
		if (tradeList.getModel() != null) {
			// On this model the names are swapped: getCapacity gives the column count and
			// getColumnCount the row count.
			int columnCount = tradeList.getModel().getCapacity();
			int rowCount = tradeList.getModel().getColumnCount();

			// The row is clamped into 0..rowCount-1; with zero rows it becomes -1. The column is
			// counted from the right: with 8 columns, index 2 reads column 5.
			if (defaultIndex < 0) {
				defaultIndex = 0;
			}
			
			if (defaultIndex >= rowCount) {
				defaultIndex = tradeList.getModel().getColumnCount() - 1;
			}
			
			value = tradeList.getCellValue(columnCount - 1 - index, defaultIndex);  
		}
		
		return value;
	}

	/**
	 *  切换
	 */
	@Override
	public void onResult(int requestCode, Bundle data)
	{
		// Read again on every call, so each tab tap sees the current resource value.
		testingFlag = getResources().getInteger(R.dimen.fundTesting);
		
		// Only mode 9 opens redemption for this code, passing column 0 of the selected row.
		if (requestCode == 5) {
			if (tradeList.getModel() != null) {
				// 基金赎回
				if (mode == 9) {					
					Bundle bundle = new Bundle();
					bundle.putInt("mode_id", 0);
					bundle.putString("code", tradeList.getCellValue(0, tradeList.selectedRow2));
					startActivityWithBundle(FundRansom.class, bundle);
				}
			}
		} else if (requestCode == 300 || requestCode == 301
				|| requestCode == 362 || requestCode == 363) {//委托撤单
			if (tradeList.getModel() != null) {
				selectedCount = 0;
				int index = 0;
				
				// Codes 301 and 363 count every row, and 300 and 362 count only the checked rows.
				// index ends on the last row counted.
				for (int i=0; i<tradeList.getModel().getColumnCount(); ++i) {
					if (tradeList.getModel().getCheckedFlags()[i]||requestCode == 301
							|| requestCode == 363) {
						++selectedCount;
						index = i;
					}
				}
				
				// Codes 300 and 301 always show the "nothing selected" toast, so only 362 and 363
				// reach the dialog. Example: three rows checked [true, false, true] with 362 gives
				// selectedCount 2 and the "共有2笔" message.
				if (selectedCount == 0|| requestCode == 300
						|| requestCode == 301) {
					showToast("您还没选择要撤单的基金！");
				} else {
					revokeEventId = requestCode;
					
					String msg = "共有" + selectedCount + "笔委托需要撤单，请确认！";
					
					// With exactly one row, the message shows that row's code (column 2), name
					// (column 3) and contract number.
					if (selectedCount == 1) {						
						msg = "操作类别：撤单" 
								+ "\n基金代码：" + tradeList.getCellValue(2, index) 
								+ "\n基金名称：" + tradeList.getCellValue(3, index)
								+ "\n合同编号：" + contractNos[index];
					}
					
					DialogUtils.showYesNoDialog(this, "撤单确定", msg, new QuerySwitchListener(this));
							
				}
			}
		} else if(requestCode == 17) { // 提交撤单
			
			// One {code, contract number} pair per selected row. This relies on the selection rule
			// and the checked flags still matching what was counted when the dialog opened.
			String[][] items = new String[selectedCount][2];
			
			int len = 0;
			for (int i=0; i<tradeList.getModel().getColumnCount(); ++i) {
				if (tradeList.getModel().getCheckedFlags()[i]||revokeEventId == 301
						|| revokeEventId == 363) {
					items[len][0] = tradeList.getCellValue(2, i);  // 基金代码
					items[len][1] = contractNos[i];
					++len;
				}
			}
			
			requests.sendNamesTable(
					StockRecord.acquire().stockName,
					StockRecord.acquire().prefix,
					StockRecord.acquire().suffix,
					AppConfig.entrustWay, items, true, networkListener);
					
		}else if(requestCode == 388 || requestCode == 202) {
			// 不处理
		}else if(requestCode == 389) {
			if (tradeList.getModel() != null) {
			}
			
		}else if(requestCode == 5) {
			if (tradeList.getModel() != null) {
				
			}
			
		} else if (requestCode == getResources().getInteger(R.id.EVENT_FUND_RG)) {
			if (tradeList.getModel() != null) {
				// 基金认购
				if (mode == 1 || mode == 2|| mode == 8) {

					// Only modes 1, 2 and 8 act on this tab. With testing on, the action is stored
					// and the function-500 request is sent; its reply reaches handleRiskCheck
					// through onDataReceived.
					if (testingFlag != 0) {
						pendingAction = 1;
						
						String[] args = new String[] {
								"Z", 
								StockRecord.acquire().prefix, 
								null
						};
						
						requests.sendOp500(args, 500, false, networkListener);
					} else {
						
						// Testing is off here, so the subscription screen opens at once, using the
						// same per-mode columns that handleRiskCheck uses.
						if (mode == 1) {	
							if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", tradeList.getCellValue(5, tradeList.selectedRow2));
								startActivityWithBundle(FundSubscription.class, bundle);
							}
						} else if (mode == 2) {
							if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", tradeList.getCellValue(0, tradeList.selectedRow2));
								startActivityWithBundle(FundSubscription.class, bundle);
							}
						} else if (mode == 8) {
							if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", tradeList.getCellValue(1, tradeList.selectedRow2));
								startActivityWithBundle(FundSubscription.class, bundle);
							}
						}
					}
				}
			}
			
		} else if (requestCode == getResources().getInteger(R.id.EVENT_FUND_SUBSCRIBE)) { // 基金申购
			if (tradeList.getModel() != null) {
				// 判断是否需要测评

				if (mode == 1 || mode == 2|| mode == 8) {
					
					// Same gate as subscription, with pendingAction 2 and the apply screen as the
					// target.
					if (testingFlag != 0) {
						pendingAction = 2;
						
						String[] args = new String[] {
								"Z", 
								StockRecord.acquire().prefix, 
								null
						};
						
						requests.sendOp500(args, 500, false, networkListener);
					} else {
						
						if (mode == 1) {	
							if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", tradeList.getCellValue(5, tradeList.selectedRow2));
								startActivityWithBundle(FundApplyFor.class, bundle);
							}
						} else if (mode == 2) {
							if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", tradeList.getCellValue(0, tradeList.selectedRow2));
								startActivityWithBundle(FundApplyFor.class, bundle);
							}
						} else if (mode == 8) {
							if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", tradeList.getCellValue(1, tradeList.selectedRow2));
								startActivityWithBundle(FundApplyFor.class, bundle);
							}
						}
					}
				}
			}

		} else if (requestCode == getResources().getInteger(R.id.EVENT_FUND_SHARE_REDEMPTION)) { // 基金赎回
			if (tradeList.getModel() != null) {
				if (mode == 1 || mode == 2|| mode == 8) {
					
					// Same gate again, with pendingAction 3 and the redemption screen as the
					// target.
					if (testingFlag != 0) {
						pendingAction = 3;
						
						String[] args = new String[] {
								"Z", 
								StockRecord.acquire().prefix, 
								null
						};
						
						requests.sendOp500(args, 500, false, networkListener);
					} else {
						if (mode == 1) {	
							if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", getCell(2, tradeList.selectedRow2));
								startActivityWithBundle(FundRansom.class, bundle);
							}
						} else if (mode == 2) {
							if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", tradeList.getCellValue(0, tradeList.selectedRow2));
								startActivityWithBundle(FundRansom.class, bundle);
							}
						} else if (mode == 8) {
							if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
								Bundle bundle = new Bundle();
								bundle.putInt("mode_id", 0);
								bundle.putString("code", getCell(3, tradeList.selectedRow2));
								startActivityWithBundle(FundRansom.class, bundle);
							}
						}
					}
				}
			}
		} else if (requestCode == 19) { // 风险测评

			// Opens the risk-test screen and closes this one. modeID is 13 + 3 × (pendingAction −
			// 1) + 0, 1 or 2 for modes 1, 2 and 8; for example, pendingAction 2 in mode 2 gives
			// 17.
			if (testingFlag != 0) {				
				if (pendingAction == 1) { // 基金认购
					if (mode == 1) {	
						if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);//是否为基金公司账号
							bundle.putInt("modeID", 13);
							bundle.putString("fundCode", tradeList.getCellValue(5, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					} else if (mode == 2) {
						if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 14);
							bundle.putString("fundCode", tradeList.getCellValue(0, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					} else if (mode == 8) {
						if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 15);
							bundle.putString("fundCode", tradeList.getCellValue(1, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					}
					
				} else if (pendingAction == 2) { // 基金申购	
					if (mode == 1) {	
						if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 16);
							bundle.putString("fundCode", tradeList.getCellValue(5, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					} else if (mode == 2) {
						if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 17);
							bundle.putString("fundCode", tradeList.getCellValue(0, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					} else if (mode == 8) {
						if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 18);
							bundle.putString("fundCode", tradeList.getCellValue(1, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					}
					
				} else if(pendingAction == 3) {	
					if (mode == 1) {	
						if (!StringUtils.isEmpty(getCell(2, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 19);
							bundle.putString("fundCode", getCell(2, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					} else if (mode == 2) {
						// Unlike the other mode-2 branches, this one reads the fund code through
						// getCell(7).
						if (!StringUtils.isEmpty(getCell(7, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 20);
							bundle.putString("fundCode", getCell(7, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					} else if (mode == 8) {
						if (!StringUtils.isEmpty(getCell(3, tradeList.selectedRow2))) {
							Bundle bundle = new Bundle();
							bundle.putInt("isFundCompanyAccount", 1);
							bundle.putInt("modeID", 21);
							bundle.putString("fundCode", getCell(3, tradeList.selectedRow2));
							startActivityWithBundle(FundRiskAndTesting.class, bundle);
							finish();
						}
					}					
				} 
			}
			
		} else if (requestCode == 14) {
			// 14 is the id of every back tab that setupTabs adds.
			finish();
		} 

	}

	/**
	 *  接收服务器返回的数据
	 */
	@Override
	public void onDataReceived(ResponseReader response) {
		// The risk-check reply is matched by function number before mode, because it can arrive in
		// any trade-capable mode. Modes without a case here drop the response.
		if (response.header.mSFuncNo == 500) {
			handleRiskCheck(response);
		} else {		
			// Modes 0 and 3 share one handler, and so do modes 2, 5 and 9. Modes 0, 3 and 7
			// receive the whole response, while the others get only the body bytes.
			switch (mode) {
			case 0: // 基金撤单
				handleQueryResult(response);
				break;
			case 1: // 基金净值查询
				handleShortList(response.header.mBodyBuffer);
				break;
			case 2: // 基金资产查询      
			case 5: // 我的基金
			case 9: // 基金赎回
				handleListData(response.header.mBodyBuffer);
				break;
			case 3: // 基金委托查询
				handleQueryResult(response);
				break;
			case 4: // 基金成交查询
				handleQueryData(response.header.mBodyBuffer);
				break;
			case 6: // 基金定投查询
				fillMixedTable(response.header.mBodyBuffer);
				break;
			case 7: // 基金账号查询
				fillAccountTable(response);
				break;
			case 8://基金代码            
				fillTable(response.header.mBodyBuffer);
				break;
			case 10://认购基金一览表
				handleCountData(response.header.mBodyBuffer);
				break;
			case 11://申购基金一览表
				handleTotalData(response.header.mBodyBuffer);
				break;
			}
		}
	}

	@Override
	public void onInit() {
		// The layout and tradeList must exist before setMode, because findBottomButton calls
		// tradeList.setup.
		setContentView(R.layout.user_trade_listview);
		tradeList = (TradeList)findViewById(R.id.klistview);
		// This local shadows the field. It defaults to 0 when the extra is missing, and setMode
		// stores it.
		int mode = this.getIntent().getIntExtra("mode_id", 0);
		fundCode = this.getIntent().getStringExtra("code");
		
		setMode(mode);
	}
	
	void setMode(int newModeId) {
		// mode must be assigned first, because both helpers index by it. The query is sent before
		// the tabs are built.
		mode = newModeId;
		findBottomButton();
		setupTabs();
	}
	
	public void findBottomButton() {
		// Throws for a mode outside 0..11, before any request is sent.
		this.columnNames = getResources().getStringArray(titleArrayIds[mode]);
		this.columnIds = getResources().getIntArray(intArrayIds[mode]);
		
		setTitle2(titles[mode]);
		
		int fixLength = 0;
		
		// Only modes 0 and 3 pass 3 as the third argument of setup; every other mode passes 0.
		if (mode == 0 || mode == 3) {
			fixLength = 3;
		}
		
		tradeList.setup(this.columnNames, FundQuery.this, fixLength);
			
		int offset, limit, functionId;
		String[] args;
		switch (mode) {
		case 0: // 基金撤单
			args = new String[] {
					"Z", 
					StockRecord.acquire().prefix, 
					null,
					null,
					StockRecord.acquire().suffix,
					"1"
			};
			
			offset = 0;
			limit = 190;
			functionId = 190;
			break;
		case 1: // 基金净值查询
			args = new String[] {
					"Z", 
					StockRecord.acquire().prefix,
					null,
					StockRecord.acquire().suffix
			};
			
			offset = 32;
			limit = 110;
			functionId = 110;
			break;
		case 2: // 基金资产查询
		case 5: // 我的基金
		case 9: // 基金赎回
			// This is the only argument list that starts with stockName instead of "Z".
			args = new String[] {
					StockRecord.acquire().stockName,  // 0
					StockRecord.acquire().prefix,     // 1
					null,                                // 2
					"0",                                 // 3
					StockRecord.acquire().suffix      // 4
			};
			offset = 16;
			limit = 120;
			functionId = 120;
			break;
		case 3: // 基金委托查询
			args = new String[] {
					"Z", 
					StockRecord.acquire().prefix,
					null,
					null,
					StockRecord.acquire().suffix,
					"0"
			};
			offset = 0;
			limit = 190;
			functionId = 190;
			break;
		case 4: // 基金成交查询              
			args = new String[] {
					"Z", 
					StockRecord.acquire().prefix,
					null,
					null,
					StockRecord.acquire().suffix
			};
			
			offset = 0;
			limit = 200;
			functionId = 200;
			break;
		case 6: // 基金定投
			args = new String[] {
					"Z",
					StockRecord.acquire().prefix,
					null,
					null,
					null
			};
			
			offset = 0;
			limit = 502;
			functionId = 502;
			break;
		case 7: // 基金账号查询
			args = new String[] {
					"Z", 
					StockRecord.acquire().prefix,
					StockRecord.acquire().stockName,
			};
			
			offset = 0;
			limit = 506;
			functionId = 506;
			break;
		case 8: // 基金代码     
			args = new String[] {
					"Z", 
					StockRecord.acquire().prefix,
					null,
					StockRecord.acquire().suffix
			};
			
			offset = 0;
			limit = 110;
			functionId = 110;
			break;
		case 10: // 认购基金一览表     
			args = new String[] {
					"", 
					"0",
					"30"
			};
			
			offset = 0;
			limit = 5001;
			functionId = 5001;
			break;
		case 11: // 申购基金一览表     
			args = new String[] {
					"", 
					"0",
					"30"
			};
			
			offset = 0;
			limit = 5002;
			functionId = 5002;
			break;
			
		default:
			args = null;
			offset = 0;
			limit = 0;
			functionId = 0;
		}
		
		// In every case, limit equals functionId. Modes 10 and 11 pass 4 as the second argument,
		// and all other modes pass 2.
		if (mode != 10 && mode != 11) {
			IndexMapper.send(8, 2, limit, 
					false, true, offset, args, 
					0, false, functionId, true, networkListener);
		} else {
			IndexMapper.send(8, 4, limit, 
					false, true, offset, args, 
					0, false, functionId, true, networkListener);
		}
	}
	
	/**
	 * 构建菜单
	 */
	public void setupTabs() {
		iTab tabs = (iTab) this.findViewById(R.id.Tabs);
		tabs.setTextSizeLevel(ChartStyle.style);
	    tabs.setVisibility(View.VISIBLE);
	    tabs.clearItems();
	    
	    // Each tab's id is the request code that onResult receives when that tab is tapped.
	    switch (mode) {
		case 0: // 基金撤单
		case 3: // 基金委托
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_REVOKE), 
					getResources().getString(R.string.txt_event_revoke), 0));  // 基金撤单-委托撤单
			
			tabs.addItem(new TabItem(14, 
					getResources().getString(R.string.txt_event_back), 0));	           // 返回
			break;
			
		case 1: // 基金净值查询  基金认购  基金申购 基金赎回
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_FUND_RG), 
					getResources().getString(R.string.txt_fund_rg), 0)); 
			
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_FUND_SUBSCRIBE), 
					getResources().getString(R.string.txt_fund_subscribe), 0));
			
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_FUND_SHARE_REDEMPTION), 
					getResources().getString(R.string.menu_fund_share_redemption), 0));
			
			tabs.addItem(new TabItem(14, 
					getResources().getString(R.string.txt_event_back), 0));	           // 返回
			break;
			
		case 2: // 基金资产查询
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_FUND_SHARE_REDEMPTION), 
					getResources().getString(R.string.menu_fund_share_redemption), 0)); // 基金赎回
			
			tabs.addItem(new TabItem(14, 
					getResources().getString(R.string.txt_event_back), 0));	           // 返回
			break;
			
		case 4: // 基金成交查询
			tabs.addItem(new TabItem(14, 
					getResources().getString(R.string.txt_event_back), 0));	           // 返回
			break;
			
		case 7: // 基金账号查询
			tabs.addItem(new TabItem(14, 
					getResources().getString(R.string.txt_event_back), 0));	           // 返回
			break;
		case 8: // 基金代码
		case 10:// 认购基金一览表
		case 11:// 申购基金一览表
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_FUND_RG), 
					getResources().getString(R.string.txt_fund_rg), 0)); // 基金认购
			
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_FUND_SUBSCRIBE), 
					getResources().getString(R.string.txt_fund_subscribe), 0));// 基金申购
			
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_FUND_SHARE_REDEMPTION), 
					getResources().getString(R.string.menu_fund_share_redemption), 0)); // 基金赎回 
			
			tabs.addItem(new TabItem(14, 
					getResources().getString(R.string.txt_event_back), 0));	           // 返回
			break;
		// Modes 5, 6 and 9 fall here: the bar is hidden and no listener is attached.
		default:
			tabs.setVisibility(View.GONE);
			return;
		}
	    
	    tabs.setListener(new FundQueryCallback(this));
	}
}
