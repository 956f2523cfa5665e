/*
 * Advances the view one page, wrapping from the last child to the first, then reposts
 * view.autoScrollTask after delayMillis.
 */
package com.gf.views.widget;

/** 自动播放执行任务 */
class ImageScrollAutoPlayTask implements Runnable {
	final ImageScrollView view;
	
	ImageScrollAutoPlayTask(ImageScrollView view) {
		this.view = view;
	}

	public void run() {
		view.scrollToPage((view.currentPage + 1) % view.getChildCount());
		view.handler.postDelayed(view.autoScrollTask, view.delayMillis);
	}
}
