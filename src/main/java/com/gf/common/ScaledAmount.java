package com.gf.common;

/**
 * Same packed layout as ScaledNumber, but arithmetic works on the integer mantissa; unit is never
 * aligned or converted.
 */
public class ScaledAmount {
	public ScaledAmount() {
	}

	public ScaledAmount(int pPackedInt) {
		unit      = (pPackedInt & 0x0003);        // 0xCCCCCCUD 0000 0011
		precision = (pPackedInt & 0x000C) >> 2; // 0xCCCCCCUD 0000 1100
		mantissa  = pPackedInt >> 4;              // 忽略末尾4位尾数
	}

	public ScaledAmount(int pMantissa, int pPrecision, int pUnit) {
		mantissa = pMantissa;
		precision = pPrecision;
		unit = pUnit;
	}

	/**
	 * Scaled integer value.
	 */
	public int mantissa = 0;
	/**
	 * The number of decimal positions in the Mantissa.
	 */
	public int precision = 0;
	/**
	 * 0 = units, 1 = 万 (x10^4), 2 = 亿 (x10^8).
	 */
	public int unit = 0;

	public long wideMantissa;

	private int suffixMode = 0; // a flag to force toString() to produce an
								// output even if the mantissa is zero

	public static final int compare(ScaledAmount pX, ScaledAmount pY) {
		int value = 0;
		long xm = pX.mantissa;
		long ym = pY.mantissa;
		for (int p = pX.precision; p < pY.precision; p++) {
			xm *= 10;
		}
		for (int p = pY.precision; p < pX.precision; p++) {
			ym *= 10;
		}
		if (xm > ym) {
			value = 1;
		} else if (xm < ym) {
			value = -1;
		} else {
			value = 0;
		}

		return value;
	}

	/**
	 * Changes both arguments in place. true multiplies the lower-precision mantissa by 10 per step
	 * (may overflow int); false divides the higher one, truncating digits. Example: 15 at
	 * precision 1 and 2 at precision 0, true: y becomes 20 at precision 1.
	 */
	public static void alignScales(ScaledAmount x, ScaledAmount y,
			boolean contractTo) {
		// true: raise the lower precision to the higher one;
		// false: lower the higher precision to the lower one.
		while (x.precision != y.precision) {
			if (contractTo) {
				if (x.precision < y.precision) {
					x.mantissa *= 10;
					x.precision++;
				} else if (x.precision > y.precision) {
					y.mantissa *= 10;
					y.precision++;
				}
			} else {
				if (x.precision > y.precision) {
					x.mantissa /= 10;
					x.precision--;
				} else if (x.precision < y.precision) {
					y.mantissa /= 10;
					y.precision--;
				}
			}
		}
	}

	public static final ScaledAmount add(ScaledAmount x, ScaledAmount y) {
		// The arguments stay aligned afterwards; the result takes x's unit.
		alignScales(x, y, true);
		return new ScaledAmount(x.mantissa + y.mantissa, x.precision, x.unit);
	}

	public static final ScaledAmount divide(ScaledAmount x, ScaledAmount y) {
		if (y.mantissa == 0) {
			return new ScaledAmount();
		}
		// After aligning both share x.precision, and the loop adds that many decimal digits by
		// long division. Example: 10 / 30 at precision 1: floor 0, rem 10, then 100/30 = 3, giving
		// 0.3.
		alignScales(x, y, false);
		int floor = x.mantissa / y.mantissa;
		int rem = x.mantissa % y.mantissa;
		for (int i = 0; i < x.precision; i++) {
			floor = floor * 10 + rem * 10 / y.mantissa;
			rem = rem * 10 % y.mantissa;
		}
		return new ScaledAmount(floor, x.precision, x.unit);
	}

	/**
	 * Resets this instance to the value corresponding to the passed-in packed
	 * int, as if freshly constructed with
	 * <code>new ScaledAmount(pPackedInt)</code>.
	 * 
	 * @param pPackedInt
	 *            Packed number to initialize this instance with.
	 * @return This instance, to make method-chaining convenient.
	 */
	public ScaledAmount setPacked(int pPackedInt) {
		unit = (pPackedInt & 0x0003); // 0xCCCCCCUD 0000 0011
		precision = (pPackedInt & 0x000C) >> 2; // 0xCCCCCCUD 0000 1100
		mantissa = pPackedInt >> 4; // 忽略末尾4位尾数
		return this;
	}

	public ScaledAmount subtractInPlace(ScaledAmount pY) {
		alignScales(this, pY, true);
		mantissa = mantissa - pY.mantissa;
		return this;
	}

	public String toStringWithSuffix(String pSuffix) {
		suffixMode = ((pSuffix != null) ? 1 : 0);
		String result = toString() + pSuffix;
		suffixMode = 0;
		return result;
	}

	public void setFields(int pMantissa, int pPrecision, int pUnit) {
		mantissa = pMantissa;
		precision = pPrecision;
		unit = pUnit;
	}

	public void multiplyInPlace(int pValue) {
		// wideMantissa and mantissa are scaled separately; neither is set from the other.
		wideMantissa = wideMantissa * pValue;
		mantissa = mantissa * pValue;
	}

	@Override
	public String toString() {
		if ((suffixMode == 0) && (mantissa == 0)) {
			return "---";
		} else {
			StringBuffer sb = new StringBuffer(12);
			sb.append(mantissa); // 拼装 ungrouped mantissa
			int mantlen = sb.length();
			int minpos = ((mantissa < 0) ? 1 : 0);
			if (precision > 0) {
				if ((mantlen - minpos) > precision) {
					// bump in 1 decimal point
					sb.insert(mantlen - precision, '.');
				} else { // mantissa is too small; bump in decimal at left
					sb.insert(minpos, "0.");
					while ((mantlen - minpos) < precision) {
						sb.insert((minpos + 2), '0'); // inserted the decimal
						mantlen++;
					}
				}
			}
			switch (unit) {
			case 1:
				sb.append("万");
				break;
			case 2:
				sb.append("亿");
				break;
			}
			return sb.toString();
		}
	}

}
