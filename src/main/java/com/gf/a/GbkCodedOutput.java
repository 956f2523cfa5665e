package com.gf.a;

import com.b.a.h;

import java.io.IOException;
import java.io.OutputStream;

public class GbkCodedOutput extends h {
	protected GbkCodedOutput(OutputStream output, byte[] buffer) {
		super(output, buffer);
	}

	/**
	 * Create a new {@code CodedOutputStream} with the given output stream.
	 */
	public static GbkCodedOutput create(OutputStream output) {
		// Uses a default buffer of 4096 bytes.
		return create(output, 4096);
	}

	/**
	 * Create a new {@code CodedOutputStream} with the given output stream and buffer size.
	 */
	public static GbkCodedOutput create(OutputStream output, int bufferSize) {
		return new GbkCodedOutput(output, new byte[bufferSize]);
	}

	/**
	 * Write a {@code string} field value, prefixed with its length, to the stream.
	 */
	@Override
	public void a(String value) throws IOException {
		// The length prefix is the GB18030 byte count, not the character count. For example, "中文"
		// encodes to 4 bytes and is prefixed with 4.
		final byte[] bytes = value.getBytes("GB18030");
		o(bytes.length);
		a(bytes);
	}
}
