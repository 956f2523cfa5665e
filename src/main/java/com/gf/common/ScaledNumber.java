package com.gf.common;

/**
 * Value = mantissa / 10^decimalDigits, times 10^4 for unitLevel 1 or 10^8 for unitLevel 2. Packed
 * form: bits 0-1 unit, bits 2-3 decimal digits, the rest the signed mantissa. Example: mantissa
 * 1234, 2 digits, unit 1 is 12.34万 = 123400, packed as (1234<<4)|(2<<2)|1 = 19753.
 */
public class ScaledNumber implements Cloneable {
  /**
   * Scaled integer value.
   */
  public int mantissa = 0;
  /**
   * The number of decimal positions in the Mantissa.
   */
  public int decimalDigits = 2;
  /**
   * 0 = units, 1 = 万 (x10^4), 2 = 亿 (x10^8).
   */
  public int unitLevel = 0;
  
  /**
   * Flag to force toString() to produce an output even if the mantissa is zero.
   */
  private int suffixMode = 0;
  
  
  public ScaledNumber() {
  }
  
  public ScaledNumber(double pValueToScale, int pDecimalDigits, int pUnitLevel) {
    setScaled(pValueToScale, pDecimalDigits, pUnitLevel);
  }
  
  /**
   * The arithmetic shift keeps the mantissa's sign; decimalDigits and unitLevel can only come out
   * as 0 to 3.
   */
  public ScaledNumber(int pPackedInt) {
    unitLevel   = (pPackedInt & 0x0003);        // 0xCCCCCCUD 0000 0011
    decimalDigits = (pPackedInt & 0x000C) >> 2; // 0xCCCCCCUD 0000 1100
    mantissa    = pPackedInt >> 4;             // 忽略末尾4位尾数
  }
  
  public ScaledNumber(int pMantissa, int pDecimalDigits, int pUnitLevel) {
    this.mantissa      = pMantissa;
    this.decimalDigits = pDecimalDigits;
    this.unitLevel     = pUnitLevel;
  }
   
  /**
   * Above 1e9 gives 亿, above 100000 gives 万. Negative values are judged by their magnitude. Example: 250000
   * gives 1 and is stored as 25.00万.
   */
  public static final int _unitFor(float pValueToScale) {
    return (Math.abs(pValueToScale) > 1e9f)? 2
    : (Math.abs(pValueToScale) > 100000f)? 1
    : 0;
    
  }
  
  /**
   * Compares by float value, so different scales and units compare by value, but float keeps only
   * about seven significant digits.
   */
  public static final int compare(ScaledNumber pLeft, ScaledNumber pRight) {
    int value = 0;
    if (pLeft.toFloat() > pRight.toFloat()) {
      value = 1;
    } else if (pLeft.toFloat() < pRight.toFloat()) {
      value = -1;
    } else {
      value = 0;
    }
    
    return value;
  }
  
  /**
   * 比较ScaledNumber中最大的
   */
  public static ScaledNumber maxOf(int pOffset, ScaledNumber[] pValues) {
    
    // 0保底返回一个空的ScaledNumber对象
    ScaledNumber value = pValues == null ? new ScaledNumber()
    : pValues[pOffset];
    // Returns an element of the array itself, not a copy; ties keep the earliest. A null array
    // gives a new zero; pOffset must be a valid index and elements non-null.
    for (int i = pOffset; pValues != null && i < pValues.length; i++) {
      if (compare(pValues[i], value) == 1) {
        value = pValues[i];
      }
    }
    
    return value;
  }
  
  /**
   * ScaledNumber中最小的
   */
  public static ScaledNumber minOf(int pOffset, ScaledNumber[] pValues) {
    
    // 0保底返回一个空的ScaledNumber对象
    ScaledNumber value = pValues == null ? new ScaledNumber()
    : pValues[pOffset];
    
    for (int i = pOffset; pValues != null && i < pValues.length; i++) {
      if (compare(value, pValues[i]) == 1) {
        value = pValues[i];
      }
    }
    
    return value;
  }
  
