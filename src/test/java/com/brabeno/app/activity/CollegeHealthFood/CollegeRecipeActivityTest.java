/*
 * Opens the college recipe screen for college 251 and checks its two mess halls and the first
 * hall's recipe-count label. It also checks that tapping a hall starts CollegeRecipeListActivity
 * with that hall's id and name.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollegeRecipeActivityTest {
    @Test
    public void listsMessHalls_andOpensOne() {
        StandIn.signIn("13800000002");
        CollegeRecipeActivity a = Robolectric.buildActivity(CollegeRecipeActivity.class, new Intent().putExtra("collegeId", "251")).setup().get();
        ListView list = (ListView) a.findViewById(R.id.category_list);
        StandIn.waitUntil(() -> Rows.all(list, R.id.business_name_tv).size() == 2);
        assertEquals("第一食堂", Rows.texts(list, R.id.business_name_tv).get(0));
        // The label is the number of mh1 rows in onecardRecipe followed by 菜品; for example, 3 rows
        // show "3菜品".
        assertEquals(StandIn.api().data().where("onecardRecipe", "windowOrgId", "mh1").size() + "菜品", Rows.texts(list, R.id.to_comment_tv).get(0));
        // Adding the header count hits the first hall rather than a header.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CollegeRecipeListActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("mh1", i.getStringExtra("collegeMesshallId"));
        assertEquals("第一食堂", i.getStringExtra("collegeMessHallName"));
    }
}
