/*
 * Drives the move-out screens against seed building "apc-p1". It picks the building in
 * RetreatRoomActivity and chooses floor or single move-out, ticks a bed on RetreatRoomFloor and
 * completes HandleBatchRetreatRoom, and checks that RetreatRoomPremises lists every housed
 * resident. Residents are added with RetreatRoomTest.resident, which inserts a student and a bed
 * in room apc-r201. forget deletes the rows for the three ids used here after each test. The
 * helpers open an activity and let its loads settle, read the text1 column of the lv_pick list,
 * and tap list rows or dialog items by their visible text.
 */
package com.brabeno.app.activity.CollegeApartment.retreatRoom;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.model.Premises;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.brabeno.app.StandIn.db;
import static com.brabeno.app.activity.CollegeApartment.ListColumns.column;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 退宿办理: the buildings, a building's floors and residents, and the batch move-out of the ticked beds. */
@RunWith(RobolectricTestRunner.class)
public class RetreatRoomActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    /** The residents the tests add (RetreatRoomTest.resident) leave again. */
    @After
    public void forget() {
        // Only the ids these tests create are removed, and each bed id follows the "bed-" + id
        // pattern that resident uses.
        for (String id : new String[]{"3201", "3202", "3203"}) {
            db().remove("student", id);
            db().remove("bed", "bed-" + id);
        }
    }

    private static <T extends Activity> T open(Class<T> c, Intent i) {
        // setClass points the intent at c, so callers can pass a bare Intent that carries only
        // extras.
        T a = Robolectric.buildActivity(c, i.setClass(org.robolectric.RuntimeEnvironment.getApplication(), c)).setup().get();
        // settle lets the activity's pending loads finish before callers read its lists.
        StandIn.settle();
        return a;
    }

    private static List<String> rows(Activity a) {
        return column((ListView) a.findViewById(R.id.lv_pick), android.R.id.text1);
    }

    private static void tap(Activity a, String label) {
        // The row is found by its label rather than its position, so the test does not depend on
        // the order of the buildings.
        ApartmentKit.tap((ListView) a.findViewById(R.id.lv_pick), rows(a).indexOf(label));
    }

    /** Picks the item of the latest list dialog that has this text. */
    private static void choose(String item) {
        // The latest alert dialog is the one opened by the tap just before, and its item is
        // located by text.
        ShadowAlertDialog d = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        d.clickOnItem(Arrays.asList(d.getItems()).indexOf(item));
        StandIn.settle();
    }

    @Test
    public void opensABuildingsFloorsOrOneResident() {
        RetreatRoomTest.resident("3202", "钱五");
        RetreatRoomActivity a = open(RetreatRoomActivity.class, new Intent());
        tap(a, "1号公寓");
        choose("按楼层退宿");
        // Choosing floor move-out must start RetreatRoomPremisesFloorList with the building id,
        // the list item and the Premises bean all describing the same building.
        Intent floors = shadowOf(a).getNextStartedActivity();
        assertEquals(RetreatRoomPremisesFloorList.class.getName(), floors.getComponent().getClassName());
        assertEquals("apc-p1", floors.getStringExtra("premisesId"));
        assertEquals("1号公寓", ((HouseManageChildBean) floors.getSerializableExtra("item")).getName());
        assertEquals("apc-p1", ((Premises) floors.getSerializableExtra("premises")).getId());
        // The same building is tapped again to open a fresh dialog for the single-resident path.
        // That path shows a second list dialog of residents.
        tap(a, "1号公寓");
        choose("单人退宿");
        // The label joins the room number of apc-r201, the bed number 7 that resident gives every
        // added student, and the name after two spaces.
        choose("201房间 7号床  钱五");
        Intent one = shadowOf(a).getNextStartedActivity();
        assertEquals(HandRetreatRoom.class.getName(), one.getComponent().getClassName());
        assertEquals("3202", one.getStringExtra("studentId"));
    }

    @Test
    public void aFloorMovesOutItsTickedBeds() {
        RetreatRoomTest.resident("3201", "钱四");
        Premises p = StandIn.bean("premises", "apc-p1", Premises.class);
        RetreatRoomPremisesFloorList list = open(RetreatRoomPremisesFloorList.class, new Intent().putExtra("premisesId", "apc-p1").putExtra("premises", p));
        // The second floor row is clicked, and the following assertions expect it to hold room
        // 201.
        StandIn.click(com.brabeno.app.activity.CollegeApartment.ListColumns.rows((ListView) list.findViewById(R.id.premise_house_detial_lv), R.id.floor_num).get(1));
        // The floor screen is built from the very intent the floor list started, so it receives
        // exactly the extras the list passed.
        RetreatRoomFloor floor = open(RetreatRoomFloor.class, shadowOf(list).getNextStartedActivity());
        assertTrue(rows(floor).contains("201房间 7号床  钱四"));
        // Every row has to be in room 201, which shows that the screen lists only the chosen
        // floor's beds.
        for (String row : rows(floor)) assertTrue(row.startsWith("201房间"));
        ((ListView) floor.findViewById(R.id.lv_pick)).setItemChecked(rows(floor).indexOf("201房间 7号床  钱四"), true);
        // Submitting the ticked beds starts the batch screen for a result, with type 1 and the
        // ticked BedList items under selectList.
        StandIn.click(floor, R.id.right_text);
        ShadowActivity.IntentForResult batch = shadowOf(floor).getNextStartedActivityForResult();
        assertEquals(1, batch.intent.getIntExtra("type", 0));
        assertEquals("3201", ((List<BedList>) batch.intent.getSerializableExtra("selectList")).get(0).getBedStudent().getStudentId());
        HandleBatchRetreatRoom b = open(HandleBatchRetreatRoom.class, batch.intent);
        // keyReturned is false, so the not-returned radio is set and the confirm dialog is the one
        // about the key not being returned.
        RetreatRoomTest.fill(b, false, "楼层退宿");
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "未归还钥匙", "未归还钥匙退宿");
        StandIn.settle();
        StandIn.clickButton(ShadowDialog.getLatestDialog(), "退宿成功！", "确定");
        // Robolectric does not route results between separately built activities, so the batch
        // screen's result code is handed to the floor screen by hand. The floor screen must then
        // finish.
        shadowOf(floor).receiveResult(batch.intent, shadowOf(b).getResultCode(), null);
        assertTrue(floor.isFinishing());
        // The bed row stays in the Store, but its studentId is cleared by the move-out.
        assertNull(db().find("bed", "id", "bed-3201").get("studentId"));
        // String.valueOf compares the stored studentId as text, whatever type the Store kept it
        // as.
        assertEquals("3201", String.valueOf(db().find("apcRetreat", "remark", "楼层退宿").get("studentId")));
    }

    @Test
    public void theBuildingListsEveryResident() {
        RetreatRoomTest.resident("3203", "钱六");
        RetreatRoomPremises a = open(RetreatRoomPremises.class, new Intent().putExtra("premisesId", "apc-p1").putExtra("name", "1号公寓"));
        // The expected count is derived from the Store. It counts every bed with a student whose
        // room belongs to apc-p1, so it follows the seed data plus any residents added.
        int housed = 0;
        for (Map<String, Object> bed : db().rows("bed")) {
            Map<String, Object> room = db().find("room", "id", bed.get("roomId"));
            if (bed.get("studentId") != null && "apc-p1".equals(room.get("premisesId"))) housed++;
        }
        assertEquals(housed, rows(a).size());
        assertTrue(rows(a).contains("201房间 7号床  钱六"));
        // With nothing ticked, submitting is expected to raise the "请选择人员" toast instead of
        // opening a form.
        StandIn.click(a, R.id.right_text);
        ApartmentKit.toast("请选择人员");
    }
}
