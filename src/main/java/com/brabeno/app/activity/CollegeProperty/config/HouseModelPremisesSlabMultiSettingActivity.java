/*
 * Reuses the house-type setting screen for a unit building whose rooms arrive in a
 * PremisesHasUnitDetail extra rather than from a request. fixedItems flattens units, floors and
 * rooms into one list of rooms with space type 1. settingType 1, the default, keeps the parent's
 * house-type flow, while 2 sends the ticked rooms' ids to PublicTujiActivity.
 */
package com.brabeno.app.activity.CollegeProperty.config;

import android.content.Intent;
import android.os.Bundle;

import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesHasUnitDetail;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremisesUnit;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageFloorDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.PublicTujiActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量设置 of a unit building (settingType, PremisesHasUnitDetail): its rooms, unit by unit; tick rooms, then
 * settingType 1 sets their house type, 2 opens their gallery setting.
 */
public class HouseModelPremisesSlabMultiSettingActivity extends StaffFloorRoomsSetHouseModelActivity {
    private int settingType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // settingType is read before super.onCreate, so title() already sees the chosen type if
        // the parent asks for it during creation.
        settingType = getIntent().getIntExtra("settingType", 1);
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, which sets the 户型设置 label, so the new label replaces it.
        if (settingType == 2) rightText.setText("图集设置");
    }

    @Override
    protected String title() {
        return settingType == 2 ? "房间图集设置" : "房间户型设置";
    }

    @Override
    protected String url() {
        return null;
    }

    @Override
    protected List<Room> fixedItems() {
        List<Room> rooms = new ArrayList<>();
        PremisesHasUnitDetail detail = (PremisesHasUnitDetail) getIntent().getSerializableExtra("PremisesHasUnitDetail");
        // A missing extra or unit list yields an empty list, never null.
        if (detail == null || detail.getPremisesUnits() == null) return rooms;
        for (PremisesUnit u : detail.getPremisesUnits()) {
            if (u.getFloorList() == null) continue;
            for (HouseManageFloorDetialBean.FloorsBean f : u.getFloorList()) {
                if (f.getRoomList() == null) continue;
                // Rooms whose space type is not 1 are left out, and null floor or room lists are
                // skipped.
                for (Room r : f.getRoomList()) if (r.getSpaceType() == 1) rooms.add(r);
            }
        }
        return rooms;
    }

    @Override
    protected void onPickedAll(List<Room> picked) {
        // An empty selection goes to the parent even for type 2, so the parent's 请选择编辑项 toast
        // appears.
        if (settingType != 2 || picked.isEmpty()) {
            super.onPickedAll(picked);
            return;
        }
        ArrayList<String> roomIds = new ArrayList<>();
        for (Room r : picked) roomIds.add(r.getId());
        startActivity(new Intent(context, PublicTujiActivity.class).putStringArrayListExtra("roomIds", roomIds));
    }
}
