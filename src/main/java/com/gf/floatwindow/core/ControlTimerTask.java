/*
 * TimerTask that calls the control's onTimerTick on each run; FloatMessageControl schedules it
 * every 500 ms.
 */
package com.gf.floatwindow.core;

import java.util.TimerTask;

class ControlTimerTask extends TimerTask {

	final FloatMessageControl control;
	ControlTimerTask(FloatMessageControl control) {
		this.control = control;
	} 
	@Override
	public void run() {
		this.control.onTimerTick();
	}

}
