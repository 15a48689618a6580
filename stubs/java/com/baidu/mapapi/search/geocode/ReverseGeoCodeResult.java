// Plain stand-in (not rebuilt) for the Baidu geocoder's ReverseGeoCodeResult: the stand-in knows no place names,
// so the address and its parts are empty; getLocation() is the point asked about.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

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
        return "";
    }

    public LatLng getLocation() {
        return location;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }
}
