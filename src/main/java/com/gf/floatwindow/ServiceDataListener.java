/*
 * Network callback that passes each response to the push service's onMessage. It ignores timeouts,
 * missing URLs, exceptions, loading changes and finish, so a failed request produces no message at
 * all.
 */
package com.gf.floatwindow;

import com.gf.common.network.NetworkCallback;
import com.gf.common.network.RequestPacket;
import com.gf.common.network.ResponseReader;

class ServiceDataListener implements NetworkCallback
{
	final PushBaseService service;
	
	ServiceDataListener(PushBaseService svc)
	{
		service = svc;
	}
	
	@Override
	public void onTimeout()
	{

	}
	
	@Override
	public void onUrlMissing(RequestPacket packet)
	{

	}
	
	@Override
	public void onResponse(ResponseReader response)
	{
		service.onMessage(response);
	}
	
	@Override
	public void onException(Exception e)
	{

	}
	
	@Override
	public void onLoadingChanged(boolean isLoading)
	{

	}
	
	@Override
	public void onFinish()
	{

	}
}
