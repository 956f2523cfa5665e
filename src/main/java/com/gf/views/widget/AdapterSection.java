/*
 * Pairs a section caption with the adapter that supplies that section's rows; both are fixed at
 * construction.
 */
package com.gf.views.widget;

import android.widget.Adapter;

public class AdapterSection {
	private String title;
	private Adapter adapter;

	public AdapterSection(String title, Adapter adapter) {
		this.title = title;
		this.adapter = adapter;
	}
	
	public String getTitle() {
		return this.title;
	}
	
	public Adapter getAdapter() {
		return this.adapter;
	}
}
