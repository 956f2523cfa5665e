/*
 * Pager that keeps a map from page position to the page object its adapter made, so
 * findViewFromObject can find the child view for a position by asking the adapter which child
 * belongs to that object. A flag turns swiping off by having both touch hooks report every event
 * as unhandled.
 */
package com.gf.views.widget.jazzyviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

/**
 * ViewPager that remembers the page object of each position and whose swiping can be switched
 * off while a chart on a page takes the touches.
 */
public class JazzyViewPager extends ViewPager {

	public enum TransitionEffect {
		Standard
	}

	private boolean pagingEnabled = true;
	private TransitionEffect effect = TransitionEffect.Standard;
	/**
	 * A later call for the same position replaces the stored object, and nothing here removes
	 * entries.
	 */
	private HashMap<Integer, Object> objects = new HashMap<Integer, Object>();

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(TransitionEffect effect) {
		this.effect = effect;
	}

	public void setPagingEnabled(boolean enabled) {
		this.pagingEnabled = enabled;
	}

	public void setObjectForPosition(Object obj, int position) {
		objects.put(Integer.valueOf(position), obj);
	}

	public View findViewFromObject(int position) {
		Object obj = objects.get(Integer.valueOf(position));
		if (obj == null) {
			return null;
		}
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			// An adapter must be set, because getAdapter() is used directly; null comes back when
			// no child matches the stored object.
			if (getAdapter().isViewFromObject(child, obj)) {
				return child;
			}
		}
		return null;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false while paging is off means the pager never intercepts, so touches go on
		// to the page's own children, such as a chart.
		return pagingEnabled ? super.onInterceptTouchEvent(event) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return pagingEnabled ? super.onTouchEvent(event) : false;
	}
}
