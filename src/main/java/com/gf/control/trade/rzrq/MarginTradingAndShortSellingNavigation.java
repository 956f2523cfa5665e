/*
 * Margin-trading menu screen. findBottomButton configures the inherited menu with three string
 * arrays, matching icon lists and one click listener per list. openMenuItem maps a menu item id to
 * the screen to open. Most ids start an activity with a mode_id extra that selects the variant
 * shown by the target. Ids with no case, such as 16, do nothing.
 */
package com.gf.control.trade.rzrq;

import android.os.Bundle;

import com.gf.control.trade.TradeNavigationMore;
import com.gf.control.trade.TradeRouter;
import com.gf.control.trade.rzrq.transfer.MoneyTransferNavigation;

import gf.king.app.R;

public class MarginTradingAndShortSellingNavigation extends TradeNavigationMore {
    /**
     * Ids 1–6 open the order screen with mode_id 0–5, and ids 9–15 open the query view with 0–6;
     * for example, id 11 gives mode 2. The other query ids use fixed modes 7–14. Id 22 opens the
     * collateral screen with mode 12, the same value id 24 sends to the query view.
     */
    void openMenuItem(int itemId) {
        Bundle ps = new Bundle();
        switch (itemId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                ps.putInt("mode_id", itemId - 1);
                startActivityWithBundle(MarginTradingAndShortSellingOrder.class, ps);
                break;
            // Id 17 starts the fund-transfer navigation without the bundle, so no mode_id is
            // passed.
            case 17:
                startActivity2(MoneyTransferNavigation.class);
                break;
            case 7:
                ps.putInt("mode_id", 0);
                startActivityWithBundle(MarginTradingAndShortSellingPayoff.class, ps);
                break;
            case 8:
                ps.putInt("mode_id", 1);
                startActivityWithBundle(MarginTradingAndShortSellingStockoff.class, ps);
                break;
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                ps.putInt("mode_id", itemId - 9);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;

            // Id 18 resets the shared trade state before reopening the trade entry.
            case 18:
                TradeRouter.resetTradeState();
                TradeRouter.openTrade(this);
                break;
            case 19:
                ps.putInt("mode_id", 9);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;
            case 20:
                ps.putInt("mode_id", 10);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;
            case 21:
                ps.putInt("mode_id", 11);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;

            case 22:
                ps.putInt("mode_id", 12);
                startActivityWithBundle(MarginTradingAndShortSellingMortgage.class, ps);//划转
                break;
            case 23:
                ps.putInt("mode_id", 13);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;

            case 24:
                ps.putInt("mode_id", 12);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;
            case 25:
                ps.putInt("mode_id", 0);
                startActivityWithBundle(MarginTradingAndShortSellingSetDegree.class, ps);
                break;
            case 26:
                ps.putInt("mode_id", 14);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;
            case 27:
                ps.putInt("mode_id", 8);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;
            case 28:
                ps.putInt("mode_id", 7);
                startActivityWithBundle(MarginTradingAndShortSellingQueryView.class, ps);
                break;
        }
    }

    @Override
    public void findBottomButton() {
        // The title, menu arrays, icons and listeners are assigned after the base setup, so any
        // value it gave these fields is overwritten.
        super.findBottomButton();
        setTitle2("融资融券");
        // Three menu arrays; checkedStates below holds three icon arrays of 11, 2 and 12 entries
        // in the same order. Some icons repeat: rzrq5, rzrq16 and rzrq17.
        this.itemArrayIds = new int[]{R.array.DebtMenuList, R.array.DebtMenuList1, R.array.DebtMenuList2};
        this.checkedStates = new int[][]{{
                R.drawable.icon_rzrq1, R.drawable.icon_rzrq2, R.drawable.icon_rzrq3, R.drawable.icon_rzrq4,
                R.drawable.icon_rzrq5, R.drawable.icon_rzrq6, R.drawable.icon_rzrq7, R.drawable.icon_rzrq8,
                R.drawable.icon_rzrq5, R.drawable.icon_rzrq10, R.drawable.icon_rzrq11
        }, {
                R.drawable.icon_rzrq12, R.drawable.icon_rzrq13
        }, {
                R.drawable.icon_rzrq15, R.drawable.icon_rzrq16, R.drawable.icon_rzrq17, R.drawable.icon_rzrq18,
                R.drawable.icon_rzrq19, R.drawable.icon_rzrq20, R.drawable.icon_rzrq21, R.drawable.icon_rzrq22,
                R.drawable.icon_rzrq23, R.drawable.icon_rzrq16, R.drawable.icon_rzrq17, R.drawable.icon_exit
        }};
        // Each of the three lists gets its own listener, and each listener is built with this
        // screen.
        this.listContentClickListener = new NavigationMenuListener(this);
        this.listContent1ClickListener = new NavigationSubMenuListener(this);
        this.listContent2ClickListener = new NavigationThirdMenuListener(this);
    }
}
