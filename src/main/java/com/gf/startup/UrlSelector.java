/*
 * Chooses server addresses from route lists, saves the choices, and reads and writes the
 * websites.res route file. The constructor sorts the carrier into one of three labels, which
 * pickRandomUrl uses to prefer matching routes. loadUrls checks five AppConfig slots: a saved
 * address is kept while it is still in that slot's list, otherwise a random one is picked and
 * saved. saveWebsitesFile writes a route payload plus a timestamp, and readUrls parses the file
 * from app storage or the bundled asset and restores StartupHelper.rzDate.
 */
package com.gf.startup;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.gf.common.AppConfig;
import com.gf.common.NumberUtils;
import com.gf.common.network.QHeader;
import com.gf.common.network.ResponseReader;
import com.gf.c.reply.AccountReply;
import com.gf.views.tools.KeyValueStore;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * 路由访问
 */
public class UrlSelector {
	private Context context;
	/**
	 * 通讯管理对象
	 */
	private TelephonyManager telephonyManager;

	/**
	 * 运营商名称
	 */
	private String operator;

	/**
	 * 构造方法
	 * @param context 上下文
	 */
	public UrlSelector(Context context) {
		this.context = context;
		telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = telephonyManager.getSubscriberId();
		// Known subscriber-ID prefixes map straight to a label; any other case falls back to the
		// network operator name.
		if (IMSI != null) {
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
				operator = "移动";
			} else if (IMSI.startsWith("46001")) {
				operator = "联通";
			} else if (IMSI.startsWith("46003")) {
				operator = "电信";
			} else {
				operator = telephonyManager.getNetworkOperatorName();
			}
		} else {
			operator = telephonyManager.getNetworkOperatorName();
		}

