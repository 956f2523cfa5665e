/*
 * Steps travelBar.scrollOffset toward targetScroll by scrollStep, about one step every 41 ms,
 * sending handler message 1 after each step. Until layoutReady and dataReady are both set it only
 * sleeps 100 ms per pass. Overshoot is clamped to the target; afterwards animating is cleared and
 * the listener gets selectedIndex through the handler.
 */
package com.gf.views.widget;

class TravelBarRunnable implements Runnable {
	final TravelBar travelBar;
	
	TravelBarRunnable(TravelBar travelBar) {
		this.travelBar = travelBar;
	}
	
	public void run() {
		while (travelBar.targetScroll != travelBar.scrollOffset) {
			// 记录下开始执行本次循环的时间
			long curtime = System.currentTimeMillis();
			
			if (travelBar.layoutReady && travelBar.dataReady) {
				travelBar.scrollOffset = travelBar.scrollOffset + travelBar.scrollStep;
				
				if (travelBar.scrollStep > 0 && travelBar.scrollOffset > travelBar.targetScroll) {
					travelBar.scrollOffset = travelBar.targetScroll;
				}
				
				if (travelBar.scrollStep < 0 && travelBar.scrollOffset < travelBar.targetScroll) {
					travelBar.scrollOffset = travelBar.targetScroll;
				}
				
				if (travelBar.userSelect) {
					travelBar.clampScroll();
				}
				
				travelBar.handler.sendEmptyMessage(1);
				
				// The sleep is 41 ms minus this step's own time, never negative; a step taking 10
				// ms sleeps 31 ms.
				long execTime = 41L - (System.currentTimeMillis() - curtime);
				
				try {
					Thread.sleep(Math.max(0, execTime));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			} else {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
		travelBar.animating = false;
		
		travelBar.handler.post(new Runnable() {
			public void run() {
				if (travelBar.listener != null) {
					travelBar.listener.onPageSelected(travelBar.selectedIndex);
				}
			}
		});
	}
}
