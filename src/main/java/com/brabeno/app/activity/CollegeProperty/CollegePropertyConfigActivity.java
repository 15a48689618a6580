/*
 * Shows a menu of real-estate configuration entries filtered by the current user's permissions.
 * onCreate binds the views, shows a progress indicator and starts a worker thread that fills four
 * boolean flags through judgePermission. The thread then posts message 0 to handler, which runs on
 * the main thread, sets each row's visibility from the flags and stops the progress indicator. The
 * worker thread writes the flags and the handler reads them afterward, so the message must be sent
 * only after all four are set. Taps on the visible rows come to onViewClicked, which opens the
 * matching sub-screen.
 */
package com.brabeno.app.activity.CollegeProperty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeProperty.config.HouseModelDicActivity;
import com.brabeno.app.activity.CollegeProperty.config.HouseModelManageActivity;
import com.brabeno.app.activity.CollegeProperty.config.StaffHouseResConfigActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ResourceId;
import com.brabeno.app.util.AppConstants;

public class CollegePropertyConfigActivity extends NormalActivity {
    @Bind(R.id.back)
    Button back;
    @Bind(R.id.ll_house_model_dic)
    LinearLayout llHouseModelDic;
    @Bind(R.id.dic_config_lay)
    LinearLayout dicConfigLay;
    @Bind(R.id.ll_house_source_config)
    LinearLayout llHouseSourceConfig;
    @Bind(R.id.ll_house_model_config)
    LinearLayout llHouseModelConfig;
    @Bind(R.id.basic_config_lay)
    LinearLayout basicConfigLay;
    @Bind(R.id.ll_property_charge_standard)
    LinearLayout llPropertyChargeStandard;
    @Bind(R.id.mgr_config_lay)
    LinearLayout mgrConfigLay;
    /**
     * These flags stay false until the worker thread sets them, so any section is hidden unless
     * its permission check returns true.
     */
    boolean modelDicPermissition, sourceConfigPermissition, modelMgrPermissition, chargeStandardPermissition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_property_config);
        // Binding must come after setContentView, because ButterKnife looks the ids up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        showProcess(false);
        // The permission checks run off the UI thread, and all view changes are left to handler,
        // since views may only be touched on the main thread.
        new Thread() {
            @Override
            public void run() {
                getPermissionsByUseridAndCollegeid();
                // The message is sent only after all four flags are assigned, so showMenu sees
                // their final values.
                handler.sendEmptyMessage(0);
            }
        }.start();
    }

    private void getPermissionsByUseridAndCollegeid() {
        modelDicPermissition = judgePermission(ResourceId.REAL_ESTATE_HOUSE_TYPE_OPERATE);//户型配置权限
        sourceConfigPermissition = judgePermission(ResourceId.REAL_ESTATE_HOUSE_RESOURCE_OPERATE);//房源配置权限
        modelMgrPermissition = judgePermission(ResourceId.REAL_ESTATE_TYPE_MANAGE_OPERATE);//户型管控权限
        chargeStandardPermissition = judgePermission(ResourceId.REAL_ESTATE_RATES_OPERATE);//收费标准
    }

    /**
     * A Handler built without a Looper attaches to the thread that creates it, which is the main
     * thread here because field initializers run when the activity is constructed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value are ignored.
            if (msg.what == 0) {
                showMenu();
                stopProcess();
            }
        }
    };

    private void showMenu() {

        // 有户型配置权限，户型配置标签+户型配置页面
        if (modelDicPermissition) {
            dicConfigLay.setVisibility(View.VISIBLE);
        } else {
            dicConfigLay.setVisibility(View.GONE);
        }
        if (sourceConfigPermissition) {
            llHouseSourceConfig.setVisibility(View.VISIBLE);
        } else {
            llHouseSourceConfig.setVisibility(View.GONE);
        }
        if (modelMgrPermissition) {
            llHouseModelConfig.setVisibility(View.VISIBLE);
        } else {
            llHouseModelConfig.setVisibility(View.GONE);
        }// 房源配置，或者户型信息 有权限，房源配置标签+基本配置页面
        // The basic section is shown if either of its two rows is allowed. For example, with
        // source false and model true it is shown, with only the house-model row visible inside
        // it.
        if (sourceConfigPermissition || modelMgrPermissition) {
            basicConfigLay.setVisibility(View.VISIBLE);
        } else {
            basicConfigLay.setVisibility(View.GONE);
        }// 收费标准有权限，收费管理标签+收费管理页面
        if (chargeStandardPermissition) {
            mgrConfigLay.setVisibility(View.VISIBLE);
        } else {
            mgrConfigLay.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back, R.id.ll_house_model_dic, R.id.ll_house_source_config, R.id.ll_house_model_config, R.id.ll_property_charge_standard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_house_model_dic:
                // Only this screen gets an extra: collegeId, read from AppConstants.indexCollegeId
                // when the tap happens. The other two launches carry no extras.
                startActivity(new Intent(context, HouseModelDicActivity.class).putExtra("collegeId", AppConstants.indexCollegeId));
                break;
            case R.id.ll_house_source_config:
                startActivity(new Intent(context, StaffHouseResConfigActivity.class));
                break;
            case R.id.ll_house_model_config:
                startActivity(new Intent(context, HouseModelManageActivity.class));
                break;
            case R.id.ll_property_charge_standard:
                // This row starts no activity. It only shows a toast with the text "building".
                showCustomToast("building");
                break;
        }
    }
}
