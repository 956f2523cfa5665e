/*
 * setData marks each result as in my stocks or not by checking it against group 0 from
 * StockGroupStore. getView builds a row of three children only when no row is reused, then fills
 * the code, the extra text and the toggle image from that row's SecurityInfo. The toggle is tagged
 * with the SecurityInfo so it can be matched to its stock.
 */
package com.gf.control.adapter;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gf.control.quotations.SearchStockWindow;
import com.gf.model.codec.SecurityCode;
import com.gf.model.codec.SecurityInfo;
import com.gf.views.AppConfig;
import com.gf.views.tools.StockGroupStore;
import com.gf.views.widget.ImgView;

import gf.king.app.R;

/**
 * Rows of the stock search: code, name and the my-stock toggle (ImgView, tagged with the row's
 * SecurityInfo; its flag is set when the stock is in group 0).
 */
public class SearchResultAdapter extends BaseAdapter {

	private final SearchStockWindow window;
	private SecurityInfo[] data = new SecurityInfo[0];

	public SearchResultAdapter(SearchStockWindow window) {
		this.window = window;
	}

	public void setData(SecurityInfo[] results) {
		// Null results become an empty array, so getCount returns 0 instead of throwing.
		data = results == null ? new SecurityInfo[0] : results;
		SecurityCode[] group = StockGroupStore.getInstance().loadGroup(0);
		for (int i = 0; i < data.length; i++) {
			boolean mine = false;
			for (int j = 0; group != null && j < group.length; j++) {
				// An entry counts only if it is not flagged and both market and code match. For
				// example, an unflagged entry with market 1 and code "600000" marks a result whose
				// type is 1 and code is "600000".
				if (!group[j].flagged && group[j].market == data[i].getType()
						&& group[j].code.equals(data[i].getCode())) {
					mine = true;
				}
			}
			// The flag is written into the caller's SecurityInfo objects, because the array is
			// kept, not copied.
			data[i].setFlag(mine);
		}
	}

	@Override
	public int getCount() {
		return data.length;
	}

	@Override
	public Object getItem(int position) {
		return data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A reused row must keep the child order code, name, toggle, because the getChildAt(0),
		// (1) and (2) lookups below depend on it.
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			row = new LinearLayout(window);
			row.setOrientation(LinearLayout.HORIZONTAL);
			row.setGravity(Gravity.CENTER_VERTICAL);
			int pad = AppConfig.scaleDp(10);
			row.setPadding(pad, pad, pad, pad);
			TextView code = new TextView(window);
			code.setTextColor(window.getResources().getColor(R.color.search_text_add));
			row.addView(code, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			TextView name = new TextView(window);
			name.setTextColor(window.getResources().getColor(R.color.search_text_sub));
			row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
			row.addView(new ImgView(window, null), new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		}
		SecurityInfo info = data[position];
		((TextView) row.getChildAt(0)).setText(info.getCode());
		((TextView) row.getChildAt(1)).setText(info.getExtra());
		ImgView toggle = (ImgView) row.getChildAt(2);
		toggle.setTag(info);
		// item_has shows for a stock already in group 0, item_add for any other.
		toggle.setImageResource(info.isFlag() ? R.drawable.item_has : R.drawable.item_add);
		return row;
	}
}
