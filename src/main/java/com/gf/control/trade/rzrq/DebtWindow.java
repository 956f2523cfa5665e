/*
 * Base screen for margin windows. Before the parent onCreate runs, it turns on tracking, requires
 * margin login, creates the shared requester and sets tracking id 1. sendAccountRequest then sends
 * function 7909.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;

import com.gf.control.trade.TradeWindow;
import com.gf.model.config.StockRecord;
import com.gf.c.send.TradePacketHandler;

/**
 * 融资融券模板(部分类使用此模板)
 */
public class DebtWindow extends TradeWindow {
    protected TradePacketHandler requester;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.trackingEnabled = true;
        this.needsMarginLogin = true;
        this.requester = new TradePacketHandler();
        this.trackingId = 1;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void sendAccountRequest() {
        // note, remark and summaryText come from the shared StockRecord; the login screen stores
        // the typed password in remark.
        String[] info = {
                StockRecord.acquire().note, StockRecord.acquire().remark, StockRecord.acquire().summaryText,
                null, "R"
        };
        requester.sendOp7909(info, 7909, true, networkListener);
    }
}
