package com.gf.common;

import android.util.Base64;

public final class SecurityUtils {

	/**
	 * Base64 of the UTF-8 bytes; null or empty gives "".
	 */
	public static String encode(String text) {
		if (text == null || text.length() == 0) {
			return "";
		}
		try {
			return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
		} catch (java.io.UnsupportedEncodingException e) {
			return "";
		}
	}
}
