/*
 * Reuses EditSelectRoomNotice and replaces only the read and update endpoints, so all screen
 * behavior is inherited from the parent.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import com.brabeno.app.activity.CollegeApartment.manageCofig.EditSelectRoomNotice;
import com.brabeno.app.util.Config;

/**
 * 换宿须知：读出本校的须知，修改后保存
 */
public class EditChangeRoomNotice extends EditSelectRoomNotice {

    @Override
    protected String getUrl() {
        return Config.GET_CHANGE_ROOM_NOTICE;
    }

    @Override
    protected String updateUrl() {
        return Config.UPDATE_CHANGE_ROOM_NOTICE;
    }
}
