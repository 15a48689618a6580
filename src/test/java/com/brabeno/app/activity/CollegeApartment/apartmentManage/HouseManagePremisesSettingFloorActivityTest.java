/*
 * Robolectric test of the floor-choosing screen that the building screen's batch menu opens, which
 * also checks where that screen sends its choice. open() builds the same extras the menu passes: a
 * type, "p1", a detail bean with two floors (f1, f2) and the building item. The test shows that
 * type 2 leads to SetFloorResActivity and closes once result code 1102 comes back, while type 1
 * leads to SetFloorTujiActivity.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import com.brabeno.app.StandIn;
import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseManagePremisesSettingFloorActivityTest {

    /** Opened as the building screen's batch menu does, with the floors it loaded. */
    private HouseManagePremisesSettingFloorActivity open(int type) {
        // Every call signs in again, so the second screen opened in the test runs under the same
        // account as the first.
        ApartmentUser.signIn("13800000002");
        // The floor rows shown on the screen come from this bean's floorRates, in this order, so
        // row 0 is f1 and row 1 is f2.
        HouseManagePremiseDetialBean bean = ApartmentKit.bean("{\"floorRates\":[{\"id\":\"f1\",\"floorNum\":\"1\"},{\"id\":\"f2\",\"floorNum\":\"2\"}]}",
                HouseManagePremiseDetialBean.class);
        Intent i = new Intent().putExtra("type", type).putExtra("premisesId", "p1").putExtra("houseManagePremiseDetialBean", bean)
                .putExtra("item", ApartmentKit.bean("{\"name\":\"1号楼\"}", HouseManageChildBean.class));
        return Robolectric.buildActivity(HouseManagePremisesSettingFloorActivity.class, i).setup().get();
    }

    @Test
    public void choosesFloorsAndContinues_APA22() {
        HouseManagePremisesSettingFloorActivity a = open(2);
        // With no floor ticked, the continue button only shows the 请选择楼层 toast.
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("请选择楼层", ShadowToast.getTextOfLatestToast());
        ListView floors = (ListView) a.findViewById(R.id.premise_house_detial_lv);
        // Ticking row 1 puts "f2" alone into the floorIds list of the launched screen.
        StandIn.row(floors, 1).findViewById(R.id.checkbox).performClick();
        StandIn.click(a.findViewById(R.id.right_text));
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SetFloorResActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(Collections.singletonList("f2"), next.intent.getStringArrayListExtra("floorIds"));
        // Feeding result code 1102 back for the launch just made must make this screen finish.
        shadowOf(a).receiveResult(next.intent, 1102, null);
        assertTrue(a.isFinishing());

        // With type 1, ticking floor row 0 opens the picture-setting screen instead.
        HouseManagePremisesSettingFloorActivity album = open(1);
        StandIn.row((ListView) album.findViewById(R.id.premise_house_detial_lv), 0).findViewById(R.id.checkbox).performClick();
        StandIn.click(album.findViewById(R.id.right_text));
        assertEquals(SetFloorTujiActivity.class.getName(), shadowOf(album).getNextStartedActivity().getComponent().getClassName());
    }
}
