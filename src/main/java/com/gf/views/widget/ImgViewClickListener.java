/*
 * Toggles whether the stock held as the clicked view's SecurityInfo tag is in saved stock group 0,
 * updating the icon when the view is an ImgView. Adding saves and dispatches a query request only
 * when addStock returns a different array; removing hides the stock, calls cancelImportantStock,
 * then always saves and dispatches. Afterwards the window just below the top of AppConfig.items is
 * flagged so it reloads its list.
 */
package com.gf.views.widget;

import android.view.View;
import android.widget.ImageView;

import com.gf.control.BaseWindow;
import com.gf.control.quotations.EditStockWindow;
import com.gf.control.quotations.MyStockWindow;
import com.gf.model.codec.NetworkRequests;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.SecurityInfo;
import com.gf.c.IndexMapper;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockGroupStore;

import gf.king.app.R;

class ImgViewClickListener implements View.OnClickListener{
	final ImgView imgView;
	
	ImgViewClickListener(ImgView view) {
		this.imgView = view;
	}	
	
	public void onClick(View v) {
		// The tag must be a SecurityInfo; its flag is flipped first, so every branch below reads
		// the new state.
		SecurityInfo info = (SecurityInfo)v.getTag();
		info.setFlag(!info.isFlag());
		
		if( v instanceof ImgView ){
			if(info.isFlag()==true){
				((ImageView)v).setImageResource(R.drawable.item_has);
			} else {
				((ImageView)v).setImageResource(R.drawable.item_add);
			}
		}
		
		if( info.isFlag()==true ){			
			SecurityCode[] codes = StockGroupStore.getInstance().loadGroup(0);
			SecurityCode[] merged = StockGroupStore.getInstance().addStock(codes, info.getType(), info.getCode(), info.getExtra());
			// 自选股列表有变化时才保存并上传
			if (merged != codes) {
				StockGroupStore.getInstance().saveGroup(merged, 0);
				IndexMapper.dispatch(NetworkRequests.buildQueryRequest(true,
						StockGroupStore.getInstance().loadGroup(0)));
			}
		}else{
			SecurityCode[] codes = StockGroupStore.getInstance().loadGroup(
					0);
			// The stock is hidden from the group; the result is saved and uploaded without the
			// change check above.
			codes = StockGroupStore.getInstance().hideStock(codes,
					info.getType(), info.getCode(), 0);

			imgView.cancelImportantStock(info);
			StockGroupStore.getInstance().saveGroup(codes, 0);

			IndexMapper.dispatch(NetworkRequests.buildQueryRequest(true,
					StockGroupStore.getInstance().loadGroup(0)));
		}
		
		// 通知上一个窗口刷新自选股
		int length = AppConfig.items.size();
		// With fewer than two windows there is no earlier window to notify; only MyStockWindow and
		// EditStockWindow react.
		if (length >= 2) {
			BaseWindow window = (BaseWindow)AppConfig.items.elementAt(length - 2);
			if (window != null && window instanceof MyStockWindow) {
				MyStockWindow item = (MyStockWindow)window;
				item.setSyncing(true);
			} else if (window != null && window instanceof EditStockWindow) {
				EditStockWindow item = (EditStockWindow)window;
				item.setPendingRefresh(true);
			}
		}
	}
}
