/*
 * Flattens a list of titled sub-adapters into one list where each section contributes a header row
 * followed by its own rows. Every position method walks the sections in order, subtracting each
 * section's size (rows plus one header) until the position falls inside one. Header rows get view
 * type 0 and are drawn by the subclass's getSectionView; section rows are delegated to the
 * section's adapter, with its view types shifted past those of earlier sections.
 */
package com.gf.views.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionedAdapter extends BaseAdapter {
	private List<AdapterSection> sections = new ArrayList<AdapterSection>();
	
	public void addSection(String caption, Adapter adapter) {
		sections.add(new AdapterSection(caption, adapter));
	}
	
	@Override
	public int getCount() {
		int count = 0;
		
		for (AdapterSection section : sections) {
			count += section.getAdapter().getCount() + 1;
		}
		
		return count;
	}
	
	@Override
	public Object getItem(int position) {
		for (AdapterSection section : sections) {
			if (position == 0)
				return section;
			
			int size = section.getAdapter().getCount() + 1;
			
			// With sections of 2 and 3 rows, position 4 skips the first section (size 3) to become
			// 1, which is row 0 of the second.
			if (position < size) {
				return section.getAdapter().getItem(position - 1);
			}
			
			position -= size;
		}
		
		return null;
	}
	
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public int getItemViewType(int position) {
		int type = 1;
		
		for (AdapterSection section : sections) {
			if (position == 0)
				return 0;
			
			int size = section.getAdapter().getCount() + 1;
			
			if (position < size) {
				return type + section.getAdapter().getItemViewType(position - 1);
			}
			
			position -= size;
			type += section.getAdapter().getViewTypeCount();
		}
		
		return -1;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		int index = 0;
		
		for (AdapterSection section : sections) {
			if (position == 0)
				return getSectionView(section.getTitle(), index, convertView, parent);
			
			int size = section.getAdapter().getCount() + 1;
			
			if (position < size) {
				return section.getAdapter().getView(position - 1, convertView, parent);
			}
			
			position -= size;
			index ++;
		}
		
		return null;
	}
	
	@Override
	public int getViewTypeCount() {
		int count = 1;
		
		for (AdapterSection section : sections) {
			count += section.getAdapter().getViewTypeCount();
		}
		
		return count;
	}
	
	protected abstract View getSectionView(String title, int index, View convertView, ViewGroup parent);
}
