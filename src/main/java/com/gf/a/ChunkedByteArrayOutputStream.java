/*
 * Collects written bytes into fixed 256-byte arrays, so growing the stream never copies earlier
 * data. write fills the current array and moves it into the chunk list once it is full.
 * toByteArray then joins every full chunk and the partly filled buffer into one new array.
 */
package com.gf.a;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ChunkedByteArrayOutputStream extends OutputStream {
	/**
	 * Partly filled chunk. It is null until the first write after a full chunk is stored, and
	 * between calls count is always below CHUNK_SIZE.
	 */
	private byte[] buffer= null;
	private int count = 0;
	private List chunks = null;
	private static final int CHUNK_SIZE = 256;

	public ChunkedByteArrayOutputStream() {
	}

	/**
	 * Gets the content as a byte array.
	 */
	public byte[] toByteArray() {
		int size = 0;
		if(chunks != null) {
			for(int i = 0; i < chunks.size(); i++) {
				size += CHUNK_SIZE;
			}
		}
		// Example: after 600 bytes are written there are two full chunks and count is 88, so size
		// is 2*256+88 = 600.
		size += count;

		byte[] all = new byte[size];

		int index = 0;
		if(chunks != null) {
			for(int i = 0; i < chunks.size(); i++) {
				size += CHUNK_SIZE;

				byte[] chunk = (byte[]) chunks.get(i);
				System.arraycopy(chunk, 0, all, index, CHUNK_SIZE);
				index += CHUNK_SIZE;
			}
		}

		if(buffer != null) {
			System.arraycopy(buffer, 0, all, index, count);
		}

		return all;
	}

	@Override
	public void write(int b) {
		if(buffer == null) {
			buffer = new byte[CHUNK_SIZE];
		}
		buffer[count++] = (byte) b;
		if(count >= CHUNK_SIZE) {
			if(chunks == null) {
				chunks = new ArrayList();
			}

			chunks.add(buffer);
			buffer = null;
			count = 0;
		}
	}

}
