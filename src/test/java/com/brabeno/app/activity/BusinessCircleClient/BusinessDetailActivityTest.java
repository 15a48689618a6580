/*
 * Tests the business detail screen for business fb1. Each test signs in, builds the screen with
 * busId and name extras, and waits until the content text shows the address. tap() clicks a view,
 * checks which screen it started and returns that intent. Tests check the extras sent to the
 * reservation, comment and sort screens, choose a delivery slot in the time dialog and hand its
 * result back, and open a reservation from the user's list.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.BusinessCircleClient.delivery.ChooseYuYueTimeDialog;
import com.brabeno.app.activity.CollegeHealthFood.client.ChooseFilterCondicationActivity;
import com.brabeno.app.model.Business;
import com.brabeno.app.model.BusinessTakeoutTime;
import com.brabeno.app.model.Reservation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessDetailActivityTest {
    private BusinessDetailActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000001");
        a = Robolectric.buildActivity(BusinessDetailActivity.class, new Intent().putExtra("busId", "fb1").putExtra("name", "校园餐厅")).setup().get();
        // The business load is known to be done once content_tv holds the address.
        StandIn.waitUntil(() -> StandIn.text(a, R.id.content_tv).contains("学校东门"));
    }

    private Intent tap(int id, Class<?> opened) {
        a.findViewById(id).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(opened.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void showsTheBusiness_andOpensItsScreens() {
        // The score and comparison line is part of the same content text as the address.
        assertTrue(StandIn.text(a, R.id.content_tv).contains("评分：4.0  高于100%同类商家"));
        Intent r = tap(R.id.reserve_tv, ResevationActivity.class);
        assertEquals("fb1", r.getStringExtra("busId"));
        assertEquals("校园餐厅", r.getStringExtra("name"));
        // The comment list receives the whole Business object, checked here by its id.
        assertEquals("fb1", ((Business) tap(R.id.comment_tv, ProductCommentListActivity.class).getSerializableExtra("business")).getId());
        Intent s = tap(R.id.sort_tv, ChooseFilterCondicationActivity.class);
        // Sort opens the filter screen with isJump true and the business's industry id in1.
        assertTrue(s.getBooleanExtra("isJump", false));
        assertEquals("in1", s.getStringExtra("industryId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void deliveryTime_isChosenFromTheBusinessSlots() {
        a.findViewById(R.id.time_tv).performClick();
        // The time dialog is started for a result, so it is read from the for-result queue.
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        List<BusinessTakeoutTime> slots = (List<BusinessTakeoutTime>) i.getSerializableExtra("timeList");
        // Every slot stored for fb1 is passed to the dialog.
        assertEquals(StandIn.db().where("businessTakeoutTime", "businessId", "fb1").size(), slots.size());
        ChooseYuYueTimeDialog d = Robolectric.buildActivity(ChooseYuYueTimeDialog.class, i).setup().get();
        ((ListView) d.findViewById(R.id.time_listview)).performItemClick(null, 0, 0);
        // Row 0 is chosen before cash_tv confirms it; the dialog's result is then handed back to
        // the detail by hand.
        d.findViewById(R.id.cash_tv).performClick();
        shadowOf(a).receiveResult(i, shadowOf(d).getResultCode(), shadowOf(d).getResultIntent());
        String shown = StandIn.text(a, R.id.time_tv);
        // Only the prefix and the slot hours are fixed; the part between them is not checked.
        assertTrue(shown, shown.startsWith("送货时间：") && shown.endsWith(" 11:00-12:30"));
    }

    @Test
    public void myReservations_openTheirDetail() {
        Intent i = tap(R.id.my_reserve_tv, MyAppointmentActivity.class);
        assertEquals("fb1", i.getStringExtra("id"));
        MyAppointmentActivity m = Robolectric.buildActivity(MyAppointmentActivity.class, i).setup().get();
        ListView l = (ListView) m.findViewById(R.id.lv_pick);
        // Waits until every reservation of user 1001 is listed, so the last row is stable before
        // it is tapped.
        StandIn.waitUntil(() -> StandIn.count(l) > 0 && StandIn.count(l) == StandIn.db().where("reservation", "userId", "1001").size());
        // The last row is expected to be rv1.
        int row = StandIn.count(l) - 1;
        l.performItemClick(null, row, row);
        Intent d = shadowOf(m).getNextStartedActivity();
        assertEquals(AppointMentDetailActivity.class.getName(), d.getComponent().getClassName());
        assertEquals("rv1", ((Reservation) d.getSerializableExtra("item")).getId());
    }
}
