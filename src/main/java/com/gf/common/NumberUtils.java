/*
 * Converts numbers and text to and from byte buffers. Every read and write of shorts, ints and
 * longs here puts the lowest byte first, and stringToBytes and readUnicodeString do the same for
 * two-byte chars. Text fields are zero-terminated byte runs decoded in the platform charset
 * (readString, newString) or GBK (readText, decodeString), and toBytes encodes outgoing text in
 * GBK. Number parsers log bad input and return 0, and generateRandomCode stores a four-digit code
 * in a static field.
 */
package com.gf.common;

import android.text.TextUtils;
import android.util.Log;

import java.util.Random;

public final class NumberUtils {

	/**
	 * Only array elements are trimmed, not item: element " 600 " matches "600", but item " 600 "
	 * matches nothing; a null array or no match gives -1.
	 */
	public static int indexOfTrimmed(String[] str, String item){
	      if (str != null) {
	        for (int i = 0; i < str.length; i++) {
	          if (str[i].trim().equals(item)) return i;
	        }
	        return -1;
	      }
	      return -1; 
	  }
	 	
	/**
	 * Reads eight bytes from pos, highest at pos+7, taking two bytes per step and shifting the
	 * total left 16 bits each time; bytes 01 00 00 00 00 00 00 00 give 1. Each step's value is at
	 * most 0xFFFF, so no sign bits spread into the long.
	 */
	public static long readLong(byte[] buffer, int pos){
		long a = 0;
		int v = 0;
		v = ((buffer[7 + pos] & 0xFF) << 8) | (buffer[6 + pos] & 0xFF);
		a = ((a | v) << 16);
		v = ((buffer[5 + pos] & 0xFF) << 8) | (buffer[4 + pos] & 0xFF);
		a = ((a | v) << 16);
		v = ((buffer[3 + pos] & 0xFF) << 8) | (buffer[2 + pos] & 0xFF);
		a = ((a | v) << 16);
		v = ((buffer[1 + pos] & 0xFF) << 8) | (buffer[0 + pos] & 0xFF);
		a = (a | v);

		return a;
	}
	
	/**
	 * Caps nCount at the bytes left after nBegin and stops at the first zero, so an 8-byte field
	 * holding "abc" and zero padding gives "abc".
	 */
	public static String readString(byte buffer[], int nBegin, int nCount){
	  int sLen = buffer.length - nBegin;
	  if (sLen <= 0) {
	    return "";
	  }
	  if (nCount >= sLen) {
	    nCount = sLen;
	  }
	  sLen = 0;
	  for (; sLen < nCount && buffer[nBegin + sLen] != 0; ++sLen);
	  return newString(buffer, nBegin, sLen);
	}
	

	public static String randomCode;
	
	/**
	 * A time-seeded Random means calls in the same millisecond repeat the code. MIN_VALUE is
	 * replaced because Math.abs leaves it negative, which would give a negative remainder. Digits
	 * are appended as text, so leading zeros such as "0472" survive.
	 */
	public static void generateRandomCode() {
		Random rand = new Random(System.currentTimeMillis());
		randomCode = "";
		for (int i = 0; i < 4; i++) {
			
			int r = rand.nextInt();
			if (r == Integer.MIN_VALUE) {
				r = Integer.MAX_VALUE;
			}
			randomCode += (Math.abs(r) % 10);
		}
	}

	/**
	 * Inverse of readLong: lowest byte at offset, highest at offset+7.
	 */
	public static void writeLong(byte[] buffer, int offset, long data){
		

		for(int i=0;i<8;i++){
			long temp = data>>>(8*i);
			buffer[offset++] = (byte)(temp & 0xff);
		}
		
	}
	
	public static void writeShort(byte[] buffer, int offset, short data){
		buffer[offset+1] = (byte) ((data >>> 8) & 0xff);
		buffer[offset] = (byte) (data & 0xff);
		
	}
	
	/**
	 * Only the low 8 bits of each shifted value are kept, so the signed shift is harmless; -1
	 * gives four 0xFF bytes.
	 */
	public static byte[] intToBytes(int data){
		byte[] buff = new byte[4];
		for(int i=0;i<4;i++){
			int temp = data>>(8*i);
			buff[i] = (byte)(temp & 0xff);
		}
		return buff;
	}
	
