/*
 * Draws an intraday minute chart split into a price area, a time strip, a volume area and a bottom
 * label strip, which onBoundsChange lays out from the cell bounds. setData or updateData stores a
 * TimeSharingData, and computeRanges derives vertical bounds centred on the previous close.
 * updateData then turns the minute series into two line paths and a set of volume bar lines, which
 * draw() paints over the grid. Touch events map an x coordinate to a minute index through indexAt.
 * The overlay draw(Canvas, Rect) prints that minute's values in a 3x3 cell grid and draws
 * crosshair lines with price and time tags. onBoundsChange has to run before updateData, because
 * the paths are scaled to chartRect and volumeRect as they stand at that moment.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import com.gf.common.ScaledNumber;
import com.gf.model.codec.TimeSharingData;
import com.gf.views.AppConfig;
import com.gf.views.tools.ChartDrawUtils;

/**
 * 分时线
 */
public class TimeSharingChart extends StrokeCell implements ChartOverlay {

	/**
	 * Drawn at the left edge, the middle and the right edge of the bottom strip; setMinuteCount
	 * replaces them.
	 */
	public String[] timeLabels = {"09:30", "13:00", "15:00"};
	private Paint gridPaint;
	
	private Paint textPaint;
	private Paint labelPaint;
	
	private Rect topRect;
	private Rect chartRect;
	private Rect timeRect;
	private Rect volumeRect;
	private Rect bottomRect;
	private Path[] paths;
	private float[] pricePoints;
	private float[] volumePoints;
	/**
	 * Minute index chosen by touch, or -1 when there is no data; drawData draws the overlay only
	 * when this is within [0, pointCount).
	 */
	private int selectedIndex;
	private boolean selectable = false;
	private ScaledNumber valueHolder = new ScaledNumber();
	/**
	 * Number of minute slots across the chart width, shared by indexAt, xAt and the path builders
	 * in updateData.
	 */
	private int currentCount = 121;
	protected int pointCount = 0;
	private int maxVolume = 0;
	private int maxValue = 0;
	private int maxAverage = 0;
	private int minAverage = 0;
	private int minValue = 0;
	private Rect infoRect = new Rect();
	private Rect textBoundsRect = new Rect();
	private TimeSharingView timeSharingView;
	private TimeSharingData stockData;
	private StockTitleChart listener;
	private boolean hasData;
	
	private GradientDrawable columnDivider;
	private GradientDrawable rowDivider;
	public TimeSharingChart (int left, int top, int right, int bottom) {
		super(left, top, right, bottom);
		gridPaint = ChartStyle.createPaint();
		textPaint = ChartStyle.createTitlePaint();
		labelPaint = ChartStyle.createMediumPaint();
		topRect = new Rect();
		chartRect = new Rect();
		timeRect = new Rect();
		volumeRect = new Rect();
		bottomRect = new Rect();
		
		initDrawables(new Rect(left, top, right, bottom));
	}
	
	private void initDrawables(Rect bounds) {
		columnDivider = new GradientDrawable( GradientDrawable.Orientation.TOP_BOTTOM, 
				new int[] {0xff3d3d3d, 0xff181818 } );
		columnDivider.setShape(GradientDrawable.RECTANGLE);
		columnDivider.setGradientRadius( (float) (Math.sqrt( 2.0) * 60 ) );
		columnDivider.setBounds(bounds);
		
		rowDivider = new GradientDrawable( GradientDrawable.Orientation.LEFT_RIGHT, 
				new int[] {0xff3d3d3d, 0xff343434, 0xff3d3d3d } );
		rowDivider.setShape(GradientDrawable.RECTANGLE);
		rowDivider.setGradientRadius( (float) (Math.sqrt( 2.0) * 60 ) );
		rowDivider.setBounds(bounds);
	}

