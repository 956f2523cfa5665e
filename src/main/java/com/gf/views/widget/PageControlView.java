/*
 * Shows a row of page indicator images and, when pageTitles is non-null, the selected page's
 * title. As an OnPageSelectedListener it redraws whenever a page is chosen.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gf.king.app.R;

import java.util.List;

public class PageControlView extends LinearLayout
	implements OnPageSelectedListener{
	
	private int pageCount;

	private TextView pageText;
	private List pageTitles = null;
	
    private Context context;
    
	public PageControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
		

	@Override
	public void onPageSelected(int page) {
		showPage(page);
	}

	public void showPage( int page ) {
		
		// Each call rebuilds the row: all children are removed, then pageCount new ImageViews are
		// added, and the one at index page gets the focused drawable. A pageCount of 0 leaves the
		// row empty.
		this.removeAllViews();
		
		if( pageTitles!=null){
			// page must be a valid index into pageTitles.
			this.pageText.setText((CharSequence) pageTitles.get(page));
		}
		
		for (int i=0; i<pageCount; i++) {
			ImageView view = new ImageView(context);
			if (page == i){
				view.setImageResource(R.drawable.page_indicator_focused);
			}
			else{
				view.setImageResource(R.drawable.page_indicator);
			}
			view.setLayoutParams(new LayoutParams(1, 0));
			
			LayoutParams lp = new LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT);
			// 8 px on each side puts 16 px between neighbouring indicators.
			lp.leftMargin=8;
			lp.rightMargin=8;
			view.setLayoutParams(lp);
			addView( view );
			
		}
			
	}
	
	
}
