/*
 * Background GET for MessageCenter. It builds a token from AppConfig parts, encodes it with
 * MessageCenter.encodeToken and sends it as the "token" header. It reads the whole response body
 * into one string, hands it to the callback, then fires the center's completion callback if one is
 * set. A failure posts message 4 to the center's handler, and message 3 is posted in every case so
 * the progress UI is closed.
 */
package com.gf.control.nontrade;

import android.util.Log;

import com.gf.common.AppConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpGetThread extends Thread {

	final MessageCenter center;
	final String url;
	final MessageResultCallback callback;

	HttpGetThread(MessageCenter center, String url,MessageResultCallback callback) {
		this.center = center;
		this.url = url;
		this.callback = callback;
	}


	public void run() {
		String token = AppConfig.tokenPrefix + "_?!gf_" + AppConfig.tokenSuffix;
		StringBuilder builder = new StringBuilder();

		String urlString = url;
		HttpURLConnection connection = null;
		BufferedReader reader = null;
		InputStream inputStream = null;
		try {
			String base64Token = MessageCenter.encodeToken(token);
			URL url = new URL(urlString);
			connection = (HttpURLConnection) url.openConnection();

			connection.setRequestMethod("GET");
			connection.setRequestProperty("Content-Type",
					"application/x-www-form-urlencoded");
			connection.setRequestProperty("token", base64Token);
			reader = new BufferedReader(new InputStreamReader(
					inputStream = connection.getInputStream()));
			String str_temp;
			while ((str_temp = reader.readLine()) != null) {
				builder.append(str_temp);

			}
			str_temp = builder.toString();
			Log.v("BookMessageFragment", str_temp);
			// The callback runs on this worker thread, so it must not touch views;
			// MessageCenterCallback posts to the handler for that.
			callback.onResult(str_temp);

			if (center.completionCallback != null)
				center.completionCallback.onFinished();

		} catch (Exception e) {
			Log.e("BookMessageFragment", "visitNetWorkGet error"
					+ e.getMessage());
			e.printStackTrace();
			// Message 4 makes MessageCenterHandler show the request-failed toast; an exception
			// thrown by the callback also lands here.
			center.handler.sendEmptyMessage(4);
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			if (connection != null)
				connection.disconnect();
			// Posted after success and after failure alike, so on failure the handler receives 4
			// and then 3.
			center.handler.sendEmptyMessage(3);
		}

	}
}
