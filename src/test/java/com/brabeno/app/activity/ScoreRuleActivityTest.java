/*
 * Checks that the score rule screen, opened from the right-hand text of the score source list,
 * shows one line per rule from the scoreRedeemSet row of college 251. The test swaps that row for
 * known values and writes the seeded row back in finally, so other tests reading the same store
 * still see the original.
 */
package com.brabeno.app.activity;

import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScoreRuleActivityTest {

    /** 积分规则 (its button is hidden in 我的积分, the tap still opens it): the college's redemption rule, one line each. */
    @Test
    public void showsTheCollegesRedeemRule() {
        Store db = StandIn.db();
        Map<String, Object> seeded = db.find("scoreRedeemSet", "collegeId", "251");
        db.removeWhere("scoreRedeemSet", "collegeId", "251");
        // yuanScore 100 gives the first line, redeemAmount 50 the per-purchase cap and
        // maximumDayScore 300 the daily cap, in that order in the list.
        db.insert("scoreRedeemSet", Store.row("collegeId", "251", "type", 1, "redeemAmount", 50, "maximumDayScore", 300, "yuanScore", 100));
        try {
            ScoreRescoureListActivity list = MiscKit.open("13800000001", ScoreRescoureListActivity.class, null);
            list.findViewById(R.id.right_text).performClick();
            ScoreRuleActivity a = MiscKit.run(shadowOf(list).getNextStartedActivity());
            ListView rules = (ListView) a.findViewById(R.id.lv_pick);
            assertEquals(3, StandIn.count(rules));
            assertEquals("100积分抵扣1元", rules.getAdapter().getItem(0));
            assertEquals("每次消费最多可用50积分", rules.getAdapter().getItem(1));
            assertEquals("每人每天最多使用300积分", rules.getAdapter().getItem(2));
        } finally {
            db.removeWhere("scoreRedeemSet", "collegeId", "251");
            db.insert("scoreRedeemSet", seeded);
        }
    }
}
