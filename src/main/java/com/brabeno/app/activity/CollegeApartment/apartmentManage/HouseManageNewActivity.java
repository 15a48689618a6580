/*
 * Lists the school's buildings and, on a tap, asks in a two-item dialog whether to open the
 * building's floor screen or its detail screen. Both choices reuse the extras Intent built by the
 * base list.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brabeno.app.model.Premises;

/**
 * 宿舍管理：本校楼宇，点一行选“楼层房间”或“楼宇详情”
 */
public class HouseManageNewActivity extends PremisesListActivity {

    @Override
    protected String title() {
        return "宿舍管理";
    }

    @Override
    protected void open(Premises premises, final Intent extras) {
        new AlertDialog.Builder(this).setTitle(premises.getName()).setItems(new String[]{"楼层房间", "楼宇详情"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // which is 0 for the first item; any other value opens the detail screen.
                        startActivity(extras.setClass(HouseManageNewActivity.this,
                                which == 0 ? HouseManagePremisesFloorActivity.class : HouseManagePremiseDetialActivity.class));
                    }
                }).show();
    }
}
