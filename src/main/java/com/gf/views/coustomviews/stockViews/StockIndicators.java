/*
 * Turns bars of open, high, low, close, previous-close and volume values into up to five parallel
 * per-bar indicator lines, plus a vertical range for drawing them. setData must supply the input
 * before setup, which builds the current option at once; refresh and nextOption build again.
 * buildSeries reads the selected option number and runs one formula per bar. It stores each bar's
 * values through updateExtremes (series 0 to 2) and setLinePoints (series 3 and 4), both of which
 * widen minValue and maxValue as they go. Many helpers write into shared ScaledNumber fields or
 * int arrays and return them, so each result must be copied or read before the same helper runs
 * again.
 */
package com.gf.views.coustomviews.stockViews;

import android.graphics.Paint;
import android.graphics.Rect;
import android.util.FloatMath;

import com.gf.common.ScaledNumber;
import com.gf.model.codec.TechnicalIndicators;
import com.gf.views.AppConfig;

import java.util.Vector;

public class StockIndicators {

	/**
	 * Per-bar output lines, indexed by bar position. Slots 0 to 2 are filled by updateExtremes and
	 * slots 3 and 4 by setLinePoints. Each build drops all five, and slots 3 and 4 are only
	 * recreated when an indicator writes to them.
	 */
	public ScaledNumber series[][] = new ScaledNumber[5][];
	/**
	 * Option number of the indicator last built, read from options at currentIndex.
	 */
	public int index = 0;

	/**
	 * Option numbers that currentIndex points into; refresh fills it with 0 to 9 on first use.
	 */
	private Vector options;

	private TechnicalIndicators indicators;
	private int startIndex;
	private int currentIndex;
	private Paint paint;
	private boolean ready;
	private int scale;
	private ScaledNumber bottomValue;
	private ScaledNumber topValue;
	private int offset;
	private Rect bounds;

	public StockIndicators() {
		paint = ChartStyle.createPaint();
	}

	StockChartView listener;

	/**
	 * Needs setData first, because indicators.count sizes the arrays. Of the stored values, only
	 * startIndex feeds a calculation here. Marks the object ready and builds the current option
	 * immediately.
	 */
	public void setup(Rect bounds, int scale, int startIndex, ScaledNumber bottomValue, ScaledNumber topValue, int offset) {
		this.bounds = bounds;
		this.scale = scale;
		this.startIndex = startIndex;
		this.bottomValue = bottomValue;
		this.topValue = topValue;
		this.offset = offset;
		if (this.series[0] == null || this.series[0].length != this.indicators.count) {
			this.series[0] = null;
			this.series[1] = null;
			this.series[2] = null;
			this.series[3] = null;
			this.series[4] = null;
			this.series[0] = new ScaledNumber[this.indicators.count];
			this.series[1] = new ScaledNumber[this.indicators.count];
			this.series[2] = new ScaledNumber[this.indicators.count];
		}
		this.ready = true;
		refresh();
	}

	public ScaledNumber minValue;
	public ScaledNumber maxValue;
	public int mode;

