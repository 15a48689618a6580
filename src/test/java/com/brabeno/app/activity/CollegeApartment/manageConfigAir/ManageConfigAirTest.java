/*
 * Tests ManageConfigAir, the air-conditioning fee form for college 251. It loads the fee and the
 * supplier into the form and refuses to save an empty fee or a lone dot, showing the 请输入空调费 toast.
 * A valid fee is written to the apaAir row as a number. Each test waits until the fee field is
 * filled, so the load has finished before the input is replaced.
 */
package com.brabeno.app.activity.CollegeApartment.manageConfigAir;

import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ManageConfigAirTest {

    @Test
    public void loadsAndUpdatesTheFee_emptyFeeIsRefused() {
        ApartmentUser.signIn("13800000002");
        ManageConfigAir a = Robolectric.buildActivity(ManageConfigAir.class).setup().get();
        EditText fee = (EditText) a.findViewById(R.id.air_fee);
        StandIn.waitUntil(() -> fee.getText().length() > 0);
        assertEquals("示例空调公司", ((EditText) a.findViewById(R.id.air_supply)).getText().toString());
        fee.setText("");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("请输入空调费", ShadowToast.getTextOfLatestToast());
        fee.setText("350");
        StandIn.click(a.findViewById(R.id.right_text));
        StandIn.waitUntil(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        // The fee is typed as the text 350 but stored as the double 350.0, so the expected value
        // must be a Double.
        assertEquals(350.0, StandIn.api().data().find("apaAir", "collegeId", "251").get("fee"));
    }

    @Test
    public void aLoneDotFeeIsRefused() {
        ApartmentUser.signIn("13800000002");
        ManageConfigAir a = Robolectric.buildActivity(ManageConfigAir.class).setup().get();
        EditText fee = (EditText) a.findViewById(R.id.air_fee);
        StandIn.waitUntil(() -> fee.getText().length() > 0);
        Object before = StandIn.api().data().find("apaAir", "collegeId", "251").get("fee");
        fee.setText(".");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("请输入空调费", ShadowToast.getTextOfLatestToast());
        // A lone dot is refused like an empty field, and the stored fee still equals the value
        // read before the click.
        assertEquals(before, StandIn.api().data().find("apaAir", "collegeId", "251").get("fee"));
    }
}