		// Later checks override earlier ones, so a Wi-Fi connection sets the label to 电信 whatever
		// the carrier.
		if (operator.indexOf("移动") > -1)
			operator = "移动";
		if (operator.indexOf("联通") > -1)
			operator = "联通";
		if (operator.indexOf("电信") > -1 || isWifiConnected(context))
			operator = "电信";
	}
	

	/**
	 * 随机抽取链接，优先选择当前运营商的链接
	 */
	private String pickRandomUrl(Vector channel) {
		// Returns null for a null or empty list; otherwise it returns the first element of the
		// chosen entry.
		String webAddress = null;
		if (channel != null && channel.size() != 0) {
			// arr collects the indexes of entries whose second element contains the operator
			// label.
			Vector arr = new Vector();
			for (int i = 0; i < channel.size(); i++) {
				if (((String[]) channel.get(i))[1].indexOf(operator) > -1) {
					arr.add(Integer.valueOf(i));
				}
			}

			if (arr.size() == 0) {
				// Every index in the list is picked with equal chance.
				webAddress = ((String[]) channel.get((int) (Math
						.random() * channel.size())))[0];
			} else {
				// When some entries match, the pick is uniform over those indexes only; with 4
				// entries of which indexes 1 and 3 match, each of those has a 1/2 chance and the
				// other two none.
				webAddress = ((String[]) channel.get(((Integer) arr
						.get((int) (Math.random() * arr.size())))
						.intValue()))[0];
			}
		}
		return webAddress;
	}

	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connManager = (ConnectivityManager) context
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);

		if (connManager != null) {
			NetworkInfo[] allNetworkInfos = connManager.getAllNetworkInfo();
			if (allNetworkInfos != null) {
				for (int i = 0; i < allNetworkInfos.length; i++) {
					// The network is matched by its type name and must be connected, not just
					// present.
					if ("WIFI".equals(allNetworkInfos[i].getTypeName())
							&& allNetworkInfos[i].isConnected()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 判断网址在列表中是否存在
	 * 
	 * @param Types
	 *            路由列表
	 * @param url
	 *            指定网址
	 * @return 是否存在
	 */
	private boolean containsUrl(Vector Types, String url) {
		boolean result = false;
		// url is compared with the first element of each entry and must not be null; loadUrls
		// checks for null before calling.
		if (Types == null || Types.size() < 1) {
			return false;
		}

		for (int i = 0; i < Types.size(); i++) {
			if (url.equals(((String[]) Types.get(i))[0])) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 加载路由配置到程序中
	 * 
	 * @param store
	 *            存储对象
	 */
	@SuppressWarnings("rawtypes")
	public void loadUrls(KeyValueStore store) {
		// 行情服务器地址
		Vector channel = AppConfig.getVectorFor(0);
		String webAddress = store.getString("sys_hq_url"); // 行情服务器地址
		store.close();
		// An empty slot 0 list triggers a reread of the bundled asset, which also resets
		// StartupHelper.rzDate.
		if (channel.size() == 0) {
			readUrls(true);
		}
		// A saved address shorter than 7 characters, or one no longer in the list, is replaced by
		// a random pick. The same rule repeats for slots 8, 128, 1 and 3968: slots 8 and 128 keep
		// their choice in shared preferences, the others in the key-value store.
		if (webAddress == null || webAddress.length() < 7
				|| !containsUrl(channel, webAddress)) {
			webAddress = pickRandomUrl(channel);
			store.putString("sys_hq_url", webAddress);
			store.close();
		}
		AppConfig.setValueIfValid(0, webAddress);

		// 交易服务器地址
		channel = AppConfig.getVectorFor(8);
		webAddress = (String)AppConfig.getPreference(context, "mf_system_data", "pref_jy_urls",2);
		if (webAddress == null || webAddress.length() < 7
				|| !containsUrl(channel, webAddress)) {
			webAddress = pickRandomUrl(channel);
			AppConfig.putPreference(context, "mf_system_data", "pref_jy_urls", webAddress);
		}
		AppConfig.setValueIfValid(8, webAddress);

		// 咨询服务器地址
		channel =  AppConfig.getVectorFor(128);
		webAddress = (String)AppConfig.getPreference(context, "mf_system_data", "pref_zx_urls",2);
		if (webAddress == null || webAddress.length() < 7
				|| !containsUrl(channel, webAddress)) {
			webAddress = pickRandomUrl(channel);
			AppConfig.putPreference(context, "mf_system_data", "pref_zx_urls", webAddress);
		}
		AppConfig.setValueIfValid(128, webAddress);

		// 资质服务器地址
		channel = AppConfig.getVectorFor(1);
		webAddress = store.getString("sys_rz_url"); // 资质服务器地址
		store.close();
		if (webAddress == null || webAddress.length() < 7
				|| !containsUrl(channel, webAddress)) {
			webAddress = pickRandomUrl(channel);
			store.putString("sys_rz_url", webAddress);
			store.close();
		}
		AppConfig.setValueIfValid(1, webAddress);
		
		// HK行情服务器地址
		channel = AppConfig.getVectorFor(3968);
		webAddress = store.getString("sys_hk_url"); // HK行情服务器地址
		store.close();
		if (webAddress == null || webAddress.length() < 7
				|| !containsUrl(channel, webAddress)) {
			webAddress = pickRandomUrl(channel);
			store.putString("sys_hk_url", webAddress);
			store.close();
		}
		AppConfig.setValueIfValid(3968, webAddress);
	}
	
	/**
	 * Writes count bytes starting at offset, then the current time in seconds encoded by
	 * NumberUtils.intToBytes, then a single zero byte; readUrls reads the entries and then that
	 * int.
	 */
	public void saveWebsitesFile(byte[] result,int offset,int count){
		if (result != null) {
			FileOutputStream out = null;
			try {
				File file = context.getFileStreamPath("websites.res");
				//删除旧文件
				if(file.exists()){
					// The old file is removed first so the new file holds only this payload.
					file.delete();
				}
				out = context.openFileOutput("websites.res", Context.MODE_PRIVATE);
				
				BufferedOutputStream buff = new BufferedOutputStream(out);
				buff.write(result,offset,count);	
				
				StartupHelper.rzDate = (int) (System.currentTimeMillis() / 1000);
				buff.write(NumberUtils.intToBytes(StartupHelper.rzDate));
				buff.write(0);
				buff.flush();
				buff.close();
	
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (out != null) {
					try {
						out.close();
					} catch (IOException e) {
							e.printStackTrace();
					}
				}
			}

		}
	}

	
	/**
	 * 读取网址列表文件
	 */
	public String[][] readUrls(boolean isAssets) {
		byte[] bytes = readWebsitesBytes(isAssets);
		String[][] result;
		// Returns null when no bytes could be read; otherwise it parses the entries, and the
		// reader then sits at the timestamp written by saveWebsitesFile.
		if (bytes == null) {
			result = null;
		} else {
			QHeader mBackupHeader = new QHeader();
			mBackupHeader.mBodyBuffer = bytes;
			ResponseReader reader = new ResponseReader(mBackupHeader,0);
			result = new AccountReply().readEntries(reader);
			
			StartupHelper.rzDate = reader.readInt();
		}
		return result;
	}
	
	/**
	 * 读取备链列表
	 */
	public String[][] readBackupUrls(boolean isAssets) {
		byte[] bytes = readWebsitesBytes(isAssets);
		String[][] result;
		if (bytes == null) {
			result = null;
		} else {
			QHeader mBackupHeader = new QHeader();
			mBackupHeader.mBodyBuffer = bytes;
			ResponseReader reader = new ResponseReader(mBackupHeader,0);

			// Unlike readUrls, this parses with readRows and does not read the timestamp or touch
			// StartupHelper.rzDate.
			result = new AccountReply().readRows(reader);
		}

		return result;
	}

	
	/**
	 * 读取网址列表文件
	 */
	public byte[] readWebsitesBytes(boolean isAssets) {
		ByteArrayOutputStream bs = new ByteArrayOutputStream();
		byte[] bytes = new byte[1024];
		InputStream stream;
		byte[] result = null;
		int numread = 0;
		try {
			// The app-storage copy is used only when it exists and isAssets is false; otherwise
			// the bundled asset is opened.
			if ((context.getFileStreamPath("websites.res").exists())
					&& (!isAssets)) {
				stream = context.openFileInput("websites.res");
			} else {
				stream = context.getAssets().open("websites.res");
			}

			// A stream reporting zero available bytes yields null, as does an IOException, so
			// callers treat both like a missing file.
			if (stream.available() > 0) {
				while ((numread = stream.read(bytes)) > 0) {
					bs.write(bytes, 0, numread);
				}
				result = bs.toByteArray();
			} else {
				result = null;
			}

			stream.close();
			if (bs != null) {
				bs.close();
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		return result;
	}
}
