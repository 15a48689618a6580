/*
 * Shows the authorization lists for one entrance as two ViewPager pages, students first and
 * managers second, with a TabLayout above them. onCreate binds the views, reads the Entrance
 * passed under the "item" extra and calls initViews. initViews fills the header, hands that
 * entrance to both fragments and links the tabs to the pages. The activity then serves as tab
 * listener, bolding the selected label and restoring plain text on the one left, and as the
 * fragments' data-change callback.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.doorLockManage.adapter.AuthFragmentAdapter;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.Administrator.doorLockManage.fragment.ManagerAuthFragment;
import com.brabeno.app.activity.Administrator.doorLockManage.fragment.StudentAuthFragment;
import com.brabeno.app.activity.Administrator.schoolRepair.BaseFragmentActivity;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.DataChangeInterface;

import java.util.ArrayList;
import java.util.List;

public class DoorLockAuthList extends BaseFragmentActivity implements TabLayout.OnTabSelectedListener, DataChangeInterface {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.title_count)
    TextView mTitleCount;
    @Bind(R.id.title_name)
    TextView mTitleName;
    @Bind(R.id.title_bottom)
    TextView mTitleBottom;
    @Bind(R.id.title_name_layout)
    LinearLayout mTitleNameLayout;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Entrance from the launching intent; when it is null the header keeps its layout text and
     * both fragments receive a null "item".
     */
    private Entrance item;
    private TextView authTextView;
    private TextView memberTextView;
    /**
     * Page order matters: index 0 holds the student fragment and index 1 the manager fragment,
     * matching the tab positions checked by the listener methods.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    AuthFragmentAdapter mFragmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_lock_auth_list_layout);
        ButterKnife.bind(this);
        // Resizes the window for the soft keyboard and keeps the keyboard hidden when the screen
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        item = (Entrance) getIntent().getSerializableExtra("item");
        initViews();
    }

    private void initViews() {
        if (item != null) {
            if (!TextUtils.isEmpty(item.getPremisesName())) {
                mTitleName.setText(item.getPremisesName());
            }
            if (!TextUtils.isEmpty(item.getAreaName())) {
                mTitleBottom.setText(item.getAreaName());
            }
        }
        // The activity itself implements no View.OnClickListener here, so this works through
        // BaseFragmentActivity; onClick finishes the screen when this button is pressed.
        mLeftButton.setOnClickListener(this);

        StudentAuthFragment studentAuthFragment = new StudentAuthFragment();

        Bundle authBundle = new Bundle();
        // Both fragments receive the same Bundle instance, so they read the same entrance under
        // "item".
        authBundle.putSerializable("item", item);
        studentAuthFragment.setArguments(authBundle);
        studentAuthFragment.addDataChangeInterface(this);
        ManagerAuthFragment managerAuthFragment = new ManagerAuthFragment();
        managerAuthFragment.addDataChangeInterface(this);
        managerAuthFragment.setArguments(authBundle);

        // Cleared first so the adapter sees exactly the two pages added below.
        fragmentList.clear();
        fragmentList.add(studentAuthFragment);
        fragmentList.add(managerAuthFragment);
        mFragmentAdapter = new AuthFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        mTabLayout.addOnTabSelectedListener(this);
        // Tabs are created from the pager's adapter here, so getTabAt(1) below only works after
        // this call; the second tab's label is then overwritten with the manager text.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.getTabAt(1).setText("管理员");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mLeftButton) {
            finish();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            tab.setText(Html.fromHtml("<b>授权学生</b>"));
        } else if (tab.getPosition() == 1) {
            tab.setText(Html.fromHtml("<b>管理员</b>"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            tab.setText("授权学生");
        } else if (tab.getPosition() == 1) {
            tab.setText("管理员");
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void addDataChangeInterface(int position, Object object) {
        if (position == 0) {
            mTabLayout.getTabAt(0).setText("授权学生");
        } else if (position == 1) {
            mTabLayout.getTabAt(1).setText("管理员");
        }
    }
}