	/**
	 * Rebuilds every output line for the option at position idx of options, over bars offset to
	 * vlen inclusive, then pads the range. mode starts at 3 and some cases overwrite it.
	 */
	private void buildSeries(int idx, int offset, int vlen) {

		ScaledNumber[] close = indicators.close;
		mode = 3;

		series[0] = null;
		series[1] = null;
		series[2] = null;
		series[3] = null;
		series[4] = null;

		series[0] = new ScaledNumber[indicators.count];
		series[1] = new ScaledNumber[indicators.count];
		series[2] = new ScaledNumber[indicators.count];

		maxValue = null;
		minValue = null;

		// Without an options list the first option is used.
		if ((options != null) && (options.size() > 0)) {
			index = ((Integer) options.elementAt(idx)).intValue();
		} else
			index = 0;

		switch (index) {
		case 0: {

			// Three volume averages, each with its window length taken from an AppConfig getter.
			for (int position = offset; position <= vlen; position++) {

				ScaledNumber sum5 = buildWindow(position, AppConfig.getPaddingLeft());
				ScaledNumber sum10 = buildWindow(position, AppConfig.getPaddingRight());
				ScaledNumber sum30 = buildWindow(position, AppConfig.getPaddingBottom());

				updateExtremes(sum5.copy(), sum10.copy(), sum30.copy(), position);

			}
			break;
		}
		case 1: {
			// Smoothed 9-bar range lines; see computeKdj.
			computeKdj(offset, vlen);
			break;
		}
		case 2: {
			// Two averages of the close with factors 11/13 and 25/27, their difference, and a
			// 0.8/0.2 smoothing of that difference. kLine, dLine, jLine and stochTemp are the
			// shared fields that prepareLines updates in place.
			ScaledNumber m_nM1 = new ScaledNumber(100, 2, 0);
			ScaledNumber m_nM2 = new ScaledNumber(100, 2, 0);
			ScaledNumber m_nFactor = new ScaledNumber(1, 3, 0);
			int offset11;

			ScaledNumber m_fK = kLine;
			ScaledNumber m_fD = dLine;
			ScaledNumber m_fJ = jLine;
			ScaledNumber m_f_5 = stochTemp;

			for (int position = 0; position <= vlen; position++) {

				if (position == 0) {
					// step back from the start index until both decay factors fall below the threshold
					for (offset11 = startIndex; offset11 > 0; offset11--) {
						// After n steps m_nM1 is its start value times (11/13)^n, the weight the
						// seed close still has in the faster average. The loop stops when both
						// weights reach m_nFactor or when bar 0 is reached.
						m_nM1.multiplyInPlace(11);
						m_nM1.divideByIntInPlace(13);
						m_nM2.multiplyInPlace(25);
						m_nM2.divideByIntInPlace(27);
						if (ScaledNumber.compare(m_nM1, m_nFactor) <= 0 && ScaledNumber.compare(m_nM2, m_nFactor) <= 0)
							break;
					}

					// Both averages are seeded with the close at the bar where the step-back
					// stopped, and the difference and its smoothing start at zero.
					m_fK.setPacked(close[offset11].toPacked());
					m_fD.setPacked(close[offset11].toPacked());
					m_fJ.setFields(0, m_fK.decimalDigits, m_fK.unitLevel);
					m_f_5.setFields(0, m_fK.decimalDigits, m_fK.unitLevel);
					lineArray[0] = m_fK;
					lineArray[1] = m_fD;
					lineArray[2] = m_fJ;
					lineArray[3] = m_f_5;

					prepareLines(m_fK, m_fD, m_fJ, m_f_5, offset11);

					for (; offset11 <= position; offset11++) {
						prepareLines(lineArray[0], lineArray[1], lineArray[2], lineArray[3], offset11);
					}

					// Copies are taken so that the in-place updates of the shared line objects on
					// later bars do not move the starting range.
					maxValue = lineArray[2].copy();
					minValue = lineArray[3].copy();

				}
				else {
					prepareLines(lineArray[0], lineArray[1], lineArray[2], lineArray[3], position);
				}

				// Stores the difference, its smoothing and twice their gap. The line objects are
				// reused every bar, so copies are stored. Example: difference 0.5 and smoothing
				// 0.3 give a third value of 0.4.
				updateExtremes(lineArray[2].copy(), lineArray[3].copy(), ScaledNumber.subtract(lineArray[2], lineArray[3]).multiplyInPlace(2), position);

			}
			break;
		}
		case 3: {
			int val;

			mode = 2;
			// On-balance volume and its 30-bar average.
			ScaledNumber obv = new ScaledNumber();

			/* main loop of computing OBV */
			for (int position = 0; position <= vlen; ++position) {
				val = calcObv(position);
				obv.setPacked(val);
				ScaledNumber obv1 = obv.copy();

				// The raw value is stored first because windowSum below averages series 0 up to
				// and including this bar.
				updateExtremes(obv1, null, null, position);

				// Before bar 30 only the raw line has values, and series 1 stays null there.
				if (position >= 30) {

					val = windowSum(series[0], position, 30);
					obv.setPacked(val);

					updateExtremes(obv1, obv.copy(), null, position);

				}
			}
			break;
		}
		case 4: {
			int m_nLength1, m_nLength2;
			int nOSC;

			mode = 2;

			int n_osc_ma;

			// Difference of the 10- and 50-bar average close, and a 10-bar average of that
			// difference.
			m_nLength1 = 10;
			m_nLength2 = 50;
			n_osc_ma = 10;

			ScaledNumber osc = new ScaledNumber();

			for (int position = 0; position <= vlen; ++position) {

				// Both windows must be full, so values start at bar 49; earlier bars store
				// zeroValue in all three slots.
				if ((m_nLength1 <= (position + 1)) && (m_nLength2 <= (position + 1))) {
					int maFast = windowSum(close, position, m_nLength1);
					int maSlow = windowSum(close, position, m_nLength2);

					osc.setScaled(ScaledNumber.packedToFloat(maFast) - ScaledNumber.packedToFloat(maSlow), 3, 0);
					ScaledNumber osc1 = osc.copy();

					updateExtremes(osc1, zeroValue, zeroValue, position);

					// From bar 60 on, the 10-bar window over series 0 covers bar 51 onward, and
					// all of those bars hold computed differences.
					if (position >= (n_osc_ma + m_nLength2)) {
						nOSC = windowSum(series[0], position, n_osc_ma);
						ScaledNumber oscMa = new ScaledNumber(nOSC);
						updateExtremes(osc1, oscMa, zeroValue, position);
					}
				}
				else
					updateExtremes(zeroValue, zeroValue, zeroValue, position);

			}
			break;
		}
		case 5:

		{
			mode = 2;

			ScaledNumber mfi = new ScaledNumber();
			// Volume ratio from calcMoneyFlow over 26 bars, and a 6-bar average of it.
			final int m_nLength1 = 26;
			final int m_nLength2 = 6;

			for (int position = offset; position <= vlen; position++) {
				if (position < m_nLength1) {
					updateExtremes(zeroValue, zeroValue, zeroValue, position);
					continue;
				}
				ScaledNumber mfival = calcMoneyFlow(position, m_nLength1);

				updateExtremes(mfival.copy(), null, null, position);

				// At bars 26 to 30 the 6-bar window still reaches back into the zeroValue entries
				// stored before bar 26. For example, at bar 26 five of its six values are zero.
				mfi.setPacked(windowSum(series[0], position, m_nLength2));

				updateExtremes(mfival.copy(), mfi.copy(), null, position);
			}
			break;
		}
		case 6: {
			// Three up-move ratios over 6, 14 and 24 bars, each from calcPair: 100 times the mean
			// positive change divided by the mean absolute change.
			int m_nLength1 = 6, m_nLength2 = 14, m_nLength3 = 24;
			ScaledNumber m_fVal1 = new ScaledNumber();
			ScaledNumber m_fVal2 = new ScaledNumber();
			ScaledNumber m_fVal3 = new ScaledNumber();
			minValue = null;
			maxValue = null;

			for (int position = offset; position <= vlen; position++) {

				int val1[] = calcPair(position, m_nLength1);
				// calcPair returns one shared array, so each pair is read before the next call.
				m_fVal1.setPacked(val1[0]);
				m_fVal1.multiplyInPlace(100);
				m_fVal1.divideInPlace(ScaledNumber.packedToFloat(val1[1]));

				int val2[] = calcPair(position, m_nLength2);
				m_fVal2.setPacked(val2[0]);
				m_fVal2.multiplyInPlace(100);
				m_fVal2.divideInPlace(ScaledNumber.packedToFloat(val2[1]));

				int val3[] = calcPair(position, m_nLength3);
				m_fVal3.setPacked(val3[0]);
				m_fVal3.multiplyInPlace(100);
				m_fVal3.divideInPlace(ScaledNumber.packedToFloat(val3[1]));

				updateExtremes(m_fVal1.copy(), m_fVal2.copy(), m_fVal3.copy(), position);

			}
			break;

		}
		case 7: {
			// Directional lines; see computeDmi.
			mode = 4;
			computeDmi(offset, vlen);
			break;
		}
		case 8: {
			computeMaEnvelope(offset, vlen);
			break;
		}
		case 9: {
			computeIndicatorPair(offset, vlen);
			break;
		}
		case 26: {
			int m_nEMA1, m_nEMA2, m_nEMA3, m_nEMA4;

			// calcSmoothed over 26 bars goes in series 0, and its 10-, 20-, 40- and 62-bar
			// averages go in series 1 to 4.
			mode = 5;

			ScaledNumber mfi = new ScaledNumber();

			ScaledNumber ema1 = new ScaledNumber();
			ScaledNumber ema2 = new ScaledNumber();
			ScaledNumber ema3 = new ScaledNumber();
			ScaledNumber ema4 = new ScaledNumber();

			for (int position = offset; position <= vlen; ++position) {

				ScaledNumber sma = calcSmoothed(position, 26).copy();
				updateExtremes(sma, null, null, position);

				// Each average only updates once enough bars exist. Until then its object keeps
				// its last value, and that value is stored again.
				if (position >= 14) {
					m_nEMA1 = windowSum(series[0], position, 10);
					ema1.setPacked(m_nEMA1);
				}
				if (position >= 28) {
					m_nEMA2 = windowSum(series[0], position, 20);
					ema2.setPacked(m_nEMA2);
				}
				if (position >= 56) {
					m_nEMA3 = windowSum(series[0], position, 40);
					ema3.setPacked(m_nEMA3);
				}
				if (position >= 86) {
					m_nEMA4 = windowSum(series[0], position, 62);
					ema4.setPacked(m_nEMA4);
				}

				updateExtremes(sma, ema1.copy(), ema2.copy(), position);
				// Runs after updateExtremes has set minValue and maxValue from the non-null sma,
				// which setLinePoints needs for its comparisons.
				setLinePoints(ema3.copy(), ema4.copy(), position);
			}
			break;
		}
		case 27: {
			ScaledNumber wr1, wr2;
			// Position of the close within the high-low range over 10 and 6 bars.
			mode = 2;

			for (int position = offset; position <= vlen; ++position) {
				// the calculation reuses one buffer, so keep a copy of the first result
				wr1 = calcHighLowRange(position, 10).copy();
				wr2 = calcHighLowRange(position, 6);

				updateExtremes(wr1, wr2.copy(), null, position);
			}
			break;
		}

		}

		// minValue and maxValue may point at stored series objects, so they are copied before the
		// padding changes them. The padding widens the range by 1% each way; for example,
		// mantissas 2000 and 1000 become 2020 and 990.
		if (maxValue != null) {
			maxValue = maxValue.copy();
			minValue = minValue.copy();
			maxValue.setFields(maxValue.mantissa * 101 / 100, maxValue.decimalDigits, maxValue.unitLevel);
			minValue.setFields(minValue.mantissa * 99 / 100, minValue.decimalDigits, minValue.unitLevel);
		}
		else {
			// No value was found, for example because there are no bars, so both ends become fresh
			// objects.
			maxValue = new ScaledNumber();
			minValue = new ScaledNumber();
		}

	}