  /**
   * A zero divisor gives infinity or NaN from float division, not an exception.
   */
  public static final float divideBy(float pDividend, ScaledNumber pDivisor) {
    return pDividend / pDivisor.toFloat();
  }
  
  public static final float multiplyBy(ScaledNumber pLeft,
      float pRight) {
    return pLeft.toFloat() * pRight;
  }
  
  /**
   * The result keeps pX's decimal digits and picks its unit again from the sum; subtract and
   * divideScaled do the same.
   */
  public static final ScaledNumber add(ScaledNumber pX,
      ScaledNumber pY) {
    float valueToScale = pX.toFloat() + pY.toFloat();
    return new ScaledNumber(valueToScale, pX.decimalDigits, _unitFor(valueToScale));
  }
  
  /**
   * Utility method: same as subtract(), but returns the float instead of a
   * new ScaledNumber.
   */
  public final static float difference(ScaledNumber pLeft, ScaledNumber pRight) {
    return pLeft.toFloat() - pRight.toFloat();
  }
  
  public static final ScaledNumber subtract(ScaledNumber pX,
      ScaledNumber pY) {
    
    float valueToScale = pX.toFloat() - pY.toFloat();
    return new ScaledNumber(valueToScale, pX.decimalDigits, _unitFor(valueToScale));
  }
  
  public static final ScaledNumber divideScaled(ScaledNumber number, int divisor) {
    float valueToScale = number.toFloat() / divisor;
    return new ScaledNumber(valueToScale, number.decimalDigits, _unitFor(valueToScale));
  }
  
  //Returns [max]
  public static final ScaledNumber max(ScaledNumber l, ScaledNumber r) {
    return (compare(l, r) > 0) ? new ScaledNumber(l.mantissa, l.decimalDigits, l.unitLevel) : new ScaledNumber(r.mantissa, r.decimalDigits, r.unitLevel);
  }
  
  public static final ScaledNumber abs(ScaledNumber number) {
    if (number.mantissa < 0) {
      return new ScaledNumber(0 - number.mantissa, number.decimalDigits, number.unitLevel);
    }
    return new ScaledNumber(number.mantissa, number.decimalDigits, number.unitLevel);
  }
  
  /**
   * Rounds half away from zero by adding half of the dropped power of ten to the magnitude. Example: 12345 with 3 digits to 1 digit:
   * (12345+50)/100 = 123, i.e. 12.3. Returns the same instance when nothing is dropped.
   */
  public static final ScaledNumber withPrecision(ScaledNumber number, int newSigDigits) {
    if ((number.decimalDigits > newSigDigits) && (newSigDigits >= 0)) {
      int pow10 = 10, roundFactor = 5;
      for(int toSkip = 1; toSkip < (number.decimalDigits - newSigDigits); toSkip++) {
        pow10 *= 10;
        roundFactor *= 10;
      }
      number = new ScaledNumber((number.mantissa + (number.mantissa < 0 ? -roundFactor : roundFactor)) / pow10, newSigDigits, number.unitLevel);
    }
    return number;
  }
  
  /**
   * Converts a packed int directly to its float value.
   */
  public static float packedToFloat(int pPackedInt) {
    int unit   = (pPackedInt & 0x0003);
    int digits = (pPackedInt & 0x000C) >> 2;
    int mant   = pPackedInt >> 4;
    float result = mant;
    if (mant == 0) {
      return 0f;
    }
    switch(digits) {
    case 1: // one decimal place
      result /= 10f;
      break;
    case 2: // two decimal places
      result /= 100f;
      break;
    case 3: // 3 decimal places
      result /= 1000f;
      break;
    }
    switch(unit) {
    case 1:
      result *= 10000f;
      break;
    case 2:
      result *= 1e8f;
      break;
    }
    return result;
  }
  
