/*
 * Activity hosting a two-page flipper made of a main menu page and a navigation page. confirm
 * scrolls the flipper to its end, dismiss resets the scroll, and both confirm and refresh reload
 * the demo text when it inflates. When the window gains focus, it refreshes the navigation page,
 * resets the trade idle clock and shows pending notifications. If the data manager reports an
 * expired date, it also connects with a SlideMenuNetListener and reports the channel. The back key
 * opens a quit dialog.
 */
package com.gf.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.gf.common.AppConfig;
import com.gf.common.network.NetworkCallback;
import com.gf.common.network.NetworkConnector;
import com.gf.model.config.StockRecord;
import com.gf.notification.NotificationDialogHelper;
import com.gf.startup.SystemLogin;
import com.gf.views.coustomviews.ConfirmListener;
import com.gf.views.coustomviews.ContentTag;
import com.gf.views.coustomviews.DismissListener;
import com.gf.views.coustomviews.FlipMainPage;
import com.gf.views.coustomviews.FlipNavigationPage;
import com.gf.views.coustomviews.FlipperLayout;
import com.gf.views.coustomviews.RefreshListener;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.tools.WindowHelper;

import gf.king.app.R;

public class SlideMenuWindow extends Activity implements ContentTag, DismissListener, ConfirmListener, RefreshListener {

    private final String tag = "SlideMenuWindow";
    private FlipperLayout flipperLayout;
    private FlipMainPage menuPage;
    private FlipNavigationPage secondPage;
    /**
     * Created on the first focus gain with an expired date, then reused by later connects.
     */
    public   NetworkCallback netListener;
    /**
     * Created in initViews only when null, so repeat calls keep the same instance.
     */
    SystemLogin dataManager;

    /**
     * Reads the stored phone number into AppConfig, then builds the flipper. This activity is
     * wired as the listener for flips, menu dismiss and navigation confirm.
     */
    public void initViews() {

        KeyValueStore kvStore = new KeyValueStore(this);
        AppConfig.phoneNumber = kvStore.getString("sys_key_phone_num");
        // The store is closed right after its single read.
        kvStore.close();

        flipperLayout = new FlipperLayout(this);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        flipperLayout.setLayoutParams(layoutParams);
        flipperLayout.setFlipListener(this);

        menuPage = new FlipMainPage(SlideMenuWindow.this);
        menuPage.setDismissListener(this);
        secondPage = new FlipNavigationPage(SlideMenuWindow.this);
        secondPage.setConfirmListener(this);

        flipperLayout.addView(menuPage.getView(), layoutParams);
        // The order of addView sets the page order: menu first, navigation second.
        flipperLayout.addView(secondPage.getView(), layoutParams);
        setContentView(flipperLayout);

        menuPage.setContentTag(this);

        if (dataManager == null)
            dataManager = new SystemLogin(this);

        // Runs after this activity's content is set, finishing all windows tracked by
        // WindowHelper.
        WindowHelper.finishAllWindows();
    }

    @Override
    public void confirm() {
        // The demo text is reloaded first, and only when inflateDemoText returns true; the flipper
        // then moves to its end.
        if (menuPage.inflateDemoText())
            menuPage.onNotify(17, null);
        flipperLayout.scrollToEnd();
    }

    @Override
    public void dismiss() {
        flipperLayout.resetScroll();
    }

    @Override
    public void refresh() {
        if (menuPage.inflateDemoText())
            menuPage.onNotify(17, null);
    }
    /**
     * Every touch release restarts the TradeTimeoutThread idle clock while StockRecord.loaded is
     * true. It passes no window and marks the user as outside a trade window. The event is then
     * dispatched as usual.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                if (StockRecord.loaded == true)
                    TradeTimeoutThread.getInstance().setTradeContext(null, false, -1, System.currentTimeMillis());
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning child activity, whatever its request or result code, makes the menu page
        // update through onNotify.
        menuPage.onNotify(4, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    /**
     * Id 0 builds the quit confirmation with exit and cancel listeners; any other id returns null.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        switch (id) {
            case 0:
                dialog = new AlertDialog.Builder(SlideMenuWindow.this).setIcon(R.drawable.alert_dialog_icon).setTitle(R.string.ifwantquit).setPositiveButton(R.string.confirm, new SlideMenuExitListener(this)).setNegativeButton(R.string.cancel, new SlideMenuCancelListener(this)).create();
                break;
        }
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the menu page's bitmaps and unregisters the navigation page, skipping either
        // page if it was never built.
        if (menuPage != null)
            menuPage.recycleBitmap();

        if (secondPage != null)
            secondPage.unregister();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the quit dialog. The method returns false for every key, back included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDialog(0);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if(hasFocus) {
            secondPage.onNotify(5, null);
            // Gaining focus also restarts the trade idle clock, outside any trade window.
            TradeTimeoutThread.getInstance().setTradeContext(null, false, -1, System.currentTimeMillis());
            NotificationDialogHelper h = new NotificationDialogHelper();
            h.showPendingDialog(this);
            // Connecting and reporting the channel happen only when the data manager says its date
            // has expired, and they repeat on every such focus gain.
            if(dataManager.isDateExpired()) {
                if(netListener== null)
                    netListener = new SlideMenuNetListener(this);
                // The same listener instance is reused for each connect.
                NetworkConnector.connect(netListener);
                dataManager.reportChannel();
            }
        }
    }
}
