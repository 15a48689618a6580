/*
 * Checks the student's own room screen. The room data arrives after setup, so the first test waits
 * for the room number before it reads the name, address and bed grid, then checks which screens
 * taps open and with which extras. The second test gives a roommate's row a userId so that tapping
 * the roommate's icon leads to the profile screen. It clears that userId in a finally block so
 * later tests see the row as before.
 */
package com.brabeno.app.activity.CollegeApartment.myRoom;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.UserInfoActivity;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.StudentDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyRoomActivityTest {

    @Test
    public void showsMyRoomAndOpensDetails() {
        ApartmentUser.signIn("13800000001");
        MyRoomActivity a = Robolectric.buildActivity(MyRoomActivity.class).setup().get();
        TextView num = (TextView) a.findViewById(R.id.room_num);
        // The room number is the signal that loading is done; the assertions after it read views
        // without waiting again.
        StandIn.waitUntil(() -> "101".equals(num.getText().toString()));
        assertEquals("张三", ((TextView) a.findViewById(R.id.room_user_name)).getText().toString());
        // the room of 张三's bed (apc-b1): 1号公寓 101, four beds
        assertEquals("东区1号公寓", ((TextView) a.findViewById(R.id.room_user_address)).getText().toString());
        assertEquals(4, ((android.widget.GridView) a.findViewById(R.id.grid_view_user)).getAdapter().getCount());
        StandIn.click(a.findViewById(R.id.room_user_name));
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(StudentDetialActivity.class.getName(), i.getComponent().getClassName());
        // Tapping the name opens the student detail screen keyed by studentId, not by user id.
        assertEquals("1001", i.getStringExtra("studentId"));
        StandIn.click(a.findViewById(R.id.room_use_query));
        i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageNengHaoDetial.class.getName(), i.getComponent().getClassName());
        // The room goes across whole as a Serializable extra, and its water meter number is read
        // back from it.
        assertEquals("W101", ((Room) i.getSerializableExtra("roomsBean")).getWater());
    }

    @Test
    public void opensARoommatesProfile() {
        // The row is changed in place and its new userId is later expected in the Intent, so this
        // is the row the screen reads.
        Map<String, Object> roommate = StandIn.db().find("student", "id", "2001");
        roommate.put("userId", "1002");
        try {
            ApartmentUser.signIn("13800000001");
            MyRoomActivity a = Robolectric.buildActivity(MyRoomActivity.class).setup().get();
            GridView grid = (GridView) a.findViewById(R.id.grid_view_user);
            // Waits for the adapter itself, which may still be null just after setup, and for all
            // four beds.
            StandIn.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4);
            // Position 1 is the roommate's cell; the click goes to the icon inside a freshly built
            // row view.
            StandIn.click(grid.getAdapter().getView(1, null, grid).findViewById(R.id.user_icon));
            Intent i = shadowOf(a).getNextStartedActivity();
            assertEquals("1002", i.getStringExtra("userId"));
            // The captured Intent is passed on unchanged to build the profile screen the way the
            // app would open it.
            UserInfoActivity u = Robolectric.buildActivity(UserInfoActivity.class, i).setup().get();
            StandIn.settle();
            assertEquals("昵称：李老师", ((TextView) u.findViewById(R.id.user_nick_name)).getText().toString());
            assertEquals("学校：示例大学", ((TextView) u.findViewById(R.id.user_college)).getText().toString());
        } finally {
            // Sets userId back to an empty string even when an assertion above fails.
            roommate.put("userId", "");
        }
    }
}
