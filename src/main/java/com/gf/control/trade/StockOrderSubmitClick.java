/*
 * Validates the stock order form when its submit view is clicked, builds a bundle of the order
 * fields, and either opens PreviewStockOrder directly or first shows a two-button dialog. Each
 * failed check shows a toast and returns, so at most one message appears per click and no window
 * is opened. The price is checked and padded to three decimals only for spinner position 0 or no
 * selection; other positions pass the typed price unchanged. Modes 4 and 5 also require the seat
 * and agreement-number fields.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.view.View;

import com.gf.common.StringUtils;
import com.gf.model.config.StockRecord;
import com.gf.views.tools.DialogUtils;

class StockOrderSubmitClick implements View.OnClickListener {
    final StockOrderActivity activity;

    StockOrderSubmitClick(StockOrderActivity orderactivity) {
        activity = orderactivity;
    }

    public void onClick(View view) {
        // The stock code is read into a variable named orderactivity; it must be non-empty and at
        // least six characters long, so 60051 is rejected while 600519 passes.
        String orderactivity = activity.stockCodeEdit.getText().toString();
        if (orderactivity == null || "".equals(orderactivity)) {
            activity.showToast("\u8BF7\u8F93\u5165\u80A1\u7968\u4EE3\u7801\uFF01");
            return;
        }
        if (orderactivity.length() < 6) {
            activity.showToast("\u8BF7\u8F93\u5165\u6B63\u786E\u7684\u80A1\u7968\u4EE3\u7801\uFF01");
            return;
        }
        String price = activity.priceEdit.getText().toString();
        // Position -1 means the spinner has no selection; that case is validated the same way as
        // position 0.
        if (activity.bsTypeSpinner.getSelectedItemPosition() == 0
                || activity.bsTypeSpinner.getSelectedItemPosition() == -1) {
            if (StringUtils.isEmpty(price)) {
                activity.showToast("\u8BF7\u8F93\u5165\u59D4\u6258\u4EF7\u683C\uFF01");
                return;
            }
            // Any space, including one inside the value, causes a rejection; the price is not
            // trimmed.
            if (price.indexOf(" ") != -1) {
                activity.showToast("\u59D4\u6258\u4EF7\u683C\u4e2d\u4e0d\u80fd\u6709\u7a7a\u683c\uff01");
                return;
            }
            // A whole number such as 12 becomes 12.000 here, which then passes the dot checks and
            // the padding unchanged.
            if (price.indexOf(".") == -1)
                price = (new StringBuilder(String.valueOf(price))).append(".000")
                        .toString();
            // A leading or trailing dot, as in .5 or 12., is refused.
            if (price.substring(price.length() - 1, price.length())
                    .equalsIgnoreCase(".")
                    || price.substring(0, 1)
                            .equalsIgnoreCase(".")) {
                activity.showToast("\u59D4\u6258\u4EF7\u683C\u8F93\u5165\u683C\u5F0F\u9519\u8BEF\uFF01");
                return;
            }
            // Pad the price to three decimal places
            String decimals = price.substring(price.indexOf(".") + 1, price.length());
            // Padding examples: 12.5 becomes 12.500 and 12.50 becomes 12.500; a price with three
            // or more decimals is kept as typed.
            if (!StringUtils.isEmpty(decimals)) {
                int i = decimals.length();
                if (i == 1)
                    price = (new StringBuilder(String.valueOf(price))).append("00")
                            .toString();
                else if (i == 2)
                    price = (new StringBuilder(String.valueOf(price))).append("0")
                            .toString();
            } else {
                price = (new StringBuilder(String.valueOf(price))).append("000")
                        .toString();
            }
        }
        String amount = activity.quantityEdit.getText().toString();
        // Only an exactly empty quantity is refused; its content is not checked for digits here.
        if ("".equals(amount)) {
            activity.showToast("\u8BF7\u8F93\u5165\u4E70\u5356\u6570\u91CF\uFF01");
            return;
        }
        String seat = "";
        String agreementNo = "";
        // For other modes, seat and agreementNo stay empty strings, and the bundle still carries
        // them under sDSJYXW and sYDH.
        if (activity.mode == 4 || activity.mode == 5) {
            seat = activity.dsjyxwEdit.getText().toString();
            if (StringUtils.isEmpty(seat)) {
                activity.showToast("\u8BF7\u8F93\u5165\u5BF9\u65B9\u5E2D\u4F4D\uFF01");
                return;
            }
            agreementNo = activity.ydhEdit.getText().toString();
            if (StringUtils.isEmpty(agreementNo)) {
                activity.showToast("\u8BF7\u8F93\u5165\u7EA6\u5B9A\u53F7\uFF01");
                return;
            }
        }
        String wtType = "";
        String wtTypeName = "";
        int position = activity.bsTypeSpinner.getSelectedItemPosition();
        // With nothing selected, wtType stays empty and the name comes from modeTitles indexed by
        // mode; otherwise both values come from the category row at the selected position.
        if (position == -1)
            wtTypeName = activity.modeTitles[activity.mode];
        else {
            wtType = activity.exchangeTypes[activity.category][position];
            wtTypeName = activity.exchangeOptions[activity.category][position];
        }
        // The shareholder spinner must have a selection, because its position indexes the
        // highPrices and openPrices arrays of StockRecord.acquire() directly.
        int holderPosition = activity.shareholderSpinner.getSelectedItemPosition();
        String stockholder = StockRecord.acquire().highPrices[holderPosition];
        String marketId = StockRecord.acquire().openPrices[holderPosition];
        String stockName = activity.stockName;
        Bundle bundle = new Bundle();
        bundle.putInt("mode_id", activity.mode);
        bundle.putString("wt_type", wtType);
        bundle.putString("wt_type_name", wtTypeName);
        bundle.putString("stockholder", stockholder);
        bundle.putString("stock_code", orderactivity);
        bundle.putString("stock_name", stockName);
        bundle.putString("marketID", marketId);
        bundle.putString("wtPrice", price);
        bundle.putString("amount", amount);
        bundle.putString("sDSJYXW", seat);
        bundle.putString("sYDH", agreementNo);
        // delist_flag carries pendingQuery, so the preview receives whether this order went
        // through the dialog.
        bundle.putBoolean("delist_flag", activity.pendingQuery);
        // When pendingQuery is set, a two-button dialog must be answered first. Its text comes
        // from the reply that set it: 2910 for the first type (or none), 7972 for the others.
        // DelistConfirmCallback then opens the preview with the same bundle.
        if (activity.pendingQuery)
            DialogUtils.showTwoButtonDialog(
                    activity,
                    "\u9000\u5E02\u6574\u7406\u80A1\u7968\u98CE\u9669\u8B66\u544A",
                    position == 0 || position == -1 ? activity.stockOrderResult.getSectorName()
                            : activity.conditionalOrderResult.getSecAccount(),
                    "\u7EE7\u7EED\u4EA4\u6613",
                    "\u91CD\u65B0\u8F93\u5165",
                    new DelistConfirmCallback(this, bundle));
        else {
            // The order window is finished after the preview is started, the same order of steps
            // DelistConfirmCallback follows on the dialog path.
            activity.startActivityWithBundle(PreviewStockOrder.class, bundle);
            activity.finish();
        }
    }
}
