/*
 * Reads an int setting that the default shared preferences keep as a string, using "0" when the
 * key is absent.
 */
package com.gf.views.tools;

import android.content.Context;
import android.preference.PreferenceManager;

import com.gf.common.StringUtils;

public class PreferenceHelper {

  private static boolean reading;

  // 读单个int
  public static int getIntPreference(String key, Context context) {
    String value = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "0");
    reading = false;
    return StringUtils.parseIntOrZero(value);
  }

}
