/*
 * Opens ProductCommentListActivity on the seeded business fb1 and checks its title, its two
 * comments, a merchant reply line and the photo viewer. It then narrows the list by date. Setting
 * the start-date text and calling onRefresh must reload the list down to one row, so the filter is
 * read from the view at refresh time.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.Rows;
import com.brabeno.app.model.Business;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.brabeno.app.StandIn.bean;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProductCommentListActivityTest extends CommentListsTestBase {
    @Test
    public void businessComments_withReplies_andDateFilter() {
        StandIn.signIn("13800000001");
        // The Business is built from the seeded business row fb1 and passed as the business extra;
        // the title asserted below must come from it.
        Business b = bean("business", "fb1", Business.class);
        ProductCommentListActivity a = Robolectric.buildActivity(ProductCommentListActivity.class, new Intent().putExtra("business", b)).setup().get();
        assertEquals("校园餐厅", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
        ListView l = waitRows(a, R.id.listview1, 2);
        assertEquals("服务周到", Rows.texts(l, R.id.comment_tv).get(0));
        // A reply line starts with the merchant prefix and the reply date, and only that start is
        // checked because more text follows it.
        assertTrue(Rows.texts(l, R.id.commenter_tv).get(0).startsWith("商家于2026-12-03"));
        tapPhoto(a, l, R.id.img_grid, "http://media.campus.example:8088/media/dc1.jpg");
        ((TextView) a.findViewById(R.id.tv_start_time2)).setText("2026-11-01");
        // The start-date text was set just before this refresh, so the reload runs with the new
        // filter; only one of the two comments passes it.
        a.onRefresh();
        waitRows(a, R.id.listview1, 1);
    }
}
