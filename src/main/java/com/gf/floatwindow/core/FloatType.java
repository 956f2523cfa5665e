/*
 * Holds the type code that FloatViewFactory maps to FloatViewAdapter; webType is 1.
 */
package com.gf.floatwindow.core;

public class FloatType { 
	public static int webType = 1;
}
