/*
 * Shows the quote-repurchase query lists and acts on a selected row. One of nine modes, taken from
 * the intent's mode_id, picks the title, the columns, the first server request and the tabs.
 * onInit binds the list and calls setMode, which sends that request. onDataReceived routes each
 * reply by mode and function number to a show method that decodes the body, picks display columns
 * through the index arrays and fills the list. In onResult, a cancel or early repurchase asks for
 * confirmation first, and queryRow then sends it for the saved row on action 17; other row actions
 * open another screen with the row's values.
 */
package com.gf.control.trade.repurchase;

import android.os.Bundle;
import android.view.View;

import com.gf.c.IndexMapper;
import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.StringUtils;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.coustomviews.TabItem;
import com.gf.views.coustomviews.TradeList;
import com.gf.views.coustomviews.iTab;
import com.gf.views.coustomviews.stockViews.ChartStyle;
import com.gf.views.tools.DialogUtils;

import gf.king.app.R;

/**
 * 报价回购交易委托查询
 */

public class QuoteRepurchaseQuery extends PurchaseWindow
{

	/**
	 * Every mode reuses this one list, and its selectedRow2 is the row that onResult acts on.
	 */
	private com.gf.views.coustomviews.TradeList listView;
	/**
	 * Fields 7 and 12 of the last maturity reply, one value per displayed row, so that in mode 8
	 * index selectedRow2 gives a code and contract info that the visible columns do not show.
	 */
	private String[] contractCodes;
	private String[] contractInfos;


	/** 交易模式 */
	int mode;

	/**
	 * The list must already be bound, because findBottomButton sets it up and sends the request at
	 * once. Mode must lie in 0..8, since it indexes modeTitles and columnTitlesByMode.
	 */
	void setMode(int mode){
		this.mode = mode;
		findBottomButton();
		setupTabs();
	}
	public static final String[] modeTitles = { 
		"报价回购撤单" ,"当日委托","未到期查询","委托确认查询","历史委托查询","质押券明细", "提前购回","报价回购代码","展期变更"
	};

	/** 各模式下的列表  */
	public static final String[] cancelColumnTitles =		
	{ "委托编号","交易市场", "证券名称","委托类别", "委托属性", "买卖方向", "到期年收益率", "提前购回年收益率", "委托金额", "展期标志", "委托状态", "委托日期" };
	/** 查询显示的列 */
	public static final int[] cancelColumnIndexes =
	{ 1, 28, 12,14, 16, 18,19,20, 21,23, 25, 0 };


	/**
	 * Each titles array pairs position by position with the index array after it. For example,
	 * history column 0, "委托编号", comes from decoded field 1, and column 1, "交易市场", comes from field
	 * 28.
	 */
	public static final String[] historyColumnTitles =		
	{ "委托编号", "交易市场","证券名称","委托类别", "委托属性", "买卖方向", "到期年收益率", "提前购回年收益率", "委托金额", "委托状态", "委托日期" };
	/** 查询显示的列 */
	public static final int[] historyColumnIndexes = 
	{ 1, 28, 12,14, 16, 18,19,20, 21,25, 0 };

	public static final String[] matchColumnTitles =		
	{ "证券名称", "流水序号", "买卖标志", "委托金额", "到期年收益率",  "提前购回年收益率",  "成交状态", "返回信息" };
	/** 查询显示的列 */
	public static final int[] matchColumnIndexes = 
	{ 10, 1, 16, 19, 17,18, 21, 23 };
	
	public static final String[] maturityColumnTitles =		
	{ "委托日期", "流水序号", "交易市场", "股东账户",  "证券名称", "到期年收益率",  "提前购回年收益率", "委托金额", "展期标志", "结束日期", "到期日期" };
	/** 查询显示的列 */
	public static final int[] maturityColumnIndexes =
	{0,1,19,6,8,9,10,11,13,15,17};

