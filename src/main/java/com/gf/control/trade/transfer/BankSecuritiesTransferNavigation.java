/*
 * Shows the transfer menu from the transfermenu string array and opens the screen for the chosen
 * entry. Positions 0 and 1 open BankSecuritiesTransfer with mode_id set to the position, so 0
 * means bank to securities. Positions 2 to 5 open the depository transfer, the balance query and
 * two query screens.
 */
package com.gf.control.trade.transfer;

import android.os.Bundle;

import com.gf.common.AppConfig;
import com.gf.control.adapter.CheckableListAdapter;
import com.gf.control.trade.TradeNavigation;

import gf.king.app.R;

public class BankSecuritiesTransferNavigation extends TradeNavigation {

    boolean fromWebTradeCenter = false;

    @Override
    public void onItemSelected(int position) {
        super.onItemSelected(position);
        Bundle bundle = new Bundle();
        bundle.putBoolean("formWebTradeCenter", fromWebTradeCenter);
        // When the menu was opened from the web trade center, entries 0 to 3 close it after
        // starting the next screen, while entries 4 and 5 leave it open. Only entries 0 to 2
        // receive the bundle carrying that flag.
        switch (position) {
            case 0://银行转证券(转入)
            case 1://证券转银行(转出)
                bundle.putInt("mode_id", position);
                startActivityWithBundle(BankSecuritiesTransfer.class, bundle);
                if (fromWebTradeCenter == true) this.finish();
                break;
            case 2://多存管资金调拨
                startActivityWithBundle(BankDepositoryTransfer.class, bundle);
                if (fromWebTradeCenter == true) this.finish();
                break;
            case 3://查询银行余额
                startActivity2(QueryBankBalance.class);
                if (fromWebTradeCenter == true) this.finish();
                break;
            case 4:
                startActivity2(TransferQuery.class);
                break;
            case 5:
                startActivity2(TransferChangeQuery.class);
                break;
        }
    }

    @Override
    public void findBottomButton() {
        super.findBottomButton();
        setTitle2("银证转账");
        listItems = getResources().getStringArray(R.array.transfermenu);//listItems=银证转账的stringlist
        listView.setAdapter(new CheckableListAdapter(this, listItems, null));
        AppConfig.setListViewHeight(listView);
        if (getIntent() != null) {
            fromWebTradeCenter = getIntent().getBooleanExtra("formWebTradeCenter", false);
        }
    }
}
