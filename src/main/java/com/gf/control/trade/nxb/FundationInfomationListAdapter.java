/*
 * Feeds the owner's displayItems strings into a list view, rendering each as HTML in one text view
 * per row. getCount and getView read owner.displayItems on every call, so the adapter holds no
 * copy of the data.
 */
package com.gf.control.trade.nxb;

import android.content.Context;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import gf.king.app.R;

public class FundationInfomationListAdapter extends BaseAdapter {

    public FundationInfomationListAdapter(Nxb_FundationInfomation nxb_FundationInfomation, Context ctx) {
        owner = nxb_FundationInfomation;
        context = ctx;
    }
    @Override
    public int getCount() {
        return owner.displayItems.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the string, so callers get an Integer, not the
        // item text.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list supplies one; otherwise it inflates listview_simple
        // without a parent.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.listview_simple, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.textview1);
        textView.setText(Html.fromHtml(owner.displayItems.get(position)));
        // Scrolling movement lets text longer than the view be scrolled inside it, and the view is
        // marked selected on every bind.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setSelected(true);
        return convertView;
    }

    final Nxb_FundationInfomation owner;
    private Context context;
}
