/*
 * Each test starts at the configuration menu and drives one or more of its screens. open clicks a
 * menu row and hands the intent the menu started to ApartmentKit.run, which returns the launched
 * screen. Tests that change stored rules, rooms or notices keep the old data and restore it in
 * finally, so the shared store stays as the other tests expect.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.brabeno.app.MiscKit;
import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HousingRule;
import com.brabeno.app.activity.CollegeApartment.changeRoom.EditChangeRoomNotice;
import com.brabeno.app.activity.CollegeApartment.distributeRoom.AutoDistributeRoomActivity;
import com.brabeno.app.activity.CollegeApartment.distributeRoom.SpecialPlaceValueNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The configuration menu's screens: building configuration, distribution rules, type tables and the notices. */
@RunWith(RobolectricTestRunner.class)
public class ManageConfigScreensTest {
    private ManageConfigActivity menu;

    @Before
    public void setUp() {
        StandIn.api();
        ApartmentUser.signIn("13800000002");
        menu = Robolectric.buildActivity(ManageConfigActivity.class).setup().get();
        StandIn.settle();
    }

    /**
     * T is inferred from the variable the result is assigned to, so opening the wrong screen fails
     * with a ClassCastException at the call site.
     */
    private <T extends android.app.Activity> T open(int row) {
        StandIn.click(menu, row);
        return ApartmentKit.run(StandIn.started(menu));
    }

    @Test
    public void aBuildingsFloorsLeadToItsApartmentConfiguration() {
        HouseResConfigNewActivity buildings = open(R.id.manage_config_room_resource);
        PremisesConfigActivity floors = ApartmentKit.run(ApartmentKit.tap(buildings, "8号楼"));
        // Each label joins the floor, its room count, its apartment count and its empty count.
        // Loading the floors also fills the static areaPremisesRoomCountLists that the edit screen
        // reads.
        assertEquals("[1楼  房间2  学生公寓2  空房1, 2楼  房间1  学生公寓1  空房1]", ApartmentKit.labels(floors).toString());
        assertEquals(2, PremisesConfigActivity.areaPremisesRoomCountLists.size());
        StandIn.click(floors, R.id.right_text);
        Intent edit = StandIn.started(floors);
        assertEquals(PremisesConfigEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("pd1", edit.getStringExtra("premisesId"));
        assertEquals("8号楼", edit.getStringExtra("premisesName"));
    }

    @Test
    public void aRulesProvincesArePickedAndSaved() {
        // keep saves the apaRule rows, and restore puts them back in finally, even when an
        // assertion fails.
        Runnable restore = ApartmentKit.keep("apaRule");
        try {
            AutoDistributeRoomActivity rules = open(R.id.manage_config_resource_authorize);
            assertEquals("[生源地规则  指定民族0个  省份1个, 籍贯规则  指定民族0个  省份0个]", ApartmentKit.labels(rules).toString());
            ApartmentKit.tap((ListView) rules.findViewById(R.id.lv_pick), 1);
            // Row 1 is the 籍贯 rule. Its dialog's 指定省份 button starts the province picker with the
            // type 2 rule as item.
            StandIn.clickButton(ShadowDialog.getLatestDialog(), "分房规则", "指定省份");
            Intent pick = StandIn.started(rules);
            assertEquals(2, ((HousingRule) pick.getSerializableExtra("item")).getType());
            SpecialPlaceValueNewActivity provinces = ApartmentKit.run(pick);
            RecyclerView list = provinces.findViewById(R.id.special_list);
            // the students' native places: Guangdong is none of them
            assertEquals(3, list.getAdapter().getItemCount());
            StandIn.row(list, 1).findViewById(R.id.check_box).performClick();
            StandIn.click(provinces, R.id.right_text);
            // Robolectric does not deliver the picker's result by itself, so the result code and
            // intent that the picker set are handed to rules by hand.
            shadowOf(rules).receiveResult(pick, shadowOf(provinces).getResultCode(), shadowOf(provinces).getResultIntent());
            StandIn.settle();
            ApartmentKit.toast("保存成功：天津等1个");
            // The ticked province is saved as placeValue on the type 2 rule, and the rule's label
            // then counts one province.
            assertEquals("12", StandIn.db().find("apaRule", "type", 2).get("placeValue"));
            assertEquals("籍贯规则  指定民族0个  省份1个", ApartmentKit.labels(rules).get(1));
        } finally {
            restore.run();
        }
    }

    @Test
    public void managerTypesAreAddedAndDeleted() {
        // The room-use screen is only opened, to check that it lists 单人间.
        assertTrue(ApartmentKit.labels(open(R.id.manage_config_room_used)).contains("单人间"));
        HouseManagerTypeActivity types = open(R.id.manage_config_manager_type);
        assertEquals("[宿管员, 楼长]", ApartmentKit.labels(types).toString());
        StandIn.click(types, R.id.right_text);
        // answerDialog types the new type name into the add dialog and confirms. The new type is
        // appended last, at row 2, which the delete below taps.
        MiscKit.answerDialog("添加管理员类型", "保洁主管", "确定");
        assertEquals("[宿管员, 楼长, 保洁主管]", ApartmentKit.labels(types).toString());
        ApartmentKit.tap((ListView) types.findViewById(R.id.lv_pick), 2);
        MiscKit.answerDialog("是否删除保洁主管?", null, "确定");
        ApartmentKit.toast("删除成功");
        assertEquals("[宿管员, 楼长]", ApartmentKit.labels(types).toString());
    }

    @Test
    public void theNoticesAreReadAndSaved() {
        // Saving writes to this shared notice row, so its content is kept in before and put back
        // in finally.
        Map<String, Object> notice = StandIn.db().find("choiceRoomNotice", "collegeId", "251");
        Object before = notice.get("content");
        try {
            EditSelectRoomNotice select = open(R.id.manage_config_select_room);
            EditText content = select.findViewById(R.id.et_desc);
            assertEquals(before, content.getText().toString());
            content.setText("请在三天内完成选房");
            StandIn.click(select, R.id.right_text);
            ApartmentKit.toast("保存成功");
            assertEquals("请在三天内完成选房", notice.get("content"));
        } finally {
            notice.put("content", before);
        }
        EditChangeRoomNotice change = open(R.id.manage_config_bed_change_set);
        assertTrue(StandIn.text(change, R.id.et_desc).startsWith("换宿须知："));
    }
}
