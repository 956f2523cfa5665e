/*
 * Confirm-button handler for the dialog StockTitleChart shows when its stock is already in group
 * 0: it refreshes the chart's stock group, then resets the button to the add label and icon.
 */
package com.gf.views.coustomviews.stockViews;

import android.content.DialogInterface;
import android.graphics.BitmapFactory;

import com.gf.control.BaseWindow;

import gf.king.app.R;

class AddStockListener implements DialogInterface.OnClickListener {
    AddStockListener (StockTitleChart chart){
       this.mychart = chart; 
    }
    final StockTitleChart mychart;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        
        mychart.refreshStocks();
        mychart.buttonLabel = "加自选";
        if (mychart.icon != null) {
            mychart.icon.recycle();
        }
        mychart.icon = BitmapFactory.decodeResource(mychart.context.getResources(), R.drawable.mystock_add);
        
        if (mychart.context != null) {
            ((BaseWindow) mychart.context).sendRequest(true);
            if (mychart.listener != null) {
                mychart.listener.onItemChanged(2);
            }
        }
    }
}
