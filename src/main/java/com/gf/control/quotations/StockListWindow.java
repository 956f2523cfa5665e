/*
 * Shows quotation lists in one window that switches between three list views by a category code
 * (bizType): code 1 uses the index list, code 2 the global list, and every other code the stock
 * list, with a query type and column count derived from the code. onInit restores the code from
 * AppConfig.selectedRow or the launching intent, builds the layout in findBottomButton, then fills
 * the matching list from a cached model or through showCurrentList. Category changes come in
 * through onCodeReceived and onCategoryChanged. onPacketReceived routes network replies to
 * whichever list is current, and pull-to-refresh gestures page the stock list.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.gf.common.StockCodeUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.model.codec.GridModel;
import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.GlobalListView;
import com.gf.views.coustomviews.stockViews.IndexListView;
import com.gf.views.coustomviews.stockViews.StockListView;
import com.gf.views.tools.Bounds;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.WindowHelper;
import com.gf.views.widget.BottomButton;
import com.gf.views.widget.CustomTitle;
import com.gf.views.widget.FooterRefreshListener;
import com.gf.views.widget.HeaderRefreshListener;
import com.gf.views.widget.PullToRefreshView;
import com.gf.views.widget.TravelBar;

import gf.king.app.R;

public class StockListWindow extends BaseWindow implements HeaderRefreshListener, FooterRefreshListener{

	PullToRefreshView pullRefreshView;
	private StockListView stockListView;
	private GlobalListView globalListView;
	private IndexListView indexListView;
	/**
	 * Column counts passed to stockListView.setQuery: category 12 uses the wide count, and every
	 * other stock category uses the normal one.
	 */
	private final int normalColumns = 3;
	private final int wideColumns = 8;
	
	private int columnCount = normalColumns;	
	private BottomButton bottomButton5;
	private CustomTitle customTitle;
	private TravelBar travelBar;
	public KeyValueStore settingsStore;
	private Bounds listRect;
	/**
	 * Current category code; it decides which of the three lists is shown, receives packets and
	 * reloads, and it is mirrored into AppConfig.selectedRow.
	 */
	private int bizType;
	/**
	 * Set by onActivityResult and passed to setResult when Back is pressed, so the caller of this
	 * window gets the result of the last child window.
	 */
	private int resultCode = 0;  //记录返回的状态码
	
	/**
	 * Pulling the header pages the stock list backwards and schedules StockListPauseTask on the
	 * pull view after 5000 ms; for code 1 the footer indicator is reset first.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		if(1 == bizType) {
			pullRefreshView.resetFooter();
		}
		stockListView.scrollPage(false);
		pullRefreshView.postDelayed(new StockListPauseTask(this), 5000);
	}

	/**
	 * Any non-null exception leads to onResumeHook, which reloads the current list, so a failed
	 * request is followed by a fresh load.
	 */
	@Override
	public void handleException(Exception e) {
		super.handleException(e);
		if(null != e) {
			onResumeHook();
		}
	}
	

	
	@Override
	public void setupViews() {	
		// AppConfig.cursorIndex is computed only while it is 0, from the close button height
		// scaled by baseScale plus 4, and later calls keep that value.
		if (AppConfig.cursorIndex == 0){
			AppConfig.cursorIndex = (int)(AppConfig.closeButtonRect.getHeight() * AppConfig.baseScale) + 4;
		}
		
		// Orientation 0 (portrait, as set in onConfigurationChanged) also takes anchorIndex and
		// cursorIndex off the height; in both cases the list leaves scrollPos*30/100 free below
		// it.
		if (orientation == 0){
			AppConfig.topBarRect = new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount - AppConfig.anchorIndex - AppConfig.cursorIndex - AppConfig.lastIndex);
			listRect = new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount - AppConfig.anchorIndex - AppConfig.cursorIndex - AppConfig.scrollPos * 30 / 100 - AppConfig.lastIndex);
		}else{
			AppConfig.topBarRect = new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount - AppConfig.lastIndex);
			listRect = new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount - AppConfig.scrollPos * 30 / 100 - AppConfig.lastIndex);
		}
		// The bottom bar starts where the list ends (top plus height); for example, scrollPos 200
		// gives it a height of 60.
		AppConfig.bottomBarRect = new Bounds(0, listRect.getTop() + listRect.getHeight(), AppConfig.totalCount, AppConfig.scrollPos * 30 / 100);
	}
	
	@Override
	public void setupData() {}
	
	/**
	 * 加载选中的页面
	 */
	private void showCurrentList() {   // 加载不同界面
		// Each branch hides the other two lists, then shows the chosen one with the model cached
		// by WindowHelper for this code, if there is one.
		switch(bizType) {
    	case 1:
    		globalListView.setVisibility(View.GONE);
    		stockListView.setVisibility(View.GONE);
    		indexListView.reset();
    		indexListView.setVisibility(View.VISIBLE);
    		GridModel model = (GridModel)WindowHelper.getValue(bizType);
    		if(model != null) {
    			indexListView.setQuoteTable(model);
    		}
    		indexListView.reloadData(false);
    		break;
    	case 2:
    		stockListView.setVisibility(View.GONE);
    		indexListView.setVisibility(View.GONE);
    		globalListView.reset();
    		globalListView.setVisibility(View.VISIBLE);
    		GridModel model2 = (GridModel)WindowHelper.getValue(bizType);
    		if(model2 != null) {
    			globalListView.setQuoteTable(model2);
    		}
    		globalListView.reloadData(false);
    		break;
    	default:
    		// Stock categories map to the query type passed to setQuery: 4 gives 2, 5 gives 4, 6
    		// gives 64, 7 gives 128, 8 gives 16, 9 gives 32, 10 gives 8, and 3, 12 or any other
    		// code keeps 1; only 12 switches to the wide column count.
    		int queryType = 1;
    		columnCount = normalColumns;
    		switch(bizType) {
    		case 4: queryType = 2; break;
    		case 5: queryType = 4; break;
    		case 6: queryType = 64; break;
    		case 7: queryType = 128; break;
    		case 8: queryType = 16; break;
    		case 9: queryType = 32; break;
    		case 10: queryType = 8; break;
    		case 12:
    			columnCount = wideColumns;
    			break;
    		}
    		globalListView.setVisibility(View.GONE);
    		indexListView.setVisibility(View.GONE);
    		stockListView.setVisibility(View.VISIBLE);
    		// Clears the selection with the same value that onInit assigns to pageCode.
    		AppConfig.clearSelection(2300);
			stockListView.setQuery(queryType, columnCount);
    		GridModel model3 = (GridModel)WindowHelper.getValue(bizType);
    		if(model3 != null) {
    			stockListView.setQuoteTable(model3);
    			stockListView.postInvalidate();
    		} else {
    			// With no cached model, codes 10 and 12 remove column 0 from the stock list's
    			// current model until no columns remain, then reapply and redraw that emptied
    			// model.
    			if(bizType == 10 || bizType == 12) {
            		GridModel cModel = stockListView.getModel();
            		if(cModel != null) {     			
            			while(cModel.getColumnCount() > 0){            				
            				cModel.removeColumn(0);
            			}
            			stockListView.setQuoteTable(cModel);
            			stockListView.postInvalidate();
            		}
    			}
    		}
    		break;
    	}
	}

	/**
	 * The category bar (TravelBar) reports its tab here.
	 */
	@Override
	public void onCodeReceived(int code) {
		onCategoryChanged(code);
	}

	/**
	 * Both pull indicators are reset before the switch. Storing the code in AppConfig.selectedRow
	 * lets onInit reopen this category the next time the window is created.
	 */
	@Override
	public void onCategoryChanged(int category) {
		pullRefreshView.resetFooter();
		pullRefreshView.resetHeader();
		bizType = category;
		AppConfig.selectedRow = bizType;
		showCurrentList();
		super.onCategoryChanged(category);
	}

    @Override
    public void onResumeHook() {
    	// Reloads with true only the list that matches the current code; handleException also
    	// comes through here.
    	switch(bizType) {
        	case 1:
        		indexListView.reloadData(true);
        		break;
        	case 2:
        		globalListView.reloadData(true);
        		break;
        	default: 
        		stockListView.reloadData(true);
        		break;
    	}
    	super.onResumeHook();
    }
    
    @Override
    public void onInit() {
    	// settingsStore must exist and bizType must be set before findBottomButton runs, because
    	// that method reads the store and checks bizType before showing the tip dialog.
    	settingsStore = new KeyValueStore(this);
    	pageCode = 2300;
    	Intent intent = getIntent();
    	// A selected row of -1 means no stored category, so the "biztype" intent extra (default 0)
    	// is used.
    	if (AppConfig.selectedRow == -1){
    		bizType = intent.getIntExtra("biztype", 0);
    	}else{
    		bizType = AppConfig.selectedRow;
    	}
    	
    	findBottomButton();
    	// The tab index is the position of the code in the tab bar's code array {1, 2, 3, 12, 4,
    	// …, 10}: 1 gives 0, 3 gives 2, 12 gives 3, 4 through 10 keep their own value, and 0 gives
    	// -1, which is clamped to 0.
    	int index = bizType - 1;
    	if(bizType == 12) index = 3; else if(bizType >= 4 && bizType <= 10) index = bizType;
    	if(index < 0) index = 0;
      	travelBar.setSelectedIndex(index);
      	stockListView.setPagingEnabled(false);
      	globalListView.setPagingEnabled(false);
      	indexListView.setPagingEnabled(false);
    	// With a cached model, the matching list is filled and shown directly without calling
    	// reloadData; otherwise showCurrentList picks the list and reloads it.
    	GridModel model = (GridModel)WindowHelper.getValue(bizType);
    	if(model != null) {
    		switch(bizType) {
    		case 1:
    			indexListView.setQuoteTable(model);
    			stockListView.setVisibility(View.GONE);
    			globalListView.setVisibility(View.GONE);
    			indexListView.reset();
    			indexListView.setVisibility(View.VISIBLE);
    			break;
    		case 2:
    			globalListView.setQuoteTable(model);
    			stockListView.setVisibility(View.GONE);
    			indexListView.setVisibility(View.GONE);
    			globalListView.reset();
    			globalListView.setVisibility(View.VISIBLE);
    			break;
    		default:
    			stockListView.setQuoteTable(model);
    			globalListView.setVisibility(View.GONE);
    			indexListView.setVisibility(View.GONE);
    			stockListView.setVisibility(View.VISIBLE);
    			break;
    		}
    	} else {
    		showCurrentList();
    	}
    	
    }
    
	@Override
	public void onPacketReceived(ResponseReader response) {
		// Only replies whose header matches (1, 4) or (12, 1) are handled. After the current list
		// takes the reply, both pull indicators are reset, which ends any refresh gesture.
		if(response.header.match(1, 4) || response.header.match(12, 1)) {
			switch( bizType )
			{
			case 1:
				indexListView.handleResponse(response, bizType);
				break;
			case 2:
				globalListView.handleResponse(response, bizType);
				break;
			default:
				stockListView.handleResponse(response, bizType);
				break;
			}
			pullRefreshView.resetFooter();
			pullRefreshView.resetHeader();
		}
	}
    	
    /**
     * 记录返回的结果码
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){   
    	this.resultCode = resultCode;
    }
    
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Configuration.orientation is 1 for portrait and 2 for landscape, so orientation becomes
		// 0 or 1, the values setupViews and findBottomButton test. Metrics are updated before
		// setupViews recomputes the bounds, and the bottom button shows only in portrait.
		orientation = newConfig.orientation - 1;
		StockCodeUtils.printDebug("orientation = " + orientation);
		updateScreenMetrics();
		setupData();
		setupViews();
        if(newConfig.orientation == 1) {
        	bottomButton5.setVisibility(View.VISIBLE);
        } else {
        	bottomButton5.setVisibility(View.GONE);
        }
		super.onConfigurationChanged(newConfig);
	}
	
	/**
	 * Pulling the footer pages the stock list forward. When scrollPage(true) reports a move,
	 * StockListResumeTask runs after 5000 ms; otherwise only the header indicator is reset.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		if(stockListView.scrollPage(true)) {
			pullRefreshView.postDelayed(new StockListResumeTask(this), 5000);
		} else {
			pullRefreshView.resetHeader();
		}
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent evt) {
		return super.onKeyUp(keyCode, evt);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt) {
		switch(keyCode) {
		// Back sets the code recorded by onActivityResult as this window's result before the
		// normal key handling runs.
		case KeyEvent.KEYCODE_BACK:
			setResult(resultCode);
			break;
		}
		return super.onKeyDown(keyCode, evt);
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
    
    
	/**
	 * Inflates table_layout and binds the views; the tab bar gets 11 labels, each paired by
	 * position with a category code.
	 */
	public void findBottomButton(){	
		// 定义table_layout
		setContentView(R.layout.table_layout);
		pullRefreshView = (PullToRefreshView)findViewById(R.id.main_pull_refresh_view);
		stockListView = (StockListView)findViewById(R.id.listview);
		globalListView = (GlobalListView)findViewById(R.id.globallistview);
		indexListView = (IndexListView)findViewById(R.id.indexlistview);	
    	bottomButton5 = (BottomButton)findViewById(R.id.table_button);	
    	customTitle = (CustomTitle)findViewById(R.id.table_upbar);
    	customTitle.setTitle("行情");
    	customTitle.setTitleType(2);
    	travelBar = (TravelBar)findViewById(R.id.functionbar);
    	travelBar.setData(R.drawable.travelbar_bg, R.drawable.travelbar_select, 
		new String[]{"沪深指数", "全球指数", "沪深A股","港股","沪深B股","基金 ","创业板","中小板","指数","债券","权证"},
		new int[]{1, 2, 3, 12, 4, 5, 6, 7, 8, 9, 10},
		new boolean[]{true, true, true, true, true, true, true, true, true, true, true});    	

    	// In portrait the stored "operation_list_tips" value decides auto refresh, and 0 turns it
    	// on. Then, except for codes 1 and 2, the tip dialog is shown and auto refresh is turned
    	// off again. Landscape goes fullscreen and hides the bottom button. The store is closed in
    	// both branches.
    	if(orientation == 0) {
			int operationTips = settingsStore.getInt("operation_list_tips");
			settingsStore.close();
			if(operationTips == 0) {			
				AppConfig.setAutoRefresh(true);
			} else {
				AppConfig.setAutoRefresh(false);
			}
			if(AppConfig.isAutoRefresh() && bizType != 1 && bizType != 2){		
				showTipDialog();	
				AppConfig.setAutoRefresh(false);
			}
    	} else {
    		settingsStore.close();
    		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    		bottomButton5.setVisibility(View.GONE);
    	}
    	pullRefreshView.setOnFooterRefreshListener(this);
    	pullRefreshView.setOnHeaderRefreshListener(this);
    }
	
	
	/**
	 * Full-screen dialog; ListTipsClickListener gets both the window and the dialog and receives
	 * taps anywhere on the tips layout.
	 */
	private void showTipDialog() {
		Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
		dialog.setContentView(R.layout.tip_list_layout);
		RelativeLayout rel_layout = (RelativeLayout) dialog.findViewById(R.id.tipslayout);
		rel_layout.setOnClickListener(new ListTipsClickListener(this,dialog));
		dialog.show();
	}

}