	public static final String[] pledgeColumnTitles =		
	{ "证券名称", "质押代码", "流水编号", "委托数量", "委托金额", "质押状态", "质押数量", "交易市场", "委托日期" };
	/** 查询显示的列 */
	public static final int[] pledgeColumnIndexes = 
	{ 4,5,7,10,11,12,13,14,9,};
	
	/**
	 * Titles for mode 7; they pair with confirmColumnIndexes in showConfirmList, and both hold 11
	 * entries.
	 */
	public static final String[] repurchaseColumnTitles =		
	{ "证券代码", "证券名称", "回购期限", "交易最少金额", "交易最高金额", "买入单位",  "到期年收益率", "提前购回年收益率", "是否自动展期", "可用额度", "交易市场" };
	/** 查询显示的列 */
	public static final int[] confirmColumnIndexes = 
	{2,3,4,5,6,7,8,9,11,12,14};

	
	/**
	 * Indexed by mode. Modes 0 and 1 share the cancel titles, and modes 2, 6 and 8 share the
	 * maturity titles, so onResult reads the same column positions within each group.
	 */
	public static final String[][] columnTitlesByMode = 
	{
		cancelColumnTitles,cancelColumnTitles,maturityColumnTitles,
		matchColumnTitles,historyColumnTitles,pledgeColumnTitles,
		maturityColumnTitles,repurchaseColumnTitles,maturityColumnTitles
		};

	
	
