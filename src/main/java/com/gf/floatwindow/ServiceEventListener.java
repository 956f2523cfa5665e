/*
 * Network callback that passes each response reader to the service's handleResponse. The finish,
 * missing URL, exception, loading change and timeout callbacks have empty bodies, so those events
 * cause no action here.
 */
package com.gf.floatwindow;

import com.gf.common.network.NetworkCallback;
import com.gf.common.network.RequestPacket;
import com.gf.common.network.ResponseReader;

class ServiceEventListener implements NetworkCallback {

	final FloatWindowService service;
	ServiceEventListener(FloatWindowService service){
		this.service = service;
	} 
	@Override
	public void onFinish() {
		 
	}

	@Override
	public void onUrlMissing(RequestPacket packet) { 
		 
	}

	@Override
	public void onResponse(ResponseReader reader) {
		this.service.handleResponse(reader);
	}

	@Override
	public void onException(Exception exception) { 
		 
	}

	@Override
	public void onLoadingChanged(boolean flag) { 
		 
	}

	@Override
	public void onTimeout() { 
		 
	}

 
}
