/*
 * Robolectric test of the location screen for building p1 opened with type 1. It checks that the
 * address is shown, that the sign button opens ShowApartmentSignActivity with the same premises,
 * and that saving a typed longitude stores it and returns RESULT_OK. Premises data is restored
 * afterwards.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Activity;
import android.content.Intent;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.model.Premises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HousePickerSchoolCoordActivityTest {

    @Test
    public void showsTheOutlineAndSavesThePosition() {
        ApartmentUser.signIn("13800000002");
        Runnable restore = ApartmentKit.snapshot("premises");
        try {
            // The Premises bean is read from the stored p1 record, so its address and id match the
            // data.
            Premises p = StandIn.bean("premises", "p1", Premises.class);
            HousePickerSchoolCoordActivity a = Robolectric.buildActivity(HousePickerSchoolCoordActivity.class,
                    new Intent().putExtra("premises", p).putExtra("type", 1)).setup().get();
            assertEquals("校园北路1号", StandIn.text(a, R.id.coord_address));
            StandIn.click(a.findViewById(R.id.coord_sign));
            Intent sign = shadowOf(a).getNextStartedActivity();
            assertEquals(ShowApartmentSignActivity.class.getName(), sign.getComponent().getClassName());
            // The outline screen gets the building through the "premises" extra, checked here by
            // its id.
            assertEquals("p1", ((Premises) sign.getSerializableExtra("premises")).getId());
            MiscKit.type(a, R.id.coord_longitude, "116.5");
            StandIn.click(a.findViewById(R.id.coord_sure));
            ApartmentKit.toast("保存成功");
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            // The typed text "116.5" is stored as a number, compared within 1e-9.
            assertEquals(116.5, ((Number) StandIn.db().find("premises", "id", "p1").get("longitude")).doubleValue(), 1e-9);
        } finally {
            restore.run();
        }
    }
}
