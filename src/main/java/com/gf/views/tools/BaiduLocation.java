/*
 * Gets the device location through the Baidu location SDK and publishes each fix to two shared
 * places: the static locationStore and the static longitude and latitude fields of PacketRecord.
 * initialize builds one instance per process, then configures and starts its LocationClient and
 * asks it for a fix. Results arrive later in MyLocationListener.onReceiveLocation, which writes
 * the shared state. Further calls to initialize do nothing while the instance exists.
 */
package com.gf.views.tools;

import android.content.Context;
import android.util.Log;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.BDLocation;
import com.gf.common.network.PacketRecord;

public class BaiduLocation
{
  static BaiduLocation instance = null;
  /**
   * Shared by every callback: longitude goes into positionX, latitude into positionY and the
   * address string into userName.
   */
  static SharedState locationStore = new SharedState();
  final String logTag = "BaiduLocation";
  public LocationClient locationClient = null;
  public BDLocationListener locationListener = new MyLocationListener(this);

  public static void initialize(Context paramContext)
  {
    if (instance == null)
    {
      instance = new BaiduLocation();
      instance.setupClient(paramContext);
      instance.startLocating();
    }
  }

  public void setupClient(Context paramContext)
  {
    this.locationClient = new LocationClient(paramContext);
    this.locationClient.registerLocationListener(this.locationListener);
    // Network-only positioning with GPS off, full address text, bd09ll coordinates and no cached
    // fixes, plus up to five nearby POIs within 1000 with extra info.
    LocationClientOption localLocationClientOption = new LocationClientOption();
    localLocationClientOption.setOpenGps(false);
    localLocationClientOption.setAddrType("all");
    localLocationClientOption.setCoorType("bd09ll");
    localLocationClientOption.disableCache(true);
    localLocationClientOption.setPoiNumber(5);
    localLocationClientOption.setPoiDistance(1000.0F);
    localLocationClientOption.setPoiExtraInfo(true);
    this.locationClient.setLocOption(localLocationClientOption);
    this.locationClient.start();
  }

  public void startLocating()
  {
    this.locationClient.start();
    if ((this.locationClient != null) && (this.locationClient.isStarted()))
    {
      this.locationClient.requestLocation();
      return;
    }
    Log.d("BaiduLocation", "locClient is null or not started");
  }

  public static class MyLocationListener
    implements BDLocationListener
  {
    final BaiduLocation owner;

    public MyLocationListener(BaiduLocation paramBaiduLocation)
    {
      this.owner = paramBaiduLocation;
    }

    /**
     * A null fix is ignored, so the previous coordinates stay in place.
     */
    public void onReceiveLocation(BDLocation paramBDLocation)
    {
      if (paramBDLocation != null)
      {
        BaiduLocation.locationStore.setPositionY(paramBDLocation.getLatitude());
        BaiduLocation.locationStore.setPositionX(paramBDLocation.getLongitude());
        BaiduLocation.locationStore.setUserName(paramBDLocation.getAddrStr());
        // PacketRecord's static fields are overwritten on each non-null fix, so they always hold
        // the latest one.
        PacketRecord.longitude = paramBDLocation.getLongitude();
        PacketRecord.latitude = paramBDLocation.getLatitude();
        Log.i("BaiduLocation", "经度:" + BaiduLocation.locationStore.getPositionX() + "\n纬度:" + BaiduLocation.locationStore.getPositionY() + "\n地址:" + BaiduLocation.locationStore.getUserName());
      }
    }

    public void onReceivePoi(BDLocation paramBDLocation)
    {
    }
  }
}