	/**
	 * 根据X坐标获取index
	 *
	 * @param x 点的坐标
	 */
	private int indexAt(float x) {
		TimeSharingData data = stockData;
		if (data == null) {
			return -1;
		}
		int currentCount = this.currentCount;
		// When the touch is in the left half, labelX moves to the right edge minus infoRect's
		// width, so the info box sits on the side away from the finger.
		if (x < (chartRect.left + chartRect.width() / 2)) {
			labelX = chartRect.right - infoRect.width() - 5;
		}
		else {
			labelX = 0;
		}
		int index;
		// Example: width 400, currentCount 121, x = left + 200 gives 200 * 121 / 400 = 60.5, which
		// truncates to 60, minus 1 is 59; the clamps below keep the result inside the slot count
		// and the points received so far, and with pointCount 0 it ends at -1.
		index = (int) ((x - chartRect.left) * currentCount / chartRect.width()) - 1;
		if (index < 0) {
			index = 0;
		}
		if (index >= currentCount) {
			index = currentCount - 1;
		}
		if (index >= data.pointCount) {
			index = data.pointCount - 1;
		}
		return index;
	}

	private int labelX = 0;

	private void drawData(Canvas c, Paint p, Rect b) {
		TimeSharingData data = stockData;
		if (data == null) {
			return;
		}
		// The overlay bounds form a 3x3 grid; rowHeight and columnWidth give the size of each
		// cell.
		int rowHeight = b.height() / 3;
		int columnWidth = b.width() / 3;
		int selectedIndex = this.selectedIndex;
		int color;
		
		p.setStyle(Style.STROKE);
		p.setColor(0xffa2a2a2);
		float columndividerX = b.left + b.width() /3;
		// Both gradient drawables are rebuilt from b if they are missing, since rowDivider is used
		// below without its own check.
		if (columnDivider == null) {
			initDrawables(b);
		}
		columnDivider.setBounds(new Rect((int) (columndividerX -1) , b.top, (int) columndividerX , b.bottom));
		columnDivider.draw(c);
		columnDivider.setBounds(new Rect((int) (columndividerX + b.width() /3 -1) , b.top, (int) (columndividerX+ b.width() /3 ) , b.bottom));
		columnDivider.draw(c);
		
		float rowdividerY;
		float rowdividerheight = b.height() /3;
		
		// The two row dividers start at the first column divider, so the left column stays one
		// tall cell and the right two columns get three rows each.
		for(int i=0; i< 2; i++){
			rowdividerY =b.top+ (i+1) *rowdividerheight;
			rowDivider.setBounds(new Rect((int) (columndividerX), (int) (rowdividerY), b.right, (int) (rowdividerY +1)));
			rowDivider.draw(c);
		}
		
		if (data != null && selectedIndex >= 0 && selectedIndex < data.pointCount) {
			int top = b.top;
			int rowLeft = b.left;
			// The minute offset is multiplied by 100 before formatting.
			String s = data.formatTime(data.minuteOffsets[selectedIndex] * 100);
			LabelDrawer.drawPairRowDefault(c, rowLeft + 5, top + b.height() / 3, rowHeight, columnWidth - 10, "时间", s, 0xffffff00, p);
			rowLeft = b.left; 
			// valueHolder is one shared scratch number that every setPacked overwrites, so
			// priceText has to be captured before the next setPacked call reuses it.
			valueHolder.setPacked(data.minuteVolumes[selectedIndex]);
			color = ChartStyle.getPairColor(valueHolder, data.prevClose);
			LabelDrawer.drawPairRowDefault(c, rowLeft + columnWidth, top, rowHeight, columnWidth, "价位", valueHolder.toString(), color, p);
			String priceText = valueHolder.toString();
			valueHolder.setPacked(data.minutePrices[selectedIndex]);
			color = ChartStyle.getPairColor(valueHolder, data.prevClose);
			LabelDrawer.drawPairRowDefault(c, rowLeft + columnWidth * 2, top, rowHeight, columnWidth, "均价", valueHolder.toString(), color, p);
			// valueHolder is reset and used as the comparison base, so the rise/fall color is
			// chosen against that value instead of prevClose; 涨跌 and 涨幅 share this color.
			valueHolder.setFields(0, 2, 0);
			color = ChartStyle.getPairColor(data.changeAmounts[selectedIndex], valueHolder);
			LabelDrawer.drawPairRowDefault(c, rowLeft + columnWidth, top + rowHeight, rowHeight, columnWidth, "涨跌", data.changeAmounts[selectedIndex].toStringWithSuffix(""), color, p);
			LabelDrawer.drawPairRowDefault(c, rowLeft + columnWidth * 2, top + rowHeight, rowHeight, columnWidth, "涨幅", data.percentChanges[selectedIndex].toStringWithSuffix("%"), color, p);
			valueHolder.setPacked(data.minuteAmounts[selectedIndex]);
			LabelDrawer.drawPairRowDefault(c, rowLeft + columnWidth, rowHeight * 2 + top, rowHeight, columnWidth, "量", valueHolder.toStringWithSuffix(""), 0xffffff00, p);
			LabelDrawer.drawPairRowDefault(c, rowLeft + columnWidth * 2, rowHeight * 2 + top, rowHeight, columnWidth, "金额", data.minuteNotes[selectedIndex].toStringWithSuffix(""), 0xffffff00, p);
			p.setTextAlign(Align.LEFT);
			// The vertical line crosses both the price and volume areas; the horizontal one uses
			// pricePoints through yAt, which returns -100 with no point, placing the line off
			// screen.
			float x = this.xAt(selectedIndex);
			p.setColor(0xffffffff);
			c.drawLine(x, this.chartRect.top, x, this.chartRect.bottom, p);
			c.drawLine(x, this.volumeRect.top, x, this.volumeRect.bottom, p);
			float y = this.yAt(selectedIndex);
			c.drawLine(this.chartRect.left, y, this.chartRect.right, y, p);
			this.textPaint.getTextBounds(priceText, 0, priceText.length(), this.textBoundsRect);
			p.setStyle(Style.FILL);
			p.setColor(0xaa0000ff);
			// The price tag box sits 2 px inside the chart's left edge, vertically centred on the
			// crosshair y.
			int tx = this.chartRect.left + 2;
			int ty = (int)(this.textBoundsRect.height() / 2 + y);
			c.drawRect(tx + this.textBoundsRect.left, ty + this.textBoundsRect.top, tx + this.textBoundsRect.left + this.textBoundsRect.width(), ty + this.textBoundsRect.top + this.textBoundsRect.height(), p);
			p.setColor(0xffffffff);
			ChartDrawUtils.drawTextCentered(c, tx + this.textBoundsRect.left, ty + this.textBoundsRect.top, this.textBoundsRect.width(), this.textBoundsRect.height(), p, priceText);
			this.textPaint.getTextBounds(s, 0, s.length(), this.textBoundsRect);
			p.setStyle(Style.FILL);
			p.setColor(0xaa0000ff);
			// Here ty is the tag's horizontal position: pinned to chartRect.left + 2dp when
			// centring on x would pass the left edge, pinned to bottomRect.width() minus the text
			// width when it would pass the right edge, otherwise centred on x; for example, x = 10
			// with a 40 px wide text gives 10 - 20 < left + 2dp, so it is pinned.
			ty = (int)((x - this.textBoundsRect.width() / 2 < (float)(this.bottomRect.left + AppConfig.scaleDp(2)))?(this.chartRect.left + AppConfig.scaleDp(2)):((this.textBoundsRect.width() / 2 + x > (float)this.bottomRect.width())?this.bottomRect.width() - this.textBoundsRect.width():((int)(x - this.textBoundsRect.width() / 2))));
			// tx is reused as the vertical position, 3dp below the top of the bottom strip.
			tx = this.bottomRect.top + AppConfig.scaleDp(3);
			c.drawRect(ty + this.textBoundsRect.left, tx, ty + this.textBoundsRect.left + this.textBoundsRect.width(), tx + this.textBoundsRect.height(), p);
			p.setColor(0xffffffff);
			ChartDrawUtils.drawTextCentered(c, this.textBoundsRect.left + ty, tx, this.textBoundsRect.width(), this.textBoundsRect.height(), p, s);
		}
	}
	
