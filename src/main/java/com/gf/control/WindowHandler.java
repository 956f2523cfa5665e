/*
 * Handler for a BaseWindow, which it holds only weakly so queued messages do not keep the window
 * alive. It turns the code chain messages sent by ChainRefreshThread into update requests on
 * StockCodeManager, and shows a toast for the network timeout message.
 */
package com.gf.control;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.gf.views.tools.StockCodeManager;

import java.lang.ref.WeakReference;

public class WindowHandler extends Handler {
	
	WeakReference windowRef;

	WindowHandler(BaseWindow window){
		windowRef = new WeakReference(window);
	}

	@Override
	public void handleMessage(Message msg) {
		// Null once the window has been collected. Only the timeout case uses it, and the catch
		// there absorbs the resulting exception.
		BaseWindow window = (BaseWindow)windowRef.get();
		switch (msg.what) {
		// stock code chain update
		case 196622:
			StockCodeManager.getInstance().requestUpdate();
			break;
		// Hong Kong stock code chain update
		case 3968:
			StockCodeManager.getInstance().requestHkUpdate();
			break;
		// network timeout
		case 196637:
			try {
				Toast.makeText(window.getApplication(),"网络连接超时,请重试",Toast.LENGTH_LONG).show();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// Any other message code is ignored.
		default:
			break;
		}
	}
}
