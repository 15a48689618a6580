/*
 * Reuses AccessWaterListAdapter's rows unchanged and overrides only open(), so a tapped record
 * starts FaceRecognitionPhotoActivity with that record's id under the key "statementId".
 */
package com.brabeno.app.adapter;

import android.content.Context;
import android.content.Intent;

import com.brabeno.app.activity.CollegeApartment.doorLockWater.FaceRecognitionPhotoActivity;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;

import java.util.List;

/**
 * 个人门禁流水列表：与 AccessWaterListAdapter 同样的行；点一行看此次刷脸的采集照
 */
public class MemberWaterListAdapter extends AccessWaterListAdapter {

    public MemberWaterListAdapter(Context context, List<AccessWaterBean> list) {
        super(context, list);
    }

    @Override
    protected void open(AccessWaterBean item) {
        context.startActivity(new Intent(context, FaceRecognitionPhotoActivity.class).putExtra("statementId", item.getId()));
    }
}
