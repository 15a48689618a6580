/*
 * Robolectric tests of the screen that builds a fixed-asset list in a dialog and saves it onto the
 * rooms of the given floors. The tests check that an empty list and a missing count or price are
 * refused, that a saved desk reaches room r201 with result code 1102, and that an edit cancelled
 * after a failed OK leaves the row unchanged. addDesk() opens the screen and tries to add 4 书桌 at
 * a given price.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import com.brabeno.app.StandIn;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SetFloorResActivityTest {

    @Test
    public void buildsTheAssetListAndSavesIt_APA27() {
        ApartmentUser.signIn("13800000002");
        // The snapshot is taken before anything is saved, so restore undoes the asset list written
        // onto the rooms.
        Runnable restore = ApartmentKit.snapshot("room");
        SetFloorResActivity a = Robolectric.buildActivity(SetFloorResActivity.class, new Intent()
                .putStringArrayListExtra("floorIds", new ArrayList<>(Arrays.asList("f2"))).putExtra("premisesId", "p1")).setup().get();
        StandIn.click(a.findViewById(R.id.right_text));
        // Saving with no rows shows 请添加资源 first.
        assertEquals("请添加资源", ShadowToast.getTextOfLatestToast());
        StandIn.click(a.findViewById(R.id.add_guding_res));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.name)).setText("书桌");
        // The dialog checks the count before the price, so with neither filled only the count
        // toast is shown.
        d.findViewById(R.id.ok_button).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.count)).setText("4");
        ((EditText) d.findViewById(R.id.price)).setText("150");
        d.findViewById(R.id.ok_button).performClick();
        // The count label shows one row in brackets once the dialog is accepted.
        assertEquals("(1)", ((TextView) a.findViewById(R.id.assets_count)).getText().toString());
        try {
            StandIn.click(a.findViewById(R.id.right_text));
            ApartmentKit.toast("添加成功");
            // 1102 is the result code the floor-setting screen finishes on.
            assertEquals(1102, org.robolectric.Shadows.shadowOf(a).getResultCode());
            // Room r201 is on floor f2, so its first fixed asset is the saved desk.
            assertEquals("书桌", ((java.util.Map<?, ?>) ((java.util.List<?>) StandIn.db().find("room", "id", "r201").get("fixedAssetsList")).get(0)).get("name"));
        } finally {
            restore.run();
        }
    }

    @Test
    public void aPriceThatIsNoNumberAsksForThePrice() {
        // "." is not a number, so the row is refused and the count stays (0).
        SetFloorResActivity a = addDesk(".");
        assertEquals("请输入单价", ShadowToast.getTextOfLatestToast());
        assertEquals("(0)", ((TextView) a.findViewById(R.id.assets_count)).getText().toString());
    }

    @Test
    public void aCancelledEditKeepsTheRowAsItWas() {
        SetFloorResActivity a = addDesk("150");
        android.widget.ListView list = (android.widget.ListView) a.findViewById(R.id.floor_add_room_fixed_assets_list);
        StandIn.click(StandIn.row(list, 0));
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.name)).setText("椅子");
        ((EditText) edit.findViewById(R.id.count)).setText("");
        // This OK is refused because the count is empty, and the following cancel discards the
        // changed name as well.
        edit.findViewById(R.id.ok_button).performClick();
        edit.findViewById(R.id.cancel_button).performClick();
        assertEquals("书桌", StandIn.text(StandIn.row(list, 0), R.id.assets_name));
    }

    /** Opens the screen as the admin and adds 4 书桌 at the given price. */
    private SetFloorResActivity addDesk(String price) {
        ApartmentUser.signIn("13800000002");
        // No floorIds are passed; these tests never save, so only the dialog and the list are
        // used.
        SetFloorResActivity a = Robolectric.buildActivity(SetFloorResActivity.class, new Intent().putExtra("premisesId", "p1")).setup().get();
        StandIn.click(a.findViewById(R.id.add_guding_res));
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.name)).setText("书桌");
        ((EditText) d.findViewById(R.id.count)).setText("4");
        ((EditText) d.findViewById(R.id.price)).setText(price);
        d.findViewById(R.id.ok_button).performClick();
        return a;
    }
}
