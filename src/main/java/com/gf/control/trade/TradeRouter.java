/*
 * Static helpers for trade session state and routing. resetTradeState clears the StockRecord
 * loaded and ready flags and debug mode, then cancels the shared timeout thread. openTrade decides
 * where to go next from the application's channel check and the type of the current window.
 */
package com.gf.control.trade;

import android.os.Bundle;

import com.gf.control.BaseWindow;
import com.gf.control.SlideMenuWindow;
import com.gf.control.TradeTimeoutThread;
import com.gf.control.quotations.TradeLoginWindow;
import com.gf.model.config.StockRecord;
import com.gf.views.AppConfig;
import com.gf.views.tools.WindowHelper;

import gf.king.app.GFApplication;

public class TradeRouter {

    // Clears the trade session state
    public static void resetTradeState() {
        StockRecord.loaded = false;
        StockRecord.ready = false;
        AppConfig.debugMode = false;
        TradeTimeoutThread.getInstance().cancel();
    }

    public static void openTrade(BaseWindow base) {
        GFApplication gf = (GFApplication) base.getApplication();
        // When GFApplication's channel check is true, the navigation and login windows finish
        // every window and kill the app; any other window opens StockTradingNavigation instead.
        if (gf.isTencentChannel()) {
            if (base instanceof StockTradingNavigation) {
                WindowHelper.finishAllWindows();
                WindowHelper.killApp();
            } else if (base instanceof TradeLoginWindow) {
                WindowHelper.finishAllWindows();
                WindowHelper.killApp();
            } else {
                base.startActivity2(StockTradingNavigation.class);
            }

        } else {
            // finishOtherWindows(2100) is tried first; if anything in this block throws,
            // finishAllWindows is called and SlideMenuWindow is started again with type 0.
            try {
                WindowHelper.finishOtherWindows(2100);
                Bundle b = new Bundle();
                b.putInt("type", 0);
                base.startActivityWithBundle(SlideMenuWindow.class, b);
            } catch (Exception e) {
                WindowHelper.finishAllWindows();
                Bundle b = new Bundle();
                b.putInt("type", 0);
                base.startActivityWithBundle(SlideMenuWindow.class, b);
            }
        }
    }
}
