package com.gf.a;

import java.io.UnsupportedEncodingException;

/**
 * Byte string whose text form is decoded as GB18030.
 */
final class GbkByteString {
	final byte[] a;

	private GbkByteString(byte[] bytes) {
		a = bytes;
	}

	/**
	 * Copies the given bytes into a {@code GbkByteString}.
	 */
	public static GbkByteString copyRange(byte[] original, int start, int length) {
    byte[] bytes = new byte[length];
    // The result holds its own copy, so later changes to original do not show through. start plus
    // length must lie inside original.
    System.arraycopy(original, start, bytes, 0, length);
    return new GbkByteString(bytes);
  }

	/**
	 * Converts the bytes in this {@code ByteString} to a string.
	 */
	public String a() {
    try {
      return new String(a, "GB18030");
    } catch (UnsupportedEncodingException e) {
      // Wrapped as unchecked so that a() declares no exception.
      throw new RuntimeException("GB18030 not supported?", e);
    }
  }
}
