package com.gf.control.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link in a web page is handed to the browser.
 */
class WebDownloadListener implements DownloadListener {
	final SuperWebView webView;

	WebDownloadListener(SuperWebView webView) {
		this.webView = webView;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		webView.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