	public void setData(TechnicalIndicators t) {
		indicators = t;
	}

	public void setListener(StockChartView s) {
		listener = s;
	}

	public boolean isReady() {
		return ready;
	}

	/**
	 * Builds over every bar, 0 to indicators.count - 1. With no bars, vlen is -1 and every loop is
	 * skipped.
	 */
	public void refresh() {
		if (options == null) {
			options = new Vector();

			for (int i = 0; i < 10; i++)
				options.add(Integer.valueOf(i));
		}

		buildSeries(currentIndex, 0, indicators.count - 1);
	}

	/**
	 * Wraps around, for example from the tenth option back to the first. options is created by
	 * refresh, so this must follow setup or refresh.
	 */
	public void nextOption() {
		if (options.size() > 0)
			currentIndex = (currentIndex + 1) % options.size();
		refresh();
	}

	public int getIndex() {
		return index;
	}

	ScaledNumber cumulative;

	/**
	 * Recomputes the running total from bar 0 on every call. It starts at the first bar's volume,
	 * adds a bar's volume when its close rose and subtracts it when the close fell. Example:
	 * volumes 100, 50 and 30 with closes 10, 11 and 10.5 give 100 + 50 - 30 = 120. The total lives
	 * in the shared cumulative field and is returned packed.
	 */
	public int calcObv(int position) {
		ScaledNumber close[] = indicators.close;
		ScaledNumber vol[] = indicators.volume;

		if (cumulative == null)
			cumulative = new ScaledNumber();

		if (position == 0) {
			cumulative.setPacked(vol[position].toPacked());
			return cumulative.toPacked();
		}

		for (int index = 0; index <= position; ++index) {
			if (index == 0)
				cumulative.setPacked(vol[index].toPacked());
			else if (close[index].toFloat() > close[index - 1].toFloat())
				cumulative.addInPlace(vol[index]);
			else if (close[index].toFloat() < close[index - 1].toFloat())
				cumulative.subtractInPlace(vol[index]);
		}

		return cumulative.toPacked();
	}

	/**
	 * For each of up to m_nLength bars back from end, takes the previous bar's middle price. It
	 * adds how far the bar's high rose above it to gainSum, and how far its low fell below it to
	 * lossSum, each floored at zero, giving 100 * gainSum / lossSum. Example: previous close 10,
	 * high 11 and low 9 give a middle of 10; a bar with high 12 and low 9.5 adds 2 and 0.5. When
	 * lossSum is zero, the shared smoothedValue keeps its previous result.
	 */
	public ScaledNumber calcSmoothed(int end, int m_nLength) {
		if (gainSum == null) {
			gainSum = new ScaledNumber();
			lossSum = new ScaledNumber();
			diffTemp = new ScaledNumber();
			smoothedValue = new ScaledNumber();
		}

		ScaledNumber close[] = indicators.close;
		ScaledNumber high[] = indicators.high;
		ScaledNumber low[] = indicators.low;

		gainSum.setFields(0, 3, 0);
		lossSum.setFields(0, 3, 0);

		int count = 0;
		// at bar 0 the indices of the previous iteration are kept
		int prevIdx = 0;
		int highIdx = 0;

		// When end is 0 both indices stay 0, so bar 0 is compared with itself.
		for (int P = end; P >= 0; --P) {
			if (P > 0) {
				prevIdx = P - 1;
				highIdx = P;
			}

			ScaledNumber diff = close[prevIdx];
			ScaledNumber temp1 = high[prevIdx];
			ScaledNumber temp2 = low[prevIdx];

			// middle price of the previous bar: (2 * close + high + low) / 4
			diffTemp.assign(diff).multiplyInPlace(2).addValue(temp1.toFloat() + temp2.toFloat());

			diffTemp.divideByIntInPlace(4);

			scratch.assign(high[highIdx]);
			scratch.subtractInPlace(diffTemp);
			scratch.mantissa = Math.max(0, scratch.mantissa);
			gainSum.addInPlace(scratch);

			scratch.assign(low[highIdx]);
			diffTemp.subtractInPlace(scratch);
			diffTemp.mantissa = Math.max(0, diffTemp.mantissa);
			lossSum.addInPlace(diffTemp);

			if (++count >= m_nLength) {
				break;
			}
		}
		if (lossSum.mantissa > 0) {
			smoothedValue.setPacked(gainSum.toPacked());
			smoothedValue.multiplyInPlace(100);
			smoothedValue.divideByValue(lossSum);
		}
		return smoothedValue;
	}

