/*
 * Screen for reordering and deleting the stocks in saved group 0. initViews inflates the layout
 * and loads the group into the stocks array, and loadStockList turns that array into a three-row
 * grid for the XListView. reorderStocks and confirmDelete react to user actions; releaseStocks
 * writes the array back to the store and runs on pause and on back. fetchQuote sends an
 * asynchronous quote request for one stock, and its response goes to the callback handler. The
 * static instance field exposes the most recently initialised window to other classes.
 */
package com.gf.control.quotations;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.gf.common.StockCodeUtils;
import com.gf.control.BaseWindow;
import com.gf.c.reply.AccountReply;
import com.gf.model.codec.CellRow;
import com.gf.model.codec.DrawableCell;
import com.gf.model.codec.GridModel;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.SecurityInfo;
import com.gf.model.codec.TextCell;
import com.gf.notification.NotificationConfig;
import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.XListView;
import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;
import com.gf.views.tools.StockCodeManager;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.widget.BottomButton;
import com.gf.views.widget.CustomTitle;
import com.gf.views.widget.ImageUtil;

import gf.king.app.R;

import java.util.HashMap;
import java.util.Map;

public class EditStockWindow extends BaseWindow {
    private ImageView searchButton;
    private XListView listView;
    /**
     * Set in onInit and returned by findBottomButton; it stays null until the first window is
     * initialised.
     */
    private static EditStockWindow instance;
    /**
     * Loaded from group 0 in initViews, saved back in releaseStocks. The index j used by
     * loadStockList and fetchQuote refers to positions in this array.
     */
    SecurityCode[] stocks;
    private BottomButton bottomButton2;
    AlertDialog dialog;
    /**
     * Set from outside through setPendingRefresh, so the next refreshLayout rebuilds the views and
     * the list once.
     */
    private boolean pendingRefresh = false;
    private AccountReply cache = new AccountReply();
    String searchText = "";
    /**
     * The handler receives this window, and fetchQuote passes it to every quote request.
     */
    ResponseListener callback = new StockCancelResponseHandler(EditStockWindow.this);
    /**
     * Passed to setResult when the back key is pressed.
     */
    int resultCode = 0;

    public void setPendingRefresh(boolean b) {
        pendingRefresh = b;
    }

    @Override
    public void refreshLayout() {
        // The flag is cleared only after the rebuild, so a rebuild happens at most once per
        // setPendingRefresh(true).
        if (pendingRefresh) {
            initViews();
            loadStockList();
            pendingRefresh = false;
        }
        super.refreshLayout();
    }

    @Override
    public void onPauseHook() {
        // Saves the current order before the window leaves the foreground, so a reorder is not
        // lost if the window is not resumed.
        releaseStocks();
        super.onPauseHook();

    }

    @Override
    public void onInit() {
        instance = EditStockWindow.this;
        skipDefaultInit = false;
        getIntent();
        // initViews must run first: it sets the content view, which loadStockList needs to find
        // R.id.listview, and it fills the stocks array that loadStockList reads.
        initViews();
        loadStockList();
        pageCode = 2800;
    }

    @Override
    public void onTeardown() {
        searchButton.setBackgroundResource(R.drawable.title_bar_search);
    }

    /**
     * Returns a new array one shorter, without the element at index; earlier elements keep their
     * positions and later ones shift down by one. For example, removing index 1 from [A,B,C] gives
     * [A,C]. A null array gives null, and an out-of-range index returns the same array unchanged.
     * A one-element array with index 0 gives null rather than an empty array.
     */
    SecurityCode[] removeStock(SecurityCode[] code, int index) {
        SecurityCode[] copyStock = null;
        if (code != null) {
            int length = code.length;
            if (index >= 0 && index < length) {
                if (length != 1) {
                    copyStock = new SecurityCode[length - 1];
                    for (int i = 0; i < copyStock.length; i++) {
                        if (i < index) {
                            copyStock[i] = code[i];
                        } else {
                            copyStock[i] = code[i + 1];
                        }
                    }
                }
            } else {
                copyStock = code;
            }

        }
        return copyStock;
    }

