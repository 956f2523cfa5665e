package com.gf.a;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Input reader whose string and bytes fields are decoded as GB18030.
 */
public class GbkCodedInput {
	private final CodedInputStream in;

	protected GbkCodedInput(byte[] buffer, int off, int len) {
		in = CodedInputStream.newInstance(buffer, off, len);
	}

	public static CodedInputStream wrap(byte[] buf) {
		return wrap(buf, 0, buf.length);
	}

	/**
	 * Create a new CodedInputStream wrapping the given byte array slice.
	 */
	public static CodedInputStream wrap(byte[] buf, int off, int len) {
		GbkCodedInput buffer = new GbkCodedInput(buf, off, len);
		try {
			// A failure from pushLimit(len) is reported as IllegalArgumentException, so wrap throws no
			// checked exception.
			buffer.in.pushLimit(len);
		} catch (InvalidProtocolBufferException ex) {
			throw new IllegalArgumentException(ex);
		}
		return buffer.in;
	}

	/**
	 * Read a {@code string} field value from the stream.
	 */
	public String a() {
		try {
			final int size = in.readRawVarint32();
			final String result;
			// Build a byte array then use new String(...)
			result = new String(in.readRawBytes(size), "GB18030");
			return result;
		} catch (Throwable thrown) {
			// Checked exceptions, including the decoding one, propagate unwrapped even though a()
			// declares none.
			throw rethrowUnchecked(thrown);
		}
	}

	/** Read a {@code bytes} field value from the stream. */
	public GbkByteString b() throws IOException {
		final int size = in.readRawVarint32();
		final GbkByteString result;
		// Read the bytes into a buffer and then wrap that buffer.
		result = GbkByteString.copyRange(in.readRawBytes(size), 0, size);
		return result;
	}

	/** Rethrows the given throwable unchanged, without declaring it. */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast is erased at run time, so the original throwable propagates as is. The return
		// type only lets callers write throw.
		throw (T) thrown;
	}

}
