/*
 * Acknowledge button of the public notice. It saves today's date as a yyyyMMdd string in the
 * default locale under sys_pub_notice, closes the store and finishes the window.
 */
package com.gf.control.quotations;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class PubNoticeAckListener implements View.OnClickListener {
	final PubNoticeWindow window;
	
	PubNoticeAckListener(final PubNoticeWindow window) {
		this.window = window;
	}
	
	@Override
	public void onClick(final View v) {
		// 记录确认当天的日期
		final SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
		final String dayWord = df.format(new Date());
		window.helper.putString("sys_pub_notice", dayWord);
		window.helper.close();
		window.finish();
	}
	
}
