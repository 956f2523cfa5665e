/*
 * Base screen that hosts a WebView: onInit builds the layout, configures the WebView, attaches the
 * page client, chrome client and download listener, then calls loadContent. loadContent,
 * onPageReady and goBackInPage are empty hooks for subclasses such as TradeWebView,
 * SuperWebViewClient drives pageLoaded and the progress indicator, and the back and search buttons
 * route through small listener classes.
 */
package com.gf.control.webview;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gf.control.trade.TradeWindow;
import com.gf.views.AppConfig;

import gf.king.app.R;

public class SuperWebView extends TradeWindow {
	/**
	 * Set to this in onInit so listeners can reach the screen as an Activity.
	 */
	Activity activity;
	private WebView webView;
	TextView titleView;
	boolean pageLoaded=false;
	private boolean progressVisible=true;
	@Override
	public void setTitle2(String title) {
		// Looked up on first use, so it works only after onInit has set the layout.
		if (titleView==null){
			titleView=(TextView) this.findViewById(R.id.title);
		}
		titleView.setText(title);
	}
	
	public void loadContent(WebView webview) {
	}
	
	public void onPageReady(WebView webView,String url){
		
	}
	
	public void goBackInPage(WebView webView){		
	}

	public void setProgressVisible(boolean progressVisible) {
		this.progressVisible = progressVisible;
	}

	
	int loadState=0;



	@Override
	public void onInit() {
		super.onInit();
		activity=this;
		// The layout must be set before any findViewById below, or they return null.
		setContentView(R.layout.super_webview);
		skipDefaultInit=false;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		ImageView serch_button=(ImageView)this.findViewById(R.id.top_serch);
		serch_button.setOnClickListener(new SearchClickListener(this));
		
		serch_button.setImageResource(R.drawable.home_btn1);
		final int pad=AppConfig.scaleDp(7);
		serch_button.setPadding(pad, pad, pad, pad);
		
		View back_button=this.findViewById(R.id.back_button);
		back_button.setOnClickListener(new BackClickListener(this));
		
		webView = (WebView)this.findViewById(R.id.webkitWebView1);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setAllowFileAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setPluginsEnabled(true);
        
        String databaseDir=this.getApplicationContext().getDir("database", 0).getPath();
        webSettings.setDatabasePath(databaseDir);
        
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(this.getApplicationContext().getDir("cache", 0).getPath());
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        
		// Clients are attached before loadContent so the first page's start and finish callbacks
		// reach them.
		webView.setWebViewClient(new SuperWebViewClient(this));
		webView.setWebChromeClient(new SuperWebChromeClient(this));
		webView.setDownloadListener(new WebDownloadListener(this));  
		    
		loadContent(webView);
		webView.requestFocus();
	}
	
	/**
	 * Returns the page WebView, or null once onDestroy has run.
	 */
	public  WebView findBottomButton(){
		return webView;
	}
	
	
	
	public void showLoadingProgress(){
		// The flag suppresses only showing; hideLoadingProgress dismisses regardless.
		if (progressVisible){
			super.showProgress(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The field is nulled so later callers see null rather than a destroyed view.
		webView.clearView();
		webView.destroy();		
		webView=null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

	public void hideLoadingProgress() {
		this.dismissProgress();
	}


}
