/*
 * Pairs a key-value store with a FloatUrlHandler, which picks and saves an address and then
 * signals callbackHandler, which calls onLoginDone here. hasPhoneNumber reads a stored number and
 * closes the store after the read.
 */
package com.gf.floatwindow;

import android.content.Context;

import com.gf.common.network.ResponseReader;
import com.gf.views.tools.KeyValueStore;

public class FloatAuthHelper {
	private FloatUrlHandler urlHandler;
	String[] urls=null;
	FloatAuthHandler callbackHandler=new FloatAuthHandler(this,this);
	
	private Context context;
	
	public FloatAuthHelper(Context context){
		this.context=context;
		this.urlHandler=new FloatUrlHandler(this,this.context);
		this.dbHelper=new KeyValueStore(context);
	}
	
	KeyValueStore dbHelper;
	
	public boolean hasPhoneNumber() {
		String storedPN = dbHelper.getString("sys_key_phone_num");
		dbHelper.close();
		// A missing or empty stored value counts as no number.
		if (storedPN != null && storedPN.length() >= 1)
			return true;
		return false;
	}
	
	public boolean handlePacket(ResponseReader reader) {
		byte[] buf = (byte[]) reader.header.mBodyBuffer;
		if (reader.header.match(5, 1)) {
		}
		return false;
	}
	
	public void onLoginDone(){}
}
