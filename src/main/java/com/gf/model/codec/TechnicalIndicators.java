/*
 * Decodes a K-line series from bytes: date, previous close, open, high, low, close, volume and
 * amount for each bar. From these it derives per-bar change and change percentage, three moving
 * averages of close and of volume, and the extremes of the volume averages. load fills the raw
 * arrays and calls initSeries, which allocates the derived arrays and runs the compute methods.
 * appendSeries later merges a one-bar update by either overwriting the last bar or appending a new
 * one. The compute methods only read the raw arrays, so those must be filled first.
 */
package com.gf.model.codec;

import com.gf.common.ScaledNumber;
import com.gf.common.NumberUtils;

public class TechnicalIndicators {
	public short count = 0;
	public byte decimals = 0;
	public String code;
	public short dataType;
	public int[] dates;
	public ScaledNumber[] prevClose;
	public ScaledNumber[] open;
	public ScaledNumber[] high;
	public ScaledNumber[] low;
	public ScaledNumber[] close;
	public ScaledNumber[] volume;
	public ScaledNumber[] amount;
	public ScaledNumber[] changes;
	public ScaledNumber[] changePercents;
	public ScaledNumber[][] closeAverages;
	public ScaledNumber[][] volumeAverages;
	/**
	 * Largest and smallest positive value among all volume averages, set by computeExtremes.
	 */
	public ScaledNumber maxValues;
	public ScaledNumber minValues;
	public ScaledNumber firstVolume;

	/**
	 * The order matters: computeExtremes reads volumeAverages, so computeVolumeAverages must run
	 * before it.
	 */
	private void initSeries(int count, int shortPeriod, int middlePeriod, int longPeriod) {
		changes = new ScaledNumber[count];
		changePercents = new ScaledNumber[count];
		closeAverages = new ScaledNumber[3][count];
		volumeAverages = new ScaledNumber[3][count];

		computeCloseAverages(count, shortPeriod, middlePeriod, longPeriod);
		computeVolumeAverages(count, shortPeriod, middlePeriod, longPeriod);
		computeChanges(count);
		computeExtremes(count);

		firstVolume = ScaledNumber.minOf(0, volume);
	}
	
	/**
	 * Only an update k holding exactly one bar is used; any other size returns this unchanged. The
	 * series must already hold at least one bar, because the last index is count − 1. A matching
	 * date replaces the last bar in place, and a different date grows every array by one.
	 */
	public TechnicalIndicators appendSeries(TechnicalIndicators k, int shortPeriod, int middlePeriod,
			int longPeriod) {
		
		// 更新现有K值
		if(k.count==1){  //只有一根kk值时候
			int i = count-1;
			if(dates[i]==k.dates[0]){
				dates[i] = k.dates[0];
				prevClose[i] = k.prevClose[0];
				open[i] = k.open[0];
				high[i] = k.high[0];
				low[i] = k.low[0];
				close[i] = k.close[0];
				volume[i] = k.volume[0];
				amount[i] = k.amount[0];
				// compute all indicators
				computeCloseAverages(count, shortPeriod, middlePeriod, longPeriod);
				computeVolumeAverages(count, shortPeriod, middlePeriod, longPeriod);
				computeChanges(count);
				computeExtremes(count);
				return this;
				
			}
		}
		else{  //原有的kline值不更新
			return this;
		}
		// new time node
		int nextDate = k.dates[0];
		ScaledNumber nextPrevClose = k.prevClose[0];
		ScaledNumber nextOpen = k.open[0];
		ScaledNumber nextHigh = k.high[0];
		ScaledNumber nextLow = k.low[0];
		ScaledNumber nextClose = k.close[0];
		ScaledNumber nextVolume = k.volume[0];
		ScaledNumber nextAmount = k.amount[0];

		int totalCount = count + 1;

		// k's arrays become the grown buffers, which is why its bar was first copied into locals;
		// from here on k and this share the same raw arrays.
		k.dates = new int[totalCount];
		k.prevClose = new ScaledNumber[totalCount];
		k.open = new ScaledNumber[totalCount];
		k.high = new ScaledNumber[totalCount];
		k.low = new ScaledNumber[totalCount];
		k.close = new ScaledNumber[totalCount];
		k.amount = new ScaledNumber[totalCount];
		k.volume = new ScaledNumber[totalCount];
		changes = new ScaledNumber[totalCount];
		changePercents = new ScaledNumber[totalCount];
		closeAverages = new ScaledNumber[3][totalCount];
		volumeAverages = new ScaledNumber[3][totalCount];

		// append new k values to k
		System.arraycopy(dates, 0, k.dates, 0, dates.length);
		System.arraycopy(prevClose, 0, k.prevClose, 0, prevClose.length);
		System.arraycopy(open, 0, k.open, 0, open.length);
		System.arraycopy(high, 0, k.high, 0, high.length);
		System.arraycopy(low, 0, k.low, 0, low.length);
		System.arraycopy(close, 0, k.close, 0, close.length);
		System.arraycopy(amount, 0, k.amount, 0, amount.length);
		System.arraycopy(volume, 0, k.volume, 0, volume.length);
		dates = k.dates;
		prevClose = k.prevClose;
		open = k.open;
		high = k.high;
		low = k.low;
		close = k.close;
		amount = k.amount;
		volume = k.volume;

		// append new values to current k
		int lastIndex = count;

		k.dates[lastIndex] = nextDate;
		k.prevClose[lastIndex] = nextPrevClose;
		k.open[lastIndex] = nextOpen;
		k.high[lastIndex] = nextHigh;
		k.low[lastIndex] = nextLow;
		k.close[lastIndex] = nextClose;
		k.amount[lastIndex] = nextAmount;
		k.volume[lastIndex] = nextVolume;
		// count is a short, so a series longer than 32767 bars would wrap when cast.
		count = (short) totalCount;

		// computing: average close and average volume
		initSeries(totalCount, shortPeriod, middlePeriod, longPeriod);

		return this;
	}