	/**
	 * Two bytes per UTF-16 unit, low byte first, with no terminator; "A" gives 41 00, which
	 * readUnicodeString reads back.
	 */
	public static byte[] stringToBytes(String str){
		if(str == null) return null;
		byte[] bytes = new byte[str.length()*2];
		for(int i=0;i<str.length();i++){
			char c = str.charAt(i);
			bytes[i*2+1] = (byte) (c>>>8 & 0xff);
			bytes[i*2] = (byte) (c & 0xff);
		}
		return bytes;
	}
	
	public static byte[] shortToBytes(short data){
		byte[] buff = new byte[2];
		buff[1] = (byte) ((data >>> 8) & 0xff);
    buff[0] = (byte) (data & 0xff);
		return buff;
	}
	
	/**
	 * Uses the platform charset and returns null for null, whereas toBytes encodes GBK and returns
	 * an empty array.
	 */
	public static byte[] getBytes(String src){
		return src == null ? null : src.getBytes();
	}
	
	
	public static String[] split(String source,String delm){
		return TextUtils.split(source, delm);
	}
	
	/**
	 * Shifts in bytes from pos+3 down to pos, so bytes 10 27 00 00 read as 0x2710 = 10000.
	 */
	public static int readInt(byte[] buffer,int pos){
		int a = 0;
		a = (a << 8) | (buffer[3+pos] & 0xFF);
		a = (a << 8) | (buffer[2+pos] & 0xFF);
		a = (a << 8) | (buffer[1+pos] & 0xFF);
		a = (a << 8) | (buffer[0+pos] & 0xFF);
		return a;
	}
	
	public static void writeInt(byte[] buffer, int offset, int data){
		buffer[offset + 3] 	= (byte) ((data >>> 24) & 0xff);
		buffer[offset + 2] 	= (byte) ((data >>> 16) & 0xff);
		buffer[offset + 1] 	= (byte) ((data >>>  8) & 0xff);
		buffer[offset] 		= (byte) ((data 		& 0xff));
	}
	
	public static boolean isNonEmptyString(String s)
	{
	  return s != null && !"".equals(s);
	}
	
	public static float parseFloatOrZero(String input){
		float v = 0;
		try {
			if (input != null && input.length() > 0) {
				v = Float.valueOf(input);
			}
		} catch (NumberFormatException e) {
			Log.e("Utils", "coverto float error,input:" + input);
			e.printStackTrace();
		}
		return v;
	}
	
	/**
	 * Integer.valueOf does not trim, so " 5" or an out-of-range "3000000000" is logged and returns
	 * 0; null or empty returns 0 without logging.
	 */
	public static int parseIntSafe(String input) {
		int v = 0;
		try {
			if (input != null && input.length() > 0) {
				v = Integer.valueOf(input);
			}
		} catch (NumberFormatException e) {
			Log.e("Utils", "coverto int error,input:" + input);
			e.printStackTrace();
		}
		return v;
	}
	
	/**
	 * Double.parseDouble trims surrounding whitespace, so " 1.5 " gives 1.5 where parseIntSafe
	 * would reject padded input.
	 */
	public static double parseDoubleSafe(String input) {
		double v = 0;
		try {
			if (input != null && input.length() > 0) {
				v = Double.parseDouble(input);
			}
		} catch (NumberFormatException e) {
			Log.e("Utils", "coverto double error,input:" + input);
			e.printStackTrace();
		}
		return v;
	}
	
	/**
	 * Steps two bytes at a time until a zero pair; "A" followed by 00 00 at offset gives 3.
	 */
	public static int unicodeStringLength(byte[] buffer,int offset)
	{
		int i2=offset;
		while( i2<buffer.length ){
			if( buffer[i2]==0 && buffer[i2+1]==0 ){
				break;
			}
			i2+=2;
		}
		return i2-offset+1;
	}
	 
	/**
	 * Character.isDigit accepts any Unicode decimal digit, while a sign or point fails, so "-1"
	 * and "1.5" return false.
	 */
	public static boolean isNumeric(String str)
	{
		if (str == null || str.length() == 0)
			return false;

		for (int i = 0; i < str.length(); i++) 
		{
			if (!Character.isDigit(str.charAt(i))) 
			{
				return false;
			}
		}

		return true;
	}
	
