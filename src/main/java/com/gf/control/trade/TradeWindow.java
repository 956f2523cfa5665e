/*
 * Base screen for trade pages. onCreate checks login state in StockRecord and either redirects to
 * a login screen or calls the onInit hook, then forces portrait. Incoming packets split into
 * server errors and data. Errors go through onResult with code 31 and a toast, and data goes to
 * onDataReceived. The protected flags are read during onCreate, so they must hold their values
 * before it runs, for example from field initializers.
 */
package com.gf.control.trade;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.control.quotations.TradeLoginWindow;
import com.gf.control.trade.rzrq.MarginTradingAndShortSellingLogin;
import com.gf.model.config.StockRecord;
import com.gf.c.send.TradePacketCodec;

public class TradeWindow extends BaseWindow {
    protected Intent intent;
    protected Bundle extras;
    /**
     * Set when onCreate sends the user to a login screen instead of initializing.
     */
    protected boolean redirected = false;
    protected TradePacketCodec request;
    /**
     * With tracking on and StockRecord loaded, true sends the user to the margin login while
     * StockRecord.ready is false.
     */
    protected boolean needsMarginLogin = false;
    protected boolean hasPendingTask = false;
    protected boolean isPreview = false;
    protected boolean isReadOnly = false;

    /**
     * Passes the original Intent as dest_intent along with this screen's trackingId, opens
     * TradeLoginWindow and finishes this screen.
     */
    protected void redirectToLogin(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dest_intent", intent);
        bundle.putInt("type", this.trackingId);
        this.startActivityWithBundle(TradeLoginWindow.class, bundle);
        this.finish();
    }

    /**
     * Works like redirectToLogin but opens the margin login, with type fixed at 1.
     */
    protected void redirectToMarginLogin(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("dest_intent", intent);
        bundle.putInt("type", 1);
        this.startActivityWithBundle(MarginTradingAndShortSellingLogin.class, bundle);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the flag is already in place while BaseWindow's onCreate
        // runs.
        this.skipDefaultInit = true;
        super.onCreate(savedInstanceState);
        this.request = new TradePacketCodec();
        intent = getIntent();
        extras = intent.getExtras();
        // A launch without extras gets an empty Bundle, so later code can read extras without a
        // null check.
        if (extras == null) {
            extras = new Bundle();
        }

        // Any of these three flags stops onInit on the logged-in path, while the untracked path
        // calls onInit regardless.
        boolean flag = this.hasPendingTask || this.isPreview || this.isReadOnly;

        // 未登录时先跳转到登录界面
        if (this.trackingEnabled) {
            // If StockRecord is not loaded, the user goes to the regular login. If it is loaded
            // but a margin login is needed and StockRecord.ready is false, the user goes to the
            // margin login. Otherwise onInit runs unless flag stops it.
            if (StockRecord.loaded) {
                if (this.needsMarginLogin && !StockRecord.ready) {
                    this.redirected = true;
                    this.redirectToMarginLogin(this.intent);
                } else if (!flag) {
                    this.onInit();
                }
            } else {
                this.redirected = true;
                this.redirectToLogin(intent);
            }
        } else {
            this.onInit();
        }

        // Runs on every path, including after a redirect.
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onPacketReceived(ResponseReader packet) {
        // Error packets call onResult(31) with the errorcode and msg strings before the toast, so
        // an override of onResult can react to server errors.
        if (packet.header.isError()) {
            String errorcode = packet.header.getErrorCode();
            String errmsg = packet.header.getErrorMsg();
            Bundle bundle = new Bundle();
            bundle.putString("errorcode", errorcode);
            bundle.putString("msg", errmsg);
            onResult(31, bundle);
            showToast("系统信息:" + errmsg);
        } else {
            this.onDataReceived(packet);
        }
    }

    public void onDataReceived(ResponseReader packet) {
    }

    @Override
    public void onInit() {
    }

    public void onResult(int arg, Bundle bundle) {
    }

    @Override
    public void handleException(Exception exception) {
    }

    // 用户信息
    protected void sendAccountRequest() {
        // Slots 0 to 2 take StockRecord's prefix, suffix and stockName and the fourth stays null.
        // The array is then sent through sendOp7909 with 7909 and networkListener.
        String[] tradeArgs = new String[4];
        tradeArgs[0] = StockRecord.acquire().prefix;
        tradeArgs[1] = StockRecord.acquire().suffix;
        tradeArgs[2] = StockRecord.acquire().stockName;
        tradeArgs[3] = null;
        this.request.sendOp7909(tradeArgs, 7909, true, this.networkListener);
    }
}
