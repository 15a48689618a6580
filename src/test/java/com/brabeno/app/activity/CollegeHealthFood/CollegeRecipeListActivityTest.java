/*
 * Follows the path from the hall list into the second hall's (mh2) recipe list and through its 管理
 * menu. Entry 0 opens RecipeListForPickActivity to add standard recipes, and entry 1 opens
 * CollegeMessHallRecipeListForPickActivity to remove recipes. open() must run first, since it sets
 * a, list and halls. manage() starts a picker, and pick() ticks a row, confirms it and passes the
 * picker's result back to the hall list with receiveResult, because Robolectric does not carry
 * results between activities it builds separately.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CollegeRecipeListActivityTest {
    private CollegeRecipeListActivity a;
    private ListView list;
    private CollegeRecipeActivity halls;

    /** 本校菜谱 lists the halls; the second hall opens its recipes. */
    private void open() {
        StandIn.signIn("13800000002");
        halls = Robolectric.buildActivity(CollegeRecipeActivity.class, new Intent().putExtra("collegeId", "251")).setup().get();
        ListView hl = (ListView) halls.findViewById(R.id.category_list);
        // The college has two halls.
        StandIn.waitUntil(() -> StandIn.count(hl) == 2);
        // The header count plus one is the second hall, mh2.
        hl.performItemClick(null, hl.getHeaderViewsCount() + 1, 0);
        Intent i = shadowOf(halls).getNextStartedActivity();
        a = Robolectric.buildActivity(CollegeRecipeListActivity.class, i).setup().get();
        list = (ListView) a.findViewById(R.id.lv_pick);
        // The recipe list waits until it shows every mh2 recipe in the store.
        StandIn.waitUntil(() -> StandIn.count(list) == StandIn.db().where("onecardRecipe", "windowOrgId", "mh2").size());
    }

    private List<String> names() {
        List<String> out = new java.util.ArrayList<>();
        // Each row's text starts with the recipe name followed by a space, so the first token is
        // the name.
        for (int k = 0; k < StandIn.count(list); k++) out.add(((TextView) StandIn.row(list, k)).getText().toString().split(" ")[0]);
        return out;
    }

    /** 管理 -> entry `item`: the picker it starts, run until its rows show. */
    private <T extends Activity> T manage(int item, Class<T> picker, int rows) {
        a.findViewById(R.id.right_text).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        // Peeking leaves the started intent in place, so pick() can still take it to route the
        // result.
        Intent i = shadowOf(a).peekNextStartedActivityForResult().intent;
        // The add picker is keyed by the hall id and the remove picker by the window id; both
        // carry mh2.
        assertEquals("mh2", i.getStringExtra(item == 0 ? "collegeMesshallId" : "windowOrgId"));
        T p = Robolectric.buildActivity(picker, i).setup().get();
        ListView pl = (ListView) p.findViewById(R.id.category_list);
        StandIn.waitUntil(() -> Rows.all(pl, R.id.name_tv).size() == rows);
        return p;
    }

    /** Ticks the row showing `name` and confirms; the result goes back to the hall's list. */
    private void pick(Activity p, String name) {
        ListView pl = (ListView) p.findViewById(R.id.category_list);
        Rows.<CheckBox>at(pl, R.id.friend_item_cb, Rows.texts(pl, R.id.name_tv).indexOf(name)).performClick();
        p.findViewById(R.id.right_text).performClick();
        // The intent is taken from the list's started activities to pair the result with the right
        // request.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // Waits until the list has reloaded after the result.
        StandIn.settle();
    }

    @Test
    public void addsStandardRecipes_whichThePickerThenLeavesOut() {
        open();
        // Standard recipes are the recipe rows with no hall.
        int standard = StandIn.db().where("recipe", "collegeMesshallId", null).size();
        pick(manage(0, RecipeListForPickActivity.class, standard), "清炒时蔬");
        assertTrue(names().contains("清炒时蔬"));
        // The added hall recipe points back to standard recipe r3.
        assertEquals("r3", StandIn.db().find("onecardRecipe", "name", "清炒时蔬").get("recipeId"));
        // The picker now offers one standard recipe fewer, leaving out the one just added.
        RecipeListForPickActivity again = manage(0, RecipeListForPickActivity.class, standard - 1);
        assertFalse(Rows.texts(again.findViewById(R.id.category_list), R.id.name_tv).contains("清炒时蔬"));
    }

    @Test
    public void removesPickedRecipes() {
        // The copy of or3 gets a new id and name, so removing it leaves the seeded rows alone. It
        // is inserted before open(), so the list loads it.
        Map<String, Object> copy = new LinkedHashMap<>(StandIn.db().find("onecardRecipe", "id", "or3"));
        copy.putAll(Store.row("id", "or9", "name", "待移除"));
        StandIn.db().insert("onecardRecipe", copy);
        open();
        String name = "待移除";
        // The remove picker lists every recipe the hall shows, so its expected row count is the
        // list's count.
        pick(manage(1, CollegeMessHallRecipeListForPickActivity.class, StandIn.count(list)), name);
        assertFalse(names().contains(name));
        assertNull(StandIn.db().find("onecardRecipe", "name", name));
        int now = StandIn.db().where("onecardRecipe", "windowOrgId", "mh2").size();
        // The hall list's second row updates its count label to the new number of mh2 recipes, for
        // example "4菜品".
        StandIn.waitUntil(() -> Rows.texts(halls.findViewById(R.id.category_list), R.id.to_comment_tv).get(1).equals(now + "菜品"));
    }

    @Test
    public void aRow_showsTheRecipe() {
        open();
        int row = names().indexOf("牛肉面");
        // This list is clicked without a header offset, so the row index from names() is used as
        // it is.
        list.performItemClick(null, row, row);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(CollegeMessHallRecipeDetailActivity.class.getName(), i.getComponent().getClassName());
        CollegeMessHallRecipeDetailActivity d = Robolectric.buildActivity(CollegeMessHallRecipeDetailActivity.class, i).setup().get();
        // The detail screen loads asynchronously and shows the recipe's energy per 100 g.
        StandIn.waitUntil(() -> StandIn.text(d, R.id.content_tv).contains("能量：350.0kcal/100g"));
    }
}
