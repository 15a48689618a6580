/*
 * Tests the delivery-time picker, which takes a list of BusinessTakeoutTime slots as the timeList
 * extra and returns a chosen day and slot. Each test builds the picker on the same two slots
 * parsed from JSON. pickDay moves the DatePicker relative to today and returns that date as
 * yyyy-MM-dd, the form the day extra is compared in. Confirming needs a slot and a date within
 * seven days, while clearing returns RESULT_OK without a choice.
 */
package com.brabeno.app.activity.BusinessCircleClient.delivery;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.model.BusinessTakeoutTime;
import com.brabeno.app.util.JSONBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooseYuYueTimeDialogTest {
    /**
     * Rebuilt in setUp, so no tapped slot or moved date carries over between tests.
     */
    private ChooseYuYueTimeDialog a;

    @Before
    public void setUp() {
        // Two slots, t1 and t2, in list order; list position 1 is t2.
        List<BusinessTakeoutTime> slots = JSONBuilder.getBuilder().jsonToObjects(
                "[{\"id\":\"t1\",\"startTime\":\"11:00\",\"endTime\":\"12:00\"},{\"id\":\"t2\",\"startTime\":\"17:00\",\"endTime\":\"18:00\"}]",
                BusinessTakeoutTime.class);
        // The parsed list is cast to Serializable for the timeList extra.
        a = Robolectric.buildActivity(ChooseYuYueTimeDialog.class, new Intent().putExtra("timeList", (Serializable) slots)).setup().get();
    }

    private String pickDay(int daysAhead) {
        Calendar c = Calendar.getInstance();
        // Calendar rolls past month and year ends, so two days ahead on a month's last day lands
        // in the next month.
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        ((DatePicker) a.findViewById(R.id.datepicker)).updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    @Test
    public void dayAndSlot_areHandedBack() {
        String day = pickDay(2);
        ListView l = (ListView) a.findViewById(R.id.time_listview);
        // Position 1 picks the second slot, t2.
        l.performItemClick(null, 1, 1);
        a.findViewById(R.id.cash_tv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        // The returned day must equal the date pickDay set, in the same yyyy-MM-dd form.
        assertEquals(day, r.getStringExtra("day"));
        // The time extra holds the whole slot object, so its id is compared.
        assertEquals("t2", ((BusinessTakeoutTime) r.getSerializableExtra("time")).getId());
    }

    @Test
    public void noSlot_orTooFarAhead_isRefused() {
        // With today's date and no slot tapped, confirming is refused with the slot toast.
        a.findViewById(R.id.cash_tv).performClick();
        assertEquals("请选择时间段", ShadowToast.getTextOfLatestToast());
        pickDay(9);
        // Still no slot is tapped, yet the date toast shows, so the seven-day check runs before
        // the slot check.
        a.findViewById(R.id.cash_tv).performClick();
        assertEquals("只能选择七日之内的日期", ShadowToast.getTextOfLatestToast());
        // Neither refusal finishes the picker, so the user can correct the choice.
        assertFalse(a.isFinishing());
    }

    @Test
    public void clean_returnsNoChoice() {
        a.findViewById(R.id.clean_tv).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Clearing also returns RESULT_OK, so a caller tells a cleared choice from a pick by the
        // missing day extra.
        assertFalse(shadowOf(a).getResultIntent().hasExtra("day"));
    }
}
