/*
 * Draws a row of count round dots centred within AppConfig.totalCount pixels, with the selected
 * dot white and the rest translucent white.
 */
package com.gf.views.coustomviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class PageDotsView extends View {
  int count;
  int spacing;
  int dotSize;
  int startX;
  
  /**点坐标Y*/
  int yOffset;
  /**选中的位置*/
  int selectedDot;
  public PageDotsView(Context context, int count, int spacing, int dotSize){
    super(context);
    this.count = count;
    this.spacing = spacing;
    this.dotSize = dotSize;
    this.selectedDot = 0;
    
    // Centres the row. With totalCount 480, count 3, dotSize 10 and spacing 20, startX is (480 -
    // 30 - 40) / 2 = 205.
    startX = (com.gf.views.AppConfig.totalCount - count * dotSize - (count - 1)*(spacing))/2;
  }
  
  public void setYOffset(int yOffset){
    this.yOffset = yOffset;
  }
  public void setSelectedDot(int selectedDot){
    this.selectedDot = selectedDot;
    // Redraws so the new selection shows at once. setYOffset has no such call, so a new offset
    // appears on the next draw.
    invalidate();
  }
  
  public void onDraw(Canvas canvas){
    super.onDraw(canvas);
    for (int i = 0; i < count; i++){
      if (i == selectedDot)
        com.gf.views.tools.WindowHelper.fillPaint.setColor(Color.WHITE);
      else
        com.gf.views.tools.WindowHelper.fillPaint.setColor(0x55FFFFFF);

      // The shared WindowHelper.fillPaint is recoloured before each dot. Dot i starts at startX +
      // i * (spacing + dotSize), which gives 205, 235 and 265 in the example above.
      com.gf.views.tools.WindowHelper.drawFilledArc(startX + i * (spacing + dotSize), yOffset, dotSize, dotSize, 0, 360,
          canvas);
    }
    
  }
}
