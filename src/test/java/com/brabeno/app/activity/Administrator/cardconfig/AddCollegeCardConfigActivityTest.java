package com.brabeno.app.activity.Administrator.cardconfig;

import android.app.Activity;
import android.content.Intent;

import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.cardconfig.bean.CollegeMessHallName;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** ADM-24, ADM-25: create and edit a canteen's window numbers. */
@RunWith(RobolectricTestRunner.class)
public class AddCollegeCardConfigActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    private AddCollegeCardConfigActivity start(Intent i) {
        return Robolectric.buildActivity(AddCollegeCardConfigActivity.class,
                i.setClass(RuntimeEnvironment.getApplication(), AddCollegeCardConfigActivity.class)).setup().get();
    }

    @Test
    public void createsAConfig() {
        AddCollegeCardConfigActivity a = start(new Intent().putExtra("collegeId", "251"));
        a.right_text.performClick();
        assertEquals("请填写餐厅名称", ShadowToast.getTextOfLatestToast());
        a.et_name.setText("第二食堂");
        a.ll_window.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        SelectECardsActivity windows = Robolectric.buildActivity(SelectECardsActivity.class, pick).setup().get();
        StandIn.settle();
        assertEquals(2, windows.findViewById(com.brabeno.app.R.id.pick_list) == null ? -1
                : ((android.widget.ListView) windows.findViewById(com.brabeno.app.R.id.pick_list)).getAdapter().getCount());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("friendIds", "3,4"));
        a.right_text.performClick();
        StandIn.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Map<String, Object> row = StandIn.api().data().find("messHall", "name", "第二食堂");
        assertNotNull(row);
        assertEquals("3,4", row.get("windowNo"));
    }

    @Test
    public void editsTheWindows() {
        CollegeMessHallName m = com.brabeno.stub.CampusApi.gson().fromJson(
                com.brabeno.stub.CampusApi.gson().toJson(StandIn.api().data().find("messHall", "id", "m1")), CollegeMessHallName.class);
        AddCollegeCardConfigActivity a = start(new Intent().putExtra("messhall", m));
        a.ll_window.performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("friendIds", "1,3"));
        a.right_text.performClick();
        StandIn.settle();
        assertEquals("1,3", StandIn.api().data().find("messHall", "id", "m1").get("windowNo"));
    }
}
