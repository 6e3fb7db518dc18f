/*
 * Builds the AMap location option for continuous high-accuracy positioning: a fix every 2 s with
 * address lookup, GPS not preferred, Wi-Fi scanning and the location cache enabled.
 */
package com.galbevo.commonbase.util;

import com.amap.api.location.AMapLocationClientOption;

public class LocationUtil {

    /** High-accuracy, continuous (2 s), with address, 30 s network timeout. */
    public static AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // Called on the class rather than on option, so the setting is not carried inside the
        // returned object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        return option;
    }
}
