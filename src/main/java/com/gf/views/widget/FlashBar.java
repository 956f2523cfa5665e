/*
 * Inflates one row of five texts (name, price, change, change rate, amount), all sized with
 * ChartStyle's number text size. Each showNextItem call copies the text and colour of one row from
 * AppConfig.tableData and AppConfig.tableColors into the five texts, then moves currentIndex on
 * and wraps it to 0. The inflated root is the only child and is stretched over the whole bar.
 */
package com.gf.views.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gf.control.BaseWindow;
import com.gf.views.AppConfig;
import com.gf.views.coustomviews.stockViews.ChartStyle;

import gf.king.app.R;

/**
 * Shows one row of AppConfig.tableData at a time and steps to the next row on each showNextItem
 * call.
 */
public class FlashBar extends LinearLayout{
	
	boolean flashing = false;

	private boolean autoFlash = true;

	private TextView nameText;
	private TextView priceText;
	private TextView changeText;
	private TextView changeRateText;
	private TextView amountText;
	/**
	 * Index of the row the next showNextItem call shows; it keeps its value between calls.
	 */
	private int currentIndex = 0;
	int pendingIndex;
	
	Runnable flashRunnable = new FlashBarRunnable(this);
	
	/**
	 * Created in the constructor, so it posts to the looper of the thread that built the view.
	 */
	Handler handler = new Handler();
	
	public FlashBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	
		
		LinearLayout rootView=(LinearLayout)(((BaseWindow)context).inflateView(R.layout.flash_item));
		addView(rootView);

		nameText=(TextView)rootView.findViewById(R.id.tv_name);
		priceText=(TextView)rootView.findViewById(R.id.tv_zxj);		
		
		
		changeText=(TextView)rootView.findViewById(R.id.tv_zd);
		changeRateText=(TextView)rootView.findViewById(R.id.tv_zdf);
		
		amountText=(TextView)rootView.findViewById(R.id.tv_amount);
		
		
		// setTextSize(float) takes the value in scaled pixels, so the same number is scaled for
		// the device.
		int textSize=ChartStyle.getNumberTextSize();
		nameText.setTextSize(textSize);
		priceText.setTextSize(textSize);
		changeText.setTextSize(textSize);
		changeRateText.setTextSize(textSize);
		amountText.setTextSize(textSize);
	}
	
	public void showNextItem() {
		try{
		if (AppConfig.tableData!=null) {
			// The index must fit both tableData and tableColors, and each row needs at least five
			// entries. Otherwise nothing changes and the index stays where it is.
			if (currentIndex<AppConfig.tableData.length && AppConfig.tableColors!=null && currentIndex<AppConfig.tableColors.length) {
				nameText.setText(AppConfig.tableData[currentIndex][0]);
				nameText.setTextColor(AppConfig.tableColors[currentIndex][0]);
				priceText.setText(AppConfig.tableData[currentIndex][1]);
				priceText.setTextColor(AppConfig.tableColors[currentIndex][1]);
				changeText.setText(AppConfig.tableData[currentIndex][2]);
				changeText.setTextColor(AppConfig.tableColors[currentIndex][2]);
				changeRateText.setText(AppConfig.tableData[currentIndex][3]);
				changeRateText.setTextColor(AppConfig.tableColors[currentIndex][3]);
				amountText.setText(AppConfig.tableData[currentIndex][4]);
				amountText.setTextColor(AppConfig.tableColors[currentIndex][4]);
				
				postInvalidate();
				
				currentIndex ++;
				// Wraps after the last row: with three rows, showing row 2 sets the index back to
				// 0.
				if (currentIndex >= AppConfig.tableData.length) {
					currentIndex = 0;
				}
				
				
				
			}
		}
		}catch(Exception e){
			// A failure, such as a short row, still advances the index, so that row is passed
			// over. A null table or an index past the end resets the index to 0.
			currentIndex ++;
			if (AppConfig.tableData==null || currentIndex >= AppConfig.tableData.length) {
				currentIndex = 0;
			}
			
		}
	}

	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		View child = getChildAt(0);
		if (child.getVisibility() != GONE) {
			child.layout(0, 0, getWidth(), getHeight());
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		View child = getChildAt(0);
		child.measure(widthMeasureSpec, heightMeasureSpec);
	}
	
	
}
