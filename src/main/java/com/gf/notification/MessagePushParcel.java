/*
 * Carries one push message's text fields between components as a Parcelable. Every field defaults
 * to an empty string, so an unset field still writes a value.
 */
package com.gf.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class MessagePushParcel implements Parcelable {

	/**
	 * Android's Parcelable contract requires this static CREATOR to rebuild instances from a
	 * parcel.
	 */
	public static final Parcelable.Creator CREATOR = new MessagePushParcelCreator();
	public final String QUOTESTOCK = "quoteStock";
	public final String TRADE = "trade";
	public final String INFO = "info";
	public final String FINANCING = "financing";
	public String message = "", pushTime = "", title = "", market = "", code = "", type = "", stockName = "", msgId = "", url = "";

	public MessagePushParcel() {

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field
	 * must change both methods, or every later value shifts.
	 */
	public MessagePushParcel(Parcel paramParcel) {

		this.message = paramParcel.readString();
		this.pushTime = paramParcel.readString();

		this.title = paramParcel.readString();
		this.market = paramParcel.readString();
		this.code = paramParcel.readString();
		this.type = paramParcel.readString();
		this.stockName = paramParcel.readString();
		this.msgId = paramParcel.readString();
		this.url = paramParcel.readString();

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel paramParcel, int paramInt) {

		paramParcel.writeString(this.message);
		paramParcel.writeString(this.pushTime);
		paramParcel.writeString(this.title);
		paramParcel.writeString(this.market);
		paramParcel.writeString(this.code);
		paramParcel.writeString(this.type);
		paramParcel.writeString(this.stockName);
		paramParcel.writeString(this.msgId);
		paramParcel.writeString(this.url);
	}

}
