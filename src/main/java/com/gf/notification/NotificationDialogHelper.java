/*
 * Holds one pending push message statically and shows it as a non-cancelable dialog when an
 * activity of a matching kind calls showPendingDialog. A match clears the message, so it is shown
 * only once; with no match it stays pending for the next activity that calls.
 */
package com.gf.notification;

import android.app.Activity;
import android.app.AlertDialog;

import com.gf.control.SlideMenuWindow;
import com.gf.control.quotations.QuotationWindow;
import com.gf.control.quotations.TradeLoginWindow;
import com.gf.control.trade.TradeWindow;
import com.gf.control.webview.CommonWebView;
import com.gf.control.webview.FinanceSuperMarketHome;
import com.gf.control.webview.News;
import com.gf.messaging.push.PushMessage;

public class NotificationDialogHelper {
	
	static PushMessage pendingMessage;
	
	public void showPendingDialog(Activity currentActivity){
		
		boolean isMatch = false;
		if(pendingMessage == null)
			return;
		// A "quoteStock" message also needs a non-empty title or body to match, unlike the other
		// types.
		if(pendingMessage.getType().equals("quoteStock") && currentActivity instanceof QuotationWindow){
			if((pendingMessage.getTitle() != null && pendingMessage.getTitle().length() > 0) || (pendingMessage.getMessage() != null && pendingMessage.getMessage().length() > 0))
				isMatch = true;
		}
		
		if(pendingMessage.getType().equals("trade") && (currentActivity instanceof TradeWindow || currentActivity instanceof TradeLoginWindow))
			isMatch = true;
		
		if(pendingMessage.getType().equals("info") && currentActivity instanceof News)
			isMatch = true;
		
		if(pendingMessage.getType().equals("financing") && currentActivity instanceof FinanceSuperMarketHome)
			isMatch = true;
		
		// The SlideMenuWindow check sits outside the type test, so that activity matches a pending
		// message of any type.
		if((pendingMessage.getType().equals("web") && currentActivity instanceof CommonWebView) || currentActivity instanceof SlideMenuWindow)
			isMatch = true;
		
		if(isMatch == false)
			return;
		
		AlertDialog.Builder builder = new AlertDialog.Builder (currentActivity);
		builder.setTitle (pendingMessage.getTitle()) .setMessage (pendingMessage.getMessage());
		builder.setPositiveButton("确定", new DismissClickListener (this)); 
		// Because the dialog cannot be cancelled, only its positive button closes it.
		builder.setCancelable (false);

		AlertDialog dialog = builder.create(); 
		dialog.show();		
		pendingMessage = null;
	}

	public void setPendingMessage(PushMessage message){
		pendingMessage = message;
	}
}
