package com.gf.floatwindow;

/**
 * Runnable that stops floatController with null, the same call StopMessageTask makes.
 */
class ResetMessageTask implements Runnable {
	final FloatMessageInService service;

	ResetMessageTask(FloatMessageInService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.floatController.stop((Object)null);
	}
}
