package com.gf.floatwindow;

/**
 * Runnable that shows the service's floatStatus button as floatController's main view.
 */
class StartMessageTask implements Runnable {
	final FloatMessageInService service;

	StartMessageTask(FloatMessageInService service) {
		this.service = service;
	}

	@Override
	public void run() {
		service.floatController.showMainView(service.floatStatus);
	}
}
