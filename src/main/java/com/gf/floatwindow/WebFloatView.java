/*
 * Floating web panel. The constructor inflates the layout and publishes the frame size as the
 * shared BaseFloatView defaults. It then creates a web-type FloatView delegate, configures the
 * WebView and loads the home page. JavaScript is enabled, and a WebWindowHelper is exposed to
 * pages as JavaScriptBridge; notifyPageReady calls the page's onAndroidReady and sends the page
 * title back through that bridge. The progress dialog is built on first use and reused between
 * showProgress and hideProgress.
 */
package com.gf.floatwindow;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.gf.common.AppConfig;
import com.gf.floatwindow.core.BaseFloatView;
import com.gf.floatwindow.core.FloatType;
import com.gf.floatwindow.core.FloatView;
import com.gf.floatwindow.core.FloatViewFactory;

import gf.king.app.R;

public class WebFloatView extends BaseFloatView implements FloatWindowTag {
	Dialog progressDialog;
	WebView webView;
	boolean loaded = false; 
	private WebWindowHelper javaScriptBridge;
	private boolean active = true;
	int retryCount = 0;
	Context context;
	FloatView delegate; 
	public WebFloatView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.super_webview,this);
		View view = this.findViewById(R.id.linearlayout_mf_frame);
		// FloatLayerManager reads these statics when it first builds a slot's params, so they must
		// be set before this view is shown.
		BaseFloatView.defaultWidth = view.getLayoutParams().width;
		BaseFloatView.defaultHeight = view.getLayoutParams().height; 
		
		this.context = context;
		FloatViewFactory factory = new FloatViewFactory();
		// For FloatType.webType the factory returns a FloatViewAdapter backed by
		// FloatLayerManager.
		delegate = factory.createView(FloatType.webType , context);  
		this.initWebView();  
	}   
	
	final void showProgress() {
		if (this.progressDialog == null) {
			// Built only on the first call; later calls show the same dialog again.
			this.progressDialog = new Dialog(this.context, R.style.Dialog_Fullscreen); 
			this.progressDialog.setContentView(R.layout.progress);
			RelativeLayout tipsLayout = (RelativeLayout) this.progressDialog.findViewById(R.id.tipslayout);
			ProgressBar mProgress = (ProgressBar) tipsLayout.findViewById(R.id.m_progress);
			
			mProgress.setVisibility(0);
			mProgress.setIndeterminate(true);
			Drawable draw = getResources().getDrawable(R.anim.loading);
			mProgress.setIndeterminateDrawable(draw);
			tipsLayout.setOnClickListener( new DismissClickListener(this) );
			  
		}
		// Any exception from show is caught and printed, so a dialog that cannot be shown does not
		// stop the caller.
		try {
			this.progressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void hideProgress() {
		if (this.progressDialog != null) {
			this.progressDialog.dismiss();
		}
	}
 
	@Override 
	public void updateLayoutParams(WindowManager.LayoutParams params) {
		 
		 
	}

 
	public void loadHomePage(WebView view) {
		
		// Home URL is the server string resource followed by the phone number, as OnlineServer builds it.
		String homeUrl = this.getResources().getString( R.string.server_onlineServer ) + AppConfig.phoneNumber;
		// The bridge is created once, so reloading the home page registers the same object again.
		if(this.javaScriptBridge == null){
			this.javaScriptBridge = new WebWindowHelper(this, this.context , this);
		}
		view.addJavascriptInterface(javaScriptBridge,"JavaScriptBridge");
		view.loadUrl(homeUrl);
	}
	
	public void notifyPageReady(WebView view, String url){
		 String js = "javascript:onAndroidReady && onAndroidReady(); ";
		 view.loadUrl(js);
		 // Passes the result of the page's getTitle() to the bridge's setTitle.
		 js = "javascript:JavaScriptBridge.setTitle(getTitle());";
		 view.loadUrl(js);
	} 
	 
	 
	@Override
	public void onAttach(Object obj) {
		 
	}

	@Override
	public boolean canClose() {  
		// Returning false makes FloatLayerManager.removeMainWindow discard the saved main params,
		// so the next showMainWindow rebuilds size and position.
		return false;
	}
 
	@Override
	public void onDetach(Object obj) {
		 
	} 
	   
	public void initWebView() {
		Button backButton = (Button) this.findViewById(R.id.back_button);
		backButton.setOnClickListener(new WebWindowCloseListener(this));
		webView = (WebView) this.findViewById(R.id.webkitWebView1);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		// LOAD_NO_CACHE makes every load fetch from the network instead of the cache.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		
		WebViewClient webClient = new WebPageClient(this);
		webView.setWebViewClient(webClient);
		WebChromeClient chromeClient = new WebChromeAlertClient(this);
		webView.setWebChromeClient(chromeClient);
		DownloadListener downLoadListener = new DownloadListenerImpl(this);
		webView.setDownloadListener(downLoadListener);
		// The page starts loading from within the constructor, before the view is shown.
		this.loadHomePage(webView);
		webView.requestFocus();
	}


	 
}
