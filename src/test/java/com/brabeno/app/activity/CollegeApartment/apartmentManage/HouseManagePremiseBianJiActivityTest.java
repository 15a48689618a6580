/*
 * Tests the building edit form against the stored premises table, which setUp snapshots and
 * tearDown restores so saved edits do not leak into other tests. open wraps a building's stored
 * premisesExtend in the detail bean the form reads, adds a list item, starts the form and types a
 * fee. save presses the save button, expects the success toast and waits for the form to close.
 * The tests cover a changed building type, a fee-only save that keeps type and bed count, a picked
 * location written back, and a refused decimal fee.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HouseManagePremiseBianJiActivityTest {
    private Runnable restore;

    @Before
    public void setUp() {
        ApartmentUser.signIn("13800000002");
        // Taken after signing in and before any save, so restore returns the table to this state.
        restore = ApartmentKit.snapshot("premises");
    }

    @After
    public void tearDown() {
        restore.run();
    }

    private static Map<?, ?> ext() {
        return ext("p1");
    }

    private static Map<?, ?> ext(String premisesId) {
        // Reads the stored row afresh on each call, so checks made after a save see the written
        // values.
        return (Map<?, ?>) StandIn.db().find("premises", "id", premisesId).get("premisesExtend");
    }

    /** Opens 1号楼's form with the stored details, sets the fee. */
    private static HouseManagePremiseBianJiActivity open(String fee) {
        return open("p1", fee);
    }

    private static HouseManagePremiseBianJiActivity open(String premisesId, String fee) {
        // Embedding the stored extend as JSON makes the form start from the building's current
        // details.
        HouseManagePremiseDetialBean bean = ApartmentKit.bean("{\"premisesExtend\":" + CampusApi.gson().toJson(ext(premisesId)) + "}", HouseManagePremiseDetialBean.class);
        Intent i = new Intent().putExtra("houseManagePremiseDetialBean", bean)
                .putExtra("item", ApartmentKit.bean("{\"name\":\"1号楼\"}", HouseManageChildBean.class));
        HouseManagePremiseBianJiActivity a = Robolectric.buildActivity(HouseManagePremiseBianJiActivity.class, i).setup().get();
        ((EditText) a.findViewById(R.id.house_manage_bianji_room_fee)).setText(fee);
        return a;
    }

    private static void save(HouseManagePremiseBianJiActivity a) {
        StandIn.click(a.findViewById(R.id.right_text));
        ApartmentKit.toast("更新成功");
        // Saving is asynchronous and the form finishes after success, so the store is read only
        // once the form is closing.
        StandIn.waitUntil(a::isFinishing);
    }

    @Test
    public void savesTheBuilding_APA15() {
        HouseManagePremiseBianJiActivity a = open("1500");
        assertEquals("A01", StandIn.text(a, R.id.house_manage_bianji_res_no));
        // two picks of the building type (the shown one is not offered): the second one is saved
        for (int pick : new int[]{0, 1}) {
            StandIn.click(a.findViewById(R.id.house_manage_bianji_room_type));
            org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(pick);
        }
        // After the second pick the label reads 办公楼, which is stored as type 3.
        assertEquals("办公楼", StandIn.text(a, R.id.house_manage_bianji_room_type));
        save(a);
        assertEquals("1500", Store.str(ext().get("feeScale")));
        assertEquals("3", Store.str(ext().get("type")));
    }

    @Test
    public void savingOnlyTheFee_keepsTypeAndBeds() {
        // Captured before the save, to compare with what the save leaves.
        String type = Store.str(ext().get("type")), beds = Store.str(ext().get("oneRoomBedCount"));
        save(open("1300"));
        assertEquals("1300", Store.str(ext().get("feeScale")));
        assertEquals(type, Store.str(ext().get("type")));
        assertEquals(beds, Store.str(ext().get("oneRoomBedCount")));
    }

    @Test
    public void savesAnotherBuildingWithThePickedPlace() {
        HouseManagePremiseBianJiActivity a = open("pd1", "1100");
        assertEquals("D08", StandIn.text(a, R.id.house_manage_bianji_res_no));
        StandIn.click(a.findViewById(R.id.house_manage_bianji_location));
        // Delivers a RESULT_OK result with an address and coordinates, as the location screen
        // opened by the tap would return it.
        com.brabeno.app.MiscKit.answer(a, android.app.Activity.RESULT_OK, new Intent().putExtra("address", "校园南路10号")
                .putExtra("latitude", 39.985).putExtra("longitude", 116.305));
        save(a);
        assertEquals("1100", Store.str(ext("pd1").get("feeScale")));
        // A delta of 0 demands the exact coordinates, unrounded.
        assertEquals(39.985, ((Number) ext("pd1").get("latitude")).doubleValue(), 0);
        assertEquals(116.305, ((Number) ext("pd1").get("longitude")).doubleValue(), 0);
        // The position and address also go onto the premises row itself, not only into
        // premisesExtend.
        assertEquals(39.985, ((Number) StandIn.db().find("premises", "id", "pd1").get("latitude")).doubleValue(), 0);
        assertEquals("校园南路10号", StandIn.db().find("premises", "id", "pd1").get("address"));
    }

    @Test
    public void decimalFee_isRefusedNotSaved() {
        String fee = Store.str(ext().get("feeScale"));
        HouseManagePremiseBianJiActivity a = open("12.5");
        // save is not used here, since neither a success toast nor a finish is expected.
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("请输入正确的整数", StandIn.toast());
        // Lets any pending request run before checking that the stored fee is unchanged.
        StandIn.settle();
        assertEquals(fee, Store.str(ext().get("feeScale")));
    }
}
