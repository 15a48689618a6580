/*
 * Drives the floor screen through public static helpers. open starts the given activity class with
 * the building and floor extras and checks both room columns. listMode, saveOrder and
 * batchAndOverview each take the opened activity and exercise one feature. Each test applies one
 * helper to open's result, so the same steps can run against another floor activity class. The
 * last test builds its own intent with two floor rates, to check that adding a room targets the
 * floor picked in a popup.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.model.Premises;
import com.brabeno.stub.CampusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Floor f1 of building p1 (rooms 101, 103 left, 102 right); the same steps serve HouseManageNewFloorActivity. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageFloorActivityTest {

    /**
     * Signs in, builds the extras and starts the activity, returning it once the left column shows
     * two rooms plus its footer and the right column one room plus its footer.
     */
    public static <T extends Activity> T open(Class<T> c) {
        ApartmentUser.signIn("13800000002");
        Map<?, ?> p = StandIn.api().data().find("premises", "id", "p1");
        // The stored p1 map is passed through gson into the Premises model the screen reads; the
        // floor bean's roomCount of 3 covers rooms 101, 102 and 103.
        Intent i = new Intent().putExtra("premisesId", "p1").putExtra("name", "1号楼")
                .putExtra("premises", CampusApi.gson().fromJson(CampusApi.gson().toJson(p), Premises.class))
                .putExtra("FloorRatesBean", CampusApi.gson().fromJson("{\"id\":\"f1\",\"floorNum\":\"1\",\"roomCount\":3}",
                        HouseManagePremiseDetialBean.FloorRatesBean.class))
                .putStringArrayListExtra("floorIdLists", new ArrayList<>(Arrays.asList("f1", "f2")));
        T a = Robolectric.buildActivity(c, i).setup().get();
        RecyclerView left = (RecyclerView) a.findViewById(R.id.floor_left_listview);
        // The rooms load after setup, so the test waits rather than reading the adapter at once.
        StandIn.waitUntil(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 3); // 101, 103 and the add-room footer
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.floor_right_listview)).getAdapter().getItemCount()); // 102 and its footer
        return a;
    }

    public static void listMode(Activity a) {
        // Switching to list mode relabels the same button to offer the way back to the layout
        // view.
        StandIn.click(a.findViewById(R.id.manage_floor_switch));
        assertEquals("切换图层>>", ((TextView) a.findViewById(R.id.manage_floor_switch)).getText().toString());
        ListView list = (ListView) a.findViewById(R.id.floor_data_listview);
        // A ListView adapter's count includes header and footer views, so they are subtracted to
        // leave one row per room.
        StandIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3);
    }

    public static void saveOrder(Activity a) {
        StandIn.click(a.findViewById(R.id.right_text2));
        // Saving is asynchronous, so the success toast marks when the stored sort values can be
        // read.
        StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", String.valueOf(StandIn.api().data().find("room", "id", "r102").get("sort"))); // order 1.. : 101, 103 left, then 102
    }

    public static void batchAndOverview(Activity a) {
        // The first tap enters batch mode and relabels the button; the second, with nothing
        // selected, is refused with a toast.
        StandIn.click(a.findViewById(R.id.manage_floor_set_all));
        assertEquals("下一步", ((TextView) a.findViewById(R.id.manage_floor_set_all)).getText().toString());
        StandIn.click(a.findViewById(R.id.manage_floor_set_all));
        assertEquals("请选择编辑项", ShadowToast.getTextOfLatestToast());
        StandIn.click(a.findViewById(R.id.shuidian_yilan));
        // Reads the intent the overview button started, which must carry the building id.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageFloorWaterElcYiLanActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("p1", i.getStringExtra("premisesId"));
    }

    /**
     * open's own assertions on both columns are the whole check.
     */
    @Test
    public void showsTheFloorLayout_APA7() {
        open(HouseManageFloorActivity.class);
    }

    @Test
    public void switchesToTheList_APA8() {
        listMode(open(HouseManageFloorActivity.class));
    }

    @Test
    public void savesTheRoomOrder_APA9() {
        saveOrder(open(HouseManageFloorActivity.class));
    }

    @Test
    public void batchSettingsAndOverviews_APA10_APA11() {
        batchAndOverview(open(HouseManageFloorActivity.class));
    }

    @Test
    public void roomTap_opensTheRoomDetail() {
        HouseManageFloorActivity a = open(HouseManageFloorActivity.class);
        // Row 0 of the left column is room 101, so its detail must open with roomId r101.
        StandIn.row((RecyclerView) a.findViewById(R.id.floor_left_listview), 0).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageRoomDetialActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("r101", i.getStringExtra("roomId"));
    }

    @Test
    public void addRoom_goesToTheFloorPickedInThePopup() {
        ApartmentUser.signIn("13800000002");
        ArrayList<HouseManagePremiseDetialBean.FloorRatesBean> rates = new ArrayList<>();
        for (String f : new String[]{"f1", "f2"}) {
            // f.substring(1) turns f1 and f2 into floor numbers 1 and 2; f1 gets 3 rooms and f2
            // gets 1.
            rates.add(CampusApi.gson().fromJson("{\"id\":\"" + f + "\",\"floorNum\":\"" + f.substring(1) + "\",\"roomCount\":" + (f.equals("f1") ? 3 : 1) + "}",
                    HouseManagePremiseDetialBean.FloorRatesBean.class));
        }
        // floorRates gives the popup its floor list, while FloorRatesBean still starts the screen
        // on f1.
        HouseManageFloorActivity a = Robolectric.buildActivity(HouseManageFloorActivity.class, new Intent().putExtra("premisesId", "p1")
                .putExtra("FloorRatesBean", rates.get(0)).putExtra("floorRates", rates)
                .putStringArrayListExtra("floorIdLists", new ArrayList<>(Arrays.asList("f1", "f2")))).setup().get();
        StandIn.settle();
        StandIn.click(a.findViewById(R.id.right_text));
        // Item 1 of the popup list is f2, the second rate added.
        ApartmentKit.tap((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView), 1);
        StandIn.settle();
        assertEquals("1", StandIn.text(a, R.id.manage_floor_room_count)); // the picked floor's counts, not 1楼's
        RecyclerView left = (RecyclerView) a.findViewById(R.id.floor_left_listview);
        // The last left item is the add-room footer, so its click must start room creation with
        // f2's id.
        StandIn.row(left, left.getAdapter().getItemCount() - 1).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseManageRoomAddActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("f2", i.getStringExtra("floorId"));
    }
}
