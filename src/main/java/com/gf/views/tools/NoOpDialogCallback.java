/*
 * Do-nothing StateListener, so showMessageDialog can reuse showConfirmDialog without reacting to
 * the click.
 */
package com.gf.views.tools;

final class NoOpDialogCallback implements StateListener {

	@Override
	public void onStart() {
		
	}

	@Override
	public void onSuccess() {
		
	}

	@Override
	public void onFinish() {
		
	}
}