	/**
	 * Simple average of up to length values ending at end, using fewer at the start of the series.
	 * Example: values 2, 4 and 6 with end 2 and length 5 average to 4. A length of zero or less
	 * never matches the count, so every value back to index 0 is averaged. A null series gives 0.
	 * The result is packed because sumBuffer is shared.
	 */
	public int windowSum(ScaledNumber pSeries[], int end, int length) {
		if (pSeries != null) {
			int n = 0;
			sumBuffer.setFields(0, 2, 0);
			for (int i = end; i >= 0; i--) {
				sumBuffer.addInPlace(pSeries[i]);
				if (++n == length || i == 0) {
					sumBuffer.divideByIntInPlace(n);
					break;
				}
			}
			return sumBuffer.toPacked();
		}
		return 0;
	}

	/**
	 * Same averaging as windowSum, but over volume and into a new object per call, so the three
	 * averages of one bar stay separate.
	 */
	private ScaledNumber buildWindow(int position, int window) {
		ScaledNumber vol[] = indicators.volume;
		ScaledNumber total = new ScaledNumber();

		int index = 0;
		for (int i = position; i >= 0; i--) {

			total.addInPlace(vol[i]);
			index++;
			if (index == window) {
				total.divideByIntInPlace(index);
				break;
			}
			if (i == 0) {
				total.divideByIntInPlace(index);
				break;
			}
		}
		return total;

	}

	// 100 * (close - lowest low) / (highest high - lowest low) over the last 9 bars
	int calcRangeValue(int position) {

		int profit;

		ScaledNumber high[] = indicators.high;
		ScaledNumber low[] = indicators.low;
		ScaledNumber close[] = indicators.close;
		ScaledNumber highest = null;
		ScaledNumber lowest = null;
		calcA.setFields(10000, 2, 0);
		calcA.toPacked();
		// -10000 marks "no value", and computeKdj skips the update for it.
		profit = -10000;
		int range_N = 9;

		// Tracks the highest high and lowest low while walking back, and takes the result at the
		// 9th bar or at bar 0, whichever comes first. Example: highest 12, lowest 8 and close 11
		// give 100 * 3 / 4 = 75.
		int index = 0;
		for (int i = position; i >= 0; i--) {
			if (position == i) {
				highest = high[i].copy();
				lowest = low[i].copy();
			}

			if (highest.toFloat() < high[i].toFloat())
				highest = high[i].copy();

			if (lowest.toFloat() > low[i].toFloat())
				lowest = low[i].copy();

			index++;
			if ((index == range_N) || (i == 0)) {
				// A flat range would divide by zero, so a fixed calcA value is returned instead.
				if (highest.toFloat() == lowest.toFloat()) {
					calcA.setFields(10000, 2, 0);
					profit = calcA.toPacked();
				}
				else {
					calcA.assign(close[position]);
					calcB.assign(lowest);
					calcA.subtractInPlace(calcB);

					calcA.multiplyInPlace(100);

					calcB.assign(highest);
					scratch.assign(lowest);
					calcB.subtractInPlace(scratch);

					calcA.divideByValue(calcB);

					profit = calcA.toPacked();

				}
				break;
			}

		}

		return profit;

	}

	/**
	 * Each range value v updates the lines as first = 2/3 first + v/3, second = 2/3 second +
	 * first/3, and third = 3 first - 2 second, all starting from mantissa 5000. Example: first and
	 * second at 50 with v 80 give 60, 53.33 and 73.33.
	 */
	int[] computeKdj(int offset, int vlen) {

		ScaledNumber m_nLineDiffValue = diffLine;
		ScaledNumber m_nLineDeaValue = deaLine;
		ScaledNumber m_nLineMacdValue = macdBar;
		m_nLineDiffValue.setFields(5000, 2, 0);

		m_nLineDeaValue.setFields(5000, 2, 0);
		m_nLineMacdValue.setFields(5000, 2, 0);

		for (int position = offset; position <= vlen; position++) {

			// On the first bar the lines are warmed up from an earlier bar. With offset 0, as
			// refresh passes, the step-back loop does not run and the warm-up starts at bar 0.
			if (position == offset) {
				ScaledNumber sum = new ScaledNumber(1, 2, 0);
				ScaledNumber temp = new ScaledNumber(1, 2, 0);
				ScaledNumber val = new ScaledNumber(1, 3, 0);
				int offset11 = offset;

				for (; offset11 > 0; offset11--) {

					// Both weights halve at each step, so the step-back ends when both fall below
					// val or when bar 0 is reached.
					sum.multiplyInPlace(2);
					sum.divideByIntInPlace(4);

					temp.multiplyInPlace(2);
					temp.divideByIntInPlace(4);

					if ((ScaledNumber.compare(sum, val) == -1) && (ScaledNumber.compare(temp, val) == -1))
						break;

				}

				for (; offset11 <= position; offset11++) {

					int val2 = calcRangeValue(offset11);

					if (val2 > -10000) {

						m_nLineDiffValue.multiplyInPlace(2);
						m_nLineDiffValue.divideByIntInPlace(3);

						calcA.setPacked(val2).divideByIntInPlace(3);
						m_nLineDiffValue.addInPlace(calcA);

						m_nLineDeaValue.multiplyInPlace(2);
						m_nLineDeaValue.divideByIntInPlace(3);

						calcA.setFields(m_nLineDiffValue.mantissa, m_nLineDiffValue.decimalDigits, m_nLineDiffValue.unitLevel);
						calcA.divideByIntInPlace(3);
						m_nLineDeaValue.addInPlace(calcA);

						m_nLineMacdValue.setFields(m_nLineDiffValue.mantissa * 3, m_nLineDiffValue.decimalDigits, m_nLineDiffValue.unitLevel);
						calcA.setFields(m_nLineDeaValue.mantissa * 2, m_nLineDeaValue.decimalDigits, m_nLineDeaValue.unitLevel);
						m_nLineMacdValue.subtractInPlace(calcA);

					}
				}

				updateExtremes(m_nLineDiffValue.copy(), m_nLineDeaValue.copy(), m_nLineMacdValue.copy(), position);

			}
			else {

				int val = calcRangeValue(position);

				if (val > -10000) {

					m_nLineDiffValue.multiplyInPlace(2);
					m_nLineDiffValue.divideByIntInPlace(3);

					calcA.setPacked(val).divideByIntInPlace(3);
					m_nLineDiffValue.addInPlace(calcA);

					m_nLineDeaValue.multiplyInPlace(2);
					m_nLineDeaValue.divideByIntInPlace(3);

					calcA.setFields(m_nLineDiffValue.mantissa, m_nLineDiffValue.decimalDigits, m_nLineDiffValue.unitLevel);
					calcA.divideByIntInPlace(3);
					m_nLineDeaValue.addInPlace(calcA);

					m_nLineMacdValue.setFields(m_nLineDiffValue.mantissa * 3, m_nLineDiffValue.decimalDigits, m_nLineDiffValue.unitLevel);
					calcA.setFields(m_nLineDeaValue.mantissa * 2, m_nLineDeaValue.decimalDigits, m_nLineDeaValue.unitLevel);
					m_nLineMacdValue.subtractInPlace(calcA);

				}

				updateExtremes(m_nLineDiffValue.copy(), m_nLineDeaValue.copy(), m_nLineMacdValue.copy(), position);
			}
		}
		return null;
	}

