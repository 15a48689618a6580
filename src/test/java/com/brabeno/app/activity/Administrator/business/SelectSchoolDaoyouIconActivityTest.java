/*
 * Launches the icon picker with a position extra, checks that the grid holds two icons, and picks
 * the second. It then checks that the result carries code 2002, that icon's url and the same
 * position.
 */
package com.brabeno.app.activity.Administrator.business;

import android.content.Intent;
import android.widget.GridView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pick a preset scenic-spot icon. */
@RunWith(RobolectricTestRunner.class)
public class SelectSchoolDaoyouIconActivityTest {

    @Test
    public void picksAnIcon() {
        // The return value is discarded; the call is made before the activity is built.
        StandIn.api();
        SelectSchoolDaoyouIconActivity a = Robolectric.buildActivity(SelectSchoolDaoyouIconActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectSchoolDaoyouIconActivity.class).putExtra("position", 3)).setup().get();
        StandIn.settle();
        GridView grid = (GridView) a.findViewById(R.id.img_grid);
        assertEquals(2, grid.getAdapter().getCount());
        // Item position 1 is the second icon of the two.
        grid.performItemClick(null, 1, 1);
        assertEquals(2002, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals("http://media.campus.example:8088/media/icon-lib.png", result.getStringExtra("url"));
        // The position given at launch, 3, comes back unchanged with the picked url.
        assertEquals(3, result.getIntExtra("position", 0));
    }
}
