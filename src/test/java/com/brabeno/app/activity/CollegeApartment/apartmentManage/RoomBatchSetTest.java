/*
 * Robolectric tests of three batch screens, each opened by open() with a list of room or floor ids
 * under the given key and building "p1". They check that public pictures are copied from the
 * building to a room, that a fee is required and, once given, is stored on every listed room along
 * with the air flag, and that beds are set on an empty room but refused for a room with occupants.
 * Each test puts the changed data back in finally.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The batch settings the floor screens open: public pictures, air-conditioning and fee, beds. */
@RunWith(RobolectricTestRunner.class)
public class RoomBatchSetTest {

    /**
     * The ids go in as an ArrayList because an Intent extra has to be serializable, and a plain
     * Arrays.asList result may not be.
     */
    private static <T extends Activity> T open(Class<T> c, String key, String... ids) {
        ApartmentUser.signIn("13800000002");
        return Robolectric.buildActivity(c, new Intent().putExtra(key, new ArrayList<>(Arrays.asList(ids))).putExtra("premisesId", "p1")).setup().get();
    }

    @Test
    public void publicPicturesComeFromTheBuilding() {
        Runnable restore = ApartmentKit.snapshot("room");
        try {
            PublicTujiActivity a = open(PublicTujiActivity.class, "roomIds", "r101");
            StandIn.click(a, R.id.right_text);
            ApartmentKit.toast("设置成功");
            // The room's picture list must equal the building's list as stored.
            assertEquals(StandIn.db().find("premises", "id", "p1").get("publicImageList"), StandIn.db().find("room", "id", "r101").get("roomPublicImageList"));
            // For room mr1, the server's 400 error text is shown as the toast.
            StandIn.click(open(PublicTujiActivity.class, "roomIds", "mr1"), R.id.right_text); // 一号楼 has no public pictures
            ApartmentKit.toast("400 该楼宇暂无公共图片");
        } finally {
            restore.run();
        }
    }

    @Test
    public void setsAirConditioningAndFee() {
        Runnable restore = ApartmentKit.snapshot("room");
        try {
            OpenSetRoomKongTiaoActivity a = open(OpenSetRoomKongTiaoActivity.class, "roomIds", "r102", "r103");
            StandIn.click(a, R.id.right_text);
            // Saving without a fee is refused even before the air checkbox matters.
            ApartmentKit.toast("请输入住宿费");
            ((CheckBox) a.findViewById(R.id.batch_if_air)).setChecked(true);
            MiscKit.type(a, R.id.batch_value, "1500");
            StandIn.click(a, R.id.right_text);
            ApartmentKit.toast("设置成功");
            for (String id : new String[]{"r102", "r103"}) {
                Map<String, Object> room = StandIn.db().find("room", "id", id);
                assertEquals("1500", room.get("feeScale"));
                // The flag is compared via Store.str, so the test holds however the flag value is
                // typed in storage.
                assertEquals("1", Store.str(room.get("ifAir")));
            }
        } finally {
            restore.run();
        }
    }

    @Test
    public void setsTheBedsOfEmptyRoomsOnly() {
        // Copied before the test because the bed rows of r201 are replaced, and room snapshots do
        // not cover them.
        List<Map<String, Object>> old = new ArrayList<>(StandIn.db().where("bed", "roomId", "r201"));
        try {
            OpenSetRoomMessageActivity a = open(OpenSetRoomMessageActivity.class, "floorIds", "f2");
            MiscKit.type(a, R.id.batch_value, "3");
            StandIn.click(a, R.id.right_text);
            ApartmentKit.toast("设置成功");
            // Setting 3 on floor f2 leaves room r201 with exactly 3 beds.
            assertEquals(3, StandIn.db().where("bed", "roomId", "r201").size());
            OpenSetRoomMessageActivity b = open(OpenSetRoomMessageActivity.class, "roomIds", "r101");
            MiscKit.type(b, R.id.batch_value, "3");
            StandIn.click(b, R.id.right_text);
            ApartmentKit.toast("400 101房间已有人入住");
            // The refused request leaves r101's 2 beds as they were.
            assertTrue(StandIn.db().where("bed", "roomId", "r101").size() == 2);
        } finally {
            // Drops whatever beds r201 now has and puts back the original rows.
            StandIn.db().removeWhere("bed", "roomId", "r201");
            for (Map<String, Object> b : old) StandIn.db().insert("bed", b);
        }
    }
}