	private float xAt(int position) {
		// The inset is one slot width, truncated to hundredths by integer division; for example,
		// width 400 and count 121 give 40000 / 121 = 330, so 3.30. Position 0 then maps to left +
		// 3.30 and position 120 to about left + 396.7.
		float inset = this.chartRect.width() * 100 / this.currentCount / 100.0f;
		return (this.chartRect.width() - inset) * 100.0f / this.currentCount * position / 100.0f + this.chartRect.left + inset;
	}
	
	private float yAt(int position) {
		if(this.pricePoints == null || position < 0 || position > this.pricePoints.length -1) return -100;
		return this.pricePoints[position];
	}
	private void drawLabel(Canvas c, String str, int color, int x, int y) {
		// Sets the shared textPaint color, which stays in place for later users of textPaint; the
		// text is vertically centred in a 20dp band starting at y.
		this.textPaint.setColor(color);
		ChartDrawUtils.drawTextVCenter(c, x, y, 0, AppConfig.scaleDp(20), this.textPaint, str);
	}

	// Draws the upper/lower price bounds, the previous close and the peak volume beside the chart.
	private void drawHeaders(Canvas c) {
		TimeSharingData data = stockData;
		int x = chartRect.left + AppConfig.scaleDp(2);
		// priceUpper, priceLower and volumeUpper are null until computeRanges sees points, so the
		// labels are drawn only when the data has points.
		if (data != null && data.pointCount > 0) {
			drawLabel(c, priceUpper.toString(), 0xffff2626, x, chartRect.top - AppConfig.scaleDp(18));
			drawLabel(c, data.prevClose.toString(), -1, x, chartRect.top + (chartRect.bottom - chartRect.top - AppConfig.scaleDp(18)) / 2);
			drawLabel(c, priceLower.toString(), 0xff17ff17, x, chartRect.bottom);
			drawLabel(c, volumeUpper.toString(), 0xffdddd00, x, volumeRect.top);
		}
	}
	
