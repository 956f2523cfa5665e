/*
 * Dispatches taps on the custom title bar's buttons to the owning window, title.baseWindow, by
 * view id. Refresh either resets MyStockWindow's list or shows a progress indicator and reruns the
 * window's onResumeHook; back is forwarded as a synthetic back key; the K-line arrow buttons act
 * only when the window is a QuotationWindow.
 */
package com.gf.views.widget;

import android.view.KeyEvent;
import android.view.View;

import com.gf.control.nontrade.FeedbackActivity;
import com.gf.control.quotations.MyStockWindow;
import com.gf.control.quotations.QuotationWindow;
import com.gf.control.quotations.SearchStockWindow;
import com.gf.control.webview.OnlineServer;

import gf.king.app.R;

class CustomTitleClickListener implements View.OnClickListener {
	final CustomTitle title;
	
	CustomTitleClickListener(CustomTitle title) {
		this.title = title;
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.search_button:
			title.baseWindow.startActivity2(SearchStockWindow.class);
			break;
		case R.id.refresh_button:
			// MyStockWindow handles its own reload, so the progress indicator and onResumeHook are
			// skipped for it.
			if (title.baseWindow instanceof MyStockWindow) {
				((MyStockWindow)title.baseWindow).resetStockView();
				break;
			}
			title.baseWindow.showProgress(true);
			title.baseWindow.onResumeHook();
			break;
		case R.id.back_button:
			// 就是点击了回退按钮所以调用onKeyDown
			title.baseWindow.onKeyDown(KeyEvent.KEYCODE_BACK, null);	
			break;
		case R.id.fb_button:
			title.baseWindow.startActivity2(FeedbackActivity.class);	// 调用意见反馈Activity
			com.baidu.mobstat.b.a(title.baseWindow, "7", "意见反馈（主界面）");
			break;
		case R.id.svc_button:	// 终端"客服电话"
			title.baseWindow.startActivity2(OnlineServer.class);
			com.baidu.mobstat.b.a(title.baseWindow, "4", "客服电话（主界面）");
			break;
		case R.id.fs_kx_arrowleft:		// K线上一页按钮
				if (title.baseWindow != null
						&& title.baseWindow instanceof QuotationWindow) {
					((QuotationWindow) title.baseWindow).switchToPrevious();
				}
			break;
			case R.id.fs_kx_arrowRight:	// K线下一页按钮
				if (title.baseWindow != null
						&& title.baseWindow instanceof QuotationWindow) {
					((QuotationWindow) title.baseWindow).findBottomButton();
				}
			break;
		}
	}
}
