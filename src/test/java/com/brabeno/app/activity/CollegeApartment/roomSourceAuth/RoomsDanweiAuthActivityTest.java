/*
 * Robolectric tests drive RoomsDanweiAuthActivity's list of sub-units after setUp signs in through
 * StandIn. Most tests call open(), which starts the screen with type 1 and a parent RoomsAuth,
 * then waits for the RecyclerView to fill. They then click views in a row or the search popup and
 * read the Intent the activity started. The checks cover the row texts, the drill-down into a
 * sub-unit, the bed columns that open HasAuthRoomActivity or RoomsAuthSelectActivity, and the
 * room-number search that opens HouseManageSearchActivity.
 */
package com.brabeno.app.activity.CollegeApartment.roomSourceAuth;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.RoomsAuth;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RoomsDanweiAuthActivityTest {
    /**
     * Only open() sets these two fields, so a test that skips open() must not use them.
     */
    private RoomsDanweiAuthActivity a;
    private RecyclerView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    private void open() {
        // The parent unit's id "o0" is what opensAuthorisedOrToAuthoriseBySex later expects back
        // as the "parentOrgId" extra.
        Intent i = new Intent().putExtra("type", 1).putExtra("item", ApartmentKit.bean("{\"id\":\"o0\",\"name\":\"示例大学\"}", RoomsAuth.class));
        a = Robolectric.buildActivity(RoomsDanweiAuthActivity.class, i).setup().get();
        list = a.findViewById(R.id.rooms_auth_lv);
        // The rows arrive from an asynchronous load, so rows read before this wait would be
        // missing. The tests read row 0, but the wait needs at least two rows.
        StandIn.waitUntil(() -> list.getAdapter().getItemCount() >= 2);
    }

    private View unit(int i) {
        return StandIn.row(list, i);
    }

    @Test
    public void listsTheSubUnitsWithTheirBeds() {
        open();
        assertEquals("计算机学院", StandIn.text(unit(0), R.id.item_danwei_name));
        assertEquals("1/2", StandIn.text(unit(0), R.id.item_room_and_bed_man));
        assertEquals("缺1床", StandIn.text(unit(0), R.id.item_que_over_count_bed));
    }

    @Test
    public void noParentUnit_isReported() {
        // No "item" extra is given, so the screen has no parent unit id. The only check is the
        // ApartmentKit.toast call with the expected message.
        Robolectric.buildActivity(RoomsDanweiAuthActivity.class, new Intent().putExtra("type", 1)).setup();
        ApartmentKit.toast("id为空");
    }

    @Test
    public void drillsDownIntoAUnit() {
        open();
        // Clicking a unit's name opens the same activity one level down, with type 2 and the
        // clicked child (id "org1") as its "item".
        unit(0).findViewById(R.id.item_danwei_name).performClick();
        Intent next = StandIn.started(a);
        assertEquals(RoomsDanweiAuthActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals("org1", ((RoomsAuth) next.getSerializableExtra("item")).getId());
    }

    @Test
    public void opensAuthorisedOrToAuthoriseBySex() {
        open();
        // The two bed columns of one row lead to different screens. The first opens
        // HasAuthRoomActivity with sex 1. The second opens RoomsAuthSelectActivity with the
        // parent's id, and each click is followed by its own StandIn.started read.
        unit(0).findViewById(R.id.item_room_and_bed_man).performClick();
        Intent has = StandIn.started(a);
        assertEquals(HasAuthRoomActivity.class.getName(), has.getComponent().getClassName());
        assertEquals(1, has.getIntExtra("sex", -1));
        unit(0).findViewById(R.id.item_room_and_bed_woman).performClick();
        Intent select = StandIn.started(a);
        assertEquals(RoomsAuthSelectActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("o0", select.getStringExtra("parentOrgId"));
    }

    @Test
    public void searchesARoomNumber() {
        open();
        a.findViewById(R.id.right_search).performClick();
        // The popup is read from the activity's private field "popupWindow" by reflection, so
        // renaming that field breaks this test.
        PopupWindow pop = ReflectionHelpers.getField(a, "popupWindow");
        View search = pop.getContentView().findViewById(R.id.house_manage_search_pop_start_search);
        // Pressing search before a room number is typed must raise the empty-number message. Only
        // the second press, after "101" is entered, is expected to start the search screen.
        search.performClick();
        ApartmentKit.toast("房间号不能同时为空,请输入");
        ((EditText) pop.getContentView().findViewById(R.id.house_manage_search_pop_room_number)).setText("101");
        search.performClick();
        Intent next = StandIn.started(a);
        assertEquals(HouseManageSearchActivity.class.getName(), next.getComponent().getClassName());
        // The typed room number goes on unchanged as the "number" extra.
        assertEquals("101", next.getStringExtra("number"));
    }
}
