/*
 * Copies a PushMessage's string fields into a Bundle under fixed "push_*" keys and rebuilds a
 * PushMessage from such a Bundle. Both directions must use the same key strings, or a field is
 * silently dropped in transit. pushTime and uId are not among the copied fields, so after a round
 * trip they are back at their empty-string defaults.
 */
package com.gf.messaging.push;

import android.os.Bundle;

public class PushBundles {
	/**
	 * A null message gives null, not an empty Bundle.
	 */
	public static Bundle toBundle(PushMessage parcel) {
		if (parcel == null) {
			return null;
		}

		Bundle bundle = new Bundle();
		bundle.putString("push_stock_code", parcel.getCode());
		bundle.putString("push_stock_name", parcel.getStockName());
		bundle.putString("push_stock_market", parcel.getMarket());
		bundle.putString("push_msgId", parcel.getMsgId());
		bundle.putString("push_type", parcel.getType());
		bundle.putString("push_title", parcel.getTitle());
		bundle.putString("push_message", parcel.getMessage());
		bundle.putString("push_url", parcel.getUrl());
		android.util.Log.e("pushParcel create调试", "parcel.title:"+parcel.getTitle());
		return bundle;
	}
	
	/**
	 * Same mapping as the one-argument form, but writes into the caller's Bundle so extras already
	 * in it are kept, and returns that same Bundle. A null message returns null without touching
	 * the Bundle; otherwise bundle must not be null.
	 */
	public static Bundle toBundle(PushMessage parcel,Bundle bundle) {
		if (parcel == null) {
			return null;
		}

		bundle.putString("push_stock_code", parcel.getCode());
		bundle.putString("push_stock_name", parcel.getStockName());
		bundle.putString("push_stock_market", parcel.getMarket());
		bundle.putString("push_msgId", parcel.getMsgId());
		bundle.putString("push_type", parcel.getType());
		bundle.putString("push_title", parcel.getTitle());
		bundle.putString("push_message", parcel.getMessage());
		bundle.putString("push_url", parcel.getUrl());
		android.util.Log.e("pushParcel create调试", "parcel.title:"+parcel.getTitle());
		return bundle;
	}

	/**
	 * Starts from an empty message (a null JSON object leaves every field at "") and overwrites
	 * each mapped field. A key absent from the Bundle makes getString return null, so that field
	 * becomes null rather than "".
	 */
	public static PushMessage fromBundle(Bundle bundle) {
		if (bundle == null) {
			return null;
		}

		PushMessage parcel = new PushMessage(null);
		parcel.setCode(bundle.getString("push_stock_code"));
		parcel.setStockName(bundle.getString("push_stock_name"));
		parcel.setMarket(bundle.getString("push_stock_market"));
		parcel.setMsgId(bundle.getString("push_msgId"));
		parcel.setType(bundle.getString("push_type"));
		parcel.setTitle(bundle.getString("push_title"));
		parcel.setMessage(bundle.getString("push_message"));
		parcel.setUrl(bundle.getString("push_url"));
		return parcel;
	}
}
