/*
 * Tests the reservation detail screen. open() copies a seeded reservation row, drops its business
 * field, turns it into a Reservation through JSON and starts the screen with it as the "item"
 * extra. It then waits until the business name appears. Tests check the shown fields and total, a
 * cancel with a reason that updates the stored row, the call button's permission check, and the
 * map opened from the address.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.PickerSchoolCoordActivity;
import com.brabeno.app.model.Reservation;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppointMentDetailActivityTest {
    /**
     * Set by open(), which every test calls first.
     */
    private AppointMentDetailActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
    }

    /** Opens the detail of a reservation row as the list hands it over, and waits for the fresh copy. */
    private void open(String id) throws Exception {
        // Copied, so removing business leaves the stored row untouched.
        Map<String, Object> row = new LinkedHashMap<>(StandIn.api().data().find("reservation", "id", id));
        // Without business in the extra, the name in tv1 can only come from the screen's own load,
        // which the wait below detects.
        row.remove("business");
        Reservation item = JSONBuilder.getBuilder().jsonToObject(CampusApi.gson().toJson(row), Reservation.class);
        a = Robolectric.buildActivity(AppointMentDetailActivity.class, new Intent().putExtra("item", item)).setup().get();
        StandIn.waitUntil(() -> text(R.id.tv1).length() > 0);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheReservation_withBusinessAndTotal() throws Exception {
        open("rv1");
        assertEquals("校园餐厅", text(R.id.tv1));
        assertEquals("未处理", text(R.id.tv101));
        assertEquals("取消预约", text(R.id.add));
        assertEquals("预定商品：(共56.00元)", text(R.id.all_price_tv));
    }

    @Test
    public void cancel_withAReason() throws Exception {
        // Cancelling changes the row, so a copy under the new id rv9 is inserted and cancelled,
        // leaving rv1 as seeded for the other tests.
        Map<String, Object> copy = new LinkedHashMap<>(StandIn.api().data().find("reservation", "id", "rv1"));
        copy.put("id", "rv9");
        StandIn.api().data().insert("reservation", copy);
        open("rv9");
        a.findViewById(R.id.add).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's input is found by walking its decor view for the first EditText.
        editText(d.getWindow().getDecorView()).setText("临时有事");
        StandIn.clickButton(d, "取消预约", "确定");
        // The status text changes only after the cancel request completes, hence the wait.
        StandIn.waitUntil(() -> "已取消".equals(text(R.id.tv101)));
        assertEquals("取消预约成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> row = StandIn.api().data().find("reservation", "id", "rv9");
        // reserveStatus is compared as a string through Store.str, whatever number type it is
        // stored as.
        assertEquals("3", Store.str(row.get("reserveStatus")));
        assertEquals("临时有事", row.get("replyContent"));
    }

    /**
     * Depth-first search that returns the first EditText under v, or null when there is none.
     */
    private EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void call_needsThePermission() throws Exception {
        open("rv1");
        a.findViewById(R.id.tv7).performClick();
        // Without CALL_PHONE granted, only a toast appears and no call is started.
        assertEquals("没有打电话的权限", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        a.findViewById(R.id.tv7).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Once the permission is granted, an ACTION_CALL intent with a tel: URI is started.
        assertEquals("tel:13800000001", call.getDataString());
    }

    @Test
    public void address_opensTheMap() throws Exception {
        open("rv1");
        a.findViewById(R.id.img12).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PickerSchoolCoordActivity.class.getName(), i.getComponent().getClassName());
        // Only the longitude extra is checked, with a tolerance for double rounding.
        assertEquals(116.31, i.getDoubleExtra("longitude", 0), 1e-9);
    }
}
