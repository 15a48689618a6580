/*
 * Lists the entrances of the building given by the doorLock extra, for the current college. Each
 * row shows the entrance name, a disabled mark and the number of authorised members. Tapping an
 * entrance opens a two-item dialog that leads to AccessWaterNew or AuthStudentLook, each given the
 * entrance and its name. The doorLock fields are read by turning the extra into JSON.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.http.RequestParams;

import org.json.JSONObject;

/**
 * 一栋楼的门禁（doorLock 给出楼宇）：列出入口，点一个看门禁流水（AccessWaterNew）或授权学生（AuthStudentLook）
 */
public class AccessWaterDoorLockDetial extends PickListActivity<Entrance> {

    /** doorLock 的字段（它只有 setter） */
    private JSONObject doorLock() {
        // The extra is serialised to JSON and parsed back so its fields can be read without
        // getters. Any failure yields an empty object, whose optString calls return "". The
        // conversion is redone on each call, three times for one title and one request.
        try {
            return new JSONObject(JSONBuilder.getBuilder().toJson(getIntent().getSerializableExtra("doorLock")));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    @Override
    protected String title() {
        // With both names empty, ("" + " " + "").trim() is "", and the title becomes " 门禁".
        return (doorLock().optString("areaName") + " " + doorLock().optString("premisesName")).trim() + " 门禁";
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
        // A missing premisesId is sent as "", not omitted.
        params.addQueryStringParameter("premisesId", doorLock().optString("premisesId"));
    }

    @Override
    protected String label(Entrance item) {
        // For example, a disabled entrance "East" with 4 members reads "East（已禁用）  授权4人". An
        // enabled one has no mark.
        return item.getName() + (item.isEnabled() ? "" : "（已禁用）") + "  授权" + item.getMemberCount() + "人";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected void onPicked(final Entrance entrance) {
        new AlertDialog.Builder(this).setTitle(entrance.getName()).setItems(new String[]{"门禁流水", "授权学生"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // which is 0 for the first item, "门禁流水". Any other value opens
                        // AuthStudentLook.
                        Class<?> next = which == 0 ? AccessWaterNew.class : AuthStudentLook.class;
                        startActivity(new Intent(AccessWaterDoorLockDetial.this, next).putExtra("item", entrance)
                                .putExtra("name", entrance.getName()));
                    }
                }).show();
    }
}
