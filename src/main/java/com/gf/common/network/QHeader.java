package com.gf.common.network;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

/**
 * Frame header of every socket request and reply, with the body it carries. On the wire the
 * header takes 16 bytes, little-endian:
 * tag(1) flags(1) main(2) sub(2) exFlag(2) reserved(4) bodySize(4), then bodySize body bytes.
 * Flags: bit0 compress, bit1 encrypt, bit2 error, bit3 proType, bits 4-7 the version's high nibble.
 * The body is carried unchanged; the compress and encrypt flags are only passed along.
 * An error reply's body is the code and the message, each GBK text ending with a zero byte.
 */
public class QHeader implements Parcelable, Cloneable {
	public static final int HEADER_SIZE = 16;

	public static final Parcelable.Creator CREATOR = new HeaderCreator();

	public int mTag = 8;
	public int mFlags;
	public int mMFuncNo;
	public int mSFuncNo;
	public int mExFlag;
	public int mVersion;
	public int mReserved;
	public int mBodySize;
	public byte[] mBodyBuffer;
	public boolean mCompress;
	public boolean mEncrypt;
	public boolean mErrorFlag;
	public boolean mProType;
	public String url;
	public String targetAction;

	public QHeader() {
	}

	public QHeader(Parcel in) {
		mTag = in.readInt();
		mFlags = in.readInt();
		mMFuncNo = in.readInt();
		mSFuncNo = in.readInt();
		mExFlag = in.readInt();
		mVersion = in.readInt();
		mReserved = in.readInt();
		mBodySize = in.readInt();
		mBodyBuffer = in.createByteArray();
		url = in.readString();
		targetAction = in.readString();
		setFlags(mFlags);
	}

	@Override
	public QHeader clone() {
		QHeader h;
		try {
			h = (QHeader) super.clone();
		} catch (CloneNotSupportedException e) {
			throw new RuntimeException(e);
		}
		if (mBodyBuffer != null) {
			h.mBodyBuffer = mBodyBuffer.clone();
		}
		return h;
	}

	private int getFlags() {
		return (mCompress ? 1 : 0) | (mEncrypt ? 2 : 0) | (mErrorFlag ? 4 : 0) | (mProType ? 8 : 0)
				| (mVersion & 0xf0);
	}

	private void setFlags(int flags) {
		mFlags = flags & 0xff;
		mCompress = (flags & 1) != 0;
		mEncrypt = (flags & 2) != 0;
		mErrorFlag = (flags & 4) != 0;
		mProType = (flags & 8) != 0;
		mVersion = flags & 0xf0;
	}

	/**
	 * The whole frame: header, then the body.
	 */
	public byte[] SerializationData() {
		byte[] body = mBodyBuffer == null ? new byte[0] : mBodyBuffer;
		mBodySize = body.length;
		mFlags = getFlags();
		byte[] frame = new byte[HEADER_SIZE + body.length];
		frame[0] = (byte) mTag;
		frame[1] = (byte) mFlags;
		putLE(frame, 2, mMFuncNo, 2);
		putLE(frame, 4, mSFuncNo, 2);
		putLE(frame, 6, mExFlag, 2);
		putLE(frame, 8, mReserved, 4);
		putLE(frame, 12, mBodySize, 4);
		System.arraycopy(body, 0, frame, HEADER_SIZE, body.length);
		return frame;
	}

	public byte[] UnSerializationData(byte[] data) {
		return data;
	}

	/**
	 * Reads the 16 header bytes, waiting until all have arrived. The body stays in the stream.
	 */
	public void parser(InputStream in) throws IOException {
		byte[] b = new byte[HEADER_SIZE];
		int n = 0;
		while (n < HEADER_SIZE) {
			int r = in.read(b, n, HEADER_SIZE - n);
			if (r < 0) {
				throw new EOFException();
			}
			n += r;
		}
		mTag = b[0] & 0xff;
		setFlags(b[1]);
		mMFuncNo = (int) getLE(b, 2, 2) & 0xffff;
		mSFuncNo = (int) getLE(b, 4, 2) & 0xffff;
		mExFlag = (short) getLE(b, 6, 2);
		mReserved = (int) getLE(b, 8, 4);
		mBodySize = (int) getLE(b, 12, 4);
	}

	public boolean match(int main, int sub) {
		return mMFuncNo == main && mSFuncNo == sub;
	}

	public boolean isError() {
		return mErrorFlag;
	}

	public String getErrorCode() {
		return errorPart(0);
	}

	public String getErrorMsg() {
		return errorPart(1);
	}

	/**
	 * Part 0 or 1 of the error body; "" when it is missing.
	 */
	private String errorPart(int part) {
		if (mBodyBuffer == null) {
			return "";
		}
		int start = 0;
		for (int i = 0; i <= mBodyBuffer.length; i++) {
			if (i == mBodyBuffer.length || mBodyBuffer[i] == 0) {
				if (part == 0) {
					try {
						return new String(mBodyBuffer, start, i - start, "GBK");
					} catch (UnsupportedEncodingException e) {
						return "";
					}
				}
				part--;
				start = i + 1;
			}
		}
		return "";
	}

	public void setCompressMode(boolean value) {
		mCompress = value;
		mFlags = getFlags();
	}

	public void setEncryptMode(boolean value) {
		mEncrypt = value;
		mFlags = getFlags();
	}

	@Override
	public String toString() {
		return "QHeader[tag=" + mTag + " main=" + mMFuncNo + " sub=" + mSFuncNo + " exFlag=" + mExFlag
				+ " version=" + mVersion + " reserved=" + mReserved + " compress=" + mCompress
				+ " encrypt=" + mEncrypt + " error=" + mErrorFlag + " bodySize=" + mBodySize + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(mTag);
		out.writeInt(getFlags());
		out.writeInt(mMFuncNo);
		out.writeInt(mSFuncNo);
		out.writeInt(mExFlag);
		out.writeInt(mVersion);
		out.writeInt(mReserved);
		out.writeInt(mBodySize);
		out.writeByteArray(mBodyBuffer);
		out.writeString(url);
		out.writeString(targetAction);
	}

	private static void putLE(byte[] b, int off, long v, int size) {
		for (int i = 0; i < size; i++) {
			b[off + i] = (byte) (v >> (8 * i));
		}
	}

	private static long getLE(byte[] b, int off, int size) {
		long v = 0;
		for (int i = 0; i < size; i++) {
			v |= (long) (b[off + i] & 0xff) << (8 * i);
		}
		if (size < 8 && (v & (1L << (8 * size - 1))) != 0) {
			v -= 1L << (8 * size);
		}
		return v;
	}
}
