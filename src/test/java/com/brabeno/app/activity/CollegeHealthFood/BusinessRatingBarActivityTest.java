/*
 * Checks the star-rating screen's two lists. listview1 holds a score per star count and is saved
 * with save1. listview2 holds a lower and an upper limit per star count and is saved with save2.
 * setUp waits until each list shows five rows. Tests edit a row's EditText and then read the
 * stored starRate or starRateSection row back by its starCount.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.brabeno.app.StandIn.db;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BusinessRatingBarActivityTest {
    private BusinessRatingBarActivity a;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        a = Robolectric.buildActivity(BusinessRatingBarActivity.class).setup().get();
        // Both lists load asynchronously, so tests start only once each list has its five rows.
        StandIn.waitUntil(() -> list(R.id.listview1).getChildCount() == 5 && list(R.id.listview2).getChildCount() == 5);
    }

    private ListView list(int id) {
        return (ListView) a.findViewById(id);
    }

    private EditText field(int list, int row, int id) {
        return (EditText) list(list).getChildAt(row).findViewById(id);
    }

    private void save(int id) {
        // The toast is cleared first, so the wait below passes only on this save's success toast
        // and not on one left by an earlier action.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        StandIn.waitUntil(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void starScores_showAndSave() {
        assertEquals("20", field(R.id.listview1, 0, R.id.score_et).getText().toString());
        field(R.id.listview1, 1, R.id.score_et).setText("45");
        save(R.id.save1);
        // Row 1 of the list is the two-star entry, so its edited score is found under starCount 2.
        assertEquals("45", Store.str(db().find("starRate", "starCount", 2).get("score")));
    }

    @Test
    public void scoreOver100_isRefused() {
        field(R.id.listview1, 1, R.id.score_et).setText("150");
        // The value is refused as it is typed, with no save, so the toast is already there.
        assertEquals("数值必须在0-100之间", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sections_showAndSave() {
        // The seeded lower limit of the first section is shown as 0.0.
        assertEquals("0.0", field(R.id.listview2, 0, R.id.score_low_et).getText().toString());
        field(R.id.listview2, 0, R.id.score_hign_et).setText("25");
        save(R.id.save2);
        assertEquals("25", Store.str(db().find("starRateSection", "starCount", 1).get("upperLimit")));
    }

    @Test
    public void lowerLimitOfOnlyADot_countsAsZero() {
        // snapshot returns a Runnable that puts starRateSection back. It runs in finally, so later
        // tests see the seeded sections even when an assertion fails.
        Runnable restore = com.brabeno.app.activity.CollegeApartment.ApartmentKit.snapshot("starRateSection");
        try {
            field(R.id.listview2, 1, R.id.score_low_et).setText(".");
            save(R.id.save2);
            // A lower limit of only "." is saved as 0 instead of being refused.
            assertEquals("0", Store.str(db().find("starRateSection", "starCount", 2).get("lowerLimit")));
        } finally {
            restore.run();
        }
    }
}
