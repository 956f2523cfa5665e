package com.gf.floatwindow;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in the floating web page opens in the browser.
 */
class DownloadListenerImpl implements DownloadListener {
	final WebFloatView view;

	DownloadListenerImpl(WebFloatView view) {
		this.view = view;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		view.context.startActivity(intent);
	}
}
