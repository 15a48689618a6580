package com.brabeno.app.activity;

import com.brabeno.app.activity.CollegeApartment.CollegeApartmentNewActivity;
import com.brabeno.app.activity.CollegeApartment.distributeRoom.SpecialValueActivity;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.AccessWaterNew;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.AuthStudentLook;
import com.brabeno.app.activity.CollegeApartment.graduateRetreat.ReadyGraduateListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.BodyCheck.BodyCheckMainActivity;
import com.brabeno.app.activity.CollegeHealthFood.HealthFoodParamsConfigActivity;
import com.brabeno.app.activity.CollegeHealthFood.client.MyHealthInfoActivity;
import com.brabeno.app.activity.CollegeHealthFood.client.RecipeListClientActivity;
import com.brabeno.app.activity.CollegeProperty.CollegePropertyConfigActivity;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.SelectGoodsDetialActivity;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.SelectRoomOnlineWork;
import com.brabeno.app.activity.Administrator.doorLockManage.DoorLockManage;
import com.brabeno.app.activity.Administrator.scoreRole.SetScoreUseRoleActivity;
import com.brabeno.app.activity.Administrator.schoolRepair.SchoolRepairGroupListActivity;
import com.brabeno.app.activity.Administrator.schoolRepair.SchoolRepairReputationActivity;
import com.brabeno.app.activity.Administrator.cardconfig.CollegeCardConfigListActivity;
import com.brabeno.app.activity.Administrator.business.BusinessListActivity;
import com.brabeno.app.activity.Administrator.mybill.MyBillListActivity;
import com.brabeno.app.activity.Administrator.business.SelectSchoolDaoyouIconActivity;
import com.brabeno.app.activity.CollegeConditions.SearchCollegeActivity;
import com.brabeno.app.applyDelivery.client.ApplyDeliveryActivity;
import com.brabeno.app.activity.FileShare.AddFileActivity;
import com.brabeno.app.activity.FileShare.AddFileMenuActivity;
import com.brabeno.app.activity.FileShare.AddFileTypeActivity;
import com.brabeno.app.activity.ElectricCar.ElectricCarAdminMgrActivity;
import com.brabeno.app.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：列出没有别的页面打开、也不需要参数的页面，点击打开
 */
public class MainActivity extends NormalActivity {

    public static final Class<?>[] SCREENS = {
            PrivateInfoActivity.class,
            BodyCheckMainActivity.class,
            HealthFoodParamsConfigActivity.class,
            MyHealthInfoActivity.class,
            RecipeListClientActivity.class,
            CollegePropertyConfigActivity.class,
            SelectRoomOnlineWork.class,
            SelectGoodsDetialActivity.class,
            CollegeApartmentNewActivity.class,
            ReadyGraduateListActivity.class,
            SpecialValueActivity.class,
            AccessWaterNew.class,
            AuthStudentLook.class,
            DoorLockManage.class,
            SetScoreUseRoleActivity.class,
            SchoolRepairGroupListActivity.class,
            SchoolRepairReputationActivity.class,
            CollegeCardConfigListActivity.class,
            BusinessListActivity.class,
            MyBillListActivity.class,
            SelectSchoolDaoyouIconActivity.class,
            ScoreRescoureListActivity.class,
            SearchCollegeActivity.class,
            ApplyDeliveryActivity.class,
            AddFileActivity.class,
            AddFileMenuActivity.class,
            AddFileTypeActivity.class,
            ElectricCarAdminMgrActivity.class,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String nickName = AppConstants.USERINFO.getNickName();
        ((TextView) findViewById(R.id.tv_user)).setText(TextUtils.isEmpty(nickName) ? "未登录" : nickName);
        List<String> names = new ArrayList<>();
        for (Class<?> screen : SCREENS) {
            names.add(screen.getSimpleName());
        }
        ListView lvScreens = (ListView) findViewById(R.id.lv_screens);
        lvScreens.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvScreens.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(context, SCREENS[position]));
            }
        });
    }
}
