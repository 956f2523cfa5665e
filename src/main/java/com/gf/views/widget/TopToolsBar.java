/*
 * Title bar that inflates the topmenu layout into itself when constructed, keeps the title text
 * view, and wires the search and back buttons to TopToolsBarSearchListener and
 * TopToolsBarCloseListener, each given this bar.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import gf.king.app.R;

/**
 * 顶部菜单条
 * 
 */
public class TopToolsBar extends LinearLayout {
	Context context;
	private TextView titleView;// 标题名称

	public TopToolsBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		initView();
	}

	/**
	 * 初始化顶部菜单条
	 */
	private void initView() {
		LayoutInflater.from(this.context).inflate(R.layout.topmenu, this);
		titleView = (TextView) findViewById(R.id.title);
		findViewById(R.id.top_serch).setOnClickListener(
				new TopToolsBarSearchListener(this));
		findViewById(R.id.back_button).setOnClickListener(
				new TopToolsBarCloseListener(this));
	}
}
