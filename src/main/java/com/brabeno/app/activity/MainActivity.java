/*
 * Builds the home screen from SCREENS, showing each class by simple name and opening the tapped
 * one with a plain Intent that carries no extras. Labels are built in array order, so a row's
 * position indexes SCREENS directly. On each resume the header shows the signed-in user's name or,
 * when nobody is signed in, a login button. Because of that, returning from LoginActivity updates
 * the header without restarting this screen.
 */
package com.brabeno.app.activity;

import com.brabeno.app.activity.CollegeApartment.CollegeApartmentNewActivity;
import com.brabeno.app.activity.CollegeApartment.distributeRoom.SpecialValueActivity;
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
import com.brabeno.app.activity.CollegeHealthFood.client.FoodMaterialListActivity;
import com.brabeno.app.activity.BusinessCircleClient.BusinessListActivity;
import com.brabeno.app.activity.BusinessCircleClient.MyDiningCommentListActivity;
import com.brabeno.app.activity.BusinessCircleClient.OneCardCommentAmountListActivity;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.SelectGoodsDetialActivity;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.SelectRoomOnlineWork;
import com.brabeno.app.activity.Administrator.areapremises.ManagePremisesListActivity;
import com.brabeno.app.activity.Administrator.doorLockManage.DoorLockManage;
import com.brabeno.app.activity.Administrator.scoreRole.SetScoreUseRoleActivity;
import com.brabeno.app.activity.Administrator.schoolRepair.SchoolRepairGroupListActivity;
import com.brabeno.app.activity.Administrator.schoolRepair.SchoolRepairReputationActivity;
import com.brabeno.app.activity.Administrator.cardconfig.CollegeCardConfigListActivity;
import com.brabeno.app.activity.Administrator.business.MerchantListActivity;
import com.brabeno.app.activity.Administrator.mybill.MyBillListActivity;
import com.brabeno.app.activity.Administrator.business.SelectSchoolDaoyouIconActivity;
import com.brabeno.app.activity.CollegeConditions.SearchCollegeActivity;
import com.brabeno.app.applyDelivery.client.DeliveryApplyStateActivity;
import com.brabeno.app.activity.FileShare.AddFileActivity;
import com.brabeno.app.activity.FileShare.AddFileMenuActivity;
import com.brabeno.app.activity.FileShare.AddFileTypeActivity;
import com.brabeno.app.activity.FileShare.FileListActivity;
import com.brabeno.app.activity.FileShare.FileShareMenuConfigActivity;
import com.brabeno.app.activity.FileShare.FileShareTypeConfigActivity;
import com.brabeno.app.activity.ElectricCar.ElectricCarAdminMgrActivity;
import com.brabeno.app.activity.mycash.MyCashActivity;
import com.brabeno.app.activity.newSign.LeaveOvertimeApproveListActivity;
import com.brabeno.app.activity.newSign.MyLeaveListActivity;
import com.brabeno.app.activity.newSign.MyManageSignListActivity;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：列出没有别的页面打开、也不需要参数的页面，点击打开
 */
public class MainActivity extends NormalActivity {

    /**
     * The 38 screens in display order. Row positions map one-to-one to indices here, so adding,
     * removing or reordering an entry moves its label and its target together. Screens opened from
     * here get no extras, so any that read Intent extras see null; FileShareTypeConfigActivity,
     * for one, then filters by a null columnId.
     */
    public static final Class<?>[] SCREENS = {
            PrivateInfoActivity.class,
            BodyCheckMainActivity.class,
            HealthFoodParamsConfigActivity.class,
            MyHealthInfoActivity.class,
            RecipeListClientActivity.class,
            CollegePropertyConfigActivity.class,
            FoodMaterialListActivity.class,
            BusinessListActivity.class,
            OneCardCommentAmountListActivity.class,
            MyDiningCommentListActivity.class,
            SelectRoomOnlineWork.class,
            SelectGoodsDetialActivity.class,
            CollegeApartmentNewActivity.class,
            SpecialValueActivity.class,
            DoorLockManage.class,
            ManagePremisesListActivity.class,
            SetScoreUseRoleActivity.class,
            SchoolRepairGroupListActivity.class,
            SchoolRepairReputationActivity.class,
            CollegeCardConfigListActivity.class,
            MerchantListActivity.class,
            MyBillListActivity.class,
            SelectSchoolDaoyouIconActivity.class,
            ScoreRescoureListActivity.class,
            SearchCollegeActivity.class,
            DeliveryApplyStateActivity.class,
            AddFileActivity.class,
            AddFileMenuActivity.class,
            AddFileTypeActivity.class,
            ElectricCarAdminMgrActivity.class,
            MyManageSignListActivity.class,
            MyLeaveListActivity.class,
            LeaveOvertimeApproveListActivity.class,
            CheckinLeaveOvertimeListActivity.class,
            MyCashActivity.class,
            FileListActivity.class,
            FileShareMenuConfigActivity.class,
            FileShareTypeConfigActivity.class,
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The login button's listener is set once here, while onResume decides on each return
        // whether the button is visible.
        findViewById(R.id.btn_login).setOnClickListener(this);
        List<String> names = new ArrayList<>();
        // getSimpleName drops the package, so two classes with the same name in different packages
        // would show identical labels.
        for (Class<?> screen : SCREENS) {
            names.add(screen.getSimpleName());
        }
        ListView lvScreens = (ListView) findViewById(R.id.lv_screens);
        // simple_list_item_1 renders each name as one line of text. The adapter holds only the
        // names, not the classes.
        lvScreens.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        lvScreens.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is a valid index into SCREENS because names was filled from it in the
                // same order and nothing else is added to the adapter.
                startActivity(new Intent(context, SCREENS[position]));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 未登录时给出登录入口；登录回来后显示昵称，没有昵称时显示手机号
        User user = AppConstants.USERINFO;
        // A user object with an empty or null id counts as signed out even when
        // AppConstants.USERINFO is set.
        boolean signedIn = user != null && !TextUtils.isEmpty(user.getId());
        String name = !signedIn ? "未登录" : TextUtils.isEmpty(user.getNickName()) ? user.getPhone() : user.getNickName();
        ((TextView) findViewById(R.id.tv_user)).setText(name);
        // GONE rather than INVISIBLE, so the button takes no space once the user is signed in.
        findViewById(R.id.btn_login).setVisibility(signedIn ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // LoginActivity opens on top of this screen, so it is not the task root. It therefore
        // finishes without starting another MainActivity, and onResume here refreshes the header.
        if (v.getId() == R.id.btn_login) {
            startActivity(new Intent(context, LoginActivity.class));
        }
    }
}
