// Plain stand-in (not rebuilt) for the Baidu geocoder's GeoCodeResult.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {

    public String getAddress() {
        return "";
    }
}
