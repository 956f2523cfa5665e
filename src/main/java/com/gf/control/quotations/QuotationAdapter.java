/*
 * Feeds a prepared list of page views to a JazzyViewPager. Each view is added on demand and
 * registered with the pager by position, so destroyItem can find it again.
 */
package com.gf.control.quotations;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.gf.views.widget.jazzyviewpager.JazzyViewPager;
import com.gf.views.widget.jazzyviewpager.OutlineContainer;

import java.util.List;

/**
 * 主菜单Tab
 */
public class QuotationAdapter extends PagerAdapter {
	private List views;
	private JazzyViewPager viewPager;

	public QuotationAdapter(List views, JazzyViewPager vp) {
		this.views = views;
		this.viewPager = vp;
	}

	@Override
	public void destroyItem(ViewGroup container, int arg1, Object arg2) {
		// The view is found through the pager's position map, not from the object argument.
		container.removeView(viewPager.findViewFromObject(arg1));
	}

	@Override
	public int getCount() {
		// The count is fixed at 4, so the list must hold at least 4 views or List.get fails in
		// instantiateItem.
		return 4;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView((View) views.get(position), ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		viewPager.setObjectForPosition(views.get(position), position);
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// The pager may wrap a page in an OutlineContainer, whose first child is then the page
		// itself.
		if (arg0 instanceof OutlineContainer) {
			return ((OutlineContainer) arg0).getChildAt(0) == arg1;
		} else {
			return arg0 == arg1;
		}
	}
}
