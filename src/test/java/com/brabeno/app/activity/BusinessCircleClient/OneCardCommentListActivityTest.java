/*
 * Follows the dining-hall comment summary into one window's comment list. The summary row's label
 * is checked first, and tapping it starts OneCardCommentListActivity with the intent the opener
 * produced. The detail screen's title, average score and rows must agree with that label. After
 * both rows arrive, asking for more must report the last page.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OneCardCommentListActivityTest extends CommentListsTestBase {
    @Test
    public void summaryAndWindowComments() {
        StandIn.signIn("13800000001");
        // 食堂评价 lists the windows; the first (第一食堂) opens its comments
        OneCardCommentAmountListActivity opener = Robolectric.buildActivity(OneCardCommentAmountListActivity.class).setup().get();
        ListView windows = (ListView) opener.findViewById(R.id.lv_pick);
        // Only waits for any rows, since the exact text of the first row is asserted next.
        StandIn.waitUntil(() -> StandIn.count(windows) > 0);
        // The label joins the name, the average score and the comment count with two spaces; the
        // title, score_ave_tv and row count below must repeat those same values.
        assertEquals("第一食堂  3.5分  2条评价", ((TextView) StandIn.row(windows, 0)).getText().toString());
        windows.performItemClick(null, 0, 0);
        OneCardCommentListActivity a = Robolectric.buildActivity(OneCardCommentListActivity.class,
                shadowOf(opener).getNextStartedActivity()).setup().get();
        assertEquals("第一食堂", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals("3.5", ((TextView) a.findViewById(R.id.score_ave_tv)).getText().toString());
        // Two rows are expected, matching the comment count in the summary label.
        ListView l = waitRows(a, R.id.listview1, 2);
        assertEquals("味道不错", Rows.texts(l, R.id.comment_tv).get(0));
        // Reads the second row, so row order from the reply matters as well as content.
        assertEquals("环境 3星", Rows.texts(l, R.id.environment_tv).get(1));
        tapPhoto(a, l, R.id.img_grid, "http://media.campus.example:8088/media/oc1.jpg");
        // Calling onLoadMore by hand after both rows are shown asks for a next page; the toast
        // confirms the screen treats those two rows as the whole list.
        a.onLoadMore();
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
    }
}
