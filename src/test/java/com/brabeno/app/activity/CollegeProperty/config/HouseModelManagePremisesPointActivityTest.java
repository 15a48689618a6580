/*
 * Drives the point-building detail screen under Robolectric for building fp1. Tests check the
 * header and floor list, opening a floor, the 批量设置 popup menu, ticking floors, a reload after the
 * floors are gone, and the address picker round trip. Each test starts from setUp, which signs in,
 * sets the college id and waits until the floor list shows two rows, so later reads need no
 * polling. Tests that change stored rows put them back in a finally block, so the change does not
 * reach other tests. Taps go after StandIn.forgetTaps so the screen's double-tap guard does not
 * drop them.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HousePickerSchoolCoordActivity;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.SetFloorTujiActivity;
import com.brabeno.app.activity.CollegeHealthFood.Rows;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseModelManagePremisesPointActivityTest {
    private HouseModelManagePremisesPointActivity a;
    private ListView floors;

    /**
     * Builds the Premises extra that the screens take. It finds the premises row with this id,
     * serialises it with CampusApi's Gson and parses it back through JSONBuilder, so the row's
     * fields map onto Premises by their JSON names. The slab and floor-detail tests use it too.
     */
    static Premises premises(String id) {
        return JSONBuilder.getBuilder().jsonToObject(CampusApi.gson().toJson(StandIn.api().data().find("premises", "id", id)), Premises.class);
    }

    @Before
    public void setUp() {
        // Sign-in and the college id are set before the activity is built, because setup() creates
        // it and starts its loading.
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        a = Robolectric.buildActivity(HouseModelManagePremisesPointActivity.class, new Intent().putExtra("premises", premises("fp1"))).setup().get();
        floors = (ListView) a.findViewById(R.id.premise_house_detial_lv);
        // Loading finishes later than setup(), so this polls until the adapter exists and holds
        // both floors of fp1. An assertion made earlier would see an empty list.
        StandIn.waitUntil(() -> floors.getAdapter() != null && StandIn.count(floors) == 2);
    }

    /**
     * Takes the next activity the screen started and fails unless it targets class c, then returns
     * the intent so its extras can be checked. Each call uses up one started intent.
     */
    private Intent started(Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    /** Taps the title's right button, past the screen's double-tap guard. */
    private void tapRight() {
        StandIn.forgetTaps();
        a.findViewById(R.id.right_text).performClick();
    }

    /** Opens 批量设置 and picks the menu entry at `position`. */
    private void batch(int position) {
        tapRight();
        // The menu is the latest popup shown in the application. Positions follow its order: 0
        // leads to house types and 1 to the gallery.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) pop.getContentView();
        menu.performItemClick(null, position, position);
    }

    @Test
    public void showsBuildingAndFloors() {
        // Row 0 is floor 1F of building J1: 1 room with 0 empty gives a 100% rate.
        assertEquals("J1", ((TextView) a.findViewById(R.id.premise_num)).getText().toString());
        assertEquals("1F", Rows.texts(floors, R.id.floor_num).get(0));
        assertEquals("1", Rows.texts(floors, R.id.floor_room_num).get(0)); // its staff room, full
        assertEquals("0", Rows.texts(floors, R.id.floor_room_empty_num).get(0));
        assertEquals("100%", Rows.texts(floors, R.id.floor_room_person_rate).get(0));
    }

    @Test
    public void floorTap_opensTheFloor() {
        StandIn.forgetTaps();
        StandIn.row(floors, 0).performClick();
        // The floor row sends both the building id fp1 and the floor's bean, whose id is ff1.
        Intent i = started(PointFloorDetailActivity.class);
        assertEquals("fp1", i.getStringExtra("premisesId"));
        assertEquals("ff1", ((HouseManagePremiseDetialBean.FloorRatesBean) i.getSerializableExtra("FloorRatesBean")).getId());
    }

    @Test
    public void batchHouseType_setsTheStaffRoomsHouseType() {
        // Entry 0 opens the staff-room house-type screen for fp1. The test then builds that screen
        // from the very intent it was started with.
        batch(0);
        Intent i = started(StaffFloorRoomsSetHouseModelActivity.class);
        assertEquals("fp1", i.getStringExtra("premisesId"));
        StaffFloorRoomsSetHouseModelActivity s = Robolectric.buildActivity(StaffFloorRoomsSetHouseModelActivity.class, i).setup().get();
        ListView rooms = (ListView) s.findViewById(R.id.lv_pick);
        StandIn.waitUntil(() -> StandIn.count(rooms) == 1);
        // Room rows start with the room number followed by two spaces.
        assertTrue(((TextView) StandIn.row(rooms, 0)).getText().toString().startsWith("101  "));
        // Pressing the title button with no room picked only shows the toast 请选择编辑项.
        s.findViewById(R.id.right_text).performClick();
        assertEquals("请选择编辑项", ShadowToast.getTextOfLatestToast());
        rooms.performItemClick(null, 0, 0);
        // Keeps the current dialog so the wait below can tell when a new one has been shown.
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        s.findViewById(R.id.right_text).performClick();
        StandIn.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        // Choosing the first house type saves it and closes the screen, after which the stored
        // room fr1 carries ht1.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        StandIn.waitUntil(s::isFinishing);
        assertEquals("ht1", StandIn.db().find("room", "id", "fr1").get("roomPropertyId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void batchGallery_needsAFloor_thenOpensTheGallery() {
        // Entry 1 puts the screen into floor-choosing mode and relabels the title button 下一步.
        batch(1);
        assertEquals("下一步", ((TextView) a.findViewById(R.id.right_text)).getText().toString());
        tapRight();
        // With no floor ticked, 下一步 only shows a toast.
        assertEquals("请选择楼层", ShadowToast.getTextOfLatestToast());
        // Clears the tap record between the title tap and the checkbox click, so the guard does
        // not drop the click.
        StandIn.forgetTaps();
        CheckBox cb = Rows.at(floors, R.id.checkbox, 0);
        cb.performClick();
        tapRight();
        Intent i = started(SetFloorTujiActivity.class);
        // floorIds carries the ids of the ticked floors, so ticking row 0 gives [ff1].
        assertEquals("ff1", ((List<String>) i.getSerializableExtra("floorIds")).get(0));
    }

    @Test
    public void aQuickSecondTick_leavesTheFloorShownAsChosen() {
        batch(1);
        // The tap record is cleared only before the first tick, so the second tick still falls
        // under the guard.
        StandIn.forgetTaps();
        CheckBox cb = Rows.at(floors, R.id.checkbox, 0);
        cb.performClick();
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        cb.performClick(); // within the double-tap guard: ignored, 1F stays chosen
        assertTrue(cb.isChecked());
    }

    @Test
    public void refreshWithNoFloorsLeft_showsNone() {
        // A second instance is built from the same intent so the test can drive its lifecycle
        // through the controller.
        ActivityController<HouseModelManagePremisesPointActivity> c =
                Robolectric.buildActivity(HouseModelManagePremisesPointActivity.class, a.getIntent()).setup();
        ListView list = (ListView) c.get().findViewById(R.id.premise_house_detial_lv);
        StandIn.waitUntil(() -> StandIn.count(list) == 2);
        // Moves every floor of fp1 to another premises id, leaving fp1 with none. The maps are the
        // stored rows, so putting into them changes the data the screen loads.
        List<Map<String, Object>> rows = StandIn.db().where("floor", "premisesId", "fp1");
        for (Map<String, Object> f : rows) f.put("premisesId", "fp1-gone");
        try {
            c.pause().resume(); // back on the screen: the building, now without floors, is loaded again
            StandIn.waitUntil(() -> StandIn.count(list) == 0);
        } finally {
            // Puts back the premises id on the same maps, so fp1 again has two floors.
            for (Map<String, Object> f : rows) f.put("premisesId", "fp1");
        }
    }

    @Test
    public void anAddressSavedInThePicker_showsOnReturn() {
        ActivityController<HouseModelManagePremisesPointActivity> c =
                Robolectric.buildActivity(HouseModelManagePremisesPointActivity.class, a.getIntent()).setup();
        HouseModelManagePremisesPointActivity p = c.get();
        StandIn.waitUntil(() -> StandIn.count((ListView) p.findViewById(R.id.premise_house_detial_lv)) == 2);
        StandIn.forgetTaps();
        p.findViewById(R.id.premise_address_location_layout).performClick();
        // The picker is built from the intent the screen started for a result.
        HousePickerSchoolCoordActivity picker = Robolectric.buildActivity(HousePickerSchoolCoordActivity.class,
                shadowOf(p).getNextStartedActivityForResult().intent).setup().get();
        // Snapshot of the premises table taken before saving. Running it in finally restores the
        // building's old address.
        Runnable restore = ApartmentKit.snapshot("premises");
        try {
            ((EditText) picker.findViewById(R.id.coord_address)).setText("校园北区8号");
            StandIn.click(picker.findViewById(R.id.coord_sure));
            StandIn.waitUntil(picker::isFinishing);
            // No result is fed back from the picker. The new address appears only because resuming
            // loads the building again.
            c.pause().resume(); // back on the building: the detail is loaded again
            StandIn.waitUntil(() -> "校园北区8号".equals(StandIn.text(p, R.id.premise_address)));
        } finally {
            restore.run();
        }
    }

    @Test
    public void addressTap_opensThePicker() {
        StandIn.forgetTaps();
        a.findViewById(R.id.premise_address_location_layout).performClick();
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(HousePickerSchoolCoordActivity.class.getName(), i.getComponent().getClassName());
        // The picker is started for a result with type 2. The default of 0 means a missing extra
        // fails the check.
        assertEquals(2, i.getIntExtra("type", 0));
    }
}
