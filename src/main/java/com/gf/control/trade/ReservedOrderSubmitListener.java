/*
 * Checks the reserved-order form on submit, in this order: stock code, price text, then quantity.
 * The first failed check shows a toast and returns, leaving the screen as it is. When all checks
 * pass, the price is padded to three decimals and the order is packed into a Bundle. That Bundle
 * goes to PreviewReservedStockOrder, and this activity then finishes.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.view.View;

import com.gf.common.StringUtils;
import com.gf.model.config.StockRecord;

class ReservedOrderSubmitListener implements View.OnClickListener {
    final ReservedStockOrderActivity activity;

    ReservedOrderSubmitListener(ReservedStockOrderActivity reservedstockorderactivity) {
        activity = reservedstockorderactivity;
    }

    @Override
    public void onClick(View view) {
        String stockCode = activity.stockCodeEdit.getText().toString();
        if (stockCode == null || "".equals(stockCode)) {
            activity.showToast("请输入股票代码！");
            return;
        }
        // Codes shorter than six characters are rejected, while longer ones pass this check.
        if (stockCode.length() < 6) {
            activity.showToast("请输入正确的股票代码！");
            return;

        }

        String stockPrice = activity.priceEdit.getText().toString();
        if (StringUtils.isEmpty(stockPrice)) {
            activity.showToast("请输入委托价格！");
            return;

        }
        // The space check runs on the untrimmed text, so a leading or trailing space also fails.
        if (stockPrice.indexOf(" ") != -1) {
            activity.showToast("委托价格中不能有空格！");
            return;
        }
        // 判断是否有小数点
        if (stockPrice.indexOf(".") == -1) {
            // A whole number gets ".000" here, so "12" becomes "12.000" and needs no padding
            // below.
            stockPrice += ".000";
        }
        // 判断小数点位数
        String sLastStr = stockPrice.substring(stockPrice.length() - 1, stockPrice.length());
        String sFirstStr = stockPrice.substring(0, 1);
        // Rejects a price that starts or ends with a dot, such as ".5" or "5.".
        if (sLastStr.equalsIgnoreCase(".") || sFirstStr.equalsIgnoreCase(".")) {
            activity.showToast("委托价格输入格式错误！");
            return;
        }

        int l = stockPrice.length();
        int j = stockPrice.indexOf(".");
        String sLastNum = stockPrice.substring(j + 1, l);
        // Pads the fraction to three digits, so "12.5" becomes "12.500" and "12.34" becomes
        // "12.340". Three or more digits are left as typed.
        if (!StringUtils.isEmpty(sLastNum)) {
            int ll = sLastNum.length();
            if (ll == 1) {
                stockPrice += "00";
            } else if (ll == 2) {
                stockPrice += "0";
            }
        } else {
            stockPrice += "000";
        }

        String amount = activity.wtnumEdit.getText().toString();
        if ("".equals(amount)) {
            activity.showToast("请输入买卖数量！");
            return;

        }

        // The spinner position indexes highPrices and openPrices in parallel, giving the
        // stockholder and marketID values for the chosen row.
        int checkedId = activity.shareholderSpinner.getSelectedItemPosition();
        String stockholder = StockRecord.acquire().highPrices[checkedId];
        String marketID = StockRecord.acquire().openPrices[checkedId];

        Bundle bundle = new Bundle();

        bundle.putInt("mode_id", activity.tradeType);
        bundle.putInt("yy_type", activity.yyType);
        bundle.putString("yy_date", activity.entrustDate);
        bundle.putString("stockholder", stockholder);
        bundle.putString("stock_code", stockCode);
        bundle.putString("stock_name", activity.stockName);
        bundle.putString("marketID", marketID);
        bundle.putString("wtPrice", stockPrice);
        bundle.putString("amount", amount);
        bundle.putBoolean("delist_flag", activity.hasRiskWarning);

        activity.startActivityWithBundle(PreviewReservedStockOrder.class, bundle);
        activity.finish();
    }
}
