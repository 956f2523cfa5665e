/*
 * Collects a snapshot of device and app identity when constructed and serializes it as a flat JSON
 * object. The constructor runs loadDeviceInfo at once, so the fields hold values from creation
 * time, and later changes to AppConfig's phone number or password need a new instance. toJson maps
 * each field to a fixed key; for example, osType goes under operationSystemType and deviceId under
 * deviceID.
 */
package com.gf.startup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.gf.common.AppConfig;
import com.gf.common.SecurityUtils;

import org.json.JSONObject;

public class DeviceInfo {
	/**
	 * "手机号", "phoneNo"
	 */
	String phoneNo = AppConfig.phoneNumber;
	/**
	 * "机器型号", "device"
	 */
	String device = "";
	/**
	 * "操作系统类型", "operationSystemType":"android"
	 */
	String osType = "";
	/**
	 * "SDK版本", "sdkVersion"
	 */
	String sdkVersion = "";
	/**
	 * "软件版本", "softwareVersion"
	 */
	String softwareVersion = "";
	/**
	 * "设备号", "deviceID"
	 */
	String deviceId = "";
	/**
	 * "gfId"
	 */
	String gfId = "";
	/**
	 * "验证码", "verifyCode"
	 */
	String verifyCode = "";
	Context context;
	
	public DeviceInfo(Context context){
		this.context = context;
		loadDeviceInfo();
	}
	/**
	 * 获取设备基本信息
	 */
	private void loadDeviceInfo(){
		TelephonyManager telephonyManager = (TelephonyManager) context
		.getSystemService(Context.TELEPHONY_SERVICE);
		PackageManager pm = context.getPackageManager();
		
		//手机号
		phoneNo = AppConfig.phoneNumber;
		//key设备型号
		device = Build.MODEL;
		//操作系统类型
		osType =  "android";
		//SDK版本
		sdkVersion = Build.VERSION.SDK;
		//软件版本
		try {
			// If the package lookup fails, softwareVersion keeps its initial empty string.
			softwareVersion = pm.getPackageInfo(context.getPackageName(),0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		//设备号
		deviceId = telephonyManager.getDeviceId();
		
		
		gfId = "";	
		
		// verifyCode holds the stored password after SecurityUtils.encode has processed it, not
		// the raw value.
		verifyCode = SecurityUtils.encode(AppConfig.phonePassword);
	}
	
	public String toJson(){
		JSONObject obj = new JSONObject();
		try{
			
			obj.put("phoneNo", phoneNo);
			obj.put("device", device);
			obj.put("operationSystemType", osType);
			obj.put("sdkVersion", sdkVersion);
			obj.put("softwareVersion", softwareVersion);
			obj.put("deviceID", deviceId);
			obj.put("gfId", gfId);
			obj.put("verifyCode", verifyCode);
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return obj.toString();
	}
}
