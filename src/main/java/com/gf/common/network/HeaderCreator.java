/*
 * Parcelable.Creator that rebuilds QHeader objects from a Parcel. The untyped overrides required
 * by the interface delegate to the typed helpers.
 */
package com.gf.common.network;

import android.os.Parcel;
import android.os.Parcelable;

final class HeaderCreator implements Parcelable.Creator {

    public QHeader createHeader(Parcel parcel) {
        return new QHeader(parcel);
    }

    public QHeader[] newHeaderArray(int count) {
        return new QHeader[count];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createHeader(parcel);
    }

    @Override
    public Object[] newArray(int count) {
        return newHeaderArray(count);
    }
}
