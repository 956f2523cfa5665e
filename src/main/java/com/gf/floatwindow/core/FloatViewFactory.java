/*
 * Returns a new FloatViewAdapter bound to the given context for FloatType.webType, and null for
 * every other type.
 */
package com.gf.floatwindow.core;

import android.content.Context;

public class FloatViewFactory { 
	
	public static int defaultType;
	public static int defaultLevel = 0;
	
	public FloatView createView(int type , Context context){
		
		FloatView view = null; 
		if(type == FloatType.webType){
			view = new FloatViewAdapter(this, context); 			 
		}
		return view;
	}
	 
}
