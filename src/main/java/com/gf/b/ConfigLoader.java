/*
 * Fetches a configuration document from the URL in the configurationsUrl string resource and
 * passes its notice and weixinIntroduce texts to a Handler. load starts an asynchronous request.
 * ConfigResponseListener then parses the response, stores both texts in this loader's fields and
 * sends a message to the handler.
 */
package com.gf.b;

import android.content.Context;
import android.os.Handler;

import com.gf.views.tools.HttpAdapter;
import com.gf.views.tools.ResponseListener;

import gf.king.app.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ConfigLoader {
	Context context = null;
	String notice = "";
	String weixinIntroduce = "";
	String configUrl = "";
	Handler handler = null;
	/**
	 * The listener is created during field initialization, before the constructor body runs; the
	 * handler it later reads is set in the constructor.
	 */
	ResponseListener listener = new ConfigResponseListener(this);

	public ConfigLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;

		this.configUrl = this.context.getResources().getString(
				R.string.configurationsUrl);
	}

	public void load() {
		// An empty resource value turns loading off: no request is made and no message is ever
		// sent.
		if (this.configUrl.length() > 0) {
			HttpAdapter adapter = HttpAdapter.getInstance(context);
			adapter.requestAsync(this.configUrl, null, null, false, listener,
					null);
		}
	}

	public static String readStream(InputStream input) {
		// Decodes with the platform default charset and joins lines without their line breaks. A
		// read error returns an empty string.
		StringBuffer receveStrBuf = new StringBuffer();
		BufferedReader bufferReader = null;
		try {
			bufferReader = new BufferedReader(new InputStreamReader(input));
			String inputLine = "";
			while ((inputLine = bufferReader.readLine()) != null) {
				receveStrBuf.append(inputLine);
			}
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
		return receveStrBuf.toString();
	}
}