	/** 处理界面事件 */
	@Override
	public void onResult(int action, Bundle data) {

		// 14 is also the id of the back tab that setupTabs adds.
		if (action == 14) {
			this.finish();
		}
		else if (action == 5 || action == 362) {
			// Actions 5 and 362 act on the selected row. Nothing happens before a list is loaded,
			// and modes 3, 4 and 5 have no branch here.
			if(listView.getModel() != null){
				if(listView.selectedRow2 < 0)
					this.showToast("请选择撤单记录");
				else{
					if(mode == 0 || mode == 1){
						// In the cancel titles column 10 is the order status; rows already
						// cancelled or filled are ignored without a message.
						String stateC  = listView.getCellValue(10, listView.selectedRow2);
						if("已撤".equals(stateC) || "已成".equals(stateC)){//已撤，已成对应的委托状态是撤单和已成的不处理
							return;
						}
						String stockname = listView.getCellValue(2, listView.selectedRow2);
						String money = listView.getCellValue(8, listView.selectedRow2);
						String revise = listView.getCellValue(6, listView.selectedRow2);
						String number = listView.getCellValue(0, listView.selectedRow2);
						// Saved so that queryRow, run on action 17, sends this row even if the
						// list selection changes.
						selectedRow = listView.selectedRow2;
						String msgNow = "\n证券名称："+stockname+"\n委托金额："+money+"\n到期年收益率："+revise 
						+ "\n委托编号："+number+"\n确定撤销此单吗？"; 
						DialogUtils.showYesNoDialog(this,"撤单确认",msgNow, new QuoteRepurchaseQueryPagerA(this));
					}else if(mode == 2 || mode == 6){//mode == 2 未到期查询、mode == 6 提前购回
						// In the maturity titles column 4 is the name, 7 the amount, 6 the
						// early-repurchase rate and 1 the serial number.
						String stockname = listView.getCellValue(4, listView.selectedRow2);
						String money = listView.getCellValue(7, listView.selectedRow2);
						String revise = listView.getCellValue(6, listView.selectedRow2);
						String number = listView.getCellValue(1, listView.selectedRow2);
						selectedRow = listView.selectedRow2;
						String msgNow = "\n证券名称："+stockname+"\n委托金额："+money+"\n提前购回年收益率："+revise 
						+ "\n委托编号："+number+"\n确定提前购回此证券吗？"; 
						DialogUtils.showYesNoDialog(this,"提前购回确认",msgNow, new QuoteRepurchaseQueryPagerB(this));
					}else if(mode == 7){
						// Column 0 of the code list is the security code, passed on with mode_id 0
						// before this screen closes.
						String code = listView.getCellValue(0, listView.selectedRow2);
						Bundle bundle = new Bundle();
						bundle.putInt("mode_id", 0);
						bundle.putString("code", code);
						startActivityWithBundle(QuoterepurchaseHandler.class, bundle);
						finish();
					}else if(mode == 8){//报价回购展期变更
						// The code and contract info come from the arrays kept by
						// showMaturityList, indexed by the same row as the list; column 9 is the
						// end date.
						String ju = contractCodes[listView.selectedRow2];
						String date = listView.getCellValue(0, listView.selectedRow2);
						String num = listView.getCellValue(1, listView.selectedRow2);
						String cost = listView.getCellValue(7, listView.selectedRow2);
						String cont = contractInfos[listView.selectedRow2];
						String end = listView.getCellValue(9, listView.selectedRow2);
						Bundle b = new Bundle();
						b.putInt("mode_id",mode);
						b.putString("code", ju);
						b.putString("date", date);
						b.putString("no", num);
						b.putString("balance", cost);
						b.putString("cont", cont);
						b.putString("enddate", end);
						startActivityWithBundle(QuoterepurchaseChange.class, b);
						this.finish();
					}
				}
			}
		}else if(action == 17){
			queryRow();
		}else if(action == 368){
			//近期时间选择
			DialogUtils.showRecentRangeDialog(this,new QuoteRepurchaseQueryCallbackB(this));
		}else if (mode == 4 && action == 1) {
			// Only mode 4 handles action 1. The range is sent only when daysBetween gives 0 to 31;
			// anything else just shows the toast.
			String begin = data.getString("date_begin");
			String end = data.getString("date_end");
			if(AppConfig.daysBetween(begin, end)<= 31 && AppConfig.daysBetween(begin, end)>= 0){
				// The reply reaches showHistoryList through the mode 4 case of onDataReceived.
				IndexMapper.send(8,2, 7750, false, true,0,new String[]{AppConfig.sessionId,StockRecord.acquire().stockName,StockRecord.acquire().prefix,StockRecord.acquire().suffix," "," "," ",begin,end," ","500"},0,false,7750,true, networkListener);
			}else{
				showToast("查询日期错误，最大时间间隔为31天！");
			}
		}else if(action == 31 || action == 11 || action == 61)
			{
				String message = (String)data.getString("msg");
				// An empty message, a lost socket or a message holding an http address all end as
				// the same no-data toast.
				if ( StringUtils.isEmpty(message) )
				{
					message = "没有相关数据！";
				}
				else
				{
					// 连接断开或地址信息时，显示"没有相关数据"
					if ( message.equalsIgnoreCase("Socket is not connected") || message.indexOf("http://") != -1 )
						message = "没有相关数据！";
				}
				showToast(message);
			}
	}

	/** 查询返回 */
	@Override
	public void onDataReceived(ResponseReader buffer) 
	{
		// Within modes 0/1 and 2/6/8 the function number separates a list reply from the reply to
		// the request that queryRow sent.
		switch (mode) 
		{
		case 0:
		case 1:
			if(buffer.header.mSFuncNo == 7720)
			{
				showCancelList(buffer.header.mBodyBuffer);
			}else{
				// A leading int of 0 only reports the order as submitted. Otherwise that count is
				// passed to readString and the text is shown as the contract number.
				int count=NumberUtils.readInt(buffer.header.mBodyBuffer, 0);
				String msg = "";
				if(count==0)
					msg="委托已提交";
				else
					msg="您的委托已成功， 合同编号："+ NumberUtils.readString(buffer.header.mBodyBuffer,0, count);
				DialogUtils.showConfirmDialog(this,"",msg, new QuoteRepurchaseQueryRefreshA(this));
			}

			break;
		case 3:
			showMatchList(buffer.header.mBodyBuffer);
			break;
		case 5:
			showPledgeList(buffer.header.mBodyBuffer);
			break;
		case 4:
			showHistoryList(buffer.header.mBodyBuffer);
			break;
		case 2:
		case 6:
		case 8:
			if(buffer.header.mSFuncNo == 7721)
			{
				showMaturityList(buffer.header.mBodyBuffer);
			}else{
				int count=NumberUtils.readInt(buffer.header.mBodyBuffer, 0);
				String msg = "";
				if(count==0)
					msg="委托已提交";
				else
					msg="您的委托已成功， 合同编号："+ NumberUtils.readString(buffer.header.mBodyBuffer,0, count);
				DialogUtils.showConfirmDialog(this,"",msg, new QuoteRepurchaseQueryRefreshB(this));
			}
			break;
		case 7:
			showConfirmList(buffer.header.mBodyBuffer);
			break;
		// Replies in any other mode are ignored.
		default:
		}
	}

