/*
 * Attach and detach hooks taking any object, shared by floating views and FloatView.
 */
package com.gf.floatwindow.core;

public interface FloatLifecycle {
	void onAttach(Object obj);
	void onDetach(Object obj);
}