	public void setMinuteCount (int count) {
		// Only the slot count changes here; paths built earlier keep the old count until
		// updateData or refresh runs.
		this.currentCount = count;
		this.timeLabels = new String[] {"09:30", "13:15", "16:00" };
	}

	@Override
	public void onBoundsChange(int left, int top, int right, int bottom) {
		super.onBoundsChange(left, top, right, bottom);
		// The height is split into sevenths: for example, height 700 gives h = 100, so the top
		// strip ends at top + 50, the chart at top + 450 and the time strip at top + 500; the
		// volume area then runs to 18dp above the bottom, where the bottom strip begins.
		float h = (float)this.bounds.height() / 7;
		topRect.set(left, top, right, top + (int)(h * 0.5));
		
		chartRect.set(left,topRect.bottom+ 1, right, top + (int)(h * 4.5));
		timeRect.set(left, chartRect.bottom + 1, right, top + (int)(h * 5.0));
		volumeRect.set(left, timeRect.bottom + 1, right, bottom - AppConfig.scaleDp(18));
		bottomRect.set(left, volumeRect.bottom + 1, right, bottom);
		// Width comes from a sample label plus 10dp, and height from seven label lines minus 18dp.
		int w = (int)this.labelPaint.measureText("成交额  9999.99万") + AppConfig.scaleDp(10);
		int lh = (int)(this.labelPaint.getTextSize() + AppConfig.scaleDp(8));
		this.infoRect.set(left, top, left + w, top + lh * 7 - AppConfig.scaleDp(18));
	}

