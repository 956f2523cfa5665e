/*
 * Landscape list of fund quotes with pull-to-refresh at both ends. onInit builds the layout
 * through findBottomButton, turns off paging on the StockListView and sends the initial query.
 * Replies whose header matches (1, 4) are passed to the list, and both refresh indicators are then
 * reset. Pulling the header or footer scrolls the list one page and posts a runnable after 10
 * seconds. onResume forces landscape orientation. setupViews splits the screen height among the
 * shared AppConfig top, content and bottom bounds.
 */
package com.gf.control.quotations;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gf.common.StockCodeUtils;
import com.gf.common.network.ResponseReader;
import com.gf.control.BaseWindow;
import com.gf.model.codec.GridModel;
import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.StockListView;
import com.gf.views.tools.Bounds;
import com.gf.views.tools.KeyValueStore;
import com.gf.views.widget.BottomButton;
import com.gf.views.widget.CustomTitle;
import com.gf.views.widget.FooterRefreshListener;
import com.gf.views.widget.HeaderRefreshListener;
import com.gf.views.widget.PullToRefreshView;

import gf.king.app.R;

public class FundQuoteWindow extends BaseWindow implements HeaderRefreshListener, FooterRefreshListener {
    private FrameLayout container;
    private Bounds layout;
    private StockListView stockList;
    PullToRefreshView refreshView;

    private CustomTitle titleBar;
    private BottomButton bottomButton3;
    /**
     * Created in onInit before findBottomButton, which reads the tip flag from it and closes it.
     */
    public KeyValueStore tipStore;

    private void requestFundList() {
        // Clears the selection kept for 2301, the same value onInit puts in pageCode, before
        // querying.
        AppConfig.clearSelection(2301);
        stockList.setQuery(4, 4);
    }

    private void showTipDialog() {
        final Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
        dialog.setContentView(R.layout.tip_list_layout);
        RelativeLayout layout2 = (RelativeLayout) dialog.findViewById(R.id.tipslayout);
        // The listener is given the dialog, so tapping anywhere on the tip layout can act on it.
        layout2.setOnClickListener(new FundQuoteTipDismissListener(FundQuoteWindow.this, dialog));
        dialog.show();
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // A header pull scrolls back a page (false) and a footer pull scrolls forward (true). Each
        // posts a runnable to the refresh view 10000 ms later.
        stockList.scrollPage(false);
        refreshView.postDelayed(new FundQuoteRefreshRunnable(FundQuoteWindow.this), 10000L);

    }

    @Override
    public void handleException(Exception e) {
        super.handleException(e);
        // A non-null exception triggers onResumeHook, which reloads the list.
        if (e != null) {
            onResumeHook();
        }
    }

    @Override
    public void setupViews() {
        // cursorIndex is computed only while it is 0, so the first computed value is kept for the
        // rest of the session.
        if (AppConfig.cursorIndex == 0) {
            AppConfig.cursorIndex = (int) (AppConfig.closeButtonRect.getHeight() * AppConfig.baseScale) + 4;
        }
        // In portrait, the anchor and cursor heights are taken from the available height. In
        // landscape, only lastIndex is taken. The content bounds also give up 30% of scrollPos,
        // computed with integer arithmetic. For example, scrollPos 155 gives 155*30/100 = 46.
        if (orientation == 0) {
            AppConfig.topBarRect =
                    new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount
                            - AppConfig.anchorIndex - AppConfig.cursorIndex - AppConfig.lastIndex);
            layout =
                    new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount
                            - AppConfig.anchorIndex - AppConfig.cursorIndex - AppConfig.scrollPos * 30 / 100
                            - AppConfig.lastIndex);
        } else {
            AppConfig.topBarRect =
                    new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount - AppConfig.lastIndex);
            layout =
                    new Bounds(0, AppConfig.lastIndex, AppConfig.totalCount, AppConfig.loadedCount
                            - AppConfig.scrollPos * 30 / 100 - AppConfig.lastIndex);
        }
        // The bottom bar starts directly below the content bounds and takes the 30% slice of
        // scrollPos, so content and bottom bar fill the space below lastIndex exactly.
        AppConfig.bottomBarRect =
                new Bounds(0, layout.getY() + layout.getHeight(), AppConfig.totalCount, AppConfig.scrollPos * 30 / 100);
    }

    @Override
    public void setupData() {

    }

    @Override
    public void onCodeReceived(int code) {
        super.onCodeReceived(code);
    }

    @Override
    public void onPacketReceived(ResponseReader p) {
        // Only replies whose header matches (1, 4) update the list. All other packets are ignored.
        if (p.header.match(1, 4)) {
            stockList.handleResponse(p, pageCode);
            refreshView.resetFooter();
            refreshView.resetHeader();
        }
    }

    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        stockList.scrollPage(true);
        refreshView.postDelayed(new FundQuoteDelayedRefresh(FundQuoteWindow.this), 10000L);
    }

    @Override
    public void onResumeHook() {
        // Reloads the list every time the window is resumed or an exception is handled.
        stockList.reloadData(true);
        super.onResumeHook();
    }

    @Override
    public void onInit() {
        skipDefaultInit = false;
        tipStore = new KeyValueStore(this);
        pageCode = 2301;

        // findBottomButton sets the content view and finds stockList, so it has to run before
        // stockList is used below.
        findBottomButton();
        stockList.setPagingEnabled(false);
        if (0 != 0) {
            container.removeAllViews();
            stockList.setQuoteTable((GridModel) null);
            container.addView(stockList, new FrameLayout.LayoutParams(-1, -1));
        } else {
            requestFundList();
        }

    }

    public void findBottomButton() {
        setContentView(R.layout.table_cw_layout);

        refreshView = (PullToRefreshView) findViewById(R.id.main_pull_refresh_view);
        refreshView.setOnFooterRefreshListener(this);
        refreshView.setOnHeaderRefreshListener(this);

        stockList = (StockListView) findViewById(R.id.listview);
        CustomTitle updateBar = (CustomTitle) findViewById(R.id.table_upbar);
        bottomButton3 = (BottomButton) findViewById(R.id.table_button);
        titleBar = (CustomTitle) findViewById(R.id.table_upbar);
        titleBar.setTitle("\u51c0\u503c\u8d70\u52bf");
        titleBar.setTitleType(2);

        if (orientation == 0) {
            // The tip dialog is shown whenever the stored flag is 0. The shared auto-refresh flag
            // is used only as a temporary switch here and is set back to false after showing. The
            // store is closed in both branches right after this single read.
            int flag = tipStore.getInt("operation_list_tips");
            tipStore.close();
            if (flag == 0) {
                AppConfig.setAutoRefresh(true);
            } else {
                AppConfig.setAutoRefresh(false);
            }
            if (AppConfig.isAutoRefresh()) {
                showTipDialog();
                AppConfig.setAutoRefresh(false);
            }
        } else {

            tipStore.close();
            // In landscape, the window goes full screen and the bottom button is hidden.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            bottomButton3.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // As in EditStockWindow, Android's portrait value 1 maps to 0 and landscape value 2 maps
        // to 1. Unlike that window, the list is not rebuilt here.
        orientation = newConfig.orientation - 1;
        StockCodeUtils.printDebug("orientation = " + String.valueOf(orientation));
        updateScreenMetrics();
        setupData();
        setupViews();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomButton3.setVisibility(View.VISIBLE);
        } else {

            bottomButton3.setVisibility(View.GONE);
        }
        super.onConfigurationChanged(newConfig);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests landscape only when it is not already requested, so resuming does not
        // re-request the same orientation each time.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
