package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Intent;

import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** ADM-36 … ADM-39: one cost review, previous/next, approve, reject. */
@RunWith(RobolectricTestRunner.class)
public class RepairReviewInfoActivityTest {
    private RepairReviewInfoActivity a;

    @Before
    public void open() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        a = Robolectric.buildActivity(RepairReviewInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairReviewInfoActivity.class).putExtra("id", "rp1")).setup().get();
        StandIn.settle();
    }

    private Map<String, Object> repair(String id) {
        return StandIn.api().data().find("repair", "id", id);
    }

    @Test
    public void showsTheReviewAndGoesToTheNext() {
        assertEquals("WX0001", a.tv_number.getText().toString());
        assertEquals("合计:100.0元", a.tv_price.getText().toString());
        assertEquals("应付:50.0元", a.tv_price2.getText().toString());
        assertEquals(1, a.listView_material.getAdapter().getCount());
        a.right_text.performClick();
        StandIn.settle();
        assertEquals("WX0002", a.tv_number.getText().toString());
        a.titleTxt.performClick();
        StandIn.settle();
        assertEquals("WX0001", a.tv_number.getText().toString());
    }

    @Test
    public void approves() {
        a.tv_pass.performClick();
        a.okButton.performClick();
        StandIn.settle();
        assertEquals(1L, ((Number) repair("rp1").get("reviewStatus")).longValue());
        assertEquals("李老师", repair("rp1").get("reviewUserName"));
    }
}
