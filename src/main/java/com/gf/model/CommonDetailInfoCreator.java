/*
 * Rebuilds CommonDetailInfo objects from a Parcel for Android's Parcelable machinery. The untyped
 * Creator methods delegate to the typed helpers parseInfo and newInfoArray.
 */
package com.gf.model;

import android.os.Parcel;
import android.os.Parcelable;

final class CommonDetailInfoCreator implements Parcelable.Creator {

	public CommonDetailInfo parseInfo(Parcel parcel) {
		// Reads key, label, value and color in that order, so the writing side must use the same
		// order or every field shifts.
		CommonDetailInfo info = new CommonDetailInfo();
		info.key = parcel.readString();
		info.label = parcel.readString();
		info.value = parcel.readString();
		info.color = parcel.readInt();
		return info;
	}

	public CommonDetailInfo[] newInfoArray(int size) {
		return new CommonDetailInfo[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return parseInfo(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newInfoArray(size);
	}

}
