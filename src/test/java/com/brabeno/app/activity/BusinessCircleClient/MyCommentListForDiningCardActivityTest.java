/*
 * Drives the signed-in user's own dining-comment path from start to finish. The user's comment
 * list is opened and its first row is tapped, and the intent that tap starts is then replayed into
 * MyCommentListForDiningCardActivity. The detail screen must show exactly one row whose text
 * fields and photo grid match the seeded comment. One pass therefore checks both the extras the
 * opener writes and what the detail screen loads from them.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.Rows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCommentListForDiningCardActivityTest extends CommentListsTestBase {
    @Test
    public void showsMyComment_andItsPhoto() {
        StandIn.signIn("13800000001");
        // 我的食堂评价 lists my comments; mine (oc1) opens with its hall's name
        MyDiningCommentListActivity opener = Robolectric.buildActivity(MyDiningCommentListActivity.class).setup().get();
        ListView mine = (ListView) opener.findViewById(R.id.lv_pick);
        // The wait ends only once the list holds one row for each comment the seeded data has for
        // user 1001, so the tap below never lands on a half-filled list.
        StandIn.waitUntil(() -> StandIn.count(mine) == StandIn.db().where("onecardComment", "userId", "1001").size());
        mine.performItemClick(null, 0, 0);
        Intent in = shadowOf(opener).getNextStartedActivity();
        assertEquals("oc1", in.getStringExtra("commentId"));
        assertEquals("第一食堂", in.getStringExtra("busName"));
        // Building with the captured intent hands the detail screen the same commentId and busName
        // extras checked above, so any mismatch between opener and detail shows up here.
        MyCommentListForDiningCardActivity a = Robolectric.buildActivity(MyCommentListForDiningCardActivity.class, in).setup().get();
        ListView l = waitRows(a, R.id.listview1, 1);
        assertEquals("张三", Rows.texts(l, R.id.userName_tv).get(0));
        assertEquals("卡机号:01", Rows.texts(l, R.id.window_tv).get(0));
        assertEquals("味道不错", Rows.texts(l, R.id.comment_tv).get(0));
        assertEquals("番茄炒蛋", Rows.texts(l, R.id.product_name_tv).get(0));
        // The expected photo URL names the comment oc1, which ties the grid to the row tapped in
        // the opener.
        tapPhoto(a, l, R.id.img_grid, "http://media.campus.example:8088/media/oc1.jpg");
    }
}
