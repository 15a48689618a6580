/*
 * Shows the door-access records of one entrance on four ViewPager pages, with a three-way radio
 * row and a search panel that filter the page in view. The entrance comes in as the "item" extra,
 * names the subtitle and is passed to every page in one shared Bundle. Tab selection stores the
 * page index in tabPosition and resets the radio row; radio taps and the search button register
 * the fragment at that index with MyObservable and send it an ObBean holding the index, topType
 * and, for a search, a SearchBean. A popup under the right text toggles the search panel or opens
 * SetDoorLockTime or AccessWaterList.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.doorLockManage.adapter.AuthFragmentAdapter;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.Administrator.schoolRepair.BaseFragmentActivity;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.ObBean;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.SearchBean;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment.EarlyDuskFragment;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment.NotReturnFragment;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment.OutPeopleFragment;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment.WaterListFragment;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.myobserver.MyObservable;
import com.brabeno.app.util.DateTimePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 门禁流水新界面
 */

public class AccessWaterNew extends BaseFragmentActivity implements TabLayout.OnTabSelectedListener {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.title_name)
    TextView mTitleName;
    @Bind(R.id.title_bottom)
    TextView mTitleBottom;
    @Bind(R.id.right_text)
    TextView mRightText;
    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.view_pager)
    ViewPager mViewPager;

    @Bind(R.id.today_box)
    CheckBox mTodayBox;
    @Bind(R.id.week_box)
    CheckBox mWeekBox;
    @Bind(R.id.month_box)
    CheckBox mMonthBox;
    @Bind(R.id.start_time)
    TextView mStartTime;
    @Bind(R.id.end_time)
    TextView mEndTime;
    @Bind(R.id.search_btn)
    TextView mSearchBtn;
    @Bind(R.id.search_edit)
    EditText mSearchEdit;
    @Bind(R.id.search_layout)
    LinearLayout mSearchLayout;

    /**
     * Holds the four pages in tab order; their indexes 0 to 3 are the values tabPosition takes,
     * and every branch that picks a fragment by tabPosition relies on this order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private AuthFragmentAdapter mFragmentAdapter;
    /**
     * May be null when the intent carries no "item" extra; initViews and the setinout branch check
     * for that before reading it.
     */
    private Entrance mEntrance;
    private WaterListFragment waterListFragment;
    private EarlyDuskFragment earlyDuskFragment;
    private NotReturnFragment notReturnFragment;
    private OutPeopleFragment outPeopleFragment;
    @Bind(R.id.tv_tab_1)
    RadioButton tv_tab_1;
    @Bind(R.id.tv_tab_2)
    RadioButton tv_tab_2;
    @Bind(R.id.tv_tab_3)
    RadioButton tv_tab_3;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    /**
     * Created lazily by initSearchPop on the first tap of mRightText, so filter, setinout and
     * realmonitoring stay null until then and cannot match a clicked view in onClick.
     */
    private PopupWindow mPopupWindow;
    private TextView filter;
    private TextView setinout;
    private TextView realmonitoring;
    /**
     * Obtained once in initViews; before each notify the code calls deleteObservers and then adds
     * the fragment found at tabPosition.
     */
    private MyObservable mMyObservable;
    private int tabPosition = 0;//顶部TAb

    /**
     * -1 when no time filter is set, 0 for today, 1 for week, 2 for month, set by the check boxes;
     * the search button sets 3 when both a start and an end time are filled.
     */
    private int timeType = -1;//时间类型
    /**
     * Value of the radio row sent in each ObBean: tv_tab_1 gives 0, tv_tab_2 gives 2 and tv_tab_3
     * gives 1, so the numbers do not follow the button order.
     */
    private int topType = 0;//顶部TAb

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the annotated ids up in it,
        // and binding must finish before initViews touches the fields.
        setContentView(R.layout.access_water_new_layout);
        ButterKnife.bind(this);
        mEntrance = (Entrance) getIntent().getSerializableExtra("item");
        initViews();
    }

    private void initViews() {
        // Fetched once here and reused by every notify in this activity.
        mMyObservable = MyObservable.getMyObservable();
        if (mEntrance != null) {
            // Example: area "A", premises "B3" and name "East gate" give "A B3 (East gate)"; with
            // no area the text starts with a space, " B3 (East gate)". If mEntrance is null the
            // subtitle keeps its layout text.
            String name = "";
            if (!TextUtils.isEmpty(mEntrance.getAreaName())) {
                name = mEntrance.getAreaName();
            }
            if (!TextUtils.isEmpty(mEntrance.getPremisesName())) {
                name = name + " " + mEntrance.getPremisesName();
            }
            if (!TextUtils.isEmpty(mEntrance.getName())) {
                name = name + " (" + mEntrance.getName() + ")";
            }
            mTitleBottom.setText(name);
        }
        // All these views report to this activity's onClick, which tells them apart by identity.
        mLeftButton.setOnClickListener(this);
        mRightText.setOnClickListener(this);
        mSearchBtn.setOnClickListener(this);
        mTodayBox.setOnClickListener(this);
        mWeekBox.setOnClickListener(this);
        mMonthBox.setOnClickListener(this);
        mStartTime.setOnClickListener(this);
        mEndTime.setOnClickListener(this);
        waterListFragment = new WaterListFragment();
        // A single Bundle instance is given to all four fragments, so each receives the same
        // "item" entry, which is null when the intent had none.
        Bundle authBundle = new Bundle();
        authBundle.putSerializable("item", mEntrance);
        waterListFragment.setArguments(authBundle);
        earlyDuskFragment = new EarlyDuskFragment();
        earlyDuskFragment.setArguments(authBundle);
        notReturnFragment = new NotReturnFragment();
        notReturnFragment.setArguments(authBundle);
        outPeopleFragment = new OutPeopleFragment();
        outPeopleFragment.setArguments(authBundle);
        // Cleared first so that running initViews again would not leave more than four pages in
        // the list.
        fragmentList.clear();
        fragmentList.add(waterListFragment);
        fragmentList.add(earlyDuskFragment);
        fragmentList.add(notReturnFragment);
        fragmentList.add(outPeopleFragment);
        mFragmentAdapter = new AuthFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // The listener is added before setupWithViewPager; tabs 0 to 3 then exist because the
        // adapter holds four fragments, and their texts are set after setup so the tabs it builds
        // do not replace them.
        mTabLayout.addOnTabSelectedListener(this);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.getTabAt(0).setText("流水");
        mTabLayout.getTabAt(1).setText("早出晚归");
        mTabLayout.getTabAt(2).setText("异常未刷卡");
        mTabLayout.getTabAt(3).setText("外来人员");
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                View view = findViewById(checkedId);
                // Only taps do anything: isPressed is true while the user presses the button, so
                // checks made in code, such as by reSetRadioButton on a tab change, pass through
                // without sending a notification.
                if (view.isPressed()) {
                    switch (checkedId) {
                        case R.id.tv_tab_1:
                            // The checked states and the white text on the chosen button are set
                            // explicitly in each case, mirroring reSetRadioButton for tv_tab_1.
                            tv_tab_1.setTextColor(Color.parseColor("#ffffff"));
                            tv_tab_2.setTextColor(Color.parseColor("#333333"));
                            tv_tab_3.setTextColor(Color.parseColor("#333333"));
                            tv_tab_1.setChecked(true);
                            tv_tab_2.setChecked(false);
                            tv_tab_3.setChecked(false);
                            // topType is updated before the notify below so the ObBean carries the
                            // new choice.
                            topType = 0;

                            //根据tabPosition，通知刷新顶部数据
                            if (tabPosition == 0) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(waterListFragment);
                            } else if (tabPosition == 1) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(earlyDuskFragment);
                            } else if (tabPosition == 2) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(notReturnFragment);
                            } else if (tabPosition == 3) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(outPeopleFragment);
                            }

                            // This message carries no SearchBean, only the page index and the new
                            // radio value, e.g. position 1 with topType 0 for the first button on
                            // the second page.
                            ObBean obBean1 = new ObBean();
                            obBean1.setPosition(tabPosition);
                            obBean1.setTopType(topType);
                            mMyObservable.notify(obBean1);
                            break;
                        case R.id.tv_tab_2:
                            tv_tab_1.setTextColor(Color.parseColor("#333333"));
                            tv_tab_2.setTextColor(Color.parseColor("#ffffff"));
                            tv_tab_3.setTextColor(Color.parseColor("#333333"));
                            tv_tab_1.setChecked(false);
                            tv_tab_2.setChecked(true);
                            tv_tab_3.setChecked(false);
                            // The second button maps to 2, not 1.
                            topType = 2;
                            //根据tabPosition，通知刷新顶部数据
                            if (tabPosition == 0) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(waterListFragment);
                            } else if (tabPosition == 1) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(earlyDuskFragment);
                            } else if (tabPosition == 2) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(notReturnFragment);
                            } else if (tabPosition == 3) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(outPeopleFragment);
                            }
                            ObBean obBean2 = new ObBean();
                            obBean2.setPosition(tabPosition);
                            obBean2.setTopType(topType);
                            mMyObservable.notify(obBean2);
                            break;
                        case R.id.tv_tab_3:
                            tv_tab_1.setTextColor(Color.parseColor("#333333"));
                            tv_tab_2.setTextColor(Color.parseColor("#333333"));
                            tv_tab_3.setTextColor(Color.parseColor("#ffffff"));
                            tv_tab_1.setChecked(false);
                            tv_tab_2.setChecked(false);
                            tv_tab_3.setChecked(true);
                            // The third button maps to 1, so a reader of topType sees 1 for
                            // tv_tab_3 and 2 for tv_tab_2.
                            topType = 1;
                            //根据tabPosition，通知刷新顶部数据
                            if (tabPosition == 0) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(waterListFragment);
                            } else if (tabPosition == 1) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(earlyDuskFragment);
                            } else if (tabPosition == 2) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(notReturnFragment);
                            } else if (tabPosition == 3) {
                                mMyObservable.deleteObservers();
                                mMyObservable.addObserver(outPeopleFragment);
                            }
                            ObBean obBean3 = new ObBean();
                            obBean3.setPosition(tabPosition);
                            obBean3.setTopType(topType);
                            mMyObservable.notify(obBean3);
                            break;
                    }
                }
            }
        });
    }


    /**
     * Inflates the drop-down once and wires its three entries to onClick; the window fills the
     * width and wraps its height.
     */
    private void initSearchPop() {
        View view = LayoutInflater.from(this).inflate(R.layout.door_lock_search_pop_layout, null);
        mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(false);
        // On older platform levels outside touches dismiss a popup only when it has a background
        // drawable, so an empty BitmapDrawable is set; with focus off, the window does not take
        // input focus from the activity.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        filter = (TextView) view.findViewById(R.id.filter);
        setinout = (TextView) view.findViewById(R.id.set_in_out);
        realmonitoring = (TextView) view.findViewById(R.id.real_monitoring);
        filter.setOnClickListener(this);
        setinout.setOnClickListener(this);
        realmonitoring.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // super.onClick runs first for every view, then the identity checks below pick the
        // handler.
        super.onClick(v);
        if (v == mLeftButton) {
            finish();
        } else if (v == mRightText) {
            // The popup is built on first use and shown below mRightText on every tap.
            if (mPopupWindow == null) initSearchPop();
            mPopupWindow.showAsDropDown(mRightText);
        } else if (v == mSearchBtn) {
            // Builds the search from whatever is filled in; fields left empty stay unset on the
            // SearchBean.
            SearchBean searchBean = new SearchBean();
            if (timeType != -1) {
                searchBean.setTime(timeType);
            }
            if (!TextUtils.isEmpty(mSearchEdit.getText())) {
                searchBean.setSearchStr(mSearchEdit.getText().toString());
            }
            if (!TextUtils.isEmpty(mStartTime.getText()) && !TextUtils.isEmpty(mEndTime.getText())) {
                // When both times are filled, a negative result from compareDateByString(start,
                // end) is taken as the end lying before the start and aborts the search with a
                // toast, leaving timeType unchanged.
                if (DateTimePicker.compareDateByString(mStartTime.getText().toString(), mEndTime.getText().toString()) < 0) {
                    showCustomToast("结束时间不能早于开始时间");
                    return;
                }
                searchBean.setStartTime(mStartTime.getText().toString());
                searchBean.setEndTime(mEndTime.getText().toString());
                //只有开始时间和结束时间都有值，才判断为时间段
                timeType = 3;
                // A filled range overrides a chosen box: e.g. timeType 1 from the week box becomes
                // 3 here.
                searchBean.setTime(timeType);
            }
            // The search is refused only when nothing at all is set; once a range has set timeType
            // to 3 this test cannot pass.
            if (timeType == -1 &&
                    TextUtils.isEmpty(mStartTime.getText()) &&
                    TextUtils.isEmpty(mEndTime.getText()) &&
                    TextUtils.isEmpty(mSearchEdit.getText())) {
                showCustomToast("请选择筛选条件");
            } else {
                //根据tabPosition，通知刷新顶部数据
                if (tabPosition == 0) {
                    mMyObservable.deleteObservers();
                    mMyObservable.addObserver(waterListFragment);
                } else if (tabPosition == 1) {
                    mMyObservable.deleteObservers();
                    mMyObservable.addObserver(earlyDuskFragment);
                } else if (tabPosition == 2) {
                    mMyObservable.deleteObservers();
                    mMyObservable.addObserver(notReturnFragment);
                } else if (tabPosition == 3) {
                    mMyObservable.deleteObservers();
                    mMyObservable.addObserver(outPeopleFragment);
                }
                // Unlike the radio messages, this ObBean also carries the SearchBean next to the
                // current page index and topType.
                ObBean obBean = new ObBean();
                obBean.setPosition(tabPosition);
                obBean.setTopType(topType);
                obBean.setObject(searchBean);
                mMyObservable.notify(obBean);
                // After a search is sent the panel's visibility is flipped, the same toggle the
                // popup's filter entry performs.
                if (mSearchLayout.getVisibility() == View.VISIBLE) {
                    mSearchLayout.setVisibility(View.GONE);
                } else {
                    mSearchLayout.setVisibility(View.VISIBLE);
                }
            }
        } else if (v == mTodayBox) {
            // The three boxes act as one exclusive choice: checking one clears the other two and
            // sets timeType to 0, 1 or 2; unchecking the checked box sets it back to -1.
            if (mTodayBox.isChecked()) {
                timeType = 0;
                mWeekBox.setChecked(false);
                mMonthBox.setChecked(false);
            } else {
                timeType = -1;
                mTodayBox.setChecked(false);
            }
        } else if (v == mWeekBox) {
            if (mWeekBox.isChecked()) {
                timeType = 1;
                mTodayBox.setChecked(false);
                mMonthBox.setChecked(false);
            } else {
                timeType = -1;
                mWeekBox.setChecked(false);
            }
        } else if (v == mMonthBox) {
            if (mMonthBox.isChecked()) {
                timeType = 2;
                mTodayBox.setChecked(false);
                mWeekBox.setChecked(false);
            } else {
                timeType = -1;
                mMonthBox.setChecked(false);
            }
        } else if (v == mStartTime) {
            // Both time fields open the same picker through showDateSelecterNormal, each passing
            // itself as the target view.
            showDateSelecterNormal(mStartTime);
        } else if (v == mEndTime) {
            showDateSelecterNormal(mEndTime);
        } else if (v == filter) {
            // The filter entry toggles the search panel and closes the popup if it is showing.
            if (mSearchLayout.getVisibility() == View.VISIBLE) {
                mSearchLayout.setVisibility(View.GONE);
            } else {
                mSearchLayout.setVisibility(View.VISIBLE);
            }
            if (mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            } else {
                initSearchPop();
            }
        } else if (v == setinout) {
            if (mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            } else {
                initSearchPop();
            }
            // The subtitle text is passed as "name", and "premisesId" only when an entrance is
            // known.
            Intent setIntent = new Intent(this, SetDoorLockTime.class).putExtra("name", mTitleBottom.getText());
            if (mEntrance != null) {
                setIntent.putExtra("premisesId", mEntrance.getPremisesId());
            }
            startActivity(setIntent);
        } else if (v == realmonitoring) {
            if (mPopupWindow != null) {
                if (mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            } else {
                initSearchPop();
            }
            // The entrance is forwarded as "item" as received, even when it is null.
            startActivity(new Intent(this, AccessWaterList.class).putExtra("item", mEntrance));
        }
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The index is stored first so later radio taps and searches target the page now shown.
        tabPosition = tab.getPosition();
        // Switching pages puts the radio row back on tv_tab_1 with topType 0, without notifying
        // any fragment; the page that becomes shown drops its own topType to 0 by itself
        // (WaterBaseFragment.setUserVisibleHint).
        reSetRadioButton();
        // The selected tab's label is replaced by a bold version of the same text built from HTML.
        if (tab.getPosition() == 0) {//流水
            tab.setText(Html.fromHtml("<b>流水</b>"));
        } else if (tab.getPosition() == 1) {//早出晚归
            tab.setText(Html.fromHtml("<b>早出晚归</b>"));
        } else if (tab.getPosition() == 2) {//异常未刷卡
            tab.setText(Html.fromHtml("<b>异常未刷卡</b>"));
        } else if (tab.getPosition() == 3) {//外来人员
            tab.setText(Html.fromHtml("<b>外来人员</b>"));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // toString drops the bold span from the Spanned label, so the tab falls back to plain text
        // of the same words.
        if (tab.getText() != null) {
            tab.setText(tab.getText().toString());
        }
    }

    /**
     * Tapping the current tab again changes nothing: tabPosition and the radio row stay as they
     * are.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Puts the radio row in its default state: tv_tab_1 checked with white text, the other two
     * unchecked with #333333 text, and topType 0.
     */
    private void reSetRadioButton() {
        tv_tab_1.setTextColor(Color.parseColor("#ffffff"));
        tv_tab_2.setTextColor(Color.parseColor("#333333"));
        tv_tab_3.setTextColor(Color.parseColor("#333333"));
        tv_tab_1.setChecked(true);
        tv_tab_2.setChecked(false);
        tv_tab_3.setChecked(false);
        topType = 0;
    }
}