	@Override
	public void draw(Canvas c) {
		Paint p = this.getPaint();
		Rect b = this.bounds;
		p.setStyle(Style.FILL);
		c.drawRect(b, p);
		// gridPaint keeps the path effect, width and color set for the price lines at the end of
		// the previous frame, so it is reset before the grid is drawn.
		this.gridPaint.setPathEffect((PathEffect)null);
		this.gridPaint.setStrokeWidth(1);
		this.gridPaint.setStyle(Style.STROKE);
		this.gridPaint.setColor(AppConfig.accentColor);
		this.gridPaint.setAlpha(255);
		c.drawRect(this.chartRect, this.gridPaint);
		c.drawRect(this.volumeRect, this.gridPaint);
		c.drawRect(this.bottomRect, this.gridPaint);
		this.gridPaint.setStrokeWidth(0);
		float allHeight = chartRect.height();
		float dh = allHeight/2;
		float startY ;
		gridPaint.setStrokeWidth(1);
		// The lines fall at half and full chart height, so the second one lies on the bottom edge.
		for( int i=0; i<2; i++){
			startY = (i+1) * dh;
			c.drawLine(chartRect.left, startY + chartRect.top, 
				chartRect.right, startY +chartRect.top , gridPaint);
		}
		// dx is a quarter of the chart width; the middle time label is centred at 2 * dx, and the
		// last label is right-aligned.
		float dx = chartRect.width()/4.0f;
		float[] hpoints = ChartDrawUtils.buildGridLines(this.chartRect, false);
		float[] vpoints = ChartDrawUtils.buildGridLines(this.volumeRect, false);
		int x = bottomRect.left;
		this.drawLabel(c, this.timeLabels[0], -1, x, bottomRect.top);
		x = (int)(x + (dx * 2 - textPaint.measureText(this.timeLabels[1]) / 2 + 1));
		this.drawLabel(c, this.timeLabels[1], -1, x, bottomRect.top);
		x = bottomRect.right - (int)textPaint.measureText(this.timeLabels[2]);

		this.drawLabel(c, this.timeLabels[2], -1, x, bottomRect.top);
		// The same line arrays from buildGridLines are drawn three times, shifted right by one,
		// two and three quarters of the width, with dx truncated to an int.
		int i = 0;
		while(i < 3) {
			c.save();
			c.translate((float)((int)dx * (i + 1)), (float)0);
			c.drawLines(hpoints, this.gridPaint);
			c.drawLines(vpoints, this.gridPaint);
			c.restore();
			++i;
		}
		
		this.drawHeaders(c);
		// paths stays null until updateData succeeds with data; paths[0] is drawn white, then
		// paths[1] and the volume bars are drawn in 0xffffff00 with the rounded-corner effect.
		if(this.paths != null) {
			this.gridPaint.setPathEffect(this.dashEffect);
			this.gridPaint.setStrokeWidth(1.5f);
			this.gridPaint.setColor(-1);
			c.drawPath(this.paths[0], this.gridPaint);
			this.gridPaint.setColor(-256);
			c.drawPath(this.paths[1], this.gridPaint);
			this.gridPaint.setStrokeWidth(1.5f);
			c.drawLines(this.volumePoints, this.gridPaint);
		}
	}
	
	@Override
	public void draw(Canvas c, Rect bounds) {
		// Overlay entry point; it draws the selection info with labelPaint into the bounds it is
		// given.
		this.drawData(c, this.labelPaint, bounds);
	}

	/**
	 * Stores the data and its bounds but builds no paths; updateData does that.
	 */
	public void setData(TimeSharingData data) {
		stockData = data;
		computeRanges();
		hasData = true;
	}

	public void setView(TimeSharingView view) {
		timeSharingView = view;
	}

	public void setListener(StockTitleChart tdsTitleChart) {
		listener = tdsTitleChart;
	}

	/**
	 * setListener and setView must be called first, because both are used here without null
	 * checks.
	 */
	public void setSelectable(boolean status) {
		selectable = status;
		if (selectable) {
			listener.setOverlay(this);
		}
		else {
			listener.setOverlay((ChartOverlay) null);
		}
		timeSharingView.invalidate();
	}
	
	public boolean contains(int x, int y) {
		return chartRect == null ? false : chartRect.contains(x, y);
	}
	
