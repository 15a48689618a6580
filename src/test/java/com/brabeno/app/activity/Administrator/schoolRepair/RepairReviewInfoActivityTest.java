/*
 * Drives the repair cost-review screen under Robolectric. Before each test, an administrator is
 * signed in, a college id is set and the screen is built for repair rp1, passed as the "id" extra.
 * Tests read the shown number, totals and material list, and step between reviews with the title
 * bar. They then approve or reject, and check the stored repair row for status, reviewer, date and
 * reason.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brabeno.app.StandIn;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;

/** One cost review, previous/next, approve, reject. */
@RunWith(RobolectricTestRunner.class)
public class RepairReviewInfoActivityTest {
    /**
     * Screen under test, rebuilt for rp1 before each test; a test that needs another repair builds
     * its own with open(id).
     */
    private RepairReviewInfoActivity a;

    @Before
    public void open() {
        // The account and college are set before the screen is created, so its first load runs
        // with them.
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        a = open("rp1");
    }

    private RepairReviewInfoActivity open(String id) {
        // setup() takes the screen through create, start and resume, and settle() follows so the
        // asserts see the loaded review rather than an empty form.
        RepairReviewInfoActivity r = Robolectric.buildActivity(RepairReviewInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RepairReviewInfoActivity.class).putExtra("id", id)).setup().get();
        StandIn.settle();
        return r;
    }

    private Map<String, Object> repair(String id) {
        // Reads the stored row back, so assertions check what the screen saved rather than what it
        // displays.
        return StandIn.api().data().find("repair", "id", id);
    }

    @Test
    public void showsTheReviewAndGoesToTheNext() {
        assertEquals("WX0001", a.tv_number.getText().toString());
        assertEquals("合计:100.0元", a.tv_price.getText().toString());
        assertEquals("应付:50.0元", a.tv_price2.getText().toString());
        assertEquals(1, a.listView_material.getAdapter().getCount());
        // right_text steps forward to the next review (WX0001 to WX0002) and titleTxt steps back,
        // as the following asserts show.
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
        // Approval stores reviewStatus 1; a rejection, in the next test, stores 2.
        assertEquals(1L, ((Number) repair("rp1").get("reviewStatus")).longValue());
        assertEquals("李老师", repair("rp1").get("reviewUserName"));
        // Only the first ten characters, the date part, are compared, so the check does not depend
        // on the time of day.
        assertEquals(com.brabeno.app.util.TimeUtils.getDateString(), ((String) repair("rp1").get("reviewCreateTime")).substring(0, 10));
    }

    @Test
    public void rejectsWithAReason() {
        RepairReviewInfoActivity b = open("rp2");
        b.tv_unpass.performClick();
        // The reason box is found by position, as the second child of the okButton's grandparent;
        // any change to that dialog layout breaks this lookup.
        EditText reason = (EditText) ((ViewGroup) b.okButton.getParent().getParent()).getChildAt(1);
        reason.setText("材料费过高");
        b.okButton.performClick();
        StandIn.settle();
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2L, ((Number) repair("rp2").get("reviewStatus")).longValue());
        assertEquals("材料费过高", repair("rp2").get("reviewReason"));
        assertEquals("材料费过高", b.tv_reason.getText().toString());
    }
}
