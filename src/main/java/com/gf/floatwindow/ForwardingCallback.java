/*
 * Callback that passes onAction straight to the callback it wraps.
 */
package com.gf.floatwindow;

final class ForwardingCallback implements FloatCallback
{
	final FloatCallback callback;
	
	ForwardingCallback(FloatCallback callback)
	{
		this.callback = callback;
	}
	
	@Override
	public void onAction()
	{
		callback.onAction();
	}
}