	/**
	 * Shared state of the averages in option 2. prepareLines updates these objects in place, and
	 * lineArray points at them.
	 */
	ScaledNumber kLine = new ScaledNumber();
	ScaledNumber dLine = new ScaledNumber();
	ScaledNumber jLine = new ScaledNumber();
	ScaledNumber stochTemp = new ScaledNumber();

	ScaledNumber lineArray[] = new ScaledNumber[4];

	/**
	 * Shared state of the three lines in computeKdj.
	 */
	ScaledNumber diffLine = new ScaledNumber();
	ScaledNumber deaLine = new ScaledNumber();
	ScaledNumber macdBar = new ScaledNumber();

	// updates the 12- and 26-bar EMAs of the close, their difference and the 10-bar EMA of that difference
	ScaledNumber[] prepareLines(ScaledNumber m_fK, ScaledNumber m_fD, ScaledNumber m_fJ, ScaledNumber m_f_5, int offset11) {

		// Updates the fields kLine, dLine, jLine and stochTemp directly and returns lineArray
		// pointing at them. Example: kLine 10 and close 13 give 10 * 11/13 + 13 * 2/13 = 10.46.
		ScaledNumber close[] = indicators.close;
		ScaledNumber[] val = null;

		if ((close != null) && (offset11 < close.length)) {
			// The seed bar leaves the lines unchanged and returns null.
			if (offset11 > 0) {

				ScaledNumber c = close[offset11];

				kLine.multiplyInPlace(11);
				kLine.divideByIntInPlace(13);
				kLine.addValue(c.toFloat() * 2f / 13f);

				dLine.multiplyInPlace(25);
				dLine.divideByIntInPlace(27);
				dLine.addValue(c.toFloat() * 2f / 27f);

				jLine.setDifference(kLine, dLine);

				stochTemp.multiplyInPlace(8);
				stochTemp.divideByIntInPlace(10);
				stochTemp.addValue(jLine.toFloat() * 2f / 10f);

				lineArray[0] = kLine;
				lineArray[1] = dLine;
				lineArray[2] = jLine;
				lineArray[3] = stochTemp;

				val = lineArray;
			}
		}
		return val;

	}

	/**
	 * Shared accumulators of calcFlowStats, reset on each call.
	 */
	final ScaledNumber highMove = new ScaledNumber(0, 2, 0);
	final ScaledNumber lowMove = new ScaledNumber(0, 2, 0);
	final ScaledNumber tpSum = new ScaledNumber(0, 2, 0);
	final ScaledNumber posFlow = new ScaledNumber(0, 2, 0);
	final ScaledNumber negFlow = new ScaledNumber(0, 2, 0);

	/**
	 * For each bar, gets the 14-bar averages from calcFlowStats. Stores the positive and negative
	 * directional values in series 0 and 1, the 6-bar average of DX in series 2, and ADXR in
	 * series 3. DX = 100 * |neg - pos| / (neg + pos); for example, 30 and 10 give 100 * 20 / 40 =
	 * 50.
	 */
	final void computeDmi(int offset11, int vlen) {

		int N = 14;

		int[] val11;
		int m_nPos_DM1;
		int m_nNeg_DM1;
		ScaledNumber temp = new ScaledNumber();
		ScaledNumber temp2 = new ScaledNumber();
		// Keeps each bar's DX so the 6-bar average can look back; sized for bars 0 to vlen.
		ScaledNumber[] dxValues = new ScaledNumber[vlen + 1];
		for (int position = offset11; position <= vlen; ++position) {
			val11 = calcFlowStats(position, N);
			m_nPos_DM1 = val11[1];
			m_nNeg_DM1 = val11[2];

			ScaledNumber m_nPlusDI = temp;
			ScaledNumber m_nMinusDI = temp2;

			// 100 * |-DI - +DI| / (-DI + +DI)
			m_nPlusDI.setPacked(m_nNeg_DM1);
			m_nMinusDI.setPacked(m_nPos_DM1);
			m_nPlusDI.subtractInPlace(m_nMinusDI).absInPlace().multiplyInPlace(100);

			m_nMinusDI.setPacked(m_nNeg_DM1);
			m_nMinusDI.addInPlace(scratch.setPacked(m_nPos_DM1));
			m_nPlusDI.divideByValue(m_nMinusDI);

			dxValues[position] = m_nPlusDI.copy();

			// ADX is the 6-bar average of DX, and ADXR the mean of ADX and ADX 6 bars earlier.
			int n = 0;
			float dxSum = 0;
			// Near the start fewer than 6 bars exist, and n counts only those that do.
			for (int i = position; i >= 0 && n < 6; i--, n++)
				dxSum += dxValues[i].toFloat();
			ScaledNumber adx = new ScaledNumber(dxSum / n, 2, 0);

			updateExtremes(new ScaledNumber(m_nPos_DM1), new ScaledNumber(m_nNeg_DM1), adx, position);

			// Before bar 6 the earlier ADX is taken from bar 0.
			ScaledNumber adxPrev = series[2][position >= 6 ? position - 6 : 0];
			ScaledNumber a1 = new ScaledNumber((adx.toFloat() + adxPrev.toFloat()) / 2, 2, 0);

			setLinePoints(a1, null, position);

			if ((m_nPlusDI.toFloat() != 0) && (m_nMinusDI.toFloat() == 0)) {
			}
		}
	}

