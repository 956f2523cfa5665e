/*
 * Builds a title bar from an inflated layout with a centred title, a separator line and seven
 * clickable buttons and arrows that share one CustomTitleClickListener. applyTitleType chooses
 * which of them show for a numeric type, and the lite edition hides four more on top of that.
 * Title and type are kept in fields so onLayout can reapply them. Each measure pass narrows the
 * title text to the width the visible views leave.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gf.control.BaseWindow;
import com.gf.views.AppConfig;

import gf.king.app.GFApplication;
import gf.king.app.R;

public class CustomTitle extends LinearLayout {

	public int titleType;
	public String title;

	private ImageView searchButton;
	private ImageView backButton;
	private ImageView serviceButton;
	private TextView titleText;
	private ImageView leftArrow;
	private ImageView rightArrow;
	private ImageView fbButton;
	private ImageView refreshButton;
	private View titleLine;
	
	BaseWindow baseWindow;

	public CustomTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
		// In the layout editor there is no BaseWindow, so nothing is inflated and every view field
		// stays null.
		if(!isInEditMode()){
			baseWindow=(BaseWindow)context;
			initViews();
		}
	}

	// The title text gets the width left over by the visible buttons
	private void updateTitleWidth() {
		// A null leftArrow means the views were never built, as in edit mode.
		if (leftArrow != null) {
			
			int width = 0;

			if (leftArrow.getVisibility() == View.VISIBLE) {
				width += leftArrow.getWidth();
			}
			if(serviceButton.getVisibility() == View.VISIBLE){
				width += serviceButton.getWidth();
			}
			if (backButton.getVisibility() == View.VISIBLE) {
				width += backButton.getWidth();
			}
			
			if (rightArrow.getVisibility() == View.VISIBLE) {
				width += rightArrow.getWidth();
			}
			if (fbButton.getVisibility() == View.VISIBLE) {
				width += fbButton.getWidth();
			}
			
			if (refreshButton.getVisibility() == View.VISIBLE) {
				width += refreshButton.getWidth();
			}
			if (titleLine.getVisibility() == View.VISIBLE) {
				width += titleLine.getWidth();
			}
			// Only VISIBLE views count, so an INVISIBLE search button (type 5) keeps taking space
			// that is not subtracted.
			if (searchButton.getVisibility() == View.VISIBLE) {
				width += searchButton.getWidth();
			}

			// The widths come from the last layout, so on the first measure every getWidth is 0
			// and the title keeps its size. Example: visible views of 96, 96 and 96 plus a 2-wide
			// line sum to 290; with AppConfig.totalCount at 1080, the title gets 790.
			if (width>0) {
				width = AppConfig.totalCount - width;
				titleText.setWidth(width);
			}

		}
	}


	public void initViews(){
		RelativeLayout view=(RelativeLayout)baseWindow.inflateView(R.layout.main_titlebar_layout);
		addView(view);
		backButton=(ImageView)view.findViewById(R.id.back_button);
		serviceButton=(ImageView)view.findViewById(R.id.svc_button);
		leftArrow=(ImageView)view.findViewById(R.id.fs_kx_arrowleft);
		titleText=(TextView)view.findViewById(R.id.middle_title_name_txt);
		rightArrow=(ImageView)view.findViewById(R.id.fs_kx_arrowRight);
		fbButton=(ImageView)view.findViewById(R.id.fb_button);
		refreshButton=(ImageView)view.findViewById(R.id.refresh_button);
		titleLine = (View)view.findViewById(R.id.iv_title_bar_line);
		
		searchButton = (ImageView)view.findViewById(R.id.search_button);
		CustomTitleClickListener customTitleClickListener = new CustomTitleClickListener(this);
		backButton.setOnClickListener(customTitleClickListener);
		searchButton.setOnClickListener(customTitleClickListener);
		leftArrow.setOnClickListener(customTitleClickListener);
		rightArrow.setOnClickListener(customTitleClickListener);
		fbButton.setOnClickListener(customTitleClickListener);
		serviceButton.setOnClickListener(customTitleClickListener);
		refreshButton.setOnClickListener(customTitleClickListener);
		titleText.setTextColor(0xfffafafa);

	}

	/**
	 * Stores the type and applies it at once when the views exist.
	 */
	public void setTitleType(int type){
		titleType = type;
		if(backButton != null){
			applyTitleType(type);
		}
	}
	
	public void setTitle(String title) {
		this.title = title;
		// title must not be null here, because it is measured before it is set.
		int width = (int)titleText.getPaint().measureText(this.title);
		titleText.setText(title);
	}

	public void applyTitleType(int type){
		titleType = type;
		// Each call first resets to the default set: back, service, fb, line and search shown, and
		// the arrows and refresh hidden. The type branch then changes only what differs, so no
		// earlier type's state carries over, and a value outside 0 to 7 keeps the defaults.
		backButton.setVisibility(VISIBLE);
		serviceButton.setVisibility(VISIBLE);
		leftArrow.setVisibility(GONE);
		rightArrow.setVisibility(GONE);
		fbButton.setVisibility(VISIBLE);
		refreshButton.setVisibility(GONE);
		titleLine.setVisibility(VISIBLE);
		
		searchButton.setVisibility(VISIBLE);
		if(type==0){
			fbButton.setVisibility(GONE);
		}else if(type==1){
			backButton.setVisibility(GONE);
			titleLine.setVisibility(GONE);
			searchButton.setVisibility(GONE);
		}else if(type==2){
			serviceButton.setVisibility(VISIBLE);
			fbButton.setVisibility(GONE);
			refreshButton.setVisibility(VISIBLE);
		}else if(type ==3){
			serviceButton.setVisibility(VISIBLE);
			leftArrow.setVisibility(VISIBLE);
			rightArrow.setVisibility(VISIBLE);
			fbButton.setVisibility(GONE);
			refreshButton.setVisibility(VISIBLE);
		}else if(type==4){
			fbButton.setVisibility(GONE);
		}else if(type == 5){
			titleLine.setVisibility(GONE);
			// INVISIBLE, unlike GONE, keeps the search button's space in the row.
			searchButton.setVisibility(INVISIBLE);
		}else if(type == 6){
			serviceButton.setVisibility(GONE);
			fbButton.setVisibility(GONE);
		}else if(type == 7){
			serviceButton.setVisibility(GONE);
			fbButton.setVisibility(GONE);
			refreshButton.setVisibility(VISIBLE);
		}
		
		// This runs after the type branch, so in the lite edition these four stay hidden whatever
		// the type.
		if (((GFApplication)baseWindow.getApplication()).isLiteEdition()) {
			searchButton.setVisibility(GONE);
			fbButton.setVisibility(GONE);
			refreshButton.setVisibility(GONE);
			serviceButton.setVisibility(GONE);
		}
		
	}

	public void setTitleColor(int resId){
		// The argument is a selector, not a resource: 0 gives red, 1 gives a green shade, and any
		// other value gives black.
		switch(resId){
		case 0:
			titleText.setTextColor(0xffff0000);
			break;
		case 1:
			titleText.setTextColor(0xff00ff99);
			break;
		default:
			titleText.setTextColor(0xff000000);
			break;
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Title and type are reapplied when the bounds change (the first layout too), so values
		// set before the views existed still take effect. Reapplying on every pass would request
		// another layout each time (applyTitleType flips visibilities) and never settle.
		super.onLayout(changed, l, t, r, b);
		if(!isInEditMode() && changed){
			if(title!=null){
				setTitle(title);
			}
			applyTitleType(titleType);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// Recomputed on each measure so the title follows visibility changes made by
		// applyTitleType.
		updateTitleWidth();
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
	}

}
