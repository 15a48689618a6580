/*
 * Tests the building screen HouseThingPremisesFloorActivity for pd1, launched with a
 * HouseManageChildBean that carries only the name 8号楼, plus the noPro TAG. setUp waits until the
 * floor list holds its two rows and then calls ApartmentKit.pause. Each test then reads the
 * building totals, or clicks a floor row, the right text or the location row, and checks the
 * started intent. floorRatesCountTheGraduates gives student sd1 a goTime and reloads through
 * onResume. It expects floor 1's FloorRatesBean to count one graduate, and removes goTime in
 * finally.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HousePickerSchoolCoordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HouseThingPremisesFloorActivityTest {
    private HouseThingPremisesFloorActivity a;
    private ListView floors;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        Intent i = new Intent().putExtra("premisesId", "pd1").putExtra("TAG", "noPro")
                .putExtra("item", ApartmentKit.bean("{\"name\":\"8号楼\"}", HouseManageChildBean.class));
        a = Robolectric.buildActivity(HouseThingPremisesFloorActivity.class, i).setup().get();
        floors = a.findViewById(R.id.premise_house_detial_lv);
        StandIn.waitUntil(() -> floors.getAdapter().getCount() == 2);
        ApartmentKit.pause();
    }

    @Test
    public void showsTheBuilding() {
        // The bed totals come from the loaded building, since the item extra carries only a name.
        assertEquals("5", StandIn.text(a, R.id.premise_all_bed_num));
        assertEquals("4", StandIn.text(a, R.id.premise_empty_bed_num));
        // With no coordinate for pd1, the placeholder 未设置 is expected.
        assertEquals("未设置", StandIn.text(a, R.id.premise_coordinate));
    }

    @Test
    public void opensAFloor() {
        // Row 1 is the second floor. The started intent must keep the TAG and carry a premises
        // extra.
        StandIn.row(floors, 1).performClick();
        Intent next = StandIn.started(a);
        assertEquals(HouseThingFloorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("noPro", next.getStringExtra("TAG"));
        assertNotNull(next.getSerializableExtra("premises"));
    }

    @Test
    public void floorRatesCountTheGraduates() {
        java.util.Map<String, Object> g = StandIn.db().find("student", "id", "sd1");
        // The goTime is put on the map that find returned and taken off again in finally. The
        // onResume reload below is what makes the activity see it.
        g.put("goTime", "2020-07-01");
        try {
            a.onResume(); // reloads the building
            StandIn.settle();
            ApartmentKit.pause();
            StandIn.row(floors, 0).performClick();
            assertEquals(1, ((com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean.FloorRatesBean)
                    StandIn.started(a).getSerializableExtra("FloorRatesBean")).getGraduate());
        } finally {
            g.remove("goTime");
        }
    }

    @Test
    public void opensTheStatistics() {
        a.findViewById(R.id.right_text).performClick();
        assertEquals(HouseThingTongJiActivity.class.getName(), StandIn.started(a).getComponent().getClassName());
    }

    @Test
    public void opensTheCoordinatePicker() {
        a.findViewById(R.id.premise_address_location_layout).performClick();
        Intent next = StandIn.started(a);
        assertEquals(HousePickerSchoolCoordActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing type extra fails this check instead of
        // passing.
        assertEquals(1, next.getIntExtra("type", 0));
    }
}
