/*
 * Reads SIM, device and network details from Android's telephony and connectivity services and
 * keeps them in static fields. getInstance creates the shared instance on the first call that has
 * a non-null context and runs loadInfo straight away, so the getters hold real values only after
 * that call. loadInfo maps the subscriber ID prefix to a carrier name and combines the telephony
 * network type with a Wi-Fi check into a 0 to 3 code. Because most fields are static, an instance
 * built through the public constructor and then loaded overwrites what every caller sees.
 */
package com.gf.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class DeviceInfo {
  
  private TelephonyManager telephonyManager;
  ConnectivityManager      connectivityManager = null;
  private static String    operatorName        = "";
  private String           subscriberId;
  static DeviceInfo        instance;
  private static int       networkType         = 0;                    // 0:unknown
																		// 1:wifi
																		// 2:2G
																		// 3:other
  
  private static String    deviceId            = "0";
  private static String    deviceModel         = "";
  private static String    softwareVersion     = "";
  
  /**
   * Returns null when no instance exists yet and the context is null; once an instance exists,
   * later calls ignore their context and return it.
   */
  public static DeviceInfo getInstance(Context context) {
    if ((instance == null) && (context != null)) {
      instance = new DeviceInfo(context);
      instance.loadInfo();
    }
    return instance;
  }
  
  public DeviceInfo(Context cntx) {
    telephonyManager = (TelephonyManager) cntx.getSystemService(Context.TELEPHONY_SERVICE);
    connectivityManager = (ConnectivityManager) cntx.getSystemService(Context.CONNECTIVITY_SERVICE);
  }
  
  public boolean isWifiConnected() {
    boolean b = false;
    if (connectivityManager != null) {
      NetworkInfo[] networkinfos = connectivityManager.getAllNetworkInfo();
      if (networkinfos != null) {
        for (int i = 0; i < networkinfos.length; i++) {
          // Matches on the type name text rather than a type constant, and one connected Wi-Fi
          // entry is enough to return true.
          if ("WIFI".equals(networkinfos[i].getTypeName()) && networkinfos[i].isConnected()) {
            b = true;
            break;
          }
        }
      }
    }
    return b;
  }
  
  public int getNetworkType() {
    return networkType;
  }
  
  public String getDeviceId() {
    return deviceId;
  }
  
  public String getOperatorName() {
    return operatorName;
  }
  
  /*
   * subscriberId: 中国移动 46000/46002, 中国联通 46001, 中国电信 46003
   */
  public void loadInfo() {
    // If any telephony call throws, the method stops there: fields assigned before the failure
    // keep their new values and the rest keep earlier or default values, such as deviceId "0".
    try {
      subscriberId = telephonyManager.getSubscriberId();
      deviceId = telephonyManager.getDeviceId();
      softwareVersion = telephonyManager.getDeviceSoftwareVersion();
      if (subscriberId != null) {
        if (subscriberId.startsWith("46000") || subscriberId.startsWith("46002")) {
              operatorName = "中国移动";
            } else if (subscriberId.startsWith("46001")) {
              operatorName = "中国联通";
            } else if (subscriberId.startsWith("46003")) {
              operatorName = "中国电信";
            } else {
              operatorName = telephonyManager.getNetworkOperatorName();
            }
      } else {
        // 获取移动运营商名字
        operatorName = telephonyManager.getNetworkOperatorName();
      }
      
      networkType = telephonyManager.getNetworkType();
      // Wi-Fi is checked first, so a device on Wi-Fi reports 1 even when the telephony type is a
      // 2G type such as EDGE.
      if (isWifiConnected()) {
        networkType = 1;
      } else if ((TelephonyManager.NETWORK_TYPE_CDMA == networkType) || 
              (TelephonyManager.NETWORK_TYPE_EDGE == networkType) || 
              (TelephonyManager.NETWORK_TYPE_GPRS == networkType)) {
            networkType = 2;
      } else if (TelephonyManager.NETWORK_TYPE_UNKNOWN == networkType) {
            networkType = 0;
      } else {
            networkType = 3;
      } 
      
    } catch (Exception e) {
      e.printStackTrace();
    }
    
  }
  
}