	/**
	 * Average of up to m_nLength values of series 2 ending at position, built in the shared
	 * sumBuffer.
	 */
	final int sumLastN(int position, int m_nLength) {
		int counter = 0;
		sumBuffer.setFields(0, 2, 0);
		ScaledNumber dataSource[] = series[2];

		for (int index = position; index >= 0; --index) {

			sumBuffer.addInPlace(dataSource[index]);
			counter++;
			if (counter == m_nLength || index == 0) {
				sumBuffer.divideByIntInPlace(counter);
				break;
			}
		}

		return sumBuffer.toPacked();

	}

	/**
	 * Walks back up to m_nLength bars, summing the true range: the largest of high - low, |high -
	 * prevClose| and prevClose - low. It also sums the up and down moves against the bar before,
	 * where an up move counts only if positive and larger than the down move, and the reverse for
	 * down moves. Bar 0 is compared with itself, so its moves are zero. Returns the average true
	 * range and both move averages as percentages of it, in the shared tripleBuffer.
	 */
	final int[] calcFlowStats(int position, int m_nLength) {
		ScaledNumber TrueHigh = new ScaledNumber();
		ScaledNumber TrueLow = new ScaledNumber();

		ScaledNumber open[] = indicators.prevClose;
		ScaledNumber high[] = indicators.high;
		ScaledNumber low[] = indicators.low;
		highMove.setPacked(zeroValue.toPacked());
		lowMove.setPacked(zeroValue.toPacked());
		tpSum.setPacked(zeroValue.toPacked());
		posFlow.setPacked(zeroValue.toPacked());
		negFlow.setPacked(zeroValue.toPacked());

		int index = 0;

		for (int i = position; i >= 0; i--) {

			TrueHigh.setPacked(high[i].toPacked());
			TrueHigh.subtractInPlace(low[i]);

			TrueLow.setPacked(high[i].toPacked()).subtractInPlace(open[i]).absInPlace();

			TrueHigh.keepMax(TrueLow);

			TrueLow.setPacked(open[i].toPacked()).subtractInPlace(low[i]);

			TrueHigh.keepMax(TrueLow);

			tpSum.addInPlace(TrueHigh);

			scratch.setPacked(high[i == 0 ? i : i - 1].toPacked());
			highMove.setDifference(high[i], scratch);

			scratch.setPacked(low[i == 0 ? i : i - 1].toPacked());
			lowMove.setDifference(scratch, low[i]);

			if ((ScaledNumber.compare(highMove, zeroValue) > 0) && (ScaledNumber.compare(highMove, lowMove) > 0)) {
				posFlow.addInPlace(highMove);
			}

			if ((ScaledNumber.compare(lowMove, zeroValue) > 0) && (ScaledNumber.compare(lowMove, highMove) > 0)) {
				negFlow.addInPlace(lowMove);
			}

			index++;

			if (index == m_nLength || i == 0) {
				tpSum.divideByIntInPlace(index);
				posFlow.divideByIntInPlace(index);
				negFlow.divideByIntInPlace(index);
				break;

			}
		}

		posFlow.multiplyInPlace(100);
		posFlow.divideByValue(tpSum);

		negFlow.multiplyInPlace(100);
		negFlow.divideByValue(tpSum);
		tripleBuffer[0] = tpSum.toPacked();
		tripleBuffer[1] = posFlow.toPacked();
		tripleBuffer[2] = negFlow.toPacked();
		return tripleBuffer;
	}

	// moving average of the close with bands two deviations above and below
	final void computeMaEnvelope(int offset, int vlen) {

		int nMa_dma = 20;

		ScaledNumber uband = new ScaledNumber(0, 2, 0);
		ScaledNumber lband = new ScaledNumber(0, 2, 0);

		int l0;

		ScaledNumber sma;
		int sd;

		for (int position = offset; position <= vlen; position++) {

			l0 = windowSum(indicators.close, position, nMa_dma);

			uband.setPacked(l0);
			lband.setPacked(l0);

			sma = uband.copy();

			// The average is stored in series 0 first because calcStdDeviation reads it back from
			// there as the mean.
			updateExtremes(sma, null, null, position);

			sd = calcStdDeviation(position, nMa_dma);

			// The bands lie two deviations out; for example, average 10 and deviation 0.5 give 11
			// and 9.
			scratch.setPacked(sd).multiplyInPlace(2);
			uband.addInPlace(scratch);
			lband.subtractInPlace(scratch);

			updateExtremes(sma, uband.copy(), lband.copy(), position);

		}
	}

	/**
	 * Scratch objects shared by several helpers; their contents do not survive another helper
	 * call.
	 */
	ScaledNumber sumBuffer = new ScaledNumber();
	ScaledNumber scratch = new ScaledNumber();

	/**
	 * Population deviation of up to N closes ending at position, around the mean stored in series
	 * 0 at position, which must already be set. Example: closes 9 and 11 around 10 give a variance
	 * of (1 + 1) / 2 = 1 and a deviation of 1.
	 */
	final int calcStdDeviation(int position, int N) {

		int m_nI, m_nJ;
		if (tmpValue == null)
			tmpValue = new ScaledNumber(0, 3, 0);
		else
			tmpValue.setFields(0, 3, 0);

		ScaledNumber dataSource[] = indicators.close;
		ScaledNumber dataSource2[] = series[0];

		m_nJ = 0;
		sumBuffer.assign(dataSource2[position]);
		for (m_nI = position; m_nI >= 0; --m_nI) {
			scratch.setDifference(dataSource[m_nI], sumBuffer);
			scratch.multiplyByValue(scratch);
			tmpValue.addInPlace(scratch);
			m_nJ++;

			if (m_nI == 0 || m_nJ == N) {
				break;
			}

		}

		tmpValue.divideByIntInPlace(m_nJ);
		double val = FloatMath.sqrt(this.tmpValue.toFloat());

		tmpValue.setScaled(val, tmpValue.decimalDigits, 0);

		return tmpValue.toPacked();

	}

