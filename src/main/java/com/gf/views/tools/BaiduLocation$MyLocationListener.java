package com.gf.views.tools;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.gf.common.network.PacketRecord;

public class BaiduLocation$MyLocationListener
  implements BDLocationListener
{
  final BaiduLocation owner;

  public BaiduLocation$MyLocationListener(BaiduLocation paramBaiduLocation)
  {
    this.owner = paramBaiduLocation;
  }

  public void onReceiveLocation(BDLocation paramBDLocation)
  {
    if (paramBDLocation != null)
    {
      BaiduLocation.locationStore.setPositionY(paramBDLocation.getLatitude());
      BaiduLocation.locationStore.setPositionX(paramBDLocation.getLongitude());
      BaiduLocation.locationStore.setUserName(paramBDLocation.getAddrStr());
      PacketRecord.longitude = paramBDLocation.getLongitude();
      PacketRecord.latitude = paramBDLocation.getLatitude();
      Log.i("BaiduLocation", "经度:" + BaiduLocation.locationStore.getPositionX() + "\n纬度:" + BaiduLocation.locationStore.getPositionY() + "\n地址:" + BaiduLocation.locationStore.getUserName());
    }
  }

  public void onReceivePoi(BDLocation paramBDLocation)
  {
  }
}