	//popup
	private int selectedRow;


	/**
	 * 报价回购代码查询
	 * @param body
	 */
	public void showConfirmList(byte[] body)
	{
		// getCols serves as the record count, and a null decode counts as zero, so an empty reply
		// only shows the toast and leaves the list as it was.
		StringGrid data = parser.decodeQuote(body);
		int rows = data == null ? 0 : data.getCols();
		if (rows <= 0) {
			showToast("无满足条件数据...");
		} else {
			// Every row gets tag 0xFFFFFFFF; only the cancel and history lists vary the tag.
			int[] tags = new int[rows];
			String[][] grid = data.remapRows(confirmColumnIndexes);
			for (int i = 0; i < rows; i ++)
				tags[i] = 0xFFFFFFFF;
			int[] cellStyle = new int[]{0,1,1,1,1,1,1,1,1,1,1};
			listView.setData(grid,new int[][]{tags}, cellStyle,2);
		}
	}

	/**
	 * 返回/显示 撤单委托
	 * @param body
	 */
	public void showCancelList(byte[] body){
		StringGrid data = parser.decodeSnapshot(body);
		int rows = data == null ? 0 : data.getCols();
		if (rows <1){
			showToast("无满足条件数据...");
		}else{
			int[] tags = new int[data.getCols()];
			String[][] grid = data.remapRows(cancelColumnIndexes);
			// Field 17 holds one value per record. "B" tags that row 0xFFFF0000, "S" tags it
			// 0xFF00FF00, and anything else keeps 0xFFFFFFFF.
			int side = 17;
			String[] arrSide = data.getRow(side);
			for (int i = 0; i < data.getCols(); i++){
				tags[i] = 0xFFFFFFFF;
				if ("B".equals(arrSide[i])){
					tags[i] = 0xFFFF0000;
				}else if ("S".equals(arrSide[i])){
					tags[i] = 0xFF00FF00;
				}
			}
			//对齐方式、·样式
			int[] cellStyle = new int[]{0,0,1,1,1,1,0,1,1,1,1,1,0,0};

			// Clearing the selection makes onResult ask for a row again instead of using an index
			// from the previous list.
			listView.selectedRow2 = -1;
			listView.setData(grid,new int[][]{tags}, cellStyle,2);
		}
	}

	public void showHistoryList(byte[] body){
		// Same steps as showCancelList, but historyColumnIndexes leaves out field 23, the
		// extension-flag column.
		StringGrid data = parser.decodeSnapshot(body);
		int rows = data == null ? 0 : data.getCols();
		if (rows <1){
			showToast("无满足条件数据...");
		}else{
			int[] tags = new int[data.getCols()];
			String[][] grid = data.remapRows(historyColumnIndexes);
			int side = 17;
			String[] arrSide = data.getRow(side);
			for (int i = 0; i < data.getCols(); i++){
				tags[i] = 0xFFFFFFFF;
				if ("B".equals(arrSide[i])){
					tags[i] = 0xFFFF0000;
				}else if ("S".equals(arrSide[i])){
					tags[i] = 0xFF00FF00;
				}
			}
			int[] cellStyle = new int[]{0,0,1,1,1,1,0,1,1,1,1,0,0};

			listView.selectedRow2 = -1;
			listView.setData(grid,new int[][]{tags}, cellStyle,2);
		}
	}


