package com.gf.a;

import com.b.a.dw;
import com.b.a.f;
import com.b.a.g;

/**
 * Input reader whose string and bytes fields are decoded as GB18030.
 */
public class GbkCodedInput extends g {

	protected GbkCodedInput(byte[] buffer, int off, int len) {
		super(buffer, off, len);
	}

	public static GbkCodedInput wrap(byte[] buf) {
		return wrap(buf, 0, buf.length);
	}

	/**
	 * Create a new CodedInputStream wrapping the given byte array slice.
	 */
	public static GbkCodedInput wrap(byte[] buf, int off, int len) {
		GbkCodedInput buffer = new GbkCodedInput(buf, off, len);
		try {
			// A failure from d(len) is reported as IllegalArgumentException, so wrap throws no
			// checked exception.
			buffer.d(len);
		} catch (dw ex) {
			throw new IllegalArgumentException(ex);
		}
		return buffer;
	}

	/**
	 * Read a {@code string} field value from the stream.
	 */
	@Override
	public String a() {
		try {
			final int size = s();
			final String result;
			// Decoding in place needs a positive size no larger than the bytes left in the buffer.
			// Zero and larger sizes take the slow path.
			if (size <= (b - d) && size > 0) {
				// Fast path:  We already have the bytes in a contiguous buffer, so
				//   just copy directly from it.
				result = new String(a, d, size, "GB18030");
				// Advances past the consumed bytes so the next read starts after this string.
				d += size;
			} else {
				// Slow path:  Build a byte array then use new String(...)
				result = new String(f(size), "GB18030");
			}
			return result;
		} catch (Throwable thrown) {
			// Checked exceptions, including the decoding one, propagate unwrapped even though a()
			// declares none.
			throw rethrowUnchecked(thrown);
		}
	}

	/** Read a {@code bytes} field value from the stream. */
	@Override
	public f b() {
		final int size = s();
		final f result;
		// An empty field returns f.b without allocating.
		if (size == 0) {
			result = f.b;
		} else if (size <= (b - d) && size > 0) {
			// Fast path:  We already have the bytes in a contiguous buffer, so
			//   just copy directly from it.
			result = GbkByteString.copyRange(a, d, size);
			d += size;
		} else {
			// Slow path:  Read the bytes into a buffer and then wrap that buffer
			//   in a ByteString.
			result = GbkByteString.a(f(size));
		}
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
