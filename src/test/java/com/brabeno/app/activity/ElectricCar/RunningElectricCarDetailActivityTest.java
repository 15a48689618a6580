package com.brabeno.app.activity.ElectricCar;

import android.content.Intent;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.ElectricCar.model.BatteryCarRecord;
import com.brabeno.app.util.JSONBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RunningElectricCarDetailActivityTest {

    /** The running car as a list of running cars hands it over. */
    private static BatteryCarRecord car() {
        return JSONBuilder.getBuilder().jsonToObject("{\"recordId\":\"rec1\",\"scheduleId\":\"sch1\",\"driverName\":\"李老师\","
                + "\"carNum\":\"电001\",\"carCategory\":\"电瓶车\",\"color\":\"白色\",\"seatNum\":8,\"distance\":120.44,"
                + "\"minutes\":1,\"latitude\":39.991,\"longitude\":116.301}", BatteryCarRecord.class);
    }

    @Test
    public void showsCarAndRoute() {
        RunningElectricCarDetailActivity a = MiscKit.open("13800000001", RunningElectricCarDetailActivity.class,
                new Intent().putExtra("car", car()));
        assertEquals("电001", text(a, R.id.tv_title));
        assertEquals("车牌号:电001", text(a, R.id.bus_plate));
        assertEquals("座位:8", text(a, R.id.bus_seat));
        assertEquals("颜色:白色", text(a, R.id.bus_color));
    }

    @Test
    public void tracksTheCarLive() {
        System.setProperty("campus.lat", "39.991");
        System.setProperty("campus.lng", "116.301");
        RunningElectricCarDetailActivity a = MiscKit.open("13800000001", RunningElectricCarDetailActivity.class,
                new Intent().putExtra("car", car()));
        StandIn.waitUntil(() -> text(a, R.id.car_distance).equals("距离您:0.0米"));
        assertEquals("预计0分钟到达", text(a, R.id.car_wait_time));
    }
}
