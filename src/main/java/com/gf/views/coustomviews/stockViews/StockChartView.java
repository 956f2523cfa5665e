/*
 * Draws a candlestick chart inside a rectangular cell: moving-average lines over the candles, a
 * switchable secondary indicator panel below them, a date axis, and a crosshair tooltip. setBounds
 * splits the cell into title, price, divider, indicator and axis rectangles. updateData or refresh
 * hands the data to StockIndicators, and recalculate then derives the first visible candle, the
 * visible price range and the prebuilt Paths. draw renders the grid and candles, and the overlay
 * draw renders the tooltip for the touched candle. setBounds must run before updateData, because
 * recalculate sizes everything from chartRect's width; setKlineView and setCrosshair must run
 * before touch handling or crosshair toggling.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.util.Log;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.MotionEvent;
import com.gf.common.ScaledNumber;
import com.gf.model.codec.TechnicalIndicators;
import com.gf.views.AppConfig;
import com.gf.views.tools.ChartDrawUtils;

public class StockChartView extends StrokeCell implements OnGestureListener,
		ChartOverlay {
	// /// K线蜡烛宽度
	public static final int CANDLE_WIDTHS[] = new int[] { AppConfig.scaleDp(12),
			AppConfig.scaleDp(9), AppConfig.scaleDp(7), AppConfig.scaleDp(5),
			AppConfig.scaleDp(3), 2, 1 };
	// //// K线图蜡烛间隔
	public static final int CANDLE_GAPS[] = new int[] { AppConfig.scaleDp(2),
			AppConfig.scaleDp(2), AppConfig.scaleDp(2), AppConfig.scaleDp(1),
			AppConfig.scaleDp(1), 0, 0 };

	// 各缩放级别对应的绘制样式
	public static final int[] STYLE_MODES = new int[] { 0, 0, 0, 0, 1, 2, 3 };
	// ///副图指标标签
	public static final String[] MODE_LABELS = new String[] { "VOL", "KDJ", "MACD", "OBV",
			"DMA", "VR", "RSI", "DMI", "BOLL", "BRAR" };
	/**
	 * Set by indexAtX from the touch position: chartRect.right minus the y-axis width minus 5dp
	 * when the touch is in the left half of the chart, otherwise 0.
	 */
	private int labelOffset;
	private Paint axisTextPaint = ChartStyle.createPaint();
	private Paint textPaint = ChartStyle.createSmallPaint();
	private Paint infoPaint = ChartStyle.createPaint();
	/**
	 * Starts in the middle of the seven levels; zoomIn and zoomOut clamp it to the array bounds.
	 */
	private int zoomLevel = 3;
	private Rect textBounds = new Rect();
	/**
	 * chartRect, volumeRect, dividerRect, titleRect, yAxisRect and axisRect are created empty in
	 * initViews and laid out by setBounds.
	 */
	private Rect chartRect;
	private Rect volumeRect;
	private Rect dividerRect;
	private Rect titleRect;
	private Rect yAxisRect;
	private Rect axisRect;

	/**
	 * Raised by setData and cleared by refresh, so storing new data alone rebuilds nothing until a
	 * caller polls needsRefresh and calls refresh.
	 */
	private boolean dirty;
	private boolean crosshairEnabled = false;
	/**
	 * Candle index picked by the last touch; it may hold -1 when there is no data, and
	 * drawSelection clamps it before use.
	 */
	private int selectedIndex;
	/**
	 * First candle drawn; recalculate places it so the newest candles end at the right edge.
	 */
	private int startIndex;

	/**
	 * Colors for the three volume-average paths, in the same order as indicatorPaths.
	 */
	private int[] indicatorColors = { -1, -256, -8716041 };
	/**
	 * Colors for the three close-average paths in linePaths.
	 */
	private final int[] lineColors = { -1, -245, -7859713 };
	private Path[] linePaths;
	private Path[] indicatorPaths;

	/**
	 * Flat array from buildLines holding five ints per bar: color, x1, y1, x2, y2.
	 */
	private int[] indicatorLines;
	/**
	 * Up to five indicator series paths, each drawn with the secondaryColors entry at the same
	 * index.
	 */
	private Path[] secondaryPaths = new Path[5];
	private int[] secondaryColors = { -1, -245, -805830401, 0xFF00ff00, -7859713 };

	/**
	 * Gradient strips that serve as grid dividers inside the tooltip drawn by drawSelection.
	 */
	private GradientDrawable verticalGrid;
	private GradientDrawable horizontalGrid;
	private CornerPathEffect cornerEffect;

	/**
	 * The crosshair's overlay decides who draws the info text: draw handles it only when no
	 * overlay is set; otherwise this view's overlay draw renders it for the touched candle.
	 */
	private StockTitleChart crosshair;
	private KlineView klineView;
	private GestureDetector gestureDetector;
	private ScaledNumber maxPrice;
	private ScaledNumber minPrice;
	/**
	 * Close-price y for each candle index. drawCandles fills it and yCoordAt reads it for the
	 * horizontal crosshair line.
	 */
	private float[] yCoords;
	private TechnicalIndicators klineData;
	/**
	 * Position of the last ACTION_DOWN, recorded by handleTouch.
	 */
	private int downX = 0;
	private int downY = 0;
	/**
	 * Supplies the secondary panel: the current mode index, its series arrays and their value
	 * range.
	 */
	private StockIndicators indicator = new StockIndicators();
	/**
	 * Scratch value that drawInfoText reuses through assign for every formatted number.
	 */
	private ScaledNumber priceCalc = new ScaledNumber();

	/**
	 * Builds the gradient strips from the initial rectangle and creates the empty layout rects and
	 * the gesture detector; the rects get sizes only once setBounds runs.
	 */
	public StockChartView(int left, int top, int right, int bottom) {
		super(left, top, right, bottom);
		initGradients(new Rect(left, top, right, bottom));
		initViews();
	}

	/**
	 * Draws each five-int group as a single line in its own color. Integer division ignores a
	 * partial trailing group, so a length of 12 draws two bars.
	 */
	private void drawIndicatorLines(Canvas canvas ,
			Paint paint) {
		if (indicatorLines != null) {
			int indicatorCount = indicatorLines.length / 5;
			for (int i = 0; i < indicatorCount; i++) {
				paint.setStyle(Style.STROKE);
				paint.setColor(indicatorLines[i * 5]);
				canvas.drawLine(indicatorLines[1 + i * 5],
						indicatorLines[2 + i * 5], indicatorLines[3 + i * 5],
						indicatorLines[4 + i * 5], paint);
			}
		}
	}

	/**
	 * Draws the tooltip as a 3x3 table over area. The first column holds date, change and change
	 * percent; the second holds open, high and low, colored against the previous close; the third
	 * holds close, volume and amount. The crosshair lines and the labels for the close price and
	 * the date follow.
	 */
	private void drawSelection(Canvas canvas ,
			Paint paint, Rect area) {
		int pandding = AppConfig.scaleDp(2);
		TechnicalIndicators data = this.klineData;
		int tooltipIndex = selectedIndex;

		if ((data == null) || (data.dates == null)) {
			return;
		}
		// Clamps the index into the data, because touches can map past the last candle.
		if (tooltipIndex >= data.count) {
			tooltipIndex = data.count - 1;
		} else if (tooltipIndex < 0) {
			tooltipIndex = 0;
		}
		int left = area.left;
		int top = area.top;

		// Row height and column width are each a third of area; a 300x90 area gives 100x30 cells.
		int bh = area.height() / 3;
		int bw = area.width() / 3;
		paint.setStyle(Style.STROKE);
		paint.setColor(-6118750);

		float gridX = area.left + area.width() / 3;

		// Creates both gradient strips when they are missing, so horizontalGrid is ready as well
		// before the loop below.
		if (this.verticalGrid == null) {
			initGradients(area);
		}

		this.verticalGrid.setBounds(new Rect((int) gridX - 1, area.top,
				(int) gridX, area.bottom));
		this.verticalGrid.draw(canvas);
		this.verticalGrid.setBounds(new Rect((int) gridX + area.width() / 3 - 1,
				area.top, (int) gridX + area.width() / 3, area.bottom));
		this.verticalGrid.draw(canvas);

		// Two horizontal strips at one third and two thirds of the height separate the three rows.
		float stepy = area.height() / 3;
		for (int i = 0; i < 2; i++) {
			this.horizontalGrid.setBounds(new Rect(area.left,
					(int) (area.top + (i + 1) * stepy), area.right,
					(int) (area.top + (i + 1) * stepy + 1.0F)));
			this.horizontalGrid.draw(canvas);
		}
		// When decimals is 7 or more the date cell uses formatDateTime; otherwise it uses
		// formatDate.
		if (this.klineData.decimals >= 7) {
			LabelDrawer
					.drawPairRow(canvas, left + pandding, top, bh, bw - pandding,
							ChartStyle.formatDateTime(data.dates[tooltipIndex]), "",
							0xFFFFFFFF, 0xFFeeeeee, paint);
		} else {
			LabelDrawer
					.drawPairRow(canvas, left + pandding, top, bh, bw - pandding,
							ChartStyle.formatDate(data.dates[tooltipIndex]), "",
							0xFFFFFFFF, 0xFFeeeeee, paint);
		}

		int upDownColor = ChartStyle.getChangeColor(data.changes[tooltipIndex]);
		LabelDrawer.drawPairRowDefault(canvas, left + pandding, top + bh, bh, bw
				- pandding, "涨跌", data.changes[tooltipIndex]
				.toStringWithSuffix(""), upDownColor, paint);
		int colorChangePer = ChartStyle
				.getChangeColor(data.changePercents[tooltipIndex]);
		LabelDrawer.drawPairRowDefault(canvas, left + pandding, bh * 2 + top, bh, bw
				- pandding, "涨幅",
				data.changePercents[tooltipIndex].toStringWithSuffix("%"),
				colorChangePer, paint);

		upDownColor = ChartStyle.getPairColor(data.open[tooltipIndex],
				data.prevClose[tooltipIndex]);
		LabelDrawer
				.drawPairRowDefault(canvas, left + bw, top, bh, bw, "开盘",
						data.open[tooltipIndex].toString(), upDownColor, paint);

		upDownColor = ChartStyle.getPairColor(data.high[tooltipIndex],
				data.prevClose[tooltipIndex]);
		LabelDrawer.drawPairRowDefault(canvas, left + bw, top + bh, bh, bw, "最高",
				data.high[tooltipIndex].toString(), upDownColor, paint);

		upDownColor = ChartStyle.getPairColor(data.low[tooltipIndex],
				data.prevClose[tooltipIndex]);
		LabelDrawer.drawPairRowDefault(canvas, left + bw, bh * 2 + top, bh, bw,
				"最低", data.low[tooltipIndex].toString(), upDownColor, paint);

		upDownColor = ChartStyle.getPairColor(data.close[tooltipIndex],
				data.prevClose[tooltipIndex]);
		LabelDrawer.drawPairRowDefault(canvas, left + bw * 2, top, bh, bw, "收盘",
				data.close[tooltipIndex].toString(), upDownColor, paint);
		LabelDrawer
				.drawPairRowDefault(canvas, left + bw * 2, top + bh, bh, bw, "量",
						data.volume[tooltipIndex].toString(), 0xffffff00, paint);
		LabelDrawer
				.drawPairRowDefault(canvas, left + bw * 2, bh * 2 + top, bh, bw, "金额",
						data.amount[tooltipIndex].toString(), 0xffffff00, paint);

		paint.setTextAlign(Align.LEFT);

		// The vertical crosshair passes through the candle centre and spans both the price area
		// and the volume area.
		int x = indexToX(tooltipIndex);

		paint.setColor(0xffffffff);

		canvas.drawLine(x, chartRect.top, x, chartRect.bottom, paint);

		canvas.drawLine(x, volumeRect.top, x, volumeRect.bottom, paint);

		// yCoordAt returns -100 when no y was recorded, which puts this line above the view.
		float y = yCoordAt(tooltipIndex);

		canvas.drawLine(chartRect.left, y, chartRect.right, y, paint);

		String centerText = data.close[tooltipIndex].toString();

		textPaint.getTextBounds(centerText, 0, centerText.length(), textBounds);
		paint.setStyle(Style.FILL);
		paint.setColor(-1442840321);
		int labelX = chartRect.left + pandding;
		// Places the close label so that its text sits vertically centred on the crosshair's y.
		int labelY = (int) (textBounds.height() / 2 + y);

		canvas.drawRect(labelX + textBounds.left, labelY + textBounds.top,
				labelX + textBounds.left + textBounds.width(), labelY
						+ textBounds.top + textBounds.height(), paint);
		paint.setColor(0xFFffffff);

		ChartDrawUtils
				.drawTextCentered(canvas, labelX + textBounds.left, labelY
						+ textBounds.top, textBounds.width(),
						textBounds.height(), paint, centerText);
		String str;
		if (this.klineData.decimals >= 7) {
			str = "" + data.dates[tooltipIndex];
		} else {
			str = ChartStyle.formatDate(data.dates[tooltipIndex]);
		}

		textPaint.getTextBounds(str, 0, str.length(), textBounds);
		paint.setStyle(Style.FILL);
		paint.setColor(-1442840321);

		// The date label is centred on x unless that would cross the left edge, where it is pinned
		// left, or pass axisRect's width, where it is right-aligned. With x = 10 and a 60px label,
		// 10 - 30 falls left of the edge, so the label is pinned.
		if (x - textBounds.width() / 2 < axisRect.left + pandding) {
			labelX = chartRect.left + pandding;

		} else if ((textBounds.width() / 2 + x) > axisRect.width()) {
			labelX = axisRect.width() - textBounds.width();

		} else {
			labelX = x - textBounds.width() / 2;

		}
		// The date label sits 5dp below the top of the axis strip.
		labelY = axisRect.top + AppConfig.scaleDp(5);

		canvas
				.drawRect(labelX + textBounds.left, labelY, labelX
						+ textBounds.left + textBounds.width(), textBounds.height()
						+ labelY, paint);
		paint.setColor(0xFFffffff);

		ChartDrawUtils.drawTextCentered(canvas, labelX + textBounds.left, labelY,
				textBounds.width(), textBounds.height(), paint, str);

	}

	/**
	 * Draws text in the given color, vertically centred in a 20dp band whose top is y, using the
	 * shared small paint.
	 */
	private void drawLabel(Canvas canvas, String text,
			int color, int x, int y) {
		this.textPaint.setColor(color);
		ChartDrawUtils.drawTextVCenter(canvas, x, y, 0,
				AppConfig.scaleDp(20), this.textPaint, text);
	}

	/**
	 * Maps a touch x to a candle index. The slot offset (x - left - 1) / slot is clamped to the
	 * visible slots, shifted by startIndex, clamped to the last candle and truncated. Returns -1
	 * without data.
	 */
	private int indexAtX(float x) {
		int index = -1;
		TechnicalIndicators candles = this.klineData;
		if (candles == null) {
			index = -1;
		} else {
			if (x < (this.chartRect.left + this.chartRect.width() / 2)) {
				this.labelOffset = this.chartRect.right - yAxisRect.width()
						- AppConfig.scaleDp(5);
			}else{
				labelOffset=0;
			}

			int candleWidth = CANDLE_WIDTHS[this.zoomLevel]
					+ CANDLE_GAPS[this.zoomLevel];
			// Number of whole slots that fit; for example, 602px and 6px slots give 100.
			int visibleRange = (this.chartRect.width() - 2) / candleWidth;

			// With chartRect.left = 0, 6px slots and x = 31, fIndex is 5.0, and with startIndex =
			// 40 the result is 45.
			float fIndex = ((x - this.chartRect.left) - 1.0F)
					/ (CANDLE_WIDTHS[this.zoomLevel] + CANDLE_GAPS[this.zoomLevel]);
			if (fIndex >= visibleRange) {
				fIndex = visibleRange - 1;
			}
			if (fIndex < 0.0F) {
				fIndex = 0.0F;
			}
			fIndex += this.startIndex;
			if (fIndex >= candles.count) {
				fIndex = candles.count - 1;
			}
			index = (int) fIndex;
		}
		return index;
	}

	/**
	 * Inverse of indexAtX: returns the centre x of a candle as left + 1 + half width + width *
	 * (index - startIndex) / visibleSlots. The multiply runs before the integer divide, so with a
	 * 600px width, 100 slots and an offset of 10 the shift is 60.
	 */
	private int indexToX(int index) {
		int halfWidth = CANDLE_WIDTHS[zoomLevel] / 2;
		int x = halfWidth + (this.chartRect.left + 1)
				+ this.chartRect.width()
				* (index - this.startIndex)
				/ ((this.chartRect.width() - 2) / (CANDLE_WIDTHS[this.zoomLevel] + CANDLE_GAPS[this.zoomLevel]));
		return x;
	}

	/**
	 * Builds a line path from values[fromIndex..] into bounds. x steps by bounds.width /
	 * countHint, and y is scaled linearly between minValue at the bottom and maxValue at the top.
	 * Returns null when values is null or the range is zero, and callers skip null paths.
	 */
	private Path buildPath(ScaledNumber values[], ScaledNumber maxValue,
			ScaledNumber minValue, int fromIndex, int countHint, Rect bounds) {
		if (values == null) {
			return null;
		}

		int candleWidth = CANDLE_WIDTHS[this.zoomLevel]
				+ CANDLE_GAPS[this.zoomLevel];
		int destHeight = values.length;

		ScaledNumber valueRange = ScaledNumber.subtract(maxValue, minValue);
		// The step is kept in thousandths of a pixel so integer math keeps the fraction: a width
		// of 600 and 100 slots give dx = 6000, and the fourth point lands at left + 18.
		int dx = bounds.width() * 1000 / countHint;

		Path path = new Path();
		boolean isDrawing = false;
		float valueRangeF = valueRange.toFloat();
		if (valueRangeF == 0.0F) {
			return null;
		}

		for (int i = fromIndex; i < destHeight; i++) {
			float value;
			// A null entry is treated as 0, which maps to or below the bottom unless minValue is
			// negative.
			if (values[i] == null) {
				value = 0.0F;
			} else {
				value = values[i].toFloat();
			}
			float x = bounds.left + (i - fromIndex) * dx / 1000;
			float valueOffset = value - minValue.toFloat();
			float y = bounds.bottom - bounds.height() * valueOffset / valueRangeF;
			// Values below minValue map under the bottom and are skipped entirely.
			if (y > bounds.bottom) {
				continue;
			}

			// Once drawing has started, only values inside [min, max] add segments, and lineTo
			// shifts x by one slot width.
			if ((isDrawing) && (valueOffset >= 0.0F)
					&& (valueRangeF >= valueOffset)) {

				path.lineTo(x + candleWidth, y);
			} else if (!isDrawing) {
				// Until a value inside (min, max] and non-zero appears, each point only moves the
				// pen, so leading zeros are not joined into the line.
				isDrawing = (value > minValue.toFloat()
						&& value <= maxValue.toFloat() && value != 0.0F);
				path.moveTo(x, y);

			}
		}
		return path;
	}

	/**
	 * Builds vertical bars for a histogram series: each bar runs from the y of a
	 * default-constructed ScaledNumber, used as the baseline, to the value's y. The result packs
	 * five ints per bar, as drawIndicatorLines expects. A zero range gives an empty array.
	 */
	private int[] buildLines(ScaledNumber values[], ScaledNumber maxValue,
			ScaledNumber minValue, int fromIndex, int countHint, Rect bounds) {
		if (values == null) {
			return null;
		}
		int destHeight = values.length;
		ScaledNumber valueRange = ScaledNumber.subtract(maxValue, minValue);

		int lines[] = null;
		float valueRangeF = valueRange.toFloat();
		if (valueRangeF == 0.0F) {
			lines = new int[0];
		} else {
			int dx = bounds.width() * 1000 / countHint;
			int bottom = bounds.bottom;
			ScaledNumber zeroNum = new ScaledNumber();
			float zeroPos = bounds.bottom
					- (zeroNum.toFloat() - minValue.toFloat())
					* bounds.height() / valueRangeF;

			// One five-int group for each value from fromIndex to the end of the array.
			lines = new int[(destHeight - fromIndex) * 5];
			for (int i = fromIndex; i < destHeight; i++) {
				float value = values[i].toFloat();
				float startX = bounds.left + (i - fromIndex) * dx / 1000;
				float startY = bounds.bottom
						- (value - minValue.toFloat()) * bounds.height()
						/ valueRangeF;

				// Values under the range are clamped one pixel above the bottom, so the bar still
				// stays inside bounds.
				if (startY > bottom) {
					startY = bottom - 1;
				}
				// Positive values give red bars; zero and negative values give cyan bars.
				lines[(i - fromIndex) * 5] = value > 0.0F ? 0xFFFF0000
						: 0xFF00FFFF;
				lines[(i - fromIndex) * 5 + 1] = (int) startX;
				lines[(i - fromIndex) * 5 + 2] = (int) zeroPos;
				lines[(i - fromIndex) * 5 + 3] = (int) startX;
				lines[(i - fromIndex) * 5 + 4] = (int) startY;
			}
		}
		return lines;
	}

	/**
	 * Returns the stored close y for index, or -100, which is above any visible area, when the
	 * index is out of range or no coordinates exist yet.
	 */
	private float yCoordAt(int index) {
		float yValue = -100.0F;
		if ((this.yCoords != null) && (index >= 0)
				&& (index <= this.yCoords.length - 1)) {
			yValue = this.yCoords[index];
		}
		return yValue;
	}

	/**
	 * Returns early when there is no data or decimals is below 4; otherwise it derives a digit
	 * count from decimals, so 6 gives 3.
	 */
	private void drawHeader(Canvas canvas) {
		int decimals;

		TechnicalIndicators candles = getData();
		if ((candles == null) || (candles.decimals < 4)) {
			return;
		}

		decimals = candles.decimals - 4 + 1;

	}

	/**
	 * Labels the price axis with the maximum at the top, the midpoint (max + min) / 2 in the
	 * middle and the minimum 18dp above the bottom. With 12.00 and 10.00 the middle label reads
	 * 11.00.
	 */
	private void drawPriceLabels(Canvas canvas, Paint paint, int fromIndex,
			ScaledNumber maxValue, ScaledNumber minValue) {
		if ((this.klineData == null) || (maxValue == null)) {
			return;
		}

		int labelX = this.chartRect.left + AppConfig.scaleDp(2);

		drawLabel(canvas, maxValue.toString(), -55770, labelX,
				this.chartRect.top);

		ScaledNumber mid = ScaledNumber.divideScaled(
				ScaledNumber.add(maxValue, minValue), 2);
		drawLabel(
				canvas,
				mid.toString(),
				0xFFffffff,
				labelX,
				this.chartRect.top
						+ (this.chartRect.bottom - this.chartRect.top - AppConfig
								.scaleDp(18)) / 2);
		drawLabel(canvas, minValue.toString(), -15204585, labelX,
				this.chartRect.bottom - AppConfig.scaleDp(18));
	}

	/**
	 * Draws the visible candles from fromIndex in a style chosen by STYLE_MODES, and records each
	 * close's y for the crosshair. It draws volume bars when mode 0 is active and tags the first
	 * candles that hit the visible high and low. Then it draws the average paths, the mode label
	 * and the first and last visible dates.
	 */
	private void drawCandles(Canvas canvas, Paint paint, int fromIndex,
			ScaledNumber maxValue, ScaledNumber minValue) {
		Rect priceArea = this.chartRect;
		Rect volumeArea = this.volumeRect;
		TechnicalIndicators candles = this.klineData;

		// The tallest visible volume scales every volume bar to the full height of volumeRect.
		ScaledNumber maxVolume = ScaledNumber.maxOf(fromIndex, candles.volume);
		// Indexed by compare(close, open) + 1, which relies on compare returning -1, 0 or 1:
		// falling, flat and rising candles.
		int ledColors[] = { -10047702, 0xFFFFFFFF, 0xFFFF0000 };
		int priceAreaWidth = priceArea.width();
		int priceAreaHeight = priceArea.height();
		int bodyWidth = CANDLE_WIDTHS[zoomLevel];
		int candleHalfWidth = bodyWidth / 2;
		int bottom = priceArea.bottom;
		boolean isMaxPriceSet = false;
		boolean isMinPriceSet = false;

		ScaledNumber valueRange = ScaledNumber.subtract(maxValue, minValue);
		float valueRangeF = valueRange.toFloat();

		// A flat visible range would divide by zero in the y mapping, so nothing is drawn.
		if (valueRangeF == 0.0F) {
			return;
		}

		int candleWidth = CANDLE_WIDTHS[this.zoomLevel]
				+ CANDLE_GAPS[this.zoomLevel];
		int visibleRange = (this.chartRect.width() - AppConfig.scaleDp(2))
				/ candleWidth;

		float prevY = 0.0F;
		int prevX = 0;

		for (int i = fromIndex; i < candles.count; i++) {
			ScaledNumber prevPrice = candles.low[i];
			ScaledNumber currPrice = candles.high[i];
			ScaledNumber openPrice = candles.open[i];
			ScaledNumber closePrice = candles.close[i];
			ScaledNumber volume = candles.volume[i];
			// Candles are spaced width / visibleRange apart, so 600px and 100 slots put the third
			// visible candle at left + 13.
			int x = priceArea.left + 1 + (i - fromIndex) * priceAreaWidth
					/ visibleRange;
			float lowY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(prevPrice, minValue)
									* priceAreaHeight, valueRange);
			float highY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(currPrice, minValue)
									* priceAreaHeight, valueRange);
			float openY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(openPrice, minValue)
									* priceAreaHeight, valueRange);
			float closeY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(closePrice, minValue)
									* priceAreaHeight, valueRange);

			this.yCoords[i] = closeY;

			int priceIndex = ScaledNumber.compare(closePrice, openPrice) + 1;
			paint.setColor(ledColors[priceIndex]);
			paint.setStrokeWidth(1.5F);
			switch (STYLE_MODES[this.zoomLevel]) {
			case 0:
			case 1:
				// Close below open: the filled body runs from openY to closeY, with wicks drawn
				// only where low or high extends past the body.
				if (ScaledNumber.compare(closePrice, openPrice) < 0) {
					paint.setStyle(Style.FILL);
					canvas.drawRect(x, openY, x + bodyWidth, closeY, paint);
					if (ScaledNumber.compare(prevPrice, closePrice) < 0) {
						canvas.drawLine(x + candleHalfWidth, lowY, x
								+ candleHalfWidth, closeY, paint);
					}
					if (ScaledNumber.compare(currPrice, openPrice) > 0) {
						canvas.drawLine(x + candleHalfWidth, highY, x
								+ candleHalfWidth, openY, paint);
					}
					break;
				}
				if (ScaledNumber.compare(closePrice, openPrice) > 0) {
					paint.setStyle(Style.FILL);
					canvas.drawRect(x, closeY, x + bodyWidth, openY, paint);
					if (ScaledNumber.compare(prevPrice, openPrice) < 0) {
						canvas.drawLine(x + candleHalfWidth, lowY, x
								+ candleHalfWidth, openY, paint);
					}
					if (ScaledNumber.compare(currPrice, closePrice) > 0) {
						canvas.drawLine(x + candleHalfWidth, highY, x
								+ candleHalfWidth, closeY, paint);
					}
				} else {
					// Open equal to close gives a horizontal line, plus a high-low line when the
					// candle has any range.
					canvas.drawLine(x, openY, x + bodyWidth, openY, paint);
					if (ScaledNumber.compare(currPrice, prevPrice) > 0) {
						canvas.drawLine(x + candleHalfWidth, highY, x
								+ candleHalfWidth, lowY, paint);
					}
				}
				break;
			case 2:
				canvas.drawLine(x + candleHalfWidth, closeY, x + bodyWidth,
						closeY, paint);
				if (ScaledNumber.compare(currPrice, prevPrice) > 0) {
					canvas.drawLine(x + candleHalfWidth, highY, x
							+ candleHalfWidth, lowY, paint);
				}
				break;
			// The finest zoom levels drop bodies and join successive closes into a polyline.
			default:
				if (i > fromIndex) {
					canvas.drawLine(prevX, prevY, x, closeY, paint);
				}
				prevX = x;
				prevY = closeY;
				break;
			}

			// Flat candles would otherwise get a white volume bar; this turns it red.
			if (priceIndex == 1)
				paint.setColor(0xFFFF0000);

			if (this.indicator.getIndex() == 0) {
				int volumeBottom = volumeArea.bottom;
				// Bar top equals bottom - volume * height / maxVolume, shifted down 1px; the
				// tallest bar reaches volumeRect.top + 1.
				float volumeTop = 1.0F + (volumeBottom - ScaledNumber.multiplyBy(
						volume, (float) volumeArea.height())
						/ maxVolume.toFloat());

				if (bodyWidth > 1) {
					if (ScaledNumber.compare(closePrice, openPrice) < 0) {
						paint.setStyle(Style.FILL);
						canvas.drawRect(x, volumeTop, x + bodyWidth,
								volumeBottom, paint);

					} else {

						paint.setStyle(Style.FILL);
						canvas.drawRect(x, volumeTop, x + bodyWidth,
								volumeBottom, paint);
					}
				} else {

					canvas.drawLine(x, volumeTop, x + bodyWidth,
							volumeBottom, paint);
				}
			}
			// The flags make only the first candle that touches the visible high, and the first
			// that touches the visible low, receive a price tag.
			if ((ScaledNumber.compare(currPrice, this.maxPrice) == 0)
					&& (!isMaxPriceSet)) {
				ChartDrawUtils.drawPriceTag(canvas, CANDLE_WIDTHS[zoomLevel]/2+x,
						highY, priceAreaWidth, priceAreaHeight, ""
								+ this.maxPrice);

				isMaxPriceSet = true;
			}
			if ((ScaledNumber.compare(prevPrice, this.minPrice) == 0)
					&& (!isMinPriceSet)) {
				ChartDrawUtils.drawPriceTag(canvas,CANDLE_WIDTHS[zoomLevel]/2+x, lowY,
						priceAreaWidth, priceAreaHeight, ""
								+ this.minPrice);
				isMinPriceSet = true;

			}
		}

		if (candles.dates != null) {
			paint.setStyle(Style.STROKE);
			paint.setAlpha(255);
			paint.setPathEffect(this.cornerEffect);
			// The three close-average paths are drawn with corner rounding, over the candles.
			for (int i = 0; i < this.linePaths.length; i++) {
				paint.setColor(lineColors[i]);
				canvas.drawPath(this.linePaths[i], paint);
			}
			// Mode 2 adds the histogram bars, and mode 8 redraws price bars into the indicator
			// area. The path effect is turned off for mode 8 so straight ticks stay square, then
			// restored.
			if (this.indicator.getIndex() == 2) {
				drawIndicatorLines(canvas, paint);
			} else if (this.indicator.getIndex() == 8) {
				paint.setPathEffect(null);
				drawVolumeBars(canvas, paint, fromIndex, maxValue, minValue);
				paint.setPathEffect(cornerEffect);
			}
			// Mode 0 shows the volume averages; every other mode shows its indicator series paths.
			if ((this.indicatorPaths != null)
					&& (this.indicator.getIndex() == 0)) {
				for (int i = 0; i < this.indicatorPaths.length; i++) {
					if (this.indicatorPaths[i] != null) {
						paint.setColor(this.indicatorColors[i]);
						canvas.drawPath(this.indicatorPaths[i], paint);
					}
				}
			} else {
				for (int i = 0; i < this.secondaryPaths.length; i++) {
					if (this.secondaryPaths[i] != null) {
						paint.setColor(this.secondaryColors[i]);
						canvas.drawPath(this.secondaryPaths[i], paint);
					}
				}
			}
		}

		this.infoPaint.setColor(Color.YELLOW);
		ChartDrawUtils.drawTextVCenter(canvas, volumeArea.left + AppConfig.scaleDp(8),volumeArea.top, 0, AppConfig.scaleDp(20), infoPaint, MODE_LABELS[indicator.getIndex()]);
		if (candles.dates != null) {

			int textWidth = 0;
			// When decimals is 7 or more the raw date values are printed; otherwise they are
			// formatted. The first visible date goes left and the last candle's date is
			// right-aligned.
			if (this.klineData.decimals >= 7) {
				int top = this.axisRect.top + AppConfig.scaleDp(2);

				drawLabel(canvas, "" + candles.dates[fromIndex],
						Color.WHITE, 0, top);

				String s = "" + candles.dates[candles.count - 1];
				textWidth = (int) this.textPaint.measureText(s);
				drawLabel(canvas, s, Color.WHITE, this.axisRect.width()
						- textWidth, top);
			} else {
				int top = this.axisRect.top + AppConfig.scaleDp(2);

				drawLabel(canvas, ChartStyle.formatDate(candles.dates[fromIndex]),Color.WHITE, 0, top);

				String s = "" + ChartStyle.formatDate(candles.dates[candles.count - 1]);
				textWidth = (int) this.textPaint.measureText(s);
				drawLabel(canvas, s, Color.WHITE, this.axisRect.width()
						- textWidth, top);
			}
		}
	}

	/**
	 * Rebuilds the view state for the current data, size and zoom: startIndex, the visible high
	 * and low, a fresh yCoords array, the three average paths and the paths of the active
	 * indicator mode. Does nothing when there is no data or it is empty.
	 */
	private void recalculate() {
		TechnicalIndicators candles = this.klineData;
		if ((candles == null) || (candles.count < 1)) {
			return;
		}

		int candleWidth = CANDLE_WIDTHS[zoomLevel]
				+ CANDLE_GAPS[this.zoomLevel];
		short candleCount = candles.count;
		int visibleRange = (this.chartRect.width() - AppConfig.scaleDp(2))
				/ candleWidth;

		// Right-aligns the data: 300 candles with 100 slots give startIndex 200, while 50 candles
		// give -50, which is clamped to 0 below.
		this.startIndex = (candleCount - (this.chartRect.width() - AppConfig
				.scaleDp(2)) / candleWidth);

		if (this.startIndex >= candleCount) {
			this.startIndex = (candleCount - 1);
		}
		if (this.startIndex < 0) {
			this.startIndex = 0;
		}
		// The price range covers only the visible candles, from startIndex to the end.
		this.maxPrice = ScaledNumber
				.maxOf(this.startIndex, candles.high);

		this.minPrice = ScaledNumber
				.minOf(this.startIndex, candles.low);

		this.yCoords = new float[candles.prevClose.length];
		this.linePaths = new Path[] {
				buildPath(candles.closeAverages[0], this.maxPrice,
						this.minPrice, this.startIndex, visibleRange,
						this.chartRect),
				buildPath(candles.closeAverages[1], this.maxPrice,
						this.minPrice, this.startIndex, visibleRange,
						this.chartRect),
				buildPath(candles.closeAverages[2], this.maxPrice,
						this.minPrice, this.startIndex, visibleRange,
						this.chartRect) };
		// Volume averages are scaled from a default-constructed ScaledNumber up to the visible
		// maximum volume. They are rebuilt in mode 0, or built once if they are missing.
		if ((this.indicator.getIndex() == 0) || (this.indicatorPaths == null)) {
			this.indicatorPaths = new Path[3];
			ScaledNumber maxVolume = ScaledNumber.maxOf(this.startIndex, candles.volume);
			ScaledNumber minVolume = new ScaledNumber();
			this.indicatorPaths[0] = buildPath(candles.volumeAverages[0],
					maxVolume, minVolume, this.startIndex,
					visibleRange, this.volumeRect);
			this.indicatorPaths[1] = buildPath(candles.volumeAverages[1],
					maxVolume, minVolume, this.startIndex,
					visibleRange, this.volumeRect);
			this.indicatorPaths[2] = buildPath(candles.volumeAverages[2],
					maxVolume, minVolume, this.startIndex,
					visibleRange, this.volumeRect);
		}
		// Outside mode 0 the old series paths are cleared first, so a mode with fewer series
		// leaves no stale lines. In mode 2 the third series becomes bars instead of a path.
		if (this.indicator.getIndex() != 0) {
			this.secondaryPaths[0] = null;
			this.secondaryPaths[1] = null;
			this.secondaryPaths[2] = null;
			this.secondaryPaths[3] = null;
			this.secondaryPaths[4] = null;
			ScaledNumber series[][] = this.indicator.series;
			if (series != null) {
				for (int i = 0; i < series.length; i++) {
					if ((i != 2) || (this.indicator.getIndex() != 2)) {
						this.secondaryPaths[i] = buildPath(series[i],
								this.indicator.maxValue,
								this.indicator.minValue, this.startIndex,
								visibleRange, this.volumeRect);
					} else {
						this.indicatorLines = buildLines(series[i],
								this.indicator.maxValue, this.indicator.minValue,
								this.startIndex, visibleRange, this.volumeRect);
					}
				}
			}
		}
	}

	/**
	 * Writes the value rows for one candle index: the three close averages in the title row and
	 * the active mode's series values in the divider row. Each label advances the next one's x by
	 * its measured width plus 2dp. Modes 0, 7, 8 and 9 use one decimal and the rest use two.
	 */
	protected void drawInfoText(Canvas canvas, int index) {
		int padding = AppConfig.scaleDp(2);
		int left = AppConfig.scaleDp(3);
		if ((index < 0) || (index >= this.klineData.count)
				|| (this.klineData == null)
				|| (this.klineData.closeAverages[0].length <= 0)) {
			return;
		}
		TechnicalIndicators data = this.klineData;
		if (index >= data.count) {
			index = data.count - 1;
		} else if (index < 0) {
			index = 0;
		}
		int row1 = this.titleRect.top + AppConfig.scaleDp(4);
		// Each label is built from an AppConfig value followed by the average value at index.
		String s = "MA" + AppConfig.getPaddingLeft() + ":" + data.closeAverages[0][index].toString();
		drawLabel(canvas, s, 0xffffffff, left, row1);
		left += padding + this.textPaint.measureText(s);

		s = "MA" + AppConfig.getPaddingRight() + ":" + data.closeAverages[1][index].toString();
		drawLabel(canvas, s, -245, left, row1);
		left += padding + this.textPaint.measureText(s);

		s = "MA" + AppConfig.getPaddingBottom() + ":" + data.closeAverages[2][index].toString();
		drawLabel(canvas, s, -7859713, left, row1);
		left += padding + this.textPaint.measureText(s);

		left = AppConfig.scaleDp(3);

		int row2 = this.dividerRect.top + AppConfig.scaleDp(6);

		if (this.indicator != null) {
			// The number of values shown follows the mode: two for modes 3, 4, 5 and 9, four for
			// mode 7, and three for the rest.
			switch (this.indicator.index) {
			case 9:
				if (this.indicator.series[0][index] != null
						&& this.indicator.series.length != 0) {
					s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 1).toString();
					drawLabel(canvas, s, 0xffffffff, left, row2);
					left += padding + this.textPaint.measureText(s);

					s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 1).toString();
					drawLabel(canvas, s, -245, left, row2);
				}
				break;
			case 0:
				s = "MA" + AppConfig.getPaddingLeft();
				s = s + ":" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 1).toString();
				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "MA" + AppConfig.getPaddingRight();
				s = s + ":" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 1).toString();
				drawLabel(canvas, s, -245, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "MA" + AppConfig.getPaddingBottom();
				s = s + ":" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[2][index]), 1).toString();
				drawLabel(canvas, s, 0xFFC800FF, left, row2);
				break;
			case 1:
				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 2).toString();

				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 2).toString();
				drawLabel(canvas, s, -245, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[2][index]), 2).toString();
				drawLabel(canvas, s, -805830401, left, row2);
				break;
			case 7:
				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 1).toString();
				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 1).toString();
				drawLabel(canvas, s, -245, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[2][index]), 1).toString();
				drawLabel(canvas, s, -805830401, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[3][index]), 1).toString();
				drawLabel(canvas, s, 0xFF00ff00, left, row2);
				break;
			case 8:
				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 1).toString();

				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 1).toString();
				drawLabel(canvas, s, -245, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[2][index]), 1).toString();
				drawLabel(canvas, s, -805830401, left, row2);
				break;
			case 2:
				s = ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 2).toString();

				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 2).toString();
				drawLabel(canvas, s, -245, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[2][index]), 2).toString();
				drawLabel(canvas, s, -805830401, left, row2);
				break;
			case 3:
				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 2).toString();
				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				// A missing second value in mode 3 is printed as an empty label.
				if (this.indicator.series[1][index] == null) {
					s = "";
				} else {
					s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 2).toString();
				}
				drawLabel(canvas, s, -245, left, row2);
				break;
			case 4:
				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 2).toString();
				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 2).toString();
				drawLabel(canvas, s, -245, left, row2);
				break;
			case 5:
				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 2).toString();
				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 2).toString();
				drawLabel(canvas, s, -245, left, row2);
				break;
			case 6:
				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[0][index]), 2).toString();
				drawLabel(canvas, s, 0xffffffff, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[1][index]), 2).toString();
				drawLabel(canvas, s, -245, left, row2);
				left += padding + this.textPaint.measureText(s);

				s = "" + ScaledNumber.withPrecision(this.priceCalc.assign(this.indicator.series[2][index]), 2).toString();
				drawLabel(canvas, s, -805830401, left, row2);
				break;
			default:
				break;
			}

		}
	}

	/**
	 * Draws price bars (high-low line, open tick on the left, close tick on the right) into
	 * volumeRect, scaled by the given range. drawCandles calls it in mode 8 with the price range.
	 * Colors are cyan for falling, white for flat and red for rising.
	 */
	final void drawVolumeBars(Canvas canvas, Paint paint, int fromIndex,
			ScaledNumber maxValue, ScaledNumber minValue) {
		Rect volumeArea = this.volumeRect;

		TechnicalIndicators candles = this.klineData;
		int areaColors[] = { 0xFF00FFFF, 0xFFFFFFFF, 0xFFFF0000 };
		int width = volumeArea.width();
		int height = volumeArea.height();
		int candleWidth = CANDLE_WIDTHS[this.zoomLevel];
		int candleHalfWidth = candleWidth / 2;
		int bottom = volumeArea.bottom;

		ScaledNumber valueRange = ScaledNumber.subtract(maxValue, minValue);

		float valueRangeF = valueRange.toFloat();
		if (valueRangeF == 0.0F) {
			return;
		}

		int candleWidth2 = CANDLE_WIDTHS[this.zoomLevel]
				+ CANDLE_GAPS[this.zoomLevel];
		int visibleRange = (volumeArea.width() - AppConfig.scaleDp(2)) / candleWidth2;

		float prevY = 0;
		int prevX = 0;
		for (int i = fromIndex; i < candles.count; ++i) {
			ScaledNumber closePrice;
			ScaledNumber currPrice;
			ScaledNumber prevPrice;
			ScaledNumber openPrice;
			ScaledNumber volume;
			prevPrice = candles.low[i];
			currPrice = candles.high[i];
			openPrice = candles.open[i];
			closePrice = candles.close[i];
			volume = candles.volume[i];

			int x = volumeArea.left + 1 + (i - fromIndex) * width / visibleRange;

			float lowY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(prevPrice, minValue)
									* height, valueRange);
			float highY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(currPrice, minValue)
									* height, valueRange);
			float openY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(openPrice, minValue)
									* height, valueRange);
			float closeY = bottom
					- ScaledNumber.divideBy(
							ScaledNumber.difference(closePrice, minValue)
									* height, valueRange);

			paint.setColor(areaColors[ScaledNumber.compare(
					this.klineData.close[i], this.klineData.open[i]) + 1]);

			switch (STYLE_MODES[this.zoomLevel]) {
			case 0:
			case 1:
				// Flat bars get a full-width open line instead of the two half ticks.
				if (ScaledNumber.compare(closePrice, openPrice) == 0) {
					canvas.drawLine(x, openY, x + candleWidth, openY, paint);
					canvas.drawLine(x + candleHalfWidth, highY, x
							+ candleHalfWidth, lowY, paint);
				} else {

					canvas.drawLine(x + candleHalfWidth, highY, x
							+ candleHalfWidth, lowY, paint);
					canvas.drawLine(x, openY, x + candleHalfWidth, openY, paint);
					canvas.drawLine(x + candleHalfWidth, closeY, x
							+ candleWidth, closeY, paint);
				}
				break;
			case 2:
				canvas.drawLine(x + candleHalfWidth, closeY, x + candleWidth,
						closeY, paint);
				if (ScaledNumber.compare(currPrice, prevPrice) > 0) {
					canvas.drawLine(x + candleHalfWidth, highY, x
							+ candleHalfWidth, lowY, paint);
				}
				break;
			default:
				if (i > fromIndex) {
					canvas.drawLine(prevX, prevY, x, closeY, paint);
				}
				break;
			}
			// The previous point is tracked on every iteration so the polyline style joins
			// consecutive closes.
			prevY = closeY;
			prevX = x;
		}
	}

	/**
	 * Lays the cell out top to bottom: a 30dp title, a price area of five sevenths, a 30dp
	 * divider, an indicator area of two sevenths and an axis strip taking the rest. The sevenths
	 * share the height left after both 30dp strips and 20dp.
	 */
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		super.setBounds(left, top, right, bottom);

		int titleH = AppConfig.scaleDp(30);

		// With a height of 790 at scale 1 and no vertical offset, one part is (790 - 60 - 20) / 7
		// = 101.4, giving 507 for the price area, 202 for the indicator area and 21 for the axis
		// strip after truncation.
		float oneTotal = (this.bounds.height() - 2 * titleH - AppConfig
				.scaleDp(20)) / 7.0F;

		this.titleRect.set(left, top, right, top + titleH);
		this.chartRect.set(left, this.titleRect.bottom, right,
				(int) (5.0F * oneTotal) + this.titleRect.bottom);
		this.dividerRect.set(left, this.chartRect.bottom, right,
				titleH + this.chartRect.bottom);
		this.volumeRect.set(left, this.dividerRect.bottom, right,
				(int) (oneTotal * 2.0F) + this.dividerRect.bottom);

		this.axisRect.set(left, this.volumeRect.bottom, right, bottom);

		int labelWidth = (int) this.axisTextPaint.measureText("") + AppConfig
				.scaleDp(10);
		int labelHeight = (int) (this.axisTextPaint.getTextSize() + AppConfig
				.scaleDp(8));

		// The y-axis box is sized from axisTextPaint: nine rows of text size plus 8dp each, and a
		// width from the measured text plus 10dp. indexAtX uses its width.
		this.yAxisRect.set(left, top, labelWidth + left, labelHeight * 9 + top);
	}

	/**
	 * Creates the two rectangle-shaped gradient strips used as tooltip dividers: a two-color
	 * top-to-bottom one for the vertical lines and a symmetric three-color left-to-right one for
	 * the horizontal lines.
	 */
	private void initGradients(Rect r) {

		this.verticalGrid = new GradientDrawable(Orientation.TOP_BOTTOM,
				new int[] { -12763843, -15198184 });
		this.verticalGrid.setShape(0);
		this.verticalGrid.setGradientRadius((float) (Math.sqrt(2.0D) * 60.0D));
		this.verticalGrid.setBounds(r);

		this.horizontalGrid = new GradientDrawable(Orientation.LEFT_RIGHT,
				new int[] { -12763843, -13355980, -12763843 });
		this.horizontalGrid.setShape(0);
		this.horizontalGrid
				.setGradientRadius((float) (Math.sqrt(2.0D) * 60.0D));
		this.horizontalGrid.setBounds(r);
	}

	/**
	 * Paints a black background, frames the price, indicator and axis areas, and draws the grid.
	 * The data layers are drawn only after recalculate has produced a price range.
	 */
	@Override
	public void draw(Canvas canvas) {
		Rect r = this.bounds;
		this.paint.setPathEffect(null);
		this.paint.setStyle(Style.FILL);
		this.paint.setColor(Color.BLACK);
		canvas.drawRect(r,  this.paint);
		this.paint.setStyle(Style.STROKE);
		this.paint.setColor(AppConfig.accentColor);
		canvas.drawRect(this.chartRect,  this.paint);

		canvas.drawRect(this.volumeRect,  this.paint);
		canvas.drawRect(this.axisRect,  this.paint);
		float step = this.chartRect.height() / 5.0F;
		// One line set is drawn four times, each time shifted down one fifth of the height, which
		// splits the price area into five bands.
		float points[] = ChartDrawUtils.buildGridLines(this.chartRect, true);
		canvas.save();

		canvas.translate(0.0F, step);
		canvas.drawLines(points,  this.paint);

		canvas.translate(0.0F, step);
		canvas.drawLines(points,  this.paint);

		canvas.translate(0.0F, step);
		canvas.drawLines(points,  this.paint);

		canvas.translate(0.0F, step);
		canvas.drawLines(points,  this.paint);

		canvas.restore();

		// In the indicator area the line set is shifted by half the height twice, so the second
		// copy falls on the bottom edge.
		float gridStepY = this.volumeRect.height() / 2.0F;
		float points2[] = ChartDrawUtils.buildGridLines(this.volumeRect, true);
		canvas.save();

		canvas.translate(0.0F, gridStepY);
		canvas.drawLines(points2,  this.paint);

		canvas.translate(0.0F, gridStepY);
		canvas.drawLines(points2,  this.paint);

		canvas.restore();

		// maxPrice stays null until recalculate has run with data, so this returns before any
		// candle drawing.
		if ((this.maxPrice == null)) {
			return;
		}

		if (this.klineData != null) {
			drawPriceLabels(canvas,  this.paint, this.startIndex,
					this.maxPrice, this.minPrice);

			drawCandles(canvas,  this.paint, this.startIndex, this.maxPrice,
					this.minPrice);

			// Without an active overlay, the values of the newest candle are shown.
			if (!this.crosshair.hasOverlay())
				drawInfoText(canvas, this.klineData.count - 1);
		}

		drawHeader(canvas);
	}

	/**
	 * Overlay callback used while the crosshair is active: shows the touched candle's values and
	 * draws the tooltip table and crosshair into the given bounds.
	 */
	@Override
	public void draw(Canvas canvas, Rect bounds) {
		if (this.klineData != null) {
			drawInfoText(canvas, this.selectedIndex);

			drawSelection(canvas, this.axisTextPaint, bounds);
		}
	}

	/**
	 * Only stores the data and marks it dirty; nothing is rebuilt until refresh runs.
	 */
	public void setData(TechnicalIndicators data) {
		this.klineData = data;

		this.dirty = true;
	}

	/**
	 * Also registers this view as the indicator's listener.
	 */
	public void setKlineView(KlineView view) {
		this.klineView = view;

		this.indicator.setListener(this);
	}

	public void setCrosshair(StockTitleChart chart) {
		this.crosshair = chart;
	}

	/**
	 * Attaches or detaches this view as the crosshair overlay and repaints. crosshair and
	 * klineView must already be set.
	 */
	public void setCrosshairEnabled(boolean enabled) {
		this.crosshairEnabled = enabled;
		if (!this.crosshairEnabled) {
			this.crosshair.setOverlay((ChartOverlay) null);
		} else {
			this.crosshair.setOverlay(this);
		}
		this.klineView.invalidate();
	}

	public boolean isPointInChart(int x, int y) {
		if (this.chartRect == null)
			return false;
		return this.chartRect.contains(x, y);
	}

	/**
	 * The detector sees every event first, so a tap in the indicator area reaches onSingleTapUp
	 * and cycles the mode. A down or move event updates the selected candle. Returning true keeps
	 * the event stream coming.
	 */
	public boolean handleTouch(MotionEvent event) {
		this.gestureDetector.onTouchEvent(event);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			int x = (int) event.getX();
			int y = (int) event.getY();
			this.downX = x;
			this.downY = y;

			this.selectedIndex = indexAtX(event.getX());

			// The overlay is attached only when the crosshair is enabled and the press lands
			// inside the price area.
			if (this.crosshairEnabled) {
				if (this.chartRect.contains(x, y)) {
					this.crosshair.setOverlay(this);
				}
			}
			this.klineView.postInvalidate();

			break;
		case MotionEvent.ACTION_UP:// 手指离开屏幕的时候
			this.klineView.invalidate();

			break;
		case MotionEvent.ACTION_MOVE:// 手指从上面划过
			this.selectedIndex = indexAtX(event.getX());

			Log.i("", "" + this.selectedIndex);
			if (selectedIndex != -1) {
			}
			this.klineView.postInvalidate();
			break;
		default:
			break;
		}
		return true;
	}

	protected void initViews() {
		this.cornerEffect = new CornerPathEffect(10.0F);

		this.chartRect = new Rect();
		this.titleRect = new Rect();
		this.dividerRect = new Rect();
		this.volumeRect = new Rect();
		this.yAxisRect = new Rect();
		this.axisRect = new Rect();
		// The detector calls back into this view's gesture methods.
		this.gestureDetector = new GestureDetector(this);
	}

	/**
	 * Passes the data to the indicator and rebuilds the paths. The indicator's setup receives the
	 * startIndex and price range left by the previous recalculate, because recalculate runs after
	 * it.
	 */
	public void updateData(TechnicalIndicators data) {

		this.klineData = data;
		if (this.klineData != null) {
			this.indicator.setData(this.klineData);
			this.indicator.setup(this.volumeRect, this.klineData.count,
					this.startIndex, this.maxPrice, this.minPrice,
					this.zoomLevel);
			recalculate();
		}
	}

	/**
	 * Advances to the next indicator mode when the tap lands in the indicator area and the
	 * indicator is ready, then rebuilds and repaints. Always returns false.
	 */
	public boolean onVolumeTap(MotionEvent event) {

		int x = (int) event.getX();
		int y = (int) event.getY();

		if ((this.volumeRect.contains(x, y)) && (this.indicator.isReady())) {
			this.indicator.nextOption();
			recalculate();
			this.klineView.postInvalidate();
		}

		return false;
	}

	/**
	 * Drops only the data reference. draw then skips the candle layers, while the computed paths
	 * and price range stay as they were.
	 */
	public void clearData() {
		this.klineData = null;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	/**
	 * The only gesture callback with behavior; it forwards taps to onVolumeTap.
	 */
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		onVolumeTap(e);
		return false;
	}

	/**
	 * Same test as onVolumeTap, without changing the mode.
	 */
	public boolean canToggleVolume(MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		return this.volumeRect.contains(x, y) && this.indicator.isReady();
	}

	public TechnicalIndicators getData() {
		return this.klineData;
	}

	public boolean needsRefresh() {
		return this.dirty;
	}

	/**
	 * Clears the dirty flag and reruns updateData on the stored data.
	 */
	public void refresh() {
		this.dirty = false;
		updateData(this.klineData);
	}

	/**
	 * Moves to a lower level, meaning wider candles and fewer of them, stopping at level 0, then
	 * rebuilds.
	 */
	public void zoomOut() {
		this.zoomLevel -= 1;
		if (this.zoomLevel < 0) {
			this.zoomLevel = 0;
		}
		recalculate();
	}

	/**
	 * Moves to a higher level, meaning narrower candles and more of them, stopping at the last
	 * level; for example, level 3 becomes 4 and the style switches from bodies to mode 1.
	 */
	public void zoomIn() {
		this.zoomLevel += 1;
		if (this.zoomLevel >= CANDLE_WIDTHS.length) {
			this.zoomLevel = (CANDLE_WIDTHS.length - 1);
		}
		recalculate();
	}
}