	/**
	 * 返回/显示 委托确认查询
	 * @param body
	 */
	public void showMatchList(byte[] body){
		// Match replies use decodeIndex and give every row the same tag.
		StringGrid snapshot = parser.decodeIndex(body);
		int rows = snapshot == null ? 0 : snapshot.getCols();
		if (rows <= 0){
			showToast("无满足条件数据...");
		}else{
			int[] tags = new int[snapshot.getCols()];
			String[][] grid = snapshot.remapRows(matchColumnIndexes);
			for (int i = 0; i < snapshot.getCols(); i++)
				tags[i] = 0xFFFFFFFF;
			int[] cellStyle = new int[]{0,1,1,1,1};
			listView.setData(grid,new int[][]{tags}, cellStyle,2);
		}
	}

	/**
	 * 返回/显示 到期资金杈
	 * @param body
	 */
	public void showMaturityList(byte[] body){
		// Maturity replies serve modes 2, 6 and 8 and are decoded with decodeOrder.
		StringGrid snapshot = parser.decodeOrder(body);
		int rows = snapshot == null ? 0 : snapshot.getCols();
		if (rows <= 0){
			showToast("无满足条件数据...");
		}else{
			int[] tags = new int[snapshot.getCols()];
			String[][] grid = snapshot.remapRows(maturityColumnIndexes);
			// Taken from the same snapshot as the grid, so both arrays line up with the new rows.
			contractCodes = snapshot.getRow(7);
			contractInfos = snapshot.getRow(12);
			listView.selectedRow2 = -1;
			for (int i = 0; i < snapshot.getCols(); i++)
				tags[i] = 0xFFFFFFFF;
			int[] cellStyle = new int[]{0,1,1,1,1};
			listView.setData(grid,new int[][]{tags}, cellStyle,2);
		}
	}
	/**
	 * 返回/显示 质押券明细杈
	 * @param body
	 */
	public void showPledgeList(byte[] body){
		// Pledge replies use decodeTrade and give every row the same tag.
		StringGrid snapshot = parser.decodeTrade(body);
		int rows = snapshot == null ? 0 : snapshot.getCols();
		if (rows <= 0){
			showToast("无满足条件数据...");
		}else{
			int[] tags = new int[snapshot.getCols()];
			String[][] grid = snapshot.remapRows(pledgeColumnIndexes);
			for (int i = 0; i < snapshot.getCols(); i++)
				tags[i] = 0xFFFFFFFF;
			int[] cellStyle = new int[]{0,1,1,1,1};
			listView.setData(grid,new int[][]{tags}, cellStyle,2);
		}
	}


	/** 初始化界面。 */
	@Override
	public void onInit() 
	{

		// The layout must be set before the list is looked up, and the list must be bound before
		// setMode, which uses it right away.
		setContentView(R.layout.user_trade_listview);

		listView = (com.gf.views.coustomviews.TradeList) (findViewById(R.id.klistview));

		// Without a mode_id extra the screen opens in mode 0.
		setMode(this.getIntent().getIntExtra("mode_id", 0));
		
	}

