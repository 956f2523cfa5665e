/*
 * Checks ScaledNumber, the type quotes arrive in, through its packed int form, its formatting and
 * its rounding.
 */
package com.gf.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The packed-number format that quotes are sent in. */
public class ScaledNumberTest {

	@Test
	public void packedNumbersDecodeToTheirValueAndPackBack() {
		// A packed value holds the mantissa above bit 4, the decimal count in bits 2-3 and a unit
		// in the low bits: mantissa 1050 with 2 decimals is 10.50.
		int packed = (1050 << 4) | (2 << 2);
		ScaledNumber price = new ScaledNumber(packed);
		assertEquals(10.50f, price.toFloat(), 0.0001f);
		assertEquals("10.50", price.toString());
		assertEquals(packed, price.toPacked());

		// Unit 1 multiplies by ten thousand, so 12.34 becomes 123400 and prints with the 万 suffix.
		int wan = (1234 << 4) | (2 << 2) | 1;
		assertEquals(123400f, ScaledNumber.packedToFloat(wan), 0.5f);
		assertEquals("12.34万", new ScaledNumber(wan).toString());

		ScaledNumber negative = new ScaledNumber((-5 << 4) | (2 << 2));
		assertEquals("-0.05", negative.toString());
		assertEquals(-0.05f, negative.toFloat(), 0.0001f);
	}

	@Test
	public void scalingRoundsHalfAwayFromZeroAndZeroPrintsDashes() {
		ScaledNumber n = new ScaledNumber(123456.78, 2, 1);
		assertEquals("12.35万", n.toString());
		// -0.125 at two decimals is -12.5 hundredths, which rounds away from zero to a mantissa of
		// -13.
		n.setScaled(-0.125, 2, 0);
		assertEquals(-13, n.mantissa);
		assertEquals("---", new ScaledNumber(0, 2, 0).toString());
		assertEquals("0.00元", new ScaledNumber(0, 2, 0).toStringWithSuffix("元"));
	}

	@Test
	public void largeNegativeDifferenceKeepsItsValue() {
		ScaledNumber diff = ScaledNumber.subtract(new ScaledNumber(1000000.0, 2, 1), new ScaledNumber(35000000.0, 2, 1));
		assertEquals("-3400.00万", diff.toString());
	}

	@Test
	public void reducingPrecisionRoundsNegativesHalfAwayFromZero() {
		assertEquals("-12.3", ScaledNumber.withPrecision(new ScaledNumber(-12345, 3, 0), 1).toString());
	}
}
