/*
 * Maps a tap in FundationList's sectioned list back to a fund row and opens FundationInfomation
 * with that row's details. List positions count one header per group followed by the group's rows,
 * in groupedItems order. The loop therefore subtracts each group's span until the position falls
 * inside a group. Taps on a header, or past the last group, open nothing.
 */
package com.gf.control.trade.fund;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class FundationItemClickListener implements AdapterView.OnItemClickListener {

		final FundationList itemListScreen;
		FundationItemClickListener(FundationList itemListScreen) {
			this.itemListScreen = itemListScreen;
		}
		
		@Override
		public void onItemClick(AdapterView parent, View v, int position,
				long id) {
			
			// Example with groups of 2 and 3 rows: position 1 maps to row 0 of group 0. Position 3
			// leaves 0 after group 0 and lands on the second header. Position 4 leaves 1 and maps
			// to row 0 of group 1.
			for(int i = 0;itemListScreen.groupedItems != null && i < itemListScreen.groupedItems.size();i++){
				ArrayList temp = (ArrayList)itemListScreen.groupedItems.get(i);
				if(position == 0)
					break;
				
				// each group takes its section header plus its items
				if((position - (temp.size() + 1)) >= 0){
					position -= (temp.size()+1);
				} else {
					// Here the position lies between 1 and temp.size(), so removing the header
					// gives the row index and the modulo leaves it unchanged.
					position = (position -1)%(temp.size());
					
					// These labels pair by index with infos below, so the two arrays must keep the
					// same length and order.
					String[] titles = {
							"基金公司:      ",
							"T-1日净值:     ",
							"总份额:       ",
							"基金状态:      ",
							"基金类型:      ",
							"风险等级:      ",
							"证券面值:      ",
							"最高募集金额:     ",
							"收费类别:      ",
							"个人最低认购金额:  ",
							"个人最低申购金额:  ",
							"个人最少追加:    ",
							"最小赎回份数:    ",
							"最小定投金额:    ",
							"个人首次最低申购金额:",
							"个人首次最低认购金额:",
							"最低持有份额:     ",
							"机构最少投资:    ",
							"机构最少追加:    ",
							"机构首次购入最低金额:"};
					
					
					// Each entry takes a fixed field of the row, so every row needs at least 33
					// fields or this throws.
					String[] infos = {
							((String[])temp.get(position))[1],
							((String[])temp.get(position))[4],
							((String[])temp.get(position))[15],
							((String[])temp.get(position))[6],
							((String[])temp.get(position))[18],
							((String[])temp.get(position))[21],
							((String[])temp.get(position))[30],
							((String[])temp.get(position))[25],
							((String[])temp.get(position))[12],
							((String[])temp.get(position))[7],
							((String[])temp.get(position))[32],
							((String[])temp.get(position))[8],
							((String[])temp.get(position))[13],
							((String[])temp.get(position))[24],
							((String[])temp.get(position))[26],
							((String[])temp.get(position))[28],
							((String[])temp.get(position))[29],
							((String[])temp.get(position))[9],
							((String[])temp.get(position))[10],
							((String[])temp.get(position))[31]
					};
					
					Bundle bundle = new Bundle();
					// The list's own mode is passed on unchanged as mode_id.
					bundle.putInt("mode_id",itemListScreen.mode);
					bundle.putString("fundationcode", ((String[])temp.get(position))[2]);
					bundle.putStringArray("fundationinfo", infos);
					bundle.putString("fundationname", ((String[])temp.get(position))[3]);
					bundle.putStringArray("titles", titles);
					
					itemListScreen.startActivityWithBundle(FundationInfomation.class, bundle);
					break;
				}
				
			}
			
		}

}
