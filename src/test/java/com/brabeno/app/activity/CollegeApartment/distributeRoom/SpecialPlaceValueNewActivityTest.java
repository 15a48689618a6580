/*
 * Checks that SpecialPlaceValueNewActivity, opened with a HousingRule whose placeValue is preset,
 * returns result code 1103 with the picked key and a summary name when its right title button is
 * pressed. An empty pick also returns, but with an empty key and a prompt toast.
 */
package com.brabeno.app.activity.CollegeApartment.distributeRoom;

import android.content.Intent;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HousingRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpecialPlaceValueNewActivityTest {

    /**
     * Shared path for both cases: the rule arrives as the item extra with type 1. The confirming
     * click must already have set result 1103, even when nothing is picked.
     */
    private SpecialPlaceValueNewActivity pickAndConfirm(String placeValue) {
        ApartmentUser.signIn("13800000002");
        HousingRule rule = new HousingRule();
        rule.setPlaceValue(placeValue);
        rule.setType(1);
        SpecialPlaceValueNewActivity a = Robolectric.buildActivity(SpecialPlaceValueNewActivity.class, new Intent().putExtra("item", rule)).setup().get();
        StandIn.settle();
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(1103, shadowOf(a).getResultCode());
        return a;
    }

    @Test
    public void returnsThePickedProvinces_APA51() {
        Intent r = shadowOf(pickAndConfirm("11")).getResultIntent();
        // With placeValue 11 the key is passed back unchanged, and name summarises the one picked
        // entry.
        assertEquals("11", r.getStringExtra("key"));
        assertEquals("北京等1个", r.getStringExtra("name"));
        // An empty placeValue still returns 1103 but with an empty key, and the latest toast must
        // be the prompt for an empty pick.
        assertEquals("", shadowOf(pickAndConfirm("")).getResultIntent().getStringExtra("key"));
        assertEquals("请先选择信息", ShadowToast.getTextOfLatestToast());
    }
}
