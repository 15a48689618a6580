/*
 * Exercises the table-reservation form for business fb1: a full booking that picks goods on a
 * second screen, and a submission refused by field checks. setUp signs in and builds a new form
 * before each test, so the name field starts with the signed-in user's name. The pick screen's
 * result is handed back by hand with receiveResult, using the same intent the form started. A
 * successful submit shows a dialog whose button opens MyAppointmentActivity, and the saved row is
 * then read back from the API's data.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ResevationActivityTest {
    /**
     * Rebuilt in setUp, so each test starts from an untouched form.
     */
    private ResevationActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
        // busId and name are the extras the form reads for the business; fb1 is also what the pick
        // screen must receive.
        a = Robolectric.buildActivity(ResevationActivity.class, new Intent().putExtra("busId", "fb1").putExtra("name", "校园餐厅")).setup().get();
    }

    private void type(int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    @Test
    public void reservesWithPickedGoods_andOpensMyReservations() {
        type(R.id.name_et, "王五");
        // The arrival time lies far in the future so the past-time check cannot fire.
        type(R.id.time_tv, "2099-01-01 18:00");
        type(R.id.number_tv, "3");
        type(R.id.phone_tv, "13900000009");
        // Opening the goods picker must forward the form's busId, asserted next.
        a.findViewById(R.id.pick_product_tv).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals("fb1", pick.getStringExtra("busId"));
        PickGoodsListActivity p = Robolectric.buildActivity(PickGoodsListActivity.class, pick).setup().get();
        ListView goods = (ListView) p.findViewById(R.id.element_list);
        StandIn.waitUntil(() -> goods.getAdapter().getCount() > 0);
        // Tapping the same first goods row twice raises its quantity to 2, which the saved
        // reservation line must carry.
        goods.performItemClick(null, 0, 0);
        goods.performItemClick(null, 0, 0);
        p.findViewById(R.id.right_text).performClick();
        // Feeds the picker's result intent back to the form as if the picker had finished with
        // RESULT_OK.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(p).getResultIntent());
        // One product line, not two, shows that repeated picks of one item merge into a single
        // line.
        assertEquals(1, StandIn.count((ListView) a.findViewById(R.id.product_list)));

        a.findViewById(R.id.right_text).performClick();
        // The success dialog may appear only after the submit reply arrives, so the test waits for
        // a showing dialog before clicking.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Clicks the button with the given label inside the dialog titled as a success; that click
        // must start MyAppointmentActivity.
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "预约成功", "前往我的预约");
        Intent mine = shadowOf(a).getNextStartedActivity();
        assertEquals(MyAppointmentActivity.class.getName(), mine.getComponent().getClassName());
        // Exactly one reservation row for the typed name proves a single submit saved once.
        List<Map<String, Object>> rows = StandIn.api().data().where("reservation", "name", "王五");
        assertEquals(1, rows.size());
        // The first line of reservationProductList is the merged pick; its count is compared as a
        // string so numeric types in the stored map do not matter.
        Map<?, ?> line = (Map<?, ?>) ((List<?>) rows.get(0).get("reservationProductList")).get(0);
        assertEquals("2", Store.str(line.get("count")));
    }

    @Test
    public void emptyName_andPastTime_areRefused() {
        // The name field is prefilled from the signed-in user before any typing.
        assertEquals("张三", ((TextView) a.findViewById(R.id.name_et)).getText().toString());
        type(R.id.name_et, "");
        a.findViewById(R.id.right_text).performClick();
        assertEquals("预约人姓名不能为空", ShadowToast.getTextOfLatestToast());
        type(R.id.name_et, "王五");
        // The past time is only reached after the name is valid again, so the form checks the name
        // before the time.
        type(R.id.time_tv, "2000-01-01 18:00");
        a.findViewById(R.id.right_text).performClick();
        assertEquals("到店时间不能早于当前时间", ShadowToast.getTextOfLatestToast());
    }
}
