/*
 * Menu screen for the leveraged fund trade section. findBottomButton fills the inherited menu
 * setup with three menu lists, their icons and their click listeners, and onMenuSelected turns a
 * selected position into a screen launch. Most query entries open the same Nxb_query screen and
 * differ only in the mode_id put into the bundle. Position 11 first asks for a calculation formula
 * in a dialog, and position 19 opens a web page built from string resources.
 */
package com.gf.control.trade.nxb;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import com.gf.control.trade.TradeNavigationMore;
import com.gf.control.trade.TradeRouter;
import com.gf.control.webview.CommonWebView;

import gf.king.app.R;

/**
 * 基金样板实现类
 */
public class NxbNavigation extends TradeNavigationMore {
    /**
     * Default calculate_way for the position 11 query; it is put into the bundle before the dialog
     * is shown, so pressing OK without picking still carries a value.
     */
    String defaultMode = "0";

    /**
     * Positions 0 and 1, and any value above 19, match no case, so nothing happens for them. A new
     * Bundle is built on each call, so extras from one selection never carry into the next.
     */
    void onMenuSelected(int position) {
        Bundle bundle = new Bundle();
        switch (position) {
            case 2:// 申购
                startActivityWithBundle(Nxb_KFundSGHandler.class, bundle);
                break;
            case 3:// 赎回
                bundle.putInt("mode_id", 0);
                startActivityWithBundle(Nxb_KFundRansomHandler.class, bundle);
                break;
            case 4:// 行权
                startActivity2(Nxb_xcr.class);
                break;
            case 5:// 单向交易
            	startActivity2(Nxb_danxiangWT.class);
            	break;
            case 6:// 双向交易
            	startActivity2(Nxb_shuangxiangWT.class);
                break;
            // Positions 7 to 10 and 12 to 15 all open Nxb_query, and mode_id picks the query. For
            // example, position 9 sends mode_id 2 and position 12 sends mode_id 5, because mode_id
            // 4 is taken by position 11.
            case 7:
                bundle.putInt("mode_id", 0);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 8:
                bundle.putInt("mode_id", 1);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 9:
                bundle.putInt("mode_id", 2);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 10:
                bundle.putInt("mode_id", 3);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 11:// 先选择计算公式再查询
                bundle.putInt("mode_id", 4);
                // The preselected item 0 holds unless the user taps another choice.
                bundle.putString("calculate_way", defaultMode);

                // The choice listener and the OK listener receive the same bundle object, so
                // whatever the choice listener writes into it is what the OK listener sees; Cancel
                // receives only the activity.
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.alert_dialog_icon)
                        .setTitle("计算公式")
                        .setSingleChoiceItems(R.array.nxb_search_calculate_way, 0, new NxbNavigationWayDialogListener(this, bundle))
                        .setPositiveButton(R.string.alert_dialog_ok, new NxbNavigationQueryDialogListener(this, bundle))
                        .setNegativeButton(R.string.alert_dialog_cancel, new NxbNavigationNoopDialogListener(this))
                        .create().show();
                break;
            case 12:
                bundle.putInt("mode_id", 5);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 13:
                bundle.putInt("mode_id", 6);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 14:
                bundle.putInt("mode_id", 7);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 15:
                bundle.putInt("mode_id", 8);
                startActivityWithBundle(Nxb_query.class, bundle);
                break;
            case 16:
                // These two calls stay in this order: resetTradeState runs before openTrade is
                // given this activity.
                TradeRouter.resetTradeState();
                TradeRouter.openTrade(this);
                break;
            case 17://此处为双向行权
                startActivity2(Nxb_xcr_Both.class);
                break;
            case 18://母基金分拆
                startActivity2(Nxb_ShareSplit.class);
                break;
            case 19://说明
                // The page address and title come from string resources and reach CommonWebView as
                // the url and title extras.
                Resources resources = this.getResources();
                String url = resources.getString(R.string.instructions_nxb_url);
                String title = resources.getString(R.string.instructions_nxb_title);

                Intent intent = new Intent();
                intent.setClass(this, CommonWebView.class);

                intent.putExtra("url", url);
                intent.putExtra("title", title);

                startActivity(intent);
                break;

        }
    }

    @Override
    public void findBottomButton() {
        // The base setup runs first, so the fields assigned after it replace any values it gave to
        // the title, menu lists, icons and listeners.
        super.findBottomButton();
        setTitle2("多空杠杆");
        this.itemArrayIds = new int[]{R.array.NXBMenuList, R.array.NXBMenuList1, R.array.NXBMenuList2};
        // Icon ids for each list: eight for the first and five each for the second and third. The
        // inner arrays follow the same order as itemArrayIds.
        this.checkedStates = new int[][]{
                new int[]{R.drawable.icon_fund5, R.drawable.icon_fund6, R.drawable.icon_fund8,
                        R.drawable.icon_fund7, R.drawable.icon_fund9, R.drawable.icon_rzrq5, R.drawable.icon_fund9, R.drawable.icon_xjb5},
                new int[]{R.drawable.icon_rzrq16, R.drawable.icon_rzrq18, R.drawable.icon_rzrq17,
                        R.drawable.icon_rzrq15, R.drawable.icon_rzrq12},
                new int[]{R.drawable.icon_xjb5, R.drawable.icon_xjb3, R.drawable.icon_fund3,
                        R.drawable.icon_exit, R.drawable.icon_fund1}
        };
        // One listener for each of the three lists, each built with this activity.
        this.listContentClickListener = new NxbMenuClickListener(this);
        this.listContent1ClickListener = new NxbSubMenuClickListener(this);
        this.listContent2ClickListener = new NxbMenuItemClickListener(this);
    }
}
