package com.gf.floatwindow;

/**
 * Runnable that detaches floatController's main view, the same call StopMessageTask makes.
 */
class ResetMessageTask implements Runnable {
	final FloatMessageInService service;

	ResetMessageTask(FloatMessageInService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.floatController.onDetach((Object)null);
	}
}
