/*
 * Drives the slab-building screen for premises fp2, which shows units and floors in two
 * RecyclerViews. setUp waits until both units and at least one floor are loaded. Tests check that
 * choosing a unit reloads the floor list. They also check that batch menu entry 1 leads through
 * the multi-setting screen to the gallery with the ticked room, and that the address row opens the
 * boundary screen listing its marked points.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.PublicTujiActivity;
import com.brabeno.app.activity.SetSignBoundActivity;
import com.brabeno.app.util.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HouseModelManagePremisesSlabActivityTest {
    private HouseModelManagePremisesSlabActivity a;
    private RecyclerView units;
    private RecyclerView floors;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        a = Robolectric.buildActivity(HouseModelManagePremisesSlabActivity.class,
                new Intent().putExtra("premises", HouseModelManagePremisesPointActivityTest.premises("fp2"))).setup().get();
        units = (RecyclerView) a.findViewById(R.id.unit_list_view);
        floors = (RecyclerView) a.findViewById(R.id.floor_list_view);
        StandIn.waitUntil(() -> units.getAdapter().getItemCount() == 2 && floors.getAdapter().getItemCount() > 0);
    }

    /** Row `i` of a RecyclerView, made and bound by its adapter. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder row(RecyclerView rv, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
        // Creating and binding a holder through the adapter gives a row for any index, whatever
        // the list has laid out. Each call makes a new view.
        RecyclerView.ViewHolder h = ad.onCreateViewHolder(rv, ad.getItemViewType(i));
        ad.onBindViewHolder(h, i);
        return h;
    }

    @Test
    public void unitsAndTheirFloors() {
        // Before any unit is tapped, the floor list holds one row: floor 1F and its room 1-101.
        assertEquals(1, floors.getAdapter().getItemCount());
        assertEquals("1F 1-101", ((TextView) row(floors, 0).itemView).getText().toString());
        // Tapping the second unit loads its floors. Idling the main looper runs the posted update
        // before the count is read, which is then 2.
        row(units, 1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(2, floors.getAdapter().getItemCount());
    }

    @Test
    public void batchSettings_openTheMultiSetting() {
        a.findViewById(R.id.right_text).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) pop.getContentView()).performItemClick(null, 1, 1);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseModelPremisesSlabMultiSettingActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("settingType", 0));
        assertNotNull(i.getSerializableExtra("PremisesHasUnitDetail"));
        // 房间图集设置: the building's rooms, the ticked ones go to the gallery setting
        HouseModelPremisesSlabMultiSettingActivity m = Robolectric.buildActivity(HouseModelPremisesSlabMultiSettingActivity.class, i).setup().get();
        ListView rooms = (ListView) m.findViewById(R.id.lv_pick);
        assertEquals(2, StandIn.count(rooms));
        // Only row 1 is ticked before the title button, so roomIds holds just fr6.
        rooms.performItemClick(null, 1, 1);
        m.findViewById(R.id.right_text).performClick();
        Intent t = shadowOf(m).getNextStartedActivity();
        assertEquals(PublicTujiActivity.class.getName(), t.getComponent().getClassName());
        assertEquals(Collections.singletonList("fr6"), t.getStringArrayListExtra("roomIds"));
    }

    @Test
    public void addressTap_listsTheMarkedBoundary() {
        a.findViewById(R.id.premise_address_location_layout).performClick();
        SetSignBoundActivity s = MiscKit.run(shadowOf(a).getNextStartedActivity());
        ListView points = (ListView) s.findViewById(R.id.lv_pick);
        // The boundary of fp2 has three marked points, each shown as 经度/纬度 text.
        assertEquals(3, StandIn.count(points));
        assertEquals("经度:116.309 纬度:39.981", points.getAdapter().getItem(0));
    }
}
