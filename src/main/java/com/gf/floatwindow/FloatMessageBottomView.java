/*
 * Floating bottom message bar inflated from its own layout. Its default width and height come from
 * the layout params of the inflated root, not from measuring. It keeps whatever window params it
 * is given and does nothing on attach or detach. canClose always returns false, so it always
 * refuses to be closed.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.gf.floatwindow.core.BaseFloatView;

import gf.king.app.R;

public class FloatMessageBottomView extends BaseFloatView
{
	private WindowManager.LayoutParams layoutParams;
	private TextView messageTextView;
	
	public FloatMessageBottomView(Context context) 
	{
		super(context);
		LayoutInflater.from(context).inflate(R.layout.float_message_bottom, this);
		View view = findViewById(R.id.float_message_bottom);
		messageTextView = (TextView)findViewById(R.id.messageBtn);
		// The default size is read from the XML layout params of the inflated root view.
		defaultWidth = view.getLayoutParams().width;
		defaultHeight = view.getLayoutParams().height;
	}

	@Override
	public void updateLayoutParams(WindowManager.LayoutParams layoutParams) 
	{
		this.layoutParams = layoutParams;
	}

	@Override
	public void onAttach(Object param) 
	{

	}

	@Override
	public boolean canClose() 
	{
		return false;
	}

	@Override
	public void onDetach(Object param) 
	{

	}
}
