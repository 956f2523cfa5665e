/*
 * Turns server JSON for stock alert settings into app objects. Each method logs the raw text and
 * falls back instead of throwing: a fixed text for the update result, null for the list, and a
 * partly filled WarnSettings for one stock's conditions.
 */
package com.gf.notification;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockCondParser {

	/**
	 * Returns the "code" value as text, so 0 becomes "0"; the fallback text replaces it only when
	 * parsing fails.
	 */
	public static String parseUpdateResult(String _message) {
		String resultMessage = "";
		Log.d("updateStockConds",_message);
		try {
			JSONObject obj = new JSONObject(_message);
			resultMessage = (String) obj.get("code").toString();
		} catch (JSONException e) {
			e.printStackTrace();
			resultMessage = "设置失败";
		}

		return resultMessage;
	}

	/**
	 * An empty "data" array gives an empty list, but any JSON error, including a missing code or
	 * market, discards the items already read and returns null.
	 */
	public static List parseStockList(String _message) {
		Log.d("getListStockConds",_message);

		List list = new ArrayList<AlarmStockItem>();
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(_message);

			if (jsonObject != null) {
				JSONArray jsondata = jsonObject.getJSONArray("data");
				int len = jsondata.length();
				if (len > 0) {
					for (int i = 0; i < len; i++) {

						AlarmStockItem info = new AlarmStockItem();

						JSONObject obj = jsondata.getJSONObject(i);

						info.code = obj.getString("code").toString();
						info.market = obj.getString("market").toString();

						list.add(info);

						DataCache.log("stock", info.code);
					}
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			list = null;
		}

		return list;
	}

	/**
	 * Only the first element of "data" is read; an empty array or bad JSON returns a WarnSettings
	 * with its default fields.
	 */
	public static WarnSettings parseMyStock(String _message) {
		Log.d("getMyStock",_message);

		JSONObject jsonObject, jsonObject2;
		WarnSettings my = new WarnSettings();
		try {
			jsonObject = new JSONObject(_message);
			JSONArray jsondata = jsonObject.getJSONArray("data");
			if (jsondata.length() > 0) {
				jsonObject = jsondata.getJSONObject(0);
				jsonObject2 = jsonObject.getJSONObject("conds");
			} else {
				return my;
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
			return my;
		}

		// the server sends these values multiplied by 100
		try {
			my.risePrice = jsonObject2.getString("pGe");
			 // For example, "1050" becomes "10.5"; a non-numeric value becomes empty, and a
			 // missing key leaves the field unchanged because getString throws before the
			 // assignment.
			 my.risePrice = (Float.parseFloat(my.risePrice)/100f) + "";
		} catch (NumberFormatException e) {
			my.risePrice = "";
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			my.turnoverRate = jsonObject2.getString("exGe");
			 my.turnoverRate = (Float.parseFloat(my.turnoverRate)/100f) + "";
		} catch (NumberFormatException e) {
			my.turnoverRate = "";
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			my.largeAmount = jsonObject2.getString("bcA");
			 my.largeAmount = (Float.parseFloat(my.largeAmount)/100f) + "";
		} catch (NumberFormatException e) {
			my.largeAmount = "";
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			my.dropPrice = jsonObject2.getString("pLe");
			 my.dropPrice = (Float.parseFloat(my.dropPrice)/100f) + "";
		} catch (NumberFormatException e) {
			my.dropPrice = "";
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			my.dailyChange = jsonObject2.getString("ppGe");
			 my.dailyChange = (Float.parseFloat(my.dailyChange)/100f) + "";
		} catch (NumberFormatException e) {
			my.dailyChange = "";
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// msgId is kept as raw text and not rescaled.
		try {
			my.msgId = jsonObject2.getString("msgId");
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return my;
	}
}