	/**
	 * DOWN and MOVE pick a minute from x; DOWN also takes the overlay when selectable and inside
	 * bounds. UP only redraws, so the last selection stays, and returning true consumes the
	 * gesture.
	 */
	public boolean onTouch(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN: {
				selectedIndex = indexAt(event.getX());
				if (selectable) {
					int x = (int) event.getX();
					int y = (int) event.getY();
					if (bounds.contains(x, y)) {
						listener.setOverlay(this);
					}
				}
				timeSharingView.invalidate();
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				selectedIndex = indexAt(event.getX());
				if (selectedIndex != -1) {
				}
				timeSharingView.invalidate();
				break;
			}
			case MotionEvent.ACTION_UP: {
				timeSharingView.invalidate();
				break;
			}
		}
		return true;
	}

	public TimeSharingData getData() {
		return stockData;
	}

	public void updateData(TimeSharingData data) {
		stockData = data;
		// Null data clears the paths, while data with zero points returns early and leaves the
		// previous paths in place.
		if (stockData == null) {
			paths = null;
		}
		else {
			if (stockData == null || data.pointCount == 0) {
				return;
			}
			if (paths == null) {
				paths = new Path[2];
			}
			computeRanges();
			int currentCount = this.currentCount;
			// pricePoints is sized from minuteVolumes and filled while paths[0] is built; yAt
			// reads it for the crosshair.
			pricePoints = new float[data.minuteVolumes.length];
			this.paths[0] = ChartDrawUtils.buildLinePath(data.minuteVolumes, this.priceUpper, this.priceLower, (int)currentCount, this.chartRect, null, 0, pricePoints);
			// The second line uses the secondary bounds, which equal the price bounds unless mode
			// is 16.
			this.paths[1] = ChartDrawUtils.buildLinePath(data.minutePrices, this.secondaryUpper, this.secondaryLower, (int)currentCount, this.chartRect, null, 0, (float[])null);
			this.volumePoints = ChartDrawUtils.buildBarLines(data.minuteAmounts, this.volumeUpper, (int)currentCount, this.volumeRect, null, 0);
		}
	}

	private ScaledNumber priceUpper = null;
	private ScaledNumber priceLower = null;
	private ScaledNumber volumeUpper = null;
	private ScaledNumber secondaryUpper = null;
	private ScaledNumber secondaryLower = null;
	private CornerPathEffect dashEffect = new CornerPathEffect(10);
	
	public void clearData() {
		// Only the reference is cleared; paths, ranges and volume lines stay and draw() keeps
		// painting them until updateData(null).
		stockData = null;
	}
	
	protected void computeRanges() {
		TimeSharingData data = stockData;
		pointCount = data != null ? (int)data.pointCount : 0;
		if (pointCount != 0) {
			// The range is the larger distance from prevClose to limitUp or limitDown, widened by
			// 1%. For example, a mantissa distance of 100 becomes 101. If both limits equal
			// prevClose, the range falls back to a tenth of prevClose, so a mantissa of 1000 gives
			// 100.
			ScaledNumber range = ScaledNumber.max(
					ScaledNumber.abs(ScaledNumber.subtract(data.limitUp, data.prevClose)), 
					ScaledNumber.abs(ScaledNumber.subtract(data.limitDown, data.prevClose)));
			if (range.mantissa == 0) {
				range = new ScaledNumber(data.prevClose.mantissa * 100 / 1000, range.decimalDigits, range.unitLevel);
			}
			else {
				range = new ScaledNumber(range.mantissa * 101 / 100, range.decimalDigits, range.unitLevel);
			}
			priceUpper = ScaledNumber.add(data.prevClose, range);
			priceLower = ScaledNumber.subtract(data.prevClose, range);
			
			// In mode 16 the second line gets its own bounds from rangeHigh and rangeLow, with the
			// same 1% widening and fallback.
			if (data.mode == 16) {
				range = ScaledNumber.max(
						ScaledNumber.abs(ScaledNumber.subtract(data.rangeHigh, data.prevClose)), 
						ScaledNumber.abs(ScaledNumber.subtract(data.rangeLow, data.prevClose)));
				if (range.mantissa == 0) {
					range = new ScaledNumber(data.prevClose.mantissa * 100 / 1000, range.decimalDigits, range.unitLevel);
				}
				else {
					range = new ScaledNumber(range.mantissa * 101 / 100, range.decimalDigits, range.unitLevel);
				}
				secondaryUpper = ScaledNumber.add(data.prevClose, range);
				secondaryLower = ScaledNumber.subtract(data.prevClose, range);
			}
			else {
				secondaryUpper = priceUpper;
				secondaryLower = priceLower;
			}
			// The volume ceiling is the peak plus 1%, keeping the peak's digit and unit fields.
			volumeUpper = new ScaledNumber(data.peakValue.toFloat() * 101 / 100, data.peakValue.decimalDigits, data.peakValue.unitLevel);
		}
	}

	public boolean hasData() {
		return hasData;
	}

	public void refresh() {
		// hasData stays false afterwards, because updateData never sets it; only setData does.
		hasData = false;
		updateData(stockData);
	}

}
