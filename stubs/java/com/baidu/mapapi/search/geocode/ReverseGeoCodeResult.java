// Plain stand-in (not rebuilt) for the Baidu geocoder's ReverseGeoCodeResult: the stand-in knows no place names, so
// the address is the point itself in words ("北纬39.991000 东经116.301000") and its parts are empty; getLocation() is
// the point asked about.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class ReverseGeoCodeResult {

    public static class AddressComponent {
        public String province = "";
        public String city = "";
        public String district = "";
        public String street = "";
    }

    private final LatLng location;
    private final AddressComponent addressDetail = new AddressComponent();

    ReverseGeoCodeResult(LatLng location) {
        this.location = location;
    }

    public String getAddress() {
        if (location == null) {
            return "";
        }
        return String.format(Locale.US, "%s%.6f %s%.6f", location.latitude < 0 ? "南纬" : "北纬", Math.abs(location.latitude),
                location.longitude < 0 ? "西经" : "东经", Math.abs(location.longitude));
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
