/*
 * Geometry and text helpers for stock charts. They turn packed ScaledNumber values into Paths or
 * drawLines coordinate arrays fitted to a Rect, and they draw small labels and price tags on a
 * Canvas. buildLinePath and buildBarLines share one horizontal layout, so a line point and a bar
 * with the same index land at the same x. The text helpers place the baseline from font metrics so
 * labels sit centered.
 */
package com.gf.views.tools;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.gf.common.ScaledNumber;
import com.gf.views.coustomviews.stockViews.ChartStyle;

import java.util.Vector;

public class ChartDrawUtils
{
  static Vector items = new Vector();

  private static int lengthOf(int[] paramArrayOfInt)
  {
    return paramArrayOfInt != null ? paramArrayOfInt.length : 0;
  }

  /**
   * Builds a closed arrow polygon one text line tall, centered vertically in
   * offsetY..offsetY+height, with an 8-pixel head about width wide. With offsetY 0, height 40 and
   * text size 20, the arrow spans y 10 to 30.
   */
  public static Path buildArrowPath(int offsetX, int offsetY, int width, int height, Paint paint, boolean isUpward)
  {
    Path localPath = new Path();
    float textSize = paint.getTextSize();
    float offY = offsetY + height / 2 - textSize / 2.0F;
    if (isUpward)
    {
      localPath.moveTo(offsetX + 1, offY);
      localPath.lineTo(offsetX - width / 2, offY + 8.0F);
      localPath.lineTo(offsetX - 1, offY + 8.0F);
      localPath.lineTo(offsetX - 1, offY + textSize);
      localPath.lineTo(offsetX + 2, offY + textSize);
      localPath.lineTo(offsetX + 4, offY + textSize);
      localPath.lineTo(offsetX + 4, offY + 8.0F);
      localPath.lineTo(offsetX + 2, offY + 8.0F);
      localPath.lineTo(width / 2 + offsetX + 3, offY + 8.0F);
      localPath.close();
    }
    else
    {
      localPath.moveTo(offsetX + 1, offY + textSize);
      localPath.lineTo(offsetX - width / 2 - 1, offY + textSize - 8.0F);
      localPath.lineTo(offsetX - 2, offY + textSize - 8.0F);
      localPath.lineTo(offsetX - 2, offY + 2.0F);
      localPath.lineTo(offsetX + 3, offY + 2.0F);
      localPath.lineTo(offsetX + 3, offY + textSize - 8.0F);
      localPath.lineTo(offsetX + 2, offY + textSize - 8.0F);
      localPath.lineTo(width / 2 + offsetX + 2, offY + textSize - 8.0F);
      localPath.close();
    }
    return localPath;
  }

  /**
   * Maps values linearly so that minVal sits on bounds.bottom and maxValue on bounds.top. Element
   * 0 of packedValues is read, so the array must not be empty. Points past its end come from
   * additionalValues, starting at offset. A zero range returns an empty path.
   */
  public static Path buildLinePath(int[] packedValues, ScaledNumber maxValue, ScaledNumber minVal, int scaleFactor, Rect bounds, int[] additionalValues, int offset, float[] scaledPositions)
  {
    Path localPath = new Path();
    ScaledNumber localScaledNumber = new ScaledNumber();
    int originSize = packedValues.length;
    int extraSize = lengthOf(additionalValues) - offset;
    if (extraSize < 0)
      extraSize = 0;
    float range = maxValue.toFloat() - minVal.toFloat();
    if (range != 0.0F)
    {
      // xOffset is one slot width, truncated to hundredths. xScaling is the remaining width per
      // slot times 100. With width 200 and scaleFactor 10, xOffset is 20.0 and xScaling is 1800,
      // so point 1 lands at left + 38.
      float xOffset = bounds.width() * 100 / scaleFactor / 100.0F;
      float xScaling = 100.0F * (bounds.width() - xOffset) / scaleFactor;
      float yPos = localScaledNumber.setPacked(packedValues[0]).toFloat() - minVal.toFloat();
      localPath.moveTo(0.0F, bounds.bottom - yPos * bounds.height() / range);
      for (int i = 0; i < originSize + extraSize; i++)
      {
        int currentValue = i >= originSize ? additionalValues[offset + i - originSize] : packedValues[i];
        float plotX = bounds.left + i * xScaling / 100.0F + xOffset;
        float valueOffset = localScaledNumber.setPacked(currentValue).toFloat() - minVal.toFloat();
        float plotY = bounds.bottom - valueOffset * bounds.height() / range;
        // Points at or above the top edge are pinned one pixel inside it.
        if ((int)plotY <= bounds.top)
          plotY = bounds.top + 1;
        if (i == 0)
          localPath.moveTo(plotX, plotY);
        else
          localPath.lineTo(plotX, plotY);
        // Screen y values are stored only when the caller's array matches packedValues in length,
        // so appended extra points are never recorded.
        if ((scaledPositions != null) && (packedValues != null) && (scaledPositions.length == packedValues.length) && (i < scaledPositions.length))
          scaledPositions[i] = plotY;
      }
    }
    return localPath;
  }

