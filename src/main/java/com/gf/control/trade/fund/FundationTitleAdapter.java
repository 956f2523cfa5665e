/*
 * Draws each section header of FundationList as a TextView holding the section string, which is
 * the group's field 17 name. A recycled header view is reused instead of inflating a new one.
 */
package com.gf.control.trade.fund;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gf.views.widget.SectionedAdapter;

import gf.king.app.R;

class FundationTitleAdapter extends SectionedAdapter{
	
	final FundationList listScreen;
	FundationTitleAdapter(FundationList listScreen) {
			this.listScreen = listScreen;
		}

	@Override
	protected View getSectionView(String section, int section_index, View convertView, ViewGroup parent) {

		TextView title;
		if(convertView == null){
			LayoutInflater inflater = listScreen.getLayoutInflater();
			title = (TextView) inflater.inflate(R.layout.user_title, null);
		} else {
			// The cast requires every recycled view passed in here to be a header TextView made by
			// this method.
			title =(TextView)convertView;
		}
		
		title.setText(section);

		return title;
	}


}
