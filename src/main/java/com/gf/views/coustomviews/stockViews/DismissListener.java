/*
 * Cancel-button handler for StockTitleChart's removal dialog; it only dismisses that dialog and
 * leaves the stock group as it is.
 */
package com.gf.views.coustomviews.stockViews;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {
    DismissListener (StockTitleChart chart){
        this.mychart = chart;
    }
    final StockTitleChart mychart;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        mychart.dialog.dismiss();

    }
}
