/*
 * A PickListActivity of the entrances in one building. The building comes from the "doorLock"
 * extra and supplies both the title and the premisesId query. A tap opens DoorLockEdit on that
 * entrance, and onRestart reloads so that edits saved there show on return. DoorLockAuthDetial
 * extends this class and changes only the label and the tap target.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.content.Intent;
import android.text.TextUtils;

import com.brabeno.app.activity.Administrator.doorLockManage.bean.DoorLock;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 一栋楼的门锁设置（doorLock 给出楼宇）：列出门锁及其控制器、在线开门状态，点一个编辑（DoorLockEdit），返回后刷新
 */
public class DoorLockSetDetial extends PickListActivity<Entrance> {

    /**
     * A missing extra gives an empty DoorLock rather than null, so the callers below need no null
     * check.
     */
    protected DoorLock doorLock() {
        DoorLock doorLock = (DoorLock) getIntent().getSerializableExtra("doorLock");
        return doorLock == null ? new DoorLock() : doorLock;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when this screen comes back after being covered, for example on return
        // from DoorLockEdit.
        load();
    }

    @Override
    protected String title() {
        DoorLock d = doorLock();
        // The area prefix appears only when it is set: "North" and "Block 3" give "North-Block 3",
        // and no area gives "Block 3".
        return (TextUtils.isEmpty(d.getAreaName()) ? "" : d.getAreaName() + "-") + d.getPremisesName();
    }

    @Override
    protected String url() {
        return Config.GET_ENTRANCE_LIST_BY_PREMISESID;
    }

    @Override
    protected Class<Entrance> itemClass() {
        return Entrance.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("premisesId", doorLock().getPremisesId());
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(Entrance item) {
        // The suffix follows isEnabled: true shows online opening as enabled, false as disabled.
        return item.getName() + "  " + item.getControllerSn() + (item.isEnabled() ? "(已启动在线开门)" : "(已禁用在线开门)");
    }

    @Override
    protected void onPicked(Entrance item) {
        startActivity(new Intent(this, DoorLockEdit.class).putExtra("childBean", item));
    }
}
