/*
 * Each getView call builds a new row of two text views and does not reuse convertView. Taps become
 * handler messages that carry only the row position, under the bundle key selIndex or delIndex.
 * The handler decides what selecting or deleting means. The accounts list is kept as given, not
 * copied, so changes made by the caller show after the list is refreshed.
 */
package com.gf.control.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the remembered trade accounts under the login's account box: tapping the account sends
 * message 1 (selIndex), tapping its delete mark sends message 2 (delIndex) to the handler.
 */
public class AccountHistoryAdapter extends BaseAdapter {
	private final Context context;
	private final Handler handler;
	private final ArrayList accounts;

	public AccountHistoryAdapter(Context context, Handler handler, ArrayList accounts) {
		this.context = context;
		this.handler = handler;
		this.accounts = accounts;
	}

	@Override
	public int getCount() {
		return accounts.size();
	}

	@Override
	public Object getItem(int position) {
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Each row is built fresh, so each click listener captures the position that was current
		// when its row was made.
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		TextView account = new TextView(context);
		// String.valueOf shows a null entry as the text "null" instead of throwing.
		account.setText(String.valueOf(accounts.get(position)));
		account.setPadding(16, 16, 16, 16);
		account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send(1, "selIndex", position);
			}
		});
		// Width 0 with weight 1 lets the account text fill all the width the delete mark leaves.
		row.addView(account, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		TextView delete = new TextView(context);
		delete.setText("×");
		delete.setPadding(16, 16, 16, 16);
		delete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				send(2, "delIndex", position);
			}
		});
		row.addView(delete);
		return row;
	}

	/**
	 * Only the position travels, so the handler must read the same list before it changes. For
	 * example, tapping the delete mark of row 2 sends what 2 with delIndex 2.
	 */
	private void send(int what, String key, int position) {
		Message msg = handler.obtainMessage(what);
		Bundle data = new Bundle();
		data.putInt(key, position);
		msg.setData(data);
		handler.sendMessage(msg);
	}
}
