package com.gf.control.webview;

import android.os.Handler;

class NewsHandler extends Handler {
	final News news;
	NewsHandler(News news) {
		super();
		this.news = news;
	}
}
