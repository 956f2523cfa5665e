/*
 * Options read by DatePickerStyler; -1 or 0 leaves that aspect unchanged.
 */
package com.gf.views.tools;

public class DatePickerStyle
{
  public int pickerIndex = -1;
  public float scale = 1.2F;
  public int textSize = 0;
  public int hideIndex = -1;
}