	  public static String readUnicodeString(byte buffer[], int offset, int bufLen)
	  {
	    // bufLen is in bytes; the clamp uses what remains after offset.
	    int wchar_len = bufLen / 2;
	    if (bufLen > buffer.length - offset)
	    {
	      wchar_len = (buffer.length - offset) / 2;
	    }
	    int i2 = 0;
	    char[] wchar = new char[wchar_len];
	    for ( i2 = 0; i2 < wchar_len; i2++)
	    {
	      // Each char is the high byte at offset+1 shifted by '\b' (value 8) plus the low byte, so
	      // 41 00 decodes to 'A'; a zero char ends the loop, and the result is trimmed.
	      wchar[i2] = (char)(buffer[(i2 * 2 + offset + 1)] & 0xFF);
	      wchar[i2] = (char)(wchar[i2] << '\b');
	      
	      wchar[i2] = (char)(wchar[i2] + (char)(buffer[(i2 * 2 + offset)] & 0xFF));
	      
	      if (wchar[i2] == 0) {
	        break;
	      }
	    }
	    return String.valueOf(wchar, 0, i2).trim();
	  }
	 
	  /**
	   * Counts up to and including the zero terminator, so "ab" followed by 0 gives 3, one more
	   * than getStringLength; with no terminator it gives the remaining bytes plus one.
	   */
	  public static int cStringLength(byte[] buffer,int offset)
	  {
	    
	    int i2 = offset;
	    while (i2 < buffer.length)
	    {
	      if (buffer[i2] == 0) {
	        break;
	      }
	      i2++;
	    }
	    return i2 - offset + 1;
	  }
	  
	  /**
	   * Set to 1 by newString whenever it decodes a non-null buffer.
	   */
	  public static int decodeFlag;
	  
	  /**
	   * Low byte at pos, high byte at pos+1; the cast to short turns 0xFFFF into -1, which
	   * readUnsignedShort masks back to 65535.
	   */
	  public static short readShort(byte[] buffer, int pos) {
	    	return (short)(((buffer[1 + pos] & 0xFF) << 8) | buffer[0 + pos] & 0xFF);
      }
	  
		/**
		 * A null buffer gives null instead of an exception; bytes are decoded in the platform
		 * charset.
		 */
		public static String newString(byte[] buf, int offset, int length)
		{
		  String temp = null;
		  if (buf != null) {
		    temp = new String(buf, offset, length);
		    decodeFlag = 1;
		  }
		  return temp;
		}
	    

	/**
	 * Bytes before the next zero byte (or the end), without the terminator.
	 */
	public static int getStringLength(byte[] buffer, int offset) {
		// "ab" followed by 0 gives 2.
		int i = offset;
		while (i < buffer.length && buffer[i] != 0) {
			i++;
		}
		return i - offset;
	}

	/**
	 * GBK text of at most len bytes, cut at the first zero byte.
	 */
	public static String readText(byte[] buffer, int offset, int len) {
		// len is capped at the bytes remaining, so a 20-byte field starting 5 bytes before the end
		// reads at most 5.
		if (buffer == null || offset >= buffer.length || len <= 0) {
			return "";
		}
		if (offset + len > buffer.length) {
			len = buffer.length - offset;
		}
		int n = 0;
		while (n < len && buffer[offset + n] != 0) {
			n++;
		}
		try {
			return new String(buffer, offset, n, "GBK");
		} catch (java.io.UnsupportedEncodingException e) {
			return new String(buffer, offset, n);
		}
	}

	/**
	 * GBK text of len bytes from offset, which callers place after any length prefix; padding is
	 * trimmed off.
	 */
	public static String decodeString(byte[] buffer, int offset, int len) {
		// Zero bytes inside the range are kept, unlike readText; trim() removes chars up to
		// U+0020, zeros included, so "abc" plus five zero bytes gives "abc".
		if (buffer == null || offset >= buffer.length || len <= 0) {
			return "";
		}
		if (offset + len > buffer.length) {
			len = buffer.length - offset;
		}
		try {
			return new String(buffer, offset, len, "GBK").trim();
		} catch (java.io.UnsupportedEncodingException e) {
			return new String(buffer, offset, len).trim();
		}
	}

	/**
	 * Request text in GBK.
	 */
	public static byte[] toBytes(String str) {
		// Null gives an empty array, so callers can use the length without a null check.
		if (str == null) {
			return new byte[0];
		}
		try {
			return str.getBytes("GBK");
		} catch (java.io.UnsupportedEncodingException e) {
			return str.getBytes();
		}
	}

	/**
	 * Masks off sign extension: byte 0xFF reads 255, not -1.
	 */
	public static int readUnsignedByte(byte[] buffer, int pos) {
		return buffer[pos] & 0xFF;
	}

	public static int readUnsignedShort(byte[] buffer, int pos) {
		return readShort(buffer, pos) & 0xFFFF;
	}
}
