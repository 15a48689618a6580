/*
 * Drives the admin path to one running electric car and checks its detail screen. The test first
 * checks the car's own fields, then the distance, arrival estimate and coordinate line, which
 * refresh while the test moves the car. The @Before method edits record rec1 in place and sets the
 * two campus coordinate properties. Each test reaches the screen through open(), so both tests
 * depend on that setup.
 */
package com.brabeno.app.activity.ElectricCar;

import com.brabeno.app.Flow;
import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.util.TimeUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;

/** 运行中的车辆 (management menu) -> one running car: its data, then its distance and address kept up to date. */
@RunWith(RobolectricTestRunner.class)
public class RunningElectricCarDetailActivityTest {
    private Map<String, Object> rec;

    @Before
    public void carRunsToday() {
        // rec is kept as the stored row itself, so later puts to it change what the screen reads
        // on its next refresh.
        rec = db().find("batteryCarRecord", "id", "rec1");
        rec.putAll(com.brabeno.stub.Store.row("startTime", TimeUtils.getDateString() + " 08:00:00", "status", "running",
                "latitude", 39.991, "longitude", 116.301));
        // The car is placed exactly on these coordinates, which is why the first distance shown is
        // 0.0 m.
        System.setProperty("campus.lat", "39.991");
        System.setProperty("campus.lng", "116.301");
    }

    private static RunningElectricCarDetailActivity open() {
        ElectricCarAdminMgrActivity m = MiscKit.open("13800000002", ElectricCarAdminMgrActivity.class, null);
        click(m, R.id.ll_going_car);
        RunningElectricCarListActivity list = Flow.follow(m, RunningElectricCarListActivity.class);
        // The running list must hold just this one car before it is tapped.
        assertEquals("电001 李老师\n", Flow.rows(list, R.id.lv_pick));
        Flow.tap(list, "电001");
        return Flow.follow(list, RunningElectricCarDetailActivity.class);
    }

    @Test
    public void showsTheCar() {
        RunningElectricCarDetailActivity a = open();
        assertEquals("电001", text(a, R.id.tv_title));
        assertEquals("车牌号:电001", text(a, R.id.bus_plate));
        assertEquals("座位:8", text(a, R.id.bus_seat));
        assertEquals("颜色:白色", text(a, R.id.bus_color));
    }

    @Test
    public void followsTheCarAtTheScanInterval() {
        RunningElectricCarDetailActivity a = open();
        StandIn.waitUntil(() -> text(a, R.id.car_distance).equals("距离您:0.0米"));
        assertEquals("北纬39.991000 东经116.301000", text(a, R.id.locate_description));
        rec.put("latitude", 39.992); // the car moves on; the next fix, 5 s later, sees it
        // Moving 0.001 degree north, from 39.991 to 39.992, covers about 111 m, since one degree
        // of latitude spans about 111 km; the screen shows it as 111.0.
        StandIn.waitUntil(() -> text(a, R.id.car_distance).equals("距离您:111.0米"));
        assertEquals("预计1分钟到达", text(a, R.id.car_wait_time));
        assertEquals("北纬39.992000 东经116.301000", text(a, R.id.locate_description));
    }
}