	/**
	 * Scans all three volume averages of every bar. max starts at 0, and min takes only positive
	 * values, so the zero placeholders of early bars never become the minimum. If no average is
	 * positive, min stays Float.MAX_VALUE.
	 */
	void computeExtremes(int count) {
		if (count < 1) {
			return;
		}

		float min = Float.MAX_VALUE;
		float max = 0;

		for (int i = 0; i < count; i++) {

			// 计算最大量最小量
			max = Math.max(Math.max(Math.max(max, volumeAverages[0][i].toFloat()), volumeAverages[1][i].toFloat()),
					volumeAverages[2][i].toFloat());
			
			if (volumeAverages[0][i].toFloat() > 0) {
				min = Math.min(min, volumeAverages[0][i].toFloat());
			}
			if (volumeAverages[1][i].toFloat() > 0) {
				min = Math.min(min, volumeAverages[1][i].toFloat());
			}
			if (volumeAverages[2][i].toFloat() > 0) {
				min = Math.min(min, volumeAverages[2][i].toFloat());
			}
		}

		// Both extremes take bar 0's decimal digits, which computeVolumeAverages always sets to 1.
		maxValues = new ScaledNumber(max, volumeAverages[0][0].decimalDigits, ScaledNumber._unitFor(max));
		minValues = new ScaledNumber(min, volumeAverages[0][0].decimalDigits, ScaledNumber._unitFor(min));

	}

	/**
	 * Keeps a running window sum per period (maxV1 to maxV3): each bar's close is added, and once
	 * i reaches the period the close that left the window is subtracted. With period 5, index 5
	 * averages closes 1 to 5, while indices 0 to 4 hold 0 placeholders.
	 */
	void computeCloseAverages(int count, int shortPeriod, int middlePeriod, int longPeriod) {
		float maxV1 = 0;
		float maxV2 = 0;
		float maxV3 = 0;
		int decimals;

		for (int i = 0; i < count; i++) {
			// Each average takes the decimal digits of that bar's close.
			decimals = close[i].decimalDigits;

			maxV1 += close[i].toFloat();
			maxV2 += close[i].toFloat();
			maxV3 += close[i].toFloat();

			if (i >= shortPeriod) {
				maxV1 -= close[i - shortPeriod].toFloat();
				closeAverages[0][i] = new ScaledNumber(maxV1 / shortPeriod, decimals,
						ScaledNumber._unitFor(maxV1 / shortPeriod));
			} else {
				closeAverages[0][i] = new ScaledNumber(0.0, decimals, 0);
			}

			if (i >= middlePeriod) {
				maxV2 -= close[i - middlePeriod].toFloat();
				closeAverages[1][i] = new ScaledNumber(maxV2 / middlePeriod, decimals,
						ScaledNumber._unitFor(maxV2 / middlePeriod));
			} else {
				closeAverages[1][i] = new ScaledNumber(0.0, decimals, 0);
			}

			if (i >= longPeriod) {
				maxV3 -= close[i - longPeriod].toFloat();
				closeAverages[2][i] = new ScaledNumber(maxV3 / longPeriod, decimals,
						ScaledNumber._unitFor(maxV3 / longPeriod));
			} else {
				closeAverages[2][i] = new ScaledNumber(0.0, decimals, 0);
			}
		}
	}

