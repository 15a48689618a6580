/*
 * Shares two helpers with the other overview test. open starts an overview activity for building
 * p1 on floor f1 and waits for loading. openFloor taps a row, checks that the started floor screen
 * receives the same building id, floor id list and name, and returns the floor it was given. The
 * test here expects the floor overview to list two floors and row 1 to open f2.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean.FloorRatesBean;
import com.brabeno.app.activity.CollegeApartment.view.HouseManageNewFloorActivity;
import com.brabeno.app.model.Premises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HouseManageFloorYiLanActivityTest {

    /** Starts an overview with the six extras the floor screens pass (building p1, floor f1). */
    static <T extends Activity> T open(Class<T> c) {
        ApartmentUser.signIn("13800000002");
        // The cast picks putExtra's String overload for the null TAG value, which a bare null
        // would leave ambiguous.
        Intent i = new Intent().putExtra("premisesId", "p1").putExtra("name", "1号楼").putExtra("TAG", (String) null)
                .putExtra("floorIdLists", new ArrayList<>(Arrays.asList("f1", "f2")))
                .putExtra("premises", ApartmentKit.bean("{\"id\":\"p1\",\"floorPosition\":\"南\"}", Premises.class))
                .putExtra("FloorRatesBean", ApartmentKit.bean("{\"id\":\"f1\",\"floorNum\":\"1\"}", FloorRatesBean.class));
        T a = Robolectric.buildActivity(c, i).setup().get();
        // Lets the overview's requests finish so callers can read the adapter directly.
        StandIn.settle();
        return a;
    }

    /** Taps row i and returns the floor the floor screen is opened with. */
    static FloorRatesBean openFloor(Activity a, int i) {
        ApartmentKit.tap((ListView) a.findViewById(R.id.lv_pick), i);
        Intent next = StandIn.started(a);
        assertEquals(HouseManageNewFloorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("premisesId"));
        assertEquals(Arrays.asList("f1", "f2"), next.getStringArrayListExtra("floorIdLists"));
        assertEquals("1号楼", next.getStringExtra("name"));
        // Returned so each caller can assert which floor its row maps to.
        return (FloorRatesBean) next.getSerializableExtra("FloorRatesBean");
    }

    @Test
    public void showsEachFloorsRoomsAndOpensOne() {
        HouseManageFloorYiLanActivity a = open(HouseManageFloorYiLanActivity.class);
        ListView lv = a.findViewById(R.id.lv_pick);
        assertEquals(2, lv.getAdapter().getCount());
        String second = String.valueOf(lv.getAdapter().getItem(1));
        // Row 1 is floor 2, whose text ends with its room 201.
        assertTrue(second, second.startsWith("2楼") && second.endsWith("201"));
        assertEquals("f2", openFloor(a, 1).getId());
    }
}
