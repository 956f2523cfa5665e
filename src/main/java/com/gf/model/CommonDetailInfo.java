/*
 * Holds one label/value row with a color and a key that no constructor sets, and writes all four
 * fields to a Parcel.
 */
package com.gf.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One label/value row of a detail list; color -1 keeps the default text color.
 */
public class CommonDetailInfo implements Parcelable {
	public static final Parcelable.Creator CREATOR = new CommonDetailInfoCreator();

	/**
	 * No constructor sets key, so it stays null unless assigned directly.
	 */
	public String key;
	public String label;
	public String value;
	public int color = -1;

	public CommonDetailInfo() {
	}

	public CommonDetailInfo(String label, String value) {
		this.label = label;
		this.value = value;
	}

	public CommonDetailInfo(String label, String value, int color) {
		this(label, value);
		this.color = color;
	}

	public String getLabel() {
		return label;
	}

	public String getValue() {
		return value;
	}

	public int getColor() {
		return color;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Written in the order key, label, value, color; CommonDetailInfoCreator has to read them
		// back in that same order.
		dest.writeString(key);
		dest.writeString(label);
		dest.writeString(value);
		dest.writeInt(color);
	}
}
