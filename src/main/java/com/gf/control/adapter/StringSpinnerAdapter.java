/*
 * Supplies a spinner with a fixed array of strings, drawing the closed spinner row and each
 * drop-down row from two different layouts. Both views paint a string red when it appears in the
 * history of the first entry of NxbWindow.fundItems and green otherwise. That list must therefore
 * hold a QueryResult at index 0 whenever a row is drawn.
 */
package com.gf.control.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.gf.control.trade.nxb.NxbWindow;
import com.gf.model.data.QueryResult;

import gf.king.app.R;

public class StringSpinnerAdapter extends ArrayAdapter 
{
	/**
	 * Backs getCount, getItem and both views; the superclass is given the same array, but these
	 * overrides read only this field.
	 */
	private String[] items;
	private Context context ;
	
	public StringSpinnerAdapter(Context context, int textViewResourceId, String[] buttons)
	{
		super(context, textViewResourceId, buttons);
		this.context = context;
		this.items = buttons;
	}
	
	public String itemAt(int index)
	{
		// Indexes the array directly, so an index outside 0..length-1 throws
		// ArrayIndexOutOfBoundsException.
		return this.items[index] ;
	}
	
	@Override
	public int getCount()
	{
		return items.length ;
	}
	
	@Override
	  public View getDropDownView(int position, View convertView,
	      ViewGroup parent) {
	    View row;
	    if (items == null) {
	      return null;
	    }
	    // A recycled row already holds the inflated layout, so only its text and color are
	    // refreshed.
	    if (null == convertView) {
	        row = LayoutInflater.from(context).inflate(R.layout.spinneradapterdropdown, null);
	      } else {
	        row = convertView;
	      }
	    CheckedTextView label = (CheckedTextView)row.findViewById(android.R.id.text1);
	    label.setText(items[position]);
	    label.setSelected(true);
	    
	    // For items {"A","B"} with only "B" in the history, row 0 turns green and row 1 red;
	    // getView applies the same test, so both views agree.
	    if(((QueryResult) NxbWindow.fundItems.get(0)).getHistory().contains(items[position]))
	    	label.setTextColor(context.getResources().getColor(R.color.red));
	    else
	    	label.setTextColor(context.getResources().getColor(R.color.green));

	    return row;
	  }
 
	  @Override
	  public Object getItem(int position) 
	  {
	    return itemAt(position);
	  }
   
	  @Override
	  public long getItemId(int position) {
	    return position;
	  }
 
	  @Override
	  public View getView(int position, View convertView, ViewGroup parent) 
	  {
	    View row;
	    if (items == null) {
	      return null;
	    }
	    if (null == convertView) {
	        row = LayoutInflater.from(context).inflate(R.layout.spinneradapter, null);
	    } else {
	      row = convertView;
	    }
	    TextView label = (TextView)row.findViewById(android.R.id.text1);
	    label.setText(items[position]);
	    label.setSelected(true);
	    if(((QueryResult) NxbWindow.fundItems.get(0)).getHistory().contains(items[position]))
	    	label.setTextColor(context.getResources().getColor(R.color.red));
	    else
	    	label.setTextColor(context.getResources().getColor(R.color.green));
	    
	    return row;
	  }
}
