/*
 * List adapter for the custom page editor. Each row shows a page title and a checkbox that is
 * checked when the page's select flag equals "1". Toggling the box writes "1" or "0" back into the
 * shared items list, the same list the handler passes in from the editor and the save thread later
 * copies and stores.
 */
package com.gf.control;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gf.views.coustomviews.CustomPage;

import gf.king.app.R;

import java.util.ArrayList;

class CustomPageAdapter extends BaseAdapter{

	final CustomPageEdit editor;
	private Context context;
	/**
	 * Raw list of CustomPage objects; getView and the check listener cast each element.
	 */
	ArrayList items;
	private LayoutInflater inflater = null;

	public CustomPageAdapter(CustomPageEdit editor, Context context,
                             ArrayList items) {
		this.editor = editor;
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		CustomPageItemHolder holder;
		// View holder pattern: child lookups happen once per inflated row, and recycled rows get
		// their holder back from the view tag.
		if (convertView == null) {
			holder = new CustomPageItemHolder(this);
			convertView = inflater.inflate(R.layout.custom_page_edit_item, null);
			holder.label = (TextView) convertView.findViewById(R.id.item_tv);
			holder.checkBox = (CheckBox) convertView.findViewById(R.id.item_cb);
			convertView.setTag(holder);
		} else {
			holder = (CustomPageItemHolder) convertView.getTag();
		}
		// A reused row must write to the page it shows now.
		holder.checkBox
				.setOnCheckedChangeListener(new CustomPageCheckListener(this, position));
		holder.label.setText(((CustomPage) items.get(position)).getTitle());
		// Any flag other than "1", including "0", leaves the box unchecked; a null flag makes
		// equals throw here.
		boolean b = ((CustomPage) items.get(position)).getSelectFlag().equals(
				"1");
		// The listener is attached before setChecked, so this call can fire it. It then writes
		// back the flag just read, for example "1" stays "1".
		holder.checkBox.setChecked(b);
		return convertView;
	}

}
