/*
 * Shows the electric car management menu and sends each tap to the matching screen. onCreate sets
 * the layout and then binds the annotated fields, which stay null until that bind. Every tappable
 * row is routed through onViewClicked, which switches on the view id to close the screen, start
 * another activity or show a toast.
 */
package com.brabeno.app.activity.ElectricCar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;

/**
 * 电瓶车管理
 */

public class ElectricCarAdminMgrActivity extends NormalActivity {
    @Bind(R.id.back)
    Button back;
    @Bind(R.id.top_layout)
    RelativeLayout topLayout;
    @Bind(R.id.config_layout)
    LinearLayout configLayout;
    @Bind(R.id.driver_function_layout)
    LinearLayout driverFunctionLayout;
    @Bind(R.id.ll_car_files_set)
    LinearLayout llCarFilesSet;
    @Bind(R.id.ll_driver_files_set)
    LinearLayout llDriverFilesSet;
    @Bind(R.id.ll_stop_mgr)
    LinearLayout llStopMgr;
    @Bind(R.id.ll_car_route_mgr)
    LinearLayout llCarRouteMgr;
    @Bind(R.id.ll_pay_mgr)
    LinearLayout llPayMgr;
    @Bind(R.id.ll_income_mgr)
    LinearLayout llIncomeMgr;
    @Bind(R.id.ll_going_car)
    LinearLayout llGoingCar;
    @Bind(R.id.ll_driver_loc_params_set)
    LinearLayout llDriverLocParamsSet;
    @Bind(R.id.ll_ready_go)
    LinearLayout llReadyGo;
    @Bind(R.id.ll_income_flow)
    LinearLayout llIncomeFlow;
    @Bind(R.id.ll_my_license)
    LinearLayout llMyLicense;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to come before ButterKnife.bind, because bind searches the content
        // view and would not find the required ids without it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electric_car_mgr);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews(){
        ButterKnife.bind(this);
        getMenuData();
    }

    private void getMenuData(){

    }

    /**
     * The ids here must match the switch cases below; an id listed here with no case is bound but
     * does nothing on tap.
     */
    @OnClick({R.id.back, R.id.ll_car_files_set, R.id.ll_driver_files_set, R.id.ll_stop_mgr,
            R.id.ll_car_route_mgr, R.id.ll_pay_mgr, R.id.ll_income_mgr, R.id.ll_going_car,
            R.id.ll_driver_loc_params_set, R.id.ll_ready_go, R.id.ll_income_flow, R.id.ll_my_license})
    public void onViewClicked(View view) {
        // Only the twelve ids above reach this switch, and each case ends in break so exactly one
        // action runs per tap.
        switch (view.getId()) {
            case R.id.back:
                // finish closes this screen and returns to whatever activity started it.
                finish();
                break;
            case R.id.ll_car_files_set:
                // context comes from NormalActivity; each navigation case starts a new activity
                // without extras, so the target screens load their own data.
                startActivity(new Intent(context, ElectricCarFilesListActivity.class));
                break;
            case R.id.ll_driver_files_set:
                startActivity(new Intent(context, ElectricCarDriverListActivity.class));
                break;
            case R.id.ll_stop_mgr:
                startActivity(new Intent(context, ElectricCarStationSettingActivity.class));
                break;
            case R.id.ll_car_route_mgr:
                startActivity(new Intent(context, ElectricCarRouteListActivity.class));
                break;
            case R.id.ll_pay_mgr:
                startActivity(new Intent(context, PaymentMgrActivity.class));
                break;
            case R.id.ll_income_mgr:
                // This row opens no screen and only shows the "building" toast.
                showCustomToast("building");
                break;
            case R.id.ll_going_car:
                startActivity(new Intent(context, RunningElectricCarListActivity.class));
                break;
            case R.id.ll_driver_loc_params_set:
                startActivity(new Intent(context, DriverLocParamsSettingActivity.class));
                break;
            case R.id.ll_ready_go:
                startActivity(new Intent(context, ElectricCarOutwardRunActivity.class));
                break;
            case R.id.ll_income_flow:
                // Like the income management row, this row only shows the "building" toast.
                showCustomToast("building");
                break;
            case R.id.ll_my_license:
                // The license row opens a detail screen directly rather than a list.
                startActivity(new Intent(context, ElectricCarMyLicenseDetailActivity.class));
                break;
        }
    }

}
