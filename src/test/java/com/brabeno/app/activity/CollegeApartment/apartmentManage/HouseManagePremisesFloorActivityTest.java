/*
 * Robolectric tests of the screen that lists one building's floors. Before each test, open() signs
 * in, starts the activity for building "p1", and waits until the floor list holds two rows. The
 * tests then check the header fields, the batch-settings menu and the launch of the location
 * picker. menu() opens the popup behind right_text and clicks a row by position, so the tests
 * depend on the order of that menu's rows.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.model.Premises;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseManagePremisesFloorActivityTest {
    /**
     * Rebuilt by open() before every test, together with floors, so no test sees another test's
     * screen.
     */
    private HouseManagePremisesFloorActivity a;
    private ListView floors;

    @Before
    public void open() {
        // Every test in this class runs under this same signed-in account.
        ApartmentUser.signIn("13800000002");
        // The screen loads its floors by the premisesId extra; the "item" bean is built from JSON
        // that only carries a building name.
        Intent i = new Intent().putExtra("premisesId", "p1").putExtra("item", ApartmentKit.bean("{\"name\":\"1号楼\"}", HouseManageChildBean.class));
        a = Robolectric.buildActivity(HouseManagePremisesFloorActivity.class, i).setup().get();
        floors = (ListView) a.findViewById(R.id.premise_house_detial_lv);
        // The floors arrive after setup() returns, so without this wait any row lookup could run
        // against an adapter with no rows.
        StandIn.waitUntil(() -> floors.getAdapter().getCount() == 2);
    }

    /** Picks a row of the batch menu (a PopListMenu under 批量设置). */
    private void menu(int row) {
        ApartmentKit.pause();
        StandIn.click(a.findViewById(R.id.right_text));
        // Robolectric records the most recent popup window, and its content view is the menu's
        // ListView, so the click just before this must be the one that opened it.
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // getView builds a row view so performItemClick has a view to report; the position and the
        // id are both set to the row index.
        menu.performItemClick(menu.getAdapter().getView(row, null, menu), row, row);
    }

    @Test
    public void showsTheBuilding_APA19() {
        // These values come from the data held for p1: number A01, 4 rooms, no coordinate set, and
        // the second floor row reads floor number 2.
        assertEquals("A01", StandIn.text(a, R.id.premise_num));
        assertEquals("4间", StandIn.text(a, R.id.premise_all_room_count));
        assertEquals("未设置", StandIn.text(a, R.id.premise_coordinate));
        assertEquals("2", StandIn.text(StandIn.row(floors, 1), R.id.floor_num));
    }

    @Test
    public void batchSettings_APA20() {
        // Row 2 starts the floor-setting screen with type 2, and row 0 switches this screen into
        // choosing mode, after which right_text reads 下一步.
        menu(2);
        Intent assets = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManagePremisesSettingFloorActivity.class.getName(), assets.getComponent().getClassName());
        assertEquals(2, assets.getIntExtra("type", 0));
        menu(0);
        assertEquals("下一步", StandIn.text(a, R.id.right_text));
        ApartmentKit.pause();
        StandIn.click(a.findViewById(R.id.right_text));
        // Pressing 下一步 with nothing checked only shows a toast; a started activity is checked only
        // after a floor is ticked.
        assertEquals("请选择楼层", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, StandIn.row(floors, 0).findViewById(R.id.checkbox).getVisibility());
        ApartmentKit.pause();
        // Ticking row 1 leads to exactly one floor id, "f2", being sent to
        // OpenSetRoomMessageActivity.
        StandIn.row(floors, 1).findViewById(R.id.checkbox).performClick();
        ApartmentKit.pause();
        StandIn.click(a.findViewById(R.id.right_text));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenSetRoomMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList("f2"), next.getStringArrayListExtra("floorIds"));
    }

    @Test
    public void setsTheLocation_APA21() {
        ApartmentKit.pause();
        StandIn.click(a.findViewById(R.id.premise_address_location_layout));
        // The picker is started for a result, so the request code 1101 and the extras (type 1 and
        // the Premises whose number is A01) are read from the record of that launch.
        org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        Intent i = r.intent;
        assertEquals(1101, r.requestCode);
        assertEquals(HousePickerSchoolCoordActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("type", 0));
        assertEquals("A01", ((Premises) i.getSerializableExtra("premises")).getNum());
    }
}
