/*
 * An ImageView that installs its own click listener. Through cancelImportantStock it sends an
 * asynchronous request about one security to a notification service and shows the window's
 * progress indicator while CancelStockCallback waits for the reply.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.gf.common.AppConfig;
import com.gf.control.BaseWindow;
import com.gf.model.codec.SecurityInfo;
import com.gf.notification.NotificationConfig;
import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;

import java.util.HashMap;
import java.util.Map;


public class ImgView extends ImageView{
	Context context;
	String code="";
	
	private View.OnClickListener clickListener = new ImgViewClickListener(this);
	private ResponseListener loadCallback = new CancelStockCallback(this);
	
	public ImgView(Context context, AttributeSet attrs) {
		super(context, attrs);
		attachContext(context);
	}

	public ImgView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		attachContext(context);
	}
	
	void cancelImportantStock(SecurityInfo security){
		Map<String,String> parameters=new HashMap<String,String>();
		
		parameters.put("uId", AppConfig.phoneNumber+"");
		parameters.put("code", security.getCode());

		// Type 1 maps to sz and type 2 to sh. Any other type adds no market entry, so the key
		// below gets the text null as its market segment.
		switch (security.getType()) {
		case 1:
			parameters.put("market", "sz");
			break;
		case 2:
			parameters.put("market", "sh");
			break;
		default:
			break;
		}
		
		String imgRequestUrl = NotificationConfig.quoteStockUrl;
		// The URL is quoteStockUrl, then quoteStockPath, then phoneNumber/market/code; with type 2
		// and code 600000 it ends in /sh/600000.
		String imgRequestKey = AppConfig.phoneNumber+"/"+parameters.get("market")+"/"+security.getCode();
		imgRequestUrl += NotificationConfig.quoteStockPath + imgRequestKey;
		HttpAdapter loader = HttpAdapter.getInstance(context);
		// The request runs asynchronously with loadCallback as its listener. The context must be a
		// BaseWindow, whose progress indicator is then shown.
		loader.requestAsync(imgRequestUrl, null, parameters, true, loadCallback, null);
		((BaseWindow)context).showProgress(true);
	}
	
	void attachContext(Context context) {
		this.context = context;
		setOnClickListener(clickListener);
	}
	
}