  /**
   * Packs this number back into a packed int. Reverses a previous call to the
   * ScaledNumber(int packedInt) constructor.
   * 
   * @return an int combining the unit, scale and mantissa.
   */
  public int toPacked() {
    // Only the low 28 bits of the mantissa survive the shift; decimalDigits and unitLevel must be
    // 0 to 3 or they spill into neighbouring fields.
    return (this.mantissa<<4 & ~0xF) | (this.decimalDigits << 2) | this.unitLevel;
  }
  
  /**
   * Resets this instance to the value corresponding to the passed-in
   * packed int, as if freshly constructed with <code>new ScaledNumber(pPackedInt)</code>.
   * 
   * @param pPackedInt Packed number to initialize this instance with.
   * @return This instance, to make method-chaining convenient.
   */
  public ScaledNumber setPacked(int pPackedInt) {
    this.unitLevel   = (pPackedInt & 0x0003);        // 0xCCCCCCUD 0000 0011
    this.decimalDigits = (pPackedInt & 0x000C) >> 2; // 0xCCCCCCUD 0000 1100
    this.mantissa    = pPackedInt >> 4;             // 忽略末尾4位尾数
    return this;
  }
  
  public ScaledNumber assign(ScaledNumber pNumber) {
    this.mantissa = pNumber.mantissa;
    this.decimalDigits = pNumber.decimalDigits;
    this.unitLevel = pNumber.unitLevel;
    return this;
  }

  /**
   * Result is pRight minus pLeft, kept at this instance's current decimalDigits.
   */
  public final ScaledNumber setDifference(ScaledNumber pRight, ScaledNumber pLeft) {
    float valueToScale = pRight.toFloat() - pLeft.toFloat();
    this.setScaled(valueToScale, decimalDigits, _unitFor(valueToScale));
    
    return this;
  }
  
  /**
   * Sets this number from a plain value, scaled to the given decimal digits and unit.
   */
  public void setScaled(double pValueToScale, int pDecimalDigits, int pUnitLevel) {
    // Divides out the unit first, then shifts by the digits and rounds half away from zero.
    // Example: 123456.78, 2 digits, unit 1: 12.345678 x 100 = 1234.5678, rounded to 1235, i.e.
    // 12.35万.
    switch (pUnitLevel) {
    case 1:
      pValueToScale /= 10000d;
      break;
    case 2:
      pValueToScale /= 1e8d;
      break;
    case 0:
      break;
    }
    
    switch (pDecimalDigits) {
    case 1: // one decimal place
      pValueToScale *= 10d;
      break;
    case 2: // two decimal places
      pValueToScale *= 100d;
      break;
    case 3: // 3 decimal places
      pValueToScale *= 1000d;
      break;
    }
    
    // Round the mantissa...
    if (pValueToScale >= 0d) {
      mantissa     = (int) (pValueToScale + 0.5); //safe to cast towards zero...
    } else {
      mantissa     = (int) (pValueToScale - 0.5); //safe to cast towards zero...
    }
    this.decimalDigits = pDecimalDigits;
    this.unitLevel   = pUnitLevel;
    
  }
  
  /**
   * Like the other in-place operations, computes in float, keeps decimalDigits and picks a new
   * unit from the result.
   */
  public void addValue(float pValueToScale) {
    float f = this.toFloat() + pValueToScale;
    setScaled(f, this.decimalDigits, _unitFor(f));
  }
  
  /**
   * add方法
   */
  public void addInPlace(ScaledNumber pRight) {
    float f = this.toFloat() + pRight.toFloat();
    setScaled(f, this.decimalDigits, _unitFor(f));
  }
  
  // sub方法
  public ScaledNumber subtractInPlace(ScaledNumber pRight) {
    float f = this.toFloat() - pRight.toFloat();
    setScaled(f, this.decimalDigits, _unitFor(f));
    return this;
  }
  
  /**
   * 手工去修改单个成员值，建议尽量少引用。 使用尽量在上层业务定义中定义修改API.
   */
  public void setFields(int pMantissa, int pDecimalDigit, int pUnit) {
    this.mantissa      = pMantissa;
    this.decimalDigits = pDecimalDigit;
    this.unitLevel     = pUnit;
  }
  
