/*
 * Shows a paged list of students pending dormitory checkout, filtered by values passed in the
 * starting Intent and by a search box. It lets the user pick some of these students and hand their
 * ids on to a batch checkout screen. getData fetches one page into dataList, which the inner
 * adapter renders directly. onResume, pull-to-refresh and a search reset the list to page 1, while
 * load-more appends the next page. The retreat button switches the adapter into selection mode.
 * Checkbox clicks then grow or shrink selectList through addSelect and removeSelect, and the next
 * button sends that selection to HandleBatchRetreatRoom.
 */
package com.brabeno.app.activity.CollegeApartment.graduateRetreat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.houseThing.bean.PersonDetail;
import com.brabeno.app.activity.CollegeApartment.retreatRoom.HandleBatchRetreatRoom;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待销宿
 */
public class ReadyGraduateListActivity extends NormalActivity implements
        XSwipeMenuListView.IXListViewListener {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.btn_see_record)
    TextView btnSeeRecord;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.search_layout)
    LinearLayout searchLayout;
    @Bind(R.id.under_search_layout)
    View underSearchLayout;
    @Bind(R.id.student_list)
    XSwipeMenuListView studentListView;
    @Bind(R.id.btn_select_all)
    TextView btnSelectAll;
    @Bind(R.id.btn_retreat)
    TextView btnRetreat;
    @Bind(R.id.btn_retreat_next)
    TextView btnRetreatNext;
    /**
     * The adapter holds this same list instance, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the rows on screen.
     */
    private List<PersonDetail> dataList = new ArrayList<>();
    /**
     * Holds the subset of dataList the user has ticked. The adapter checks each row's box from
     * this list, and the next button's count label reads its size.
     */
    private List<PersonDetail> selectList = new ArrayList<>();
    /**
     * Rebuilt from selectList just before launching the checkout screen, and passed there as the
     * student id extra.
     */
    private ArrayList<String> stuIdLists = new ArrayList<String>();
    /**
     * curPage is the page last requested, starting at 1. totalPage comes from the last response
     * and caps onLoadMore.
     */
    private int curPage = 1;
    private int totalPage = 1;
    /**
     * Query filters. Each one is sent to the server only when it is non-empty.
     */
    private String areaId = "";
    private String premisesId = "";
    private String facultyId = "";
    private String studentType = "";
    private String grade = "";
    private String eduSystem = "";
    private String search = "";
    private ReadyGraduateListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ready_graduate_list);
        // getStringExtra returns null for a missing extra. These fields are only read through
        // TextUtils.isEmpty, which treats null like an empty string.
        areaId = getIntent().getStringExtra("areaId");
        premisesId = getIntent().getStringExtra("premisesId");
        facultyId = getIntent().getStringExtra("facultyId");
        studentType = getIntent().getStringExtra("studentType");
        grade = getIntent().getStringExtra("grade");
        eduSystem = getIntent().getStringExtra("eduSystem");
        search = getIntent().getStringExtra("search");
        initViews();
    }

    private void initViews() {
        // Must run before any bound field is used. Every line below reads views that this call
        // assigns.
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(search)) {
            searchEdit.setText(search);
        }
        searchEdit
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        boolean flag = false;
                        // Only the keyboard's search action is handled. Returning false for any
                        // other action leaves that action to the default handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            InputMethodManager imm = (InputMethodManager) v
                                    .getContext().getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                            if (imm.isActive()) {
                                imm.hideSoftInputFromWindow(v
                                        .getApplicationWindowToken(), 0);
                            }
                            // The trimmed box text becomes the search term only when it is
                            // non-blank.
                            if (!TextUtils.isEmpty(searchEdit.getText()
                                    .toString().trim())) {
                                search = searchEdit.getText().toString().trim();
                            }
                            // A new search starts again from page 1, so getData replaces the rows
                            // and drops the selection instead of appending.
                            curPage = 1;
                            getData();
                            flag = true;
                        }
                        return flag;
                    }
                });
        // Both pull gestures are enabled. The list calls back into onRefresh and onLoadMore
        // through the listener set on the next line.
        studentListView.setPullRefreshEnable(true);
        studentListView.setPullLoadEnable(true);
        studentListView.setXListViewListener(this);
        // The adapter is given dataList itself rather than a copy, which ties its rows to the
        // activity's list.
        adapter = new ReadyGraduateListAdapter(context, dataList);
        studentListView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen from page 1, which clears the list first.
        curPage = 1;
        getData();
    }

    private void getData() {
        // With no connection, no request is sent and the list keeps whatever it already shows.
        if (NetworkState.hasInternet(this)) {
            // Every outcome of the request below calls stopProcess, whether success, an error
            // code, a JSON failure or a network failure, so the progress indicator is always
            // dismissed.
            showProcess();
            HttpUtils http = HttpTools.getHttpUtils();
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO
                    .getTokenId());
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO
                    .getUserId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            // Filters are added only when non-empty, so an absent filter is left out of the query
            // rather than sent as an empty value.
            if (!TextUtils.isEmpty(areaId)) {
                params.addQueryStringParameter("areaId", areaId);
            }
            if (!TextUtils.isEmpty(premisesId)) {
                params.addQueryStringParameter("premisesId", premisesId);
            }
            if (!TextUtils.isEmpty(facultyId)) {
                params.addQueryStringParameter("facultyId", facultyId);
            }
            if (!TextUtils.isEmpty(studentType)) {
                params.addQueryStringParameter("studentType", studentType);
            }
            if (!TextUtils.isEmpty(grade)) {
                params.addQueryStringParameter("grade", grade);
            }
            if (!TextUtils.isEmpty(eduSystem)) {
                params.addQueryStringParameter("eduSystem", eduSystem);
            }
            if (!TextUtils.isEmpty(search)) {
                params.addQueryStringParameter("search", search);
            }
            // Sends the page number as a string. The response decides whether rows replace or
            // extend dataList depending on this value.
            params.addQueryStringParameter("curPage", "" + curPage);
            http.send(
                    HttpRequest.HttpMethod.GET,
                    "http://social.example:8080/api/app/retreatRoom/getGraduate", params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            String result = responseInfo.result.toString();
                            try {
                                // A missing body object or list array throws JSONException, which
                                // lands in the catch below with a generic toast.
                                JSONObject object = new JSONObject(result);
                                JSONObject bodyObject = object
                                        .getJSONObject("body");
                                // totalPage is read before the status code is checked, so it is
                                // updated even from a non-200 reply, and optInt gives 0 when the
                                // field is absent.
                                totalPage = bodyObject.optInt("totalPage");
                                if (object.optInt("code") == 200) {
                                    JSONArray array = bodyObject
                                            .getJSONArray("list");
                                    List<PersonDetail> list = JSONBuilder
                                            .getBuilder().jsonToObjects(
                                                    array.toString(),
                                                    PersonDetail.class);
                                    stopProcess();
                                    // Page 1 replaces the rows, and later pages are appended after
                                    // the existing ones. Page 1 also drops the selection, whose rows
                                    // it replaces.
                                    if (curPage == 1) {
                                        dataList.clear();
                                        selectList.clear();
                                        btnRetreatNext.setText("下一步(已选" + selectList.size() + "人)");
                                    }
                                    // A null or empty page adds nothing. On page 1 that leaves the
                                    // list empty, because it was cleared just above.
                                    if (null != list && list.size() > 0) {
                                        dataList.addAll(list);
                                    }
                                    // Redraws the rows from dataList, and the checkboxes from
                                    // selectList, which may just have been cleared.
                                    adapter.notifyDataSetChanged();
                                } else {
                                    stopProcess();
                                    showCustomToast(object.optInt("code") + " "
                                            + object.optString("message"));
                                }
                            } catch (JSONException e) {
                                // A malformed reply leaves curPage at the page that was asked for,
                                // unlike the network failure path below.
                                stopProcess();
                                e.printStackTrace();
                                showCustomToast("获取数据失败,稍后请重试");
                            }
                        }

                        @Override
                        public void onFailure(HttpException e, String msg) {
                            stopProcess();
                            // Undoes the increment made by onLoadMore, so the next load-more asks
                            // for the same page again. For example, a failed request for page 3
                            // sets curPage back to 2, and page 1 stays at 1.
                            if (curPage > 1) {
                                curPage--;
                            }
                            showCustomToast("获取数据失败,稍后请重试");
                        }
                    });
        } else {
            showCustomToast("网络未连接");
        }
    }

    @OnClick({R.id.left_button, R.id.btn_see_record, R.id.btn_retreat, R.id.btn_retreat_next, R.id.btn_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.btn_see_record:
                startActivity(new Intent(context, GraduateRecordListActivity.class));
                break;
            case R.id.btn_select_all:
                // Select all only covers rows already loaded into dataList. With two pages loaded,
                // it selects those rows, and rows appended by a later load-more arrive unchecked.
                // An empty list leaves the button label unchanged.
                if (dataList.size() > 0) {
                    if (btnSelectAll.getText().toString().equals("全选")) {
                        selectList.clear();
                        selectList.addAll(dataList);
                        adapter.notifyDataSetChanged();
                        btnSelectAll.setText("取消全选");
                    } else if (btnSelectAll.getText().toString().equals("取消全选")) {
                        selectList.clear();
                        adapter.notifyDataSetChanged();
                        btnSelectAll.setText("全选");
                    }
                }
                // Refreshes the selected count on the next button in every case, including an
                // empty list.
                btnRetreatNext.setText("下一步(已选" + selectList.size() + "人)");
                break;
            case R.id.btn_retreat:
                // Enters selection mode. It starts from an empty selection, makes the adapter show
                // checkboxes, and swaps the retreat and record buttons for the next and select-all
                // buttons.
                selectList.clear();
                stuIdLists.clear();
                adapter.setSelect(true);
                adapter.notifyDataSetChanged();
                btnRetreat.setVisibility(View.GONE);
                btnRetreatNext.setVisibility(View.VISIBLE);
                btnSeeRecord.setVisibility(View.GONE);
                btnSelectAll.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_retreat_next:
                // With nothing selected, the user only gets a prompt and no screen opens.
                if (selectList.size() > 0) {
                    stuIdLists.clear();
                    for (PersonDetail pd : selectList) {
                        stuIdLists.add(pd.getStudentId());
                    }
                    Intent intent = new Intent(context, HandleBatchRetreatRoom.class);
                    // Passes the selected student ids with type 2. Request code 2001 is the one
                    // onActivityResult checks.
                    intent.putExtra("stuIdLists", stuIdLists);
                    intent.putExtra("type", 2);
                    startActivityForResult(intent, 2001);
                } else {
                    showCustomToast("请选择人员");
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        if (NetworkState.hasInternet(this)) {
            // Stamps the refresh header with the current month, day and time.
            studentListView.setRefreshTime(new SimpleDateFormat("MM-dd HH:mm:ss").format(new Date()));
            curPage = 1;
            getData();
        } else {
            showCustomToast("当前无可用网络");
        }
        // Runs right after getData starts its request rather than when it finishes, so the pull
        // header closes at once in both branches.
        studentListView.stopRefresh();
    }

    @Override
    public void onLoadMore() {
        if (NetworkState.hasInternet(this)) {
            // Loads the next page only while pages remain. For example, with curPage 2 and
            // totalPage 3, it asks for page 3, and once curPage reaches 3 it only shows the
            // no-more-data toast. If totalPage is 0, no further page is ever requested.
            if (curPage < totalPage) {
                curPage++;
                getData();
            } else {
                showCustomToast("没有更多数据了");
            }
        } else {
            showCustomToast("当前无可用网络");
        }
        // Closes the load-more footer right away, whether a request was sent or not.
        studentListView.stopLoadMore();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 2002 result from the 2001 request closes this list. Any other result leaves it
        // open, and onResume then reloads page 1.
        if (requestCode == 2001 && resultCode == 2002) {
            finish();
        }
    }

    /**
     * Removing an item that is not in the list simply leaves the list unchanged. The label is
     * refreshed either way.
     */
    private void removeSelect(PersonDetail item) {
        try {
            selectList.remove(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        btnRetreatNext.setText("下一步(已选" + selectList.size() + "人)");
    }

    /**
     * Called only from a checkbox that has just become checked. Each call adds the item once and
     * refreshes the count on the next button.
     */
    private void addSelect(PersonDetail item) {
        selectList.add(item);
        btnRetreatNext.setText("下一步(已选" + selectList.size() + "人)");
    }

    /**
     * Renders dataList rows with a recycled ViewHolder. In selection mode it also shows a checkbox
     * per row, whose state comes from the activity's selectList.
     */
    class ReadyGraduateListAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private Context context;
        private List<PersonDetail> list;
        private boolean isSelect;

        public ReadyGraduateListAdapter(Context context, List<PersonDetail> list) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
        }

        /**
         * Only affects rows drawn after this call, so callers follow it with notifyDataSetChanged.
         */
        public void setSelect(boolean b) {
            isSelect = b;
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id, so ids are not stable when page 1 replaces the
            // list.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh holder is filled only when a new row view is inflated. For a recycled view
            // it is replaced by the holder stored in the view's tag.
            ViewHolder holder = new ViewHolder();
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.ready_graduate_list_item_layout, parent, false);
                holder.itemIcon = (CircleImageView) convertView
                        .findViewById(R.id.item_icon);
                holder.itemPosition = (TextView) convertView
                        .findViewById(R.id.item_position);
                holder.itemName = (TextView) convertView
                        .findViewById(R.id.item_name);
                holder.itemSex = (TextView) convertView
                        .findViewById(R.id.item_sex);
                holder.itemStudentNum = (TextView) convertView
                        .findViewById(R.id.item_student_num);
                holder.itemRoomNum = (TextView) convertView
                        .findViewById(R.id.item_room_num);
                holder.areaPremise = (TextView) convertView
                        .findViewById(R.id.area_premise);
                holder.itemStudentYuanxi = (TextView) convertView
                        .findViewById(R.id.item_student_yuanxi);
                holder.gradeClass = (TextView) convertView
                        .findViewById(R.id.grade_class);
                holder.itemStudentZhuanye = (TextView) convertView
                        .findViewById(R.id.item_student_zhuanye);
                holder.itemStudentJiguan = (TextView) convertView
                        .findViewById(R.id.item_student_jiguan);
                holder.itemGraduateTime = (TextView) convertView
                        .findViewById(R.id.item_graduate_time);
                holder.itemStuTypeAndEduSys = (TextView) convertView
                        .findViewById(R.id.item_stu_type_and_edu_sys);
                holder.cb = (CheckBox) convertView.findViewById(R.id.floor_room_checked);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Captured as final so that this row's checkbox listener acts on this item even after
            // the view is recycled for another row.
            final PersonDetail item = list.get(position);
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                ImageLoader.getInstance().displayImage(item.getImageUrl(),
                        holder.itemIcon,
                        App.getPortraitImageLoaderDisplayOpition());
            } else {
                holder.itemIcon.setImageResource(R.drawable.default_head);
            }
            // Shows the 1-based row number. For example, position 0 displays as 1.
            holder.itemPosition.setText("" + (position + 1));
            if (!TextUtils.isEmpty(item.getName())) {
                holder.itemName.setText(item.getName());
            } else {
                holder.itemName.setText("");
            }

            // A code of 0 or 1 selects one of the two sex icons. Any other value, including null,
            // clears the background so that a recycled row drops the previous icon.
            if ("0".equals(item.getSex())) {
                holder.itemSex.setBackgroundResource(R.drawable.sexmale);
            } else if ("1".equals(item.getSex())) {
                holder.itemSex.setBackgroundResource(R.drawable.sexfemale);
            } else {
                // Each text field is explicitly blanked when its value is empty, because a
                // recycled row would otherwise keep the text from the item it showed before.
                holder.itemSex.setBackgroundResource(0);
            }
            if (!TextUtils.isEmpty(item.getStudentNo())) {
                holder.itemStudentNum.setText(item.getStudentNo());
            } else {
                holder.itemStudentNum.setText("");
            }
            if (!TextUtils.isEmpty(item.getRoomNum())) {
                holder.itemRoomNum.setText(item.getRoomNum());
            } else {
                holder.itemRoomNum.setText("");
            }
            if (!TextUtils.isEmpty(item.getPremisesName())) {
                holder.areaPremise.setText(item.getPremisesName());
            } else {
                holder.areaPremise.setText("");
            }
            if (!TextUtils.isEmpty(item.getFaculty())) {
                holder.itemStudentYuanxi.setText(item.getFaculty());
            } else {
                holder.itemStudentYuanxi.setText("");
            }
            if (!TextUtils.isEmpty(item.getGradeName())) {
                holder.gradeClass.setText(item.getGradeName());
            } else {
                holder.gradeClass.setText("");
            }
            if (!TextUtils.isEmpty(item.getProgramName())) {
                holder.itemStudentZhuanye.setText(item.getProgramName());
            } else {
                holder.itemStudentZhuanye.setText("");
            }
            if (!TextUtils.isEmpty(item.getNativePlace())) {
                holder.itemStudentJiguan.setText(item.getNativePlace());
            } else {
                holder.itemStudentJiguan.setText("");
            }
            if (!TextUtils.isEmpty(item.getGoTime())) {
                holder.itemGraduateTime.setText(item.getGoTime());
            } else {
                holder.itemGraduateTime.setText("");
            }
            // Joins transValue's result for the student type with the education system, using a
            // slash only when both are non-empty. For example, parts A and 4 give A/4, A alone
            // gives A, and 4 alone gives 4.
            String stuTypeAndEduSys = "";
            String stype = transValue(R.array.student_type,
                    R.array.student_type_code, item.getStudentType());
            if (!TextUtils.isEmpty(stype)) {
                stuTypeAndEduSys += stype;
                if (!TextUtils.isEmpty(item.getEduSystem())) {
                    stuTypeAndEduSys += "/" + item.getEduSystem();
                }
            } else {
                if (!TextUtils.isEmpty(item.getEduSystem())) {
                    stuTypeAndEduSys += item.getEduSystem();
                }
            }
            holder.itemStuTypeAndEduSys.setText(stuTypeAndEduSys);
            // Outside selection mode the checkbox is hidden and keeps no listener work to do.
            if (isSelect) {
                holder.cb.setVisibility(View.VISIBLE);
                // The listener is replaced on every bind because the checkbox may be recycled from
                // another row. It reads the box's state after the click to decide between adding
                // and removing the item.
                holder.cb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked()) {
                            addSelect(item);
                        } else {
                            removeSelect(item);
                        }
                    }
                });
                // Restores the checked state from selectList, since a recycled checkbox still
                // carries the last row's state. setChecked does not fire the click listener set
                // above.
                if (selectList.contains(item)) {
                    holder.cb.setChecked(true);
                } else {
                    holder.cb.setChecked(false);
                }
            } else {
                holder.cb.setVisibility(View.GONE);
            }
            return convertView;
        }

        class ViewHolder {
            public TextView itemPosition;// 排序号
            public CircleImageView itemIcon;// 头像
            public TextView itemName;// 名字
            public TextView itemSex;// 男女
            public TextView itemStudentNum;// 学号
            public TextView itemRoomNum;// 寝室号
            public TextView areaPremise;// 区域苑所
            public TextView itemStudentYuanxi; // 院系
            public TextView gradeClass;
            public TextView itemStudentZhuanye; // 专业
            public TextView itemStudentJiguan;// 籍贯
            public TextView itemGraduateTime;// 毕业时间
            public TextView itemStuTypeAndEduSys;// 类型
            /**
             * Row selection box. It is visible only after the adapter is switched into selection
             * mode.
             */
            public CheckBox cb;
        }
    }
}
