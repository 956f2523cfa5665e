/*
 * Composite view that inflates the scroll_image layout into itself, looks up its ImageScrollView,
 * PageControlView and title text, and creates an ImageLoader from the construction context.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gf.views.coustomviews.image.ImageLoader;

import gf.king.app.R;

/**
 * 滚动图片控件
 * 
 */
public class ScrollImage extends RelativeLayout {
	private ImageScrollView imageScrollView = null;
	private PageControlView pageControlView = null;

	private TextView titleView = null;

	public ImageLoader imageLoader = null;

	public ScrollImage(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as root attaches the inflated views directly, so the findViewById calls
		// below can find them.
		inflater.inflate(R.layout.scroll_image, this);
		this.imageScrollView = (ImageScrollView) findViewById(R.id.myImageScrollView);
		this.pageControlView = (PageControlView) findViewById(R.id.myPageControlView);
		this.titleView = (TextView) findViewById(R.id.tv_title);
		imageLoader = new ImageLoader(context);
	}

}
