/*
 * Parses the configuration response as a JSON object whose data array's first element holds notice
 * and weixinIntroduce, copies those values into the owning ConfigLoader and reports them to its
 * Handler.
 */
package com.gf.b;

import android.os.Bundle;
import android.os.Message;

import com.gf.views.tools.ResponseListener;

import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigResponseListener implements ResponseListener {
	final ConfigLoader loader;
	
	ConfigResponseListener(ConfigLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public void onResponse(String url, boolean requestHasImg, String contentType, long contentLength, InputStream inputStream) {
		String receiveStream = ConfigLoader.readStream(inputStream);
		JSONArray data = null;
		JSONObject item = null;
		try {
			JSONObject root = new JSONObject(receiveStream); 
			data = root.getJSONArray("data"); 
			item = data.getJSONObject(0);		
		} catch (JSONException e) {
			e.printStackTrace();
		}  
		
		// Each key is read on its own, so a missing notice doesn't stop weixinIntroduce from being
		// stored; a missing key keeps the field's earlier value, which starts out empty.
		if (item != null) {
			try {
				loader.notice = item.getString("notice");
			} catch (JSONException e) {
				e.printStackTrace();
			} 
			
			try {
				loader.weixinIntroduce = item.getString("weixinIntroduce");
			} catch (JSONException e) {
				e.printStackTrace();
			} 
		}
		
		// The message is sent even when parsing failed, for example on an empty body from
		// readStream; the bundle then carries the earlier values.
		Message message = loader.handler.obtainMessage();
		Bundle bundle = new Bundle(); 
		bundle.putString("notice", loader.notice);
		bundle.putString("weixinIntroduce", loader.weixinIntroduce);
		
		
		message.setData(bundle);
		loader.handler.sendMessage(message);
	}
}
