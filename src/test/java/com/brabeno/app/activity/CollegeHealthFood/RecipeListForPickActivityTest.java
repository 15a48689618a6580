/*
 * Tests the recipe-picking screen with Robolectric. setUp signs in, opens the screen with a mess
 * hall id and a college id, and waits until at least three recipe names are listed, so each test
 * starts from a loaded list. The tests tick a row and read the "recipes" extra that comes back.
 * They also follow a row tap or the add button into the next screen and feed that screen's result
 * back through returnsOkFrom. Finally they trim or reload the stored recipe r1 to check how rows
 * render and keep their checked state.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.bean.Recipe;
import com.brabeno.app.activity.CollegeHealthFood.client.RecipeDetailClientActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecipeListForPickActivityTest {
    private RecipeListForPickActivity a;
    private ListView list;

    @Before
    public void setUp() {
        StandIn.signIn("13800000002");
        Intent in = new Intent().putExtra("collegeMesshallId", "mh1").putExtra("collegeId", "251");
        a = Robolectric.buildActivity(RecipeListForPickActivity.class, in).setup().get();
        list = (ListView) a.findViewById(R.id.category_list);
        // The list fills asynchronously, so this polls the name_tv views that Rows collects from
        // the adapter's rows until three exist; the later tests read index 0 and need rows to be
        // present.
        StandIn.waitUntil(() -> Rows.all(list, R.id.name_tv).size() >= 3);
    }

    /** Feeds the result of the screen `a` started last back to it; `a` then finishes with RESULT_OK. */
    private void returnsOkFrom(Intent started, Activity opened) {
        // Robolectric matches `started` against the intents `a` started for a result to find the
        // request code, so it must be the intent `a` really started. The opened screen's recorded
        // code and data are then delivered to `a`'s onActivityResult.
        shadowOf(a).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void picksStandardRecipes() {
        assertTrue(Rows.texts(list, R.id.name_tv).contains("番茄炒蛋"));
        // Ticks the checkbox of the first listed recipe; right_text then confirms and is expected
        // to put the ticked recipes into the result under "recipes".
        Rows.<CheckBox>at(list, R.id.friend_item_cb, 0).performClick();
        a.findViewById(R.id.right_text).performClick();
        List<Recipe> picked = (List<Recipe>) shadowOf(a).getResultIntent().getSerializableExtra("recipes");
        // Compares by name with whatever the first row shows, so the check holds whichever recipe
        // the data lists first.
        assertEquals(Rows.texts(list, R.id.name_tv).get(0), picked.get(0).getName());
    }

    @Test
    public void rowTap_detailConfirmed_finishes() {
        // performItemClick counts header views, so position getHeaderViewsCount() is the first
        // data row.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(RecipeDetailClientActivity.class.getName(), i.getComponent().getClassName());
        RecipeDetailClientActivity d = Robolectric.buildActivity(RecipeDetailClientActivity.class, i).setup().get();
        // The detail loads asynchronously; its content showing the first row's number after "编号："
        // shows it opened the recipe that was tapped.
        StandIn.waitUntil(() -> StandIn.text(d, R.id.content_tv).contains("编号：" + Rows.texts(list, R.id.number_tv).get(0)));
        d.findViewById(R.id.right_text).performClick();
        returnsOkFrom(i, d);
    }

    @Test
    public void add_createsAMessHallRecipe_andFinishes() {
        a.findViewById(R.id.add_btn).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        // The mess hall id from setUp's intent must be passed on to the create screen.
        assertEquals("mh1", i.getStringExtra("collegeMesshallId"));
        CreateCollegeMessHallRecipeActivity c = Robolectric.buildActivity(CreateCollegeMessHallRecipeActivity.class, i).setup().get();
        ((EditText) c.findViewById(R.id.et_name)).setText("酸菜鱼");
        c.findViewById(R.id.right_text).performClick();
        // Saving is asynchronous and the create screen finishes only after it, so the
        // onecardRecipe record is looked up only once it is finishing.
        StandIn.waitUntil(c::isFinishing);
        assertNotNull(StandIn.api().data().find("onecardRecipe", "name", "酸菜鱼"));
        returnsOkFrom(i, c);
    }

    @Test
    public void firstRecipeWithThreeElements_isListed() {
        Map<String, Object> r1 = StandIn.db().find("recipe", "id", "r1");
        Object els = r1.get("displayElementTotalList");
        // Keeps only the first three entries of r1's element list. The row must still render, with
        // "--" in tshhw_tv rather than the generic error toast. The full list is kept in els and
        // put back in finally so later tests see the whole record.
        r1.put("displayElementTotalList", new ArrayList<>(((List<?>) els).subList(0, 3)));
        try {
            a.onRefresh();
            StandIn.settle();
            assertNotEquals("出现未知错误", StandIn.toast());
            assertEquals("番茄炒蛋", Rows.texts(list, R.id.name_tv).get(0));
            assertEquals("--", Rows.texts(list, R.id.tshhw_tv).get(0));
        } finally {
            r1.put("displayElementTotalList", els);
        }
    }

    @Test
    public void checkedRecipe_staysCheckedAfterReload() {
        Rows.<CheckBox>at(list, R.id.friend_item_cb, 0).performClick();
        long before = StandIn.api().requests();
        a.onRefresh();
        // Waiting for the request counter to rise makes sure the reload request went out before
        // settle applies its response, so the checkbox is read from the rebuilt rows.
        StandIn.waitUntil(() -> StandIn.api().requests() > before);
        StandIn.settle();
        assertTrue(Rows.<CheckBox>at(list, R.id.friend_item_cb, 0).isChecked());
    }
}
