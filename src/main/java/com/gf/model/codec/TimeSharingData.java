/*
 * Decodes one binary quote snapshot into ScaledNumber fields: a price header, order book levels,
 * per-minute points and trade ticks. parseData walks the stream at fixed offsets, so setVersion
 * must be called first, because versions 16 and 32 insert extra header fields. When given the
 * previous snapshot as ref, it keeps ref's cached minute points that are older than the first new
 * point and appends the new ones. It then rebuilds the per-point change values and, in mode 16,
 * the price range. The copy constructor and clone share arrays and ScaledNumber instances with the
 * source rather than copying them.
 */
package com.gf.model.codec;

import android.util.Log;

import com.gf.common.NumberUtils;
import com.gf.common.ScaledNumber;

import java.lang.reflect.Array;

public class TimeSharingData implements Cloneable {
   public ScaledNumber extraValue;
   public int lastMinute;
   /**
    * Header layout selector read by parseData; it stays 0 until setVersion is called, which skips
    * all versioned fields.
    */
   private int version;
   public ScaledNumber dayHigh;
   public ScaledNumber dayLow;
   public ScaledNumber dayVolume;
   public short unitCount;
   public short unitSize;
   public short unitScale;
   public short mode = 0;
   public int sequence = 0;
   public byte type;
   public ScaledNumber prevClose = null;
   public ScaledNumber openPrice = null;
   public ScaledNumber currentPrice = null;
   public ScaledNumber highPrice = null;
   public ScaledNumber lowPrice = null;
   public ScaledNumber lastPrice = null;
   public ScaledNumber bidAmount = null;
   public ScaledNumber askAmount = null;
   public ScaledNumber sellAmount = null;
   public ScaledNumber averageCost = null;
   public ScaledNumber turnover = null;
   public ScaledNumber totalVolume = null;
   public ScaledNumber openInterest = null;
   public ScaledNumber limitUp = null;
   public ScaledNumber limitDown = null;
   public ScaledNumber rangeHigh = null;
   public ScaledNumber rangeLow = null;
   public ScaledNumber changeAmount = null;
   public ScaledNumber changePercent = null;
   /**
    * levelCount, pointCount and tradeCount give the filled lengths of the arrays declared after
    * them; parseData resets all three before decoding.
    */
   public short levelCount = 0;
   public ScaledNumber[] bidPrices = null;
   public ScaledNumber[] bidVolumes = null;
   public ScaledNumber[] askPrices = null;
   public ScaledNumber[] askVolumes = null;
   public short pointCount = 0;
   public int[] minuteOffsets = null;
   public int[] minuteVolumes = null;
   public int[] minutePrices = null;
   public int[] minuteAmounts = null;
   public ScaledNumber[] percentChanges = null;
   public ScaledNumber[] changeAmounts = null;
   public ScaledNumber[] minuteNotes = null;
   public short tradeCount = 0;
   public String[] tradeTimes = null;
   public String[] tradeSides = null;
   public ScaledNumber[][] tradeValues;
   public ScaledNumber peakValue = null;
   public TimeSharingData() {
      this.tradeCount = 0;
      this.pointCount = 0;
      this.levelCount = 0;
   }
   /**
    * Assigns fields by reference, so both objects see later in-place changes to shared arrays.
    * Fields not listed here keep their defaults.
    */
   public TimeSharingData(TimeSharingData old) {
      super();
      this.mode = old.mode;
      this.sequence = old.sequence;
      this.type = old.type;
      this.prevClose = old.prevClose;
      this.openPrice = old.openPrice;
      this.currentPrice = old.currentPrice;
      this.highPrice = old.highPrice;
      this.lowPrice = old.lowPrice;
      this.lastPrice = old.lastPrice;
      this.bidAmount = old.bidAmount;
      this.askAmount = old.askAmount;
      this.sellAmount = old.sellAmount;
      this.averageCost = old.averageCost;
      this.turnover = old.turnover;
      this.totalVolume = old.totalVolume;
      this.openInterest = old.openInterest;
      this.levelCount = old.levelCount;
      this.bidVolumes = old.bidVolumes;
      this.bidPrices = old.bidPrices;
      this.askPrices = old.askPrices;
      this.askVolumes = old.askVolumes;
      this.pointCount = old.pointCount;
      this.minuteOffsets = old.minuteOffsets;
      this.minuteVolumes = old.minuteVolumes;
      this.minutePrices = old.minutePrices;
      this.minuteAmounts = old.minuteAmounts;
      this.percentChanges = old.percentChanges;
      this.minuteNotes = old.minuteNotes;
      this.tradeCount = old.tradeCount;
      this.tradeValues = old.tradeValues;
      this.tradeTimes = old.tradeTimes;
      this.limitUp = old.limitUp;
      this.limitDown = old.limitDown;
      this.peakValue = old.peakValue;
   }
   /**
    * Seeds the range from ref so it only widens across snapshots; without ref it starts at 0 and
    * Float.MAX_VALUE. When ref is passed, its rangeHigh and rangeLow must be set. Example: a ref
    * range of 10.0 to 10.5 and prices 10.2 and 10.7 give 10.7 and 10.0. Decimal digits come from
    * the first packed price.
    */
   private void updateRange(int pc, TimeSharingData ref) {
      if(pc >= 1) {
         float high = 0.0f;
         float low = 3.4028235E38f;
         ScaledNumber sn = new ScaledNumber();
         if(ref != null) {
            high = ref.rangeHigh.toFloat();
            low = ref.rangeLow.toFloat();
         }

         int i;
         for(i = 0; i < pc; ++i) {
            sn.setPacked(this.minutePrices[i]);
            high = Math.max(high, sn.toFloat());
            low = Math.min(low, sn.toFloat());
         }

         // The reused holder is decoded from point 0 only to borrow its decimal digits for both
         // results.
         sn.setPacked(this.minutePrices[0]);
         this.rangeHigh = new ScaledNumber(high, sn.decimalDigits, ScaledNumber._unitFor((float)high));
         this.rangeLow = new ScaledNumber(low, sn.decimalDigits, ScaledNumber._unitFor((float)low));
      }
   }
   /**
    * The arrays are allocated even for zero points. For each point, the minuteVolumes value is
    * compared with prevClose to fill changeAmounts and percentChanges with two decimals; for
    * example, 10.5 against 10.0 gives 0.5 and 5.00. peakValue is the largest minuteAmounts value,
    * starting from 0.
    */
   private void buildMinuteData(int pc) {
      this.percentChanges = new ScaledNumber[pc];
      this.changeAmounts = new ScaledNumber[pc];
      if(pc != 0) {
         int i = 0;
         float peak = 0.0f;
         // One ScaledNumber is reused. setPacked returns the same object, so each decoded value is
         // consumed before the next setPacked overwrites it.
         ScaledNumber pv = new ScaledNumber();

         for(i = 0; i < pc; ++i) {
            peak = Math.max(peak, pv.setPacked(this.minuteAmounts[i]).toFloat());
            this.changeAmounts[i] = ScaledNumber.subtract(pv.setPacked(this.minuteVolumes[i]), this.prevClose);
            this.percentChanges[i] = new ScaledNumber((pv.setPacked(this.minuteVolumes[i]).toFloat() - this.prevClose.toFloat()) / this.prevClose.toFloat() * 100.0f, 2, 0);
         }

         this.peakValue = new ScaledNumber(peak, 0, 0);
      }
   }
   public void setVersion(int version) {
      this.version = version;
   }
   /**
    * Reads a two-byte record count and clamps it to the records that fit after it. Example: length
    * 100, pos 50 and record size 16 give (100-50-2)/16 = 3, so a stored count of 5 becomes 3. A
    * pos outside the stream yields 0, and callers still advance pos by 2.
    */
   private static short readCount(byte[] stream, int pos, int recordSize) {
      if(pos < 0 || pos + 2 > stream.length) {
         return 0;
      }
      short count = NumberUtils.readShort(stream, pos);
      int available = (stream.length - pos - 2) / recordSize;
      return count > available?(short)available:count;
   }
   /**
    * Returns true only when ref is given and its sequence differs from the newly read one.
    */
   public boolean parseData(byte[] stream, TimeSharingData ref) {
      this.tradeCount = 0;
      this.pointCount = 0;
      this.levelCount = 0;
      // Decoding begins at offset 4 with a short mode, an int sequence and one type byte, followed
      // by fifteen ints from prevClose to limitDown, which leaves pos at 71.
      int pos = 4;
      this.mode = NumberUtils.readShort(stream, pos);
      pos += 2;
      this.sequence = NumberUtils.readInt(stream, pos);
      pos += 4;
      this.type = stream[pos++];
      this.prevClose = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      Log.d("DataSetTimeSharing", "昨收:" + this.prevClose.toString());
      this.openPrice = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.currentPrice = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.highPrice = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.lowPrice = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.lastPrice = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.bidAmount = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.askAmount = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.sellAmount = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.averageCost = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.turnover = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.totalVolume = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.openInterest = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.limitUp = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      this.limitDown = new ScaledNumber(NumberUtils.readInt(stream, pos));
      pos += 4;
      // Version 16 and up adds three ints and three shorts, reaching pos 89; version 32 and up
      // adds one more int, reaching pos 93.
      if(this.version >= 16) {
         this.dayHigh = new ScaledNumber(NumberUtils.readInt(stream, pos));
         pos += 4;
         this.dayLow = new ScaledNumber(NumberUtils.readInt(stream, pos));
         pos += 4;
         this.dayVolume = new ScaledNumber(NumberUtils.readInt(stream, pos));
         pos += 4;
         this.unitCount = NumberUtils.readShort(stream, pos);
         pos += 2;
         this.unitSize = NumberUtils.readShort(stream, pos);
         pos += 2;
         this.unitScale = NumberUtils.readShort(stream, pos);
         pos += 2;
         if(this.version >= 32) {
            this.extraValue = new ScaledNumber(NumberUtils.readInt(stream, pos));
            pos += 4;
         }
      }

      // Example: current 10.5 and prevClose 10.0 give changeAmount 0.5 and a rate of 0.5 * 100 /
      // 10.0 = 5.0.
      this.changeAmount = ScaledNumber.subtract(this.currentPrice, this.prevClose);
      float rate = this.changeAmount.toFloat() * 100.0f / this.prevClose.toFloat();
      this.changePercent = new ScaledNumber(rate, 2, ScaledNumber._unitFor(rate));
      boolean flag = ref != null?this.sequence != ref.sequence:false;
      // Each level is four ints read in sequence, hence 16 bytes per record.
      this.levelCount = readCount(stream, pos, 16);
      pos += 2;
      int i;
      if(this.levelCount > 0) {
         this.bidPrices = new ScaledNumber[this.levelCount];
         this.bidVolumes = new ScaledNumber[this.levelCount];
         this.askPrices = new ScaledNumber[this.levelCount];
         this.askVolumes = new ScaledNumber[this.levelCount];

         for(i = 0; i < this.levelCount; ++i) {
            this.bidPrices[i] = new ScaledNumber(NumberUtils.readInt(stream, pos));
            pos += 4;
            this.bidVolumes[i] = new ScaledNumber(NumberUtils.readInt(stream, pos));
            pos += 4;
            this.askPrices[i] = new ScaledNumber(NumberUtils.readInt(stream, pos));
            pos += 4;
            this.askVolumes[i] = new ScaledNumber(NumberUtils.readInt(stream, pos));
            pos += 4;
         }
      }

      // Cached points are reused only when ref exists, so ref is dereferenced later only while sc
      // is above 0.
      int sc = ref == null?0:ref.pointCount;
      short newCount = readCount(stream, pos, 18);
      pos += 2;
      int overlap;
      if(newCount > 0) {
         // The first new point's offset is peeked without advancing pos, because the read loop
         // later reads it again. Example: ref offsets 930, 931, 932 and 933 with a first new
         // offset of 932 stop the loop with sc at 2, keeping 930 and 931.
         short rpc = NumberUtils.readShort(stream, pos);

         // drop cached points that are not older than the first new point
         for(overlap = sc - 1; overlap >= 0 && rpc <= ref.minuteOffsets[overlap]; sc = sc - 1) {
            --overlap;
         }

         if(sc < 0) {
            sc = 0;
         }

         // The arrays hold the kept cached points followed by the new ones.
         this.minuteOffsets = new int[newCount + sc];
         this.minuteVolumes = new int[newCount + sc];
         this.minuteAmounts = new int[newCount + sc];
         this.minuteNotes = new ScaledNumber[newCount + sc];
         this.minutePrices = new int[newCount + sc];

         for(i = 0; i < sc; ++i) {
            this.minuteOffsets[i] = ref.minuteOffsets[i];
            this.minuteVolumes[i] = ref.minuteVolumes[i];
            this.minuteAmounts[i] = ref.minuteAmounts[i];
            this.minuteNotes[i] = ref.minuteNotes[i];
            this.minutePrices[i] = ref.minutePrices[i];
         }

         // Each point is 18 bytes: a short offset, then four ints for volume, amount, note and
         // price, matching readCount's record size.
         for(i = 0; i < newCount; ++i) {
            this.minuteOffsets[i + sc] = NumberUtils.readShort(stream, pos);
            pos += 2;
            this.minuteVolumes[i + sc] = NumberUtils.readInt(stream, pos);
            pos += 4;
            this.minuteAmounts[i + sc] = NumberUtils.readInt(stream, pos);
            pos += 4;
            this.minuteNotes[i + sc] = new ScaledNumber(NumberUtils.readInt(stream, pos));
            pos += 4;
            this.minutePrices[i + sc] = NumberUtils.readInt(stream, pos);
            pos += 4;
         }

         this.lastMinute = this.minuteOffsets[newCount + sc - 1];
      } else if(sc > 0) {
         // No new points, so ref's cached minute arrays are shared as they are.
         this.minuteOffsets = ref.minuteOffsets;
         this.minuteVolumes = ref.minuteVolumes;
         this.minuteAmounts = ref.minuteAmounts;
         this.minuteNotes = ref.minuteNotes;
         this.minutePrices = ref.minutePrices;
      }

      // Each trade is 12 bytes: an int time followed by two ints.
      this.tradeCount = readCount(stream, pos, 12);
      pos += 2;
      if(this.tradeCount > 0) {
         // Three rows are allocated, but only rows 0 and 1 are filled here, indexed
         // [value][trade].
         this.tradeValues = (ScaledNumber[][])Array.newInstance(ScaledNumber.class, new int[]{3, this.tradeCount});
         this.tradeTimes = new String[this.tradeCount];
         this.tradeSides = new String[this.tradeCount];

         for(i = 0; i < this.tradeCount; ++i) {
            this.tradeTimes[i] = this.formatTime(NumberUtils.readInt(stream, pos));
            pos += 4;

            for(int i1 = 0; i1 < 2; ++i1) {
               this.tradeValues[i1][i] = new ScaledNumber(NumberUtils.readInt(stream, pos));
               pos += 4;
            }

            // A positive second value marks "B", and zero or negative marks "S"; the value is then
            // made non-negative in place.
            this.tradeSides[i] = this.tradeValues[1][i].toFloat() > 0.0f?"B":"S";
            this.tradeValues[1][i].absInPlace();
         }
      }

      // Derived minute data covers the merged count, also when only ref's points are kept.
      if(newCount + sc > 0) {
         this.buildMinuteData(newCount + sc);
      }

      // pointCount is set after buildMinuteData, then lastPrice is replaced by the last minute
      // price, overriding the header value.
      this.pointCount = (short)(newCount + sc);
      if(this.pointCount > 0) {
         this.lastPrice = new ScaledNumber(this.minutePrices[this.pointCount - 1]);
      }

      // Range tracking runs only when mode is 16.
      if(16 == this.mode) {
         this.updateRange(this.pointCount, ref);
      }

      return flag;
   }
   /**
    * Drops the last two digits, then splits the rest into hours and minutes, each zero-padded.
    * Example: 93500 becomes 935, giving hour 9 and minute 35, so the result is "09:35".
    */
   public String formatTime(int t) {
      String s = "";
      t /= 100;
      int h = t / 100;
      int m = t % 100;
      s = s + (h < 10?"0" + h:"" + h) + ":" + (m < 10?"0" + m:new StringBuilder().append(m).toString());
      return s;
   }
   /**
    * Never throws; returns a shallow copy made by the copy constructor.
    */
   public Object clone() {
      return new TimeSharingData(this);
   }
}
