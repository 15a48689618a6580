/*
 * Covers the screen that edits the space types of one floor's rooms (building mp1, floor mf1). A
 * type is picked from a popup menu for the single right-hand room, and then either saved or kept
 * across pause and resume without saving. Each test signs in, starts the activity with the
 * premises row converted into a Premises, and settles so the room and type lists load. It then
 * measures and lays out the RecyclerView by hand so that row views exist.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.model.Premises;
import com.brabeno.app.util.AppConstants;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A floor's rooms and the space types, a type changed, the order saved. */
@RunWith(RobolectricTestRunner.class)
public class ManageFloorRoomEditActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
        // Set directly because only the user and token are filled by signIn; no login flow runs
        // here.
        AppConstants.indexCollegeId = "251";
    }

    private ManageFloorRoomEditActivity start() {
        // The premises row goes from map to JSON to Premises, so the screen gets the same bean a
        // reply would give it.
        Premises p = CampusApi.gson().fromJson(CampusApi.gson().toJson(StandIn.api().data().find("premises", "id", "mp1")), Premises.class);
        ManageFloorRoomEditActivity a = Robolectric.buildActivity(ManageFloorRoomEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageFloorRoomEditActivity.class)
                        .putExtra("premisesId", "mp1").putExtra("floorId", "mf1").putExtra("item", p)).setup().get();
        StandIn.settle();
        return a;
    }

    @Test
    public void changesASpaceTypeAndSaves() {
        ManageFloorRoomEditActivity a = start();
        RecyclerView right = (RecyclerView) a.findViewById(R.id.floor_right_listview);
        // Robolectric gives the RecyclerView no size. Unless it is measured and laid out, no rows
        // are bound and findViewByPosition returns null.
        right.measure(0, 0);
        right.layout(0, 0, 1000, 2000);
        assertEquals(1, right.getAdapter().getItemCount());
        TextView type = (TextView) right.getLayoutManager().findViewByPosition(0).findViewById(R.id.room_type);
        type.performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(StandIn.api().data().rows("spaceType").size(), menu.getAdapter().getCount()); // the space types
        // Item 1 is taken as the pick, and its key and value are kept for the checks after saving.
        PremiseTypeBean picked = (PremiseTypeBean) menu.getAdapter().getItem(1);
        menu.performItemClick(null, 1, 1);
        assertEquals(picked.getValue(), type.getText().toString());
        a.rightText.performClick();
        StandIn.settle();
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // mr3 is the room in the right-hand list. After saving, its server row carries both the
        // picked type's name and its numeric key.
        Map<String, Object> r3 = StandIn.api().data().find("room", "id", "mr3");
        assertEquals(picked.getValue(), r3.get("spaceTypeName"));
        assertEquals(picked.getKey(), ((Number) r3.get("spaceType")).intValue());
    }

    @Test
    public void aTypeChangedKeepsAfterPauseAndResume() {
        Premises p = CampusApi.gson().fromJson(CampusApi.gson().toJson(StandIn.api().data().find("premises", "id", "mp1")), Premises.class);
        // Keeps the ActivityController rather than the activity so the test can pause and resume
        // it later.
        org.robolectric.android.controller.ActivityController<ManageFloorRoomEditActivity> c = Robolectric.buildActivity(ManageFloorRoomEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ManageFloorRoomEditActivity.class)
                        .putExtra("premisesId", "mp1").putExtra("floorId", "mf1").putExtra("item", p)).setup();
        StandIn.settle();
        RecyclerView right = (RecyclerView) c.get().findViewById(R.id.floor_right_listview);
        right.measure(0, 0);
        right.layout(0, 0, 1000, 2000);
        TextView shown = (TextView) right.getLayoutManager().findViewByPosition(0).findViewById(R.id.room_type);
        String stored = shown.getText().toString();
        shown.performClick();
        ListView menu = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        int i = stored.equals(((PremiseTypeBean) menu.getAdapter().getItem(0)).getValue()) ? 1 : 0; // a type it has not
        PremiseTypeBean picked = (PremiseTypeBean) menu.getAdapter().getItem(i);
        menu.performItemClick(null, i, i);
        // The requests that resume causes are settled, and the list is laid out again before the
        // row at position 0 is read anew.
        c.pause().resume();
        StandIn.settle();
        right.measure(0, 0);
        right.layout(0, 0, 1000, 2000);
        TextView type = (TextView) right.getLayoutManager().findViewByPosition(0).findViewById(R.id.room_type);
        assertEquals(picked.getValue(), type.getText().toString()); // the unsaved pick, not the stored type
    }
}
