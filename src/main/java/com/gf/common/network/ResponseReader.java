/*
 * Sequential reader over a response header's body buffer. Each read decodes at the current offset
 * and advances it by the bytes consumed, so calls must follow the field order the sender used.
 * There are no bounds checks, so reading past the end throws from the array access.
 */
package com.gf.common.network;

import com.gf.common.NumberUtils;

import java.io.UnsupportedEncodingException;

public class ResponseReader {
	public QHeader header;
	public String name = "";
	private int offset = 0;
	/**
	 * Length of the last string measured by one of the string readers.
	 */
	private int length = 0;
	public String text = null;
	
	public ResponseReader() {
		
	}
	
	public ResponseReader(QHeader h) {
		header = h;
	}
	
	public ResponseReader(QHeader h, int offset) {
		header = h;
		this.offset = offset;
	}
	
	public String readString() {
		length = NumberUtils.cStringLength(header.mBodyBuffer, offset);
		String text = NumberUtils.readString(header.mBodyBuffer, offset, length);
		offset += length;
		return text;
	}
	
	public String readFixedString(int len) {
		String s = NumberUtils.readString(header.mBodyBuffer, offset, len);
		offset += len;
		return s;
	}
	
	/**
	 * Decodes length-1 bytes as GBK but advances by the full measured length. If GBK is
	 * unsupported it returns "" and still advances.
	 */
	public String readGbkString() {
		length = NumberUtils.cStringLength(header.mBodyBuffer, offset);
		String text = "";
		
		try {
			text = new String(header.mBodyBuffer, offset, length - 1, "GBK");
		} catch(UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		offset += length;
		return text;
	}

	public String readFixedGbkString(int len) {
		String s = NumberUtils.readText(header.mBodyBuffer, offset, len);
		offset += len;
		return s;
	}

	public String readTerminatedString() {
		length = NumberUtils.getStringLength(header.mBodyBuffer, offset);
		String text = NumberUtils.readText(header.mBodyBuffer, offset, length);
		// The extra 1 steps over the terminator, which getStringLength does not count.
		offset += length + 1;
		return text; 
	}
	
	public int readInt() {
		int n = NumberUtils.readInt(header.mBodyBuffer, offset);
		offset += 4;
		return n;
	}
	
	public short readShort() {
		short n = NumberUtils.readShort(header.mBodyBuffer, offset);
		offset += 2;
		return n;
	}
	
	public byte readByte() {
		byte b = header.mBodyBuffer[offset];
		offset++;
		return b;
	}
	
	public int getOffset() {
		return offset;
	}
}
