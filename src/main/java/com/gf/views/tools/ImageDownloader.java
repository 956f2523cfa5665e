/*
 * Turns a path into a Bitmap: anything without an http or https prefix is decoded straight from
 * the file, otherwise it is read over a connection with 15-second connect and read timeouts, and a
 * failed network load is logged and gives null.
 */
package com.gf.views.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a picture from a local file or from an http(s) address.
 */
public class ImageDownloader {

	public Bitmap loadBitmap(String path) {
		// path must not be null, since startsWith is called on it first.
		if (!path.startsWith("http://") && !path.startsWith("https://")) {
			return BitmapFactory.decodeFile(path);
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(path).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			InputStream in = conn.getInputStream();
			try {
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			Log.e("ImageDownloader", "load failed: " + path, e);
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
