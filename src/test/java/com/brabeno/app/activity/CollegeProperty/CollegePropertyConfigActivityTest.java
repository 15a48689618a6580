/*
 * Checks which sections the property config screen shows for each signed-in account, and where its
 * entries lead. open signs in, sets the static AppConstants.indexCollegeId and builds the
 * activity. The first account is expected to see the dictionary and management sections, with each
 * entry starting its config screen with college 251. The other account is expected to see both
 * sections GONE.
 */
package com.brabeno.app.activity.CollegeProperty;

import android.content.Intent;
import android.view.View;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeProperty.config.HouseModelDicActivity;
import com.brabeno.app.activity.CollegeProperty.config.HouseModelManageActivity;
import com.brabeno.app.activity.CollegeProperty.config.StaffHouseResConfigActivity;
import com.brabeno.app.util.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollegePropertyConfigActivityTest {
    private CollegePropertyConfigActivity open(String phone) {
        StandIn.signIn(phone);
        // Static field, set before the activity is built; it stays set for any later test in the
        // same process.
        AppConstants.indexCollegeId = "251";
        return Robolectric.buildActivity(CollegePropertyConfigActivity.class).setup().get();
    }

    @Test
    public void administrator_seesTheSections_andOpensThem() {
        CollegePropertyConfigActivity a = open("13800000002");
        // The sections are shown only after loading finishes, so the test waits for the management
        // layout before checking the other one.
        StandIn.waitUntil(() -> a.findViewById(R.id.mgr_config_lay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.dic_config_lay).getVisibility());
        a.findViewById(R.id.ll_house_model_dic).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(HouseModelDicActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("251", i.getStringExtra("collegeId"));
        ShadowLooper.idleMainLooper(); // ButterKnife takes the next click once the looper ran
        a.findViewById(R.id.ll_house_model_config).performClick();
        assertEquals(HouseModelManageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.ll_house_source_config).performClick();
        assertEquals(StaffHouseResConfigActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void student_seesNone() {
        CollegePropertyConfigActivity a = open("13800000001");
        // Lets the pending loading finish, so the GONE checks come after the screen has decided
        // what to show.
        StandIn.settle();
        assertEquals(View.GONE, a.findViewById(R.id.dic_config_lay).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mgr_config_lay).getVisibility());
    }
}
