/*
 * Saves and reads one boolean flag, using the same preference file and key through AppConfig.
 */
package com.gf.notification;

import android.content.Context;

import com.gf.common.AppConfig;

public class ImPushTipPrefs {
	public void setImPushTip(boolean isChecked, Context context) {
		AppConfig.putPreference(context, "ImPushTip", "ImPushTip",
				Boolean.valueOf(isChecked));
	}

	/**
	 * The result is cast to Boolean, so the value stored under this key must be a Boolean.
	 */
	public boolean isImPushTip(Context context) {
		return (Boolean) AppConfig.getPreference(context, "ImPushTip", "ImPushTip",
				0);
	}
}
