/*
 * Bank–securities transfer record list screen. findBottomButton loads column titles and types from
 * resources, sets up the TradeList and sends op 2917 with the same six parameters QueryBankBalance
 * uses. The reply is parsed with parseSlotP and remapped through columnTypes. Two-letter codes in
 * the first remapped row are then replaced by readable type names before the list is filled, and
 * an empty reply shows a toast.
 */
package com.gf.control.trade.transfer;

import android.graphics.Color;

import com.gf.common.network.ResponseReader;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;
import com.gf.views.coustomviews.TradeList;

import gf.king.app.R;

/**
 * 转账查询
 */
public class TransferQuery extends BankTransferWindow {
    
    private String[] columnTitles;
    private TradeList tradeListView;
    private int[] columnTypes;
    
    private void findBottomButton() {
        setTitle2("银证转账查询");
        tradeListView = (TradeList) findViewById(R.id.klistview);
        columnTitles = getResources().getStringArray(R.array.BankTransferStr);
        columnTypes = getResources().getIntArray(R.array.BankTransferInt);
        tradeListView.setup(columnTitles, this, 0);
        // Six values in fixed order: "Z", prefix, an empty string, "0", stock name, and prefix
        // again.
        String[] params = new String[] {
                "Z",
                StockRecord.acquire().prefix,
                "",
                "0",
                StockRecord.acquire().stockName,
                StockRecord.acquire().prefix
        };
        request.sendOp2917(params, 2917, true, networkListener);
    }

    @Override
    public void onDataReceived(ResponseReader response) {
        super.onDataReceived(response);
        // Only 2917 replies fill the list; others go to super alone.
        if (response.header.mSFuncNo == 2917) {
        	StringGrid mf = request.parseSlotP(responseBody);            
            int colCount;
            if (mf == null) {
            	colCount = 0;
            } else {
            	colCount = mf.getCols();
            }

            // A null grid counts as zero columns and only shows the toast.
            if (colCount == 0) {
                showToast("无满足条件数据...");
            } else {
            	 String[][] rows = mf.remapRows(columnTypes);
                int[] colors = new int[colCount];
                for(int i = 0; i < colCount; i++)
                {
                	// Only row 0 is translated, one entry per column. For example, "CR" becomes
                	// the bank-to-securities label and "MM" the change-bank-password label. Codes
                	// not listed stay as received.
                	if("CR".equals(rows[0][i])){
                        rows[0][i] = "银行转证券";
                	}else if("QC".equals(rows[0][i])){
                        rows[0][i] = "证券转银行";
                	}else if("YE".equals(rows[0][i])){
                        rows[0][i] = "查询银行余额";
                	}else if("KH".equals(rows[0][i])){
                        rows[0][i] = "银行开户";
                	}else if("XH".equals(rows[0][i])){
                        rows[0][i] = "银行销户";
                	}else if("CZ".equals(rows[0][i])){
                        rows[0][i] = "冲正";
                	}else if("MM".equals(rows[0][i])){
                        rows[0][i] = "修改银行密码";
                	}

                    // Every column gets red, whatever its code.
                    colors[i] =  Color.RED;                    
                }
                
                int[] flags = new int[] {0, 0, 1, 0, 0, 0, 1, 0, 0};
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
