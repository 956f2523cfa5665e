package com.gf.floatwindow;

/**
 * Runnable that detaches floatController's main view (null target).
 */
class StopMessageTask implements Runnable {
	final FloatMessageInService service;

	StopMessageTask(FloatMessageInService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.floatController.onDetach((Object)null);
	}
}