  /**
   * abs方法
   */
  public final ScaledNumber absInPlace() {
    this.mantissa = Math.abs(this.mantissa);
    return this;
  }
  
  /**
   * divide 方法
   */
  public ScaledNumber divideInPlace(float pDivisor) {
    float f = this.toFloat() / pDivisor;
    setScaled(f, this.decimalDigits, _unitFor(f));
    return this;
  }
  
  /**
   * divide 方法
   */
  public void divideByIntInPlace(int pDivisor) {
    float f = this.toFloat() / pDivisor;
    setScaled(f, this.decimalDigits, _unitFor(f));
  }
  
  /**
   * Takes the value of pNumber if it is larger than this one.
   */
  public void keepMax(ScaledNumber pNumber) {
    if (compare(pNumber, this) > 0) {
      // Copies the value through the packed form, so no reference to pNumber is kept.
      setPacked(pNumber.toPacked());
    }
  }
  
  /**
   * divide 方法
   */
  public ScaledNumber divideByValue(ScaledNumber pNumber) {
    float f = this.toFloat() / pNumber.toFloat();
    setScaled(f, this.decimalDigits, _unitFor(f));
    return this;
  }
  
  /**
   * multiply 方法
   */
  public ScaledNumber multiplyInPlace(int pValue) {
    float f = this.toFloat() * pValue;
    setScaled(f, this.decimalDigits, _unitFor(f));
    return this;
  }
  
  /**
   * multiply 方法
   */
  public ScaledNumber multiplyByValue(ScaledNumber pNumber) {
    float f = this.toFloat() * pNumber.toFloat();
    setScaled(f, this.decimalDigits, _unitFor(f));
    return this;
  }
  
  public float toFloat() {
    float result = mantissa;
    if ((suffixMode == 0) && (mantissa == 0)) {
      return 0f;
    }
    switch(decimalDigits) {
    case 1: // one decimal place
      result /= 10f;
      break;
    case 2: // two decimal places
      result /= 100f;
      break;
    case 3: // 3 decimal places
      result /= 1000f;
      break;
    }
    switch(unitLevel) {
    case 1:
      result *= 10000f;
      break;
    case 2:
      result *= 1e8f;
      break;
    }
    return result;
  }
  
  @Override
  public Object clone() {
    
    return copy();
  }
  
  /**
   * 
   * @return 成员级别的深度拷贝
   */
  public ScaledNumber copy() {
    
    return new ScaledNumber(this.mantissa, this.decimalDigits,
        this.unitLevel);
  }
  
  @Override
  public String toString() {
    // Zero prints "---" unless called from toStringWithSuffix. Examples: 12345, 2 digits, unit 1
    // gives "123.45万"; -5 with 2 digits gives "-0.05".
    if ((suffixMode == 0) && (mantissa == 0)) {
      return "---";
    } else {
      StringBuffer sb = new StringBuffer(12);
      sb.append(mantissa); // 拼装 ungrouped mantissa
      int mantlen = sb.length();
      int minpos = ((mantissa < 0) ? 1 : 0);
      if (decimalDigits > 0) {
        if ((mantlen - minpos) > decimalDigits) {
          // bump in 1 decimal point
          sb.insert(mantlen - decimalDigits, '.');
        } else { // mantissa is too small; bump in decimal at left
          sb.insert(minpos, "0.");
          while ((mantlen - minpos) < decimalDigits) {
            sb.insert((minpos + 2), '0'); // inserted the decimal
            mantlen++;
          }
        }
      }
      switch(unitLevel) {
      case 1: sb.append("万"); break;
      case 2: sb.append("亿");  break;
      }
      return sb.toString();
    }
  }
  
  public String toStringWithSuffix(String pSuffix) {
    // Set only for this call so a zero prints its digits (e.g. "0.00"), then reset so plain
    // toString() prints "---" again. A null suffix keeps "---" and appends "null".
    suffixMode = ((pSuffix != null) ? 1 : 0);
    String result = toString() + pSuffix;
    suffixMode = 0;
    return result;
  }
  
}
