/*
 * Base screen for the bank transfer pages. It keeps each reply body in responseBody for subclasses
 * to parse after they call super, and it loads the account grid on first use. A 7909 reply is
 * cached in StockRecord and triggers onInit; an empty reply shows a toast and closes the screen.
 */
package com.gf.control.trade.transfer;

import android.os.Bundle;

import com.gf.common.network.ResponseReader;
import com.gf.control.trade.TradeWindow;
import com.gf.model.StringGrid;
import com.gf.model.config.StockRecord;

public class BankTransferWindow extends TradeWindow {

    protected byte[] responseBody;

    //接收到网络数据
    @Override
    public void onDataReceived(ResponseReader receivedData) {
        super.onDataReceived(receivedData);
        responseBody = receivedData.header.mBodyBuffer;
        if (receivedData.header.mSFuncNo == 7909) {
            StringGrid strGrid = request.parseSlotT(responseBody);
            int rowCount = (strGrid == null) ? 0 : strGrid.getCols();
            if (rowCount > 0) {
                // Transposing gives one row per account, which subclasses' setBankData index as
                // [account][column].
                String[][] nameGrid = strGrid.transpose(strGrid.getCells());
                StockRecord.acquire().matrix = nameGrid;
                onInit();
            } else {
                showToast("无可用的转账银行信息！");
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        trackingEnabled = true;
        hasPendingTask = true;
        super.onCreate(savedInstanceState);
        // When redirected to login, neither the request nor onInit happens here.
        if (!redirected) {
            // 银行信息未缓存时先请求，收到后再初始化
            if (StockRecord.acquire().matrix == null) {
                sendAccountRequest();
            } else {
                // With a cached grid, the subclass's onInit runs during creation and no request is
                // made.
                onInit();
            }
        }
    }
}
