/*
 * A menu screen with a single list. onInit reads the mode, title, code and list arrays from the
 * launching Intent, inflates user_list, wires the back button and the list, and then calls the
 * findBottomButton hook. Row clicks go to a TradeNavigationItemClick built with this screen.
 * onItemSelected and findBottomButton are empty hooks.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gf.c.send.TradePacketCodec;

import gf.king.app.R;

public class TradeNavigation extends TradeWindow {

    protected int modeId;
    protected String title;
    protected String code;
    protected String[] listItems;
    protected String[] listIds;
    protected ListView listView;
    TradePacketCodec request2;

    /**
     * Built during field setup, before onInit runs, and attached to the list there.
     */
    AdapterView.OnItemClickListener itemClickListener = new TradeNavigationItemClick(this);

    public void onItemSelected(int idx) {
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    @Override
    public void onInit() {
        request2 = new TradePacketCodec();
        Bundle extras = this.getIntent().getExtras();
        // Missing extras leave every field at its default, so title can be null when it is passed
        // to setTitle2.
        if (extras != null) {
            modeId = extras.getInt("mode_id");
            title = extras.getString("title");
            code = extras.getString("code");
            listItems = extras.getStringArray("list_items");
            listIds = extras.getStringArray("list_ids");
        }
        setContentView(R.layout.user_list);
        setTitle2(title);
        findViewById(R.id.back_button).setOnClickListener(new TradeNavigationCloseListener(this));
        this.listView = (ListView) findViewById(R.id.list_content);
        this.listView.setEnabled(true);
        this.listView.setClickable(true);
        this.listView.setOnItemClickListener(itemClickListener);
        this.listView.setDivider(null);
        // Called last, after listView is wired, so an override can use the list.
        findBottomButton();
    }

    public void findBottomButton() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                this.finish();
                break;
        }

        // Back finishes the screen. Every key, back included, returns false without reaching the
        // superclass handler.
        return false;
    }
}
