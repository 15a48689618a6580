/*
 * Robolectric test that ShowApartmentSignActivity, given a Premises with three coordinates,
 * centers its map on latitude 39.99 (the first point's latitude) at zoom 16.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.model.Premises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShowApartmentSignActivityTest {

    @Test
    public void drawsTheOutline_APA28() {
        Premises p = ApartmentKit.bean("{\"coordinates\":[{\"latitude\":39.99,\"longitude\":116.3},{\"latitude\":39.98,\"longitude\":116.3},"
                + "{\"latitude\":39.98,\"longitude\":116.31}]}", Premises.class);
        ShowApartmentSignActivity a = Robolectric.buildActivity(ShowApartmentSignActivity.class, new Intent().putExtra("premises", p)).setup().get();
        // The map status is read from the MapView's map right after setup().
        MapStatus s = ((MapView) a.findViewById(R.id.mv_mapview)).getMap().getMapStatus();
        assertEquals(39.99, s.target.latitude, 1e-9);
        assertEquals(16f, s.zoom, 0f);
    }
}
