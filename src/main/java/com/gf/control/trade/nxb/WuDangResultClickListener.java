/*
 * Returns the picked price from the WuDang screen to the activity that opened it, with the buy
 * flag, the latest price and the outer prices of both sides. Each instance is bound to one index:
 * -1 for the quote price, otherwise a slot of priceTexts.
 */
package com.gf.control.trade.nxb;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gf.common.StringUtils;

class WuDangResultClickListener implements View.OnClickListener {

    final WuDang owner;

    WuDangResultClickListener(WuDang wuDang, int index) {
        owner = wuDang;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        int fangxiang;
        String rev;

        // index -1 picks the quote price; indices above 4 are on the other side of the book
        if ((index) == -1) {
            // Without quote data the price falls back to "0.0", which passes the empty check below
            // and is returned.
            rev = owner.quoteData == null ? "0.0" : owner.quoteData[1];
            fangxiang = -1;
        } else {
            // Example: index 2 gives direction 1, index 7 gives 0, and the quote price uses -1.
            fangxiang = (index) > 4 ? 0 : 1;
            rev = owner.priceTexts[index];
        }

        // An empty or "---" slot closes the screen without attaching any result data.
        if (StringUtils.isEmpty(rev) || "---".equals(rev)) {
            owner.finish();
            return;
        }
        Bundle bundle = new Bundle();

        bundle.putBoolean("UorD", owner.isBuy);
        bundle.putString("rev", rev);
        bundle.putInt("fangxiang", fangxiang);

        bundle.putString("new_price", owner.latestPrice);

        // Slots 0 and 4 and slots 5 and 9 fill in1/in5 and out1/out5, so priceTexts needs at least
        // ten entries.
        bundle.putString("in1", owner.priceTexts[0]);
        bundle.putString("in5", owner.priceTexts[4]);
        bundle.putString("out1", owner.priceTexts[5]);
        bundle.putString("out5", owner.priceTexts[9]);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        // The data travels with RESULT_CANCELED, so the receiver has to read the extras regardless
        // of the result code.
        owner.setResult(Activity.RESULT_CANCELED, intent);
        owner.finish();
    }

    private int index;
}
