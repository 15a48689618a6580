/*
 * Tests SpecialValueActivity, a picker opened with a HousingRule whose appointValue is preset.
 * open() copies the configDetail rows of model 2 from the data behind StandIn.api() into the local
 * DbHelper store before building the activity, so the choices exist when it starts. The first test
 * checks two cases: confirming with nothing picked is refused with a toast, and a preset value
 * comes back with result 1102, its key and a summary name. The second test checks that saveAll
 * stores every row after the table is dropped.
 */
package com.brabeno.app.activity.CollegeApartment.distributeRoom;

import android.content.Intent;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HousingRule;
import com.brabeno.app.model.ConfigDetail;
import com.brabeno.app.util.DbHelper;
import com.brabeno.stub.CampusApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpecialValueActivityTest {

    /** Opens the picker with the seeded ethnic-group dictionary in the local store, as the start leaves it. */
    private SpecialValueActivity open(String appointValue) {
        ApartmentUser.signIn("13800000002");
        List<ConfigDetail> dics = new ArrayList<>();
        // Each row is a map, so it is turned into a ConfigDetail by writing it to JSON and reading
        // it back with CampusApi's Gson. The map's keys must therefore match ConfigDetail's field
        // names.
        for (Map<String, Object> m : StandIn.api().data().where("configDetail", "model", "2")) {
            dics.add(CampusApi.gson().fromJson(CampusApi.gson().toJson(m), ConfigDetail.class));
        }
        DbHelper db = DbHelper.getInstance(RuntimeEnvironment.getApplication());
        // Rows can only be written once the store is open, so the test waits on opened() first.
        // The old model-2 rows are then deleted so the store holds only the freshly copied ones.
        StandIn.waitUntil(() -> opened(db));
        db.deleteCriteria(ConfigDetail.class, "model", "2");
        db.saveAll(dics);
        HousingRule rule = new HousingRule();
        rule.setAppointValue(appointValue);
        return Robolectric.buildActivity(SpecialValueActivity.class, new Intent().putExtra("item", rule)).setup().get();
    }

    /** Whether the local store is open. */
    private static boolean opened(DbHelper db) {
        try {
            // mDBClient is private, so it is read by reflection. A renamed or missing field
            // becomes an AssertionError, which fails the test instead of leaving waitUntil to keep
            // asking.
            java.lang.reflect.Field f = DbHelper.class.getDeclaredField("mDBClient");
            f.setAccessible(true);
            return f.get(db) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void returnsThePickedGroups_noneIsRefused_APA50() {
        SpecialValueActivity a = open("");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals("请至少选择一个", ShadowToast.getTextOfLatestToast());
        // open() is called a second time and its activity replaces a. The result code and intent
        // below therefore come from the picker opened with appointValue 2, not the refused one.
        a = open("2");
        StandIn.click(a.findViewById(R.id.right_text));
        assertEquals(1102, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("2", r.getStringExtra("key"));
        // name summarises the pick as the first chosen entry plus a count, here one.
        assertEquals("蒙古族等1人", r.getStringExtra("name"));
    }

    @Test
    public void keepsTheDictionaryStoredAsSoonAsTheLocalStoreIsFirstAskedFor() {
        // as ParamsConfigActivity.updateConfigDetails stores the dictionary it downloads
        List<ConfigDetail> dics = new ArrayList<>();
        for (Map<String, Object> m : StandIn.api().data().where("configDetail", "model", "2")) {
            dics.add(CampusApi.gson().fromJson(CampusApi.gson().toJson(m), ConfigDetail.class));
        }
        DbHelper db = DbHelper.getInstance(RuntimeEnvironment.getApplication());
        // Unlike open(), this test does not wait for the store to open. It drops the table, saves
        // every copied row and expects a search to return exactly as many rows as were copied.
        db.drop(ConfigDetail.class);
        assertTrue(db.saveAll(dics));
        assertEquals(dics.size(), db.search(ConfigDetail.class).size());
    }
}
