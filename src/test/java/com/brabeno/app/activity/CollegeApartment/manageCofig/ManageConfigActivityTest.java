/*
 * Tests the configuration menu ManageConfigActivity: which rows each signed-in user sees, the
 * online payment toggle, and opening a sub-screen. open signs in, builds the menu and waits until
 * the running-task label reads (n). Here n is the number of college 251's choiceRoomTask rows
 * whose type is not 3. It then settles, so later reads see the finished load.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.managerSetting.ManagerSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManageConfigActivityTest {
    private ManageConfigActivity a;

    @Before
    public void open() {
        ApartmentUser.signIn("13800000002");
        a = Robolectric.buildActivity(ManageConfigActivity.class).setup().get();
        TextView count = (TextView) a.findViewById(R.id.manage_config_select_room_online_count);
        // Type 3 tasks are left out of the count. String.valueOf lets the type match whether it is
        // stored as a number or as a string.
        long running = StandIn.api().data().where("choiceRoomTask", "collegeId", "251").stream().filter(t -> !"3".equals(String.valueOf(t.get("type")))).count();
        StandIn.waitUntil(() -> ("(" + running + ")").equals(count.getText().toString()));
        StandIn.settle();
    }

    @Test
    public void showsPermittedRowsAndTaskCount_APA37() {
        assertEquals(View.VISIBLE, a.findViewById(R.id.manage_config_room_resource).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.manage_config_worker).getVisibility());
        assertEquals(true, a.findViewById(R.id.manage_config_room_used).isShown()); // hidden only by its permission
    }

    @Test
    public void aStudentSeesNoAdministratorRow() {
        // Signing in with another number builds a second menu s. The menu a, built in open under
        // the first sign-in, keeps its rows, and the last assertion relies on that.
        ApartmentUser.signIn("13800000001");
        ManageConfigActivity s = Robolectric.buildActivity(ManageConfigActivity.class).setup().get();
        StandIn.settle();
        for (int id : new int[]{R.id.manage_config_room_used, R.id.manage_config_hostel, R.id.manage_config_worker, R.id.manage_config_bed_change,
                R.id.tb_charge_switch, R.id.manage_config_water_and_ecl}) {
            // isShown is false when the view or any of its parents is not visible, so hiding a
            // whole section also passes.
            assertEquals(false, s.findViewById(id).isShown());
        }
        assertEquals(true, a.findViewById(R.id.tb_charge_switch).isShown()); // the administrator's payment toggle
    }

    @Test
    public void switchesOnlinePaymentOff_APA38() {
        Map<String, Object> charge = StandIn.api().data().find("apaCharge", "collegeId", "251");
        ToggleButton t = (ToggleButton) a.findViewById(R.id.tb_charge_switch);
        assertEquals(true, t.isChecked());
        StandIn.click(t);
        Dialog d = ShadowDialog.getLatestDialog();
        // The close is confirmed through the dialog found by its message. The test then waits for
        // the 关闭成功 toast before checking the stored flag.
        StandIn.clickButton(d, "是否确认关闭", "确定");
        StandIn.waitUntil(() -> "关闭成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", String.valueOf(charge.get("ifCanCharge")));
        // Turns charging back on for the other tests, which expect the toggle to start checked.
        charge.put("ifCanCharge", 1);
    }

    @Test
    public void opensAConfigScreen_APA39() {
        StandIn.click(a.findViewById(R.id.manage_config_worker));
        assertEquals(ManagerSettingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