	/**
	 * Stores the two 26-bar ratios from calcUpperGap and calcLowerGap. Bars up to 6 store nulls,
	 * which updateExtremes skips when widening the range.
	 */
	final void computeIndicatorPair(int offset, int vlen) {

		int dma, ama;

		mode = 2;

		int position;

		for (position = offset; position <= vlen; position++) {

			dma = calcUpperGap(position, 26);
			ama = calcLowerGap(position, 26);

			if (position > 6)
				updateExtremes(new ScaledNumber(dma), new ScaledNumber(ama), null, position);
			else
				updateExtremes(null, null, null, position);

		}

	}

	/**
	 * Shared by calcUpperGap and calcLowerGap. Each of them resets both sums, and the packed
	 * result is taken before the other runs.
	 */
	ScaledNumber posSum, negSum;

	/**
	 * 100 times the summed rise of each high above the previous close, divided by the summed fall
	 * of each low below it. Both terms are floored at zero, over up to m_nLength bars.
	 */
	final int calcUpperGap(int position, int m_nLength) {
		int N = m_nLength;
		if (posSum == null) {
			posSum = new ScaledNumber(0, 2, 0);
			negSum = new ScaledNumber(0, 2, 0);
		}
		else {
			posSum.setPacked(zeroValue.toPacked());
			negSum.setPacked(zeroValue.toPacked());
		}

		ScaledNumber high[] = indicators.high;
		ScaledNumber low[] = indicators.low;

		ScaledNumber close[] = indicators.prevClose;

		int index = 0;

		for (int i = position; i >= 0; --i) {

			posSum.addValue((float) (Math.max(high[i].toFloat() - close[i].toFloat(), 0)));
			negSum.addValue(Math.max(close[i].toFloat() - low[i].toFloat(), 0));

			index++;
			if ((i == 0) || (index == N))
				break;

		}

		posSum.multiplyInPlace(100);
		posSum.divideByValue(negSum);

		return posSum.toPacked();

	}

	/**
	 * Same ratio, but measured against the open and without the zero floor. Example:
	 * high-minus-open totals of 30 and open-minus-low totals of 20 give 150.
	 */
	final int calcLowerGap(int position, int m_nLength) {
		int index = 0;
		int N = m_nLength;
		if (posSum == null) {
			posSum = new ScaledNumber(0, 2, 0);
			negSum = new ScaledNumber(0, 2, 0);
		}
		else {
			posSum.setPacked(zeroValue.toPacked());
			negSum.setPacked(zeroValue.toPacked());
		}

		ScaledNumber high[] = indicators.high;
		ScaledNumber low[] = indicators.low;
		ScaledNumber close[] = indicators.open;

		for (int i = position; i >= 0; --i) {
			posSum.addValue(high[i].toFloat() - close[i].toFloat());
			negSum.addValue(close[i].toFloat() - low[i].toFloat());

			index++;
			if ((i == 0) || (index == N))
				break;

		}
		posSum.multiplyInPlace(100);
		posSum.divideByValue(negSum);

		return posSum.toPacked();

	}

	/**
	 * Shared result and work objects of calcHighLowRange and calcMoneyFlow, created on first use.
	 */
	ScaledNumber maxHigh, minLow, rangeDiff, minRange;
	ScaledNumber upSum, downSum, flatSum;

	/**
	 * Computes 100 * (highest high - close) / (highest high - lowest low) over m_nLength bars,
	 * returned in the shared rangeDiff. A range below minRange gives a fixed result instead of a
	 * division.
	 */
	ScaledNumber calcHighLowRange(int position, int m_nLength) {

		int m_nI;

		ScaledNumber dataSource1[] = indicators.low;
		ScaledNumber dataSource2[] = indicators.high;
		ScaledNumber dataSource3[] = indicators.close;

		if (maxHigh == null) {
			maxHigh = new ScaledNumber();
			minLow = new ScaledNumber();
			rangeDiff = new ScaledNumber();
			minRange = new ScaledNumber(1, 4, 0);

		}
		maxHigh.setFields(0, 3, 0);
		minLow.setFields(0, 3, 0);
		rangeDiff.setFields(0, 3, 0);
		/* finds highest value and lowest value of the days */

		int index = 0;
		for (m_nI = position; m_nI >= 0; --m_nI) {

			if (position == m_nI) {
				maxHigh.assign(dataSource2[m_nI]);
				minLow.assign(dataSource1[m_nI]);
			}

			if (ScaledNumber.compare(dataSource2[m_nI], maxHigh) > 0)
				maxHigh.assign(dataSource2[m_nI]);
			if (ScaledNumber.compare(dataSource1[m_nI], minLow) < 0)
				minLow.assign(dataSource1[m_nI]);

			index++;

			if (index == m_nLength) {
				/* 100 * (highest high - close) / (highest high - lowest low) */
				if ((maxHigh.toFloat() - minLow.toFloat()) < minRange.toFloat()) {
					rangeDiff.setPacked(100);
				}
				else {
					rangeDiff.setDifference(maxHigh, dataSource3[position]);
					rangeDiff.multiplyInPlace(100);
					rangeDiff.divideInPlace(maxHigh.toFloat() - minLow.toFloat());
				}
				return rangeDiff;
			}

			// When fewer than m_nLength bars exist, this keeps m_nI at 1, so bar 1 is counted
			// again until the window is full and bar 0 is never read. At position 0 the loop ends
			// without a full window, and 0 is returned.
			if ((m_nLength > (position + 1)) && (m_nI == 1))
				m_nI++;
		}

		rangeDiff.setFields(0, 3, 0);
		return rangeDiff;

	}

