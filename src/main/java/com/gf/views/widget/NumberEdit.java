/*
 * A number field between add and subtract buttons, inflated from a layout and starting at 1. Each
 * button listener receives this instance, and editText is package-visible.
 */
package com.gf.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gf.control.BaseWindow;

import gf.king.app.R;

public class NumberEdit extends LinearLayout{

	private BaseWindow baseWindow;
	
	EditText editText;
	private Button addButton;
	private Button subButton;
	
	public NumberEdit(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		baseWindow=(BaseWindow)context;
		initLayout();
		
		bindListeners();
	}
	
	public void initLayout(){
		LinearLayout layout = (LinearLayout)baseWindow.inflateView(R.layout.numberedit);
		addView(layout);
		
		editText=(EditText)findViewById(R.id.edit_text);
		addButton=(Button)findViewById(R.id.btadd);
		subButton=(Button)findViewById(R.id.btsub);
		editText.setText("1");
		
	}
	
	public void setValue(int value){
		
		editText.setText(""+value);
		
	}
	
	public int getValue(){
		
		// Returns -1 for text that is not a whole number, such as an empty field or "1.5", so -1
		// cannot be told apart from a typed -1.
		int value= -1;
		try{
			value=Integer.valueOf(editText.getText().toString());
		}catch(Exception e){
			
		}
		
		return value;
	}
	
	public void bindListeners(){
		addButton.setOnClickListener(new NumberEditIncrementListener(this));
		subButton.setOnClickListener(new NumberEditDecrementListener(this));
	}
	
}
