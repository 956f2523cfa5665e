/*
 * Draws a stock quote panel onto a Canvas: a three-tab header over a content area that shows, by
 * tabIndex, a ten-level order book, a grid of labelled quote fields or a list of recent trades.
 * setBounds splits the given bounds into headerRect and contentRect from the quote's mode and the
 * dualColumn flag. draw then fills the content, sets the text size, hands off to one body method
 * and paints the header last. Every body reads the shared quote and draws with the inherited
 * paint, restoring its stroke width after each divider line. Each body has a dual-column and a
 * single-column form that differ in row count and horizontal offsets.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import com.gf.common.ScaledNumber;
import com.gf.model.codec.TimeSharingData;
import com.gf.views.AppConfig;
import com.gf.views.tools.ChartDrawUtils;

public class LabelDrawer extends StrokeCell {
	/**
	 * Row labels for the depth view: five ask levels from the deepest to the nearest, then five
	 * bid levels. The depth loops run once per entry, so its length fixes the ten rows.
	 */
	private static final String[] depthLabels;
	/**
	 * Width of one header tab, a third of the header width. It is set in setBounds and used both
	 * to place the tab captions and to highlight the selected tab.
	 */
	private int columnWidth;
	/**
	 * Column widths read by drawTransactionListAligned at indexes 0 and 1, so it must hold two
	 * entries before that method runs.
	 */
	private int[] columnOffsets;
	/**
	 * Chooses the two-column layouts (eight quote rows, drawDepthLevels, drawTransactionList) over
	 * the single-column ones (sixteen rows, the Alt and Aligned variants). It also sets the
	 * header's vertical offset and the label text size.
	 */
	private boolean dualColumn;
	private Rect headerRect;
	private Rect contentRect;
	/**
	 * Quote snapshot read by every body. When it is null, the depth and trade views draw nothing,
	 * the fields view shows labels with empty values, and the header is skipped.
	 */
	TimeSharingData quote;
	/**
	 * Selected tab: 0 is depth, 1 is quote fields, 2 is trades. Any other value draws only the
	 * background and, when present, the header.
	 */
	private int tabIndex;

	
	/**
	 * Draws the ten depth rows evenly over the content rect and returns the y below the last row.
	 * It returns the given startY unchanged when there is no quote or levelCount is 0. Row height
	 * is (height - 4) / 10, so a 204 px tall rect gives 20 px rows starting 2 px below the top.
	 */
	private float drawDepthLevels(Canvas canvas, float startY) {
		if(quote != null && quote.levelCount != 0) {
			Rect bounds = contentRect;
			int x = bounds.left + 2;
			startY = bounds.top + 2;
			float rowHeight = (bounds.height() - 4) / 10.0F;
			int level = 0;
			String[] labels = depthLabels;

			for(String label : labels) {
				paint.setColor(-4144960);
				ChartDrawUtils.drawTextVCenter(canvas, x, startY, 0, (int)rowHeight, paint, label);
				if(quote != null) {
					String[] texts;
					int index;
					// Asks are listed from the fifth level down, bids from the first level up
					if(level < 5) {
						// Loop level 0 maps to ask index 4 and level 4 to ask index 0, so the
						// deepest ask is on top; levels 5 to 9 map to bid indexes 0 to 4.
						index = 4 - level;
						// The price colour comes from comparing the price with prevClose through
						// ChartStyle.getPairColor; the volume is then drawn in yellow.
						paint.setColor(ChartStyle.getPairColor(quote.askPrices[index], quote.prevClose));
						texts = new String[]{quote.askPrices[index].toString(), quote.askVolumes[index].toString()};
					} else {
						index = level - 5;
						paint.setColor(ChartStyle.getPairColor(quote.bidPrices[index], quote.prevClose));
						texts = new String[]{quote.bidPrices[index].toString(), quote.bidVolumes[index].toString()};
					}

					String priceText = texts[0];
					// The price's right edge lands 2 px right of the rect's centre, so prices line
					// up on their last digit whatever their length. The volume ends 4 px inside
					// the right edge.
					ChartDrawUtils.drawTextVCenter(canvas, (int)((float)(bounds.width() / 2 + x) - paint.measureText(priceText) + 2.0F), startY, 0, (int)rowHeight, paint, priceText);
					String volumeText = texts[1];
					int volumeX = (int)((float)(bounds.width() + x) - paint.measureText(volumeText) - 4.0F);
					paint.setColor(-256);
					ChartDrawUtils.drawTextVCenter(canvas, volumeX, startY, 0, (int)rowHeight, paint, volumeText);
				}

				startY += rowHeight;
				// Divider between the ask and bid halves
				if(level == 4) {
					// Stroke width is saved and antialias switched off to draw a crisp 0.8 px line
					// across the rect's vertical middle. Both are then restored, because the
					// shared paint goes on to draw text.
					float strokeWidth = paint.getStrokeWidth();
					paint.setAntiAlias(false);
					paint.setColor(AppConfig.accentColor);
					paint.setStrokeWidth(0.8F);
					canvas.drawLine((float)bounds.left, (float)(bounds.top + bounds.height() / 2), (float)bounds.right, (float)(bounds.top + bounds.height() / 2), paint);
					paint.setAntiAlias(true);
					paint.setStrokeWidth(strokeWidth);
				}

				++level;
			}
		}

		return startY;
	}

	/**
	 * Same ten-row depth view as drawDepthLevels, used in single-column mode. The only differences
	 * are that the price sits 6 px right of centre instead of 2 px, and the divider is 0.7 px.
	 */
	private float drawDepthLevelsAlt(Canvas canvas, float startY) {
		if(quote != null && quote.levelCount != 0) {
			Rect bounds = contentRect;
			int x = bounds.left + 2;
			startY = bounds.top + 2;
			float rowHeight = (bounds.height() - 4) / 10.0F;
			int level = 0;
			String[] labels = depthLabels;

			for(String label : labels) {
				paint.setColor(-4144960);
				ChartDrawUtils.drawTextVCenter(canvas, x, startY, 0, (int)rowHeight, paint, label);
				if(quote != null) {
					String[] texts;
					int index;
					// Asks are listed from the fifth level down, bids from the first level up
					if(level < 5) {
						index = 4 - level;
						paint.setColor(ChartStyle.getPairColor(quote.askPrices[index], quote.prevClose));
						texts = new String[]{quote.askPrices[index].toString(), quote.askVolumes[index].toString()};
					} else {
						index = level - 5;
						paint.setColor(ChartStyle.getPairColor(quote.bidPrices[index], quote.prevClose));
						texts = new String[]{quote.bidPrices[index].toString(), quote.bidVolumes[index].toString()};
					}

					String priceText = texts[0];
					ChartDrawUtils.drawTextVCenter(canvas, (int)((float)(bounds.width() / 2 + x) - paint.measureText(priceText) + 6.0F), startY, 0, (int)rowHeight, paint, priceText);
					String volumeText = texts[1];
					int volumeX = (int)((float)(bounds.width() + x) - paint.measureText(volumeText) - 4.0F);
					paint.setColor(-256);
					ChartDrawUtils.drawTextVCenter(canvas, volumeX, startY, 0, (int)rowHeight, paint, volumeText);
				}

				startY += rowHeight;
				// Divider between the ask and bid halves
				if(level == 4) {
					float strokeWidth = paint.getStrokeWidth();
					paint.setAntiAlias(false);
					paint.setColor(AppConfig.accentColor);
					paint.setStrokeWidth(0.7F);
					canvas.drawLine((float)bounds.left, (float)(bounds.top + bounds.height() / 2), (float)bounds.right, (float)(bounds.top + bounds.height() / 2), paint);
					paint.setAntiAlias(true);
					paint.setStrokeWidth(strokeWidth);
				}

				++level;
			}
		}

		return startY;
	}


	/**
	 * Paints the header strip: a dark fill across its width, then a 2 px red top bar over the
	 * selected tab with black fill below it, then the three captions centred in equal columns.
	 * With a 300 px header, columnWidth is 100 and tabIndex 1 highlights x 100 to 200 from the
	 * header's left.
	 */
	private void drawColumnHeader(Canvas canvas) {
		Rect bounds = headerRect;
		this.paint.setStyle(Paint.Style.FILL);
		this.paint.setColor(-14540254);
		canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width(), bounds.top + bounds.height(), this.paint);
		this.paint.setColor(-65536);
		canvas.drawRect(bounds.left + this.tabIndex * this.columnWidth, bounds.top, bounds.left + (this.tabIndex + 1) * this.columnWidth, bounds.top + 2, this.paint);
		this.paint.setColor(-16777216);
		canvas.drawRect((float)(bounds.left + this.tabIndex * this.columnWidth), (float)(bounds.top + 2), (float)(bounds.left + (this.tabIndex + 1) * this.columnWidth), (float)(bounds.top + bounds.height()), this.paint);
		this.paint.setColor(-1);
		ChartDrawUtils.drawTextCentered(canvas, bounds.left, bounds.top + 2, this.columnWidth, bounds.height() - 2, this.paint, "五档");
		ChartDrawUtils.drawTextCentered(canvas, bounds.left + this.columnWidth, bounds.top + 2, this.columnWidth, bounds.height() - 2, this.paint, "明细");
		ChartDrawUtils.drawTextCentered(canvas, bounds.left + 2 * this.columnWidth, bounds.top + 2, this.columnWidth, bounds.height() - 2, this.paint, "成交");
	}


	/**
	 * Draws one label and value pair, both vertically centred in a row of the given height. The
	 * label sits at startX in color1, and the value is right-aligned to end 2 px before startX +
	 * width in color2.
	 */
	public static void drawPairRow(Canvas canvas, int startX, float startY, int height, int width, String label, String value, int color1, int color2, Paint paint) {
		paint.setColor(color1);
		ChartDrawUtils.drawTextVCenter(canvas, startX, startY, 0, height, paint, label);
		int valueX = (int)((float)(startX + width) - paint.measureText(value) - 2.0F);
		paint.setColor(color2);
		ChartDrawUtils.drawTextVCenter(canvas, valueX, startY, 0, height, paint, value);
	}

	/**
	 * Draws the labelled quote fields and returns the y just below the last row. Row height is the
	 * content height over 8 in dual-column mode and over 16 otherwise, and both the mode-16 branch
	 * and the other branch fill exactly that many rows. For a 160 px rect in dual mode, rows are
	 * 20 px, the last pair sits at currentY + 140, and currentY + 160 is returned.
	 */
	private float drawQuoteFields(Canvas canvas, float currentY) {
		Rect contentRect = this.contentRect;
		float rowHeight = contentRect.height() / (this.dualColumn ? 8.0F : 16.0F);
		int cellHeight = (int)rowHeight;
		int openColor = -1;
		String peText;
		String turnoverRateText;
		String innerText;
		String outerText;
		String volumeRatioText;
		String totalVolumeText;
		String lowText;
		String changePercentText;
		String highText;
		String changeText;
		int lowColor;
		int highColor;
		int changePercentColor;
		int changeColor;
		int volumeRatioColor;
		String earningsText;
		String flatText;
		String fallingText;
		String risingText;
		String netAssetsText;
		String prevCloseText;
		String shareCapitalText;
		String floatSharesText;
		String openText;
		// Texts are read from the quote once, up front. When quote is null, every text is empty
		// and every value colour is -1, so the labels still draw, with blank values.
		if(this.quote != null) {
			prevCloseText = this.quote.prevClose.toString();
			this.quote.currentPrice.toString();
			openText = this.quote.openPrice.toString();
			changeText = this.quote.changeAmount.toString();
			highText = this.quote.limitUp.toString();
			changePercentText = this.quote.changePercent.toStringWithSuffix("%");
			lowText = this.quote.limitDown.toString();
			totalVolumeText = this.quote.highPrice.toString();
			volumeRatioText = this.quote.averageCost.toString();
			outerText = this.quote.turnover.toString();
			innerText = this.quote.totalVolume.toString();
			turnoverRateText = this.quote.openInterest.toStringWithSuffix("%");
			peText = this.quote.sellAmount.toString();
			shareCapitalText = this.quote.dayHigh.toString();
			floatSharesText = this.quote.dayLow.toString();
			netAssetsText = this.quote.dayVolume.toString();
			risingText = String.valueOf(this.quote.unitCount);
			fallingText = String.valueOf(this.quote.unitSize);
			flatText = String.valueOf(this.quote.unitScale);
			earningsText = this.quote.extraValue.toString();
			volumeRatioColor = ChartStyle.getPairColor(this.quote.averageCost, new ScaledNumber(10, 1, 0));
			changeColor = ChartStyle.getPairColor(this.quote.currentPrice, this.quote.prevClose);
			changePercentColor = ChartStyle.getPairColor(this.quote.currentPrice, this.quote.prevClose);
			highColor = ChartStyle.getPairColor(this.quote.limitUp, this.quote.prevClose);
			lowColor = ChartStyle.getPairColor(this.quote.limitDown, this.quote.prevClose);
			openColor = ChartStyle.getPairColor(this.quote.openPrice, this.quote.prevClose);
		} else {
			peText = "";
			turnoverRateText = "";
			innerText = "";
			outerText = "";
			volumeRatioText = "";
			totalVolumeText = "";
			lowText = "";
			changePercentText = "";
			highText = "";
			changeText = "";
			lowColor = -1;
			highColor = -1;
			changePercentColor = -1;
			changeColor = -1;
			volumeRatioColor = -1;
			earningsText = "";
			flatText = "";
			fallingText = "";
			risingText = "";
			netAssetsText = "";
			prevCloseText = "";
			shareCapitalText = "";
			floatSharesText = "";
			openText = "";
		}

		// In dual-column mode, right-column rows share the row of the left-column entry before them
		int columnOffset = 0;
		if(this.dualColumn) {
			columnOffset = contentRect.width() / 2;
		}

		// Each pair spans half the width in dual mode and the full width otherwise, less 2 px, so
		// right-aligned values end just inside their own column.
		int valueWidth = contentRect.width() / (this.dualColumn ? 2 : 1) - 2;
		int x = contentRect.left + 2;
		float y = currentY;
		drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "昨收", prevCloseText, -1, this.paint);
		y += this.dualColumn ? 0.0F : rowHeight;
		drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "今开", openText, openColor, this.paint);
		y += rowHeight;
		if(this.dualColumn) {
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "涨跌", changeText, changeColor, this.paint);
			y += this.dualColumn ? 0.0F : rowHeight;
			drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "最高", highText, highColor, this.paint);
			y += rowHeight;
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "涨幅", changePercentText, changePercentColor, this.paint);
			y += this.dualColumn ? 0.0F : rowHeight;
			drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "最低", lowText, lowColor, this.paint);
		} else {
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "最高", highText, highColor, this.paint);
			y += rowHeight;
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "最低", lowText, lowColor, this.paint);
			y += rowHeight;
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "涨跌", changeText, changeColor, this.paint);
			y += rowHeight;
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "涨幅", changePercentText, changePercentColor, this.paint);
		}

		y += rowHeight;
		drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "总量", totalVolumeText, -256, this.paint);
		y += this.dualColumn ? 0.0F : rowHeight;
		drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "量比", volumeRatioText, volumeRatioColor, this.paint);
		y += rowHeight;
		drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "外盘", outerText, ChartStyle.getUpColor(), this.paint);
		y += this.dualColumn ? 0.0F : rowHeight;
		drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "内盘", innerText, ChartStyle.getDownColor(), this.paint);
		y += rowHeight;
		// A 0.8 px separator is drawn at the current y, the top of the next row, splitting the
		// trading figures from the lower block. Stroke width and antialias are restored after it.
		float strokeWidth = this.paint.getStrokeWidth();
		this.paint.setAntiAlias(false);
		this.paint.setColor(AppConfig.accentColor);
		this.paint.setStrokeWidth(0.8F);
		canvas.drawLine((float)contentRect.left, y, (float)contentRect.right, y, this.paint);
		this.paint.setAntiAlias(true);
		this.paint.setStrokeWidth(strokeWidth);
		// Mode 16 replaces the net assets, PE and earnings rows with rows showing the integer
		// fields unitCount, unitSize and unitScale.
		if(this.quote != null && this.quote.mode == 16) {
			if(this.dualColumn) {
				drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "换手", turnoverRateText, -1, this.paint);
				y += this.dualColumn ? 0.0F : rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "上涨", risingText, -65536, this.paint);
				y += rowHeight;
				drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "股本", shareCapitalText, -1, this.paint);
				y += this.dualColumn ? 0.0F : rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "平盘", flatText, -1, this.paint);
				y += rowHeight;
				drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "流通", floatSharesText, -1, this.paint);
				y += this.dualColumn ? 0.0F : rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "下跌", fallingText, ChartStyle.getDownColor(), this.paint);
			} else {
				// In single-column mode columnOffset is 0, so x + columnOffset is the same x as
				// the left column.
				drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "换手", turnoverRateText, -1, this.paint);
				y += rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "股本", shareCapitalText, -1, this.paint);
				y += rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "流通", floatSharesText, -1, this.paint);
				y += rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "上涨", risingText, -65536, this.paint);
				y += rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "平盘", flatText, -1, this.paint);
				y += rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "下跌", fallingText, ChartStyle.getDownColor(), this.paint);
			}
		} else {
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "换手", turnoverRateText, -1, this.paint);
			y += this.dualColumn ? 0.0F : rowHeight;
			drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "股本", shareCapitalText, -1, this.paint);
			y += rowHeight;
			// Dual mode puts net assets on the left and float shares on the right of one row.
			// Single mode draws float shares first and net assets on the row below.
			if(this.dualColumn) {
				drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "净资", netAssetsText, -1, this.paint);
				y += this.dualColumn ? 0.0F : rowHeight;
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "流通", floatSharesText, -1, this.paint);
			} else {
				drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "流通", floatSharesText, -1, this.paint);
				y += this.dualColumn ? 0.0F : rowHeight;
				drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "净资", netAssetsText, -1, this.paint);
			}

			y += rowHeight;
			drawPairRowDefault(canvas, x, y, cellHeight, valueWidth, "PE(动)", peText, -1, this.paint);
			y += this.dualColumn ? 0.0F : rowHeight;
			drawPairRowDefault(canvas, x + columnOffset, y, cellHeight, valueWidth, "收益", earningsText, -1, this.paint);
		}

		return y + rowHeight;
	}

	/**
	 * Draws the most recent trades in dual-column mode, one per row, from startY, and returns the
	 * y below the last row drawn. Row height is text size plus 5. With 30 trades, a 200 px rect
	 * and 15 px text, rows are 20 px, maxRows is 10, and trades 20 to 29 are shown oldest first.
	 */
	private float drawTransactionList(Canvas canvas, float startY)
	{
		if (quote != null) {
			TimeSharingData quote = this.quote;
			Rect contentRect = this.contentRect;
			int rowHeight = (int) (paint.getTextSize()) + 5;
			int limit = quote.tradeCount;
			int maxRows = contentRect.height() / rowHeight;
			int startIndex = limit > maxRows ? limit - maxRows : 0;
			int x = contentRect.left;
			int width = contentRect.width();

			int strWidth;
			for (; startIndex < limit; startIndex++) {
				// 1. Draw Trade Time
				paint.setColor(-1);
				ChartDrawUtils.drawTextVCenter(canvas, x, startY, 0, rowHeight, paint, quote.tradeTimes[startIndex]);

				// 2. Draw Price (right-aligned to the center)
				paint.setColor(ChartStyle.getPairColor(quote.tradeValues[0][startIndex], quote.prevClose));
				String priceText = quote.tradeValues[0][startIndex].toString();
				strWidth = (int) paint.measureText(priceText);
				ChartDrawUtils.drawTextVCenter(canvas, (x + width / 2) - strWidth, startY, 0, rowHeight, paint, priceText);

				// 3. Draw B/S Side (Right aligned)
				String sideText = quote.tradeSides[startIndex];
				// A side of "B" is drawn red; any other side is drawn green.
				if ("B".equals(sideText)) {
					paint.setColor(-65536);
				} else {
					paint.setColor(-16711936);
				}
				int sideWidth = (int) paint.measureText(sideText);
				ChartDrawUtils.drawTextVCenter(canvas, x + width - sideWidth - 2, startY, 0, rowHeight, paint, sideText);

				// 4. Draw Volume (Yellow, left of Side)
				paint.setColor(-256);
				String volText = quote.tradeValues[1][startIndex].toString();
				ChartDrawUtils.drawTextVCenter(canvas, (x + width) - (int) paint.measureText(volText) - sideWidth - 10, startY, 0, rowHeight, paint, volText);

				// 5. Check early exit (rowHeight + startY > contentRect.bottom)
				startY += rowHeight;
				// Ends the loop once the next row would pass the rect's bottom. This covers the
				// case where startY begins below the rect's top and maxRows alone would overflow.
				if (rowHeight + startY > contentRect.bottom) {
					break;
				}
			}
			return startY;
		}

		return startY;
	}

	/**
	 * Single-column variant of drawTransactionList with the same row selection and early stop.
	 * Here the price's right edge is set by the first two columnOffsets plus 6 px rather than by
	 * the centre. In mode 16, boldOffset moves the price 3 px left and the volume 3 px right.
	 */
	private float drawTransactionListAligned(Canvas canvas, float startY)
	{
		if (quote != null) {
			TimeSharingData quote = this.quote;
			Rect contentRect = this.contentRect;
			int rowHeight = (int) (paint.getTextSize()) + 5;
			int limit = quote.tradeCount;
			int maxRows = contentRect.height() / rowHeight;
			int startIndex = limit > maxRows ? limit - maxRows : 0;
			int x = contentRect.left;
			int width = contentRect.width();
			int col0Width = columnOffsets[0];
			int col1Width = columnOffsets[1];
			int boldOffset = this.quote.mode == 16 ? 3 : 0;

			int strWidth;
			for (; startIndex < limit; startIndex++) {
				// 1. Draw Time (Left aligned at x)
				paint.setColor(-1);
				ChartDrawUtils.drawTextVCenter(canvas, x, startY, 0, rowHeight, paint, quote.tradeTimes[startIndex]);

				// 2. Draw Price (right-aligned after the first two columns)
				paint.setColor(ChartStyle.getPairColor(quote.tradeValues[0][startIndex], quote.prevClose));
				String priceText = quote.tradeValues[0][startIndex].toString();
				strWidth = (int) paint.measureText(priceText);
				ChartDrawUtils.drawTextVCenter(canvas, (x + col0Width + col1Width + 6) - boldOffset - strWidth, startY, 0, rowHeight, paint, priceText);

				// 3. Draw B/S Side (Right aligned)
				String sideText = quote.tradeSides[startIndex];
				if ("B".equals(sideText)) {
					paint.setColor(-65536);
				} else {
					paint.setColor(-16711936);
				}
				int sideWidth = (int) paint.measureText(sideText);
				ChartDrawUtils.drawTextVCenter(canvas, x + width - sideWidth - 2, startY, 0, rowHeight, paint, sideText);

				// 4. Draw Volume (Yellow, left of Side)
				paint.setColor(-256);
				String volText = quote.tradeValues[1][startIndex].toString();
				ChartDrawUtils.drawTextVCenter(canvas, (x + width) - (int) paint.measureText(volText) - sideWidth - 10 + boldOffset, startY, 0, rowHeight, paint, volText);

				// 5. Check early exit (rowHeight + startY > contentRect.bottom)
				startY += rowHeight;
				if (rowHeight + startY > contentRect.bottom) {
					break;
				}
			}
			return startY;
		}

		return startY;
	}

	/**
	 * Splits the bounds into header and content before passing them to the superclass.
	 * Single-column mode lowers the header by 6 px, and the header is 22 px tall, or 0 when quote
	 * has mode 16. quote and dualColumn are read only here, so a change to either needs another
	 * setBounds call for the layout to follow. For example, bounds 0,0 to 300,400 in single mode
	 * give a header from y 6 to 28, content from 28 to 400, and a columnWidth of 100.
	 */
	@Override
	public void setBounds(int left, int top, int right, int bottom) {
		int labelYOffset = dualColumn ? 0 : 6;
		// The tab header is hidden for mode 16
		int headerHeight = quote == null || quote.mode != 16 ? 22 : 0;
		this.headerRect.set(left, top + labelYOffset, right, labelYOffset + top + headerHeight);
		this.contentRect.set(left, this.headerRect.bottom, right, bottom);
		this.columnWidth = this.headerRect.width() / 3;
		super.setBounds(left, top, right, bottom);
	}

	/**
	 * Paints the content background black with an accent outline, then sets antialias, a hairline
	 * stroke and the text size for the current layout. It then draws the body chosen by tabIndex.
	 * The header is painted last, and only when there is a quote and a non-zero header height, so
	 * mode 16 shows no header.
	 */
	@Override
	public void draw(Canvas canvas) {
		Rect contentRect = this.contentRect;
		this.paint.setStyle(Paint.Style.FILL);
		this.paint.setColor(-16777216);
		canvas.drawRect(contentRect, this.paint);
		this.paint.setStyle(Paint.Style.STROKE);
		this.paint.setColor(AppConfig.accentColor);
		canvas.drawRect(contentRect, this.paint);
		this.paint.setAntiAlias(true);
		this.paint.setStrokeWidth(0.0F);
		float scale = AppConfig.scale;
		int textSize = ChartStyle.getLabelTextSize(this.dualColumn);
		this.paint.setTextSize((float)textSize);
		switch(this.tabIndex) {
		case 0:
			if(this.dualColumn) {
				this.drawDepthLevels(canvas, (float)contentRect.top);
			} else {
				this.drawDepthLevelsAlt(canvas, (float)contentRect.top);
			}
			break;
		case 1:
			this.drawQuoteFields(canvas, (float)contentRect.top);
			break;
		case 2:
			// The trade list is skipped when there are no trades, leaving only the background.
			if(this.quote != null && this.quote.tradeCount > 0) {
				if(this.dualColumn) {
					this.drawTransactionList(canvas, (float)contentRect.top);
				} else {
					this.drawTransactionListAligned(canvas, (float)contentRect.top);
				}
			}
			break;
		default:
			break;
		}

		if(this.quote != null && this.headerRect.height() != 0) {
			this.drawColumnHeader(canvas);
		}

	}

	/**
	 * Starts with empty bounds. headerRect and contentRect are created here because setBounds and
	 * draw write and read them in place.
	 */
	protected LabelDrawer() {
		super(0, 0, 0, 0);
		this.headerRect = new Rect(0, 0, 0, 0);
		this.contentRect = new Rect(0, 0, 0, 0);
	}

	/**
	 * Shortcut for drawPairRow that draws the label in the fixed gray used for every field label
	 * in this panel.
	 */
	public static void drawPairRowDefault(Canvas canvas,int startX, float startY, int height, int width, String label, String value, int valueColor, Paint paint) {
		drawPairRow(canvas, startX, startY, height, width, label, value, -4144960, valueColor, paint);
	}

	static {
		depthLabels = new String[]{"卖⑤", "卖④", "卖③", "卖②", "卖①", "买①", "买②", "买③", "买④", "买⑤"};
	}
}
