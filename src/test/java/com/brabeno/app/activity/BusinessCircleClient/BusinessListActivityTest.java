/*
 * Tests the business list for college 251. One test filters by the delivery service tag, sees the
 * filter kept for the next opening, and opens a row's detail. Another checks a business without
 * comments, which shows its address and a zero score. The filter screen is built from the intent
 * the list started for a result, and its result is handed back with receiveResult.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.Flow;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusinessListActivityTest {
    @Test
    public void filter_narrowsTheList_andARowOpensTheBusiness() {
        StandIn.signIn("13800000001");
        BusinessListActivity a = Robolectric.buildActivity(BusinessListActivity.class).setup().get();
        ListView list = (ListView) a.findViewById(R.id.lv_pick);
        // The list is ready once it holds every business of college 251.
        StandIn.waitUntil(() -> StandIn.count(list) == StandIn.db().where("business", "collegeId", "251").size());
        // 筛选: only businesses that deliver (送餐)
        a.findViewById(R.id.right_text).performClick();
        Intent f = shadowOf(a).getNextStartedActivityForResult().intent;
        SurroundingFilterActivity s = Robolectric.buildActivity(SurroundingFilterActivity.class, f).setup().get();
        ((ViewGroup) s.findViewById(R.id.fuwu_tagview)).getChildAt(2).performClick();
        // The tag clicked above is child 2 of fuwu_tagview; search then sets the filter's result.
        s.findViewById(R.id.search_btn).performClick();
        shadowOf(a).receiveResult(f, shadowOf(s).getResultCode(), shadowOf(s).getResultIntent());
        // Only one business matches the delivery filter.
        StandIn.waitUntil(() -> StandIn.count(list) == 1);
        assertEquals("校园餐厅  学校东门", ((TextView) StandIn.row(list, 0)).getText().toString());
        // the filter is kept for the next time
        a.findViewById(R.id.right_text).performClick();
        // The chosen tag index is sent back to the filter as the string extra fuwu when it opens
        // again.
        assertEquals("2", shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("fuwu"));
        // Position 0 of the filtered list opens fb1, with its id and name as extras.
        list.performItemClick(null, 0, 0);
        Intent d = shadowOf(a).getNextStartedActivity();
        assertEquals(BusinessDetailActivity.class.getName(), d.getComponent().getClassName());
        assertEquals("fb1", d.getStringExtra("busId"));
        assertEquals("校园餐厅", d.getStringExtra("name"));
    }

    @Test
    public void aMerchantWithoutComments_showsItsAddress_andScore0() {
        StandIn.signIn("13800000001");
        BusinessListActivity a = Robolectric.buildActivity(BusinessListActivity.class).setup().get();
        StandIn.settle();
        // Each row joins the name and address with two spaces, one row per line.
        assertTrue(Flow.rows(a, R.id.lv_pick).contains("东区超市  学校东区食堂一楼\n"));
        Flow.tap(a, "东区超市");
        BusinessDetailActivity d = Flow.follow(a, BusinessDetailActivity.class);
        // With no comments, the score shows 0.0 and the comparison 0%.
        assertEquals("学校东区食堂一楼\n电话：13900000000\n评分：0.0  高于0%同类商家", StandIn.text(d, R.id.content_tv));
    }
}
