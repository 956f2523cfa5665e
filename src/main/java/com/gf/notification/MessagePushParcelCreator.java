/*
 * Parcelable creator for MessagePushParcel: the two framework methods delegate to named helpers,
 * which build a parcel from the source or allocate an empty array of the given size.
 */
package com.gf.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class MessagePushParcelCreator implements
		Parcelable.Creator<MessagePushParcel> {
	
	public MessagePushParcel createPushParcel(Parcel source){
		return new MessagePushParcel(source);
	}
	
	public MessagePushParcel[] newPushParcelArray(int size){
		return new MessagePushParcel[size];
	}

	@Override
	public MessagePushParcel createFromParcel(Parcel source) {
		return createPushParcel(source);
	}

	@Override
	public MessagePushParcel[] newArray(int size) {
		return newPushParcelArray(size);
	}
}
