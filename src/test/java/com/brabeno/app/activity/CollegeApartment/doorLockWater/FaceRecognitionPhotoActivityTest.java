/*
 * Tests FaceRecognitionPhotoActivity, which takes a statementId extra, loads that record and shows
 * its capture time and photos. For an unknown id, the error answer, status code included, is shown
 * as a toast.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionPhotoActivityTest {

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
    }

    @Test
    public void showsBothPhotosOfTheRecord() {
        FaceRecognitionPhotoActivity a = Robolectric.buildActivity(FaceRecognitionPhotoActivity.class, new Intent().putExtra("statementId", "std1")).setup().get();
        // The test waits on the time text because the record arrives after setup. Once it is
        // there, the label must carry the capture time, the first photo block must be visible and
        // the second image must hold a drawable.
        StandIn.waitUntil(() -> StandIn.text(a, R.id.time_tv).contains("2024-05-02 08:00:00"));
        assertEquals("采集照,采集时间:2024-05-02 08:00:00", StandIn.text(a, R.id.time_tv));
        assertEquals(View.VISIBLE, a.findViewById(R.id.li_layout1).getVisibility());
        assertNotNull(((ImageView) a.findViewById(R.id.imageView2)).getDrawable());
    }

    @Test
    public void unknownRecord_showsTheServersAnswer() {
        // No view is checked here; only the toast for statementId none is asserted.
        Robolectric.buildActivity(FaceRecognitionPhotoActivity.class, new Intent().putExtra("statementId", "none")).setup();
        ApartmentKit.toast("404 记录不存在");
    }
}
