/*
 * Reuses SelectRoomApprovalProcessSetting and overrides only the title and the four endpoints for
 * loading, saving, updating and deleting steps. Every other behavior is inherited from the parent.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.SelectRoomApprovalProcessSetting;
import com.brabeno.app.util.Config;

/**
 * 换宿审批流程：与选房审批流程同样的步骤设置，用换宿任务的接口
 */
public class ChangeRoomApprovalProcess extends SelectRoomApprovalProcessSetting {

    @Override
    protected String title() {
        return "换宿审批流程";
    }

    @Override
    protected String url() {
        return Config.GET_CHANGE_ROOM_TASK_PREOCESS;
    }

    @Override
    protected String saveUrl() {
        return Config.SAVE_CHANGE_ROOM_TASK_PREOCESS;
    }

    @Override
    protected String updateUrl() {
        return Config.UPDATE_CHANGE_ROOM_TASK_PREOCESS;
    }

    @Override
    protected String deleteUrl() {
        return Config.DELETE_CHANGE_ROOM_TASK_PREOCESS;
    }
}
