package com.gf.a;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

public class GbkCodedOutput {
	private final CodedOutputStream out;

	protected GbkCodedOutput(OutputStream output, byte[] buffer) {
		out = CodedOutputStream.newInstance(output, buffer.length);
	}

	/**
	 * Create a new {@code CodedOutputStream} with the given output stream.
	 */
	public static CodedOutputStream create(OutputStream output) {
		// Uses a default buffer of 4096 bytes.
		return create(output, 4096);
	}

	/**
	 * Create a new {@code CodedOutputStream} with the given output stream and buffer size.
	 */
	public static CodedOutputStream create(OutputStream output, int bufferSize) {
		return new GbkCodedOutput(output, new byte[bufferSize]).out;
	}

	/**
	 * Write a {@code string} field value, prefixed with its length, to the stream.
	 */
	public void a(String value) throws IOException {
		// The length prefix is the GB18030 byte count, not the character count. For example, "中文"
		// encodes to 4 bytes and is prefixed with 4.
		final byte[] bytes = value.getBytes("GB18030");
		out.writeRawVarint32(bytes.length);
		out.writeRawBytes(bytes);
	}
}