	/**
	 * For example, a previous close of 20 and a close of 21 give a change of 1 and a percentage of
	 * 5.00 with 2 decimals. A previous close of zero gives Infinity or NaN.
	 */
	void computeChanges(int count) {
		for (int i = 0; i < count; i++) {
			changes[i] = ScaledNumber.subtract(close[i], prevClose[i]);
			float changePercent = (close[i].toFloat() - prevClose[i].toFloat()) / prevClose[i].toFloat() * 100;
			changePercents[i] = new ScaledNumber(changePercent, 2, 0);
		}
	}

	/**
	 * Uses the same window scheme as computeCloseAverages, but with double sums and a fixed single
	 * decimal digit. The float cast is used only to pick the unit.
	 */
	void computeVolumeAverages(int count, int shortPeriod, int middlePeriod, int longPeriod) {
		double maxV1 = 0;
		double maxV2 = 0;
		double maxV3 = 0;

		for (int i = 0; i < count; i++) {
			maxV1 += volume[i].toFloat();
			maxV2 += volume[i].toFloat();
			maxV3 += volume[i].toFloat();
			if (i >= shortPeriod) {
				maxV1 -= volume[i - shortPeriod].toFloat();
				volumeAverages[0][i] = new ScaledNumber(maxV1 / shortPeriod, 1,
						ScaledNumber._unitFor((float)(maxV1 / shortPeriod)));
			} else {
				volumeAverages[0][i] = new ScaledNumber(0.0, 1, 0);
			}

			if (i >= middlePeriod) {
				maxV2 -= volume[i - middlePeriod].toFloat();
				volumeAverages[1][i] = new ScaledNumber(maxV2 / middlePeriod, 1,
						ScaledNumber._unitFor((float)(maxV2 / middlePeriod)));
			} else {
				volumeAverages[1][i] = new ScaledNumber(0.0, 1, 0);
			}

			if (i >= longPeriod) {
				maxV3 -= volume[i - longPeriod].toFloat();
				volumeAverages[2][i] = new ScaledNumber(maxV3 / longPeriod, 1,
						ScaledNumber._unitFor((float)(maxV3 / longPeriod)));
			} else {
				volumeAverages[2][i] = new ScaledNumber(0.0, 1, 0);
			}
		}
	}

	/**
	 * The layout is a packed int (type in the high byte, code in the low 24 bits), a decimals byte
	 * and a short bar count. Each bar then takes eight 4-byte ints: date, prevClose, open, high,
	 * low, close, volume, amount. Note that volume comes before amount, so n bars need 7 + 32n
	 * bytes.
	 */
	public void load(byte[] data, int shortPeriod, int middlePeriod, int longPeriod) {
		count = 0;
		int offset = 0;
		int temp = NumberUtils.readInt(data, offset);
		dataType = (short)(temp >> 24);
		code = ((temp - (dataType << 24)) + "");
		offset += 4;
		decimals = data[offset];
		offset++;
		short count = NumberUtils.readShort(data, offset);
		offset += 2;
		// With a count of zero or less, the raw arrays from any earlier load are left as they
		// were.
		if (count > 0) {
			dates = new int[count];
			prevClose = new ScaledNumber[count];
			open = new ScaledNumber[count];
			high = new ScaledNumber[count];
			low = new ScaledNumber[count];
			close = new ScaledNumber[count];
			amount = new ScaledNumber[count];
			volume = new ScaledNumber[count];

			for (int i = 0; i < count; i++) {
				dates[i] = NumberUtils.readInt(data, offset);
				offset += 4;
				prevClose[i] = new ScaledNumber(NumberUtils.readInt(data, offset));
				offset += 4;
				open[i] = new ScaledNumber(NumberUtils.readInt(data, offset));
				offset += 4;
				high[i] = new ScaledNumber(NumberUtils.readInt(data, offset));
				offset += 4;
				low[i] = new ScaledNumber(NumberUtils.readInt(data, offset));
				offset += 4;
				close[i] = new ScaledNumber(NumberUtils.readInt(data, offset));
				offset += 4;
				volume[i] = new ScaledNumber(NumberUtils.readInt(data, offset));
				offset += 4;
				amount[i] = new ScaledNumber(NumberUtils.readInt(data, offset));
				offset += 4;
			}
		}

		this.count = count;

		System.out.println("kCount::" + this.count);
		// 初始化数据
		initSeries(count, shortPeriod, middlePeriod, longPeriod);
	}
}
