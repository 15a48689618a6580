/*
 * Opens the food material detail for fm1 and checks, in one test, its name and type, its element
 * list and its photo grid. The wait on et_name is needed because the detail loads asynchronously
 * and the fields stay empty until then.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.DynamicListImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FoodMaterialDetailActivityTest {
    @Test
    public void showsMaterial_elements_andOpensPhoto() {
        StandIn.signIn("13800000001");
        Intent in = new Intent().putExtra("id", "fm1").putExtra("name", "西红柿");
        FoodMaterialDetailActivity a = Robolectric.buildActivity(FoodMaterialDetailActivity.class, in).setup().get();
        StandIn.waitUntil(() -> ((TextView) a.findViewById(R.id.et_name)).getText().length() > 0);
        assertEquals("西红柿", ((TextView) a.findViewById(R.id.et_name)).getText().toString());
        assertEquals("蔬菜", ((TextView) a.findViewById(R.id.type_tv)).getText().toString());
        ListView elements = (ListView) a.findViewById(R.id.category_list);
        // The expected row count is the size of the stored record's elementList, or -1 when that
        // field is not a list; a row count is never negative, so the assertion then fails.
        assertEquals(StandIn.api().data().find("foodMaterial", "id", "fm1").get("elementList") instanceof List
                ? ((List<?>) StandIn.api().data().find("foodMaterial", "id", "fm1").get("elementList")).size() : -1, StandIn.count(elements));
        GridView photos = (GridView) a.findViewById(R.id.news_add_photo_gridview);
        // Tapping the first photo must start DynamicListImageActivity with an "images" extra of
        // exactly one entry.
        photos.performItemClick(null, 0, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(DynamicListImageActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(1, ((List<?>) i.getSerializableExtra("images")).size());
    }
}
