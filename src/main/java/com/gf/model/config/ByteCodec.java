/*
 * Holds shared static lists, an eight-byte scratch buffer, a pending key and a timestamp, plus
 * per-instance text and counter fields. Its only logic reads the buffer as a long.
 */
package com.gf.model.config;

import java.util.ArrayList;

public class ByteCodec {

	public String summary;
	public String title;
	public String subtitle;

	public static ArrayList entries = new ArrayList();

	public static ArrayList pages = new ArrayList();

	public static ArrayList quotes = new ArrayList();

	public static ArrayList indexes = new ArrayList();
	public static byte[] buffer = new byte[8];
	public static String pendingKey;
	public static long lastTimestamp = 0;

	public int count;
	public int cursor;

	/**
	 * Reads the eight bytes of the buffer as a little-endian long.
	 */
	public static long readBufferLong() {
		return (toUnsigned(buffer[0])) | (toUnsigned(buffer[1])) << 8
				| (toUnsigned(buffer[2])) << 16 | (toUnsigned(buffer[3])) << 24
				| (toUnsigned(buffer[4])) << 32 | (toUnsigned(buffer[5])) << 40
				| (toUnsigned(buffer[6])) << 48 | (toUnsigned(buffer[7])) << 56;
	}

	/**
	 * Masks to 0..255, so a byte such as -1 adds 0xFF rather than a sign-extended value that would
	 * set every higher bit of the long.
	 */
	private static long toUnsigned(byte b) {
		return b & 0xFF;
	}
}
