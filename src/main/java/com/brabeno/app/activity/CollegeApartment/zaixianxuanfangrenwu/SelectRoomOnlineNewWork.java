/*
 * Shows the current college's online room-selection tasks in two tabs: in-progress tasks in a
 * swipe-menu RecyclerView and ended tasks in a ListView. From here the user creates, edits,
 * pauses, reopens, closes and deletes tasks. Selecting a tab calls updateTab, which restyles the
 * labels and calls getTask; getTask refills workingTaskList or overTaskList and notifies the
 * adapter that reads that list. Swipe actions set a task's closeStatus and send it through upData,
 * which refetches the in-progress list on success. onResume refreshes processCount, which must be
 * above zero before a task can be created.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveCellListActivity;
import com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.processBean.ChoiceRoomTask;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.util.TimeUtils;
import com.brabeno.app.view.TimeTextView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is also its own TabHost listener; initViews registers it after both tabs are added.
 */
public class SelectRoomOnlineNewWork extends NormalActivity implements TabHost.OnTabChangeListener {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.txt_title_layout)
    LinearLayout txtTitleLayout;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.tabHost)
    TabHost tabHost;
    @Bind(R.id.select_room_create_task_text)
    TextView selectRoomCreateTaskText;
    @Bind(R.id.select_room_create_task_layout)
    RelativeLayout selectRoomCreateTaskLayout;
    /**
     * Number of in-progress tasks from the last type "1" fetch, shown in the first tab label by
     * updateTab. Fetches of the ended list leave it unchanged.
     */
    int workCount = 0;
    /**
     * Set from the response's endCount after every successful getTask, whichever tab was fetched,
     * and shown in the second tab label.
     */
    int overCount = 0;
    @Bind(R.id.working_list)
    SwipeMenuRecyclerView workingList;
    @Bind(R.id.working_data_layout)
    RelativeLayout workingDataLayout;
    @Bind(R.id.over_list)
    XSwipeMenuListView overList;
    @Bind(R.id.working_start)
    TextView workingStart;

    @Bind(R.id.start_lauout)
    LinearLayout startLauout;
    @Bind(R.id.layout_change_phone)
    TextView layoutChangePhone;
    @Bind(R.id.layout_change_time)
    TextView layoutChangeTime;
    @Bind(R.id.change_time_layout)
    LinearLayout changeTimeLayout;

    /**
     * initViews inflates the two tab indicator views and keeps their title TextViews here, so
     * updateTab can restyle them without looking them up again.
     */
    private TextView workText;
    private TextView overText;
    private View overView;
    private View workView;
    private WorkAdapter workAdapter;
    private OverAdapter overAdapter;
    /**
     * Count of approval processes for the college, refreshed in onResume. Creating a task is
     * refused while it is 0.
     */
    private int processCount = 0;
    /**
     * Parallel arrays loaded from resources: studentTypeNames[j] is the label for
     * studentTypeCodes[j], so both arrays must keep the same order and length.
     */
    private String[] studentTypeNames;
    private String[] studentTypeCodes;
    private boolean isrun = false;
    /**
     * Both lists are cleared and refilled in place, never replaced, because the adapters read
     * these same list objects on every count and bind.
     */
    private List<ChoiceRoomTask> workingTaskList = new ArrayList<>();
    private List<ChoiceRoomTask> overTaskList = new ArrayList<>();

    /**
     * The layout must be set before ButterKnife.bind, and bind must run before initViews, which
     * uses the bound tabHost and list fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_online_work_new_layout);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Refetched on every resume, so an approval process created on another screen is seen when the
     * user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getProcessCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Sets header state from the first in-progress task. Types 1, 2 and 4 hide startLauout, and
     * type 3 leaves it as it was.
     */
    private void initViewData() {
        if (workingTaskList.size() > 0) {
            ChoiceRoomTask item = workingTaskList.get(0);
            if (item.getType() == 1) {
                startLauout.setVisibility(View.GONE);
            } else if (item.getType() == 2) {
                startLauout.setVisibility(View.GONE);
            } else if (item.getType() == 3) {

            } else if (item.getType() == 4) {
                startLauout.setVisibility(View.GONE);
            }
            // The change-time row shows only when an update time exists. The phone is written only
            // when present; otherwise the earlier phone text stays.
            if (!TextUtils.isEmpty(item.getUpdateTime())) {
                changeTimeLayout.setVisibility(View.VISIBLE);
                layoutChangeTime.setText(item.getUpdateTime());
                if (!TextUtils.isEmpty(item.getUpdateUserPhone())) {
                    layoutChangePhone.setText(item.getUpdateUserPhone());
                }
            } else {
                changeTimeLayout.setVisibility(View.GONE);
            }
            workAdapter.notifyDataSetChanged();
        }
        // The ended rows are redrawn only when that list has entries.
        if (overTaskList.size() > 0) {
            overAdapter.notifyDataSetChanged();
        }
    }

    /**
     * RecyclerView adapter over workingTaskList. It keeps no copy of the list, so any change to
     * the list needs a notify call afterwards.
     */
    class WorkAdapter extends RecyclerView.Adapter<WorkViewHolder> {
        public ChoiceRoomTask getItem(int position) {
            return workingTaskList.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            ChoiceRoomTask item = getItem(position);
            return item.getType();
        }

        @Override
        public WorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every type uses the same row layout; the view type matters only to the swipe menu.
            return new WorkViewHolder(getLayoutInflater().inflate(R.layout.select_room_working_item, parent, false));
        }

        @Override
        public void onBindViewHolder(WorkViewHolder holder, int position) {
            final ChoiceRoomTask item = getItem(position);
            // For a null entry nothing is written, so the recycled holder keeps its earlier
            // contents.
            if (item != null) {
                holder.titleTxt.setText(item.getTitle());
                // The start time string is parsed to epoch milliseconds and compared with the
                // clock at bind time, so the countdown shows only while the start is ahead. For
                // example, a start 30 minutes away passes 1,800,000 ms to startTextVeiwTime.
                long startTime = TimeUtils.getMillSecondsByStringDate(item.getStartTime());
                long nowTime = System.currentTimeMillis();

                // The valid time gets an hours suffix, so 24 shows as "24小时".
                holder.changeTime.setText(item.getUpdateBedValidTime() + "小时");
                if (startTime > nowTime) {
                    holder.titleBottom.setVisibility(View.VISIBLE);
                    startTextVeiwTime((startTime - nowTime), holder.titleBottom);
                } else {
                    holder.titleBottom.setVisibility(View.GONE);
                }
                holder.workingItemSelectTime.setText(item.getStartTime() + "--" + item.getEndTime());
                // The type picks the status label and its background: 1 not started, 2 in
                // progress, 3 ended, 4 paused. startLauout belongs to the activity, not the row,
                // and rows of types 1, 2 and 4 each set it, so the last of those bound decides
                // whether it shows.
                if (item.getType() == 1) {
                    holder.workingItemTag.setText("未开始");
                    startLauout.setVisibility(View.GONE);
                    holder.workingItemTag.setBackgroundResource(R.drawable.select_room_over_item_tag);

                } else if (item.getType() == 2) {
                    holder.workingItemTag.setText("进行中");
                    startLauout.setVisibility(View.GONE);
                    holder.workingItemTag.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_gozhifu);
                } else if (item.getType() == 3) {
                    holder.workingItemTag.setText("已结束");
                    holder.workingItemTag.setBackgroundResource(R.drawable.select_room_over_item_tag);
                } else if (item.getType() == 4) {
                    startLauout.setVisibility(View.VISIBLE);
                    holder.workingItemTag.setText("已暂停");
                    holder.workingItemTag.setBackgroundResource(R.drawable.select_room_over_item_tag);
                }
                // The choice-object code becomes a student-type label only when both arrays are
                // loaded. "0" means no limit.
                if (!TextUtils.isEmpty(item.getChoiceObject()) && studentTypeNames != null && studentTypeCodes != null) {
                    String code = item.getChoiceObject();
                    if (code.equals("0")) {
                        holder.selectRoomObj.setText("不限");
                    } else {
                        // For a comma list, each known code is tested as a substring of the whole
                        // string, and later matches overwrite earlier ones. The text is the last
                        // matching name in array order plus the list length. For "2,5" with
                        // matches at indexes 1 and 4, it shows studentTypeNames[4] followed by
                        // 等2个.
                        if (code.contains(",")) {
                            String[] codes = code.split(",");
                            for (int j = 0; j < studentTypeCodes.length; j++) {
                                if (code.contains(studentTypeCodes[j])) {
                                    holder.selectRoomObj.setText(studentTypeNames[j] + "等" + codes.length + "个");
                                }
                            }
                        } else {
                            // A single code must equal a known code exactly; with no match this
                            // branch writes no label.
                            for (int j = 0; j < studentTypeCodes.length; j++) {
                                if (code.equals(studentTypeCodes[j])) {
                                    holder.selectRoomObj.setText(studentTypeNames[j]);
                                }
                            }
                        }
                    }
                } else {
                    holder.selectRoomObj.setText("");
                }
                // Grade "0" shows as no limit; any other non-empty grade is shown as given.
                if (!TextUtils.isEmpty(item.getGrade())) {
                    String gradeCode = item.getGrade();
                    if (gradeCode.equals("0")) {
                        holder.itemAuthGrade.setText("不限");
                    } else {
                        holder.itemAuthGrade.setText(gradeCode);
                    }
                } else {
                    holder.itemAuthGrade.setText("");
                }
                holder.workingItemAuthStudentCount.setText(item.getAuthorityStudentCount() + "人");
                // Listeners are set again on every bind, so a recycled holder acts on the task now
                // at its position; item is final so the listeners can capture it.
                holder.workingItemAuthStudentCount.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The student list opens only when at least one student is authorised. It
                        // receives the whole task through putExtra, so ChoiceRoomTask must be
                        // Serializable or Parcelable.
                        if (item.getAuthorityStudentCount() > 0) {

                            startActivity(new Intent(SelectRoomOnlineNewWork.this, AuthStudentListActivity.class).putExtra("item", item));
                        }
                    }
                });
                // Shows chosen and not-chosen counts as "a人/b人". The detail screen opens when
                // either count is above zero and receives only the task id.
                holder.workingItemSelectCount.setText(item.getAlreadyChoiceCount() + "人" + "/" + item.getNotChoiceCount() + "人");
                holder.workingItemSelectCount.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getAlreadyChoiceCount() > 0 || item.getNotChoiceCount() > 0) {

                            startActivity(new Intent(SelectRoomOnlineNewWork.this, AuthStudentSelectRoomActivity.class).putExtra("taskId", item.getId()));
                        }
                    }
                });
                // The cell-statistics and selection-statistics links always open and pass the task
                // id.
                holder.cellTongji.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(SelectRoomOnlineNewWork.this, ApproveCellListActivity.class).putExtra("taskId", item.getId()));
                    }
                });
                holder.selectTongji.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(SelectRoomOnlineNewWork.this, SelectRoomTongJiActivity.class).putExtra("taskId", item.getId()));
                    }
                });
                // Both flags use 0 for enabled and 1 for disabled; any other value leaves the text
                // as it was.
                if (item.getIfOpenReserveGoods() == 0) {
                    holder.workingItemWojuState.setText("(已开启)");
                } else if (item.getIfOpenReserveGoods() == 1) {
                    holder.workingItemWojuState.setText("(未开启)");
                }
                if (item.getIfOpenAutoApprove() == 0) {
                    holder.workingItemShenpiState.setText("(已开启)");
                } else if (item.getIfOpenAutoApprove() == 1) {
                    holder.workingItemShenpiState.setText("(未开启)");
                }
            }
        }

        /**
         * The row count follows workingTaskList directly, so the list must not change without a
         * notify call afterwards.
         */
        @Override
        public int getItemCount() {
            return workingTaskList.size();
        }
    }

    /**
     * Row holder for WorkAdapter. Its constructor binds the fields from the row view, so every id
     * it uses must exist in select_room_working_item.
     */
    class WorkViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.titleTxt)
        TextView titleTxt;
        @Bind(R.id.title_bottom)
        TimeTextView titleBottom;
        @Bind(R.id.working_item_select_time)
        TextView workingItemSelectTime;
        @Bind(R.id.working_item_tag)
        TextView workingItemTag;
        @Bind(R.id.working_item_auth_student_count)
        TextView workingItemAuthStudentCount;
        @Bind(R.id.working_item_select_count)
        TextView workingItemSelectCount;
        @Bind(R.id.working_item_woju_state)
        TextView workingItemWojuState;
        @Bind(R.id.cell_tongji)
        TextView cellTongji;
        @Bind(R.id.working_item_shenpi_state)
        TextView workingItemShenpiState;
        @Bind(R.id.select_tongji)
        TextView selectTongji;
        @Bind(R.id.change_time)
        TextView changeTime;
        @Bind(R.id.working_item_select_room_obj)
        TextView selectRoomObj;
        @Bind(R.id.working_item_auth_grade)
        TextView itemAuthGrade;

        WorkViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * ListView adapter over overTaskList for ended tasks. Unlike WorkAdapter, it also adds a
     * long-press delete to each row.
     */
    class OverAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return overTaskList.size();
        }

        @Override
        public ChoiceRoomTask getItem(int position) {
            return overTaskList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id, since these rows carry no stable id here.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A holder is created once per inflated row and kept in the view's tag, so reused rows
            // skip the ButterKnife lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.select_room_over_item, parent, false);
                convertView.setTag(new OverViewHolder(convertView));
            }
            OverViewHolder holder = (OverViewHolder) convertView.getTag();
            final ChoiceRoomTask item = getItem(position);
            if (item != null) {
                holder.workingItemTitle.setText(item.getTitle());
                holder.workingItemSelectTime.setText(item.getStartTime() + "--" + item.getEndTime());
                holder.changeTime.setText(item.getUpdateBedValidTime() + "小时");
                // Uses the same status labels as WorkAdapter, but types 1 and 2 share one
                // background here and this list touches no activity-level views.
                if (item.getType() == 1) {
                    holder.workingItemTag.setText("未开始");
                    holder.workingItemTag.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_gozhifu);
                } else if (item.getType() == 2) {
                    holder.workingItemTag.setText("进行中");
                    holder.workingItemTag.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_gozhifu);
                } else if (item.getType() == 3) {
                    holder.workingItemTag.setText("已结束");
                    holder.workingItemTag.setBackgroundResource(R.drawable.select_room_over_item_tag);
                } else if (item.getType() == 4) {
                    holder.workingItemTag.setText("已暂停");
                    holder.workingItemTag.setBackgroundResource(R.drawable.select_room_over_item_tag);
                }
                // Decodes the choice object as WorkAdapter does: "0" is no limit, a comma list
                // shows the last matching name plus the count, and a single code needs an exact
                // match.
                if (!TextUtils.isEmpty(item.getChoiceObject()) && studentTypeNames != null && studentTypeCodes != null) {
                    String code = item.getChoiceObject();
                    if (code.equals("0")) {
                        holder.selectRoomObj.setText("不限");
                    } else {
                        if (code.contains(",")) {
                            String[] codes = code.split(",");
                            for (int j = 0; j < studentTypeCodes.length; j++) {
                                if (code.contains(studentTypeCodes[j])) {
                                    holder.selectRoomObj.setText(studentTypeNames[j] + "等" + codes.length + "个");
                                }
                            }
                        } else {
                            for (int j = 0; j < studentTypeCodes.length; j++) {
                                if (code.equals(studentTypeCodes[j])) {
                                    holder.selectRoomObj.setText(studentTypeNames[j]);
                                }
                            }
                        }
                    }
                } else {
                    holder.selectRoomObj.setText("");
                }
                if (!TextUtils.isEmpty(item.getGrade())) {
                    String gradeCode = item.getGrade();
                    if (gradeCode.equals("0")) {
                        holder.itemAuthGrade.setText("不限");
                    } else {
                        holder.itemAuthGrade.setText(gradeCode);
                    }
                } else {
                    holder.itemAuthGrade.setText("");
                }
                // The click handlers mirror WorkAdapter: the student list needs a positive
                // authorised count, the selection detail needs either count above zero, and both
                // statistics links always open.
                holder.workingItemAuthStudentCount.setText(item.getAuthorityStudentCount() + "人");
                holder.workingItemAuthStudentCount.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getAuthorityStudentCount() > 0) {

                            startActivity(new Intent(SelectRoomOnlineNewWork.this, AuthStudentListActivity.class).putExtra("item", item));
                        }
                    }
                });
                holder.workingItemSelectCount.setText(item.getAlreadyChoiceCount() + "人" + "/" + item.getNotChoiceCount() + "人");
                holder.workingItemSelectCount.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (item.getAlreadyChoiceCount() > 0 || item.getNotChoiceCount() > 0) {

                            startActivity(new Intent(SelectRoomOnlineNewWork.this, AuthStudentSelectRoomActivity.class).putExtra("taskId", item.getId()));
                        }
                    }
                });
                holder.cellTongji.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(SelectRoomOnlineNewWork.this, ApproveCellListActivity.class).putExtra("taskId", item.getId()));
                    }
                });
                holder.selectTongji.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(SelectRoomOnlineNewWork.this, SelectRoomTongJiActivity.class).putExtra("taskId", item.getId()));
                    }
                });
                // The long-press listener is replaced on each getView, so it deletes the task now
                // in this row. Returning true consumes the press.
                convertView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        SimpleSureDialog(SelectRoomOnlineNewWork.this, "删除", "是否确认删除?", new OnDialogClick() {

                            @Override
                            public void onClick(String msg) {
                                // A task without an id is not sent. Type 1 tells deleteTask to
                                // remove the entry from the ended list.
                                if (!TextUtils.isEmpty(item.getId())) {
                                    deleteTask(1, item.getId(), position);
                                }
                            }
                        });

                        return true;
                    }
                });
            }
            return convertView;
        }


        /**
         * Holder for one ended-task row, with its fields bound by ButterKnife from the inflated
         * row view passed in.
         */
        class OverViewHolder {

            @Bind(R.id.working_item_title)
            TextView workingItemTitle;
            @Bind(R.id.working_item_select_time)
            TextView workingItemSelectTime;
            @Bind(R.id.working_item_tag)
            TextView workingItemTag;
            @Bind(R.id.working_item_auth_student_count)
            TextView workingItemAuthStudentCount;
            @Bind(R.id.working_item_select_count)
            TextView workingItemSelectCount;
            @Bind(R.id.cell_tongji)
            TextView cellTongji;
            @Bind(R.id.select_tongji)
            TextView selectTongji;
            @Bind(R.id.change_time)
            TextView changeTime;
            @Bind(R.id.working_item_select_room_obj)
            TextView selectRoomObj;
            @Bind(R.id.working_item_auth_grade)
            TextView itemAuthGrade;

            /**
             * Unlike the RecyclerView holder, this class has no base class, so its constructor
             * only binds fields.
             */
            OverViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Builds the screen once. It loads the student-type arrays, hides the ended-list search bar
     * and creates both tabs. It then sets up the swipe menu and its actions, attaches both
     * adapters, and starts the first fetch through updateTab.
     */
    private void initViews() {
        studentTypeNames = getResources().getStringArray(R.array.select_student_type);
        studentTypeCodes = getResources().getStringArray(R.array.select_student_type_code);
        findViewById(R.id.over_search_layout).setVisibility(View.GONE);
        // A TabHost taken from a layout needs setup() before any tab can be added.
        tabHost.setup();
        workView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        workText = (TextView) workView.findViewById(R.id.tab_title);
        workText.setText("进行中");
        workText.setTextSize(16);

        overView = getLayoutInflater().inflate(R.layout.tab_layout, null);
        overText = (TextView) overView.findViewById(R.id.tab_title);
        overText.setText("已结束");
        overText.setTextSize(16);

        // onTabChanged later receives the tags "working" and "over". The content ids must name
        // views inside the TabHost's content frame.
        TabHost.TabSpec page1 = tabHost.newTabSpec("working")
                .setIndicator(workView)
                .setContent(R.id.linearLayout_working);
        tabHost.addTab(page1);

        TabHost.TabSpec page2 = tabHost.newTabSpec("over")
                .setIndicator(overView)
                .setContent(R.id.linearLayout_over);
        tabHost.addTab(page2);
        // The change listener is attached only after the first tab is current, so building the
        // tabs triggers no fetch. The first fetch comes from updateTab at the end of this method.
        tabHost.setCurrentTab(0);
        tabHost.setOnTabChangedListener(this);
        //列表初始化
        //条目布局
        workAdapter = new WorkAdapter();
        int height = getResources().getDimensionPixelSize(R.dimen.item_height);
        // The creator runs per view type, which WorkAdapter sets to the task type. Paused tasks
        // (type 4) get a single open item at menu position 0. Every other type gets pause, close
        // and edit at positions 0, 1 and 2, and the click listener below relies on that order.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                if (viewType == 4) {

                    SwipeMenuItem editItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    editItem.setText("开启");
                    editItem.setTextSize(18);
                    editItem.setTextColor(Color.WHITE);
                    editItem.setBackgroundColor(0xFF73D260);
                    editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    editItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(editItem);
                } else {

                    SwipeMenuItem stopItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    stopItem.setText("暂停");
                    stopItem.setTextSize(18);
                    stopItem.setTextColor(Color.WHITE);
                    stopItem.setBackgroundColor(0xFFFF8B78);
                    stopItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    stopItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(stopItem);

                    SwipeMenuItem closeItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    closeItem.setText("关闭");
                    closeItem.setTextSize(18);
                    closeItem.setTextColor(Color.WHITE);
                    closeItem.setBackgroundColor(0xFFB8B8B8);
                    closeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    closeItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(closeItem);

                    SwipeMenuItem editItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    editItem.setText("编辑");
                    editItem.setTextSize(18);
                    editItem.setTextColor(Color.WHITE);
                    editItem.setBackgroundColor(0xFF73D260);
                    editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    editItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(editItem);
                }
            }
        };

        workingList.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        workingList.setSwipeMenuCreator(mSwipeMenuCreator);
        // Menu position 0 means open on paused rows and pause on all others, so case 0 checks the
        // task type before choosing its dialog.
        workingList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge menuBridge) { // 任意位置菜单被点击。
                // 菜单在Item中的Position。
                switch (menuBridge.getPosition()) {
                    case 0:
                        // getAdapterPosition can index workingTaskList because WorkAdapter reads
                        // that same list.
                        final ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                        if (choiceRoomTask.getType() == 4) {
                            new AlertView("操作确认", "是否确认开启该选房任务？", "取消", new String[]{"确定"}, null
                                    , SelectRoomOnlineNewWork.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    switch (position) {
                                        case 0:
                                            // The task is looked up again when the dialog is
                                            // confirmed, so if the list was refreshed meanwhile
                                            // the index refers to the new contents. The size check
                                            // only guards against an empty list.
                                            if (workingTaskList.size() > 0) {
                                                ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                                                // Going by the dialog texts, closeStatus 0 reopens,
                                                // 1 pauses and 2 closes. upData sends the whole task
                                                // and refreshes the in-progress list on success.
                                                choiceRoomTask.setCloseStatus(0);
                                                upData(choiceRoomTask);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).show();
                            // Returning here ends the handler just as break would.
                            return;
                        } else {


                            new AlertView("操作确认", "是否确认暂停该选房任务？暂停后，可以再次开启。", "取消", new String[]{"确定"}, null
                                    , SelectRoomOnlineNewWork.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    switch (position) {
                                        case 0:
                                            if (workingTaskList.size() > 0) {
                                                ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                                                choiceRoomTask.setCloseStatus(1);
                                                upData(choiceRoomTask);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).show();
                        }
                        break;
                    // Closing asks for confirmation with a warning that the task cannot be
                    // reopened, then sends status 2.
                    case 1:
                        new AlertView("操作确认", "是否确认关闭该选房任务？关闭后，将无法再次开启！", "取消", new String[]{"确定"}, null
                                , SelectRoomOnlineNewWork.this, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 0:
                                        if (workingTaskList.size() > 0) {
                                            ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                                            choiceRoomTask.setCloseStatus(2);
                                            upData(choiceRoomTask);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                        break;
                    // Editing opens the task form with type 1 and the task itself.
                    // onActivityResult matches request code 1101 and refreshes the list when the
                    // form returns 1102.
                    case 2:
                        if (workingTaskList.size() > 0) {
                            ChoiceRoomTask crt = workingTaskList.get(menuBridge.getAdapterPosition());
                            startActivityForResult(new Intent(SelectRoomOnlineNewWork.this, AddSelectRoomOnlineWork.class).putExtra("type", 1).putExtra("choiceRoomTask", crt), 1101);
                        }
                        break;
                }
            }
        });
        workingList.setAdapter(workAdapter);
        // Pull-to-refresh and load-more are off; getTask loads the whole ended list in one request
        // with no paging parameters.
        overList.setPullLoadEnable(false);
        overList.setPullRefreshEnable(false);
        overAdapter = new OverAdapter();
        overList.setAdapter(overAdapter);

        // Tab 0 is current, so this call fetches the in-progress list. Both counts are still 0 at
        // this point, so the first label shows no number.
        updateTab(tabHost, workCount, overCount);
    }

    /**
     * Restyles both tab indicators and fetches the list of the current tab, so each call makes one
     * network request. The labels show counts from earlier fetches, because the fetch started here
     * updates the count fields only when it returns.
     */
    private void updateTab(final TabHost tabHost, int workCount, int overCount) {

        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            View view = tabHost.getTabWidget().getChildAt(i);
            if (i == 0) {
                // The underline view comes from the indicator at this index, and only the selected
                // tab shows it.
                TextView line = (TextView) view.findViewById(R.id.line);
                workText.setTextSize(16);
                workText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                if (workCount > 0) {
                    workText.setText("进行中" + "(" + workCount + ")");
                } else {
                    workText.setText("进行中");
                }
                if (tabHost.getCurrentTab() == i) {//选中
                    line.setVisibility(View.VISIBLE);
                    workText.setTextColor(0xff5599e5);
                    getTask("1");
                } else {//不选中
                    line.setVisibility(View.GONE);
                    workText.setTextColor(Color.BLACK);
                }
            } else if (i == 1) {
                TextView line = (TextView) view.findViewById(R.id.line);
                overText.setTextSize(16);
                overText.setTypeface(Typeface.SERIF, Typeface.NORMAL);
                // Unlike the first tab, there is no else here, so when overCount is 0 the label
                // keeps its previous text.
                if (overCount > 0) {
                    overText.setText("已结束" + "(" + overCount + ")");
                }
                if (tabHost.getCurrentTab() == i) {//选中
                    line.setVisibility(View.VISIBLE);
                    overText.setTextColor(0xff5599e5);
                    getTask("2");
                } else {//不选中
                    line.setVisibility(View.GONE);
                    overText.setTextColor(Color.BLACK);
                }
            }

        }
    }


    /**
     * Handles the four bound clickable views; the binder forwards their clicks here through the
     * debouncing listener.
     */
    @Override
    @OnClick({R.id.left_button, R.id.right_text, R.id.select_room_create_task_text, R.id.working_start})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                startActivity(new Intent(this, SelectRoomApprovalProcessSetting.class));
                break;
            case R.id.select_room_create_task_text:
                // Creating a task needs at least one approval process. Until getProcessCount's
                // first response arrives, processCount stays 0 and a toast asks the user to create
                // one first.
                if (processCount > 0) {

                    startActivityForResult(new Intent(this, AddSelectRoomOnlineWork.class).putExtra("type", 0), 1101);
                } else {
                    showCustomToast("请先创建审批流程");
                }
                break;
            // The start button reopens the first paused (type 4) task in the list, or the first
            // task when none is paused, by sending closeStatus 0.
            case R.id.working_start:
                if (workingTaskList.size() > 0) {
                    ChoiceRoomTask choiceRoomTask = workingTaskList.get(0);
                    for (ChoiceRoomTask task : workingTaskList) {
                        if (task.getType() == 4) {
                            choiceRoomTask = task;
                            break;
                        }
                    }
                    choiceRoomTask.setCloseStatus(0);
                    upData(choiceRoomTask);
                }
                break;
        }
    }

    /**
     * tab切换调用
     *
     * @param tabId
     */
    @Override
    public void onTabChanged(String tabId) {
        // Makes the tab with this tag current, then updateTab restyles the labels and loads that
        // tab's list.
        tabHost.setCurrentTabByTag(tabId);
        updateTab(tabHost, workCount, overCount);
    }


    /**
     * 获取选房任务list 1 进行中  2已结束
     */
    private void getTask(final String type) {
        // The progress indicator shown here is hidden on every exit path of the callback,
        // including the failure path.
        showProcess();
        String url = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/getTask";

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("type", type);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    // The result is turned into a string before parsing; a body that is not a JSON
                    // object throws JSONException, handled below.
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONObject body = object.getJSONObject("body");
                            // endCount is read from every response, so the ended count is
                            // refreshed even when the in-progress list is fetched. A body missing
                            // endCount or choiceRoomTasks throws and lands in the catch.
                            overCount = body.getInt("endCount");
                            JSONArray choiceRoomTasks = body.getJSONArray("choiceRoomTasks");
                            List<ChoiceRoomTask> data = JSONBuilder.getBuilder().jsonToObjects(choiceRoomTasks.toString(), ChoiceRoomTask.class);
                            // The target list is cleared before the data check, so a null or empty
                            // result leaves that tab's list empty, not stale. workCount drops to 0
                            // the same way.
                            if (type.equals("1")) {
                                workingTaskList.clear();
                                workCount = 0;
                            } else if (type.equals("2")) {
                                overTaskList.clear();
                            }
                            if (data != null && data.size() > 0) {
                                if (type.equals("1")) {
                                    workingTaskList.addAll(data);
                                    workCount = data.size();
                                } else if (type.equals("2")) {
                                    overTaskList.addAll(data);
                                }
                            }
                            if (type.equals("1")) {
                                workAdapter.notifyDataSetChanged();
                            } else if (type.equals("2")) {
                                overAdapter.notifyDataSetChanged();
                            }

                        } else {
                            // A 200 response without a body keeps the old list and only shows a
                            // no-more-data toast.
                            showCustomToast("没有更多数据了");
                        }

                    } else {
                        // A non-200 response shows the server's code and message when both are
                        // present, and a generic retry message otherwise.
                        if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 获取审批流程数量
     */
    private void getProcessCount() {
        // The body of this response is read as a plain integer count.
        showProcess();
        String url = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/getProcessCountByCollegeId";

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            // When the body is absent or the code is not 200, processCount keeps
                            // its previous value and no message is shown.
                            processCount = object.getInt("body");
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 开启 关闭 暂停选房任务
     */
    private void upData(ChoiceRoomTask choiceRoomTask) {
        // Sends the full task as a UTF-8 JSON body in a PUT, with only the user and token as query
        // parameters. The caller sets closeStatus first, so the server receives the changed state.
        showProcess();
        String url = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/updateTask";

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(choiceRoomTask), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("修改成功");
                        // After a successful change the in-progress list is refetched, whichever
                        // tab is showing, so rows reflect the server's new status.
                        getTask("1");
                    } else {
                        if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Only result 1102 for request 1101, used by both the create and the edit launches, refreshes
     * the in-progress list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1101 && resultCode == 1102) {
            getTask("1");
        }
    }

    /**
     * 删除已结束的选房任务
     *
     * @param type     tab类型
     * @param taskId   任务id
     * @param position 删除的数据在列表中的索引
     */
    private void deleteTask(final int type, final String taskId, final int position) {
        // On a successful delete with type 1, the entry is found in overTaskList by id, not by the
        // position argument, and the ended list is redrawn. Other type values change no local
        // list.
        showProcess();
        String url = "http://api.campus.example:8080/api/app/apartment/onLineChoiceRoomTask/deleteTask";

        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("taskId", taskId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("删除成功");
                        if (type == 1) {
                            for (int i = 0; i < overTaskList.size(); i++) {
                                // The search stops at the first matching id, so any later
                                // duplicate stays in the list.
                                if (taskId.equals(overTaskList.get(i).getId())) {
                                    overTaskList.remove(i);
                                    break;
                                }
                            }
                            overAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 根据类型状态改变左右侧滑菜单内容
     *
     * @param type 每条数据的状态
     */
    private void setRecyclerViewItem(int type) {
        // Installs a swipe menu and click handler chosen by one type for all rows, unlike
        // initViews, whose creator decides per row. Type 4 gives only the open action at position
        // 0. Any other type gives pause, close and edit at positions 0 to 2. The layout manager is
        // replaced as well.
        int height = getResources().getDimensionPixelSize(R.dimen.item_height);
        if (type == 4) {

            SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                    SwipeMenuItem editItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    editItem.setText("开启");
                    editItem.setTextSize(18);
                    editItem.setTextColor(Color.WHITE);
                    editItem.setBackgroundColor(0xFF73D260);
                    editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    editItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(editItem);

                }
            };

            workingList.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
            workingList.setSwipeMenuCreator(mSwipeMenuCreator);
            workingList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(final SwipeMenuBridge menuBridge) { // 任意位置菜单被点击。
                    // 菜单在Item中的Position。
                    switch (menuBridge.getPosition()) {
                        case 0:

                            // In this menu position 0 can only be open, so the dialog needs no
                            // type check.
                            new AlertView("操作确认", "是否确认开启该选房任务？", "取消", new String[]{"确定"}, null
                                    , SelectRoomOnlineNewWork.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    switch (position) {
                                        case 0:
                                            if (workingTaskList.size() > 0) {
                                                ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                                                choiceRoomTask.setCloseStatus(0);
                                                upData(choiceRoomTask);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).show();
                            break;
                    }
                }
            });
        } else {

            SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
                @Override
                public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

                    SwipeMenuItem stopItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    stopItem.setText("暂停");
                    stopItem.setTextSize(18);
                    stopItem.setTextColor(Color.WHITE);
                    stopItem.setBackgroundColor(0xFFFF8B78);
                    stopItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    stopItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(stopItem);

                    SwipeMenuItem closeItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    closeItem.setText("关闭");
                    closeItem.setTextSize(18);
                    closeItem.setTextColor(Color.WHITE);
                    closeItem.setBackgroundColor(0xFFB8B8B8);
                    closeItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    closeItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(closeItem);

                    SwipeMenuItem editItem = new SwipeMenuItem(
                            SelectRoomOnlineNewWork.this); // 创建one
                    // item
                    editItem.setText("编辑");
                    editItem.setTextSize(18);
                    editItem.setTextColor(Color.WHITE);
                    editItem.setBackgroundColor(0xFF73D260);
                    editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    editItem.setWidth(dp2px(90));
                    rightMenu.addMenuItem(editItem);
                }
            };

            workingList.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
            workingList.setSwipeMenuCreator(mSwipeMenuCreator);
            workingList.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
                @Override
                public void onItemClick(final SwipeMenuBridge menuBridge) { // 任意位置菜单被点击。
                    // 菜单在Item中的Position。
                    switch (menuBridge.getPosition()) {
                        // These are the same pause, close and edit actions as the non-paused
                        // branch in initViews: statuses 1 and 2, and request code 1101 for
                        // editing.
                        case 0:
                            new AlertView("操作确认", "是否确认暂停该选房任务？暂停后，可以再次开启。", "取消", new String[]{"确定"}, null
                                    , SelectRoomOnlineNewWork.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    switch (position) {
                                        case 0:
                                            if (workingTaskList.size() > 0) {
                                                ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                                                choiceRoomTask.setCloseStatus(1);
                                                upData(choiceRoomTask);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).show();
                            break;
                        case 1:
                            new AlertView("操作确认", "是否确认关闭该选房任务？关闭后，将无法再次开启！", "取消", new String[]{"确定"}, null
                                    , SelectRoomOnlineNewWork.this, AlertView.Style.Alert, new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    switch (position) {
                                        case 0:
                                            if (workingTaskList.size() > 0) {
                                                ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                                                choiceRoomTask.setCloseStatus(2);
                                                upData(choiceRoomTask);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }).show();
                            break;
                        case 2:
                            if (workingTaskList.size() > 0) {
                                ChoiceRoomTask choiceRoomTask = workingTaskList.get(menuBridge.getAdapterPosition());
                                startActivityForResult(new Intent(SelectRoomOnlineNewWork.this, AddSelectRoomOnlineWork.class).putExtra("type", 1).putExtra("choiceRoomTask", choiceRoomTask), 1101);
                            }
                            break;
                    }
                }
            });
        }
    }

}
