/*
 * Acts on the first message only: picks an address by the message's id from the owner's urls or
 * the stored fallback, saves it through AppConfig, then posts the completion code to the owner's
 * callbackHandler; later messages are read and dropped.
 */
package com.gf.floatwindow;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gf.common.AppConfig;

/**  urls fetch handler */
class FloatUrlHandler extends Handler {
	final FloatAuthHelper owner;
	int state=0;
	Context context;

	public FloatUrlHandler(FloatAuthHelper owner, Context context) {
		this.owner=owner;
		this.context=context;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if(state==0){
			state=1;//callback only once.
			Bundle arg=msg.getData();
			int id=arg.getInt("id");
			arg.getInt("code");
			arg.getString("value");
			String s=getAddress(id);
			AppConfig.setValueIfValid(1, s);
			Message msg1=Message.obtain();
			msg1.what=196634;
			owner.callbackHandler.sendMessage(msg1);
		}else{
			Bundle arg=msg.getData();
			arg.getInt("id");
			arg.getInt("code");
			arg.getString("value");
		}
	}
	
	private String getAddress(int index) {
		String ret = null;
		// With 3 urls, id 2 picks the last one and id 3 falls back to the store.
		if(owner.urls!=null&&owner.urls.length>0&&index<=owner.urls.length-1){
			ret=owner.urls[index];
		}else{
			ret =  owner.dbHelper.getString("sys_rz_url");
			owner.dbHelper.close();
		}
		return ret;
	}
}
