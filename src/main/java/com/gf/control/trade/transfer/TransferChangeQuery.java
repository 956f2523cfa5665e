/*
 * Fund transfer record list screen. onInit sets the list layout. findBottomButton loads column
 * titles and types from resources, sets up the TradeList and sends op 7953 for the current user
 * and stock account. onDataReceived parses the 7953 reply with parseSlotR, remaps its rows through
 * columnTypes and fills the list, or shows a toast when there are no records.
 */
package com.gf.control.trade.transfer;

import android.graphics.Color;

import com.gf.common.AppConfig;
import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.coustomviews.TradeList;

import gf.king.app.R;

/**
 * 资金划转查询
 */
public class TransferChangeQuery extends BankTransferWindow {
    
    private String[] columnTitles;
    private TradeList tradeListView;
    /**
     * Integer array from resources that remapRows uses to lay out the reply's fields as list rows.
     */
    private int[] columnTypes;
    
    private void findBottomButton() {
        setTitle2("资金划转查询");
        tradeListView = (TradeList) findViewById(R.id.klistview);
        columnTitles = getResources().getStringArray(R.array.BankTransferChangeStr);
        columnTypes = getResources().getIntArray(R.array.BankTransferChangeInt);
        tradeListView.setup(columnTitles, this, 0);
        // Eight values in fixed order: user id, stock name, a blank, prefix, suffix, then "0",
        // "30" and "0".
        String[] params = new String[] {AppConfig.userId,
                StockRecord.acquire().stockName,
                " ", StockRecord.acquire().prefix,
                StockRecord.acquire().suffix, "0", "30", "0"
        };
        request.sendOp7953(params, 7953, true, networkListener);
    }

    @Override
    public void onDataReceived(ResponseReader response) {
        super.onDataReceived(response);
        // Replies with other function numbers are handled only by super.
        if (response.header.mSFuncNo == 7953) {
        	StringGrid mf = request.parseSlotR(responseBody);
        	int colCount;
            if (mf == null) {
            	colCount = 0;
            } else {
            	colCount = mf.getCols();
            }

            // A null grid is treated as zero columns, so only the toast is shown.
            if (colCount == 0) {
                showToast("无满足条件数据...");
            } else {
            	 String[][] rows = mf.remapRows(columnTypes);
                // One colour per grid column as reported by getCols, all red, passed to setData as
                // a single-row colour table.
                int[] colors = new int[colCount];
                for(int i = 0; i < colCount; i++)
                {
                    colors[i] = Color.RED;
                }               
                int[] flags = new int[] {0, 1, 0, 0, 0, 1, 0, 0};
                tradeListView.setData(rows, new int[][] { colors }, flags, 2);
            }

        }
    }

    @Override
    public void onInit() {
        setContentView(R.layout.user_trade_listview);
        findBottomButton();
    }

}
