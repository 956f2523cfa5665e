/*
 * Lists EntrustOrder entries, and each row shows a buy or sell icon, the formatted report time,
 * the stock name and code, the price, the amount and a cancel button. Every cancel button reports
 * its click to the Context passed in, which must implement View.OnClickListener. Each button
 * carries its current position as its tag, so that listener can tell which order was pressed.
 */
package com.gf.control.adapter.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.registry.EntrustOrder;
import com.gf.control.trade.hkstock.export.TradeRequestUtil;
import gf.king.app.R;

import java.util.List;

public class EntrustAdapter extends BaseAdapter
{
	private List items;
	private LayoutInflater inflater;
	private int selected = -1;
	/**
	 * Kept so each inflated row's cancel button can use it as the click listener.
	 */
	private Context context;

	public EntrustAdapter(Context context, List list)
	{
		this.context = context;
		items = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		EntrustOrder obj = (EntrustOrder) items.get(position);
		EntrustHolder holder;
		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.trade_entrust_list_item, null);
			holder = new EntrustHolder();
			holder.modeIcon = (ImageView) convertView.findViewById(R.id.iv_mode);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_date);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_stock_name);
			holder.codeView = (TextView) convertView.findViewById(R.id.tv_stock_code);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
			holder.unitView = (TextView) convertView.findViewById(R.id.tv_unit);
			holder.amountView = (TextView) convertView.findViewById(R.id.tv_amount);
			holder.cancelButton = (Button) convertView.findViewById(R.id.btn_cancel);
			// Attached once per inflated row; the cast throws ClassCastException if the context is
			// not a View.OnClickListener.
			holder.cancelButton.setOnClickListener((View.OnClickListener) context);
			convertView.setTag(R.id.layout_entrust_info, holder);
		}
		else
		{
			holder = (EntrustHolder) convertView.getTag(R.id.layout_entrust_info);
		}
		// Set on every call, outside the inflate branch, because a recycled row's button would
		// otherwise keep the position of the row it showed before.
		holder.cancelButton.setTag(position);
		if (obj != null)
		{
			// "1" marks a buy order
			if ("1".equals(obj.getEntrustBs()))
			{
				// Each bound row sets both icon and price color, one pair for buy and another for
				// sell, so a recycled row never keeps the other side's look.
				holder.modeIcon.setImageResource(R.drawable.icon_buy);
				holder.priceView.setTextColor(0xFFE2683C);
			}
			else
			{
				holder.modeIcon.setImageResource(R.drawable.icon_sale);
				holder.priceView.setTextColor(0xFF356FD8);
			}
			// The raw report time goes through TradeRequestUtil.formatTime before it is shown.
			String date=TradeRequestUtil.formatTime(obj.getReportTime());
			holder.dateView.setText(date);
			holder.nameView.setText(obj.getStockName());
			holder.codeView.setText(obj.getStockCode());
			holder.priceView.setText(obj.getEntrustPrice());
			// The unit label is the same fixed text for every order.
			holder.unitView.setText("HKD");
			holder.amountView.setText(obj.getEntrustAmount());
		}
		return convertView;
	}
}
