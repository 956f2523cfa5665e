package com.gf.floatwindow;

/**
 * Runnable that queries floatController's foreground state with the service's floatStatus.
 */
class StartMessageTask implements Runnable {
	final FloatMessageInService service;

	StartMessageTask(FloatMessageInService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.floatController.getForegroundState(service.floatStatus);
	}
}
