/*
 * Drives the driver's outward run screen and its location service. Driver 13800000002 has a
 * running record, so the screen shows the running layout, income and payers. 13800000001, driver
 * 1001, must be idle to start a run, or gets a record inserted to end one. Starting goes through a
 * dialog that needs a car and a route picked from result screens, then stores a running record and
 * starts the location service with action 1 and the task id. Ending sets the record to arrived,
 * starts the service with action 2 and closes the screen.
 */
package com.brabeno.app.activity.ElectricCar;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElectricCarOutwardRunActivityTest {

    /**
     * Returns the first record of this driver whose status is running, or null. The map is the
     * stored row, so changes made through the screen show in it.
     */
    private static Map<String, Object> running(String driverId) {
        for (Map<String, Object> r : StandIn.api().data().where("batteryCarRecord", "driverId", driverId)) {
            if ("running".equals(r.get("status"))) return r;
        }
        return null;
    }

    private static ElectricCarOutwardRunActivity open(String phone) {
        return MiscKit.open(phone, ElectricCarOutwardRunActivity.class, null);
    }

    @Test
    public void showsCurrentRun() {
        ElectricCarOutwardRunActivity a = open("13800000002");
        assertEquals(View.VISIBLE, a.findViewById(R.id.running_layout).getVisibility());
        assertEquals("电001", text(a, R.id.tv_carNum));
        assertEquals("2.0元/共1笔", text(a, R.id.tv_total_income));
        assertEquals("张三", text(a, R.id.payer_name));
    }

    @Test
    public void showsPayerTypeOfFirstPayerWithoutPhoto() {
        ElectricCarOutwardRunActivity a = open("13800000002"); // 张三 has no photo
        assertEquals("学生", text(a, R.id.payer_type));
    }

    @Test
    public void locatesOnceLocationIsSwitchedOnInSettings() {
        // GPS starts off while fine location is already granted, so the 系统提示 dialog's 去设置 starts
        // the settings screen for a result.
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Keeps the old campus.lat and restores it in finally, so 39.995 does not carry over to
        // other tests.
        String lat = System.getProperty("campus.lat", "0");
        System.setProperty("campus.lat", "39.995");
        try {
            ElectricCarOutwardRunActivity a = open("13800000002");
            press("系统提示", "去设置");
            shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            // GPS is switched on before RESULT_OK is delivered, so the map is centred on latitude
            // 39.995 on return.
            shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
            MapView map = (MapView) a.findViewById(R.id.mv_mapview);
            StandIn.waitUntil(() -> map.getMap().getMapStatus() != null);
            assertEquals(39.995, map.getMap().getMapStatus().target.latitude, 1e-9);
        } finally {
            System.setProperty("campus.lat", lat);
        }
    }

    /** Presses the button of the shown alert of this title (the progress dialog came later). */
    private static void press(String title, String button) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Skips hidden dialogs and progress dialogs, and presses the button on the first shown
            // alert, passing the title along with the button.
            if (d.isShowing() && !(d instanceof android.app.ProgressDialog)) {
                StandIn.clickButton(d, title, button);
                return;
            }
        }
        throw new AssertionError("no dialog " + title);
    }

    @Test
    public void seesAllPayRecords() {
        ElectricCarOutwardRunActivity a = open("13800000002");
        click(a, R.id.btn_see_all_rec);
        ElectricCarPayRecordListActivity list = com.brabeno.app.Flow.follow(a, ElectricCarPayRecordListActivity.class);
        android.widget.ListView lv = (android.widget.ListView) list.findViewById(R.id.lv_pick);
        assertEquals(1, count(lv));
        assertEquals("张三", text(row(lv, 0), R.id.tv_name));
    }

    @Test
    public void startsRun() {
        // A running record of driver 1001 left by another test is marked arrived so the screen
        // opens idle.
        Map<String, Object> old = running("1001");
        if (old != null) old.put("status", "arrived");
        ElectricCarOutwardRunActivity a = open("13800000001");
        assertEquals(View.VISIBLE, a.findViewById(R.id.idle_layout).getVisibility());
        click(a, R.id.btn_go_out);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.go_button).performClick();
        // Pressing go with no car set shows the toast 请设置车辆.
        assertEquals("请设置车辆", toast());
        d.findViewById(R.id.tv_car).performClick();
        // Each picker is answered from the intent the screen started. Item 1 of the car list gives
        // car2, 电002, which the new record and the screen then show.
        answer(a, Activity.RESULT_OK, pick(shadowOf(a).peekNextStartedActivity(), 1));
        d.findViewById(R.id.tv_route).performClick();
        answer(a, Activity.RESULT_OK, pick(shadowOf(a).peekNextStartedActivity(), 0));
        d.findViewById(R.id.go_button).performClick();
        StandIn.settle();
        assertEquals("提交成功", toast());
        Map<String, Object> rec = running("1001");
        assertEquals("car2", rec.get("carId"));
        assertEquals("电002", text(a, R.id.tv_carNum));
        // The service intent's action 1 and its taskId tie the location service to the new record.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("1", service.getAction());
        assertEquals(rec.get("id"), service.getStringExtra("taskId"));
    }

    @Test
    public void endsRun() {
        // A running record for driver 1001 is inserted only when none exists, so this test passes
        // whether it runs alone or after startsRun.
        if (running("1001") == null) {
            StandIn.api().data().insert("batteryCarRecord", Store.row("driverId", "1001", "carId", "car2", "carNum", "电002",
                    "scheduleId", "sch1", "startTime", "2026-03-01 09:00:00", "status", "running"));
        }
        Map<String, Object> rec = running("1001");
        ElectricCarOutwardRunActivity a = open("13800000001");
        click(a, R.id.btn_offline);
        answerDialog("是否确认结束运行", null, "结束运行");
        assertEquals("操作成功", toast());
        assertEquals("arrived", rec.get("status"));
        assertEquals("2", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
        assertTrue(a.isFinishing());
    }

    @Test
    public void locationServiceReportsTheRunningCar() {
        Map<String, Object> rec = StandIn.api().data().insert("batteryCarRecord", Store.row("driverId", "1003",
                "carId", "car2", "status", "running", "latitude", 0.0, "longitude", 0.0));
        System.setProperty("campus.lat", "39.995");
        System.setProperty("campus.lng", "116.31");
        // Starts the service the way startsRun shows the screen does: action 1, with the record id
        // as taskId. It should then write campus.lat and campus.lng into that record.
        ElectricCarLocationService s = org.robolectric.Robolectric.buildService(ElectricCarLocationService.class,
                new Intent("1").putExtra("taskId", (String) rec.get("id"))).create().startCommand(0, 1).get();
        assertNotNull(s);
        // Polls the record until its latitude equals 39.995 as a Double.
        StandIn.waitUntil(() -> Double.valueOf(39.995).equals(rec.get("latitude")));
        assertEquals(116.31, (Double) rec.get("longitude"), 1e-9);
    }
}
