/*
 * Reuses DoorLockSetDetial's list of door locks in one building. It changes only the row text,
 * which adds the authorized-member count, and the tap target, which becomes DoorLockAuthList. The
 * query, the title and the reload on return are inherited.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.content.Intent;

import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;

/**
 * 一栋楼的门锁授权（doorLock 给出楼宇）：列出门锁及授权人数，点一个看授权人（DoorLockAuthList）
 */
public class DoorLockAuthDetial extends DoorLockSetDetial {

    @Override
    protected String label(Entrance item) {
        return item.getName() + "  授权人(" + item.getMemberCount() + ")";
    }

    @Override
    protected void onPicked(Entrance item) {
        startActivity(new Intent(this, DoorLockAuthList.class).putExtra("item", item));
    }
}
