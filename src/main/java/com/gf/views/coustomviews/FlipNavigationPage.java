/*
 * Builds a navigation panel whose buttons open the app's screens and whose tip image marks pending
 * pushed messages. The constructor inflates the layout, finds the views, registers an
 * ImPushReceiver and attaches listeners, in that order, because listeners need the views found
 * first. A push calls setTipVisible(true), opening the service entry calls setTipVisible(false),
 * and onNotify with code 5 redraws the tip from the stored flag. Back and title clicks run onBack,
 * which hands control to the confirm listener. unregister removes the receiver and clears that
 * listener.
 */
package com.gf.views.coustomviews;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gf.control.quotations.MyStockWindow;
import com.gf.control.quotations.StockListWindow;
import com.gf.control.trade.StockTradingNavigation;
import com.gf.control.webview.FinanceSuperMarketHome;
import com.gf.control.webview.Financing;
import com.gf.control.webview.MyGf;
import com.gf.control.webview.News;
import com.gf.control.webview.OnlineServer;
import com.gf.notification.ImPushTipPrefs;

import gf.king.app.R;

public class FlipNavigationPage extends DialogPresenter implements View.OnClickListener{
	private ImPushReceiver pushReceiver;
	
	private TextView myStockButton,informationButton,financeButton,quotationButton,
						feedbackButton,transactionButton,myGfButton;	
	private RelativeLayout serviceBar,titleBar;
	private ImageView tipImage;
	private View view;
	private IntentFilter filter;
	private ImPushTipPrefs pushManager;
	public FlipNavigationPage(Activity activity){
		super(activity);
		view = LayoutInflater.from(activity).inflate(R.layout.flip_navigation, null);
		findViews();
		initData();
		setListeners();
}

	/**
	 * Stores the flag through ImPushTipPrefs before changing the image, so a later onNotify(5)
	 * reads back the same state.
	 */
	void setTipVisible(boolean visible){
        if(visible) {
            pushManager.setImPushTip(true, activity);
            tipImage.setVisibility(View.VISIBLE);
        }else {
            pushManager.setImPushTip(false, activity);
            tipImage.setVisibility(View.GONE);
        }
	}
	/**
	 * The receiver is registered on the activity, so it stays active until unregister is called on
	 * that same activity.
	 */
	private void registerPushReceiver(){
        filter = new IntentFilter("com.gf.messaging.IMPUSH");
        pushReceiver = new ImPushReceiver(this);
		activity.registerReceiver(pushReceiver, filter);
	}

	public View getView() {
		return view;
	}

	/**
	 * Only code 5 is handled. It shows the tip when the stored flag is set and hides it otherwise;
	 * other codes are ignored.
	 */
	public void onNotify(int what, Object msg) {
	    if(5 == what){
	        if(pushManager.isImPushTip(activity)){
	            tipImage.setVisibility(View.VISIBLE);
	        }else{
	            tipImage.setVisibility(View.GONE);
	        }
	    }
	}

	public void findViews() {
		myStockButton = (TextView) view.findViewById(R.id.nav_mystock);
		informationButton = (TextView) view.findViewById(R.id.nav_information);
		financeButton = (TextView) view.findViewById(R.id.nav_finance);
		feedbackButton = (TextView) view.findViewById(R.id.nav_feedback);
		quotationButton = (TextView) view.findViewById(R.id.nav_quotation);
		serviceBar = (RelativeLayout) view.findViewById(R.id.nav_service);
		transactionButton = (TextView) view.findViewById(R.id.nav_transaction);
		myGfButton = (TextView) view.findViewById(R.id.nav_mygf);
		titleBar = (RelativeLayout) view.findViewById(R.id.top_title);
		tipImage = (ImageView)view.findViewById(R.id.tip);
	}

	public void initData() {
	    pushManager = new ImPushTipPrefs();
		registerPushReceiver();
	}

	/**
	 * Back, message center and stock search get their own listener classes. The other buttons and
	 * the title bar all route to this page's onClick.
	 */
	public void setListeners() {
		((View)view.findViewById(R.id.top_back_btn)).setOnClickListener(new BackClickListener(this));
		((ImageView)view.findViewById(R.id.message_center)).setOnClickListener(new MessageCenterClickListener(this));
		((View)view.findViewById(R.id.in_stock)).setOnClickListener(new StockSearchClickListener(this));
		myStockButton.setOnClickListener(this);
		informationButton.setOnClickListener(this);
		serviceBar.setOnClickListener(this);
		quotationButton.setOnClickListener(this);
		feedbackButton.setOnClickListener(this);
		transactionButton.setOnClickListener(this);
		myGfButton.setOnClickListener(this);
		financeButton.setOnClickListener(this);
		titleBar.setOnClickListener(this);
	}
	/**
	 * With no confirm listener set, for example after unregister, a back press does nothing.
	 */
	public void onBack(){
		if(confirmListener != null){
			confirmListener.confirm();
		}
	}
	/**
	 * 解除广播接收器等资源
	 */
	public void unregister(){
		// Calling this a second time without registering again makes the activity throw
		// IllegalArgumentException, because the receiver is no longer registered.
		activity.unregisterReceiver(pushReceiver);
		confirmListener = null;
	}
	@Override
	public void onClick(View v) {
		// Only the quotation branch reads this bundle; the others start their activities without
		// extras.
		Bundle b= new Bundle();
		switch(v.getId()){
		  // The title case falls through into the back case, so tapping the title bar also runs
		  // onBack.
		  case R.id.top_title://界面
		  case R.id.top_back://返回
		      onBack();
		      break;
		  case R.id.nav_mystock://我的自选股
		    Intent window = new Intent(activity, MyStockWindow.class);
		    activity.startActivity(window);
		    break;
		  case R.id.nav_mygf:
		    window = new Intent(activity, MyGf.class);
		    activity.startActivity(window);
		    break;
		  case R.id.nav_quotation://行情中心
		    // Clears the stored selection and passes biztype 3 as an extra before the stock list
		    // opens.
		    com.gf.views.AppConfig.clearSelection(2300);
		    b.putInt("biztype", 3);
            window = new Intent(activity, StockListWindow.class);
            window.putExtras(b);
            activity.startActivity(window);
            break;
		  case R.id.nav_transaction://交易
		    window = new Intent(activity, StockTradingNavigation.class);
		    activity.startActivity(window);
		    break;
		  case R.id.nav_feedback:
		    window = new Intent(activity, Financing.class);
            activity.startActivity(window);
		    break;
		  case R.id.nav_finance:
		    window = new Intent(activity, FinanceSuperMarketHome.class);
            activity.startActivity(window);
		    break;
		  case R.id.nav_information://资讯
		    window = new Intent(activity, News.class);
            activity.startActivity(window);
		    break;
		  case R.id.nav_service:
		    // Clears the stored tip flag and hides the image before the service screen opens.
		    setTipVisible(false);
		    window = new Intent(activity, OnlineServer.class);
            activity.startActivity(window);
		    break;
		}
	}
}
