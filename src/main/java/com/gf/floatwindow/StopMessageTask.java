package com.gf.floatwindow;

/**
 * Runnable that stops floatController, passing null.
 */
class StopMessageTask implements Runnable {
	final FloatMessageInService service;

	StopMessageTask(FloatMessageInService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.floatController.stop((Object)null);
	}
}
