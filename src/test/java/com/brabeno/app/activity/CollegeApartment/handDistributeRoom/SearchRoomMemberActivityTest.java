/*
 * Tests the student search that fills a bed. A search by name returns the picked student on the
 * bed bean, with result code 1002 and the bed position. A search with no match gives the not-found
 * message. The bed bean and position come in the intent and go back with the same bed id and
 * position.
 */
package com.brabeno.app.activity.CollegeApartment.handDistributeRoom;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchRoomMemberActivityTest {

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    @Test
    public void returnsTheChosenStudentOnTheBed() {
        // The intent carries the bed, its position and a sex value, and the name search is
        // expected to return exactly one row.
        Intent i = new Intent().putExtra("position", 1).putExtra("sex", 0)
                .putExtra("bedListBean", ApartmentKit.bean("{\"id\":\"bd101-2\",\"bedNum\":\"2\"}", BedList.class));
        SearchRoomMemberActivity a = Robolectric.buildActivity(SearchRoomMemberActivity.class, i).setup().get();
        ListView list = a.findViewById(R.id.search_member_list);
        ((EditText) a.findViewById(R.id.search_member_edit)).setText("赵");
        a.findViewById(R.id.search_member_btn).performClick();
        StandIn.waitUntil(() -> list.getAdapter().getCount() == 1);
        ApartmentKit.tap(list, 0);
        ShadowActivity s = shadowOf(a);
        // 1002 is the code the room screens' tests pass to receiveResult.
        assertEquals(1002, s.getResultCode());
        BedList bed = (BedList) s.getResultIntent().getSerializableExtra("bedListBean");
        assertEquals("bd101-2", bed.getId());
        assertEquals("sd2", bed.getBedStudent().getOrganStudentBean().getId());
        // The default of -1 makes the check fail if the position extra is missing.
        assertEquals(1, s.getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void noMatch_saysSo() {
        // Only a sex value is passed here, with no bed bean or position.
        SearchRoomMemberActivity a = Robolectric.buildActivity(SearchRoomMemberActivity.class, new Intent().putExtra("sex", 1)).setup().get();
        StandIn.settle();
        ((EditText) a.findViewById(R.id.search_member_edit)).setText("无此人");
        a.findViewById(R.id.search_member_btn).performClick();
        ApartmentKit.toast("没有找到符合条件的学生");
    }
}
