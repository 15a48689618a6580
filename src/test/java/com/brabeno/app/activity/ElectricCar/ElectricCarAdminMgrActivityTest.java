/*
 * Opens the electric car admin menu as 13800000002 and checks where its rows lead. They lead to
 * the run and route screens, an income entry that only shows the toast building, the driver list
 * and the user's own licence, station deletion, ticket prices and the driver location interval.
 * menu opens a fresh admin screen for each row and follows the started intent to the expected
 * screen. Several tests first give a value that is rejected, checking the 400 message, then a
 * valid one and the stored result.
 */
package com.brabeno.app.activity.ElectricCar;

import android.widget.ListView;

import com.brabeno.app.Flow;
import com.brabeno.app.MiscKit;
import com.brabeno.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.MiscKit.*;
import static com.brabeno.app.StandIn.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ElectricCarAdminMgrActivityTest {

    @Test
    public void opensManagementScreens() {
        ElectricCarAdminMgrActivity a = MiscKit.open("13800000002", ElectricCarAdminMgrActivity.class, null);
        click(a, R.id.ll_ready_go);
        assertEquals(ElectricCarOutwardRunActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.ll_car_route_mgr);
        assertEquals(ElectricCarRouteListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a, R.id.ll_income_mgr);
        assertEquals("building", toast());
    }

    /**
     * Each call opens a new admin screen, so one test can use several rows in turn.
     */
    private static <T extends android.app.Activity> T menu(int row, Class<T> screen) {
        ElectricCarAdminMgrActivity a = MiscKit.open("13800000002", ElectricCarAdminMgrActivity.class, null);
        click(a, row);
        return Flow.follow(a, screen);
    }

    @Test
    public void driversAndMyLicence() {
        ElectricCarDriverListActivity list = menu(R.id.ll_driver_files_set, ElectricCarDriverListActivity.class);
        assertEquals("李明 13800000002 驾驶证:110101198001010022(C1)\n", Flow.rows(list, R.id.lv_pick));
        ElectricCarMyLicenseDetailActivity mine = menu(R.id.ll_my_license, ElectricCarMyLicenseDetailActivity.class);
        assertEquals("准驾车型:C1", text(mine, R.id.tv_drive_type));
        assertEquals("驾驶车辆:电001", text(mine, R.id.tv_car_num));
    }

    @Test
    public void deletesOnlyStationsNoRouteUses() {
        ElectricCarStationSettingActivity a = menu(R.id.ll_stop_mgr, ElectricCarStationSettingActivity.class);
        Flow.tap(a, "东门");
        // 东门 is used by a route, so its deletion is refused. 体育馆 is not, so its row st3 is removed
        // and two stations remain.
        answerDialog("是否删除站点东门", null, "确定");
        assertEquals("该站点正在路线中使用，不能删除", toast());
        Flow.tap(a, "体育馆");
        answerDialog("是否删除站点体育馆", null, "确定");
        assertEquals("删除成功", toast());
        assertNull(stored("batteryCarStation", "st3"));
        assertEquals(2, count((ListView) a.findViewById(R.id.lv_pick)));
    }

    @Test
    public void setsATicketPrice() {
        PaymentMgrActivity a = menu(R.id.ll_pay_mgr, PaymentMgrActivity.class);
        Flow.tap(a, "电002");
        // 1.234 is refused with a 400 message. 2.5 is then stored as the car's price and shown in
        // its row.
        answerDialog("修改电002的票价", "1.234", "确定");
        assertEquals("400 请输入正确的票价", toast());
        Flow.tap(a, "电002");
        answerDialog("修改电002的票价", "2.5", "确定");
        assertEquals("修改成功", toast());
        assertEquals("2.5", field("batteryCar", "car2", "price"));
        assertTrue(Flow.rows(a, R.id.lv_pick).contains("电002 票价:2.5元"));
    }

    @Test
    public void setsTheDriversLocationInterval() {
        DriverLocParamsSettingActivity a = menu(R.id.ll_driver_loc_params_set, DriverLocParamsSettingActivity.class);
        assertEquals("10", text(a, R.id.et_interval));
        // 3 lies outside the 5 to 600 second range that the message names. 30 is then saved for
        // college 251.
        type(a, R.id.et_interval, "3");
        click(a, R.id.right_text);
        assertEquals("400 定位间隔应在5到600秒之间", toast());
        type(a, R.id.et_interval, "30");
        click(a, R.id.right_text);
        assertEquals("保存成功", toast());
        assertEquals("30", com.brabeno.stub.Store.str(db().find("batteryCarLocationSetting", "collegeId", "251").get("locationInterval")));
    }
}