  public static final void drawTextVCenter(Canvas canvas, float x, float y, int maxWidth, int lineHeight, Paint paint, String text)
  {
    Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
    // The baseline is y plus half the spare line height minus top, which is negative. With
    // lineHeight 0, top -20 and bottom 5, this gives y + 8, which centers the text on y.
    int textHeight = (lineHeight - (fontMetricsInt.bottom - fontMetricsInt.top)) / 2;
    float drawY = textHeight + y - fontMetricsInt.top;
    canvas.drawText(text, x, drawY, paint);
  }

  public static final void drawPriceTag(Canvas canvas, float dataX, float dataY, int maxX, int maxY, String tagText)
  {
    Paint paint = ChartStyle.createSmallPaint();
    paint.setColor(-245);
    int textLength = (int)paint.measureText(tagText);
    // The tag goes to the right when a 30-pixel leader plus the text fits before maxX. Otherwise
    // it is mirrored, with the text ending 30 pixels left of the point.
    boolean fitsRight = 30 + dataX + textLength <= maxX;
    Paint pp = ChartStyle.createPaint();
    pp.setStyle(Paint.Style.STROKE);
    pp.setColor(-245);
    if (fitsRight)
    {
      canvas.drawLine(dataX, dataY, 6.0F + dataX, dataY - 5, pp);
      canvas.drawLine(dataX, dataY, 6.0F + dataX, dataY + 5, pp);
      canvas.drawLine(dataX, dataY, 30 + dataX, dataY, pp);
      drawTextVCenter(canvas, dataX + 30, dataY, 0, 0, paint, tagText);
      return;
    }
    drawTextVCenter(canvas, dataX - 30 - textLength, dataY, 0, 0, paint, tagText);
    canvas.drawLine(dataX, dataY, dataX - 6.0F, dataY - 5, pp);
    canvas.drawLine(dataX, dataY, dataX - 6.0F, dataY + 5, pp);
    canvas.drawLine(dataX, dataY, dataX - 30, dataY, pp);
  }

