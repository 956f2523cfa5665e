/*
 * A menu screen with three checkable lists, each filled from a string-array resource and sized
 * with AppConfig.setListViewHeight. onInit reads the Intent extras, runs the findBottomButton
 * hook, then builds the lists one after another from itemArrayIds, checkedStates and the three
 * click listeners. These fields start null, so the hook or code that runs earlier has to set them.
 */
package com.gf.control.trade;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gf.common.AppConfig;
import com.gf.control.adapter.CheckableListAdapter;

import gf.king.app.R;

public class TradeNavigationMore extends TradeWindow {

    protected String title;
    protected String code;
    protected String[] listItems;
    protected String[] listIds;
    public int modeId;

    /**
     * Resource ids of the three string arrays. onInit reads indexes 0 to 2, so this needs at least
     * three entries before the lists are built.
     */
    protected int[] itemArrayIds = null;
    /**
     * One state array per list, each passed to its CheckableListAdapter; all three start null.
     */
    protected int[][] checkedStates = {null, null, null};

    /**
     * Each list gets its listener as it stands when onInit runs, so one left null leaves that list
     * without an item listener.
     */
    protected AdapterView.OnItemClickListener listContentClickListener;
    protected AdapterView.OnItemClickListener listContent1ClickListener;
    protected AdapterView.OnItemClickListener listContent2ClickListener;

    /**
     * onResult and handleException pass straight to TradeWindow's empty versions.
     */
    @Override
    public void onResult(int arg, Bundle bundle) {
        super.onResult(arg, bundle);
    }

    @Override
    public void handleException(Exception exception) {
        super.handleException(exception);
    }

    @Override
    public void onInit() {

        // super.onInit is TradeWindow's empty hook, and the layout is set here before any
        // findViewById below.
        super.onInit();
        setContentView(R.layout.user_list_3);

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            modeId = extras.getInt("mode_id");
            title = extras.getString("title");
            code = extras.getString("code");
            listItems = extras.getStringArray("list_items");
            listIds = extras.getStringArray("list_ids");
        }
        // Runs before the lists are built, so an override can fill itemArrayIds, checkedStates and
        // the listeners in time.
        findBottomButton();

        ListView listContent = (ListView) this.findViewById(R.id.list_content);
        listContent.setEnabled(true);
        listContent.setClickable(true);
        listContent.setOnItemClickListener(this.listContentClickListener);

        // Replaces any list_items array taken from the extras with the first resource array.
        this.listItems = this.getResources().getStringArray(this.itemArrayIds[0]);
        CheckableListAdapter adapter = new CheckableListAdapter(this, this.listItems, this.checkedStates[0]);
        listContent.setAdapter(adapter);
        listContent.setDivider(null);
        AppConfig.setListViewHeight(listContent);

        ListView listContent1 = (ListView) this.findViewById(R.id.list_content1);
        listContent1.setEnabled(true);
        listContent1.setClickable(true);
        listContent1.setOnItemClickListener(this.listContent1ClickListener);
        String[] list1Items = this.getResources().getStringArray(this.itemArrayIds[1]);
        CheckableListAdapter adapter1 = new CheckableListAdapter(this, list1Items, this.checkedStates[1]);
        listContent1.setAdapter(adapter1);
        listContent1.setDivider(null);
        AppConfig.setListViewHeight(listContent1);

        ListView listContent2 = (ListView) this.findViewById(R.id.list_content2);
        listContent2.setEnabled(true);
        listContent2.setClickable(true);
        listContent2.setOnItemClickListener(this.listContent2ClickListener);
        String[] list2Items = this.getResources().getStringArray(this.itemArrayIds[2]);
        CheckableListAdapter adapter2 = new CheckableListAdapter(this, list2Items, this.checkedStates[2]);
        listContent2.setAdapter(adapter2);
        listContent2.setDivider(null);
        AppConfig.setListViewHeight(listContent2);

    }

    @Override
    public void onTeardown() {
        super.onTeardown();
    }

    public void findBottomButton() {
    }
}
