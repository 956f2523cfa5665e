/*
 * Static drawing and window utilities. It holds shared Paint objects (those built with flag 1 are
 * anti-aliased) and an int-keyed Hashtable written by putValue and read by getValue. It also has
 * helpers that finish the BaseWindow entries in AppConfig.items or end the process.
 */
package com.gf.views.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Process;

import com.gf.control.BaseWindow;
import com.gf.views.AppConfig;

import java.util.Hashtable;

public class WindowHelper
{
  public static Paint fillPaint = new Paint(1);
  public static Paint strokePaint = new Paint(1);
  public static Paint linePaint = new Paint(1);
  public static Paint plainPaint = new Paint();
  public static Paint textPaint = new Paint(1);
  public static Paint.FontMetrics fontMetrics = null;
  protected static Hashtable valueMap = new Hashtable();
  private static String chineseRegex = "[一-龥]+";

  public static final Object getValue(int paramInt)
  {
    return valueMap.get(Integer.valueOf(paramInt));
  }

  public static void finishAllWindows()
  {
    int i = AppConfig.items.size();
    for (int index = 0; index < i; index++)
    {
      BaseWindow localBaseWindow = (BaseWindow)AppConfig.items.elementAt(index);
      if (!localBaseWindow.isFinishing())
        localBaseWindow.finish();
    }
  }

  /**
   * Draws a filled wedge, an arc joined to its center, in the box x, y, width, height from the
   * start angle through the sweep. It also leaves the shared fillPaint in FILL style.
   */
  public static void drawFilledArc(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, Canvas paramCanvas)
  {
    fillPaint.setStyle(Paint.Style.FILL);
    RectF localRectF = new RectF(paramInt1, paramInt2, paramInt1 + paramInt3, paramInt2 + paramInt4);
    paramCanvas.drawArc(localRectF, paramInt5, paramInt6, true, fillPaint);
  }

  public static final void putValue(int paramInt, Object paramObject)
  {
    // Hashtable rejects null, so a null value throws NullPointerException; a repeated key keeps
    // the last value.
    valueMap.put(Integer.valueOf(paramInt), paramObject);
  }

  public static void killApp()
  {
    Process.killProcess(Process.myPid());
  }

  public static final void reserved(int paramInt)
  {
  }

  public static void finishOtherWindows(int paramInt)
  {
    int i = AppConfig.items.size();
    // With exactly one window nothing is finished; otherwise each unfinished window whose pageCode
    // differs from the argument is finished.
    if (i != 1)
      for (int j = 0; j < i; j++)
      {
        BaseWindow localBaseWindow = (BaseWindow)AppConfig.items.elementAt(j);
        if ((!localBaseWindow.isFinishing()) && (localBaseWindow.pageCode != paramInt))
          localBaseWindow.finish();
      }
  }
}
