/*
 * Tests the building detail screen for p1, which @Before opens fresh for each test and waits on
 * until the building number A01 appears. The tests check the floor list, adding a floor through
 * its room-count field, and opening a floor and the editor. They also check that a new floor row
 * deleted before saving is not created. The room-count field is private and is reached by
 * reflection.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseManagePremiseDetialActivityTest {
    private HouseManagePremiseDetialActivity a;

    @Before
    public void open() {
        ApartmentUser.signIn("13800000002");
        HouseManageChildBean item = CampusApi.gson().fromJson("{\"name\":\"1号楼\"}", HouseManageChildBean.class);
        a = Robolectric.buildActivity(HouseManagePremiseDetialActivity.class,
                new Intent().putExtra("premisesId", "p1").putExtra("item", item)).setup().get();
        TextView num = (TextView) a.findViewById(R.id.house_manage_detial_bianhao);
        StandIn.waitUntil(() -> num.getText().toString().contains("A01"));
    }

    @Test
    public void showsTheBuilding_APA16() {
        // The adapter count minus header and footer views leaves the two stored floors.
        assertEquals(2, ((ListView) a.findViewById(R.id.house_manage_detial_lv)).getAdapter().getCount() - footers());
    }

    @Test
    public void addsAFloor_APA17() throws Exception {
        StandIn.click(a.findViewById(R.id.house_manage_detial_add_premise));
        StandIn.click(a.findViewById(R.id.house_manage_detial_add_premise_save));
        // Saving before a room count is typed is refused with a toast.
        assertEquals("房间数不能为空", ShadowToast.getTextOfLatestToast());
        // item_fangjian_count holds the new floor's room-count EditText; renaming that field
        // breaks the test.
        java.lang.reflect.Field f = HouseManagePremiseDetialActivity.class.getDeclaredField("item_fangjian_count");
        f.setAccessible(true);
        ((EditText) f.get(a)).setText("5");
        StandIn.click(a.findViewById(R.id.house_manage_detial_add_premise_save));
        StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new floor is found by floorNum 3, the number after the two existing floors.
        Map<String, Object> floor = StandIn.api().data().find("floor", "floorNum", "3");
        assertEquals("5", String.valueOf(floor.get("roomCount")));
        // Removed afterwards so later tests see only the two seeded floors.
        StandIn.api().data().remove("floor", String.valueOf(floor.get("id")));
    }

    @Test
    public void opensFloorAndEditor_APA18() {
        ListView lv = (ListView) a.findViewById(R.id.house_manage_detial_lv);
        // Position getHeaderViewsCount() is the first floor row, f1, past any headers.
        lv.performItemClick(null, lv.getHeaderViewsCount(), 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageFloorActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("f1", ((HouseManagePremiseDetialBean.FloorRatesBean) i.getSerializableExtra("FloorRatesBean")).getId());
        StandIn.click(a.findViewById(R.id.house_manage_detial_bianji));
        // getNextStartedActivity returns the next recorded intent, since the first one was already
        // read above.
        assertEquals(HouseManagePremiseBianJiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeletedNewFloor_isNotCreated() throws Exception {
        StandIn.click(a.findViewById(R.id.house_manage_detial_add_premise));
        java.lang.reflect.Field f = HouseManagePremiseDetialActivity.class.getDeclaredField("item_fangjian_count");
        f.setAccessible(true);
        ((EditText) f.get(a)).setText("5");
        ListView lv = (ListView) a.findViewById(R.id.house_manage_detial_lv);
        // Builds the view of the last adapter position, the new floor row, and presses its delete
        // button.
        StandIn.click(lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv).findViewById(R.id.item_delete));
        StandIn.click(a.findViewById(R.id.house_manage_detial_add_premise_save));
        StandIn.settle();
        assertEquals("房间数不能为空", ShadowToast.getTextOfLatestToast());
        // With the row deleted, the save finds no room count and no floor 3 is stored.
        assertEquals(null, StandIn.api().data().find("floor", "floorNum", "3"));
    }

    /**
     * Header and footer views are counted so tests can subtract them from the adapter count.
     */
    private int footers() {
        ListView lv = (ListView) a.findViewById(R.id.house_manage_detial_lv);
        return lv.getHeaderViewsCount() + lv.getFooterViewsCount();
    }
}