	// volume on rising bars against volume on falling bars, unchanged bars counted on both sides
	final ScaledNumber calcMoneyFlow(int position, int m_nLength) {
		// Each bar's volume goes to upSum, downSum or flatSum by comparing its close with
		// prevClose. The result is 100 * (2 up + flat) / (2 down + flat), returned in the shared
		// upSum; for example, 300, 100 and 50 give 100 * 650 / 250 = 260.
		int index = 0;
		ScaledNumber prevClose[] = indicators.prevClose;
		ScaledNumber close[] = indicators.close;
		ScaledNumber vol[] = indicators.volume;

		if (upSum == null) {
			upSum = new ScaledNumber(0, 2, 0);
			downSum = new ScaledNumber(0, 2, 0);
			flatSum = new ScaledNumber(0, 2, 0);
		}
		else {
			upSum.setPacked(zeroValue.toPacked());
			downSum.setPacked(zeroValue.toPacked());
			flatSum.setPacked(zeroValue.toPacked());
		}

		for (int i = position; i >= 0; i--) {
			if (ScaledNumber.compare(close[i], prevClose[i]) > 0)
				upSum.addInPlace(vol[i]);
			else if (ScaledNumber.compare(close[i], prevClose[i]) < 0)
				downSum.addInPlace(vol[i]);
			else
				flatSum.addInPlace(vol[i]);

			if (++index == m_nLength || i == 0)
				break;
		}

		upSum.multiplyInPlace(2).addInPlace(flatSum);
		upSum.multiplyInPlace(100);
		downSum.multiplyInPlace(2).addInPlace(flatSum);
		upSum.divideByValue(downSum);

		return upSum;
	}

	ScaledNumber tmpValue;

	ScaledNumber gainSum, lossSum;
	ScaledNumber diffTemp;

	ScaledNumber smoothedValue;

	/**
	 * Stores the three values at position without copying, so callers pass copies of reused
	 * objects. Nulls are allowed and stored as gaps. The first non-null value seeds minValue and
	 * maxValue when they are null or the shared zeroValue object, and every later non-null,
	 * nonzero value widens them.
	 */
	public void updateExtremes(ScaledNumber val0, ScaledNumber val1, ScaledNumber val2, int position) {

		ScaledNumber a, b, c;
		a = val0;
		b = val1;
		c = val2;

		series[0][position] = a;
		series[1][position] = b;
		series[2][position] = c;

		// Being the zeroValue object itself counts as unset, so zeros stored for early bars give
		// way to the first real value.
		if (minValue == null || (minValue == zeroValue))
			minValue = a;
		if (maxValue == null || (maxValue == zeroValue))
			maxValue = a;

		if (minValue == null || (minValue == zeroValue))
			minValue = b;
		if (maxValue == null || (maxValue == zeroValue))
			maxValue = b;

		if (minValue == null || (minValue == zeroValue))
			minValue = c;
		if (maxValue == null || (maxValue == zeroValue))
			maxValue = c;

		// Zero values never widen the range.
		if (a != null && a.toFloat() != 0)
			if (ScaledNumber.compare(minValue, a) > 0)
				minValue = a;

		if (b != null && b.toFloat() != 0)
			if (ScaledNumber.compare(minValue, b) > 0)
				minValue = b;

		if (c != null && c.toFloat() != 0)
			if (ScaledNumber.compare(minValue, c) > 0)
				minValue = c;

		if (a != null && a.toFloat() != 0)
			if (ScaledNumber.compare(maxValue, a) < 0)
				maxValue = a;

		if (b != null && b.toFloat() != 0)
			if (ScaledNumber.compare(maxValue, b) < 0)
				maxValue = b;

		if (c != null && c.toFloat() != 0)
			if (ScaledNumber.compare(maxValue, c) < 0)
				maxValue = c;

	}

	/**
	 * Stores values for series 3 and 4, allocating both at the length of series 0 when they are
	 * absent. Widens the range by the same nonzero rule as updateExtremes; minValue and maxValue
	 * must already be set.
	 */
	public void setLinePoints(ScaledNumber a, ScaledNumber b, int position) {
		if (series[3] == null) {
			series[3] = new ScaledNumber[series[0].length];
			series[4] = new ScaledNumber[series[0].length];
		}
		series[3][position] = a;
		series[4][position] = b;

		if (a != null && a.toFloat() != 0)
			if (minValue.toFloat() > series[3][position].toFloat())
				minValue = a;

		if (b != null && b.toFloat() != 0)
			if (minValue.toFloat() > b.toFloat())
				minValue = b;

		if (a != null && a.toFloat() != 0)
			if (maxValue.toFloat() < a.toFloat())
				maxValue = a;

		if (b != null && b.toFloat() != 0)
			if (maxValue.toFloat() < b.toFloat())
				maxValue = b;

	}

	/**
	 * Shared zero, stored for bars without a value; updateExtremes compares against this exact
	 * object.
	 */
	ScaledNumber zeroValue = new ScaledNumber(0, 2, 0);

	/**
	 * Walks back up to length bars, summing the positive part of close - prevClose and its
	 * absolute value. Returns both means packed in the shared pairBuffer. Example: changes of +2,
	 * -1 and +1 give means of 1 and 4/3.
	 */
	final int[] calcPair(int ending, int length) {
		int n;

		ScaledNumber open[] = indicators.close;
		ScaledNumber close[] = indicators.prevClose;

		ScaledNumber xa = meanA;
		ScaledNumber ya = meanB;
		xa.setFields(0, 2, 0);
		ya.setFields(0, 2, 0);

		int l0;
		n = 0;

		for (int i = ending; i >= 0; --i) {

			calcA.setDifference(open[i], close[i]);

			l0 = calcA.toPacked();

			calcA.keepMax(zeroValue);
			calcB.setPacked(l0).absInPlace();

			xa.addInPlace(calcA);
			ya.addInPlace(calcB);

			n++;
			if (n == length || i == 0) {
				xa.divideByIntInPlace(n);
				ya.divideByIntInPlace(n);
				break;
			}

		}

		pairBuffer[0] = xa.toPacked();
		pairBuffer[1] = ya.toPacked();

		return pairBuffer;
	}

	ScaledNumber meanA = new ScaledNumber(0, 2, 0);
	ScaledNumber meanB = new ScaledNumber(0, 2, 0);
	ScaledNumber calcA = new ScaledNumber();
	ScaledNumber calcB = new ScaledNumber();

	/**
	 * Result arrays shared by calcPair and calcFlowStats; each call overwrites the previous
	 * contents.
	 */
	int pairBuffer[] = new int[2];
	int tripleBuffer[] = new int[3];

}