  /**
   * Returns x0,y0,x1,y1 quadruples for Canvas.drawLines, forming a dashed line along the top edge
   * (horizontal) or the left edge (vertical) of bounds. Null bounds return null.
   */
  public static float[] buildGridLines(Rect bounds, boolean horizontal)
  {
    float[] buffer = null;
    if (bounds == null)
      return buffer;
    int maxCoord = horizontal ? bounds.right : bounds.bottom;
    int length = horizontal ? bounds.width() : bounds.height();
    // Step comes out near 6 pixels, and each dash is step minus 2. For a length of 61 this gives
    // 10 dashes, then a final segment from left+60 to the edge. A length under 6 gives only that
    // final segment.
    float divisions = length / 6.0F;
    float step = length / divisions;
    float currentX = bounds.left;
    float currentY = bounds.top;
    float intervalX;
    float intervalY;
    int offsetX;
    int offsetY;
    if (horizontal)
    {
      intervalX = step;
      intervalY = 0.0F;
      offsetX = 2;
      offsetY = 0;
    }
    else
    {
      intervalX = 0.0F;
      intervalY = step;
      offsetX = 0;
      offsetY = 2;
    }
    int segments = (int)divisions;
    buffer = new float[4 * (segments + 1)];
    for (int i = 0; i < segments; i++)
    {
      buffer[(i * 4 + 0)] = currentX;
      buffer[(i * 4 + 1)] = currentY;
      buffer[(i * 4 + 2)] = (currentX + intervalX - offsetX);
      buffer[(i * 4 + 3)] = (currentY + intervalY - offsetY);
      currentX += intervalX;
      currentY += intervalY;
    }
    if (horizontal)
    {
      buffer[(segments * 4 + 0)] = currentX;
      buffer[(segments * 4 + 1)] = currentY;
      buffer[(segments * 4 + 2)] = maxCoord;
      buffer[(segments * 4 + 3)] = currentY;
    }
    else
    {
      buffer[(segments * 4 + 0)] = currentX;
      buffer[(segments * 4 + 1)] = currentY;
      buffer[(segments * 4 + 2)] = currentX;
      buffer[(segments * 4 + 3)] = maxCoord;
    }
    return buffer;
  }

  /**
   * Draws one vertical line per value, rising from bounds.bottom in proportion to its mantissa
   * over packedMaxVal's mantissa. Only mantissas are compared. A zero maximum returns an empty
   * array.
   */
  public static float[] buildBarLines(int[] barValues, ScaledNumber packedMaxVal, int barCount, Rect bounds, int[] extraValues, int startIndex)
  {
    ScaledNumber scaledNum = new ScaledNumber();
    int itemCount = barValues.length;
    int extraCount = lengthOf(extraValues) - startIndex;
    if (extraCount < 0)
      extraCount = 0;
    int maxMantissa = packedMaxVal.mantissa;
    float xOffset = bounds.width() * 100 / barCount / 100.0F;
    int baseMantissa = scaledNum.setPacked(barValues[0]).mantissa;
    float xScale = 100.0F * (bounds.width() - xOffset) / barCount;
    float[] linePoints = new float[4 * (itemCount + extraCount)];
    if (maxMantissa == 0)
    {
      linePoints = new float[0];
    }
    else
    {
      for (int i = 0; i < itemCount + extraCount; i++)
      {
        int currentValue = i >= itemCount ? extraValues[startIndex + i - itemCount] : barValues[i];
        float posX = bounds.left + i * xScale / 100.0F + xOffset;
        int mantissa = scaledNum.setPacked(currentValue).mantissa;
        // Integer math: mantissa 50, height 100 and maximum 200 give a 25-pixel bar.
        float top = bounds.bottom - mantissa * bounds.height() / maxMantissa;
        linePoints[(i * 4 + 0)] = posX;
        linePoints[(i * 4 + 1)] = bounds.bottom;
        linePoints[(i * 4 + 2)] = posX;
        linePoints[(i * 4 + 3)] = top;
      }
    }
    return linePoints;
  }

  /**
   * Centers the text in a blockWidth by blockHeight box whose top-left corner is at x, y.
   */
  public static final void drawTextCentered(Canvas canvas, float x, float y, int blockWidth, int blockHeight, Paint textPaint, String text)
  {
    Paint.FontMetricsInt fontInfo = textPaint.getFontMetricsInt();
    int fontHeight = fontInfo.bottom - fontInfo.top;
    float textWidth = textPaint.measureText(text);
    float drawX = x + (blockWidth - textWidth) / 2.0F;
    float drawY = (blockHeight - fontHeight) / 2 + y - fontInfo.top;
    canvas.drawText(text, drawX, drawY, textPaint);
  }
}
