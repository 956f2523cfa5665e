/*
 * Measures itself tall enough for every row and, on each touch-down over a row, picks a selector
 * whose rounded corners fit that row's place in the list.
 */
package com.gf.views.coustomviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import gf.king.app.R;

/**
 * 自定义圆角ListView
 * 
 */
public class CornerListView extends ListView {


	public CornerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CornerListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {

		case MotionEvent.ACTION_DOWN: {
			// 根据触摸的位置，给listView设置不同的Selector
			int x = (int) ev.getX();
			int y = (int) ev.getY();
			int itemPosition = pointToPosition(x, y);

			if (itemPosition == AdapterView.INVALID_POSITION) {
				break;
			} else {
				// With one row, position 0 is both first and last and gets the fully rounded
				// selector; with three rows, positions 0, 1 and 2 get top, square and bottom.
				if (itemPosition == 0) {
					if (itemPosition == (getAdapter().getCount() - 1)) {
						setSelector(R.drawable.gf_list_corner_round);
					} else {
						setSelector(R.drawable.gf_list_corner_round_top);
					}

				} else if (itemPosition == (getAdapter().getCount() - 1)) {
					setSelector(R.drawable.gf_list_corner_round_bottom);
				} else {
					setSelector(R.drawable.gf_list_corner_shape);
				}
			}
		}
			break;
		}

		return super.onInterceptTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 高度按全部列表项展开
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		// Under an unspecified height, ListView reports one row plus list padding and two fading
		// edges, so removing those leaves a row height; 40 px rows, 5 rows and 4 px of padding
		// give 204, taking every row to be as tall as the first.
		int mListSelectorHeight = getMeasuredHeight() - (getListPaddingTop() + getListPaddingBottom() + getVerticalFadingEdgeLength() * 2);
		int height = getListPaddingTop() + getListPaddingBottom();
		height = mListSelectorHeight * getCount() + height;
		setMeasuredDimension(getMeasuredWidth(), height);
	}
}