	/**
	 * Sets the title and columns for the mode, then sends the mode's first request. The function
	 * number passed here is the one onDataReceived checks on the reply.
	 */
	public void findBottomButton(){
		this.setTitle2(modeTitles[mode]);
		String[] titles = columnTitlesByMode[mode];
		listView.setup(titles,this,0);
		listView.invalidate();

		//init screen Request by mode
		switch (mode) 
		{
		case 0:
		case 1:
			// Mode 0 sends "1" and mode 1 sends "0" as the last field; this is the only difference
			// between their requests.
			String f = "0";
			if(mode == 0)
				f = "1";
			IndexMapper.send(8, 2, 7720, false, true,0,
					new String[]{AppConfig.sessionId,StockRecord.acquire().stockName,StockRecord.acquire().prefix,StockRecord.acquire().suffix," "," "," "," "," ","100",f},0,false,7720,true, networkListener);
			break;
		case 3:
			IndexMapper.send(8, 2, 7722, false, true,0,
					new String[]{AppConfig.sessionId,StockRecord.acquire().stockName,StockRecord.acquire().prefix,StockRecord.acquire().suffix," "," "," "," "," ","100"},0,false,7722,true, networkListener);
			break;
		case 4:
			//近期时间选择
			DialogUtils.showRecentRangeDialog(this,new QuoteRepurchaseQueryCallbackA(this));
			break;
		case 5:
			IndexMapper.send(8, 2, 7707, false, true,0,
					new String[]{AppConfig.sessionId,StockRecord.acquire().stockName,StockRecord.acquire().prefix,StockRecord.acquire().suffix," "," "," "," "," ","100"," "},0,false,7707,true, networkListener);
			break;
		case 2:
		case 6:
		case 8:
			// Mode 2 sends "0" as the last field, and modes 6 and 8 send "1".
			String back = "1";
			if( mode == 2)
				back = "0";
			IndexMapper.send(8, 2, 7721, false, true,0,
					new String[]{AppConfig.sessionId,StockRecord.acquire().stockName,StockRecord.acquire().prefix,StockRecord.acquire().suffix," "," "," "," "," "," ","100",back},0,false,7721,true, networkListener);
			break;
		case 7:
			// Mode 7's request carries the session id but, unlike the other modes, none of the
			// StockRecord fields.
			IndexMapper.send(8,2,7700,false,true,0,
					new String[]{AppConfig.sessionId," "," "," ","50"},0,false,7700,true, networkListener);
			break;
		}

	}

	public void queryRow(){
		// Reads selectedRow, saved when the confirmation opened, rather than the list's current
		// selection.
		if(mode == 0 || mode == 1){
		String number = listView.getCellValue(0, selectedRow);
		IndexMapper.send(8, 2, 7703, false, true,0,
			new String[]{AppConfig.sessionId,StockRecord.acquire().stockName,StockRecord.acquire().prefix,StockRecord.acquire().suffix,number},0,false,7703,true, networkListener);
		}else if(mode == 2 || mode == 6){
			// Sends the serial number from column 1 and the date from column 0 of the maturity
			// list.
			String liu = listView.getCellValue(1, selectedRow);
			String batch = listView.getCellValue(0, selectedRow);
			IndexMapper.send(8, 2, 7704, false, true,0,
				new String[]{AppConfig.sessionId,StockRecord.acquire().stockName,StockRecord.acquire().prefix,StockRecord.acquire().suffix,liu,batch},0,false,7704,true, networkListener);
		}
	}

	/** 子页面按钮处理。 */
	public boolean setupTabs() 
	{
		iTab tabs = (iTab)findViewById(R.id.Tabs);
		tabs.setTextSizeLevel(ChartStyle.style);
		tabs.setVisibility(View.VISIBLE);
		// Cleared first so that items from an earlier mode never stay.
		tabs.clearItems();
		switch (mode) 
		{
		
		// Mode 0 gets revoke and back, and mode 4 gets date edit and back. Tab id 14 matches the
		// finish action in onResult.
		case 0:
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_REVOKE),getResources().getString(R.string.txt_event_revoke) , 0));
			tabs.addItem(new TabItem(14, getResources().getString(R.string.txt_event_back), 0));
			break;
		case 4:
			tabs.addItem(new TabItem(getResources().getInteger(R.id.EVENT_EDIT_DATE),getResources().getString(R.string.txt_event_edit_date) , 0));
			tabs.addItem(new TabItem(14, getResources().getString(R.string.txt_event_back), 0));
			break;
		default:
			// Other modes hide the tabs and return false without setting a listener.
			tabs.setVisibility(View.GONE);
			return false;
		}

		tabs.setListener(new QuoteRepurchaseQueryTabListener(this));
		return true;
	}
}
