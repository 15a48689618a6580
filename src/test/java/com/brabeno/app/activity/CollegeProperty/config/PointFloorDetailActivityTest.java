/*
 * Drives the floor-detail screen for floor ff1 of building fp1. It gets the extras the building
 * screen sends, plus a FloorRatesBean parsed from JSON. The floor's rooms show in the left
 * RecyclerView, and tests read them by binding rows through its adapter. Tests cover the room
 * list, the list with no room-use types stored, setting a house type on ticked rooms through a
 * dialog, and sending ticked rooms to the gallery screen. Both editing flows keep the same order:
 * press the mode button, tick a room, then press the title button.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.PublicTujiActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointFloorDetailActivityTest {
    private PointFloorDetailActivity a;
    private RecyclerView left;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        AppConstants.indexCollegeId = "251";
        HouseManagePremiseDetialBean.FloorRatesBean floor = JSONBuilder.getBuilder().jsonToObject(
                "{\"id\":\"ff1\",\"floorNum\":\"1\",\"roomCount\":2,\"staffRoomCount\":1,\"personCount\":1}", HouseManagePremiseDetialBean.FloorRatesBean.class);
        Intent in = new Intent().putExtra("premisesId", "fp1").putExtra("premises", HouseModelManagePremisesPointActivityTest.premises("fp1"))
                .putExtra("name", "教工1号楼").putExtra("FloorRatesBean", floor);
        a = Robolectric.buildActivity(PointFloorDetailActivity.class, in).setup().get();
        left = (RecyclerView) a.findViewById(R.id.floor_left_listview);
        StandIn.waitUntil(() -> left.getAdapter() != null && left.getAdapter().getItemCount() == 1);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder room(int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> ad = (RecyclerView.Adapter<RecyclerView.ViewHolder>) left.getAdapter();
        // Passes view type 0 for every index, so every row is made as that type.
        RecyclerView.ViewHolder h = ad.onCreateViewHolder(left, 0);
        ad.onBindViewHolder(h, i);
        return h;
    }

    /** Taps a ButterKnife-bound view (its debounce lets the next tap through once the looper ran). */
    private void tap(int id) {
        ShadowLooper.idleMainLooper();
        a.findViewById(id).performClick();
    }

    private void tickFirstRoom() {
        ((CheckBox) room(0).itemView.findViewById(R.id.room_cb)).setChecked(true);
    }

    @Test
    public void showsTheFloorsRooms() {
        // Room 101 is on the left, and the right list holds one item.
        assertEquals("101", ((TextView) room(0).itemView.findViewById(R.id.room_num)).getText().toString());
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.floor_right_listview)).getAdapter().getItemCount());
    }

    @Test
    public void noRoomUses_stillShowsTheFloorsRooms() {
        // Deletes every roomType row by key, keeping the list so it can be loaded again. A new
        // screen is then built, so its loading runs with the table empty.
        List<Map<String, Object>> uses = StandIn.db().rows("roomType");
        for (Map<String, Object> m : uses) StandIn.db().removeWhere("roomType", "key", m.get("key"));
        try {
            PointFloorDetailActivity b = Robolectric.buildActivity(PointFloorDetailActivity.class, a.getIntent()).setup().get();
            RecyclerView rooms = (RecyclerView) b.findViewById(R.id.floor_left_listview);
            StandIn.waitUntil(() -> rooms.getAdapter().getItemCount() == 1);
        } finally {
            // Loads the removed rows back into the store as JSON.
            StandIn.db().load(CampusApi.gson().toJson(Store.row("roomType", uses)));
        }
    }

    @Test
    public void setsTheHouseTypeOfTickedRooms() {
        // In house-type mode, the title button with nothing ticked only shows the toast 请选择编辑项.
        tap(R.id.manage_house_model_set_all);
        tap(R.id.right_text);
        assertEquals("请选择编辑项", ShadowToast.getTextOfLatestToast());
        tickFirstRoom();
        tap(R.id.right_text);
        // Waits until the newest dialog is the one with an ok_button.
        StandIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ok_button) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.ok_button).performClick();
        // Pressing ok with no house type chosen is refused with 户型不能为空, and the dialog stays in
        // use for the choice below.
        assertEquals("户型不能为空", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.item_house_model).performClick();
        // Item 1 of the type list is ht2. The room then stores ht2, and its row later shows the
        // name 两室一厅.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        d.findViewById(R.id.ok_button).performClick();
        StandIn.waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ht2", StandIn.api().data().find("room", "id", "fr1").get("roomPropertyId"));
        StandIn.waitUntil(() -> "两室一厅".equals(((TextView) room(0).itemView.findViewById(R.id.room_type)).getText().toString()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void galleryOfTickedRooms() {
        // Gallery mode uses the second title button, right_text2, and sends roomIds [fr1].
        tap(R.id.manage_floor_set_all_tuji);
        tickFirstRoom();
        tap(R.id.right_text2);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PublicTujiActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("fr1", ((List<String>) i.getSerializableExtra("roomIds")).get(0));
    }
}