    protected void loadStockList() {
        int length = 0;
        // A null array is treated as empty, so every row gets zero cells and the list shows
        // nothing.
        if (stocks == null) {
            length = 0;
        } else {
            length = stocks.length;
        }
        listView = (XListView) findViewById(R.id.listview);

        GridModel model = new GridModel(3);

        Drawable icon = ImageUtil.toScaledDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.edit_normal),
                AppConfig.scaleDp(40), AppConfig.scaleDp(40));
        Drawable icon2 = ImageUtil.toScaledDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.edit_n_del),
                AppConfig.scaleDp(40), AppConfig.scaleDp(40));
        Drawable[] frozenIcons = new Drawable[] {icon, icon2};

        Drawable scrollNormal =
                ImageUtil.toScaledDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.edit_move),
                        AppConfig.scaleDp(40), AppConfig.scaleDp(40));
        Drawable scrollNormal2 =
                ImageUtil.toScaledDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.edit_del_word),
                        AppConfig.scaleDp(100), AppConfig.scaleDp(100));
        Drawable scrollNormal3 =
                ImageUtil.toScaledDrawable(BitmapFactory.decodeResource(getResources(), R.drawable.edit_move_hl),
                        AppConfig.scaleDp(40), AppConfig.scaleDp(40));

        Drawable[] scrollIcons = new Drawable[] {scrollNormal, scrollNormal2};
        // Three columns share AppConfig.totalCount. The frozen first column is twice the delete
        // icon's width. The last column is the scaled word image plus 40dp. The middle column gets
        // the rest. For example, with totalCount 720, a 40-pixel icon, a 100-pixel word image and
        // scaleDp(40) returning 40, the widths are 80, 500 and 140.
        int frozenLength = icon.getIntrinsicWidth() * 2;
        int icon2Length = scrollNormal2.getIntrinsicWidth() + AppConfig.scaleDp(40);
        int scrollLength = AppConfig.totalCount - frozenLength - icon2Length;

        // The grid is stored column by column. Each CellRow holds one kind of cell, with one entry
        // per stock: row 0 holds the delete icons, row 1 the names and row 2 the move handles.
        // Cell j in every row belongs to stocks[j].
        for (int i = 0; i < 3; i++) {
            CellRow row = new CellRow(length);

            for (int j = 0; j < length; j++) {
                switch (i) {
                    case 0:
                        DrawableCell delete = new DrawableCell();
                        row.alignment = Paint.Align.CENTER;
                        delete.frames = frozenIcons;
                        delete.normalIcon = null;
                        row.setCell(j, delete);
                        break;
                    case 1:
                        TextCell stockName = new TextCell();
                        row.alignment = Paint.Align.CENTER;
                        stockName.colSpan = 0xFF000000;
                        // A stock with an empty name gets it from StockCodeManager. The name is
                        // written back into stocks[j], so later rebuilds and the saved group keep
                        // it. If the lookup returns null, the name stays empty.
                        if (stocks[j].name.equals("")) {
                            StockCodeManager manager = StockCodeManager.getInstance();
                            String code2;
                            // market 4 codes are looked up with the market number prefixed
                            if (stocks[j].market == 4) {
                                // The int market is concatenated as decimal text, so market 4 with
                                // code "600000" looks up "4600000".
                                code2 = stocks[j].market + stocks[j].code;
                            } else {
                                code2 = stocks[j].code;
                            }
                            SecurityInfo info = manager.getStock(stocks[j].market, code2);
                            if (info != null) {
                                stocks[j].name = info.getExtra();
                            }

                        }
                        // Shown as name(code), or just (code) when no name was found.
                        stockName.text = stocks[j].name + "(" + stocks[j].code + ")";
                        row.setCell(j, stockName);
                        break;
                    case 2:
                        DrawableCell scroll = new DrawableCell();
                        row.alignment = Paint.Align.CENTER;
                        scroll.frames = scrollIcons;
                        scroll.normalIcon = scrollNormal3;
                        // The move handle uses a separate highlighted image for its normal state
                        // and the word image for its pressed state.
                        scroll.pressedIcon = scrollNormal2;

                        row.setCell(j, scroll);
                        break;
                    default:
                        break;
                }

            }
            model.addRow(row);

        }

        model.setColumnWidths(new int[] {frozenLength, scrollLength, icon2Length});
        // Marks grid positions 0 and 2 as frozen. By the widths above, these are the delete column
        // and the word-image column.
        model.setFrozen(new int[] {0, 2});

        listView.setShowCheckColumn(false);
        listView.setShowRowNumbers(false);
        listView.setData(model, null);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Android reports portrait as 1 and landscape as 2, so orientation becomes 0 in portrait
        // and 1 in landscape. initViews relies on the same value to hide the bottom button.
        orientation = newConfig.orientation - 1;
        StockCodeUtils.printDebug("orientation = " + String.valueOf(orientation));
        updateScreenMetrics();
        setupData();
        setupViews();
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            bottomButton2.setVisibility(View.VISIBLE);
        } else {
            bottomButton2.setVisibility(View.GONE);
        }
        // The grid is rebuilt after setupViews so that it uses the updated screen metrics in
        // AppConfig.totalCount.
        loadStockList();

        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void handleException(Exception e) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Saves the list before leaving, as in onPauseHook.
                releaseStocks();
                int size = AppConfig.items.size();
                if (size >= 2) {
                    // Takes the window just below this one in AppConfig.items. For example, with
                    // three windows it reads index 1. If that window is a MyStockWindow, it is
                    // flagged to sync.
                    BaseWindow window = (BaseWindow) AppConfig.items.elementAt((size - 1) - 1);
                    if (window != null) {
                        if (window instanceof MyStockWindow) {
                            ((MyStockWindow) window).setSyncing(true);
                        }
                    }
                }
                setResult(resultCode);
                break;
        }
        // The back key is always passed on to the base class after the work above.
        return super.onKeyDown(keyCode, event);
    }

    public void initViews() {
        setContentView(R.layout.editstock_layout);
        CustomTitle updateBar = (CustomTitle) findViewById(R.id.table_upbar);
        bottomButton2 = (BottomButton) findViewById(R.id.table_button);
        setTitle2("\u7f16\u8f91\u81ea\u9009\u80a1");
        searchButton = (ImageView) findViewById(R.id.search_button);
        searchButton.setImageResource(R.drawable.title_bar_plus);
        // Only in portrait (orientation 0) is the bottom button left visible.
        if (orientation != 0) {

            bottomButton2.setVisibility(View.GONE);
        }
        stocks = StockGroupStore.getInstance().loadGroup(0);
    }

    public static EditStockWindow findBottomButton() {
        return instance;
    }

    public void reorderStocks(int fromPos, int toPos) {
        // The store reorders the array passed in. Because the grid is rebuilt from that same
        // array, the new order appears on screen.
        StockGroupStore.getInstance().moveStock(stocks, fromPos, toPos, true);
        loadStockList();
    }

    public void confirmDelete(int pos, StockRemoveCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("\u5220\u9664\u81ea\u9009\u80a1\u5e76\u53d6\u6d88\u9884\u8b66");
        builder.setTitle("\u5220\u9664\u81ea\u9009\u80a1");
        // The position and the caller's callback go to the listener, which handles the actual
        // removal when the user confirms.
        builder.setPositiveButton("\u5220\u9664", new StockRemoveListener(this, callback, pos));
        builder.setNegativeButton("\u53d6\u6d88", new StockDialogDismissListener(this));
        dialog = builder.create();
        dialog.show();
        // Applied after show() to the stored dialog. Touching outside does not close it, so the
        // user has to pick one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void releaseStocks() {
        StockGroupStore.getInstance().saveGroup(stocks, 0);
        // After saving, the new list is pushed out through sendRequest.
        sendRequest(true);
    }

    /**
     * Requests a quote for stocks[index]. index must be a valid position in the array.
     */
    void fetchQuote(int index) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("uId", "" + com.gf.common.AppConfig.phoneNumber);
        map.put("code", stocks[index].code);
        Log.v("myStock: ", "" + stocks[index].market);
        // Market numbers become the short market names 1→sz, 2→sh, 8→hk and 4→ex. Any other value
        // adds no market entry.
        switch (stocks[index].market) {
            case 1:
                map.put("market", "sz");
                break;
            case 2:
                map.put("market", "sh");
                break;
            case 8:
                map.put("market", "hk");
                break;
            case 4:
                map.put("market", "ex");
                break;
        }
        // The URL path is phoneNumber/market/code. For example, a phone number 123, market 2 and
        // code 600000 give "123/sh/600000", appended to the base URL and path.
        String tag = com.gf.common.AppConfig.phoneNumber + "/" + map.get("market") + "/" + stocks[index].code;
        String stockUrl = NotificationConfig.quoteStockUrl + NotificationConfig.quoteStockPath + tag;
        HttpAdapter.getInstance(EditStockWindow.this).requestAsync(stockUrl, null, map, true, callback, null);
        // The progress indicator is shown while the request is in flight. The response is handled
        // by the callback field.
        showProgress(true);
    }
}
