/*
 * Shows the students of one room-selection task, fetched once from the server, with each student's
 * approval status, bed location and personal details. onCreate reads the faculty, premises,
 * send-time and task keys from the launching intent, sets up the RecyclerView, and calls getTask
 * when any of the first three keys is present. getTask picks one endpoint by key, and its callback
 * appends the parsed ApproveList items to approveListList, the list both adapters read. Tapping a
 * row opens the approval detail for students with status 1 to 3, or the student's own detail
 * otherwise.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveStudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveList;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on inherited helpers for the progress indicator, toasts, age and value display, and on
 * NormalActivity being a click listener, since initViews registers the activity itself on the back
 * button.
 */
public class StudentDetialListActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.title_bottom)
    TextView titleBottom;
    @Bind(R.id.list_view)
    XSwipeMenuListView_WrapScrollView listView;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Single backing list for both adapters; getTask only appends to it and never clears it, so it
     * holds the rows of the one request made from onCreate.
     */
    private List<ApproveList> approveListList = new ArrayList<>();
    private MyAdapter adapter;
    private MyRecycleAdapter myRecycleAdapter;
    /**
     * Query keys read from the launching intent; each is null when its extra is absent. getTask
     * uses the first non-empty one in the order facultyId, sendTime, premisesId.
     */
    private String facultyId;
    private String premisesId;
    private String sendTime;
    /**
     * Sent with every request whichever key is chosen; it alone does not trigger a request.
     */
    private String taskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_student_apply_list_layout);
        // Binding has to come after setContentView, because the generated binder looks every
        // annotated view up in the inflated layout and fails on a missing ID.
        ButterKnife.bind(StudentDetialListActivity.this);
        facultyId = getIntent().getStringExtra("facultyId");
        premisesId = getIntent().getStringExtra("premisesId");
        sendTime = getIntent().getStringExtra("sendTime");
        taskId = getIntent().getStringExtra("taskId");
        // initViews runs before getTask so the recycler adapter already exists when the response
        // callback notifies it.
        initViews();
        // With all three keys empty no request is made and the list stays empty; a non-empty
        // taskId alone is not enough.
        if (!TextUtils.isEmpty(facultyId) || !TextUtils.isEmpty(premisesId) || !TextUtils.isEmpty(sendTime)) {
            getTask();
        }
    }

    private void initViews() {
        // The activity itself is the listener; onClick passes the click to the parent first and
        // then finishes only for the back button.
        leftButton.setOnClickListener(StudentDetialListActivity.this);

        // The adapter reads approveListList directly, so later appends need only a notify call,
        // not a new adapter.
        myRecycleAdapter = new MyRecycleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myRecycleAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        }
    }

    /**
     * Shows the progress indicator, sends one GET with the shared identity parameters plus the
     * chosen key, and fills the list from the callback. The key order sets the endpoint: with
     * facultyId and premisesId both set, only facultyId is sent and the faculty endpoint is used,
     * so premisesId is ignored.
     */
    private void getTask() {
        showProcess();
        RequestParams rp = HttpTools.getRequestParams();
        // College, token and user IDs come from global AppConstants state; TOKENINFO is
        // dereferenced directly, so it must be set before this activity requests data.
        rp.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        rp.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        rp.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        rp.addQueryStringParameter("taskId", taskId);

        // the query key decides which endpoint lists the students
        String url = null;
        if (!TextUtils.isEmpty(facultyId)) {
            rp.addQueryStringParameter("facultyId", facultyId);
            url = "http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getChoiceRoomStudentDetailByFacultyId";
        } else if (!TextUtils.isEmpty(sendTime)) {
            rp.addQueryStringParameter("sendTime", sendTime);
            url = "http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getChoiceRoomStudentDetailBySendTime";
        } else if (!TextUtils.isEmpty(premisesId)) {
            url = "http://server.example:8080/api/app/apartment/onLineChoiceRoomTask/getChoiceRoomStudentDetailByPremisesId";
            rp.addQueryStringParameter("premisesId", premisesId);
        } else {
            showCustomToast("id为空");
            return;
        }

        // The send is asynchronous and getTask returns at once; the JSON-error and network-failure
        // paths below each hide the progress again.
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                rp,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            // The result is taken as raw text and parsed here; a reply that is not
                            // a JSON object throws JSONException and ends in the catch below.
                            String json = responseInfo.result.toString();
                            JSONObject jsonObject = new JSONObject(json);
                            // Only code 200 counts as success; for example a reply
                            // {"code":500,"message":"x"} falls to the else branch and shows the
                            // toast "500 : x".
                            if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                                if (jsonObject.has("body")) {
                                    // getJSONArray throws if body is not an array. The catch then
                                    // hides the progress and shows a fetch-failed toast.
                                    JSONArray body = jsonObject.getJSONArray("body");
                                    // Each array element is mapped into an ApproveList bean by the
                                    // project's JSON builder; a null or empty result leaves the
                                    // list and screen unchanged, with no toast.
                                    List<ApproveList> noteList = JSONBuilder.getBuilder().jsonToObjects(body.toString(), ApproveList.class);
                                    if (noteList != null && noteList.size() > 0) {
                                        // The new rows are appended after any existing ones;
                                        // notifyDataSetChanged then makes the recycler re-read the
                                        // count and rebind every visible row.
                                        approveListList.addAll(noteList);
                                        myRecycleAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // A 200 reply with no body key is reported as having no more
                                    // data rather than as an error.
                                    showCustomToast("没有更多数据了");
                                }
                            } else {
                                if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                                    showCustomToast(jsonObject.optInt("code") + " : " + jsonObject.optString("message"));
                                } else {
                                    // Fallback when the reply lacks code or message, e.g. a
                                    // non-200 code with no message key.
                                    showCustomToast("发送失败，稍后请重试");
                                }
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Network or HTTP errors only hide the progress and show the generic
                        // failure toast; the list is left as it was.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * ListView adapter over the same approveListList, using a different row layout from the
     * recycler; rows are reused through the convertView tag, which holds a WorkViewHolder.
     */
    class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return approveListList.size();
        }

        @Override
        public ApproveList getItem(int position) {
            return approveListList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the ID, so an ID stays tied to a position, not to a student,
            // when the list changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row is inflated only when there is no view to reuse; storing its holder as the tag
            // lets later reuses skip the view lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.select_room_tong_ji_detial_item, parent, false);
                convertView.setTag(new WorkViewHolder(convertView));
            }
            WorkViewHolder holder = (WorkViewHolder) convertView.getTag();
            // Declared final so the click listener below can capture it; setting a new listener
            // each time replaces the one a reused row had for its old item.
            final ApproveList item = getItem(position);
            if (item != null) {
                // The else branch clears the text so a reused row does not keep the previous
                // item's selection time.
                if (!TextUtils.isEmpty(item.getChoiceRoomTime())) {
                    holder.userSelectRoomTime.setText(item.getChoiceRoomTime());
                } else {
                    holder.userSelectRoomTime.setText("");
                }
                if (item.getApproveStatus() == 1) {//1表示待审批的流程
                    holder.userApproveState.setText("待审批");
                } else if (item.getApproveStatus() == 2) {//2表示已通过的流程
                    holder.userApproveState.setText("已通过");
                } else if (item.getApproveStatus() == 3) {//3表示未通过的流程
                    holder.userApproveState.setText("未通过");
                } else {
                    holder.userApproveState.setText("未申请");
                }
                // Builds the bed location by appending each non-empty part with its suffix: area,
                // premises plus "|", floor plus "层", room plus "房间", then bed. For example area A,
                // premises B, floor 3, room 301 and bed 2 give "AB|3层301房间2"; an empty part is
                // skipped with its suffix.
                String type = "";
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    type += item.getAreaName();
                }
                if (!TextUtils.isEmpty(item.getPremisesName())) {
                    type += (item.getPremisesName() + "|");
                }
                if (!TextUtils.isEmpty(item.getFloorNum())) {
                    type += (item.getFloorNum() + "层");
                }
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    type += (item.getRoomNum() + "房间");
                }
                if (!TextUtils.isEmpty(item.getBedNum())) {
                    type += (item.getBedNum());
                }
                holder.userAddress.setText(type);
                OrganStudentBean studentBean = item.getOrganStudentBean();
                if (studentBean != null) {
                    // A non-empty URL loads with the portrait display options; an empty one loads
                    // the fixed drawable URI with default options.
                    if (!TextUtils.isEmpty(studentBean.getImageUrl())) {
                        ImageLoader.getInstance().displayImage(studentBean.getImageUrl(), holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    } else {
                        ImageLoader.getInstance().displayImage("drawable://2130838275", holder.userIcon);
                    }
                    if (!TextUtils.isEmpty(studentBean.getName())) {
                        holder.userName.setText(studentBean.getName());
                    } else {
                        holder.userName.setText("");
                    }
                    // Sex is a string code: "0" shows 男 and "1" shows 女.
                    if (!TextUtils.isEmpty(studentBean.getSex())) {
                        if (studentBean.getSex().equals("0")) {
                            holder.userSex.setText("男");
                        } else if (studentBean.getSex().equals("1")) {
                            holder.userSex.setText("女");
                        }
                    } else {
                        holder.userSex.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getBirthday())) {
                        // The age text comes from the inherited getAgeByBirthday helper with the 岁
                        // suffix appended.
                        holder.userAge.setText(getAgeByBirthday(studentBean.getBirthday()) + "岁");
                    } else {
                        holder.userAge.setText("");
                    }

                    if (!TextUtils.isEmpty(studentBean.getStudentNo())) {
                        holder.userNum.setText(studentBean.getStudentNo());
                    } else {
                        holder.userNum.setText("");
                    }

                    if (!TextUtils.isEmpty(studentBean.getPeoples())) {
                        // The nation text goes through the inherited transValue helper, which
                        // receives the view and the raw value.
                        transValue(2, holder.userNation, studentBean.getPeoples());
                    } else {
                        holder.userNation.setText("");
                    }

                    if (!TextUtils.isEmpty(studentBean.getNativePlace())) {
                        holder.userPlace.setText(studentBean.getNativePlace());
                    } else {
                        holder.userPlace.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getSourcePlace())) {
                        holder.userPlaceCity.setText(studentBean.getSourcePlace());
                    } else {
                        holder.userPlaceCity.setText("");
                    }

                    // Major, grade and class are joined the same way as the address; e.g. program
                    // Math, grade 18 and class 2 give "Math|18级2班".
                    String s = "";
                    if (!TextUtils.isEmpty(studentBean.getProgram())) {
                        s += studentBean.getProgram() + "|";
                    }
                    if (!TextUtils.isEmpty(studentBean.getGradeName())) {
                        s += studentBean.getGradeName() + "级";
                    }
                    if (!TextUtils.isEmpty(studentBean.getClassRealName())) {
                        s += studentBean.getClassRealName() + "班";
                    }
                    holder.userMajorGradeClass.setText(s);
                }
            }
            // Statuses 1 to 3 pass only the choiceRoomId to the approval detail screen; any other
            // status builds a fresh ApproveDetail carrying just the student bean and opens the
            // student detail screen.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.getApproveStatus() == 1 || item.getApproveStatus() == 2 || item.getApproveStatus() == 3) {
                        startActivity(new Intent(StudentDetialListActivity.this, ApproveDetialActivity.class)
                                .putExtra("choiceRoomId", item.getChoiceRoomId()));
                    } else {
                        ApproveDetail approveDetail = new ApproveDetail();
                        approveDetail.setOrganStudentBean(item.getOrganStudentBean());
                        Intent intent = new Intent(StudentDetialListActivity.this, ApproveStudentDetialActivity.class);
                        // Passing the bean as an extra requires ApproveDetail to be Serializable
                        // or Parcelable.
                        intent.putExtra("approveDetail", approveDetail);
                        startActivity(intent);
                    }
                }
            });
            return convertView;
        }
    }

    /**
     * Row holder for MyAdapter; its constructor binds the twelve annotated views through the
     * generated binder, so the row layout must contain every one of these IDs.
     */
    static class WorkViewHolder {
        @Bind(R.id.user_icon)
        CircleImageView userIcon;
        @Bind(R.id.user_approve_state)
        TextView userApproveState;
        @Bind(R.id.user_name)
        TextView userName;
        @Bind(R.id.user_sex)
        TextView userSex;
        @Bind(R.id.user_age)
        TextView userAge;
        @Bind(R.id.user_num)
        TextView userNum;
        @Bind(R.id.user_nation)
        TextView userNation;
        @Bind(R.id.user_place)
        TextView userPlace;
        @Bind(R.id.user_place_city)
        TextView userPlaceCity;
        @Bind(R.id.user_major_grade_class)
        TextView userMajorGradeClass;
        @Bind(R.id.user_address)
        TextView userAddress;
        @Bind(R.id.user_select_room_time)
        TextView userSelectRoomTime;

        WorkViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Recycler holder that looks its views up with findViewById instead of binding, so an ID
     * absent from the row layout leaves its field null instead of failing at creation. It has no
     * selection-time view.
     */
    static class MyRecycleHolder extends RecyclerView.ViewHolder {
        public CircleImageView userIcon;
        public TextView userApproveState;
        public TextView userName;
        public TextView userSex;
        public TextView userAge;
        public TextView userNum;
        public TextView userNation;
        public TextView userPlace;
        public TextView userPlaceCity;
        public TextView userMajorGradeClass;
        public TextView userAddress;
        /**
         * The row's root view, kept so onBindViewHolder can attach the click listener to the whole
         * row.
         */
        public View view;

        MyRecycleHolder(View view) {
            super(view);
            this.view = view;
            userIcon = (CircleImageView) view.findViewById(R.id.user_icon);
            userApproveState = (TextView) view.findViewById(R.id.user_approve_state);
            userName = (TextView) view.findViewById(R.id.user_name);
            userSex = (TextView) view.findViewById(R.id.user_sex);
            userAge = (TextView) view.findViewById(R.id.user_age);
            userNum = (TextView) view.findViewById(R.id.user_num);
            userNation = (TextView) view.findViewById(R.id.user_nation);
            userPlace = (TextView) view.findViewById(R.id.user_place);
            userPlaceCity = (TextView) view.findViewById(R.id.user_place_city);
            userMajorGradeClass = (TextView) view.findViewById(R.id.user_major_grade_class);
            userAddress = (TextView) view.findViewById(R.id.user_address);
        }
    }

    /**
     * Recycler adapter over approveListList; onCreateViewHolder inflates a row only when the
     * recycler needs a new one, and onBindViewHolder refills it for each position it is reused
     * for.
     */
    class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleHolder> {

        @Override
        public MyRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.approve_select_room_wait_item, parent, false);
            return new MyRecycleHolder(convertView);
        }

        @Override
        public void onBindViewHolder(MyRecycleHolder holder, int position) {
            // The item is read at bind time and captured by the listener, so a click uses whatever
            // item was bound last to this holder.
            final ApproveList item = approveListList.get(position);
            if (item != null) {
                // Attaching a listener on every bind replaces the one left from the holder's
                // previous position.
                holder.view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getApproveStatus() == 1 || item.getApproveStatus() == 2 || item.getApproveStatus() == 3) {
                            startActivity(new Intent(StudentDetialListActivity.this, ApproveDetialActivity.class)
                                    .putExtra("choiceRoomId", item.getChoiceRoomId()));
                        } else {
                            ApproveDetail approveDetail = new ApproveDetail();
                            approveDetail.setOrganStudentBean(item.getOrganStudentBean());
                            Intent intent = new Intent(StudentDetialListActivity.this, ApproveStudentDetialActivity.class);
                            intent.putExtra("approveDetail", approveDetail);
                            startActivity(intent);
                        }
                    }
                });
                if (item.getApproveStatus() == 1) {//1表示待审批的流程
                    holder.userApproveState.setText("待审批");
                } else if (item.getApproveStatus() == 2) {//2表示已通过的流程
                    holder.userApproveState.setText("已通过");
                } else if (item.getApproveStatus() == 3) {//3表示未通过的流程
                    holder.userApproveState.setText("未通过");
                } else {
                    holder.userApproveState.setText("未申请");
                }
                // Same address format as the list adapter: area, premises with "|", floor with
                // "层", room with "房间", then bed, skipping empty parts.
                String type = "";
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    type += item.getAreaName();
                }
                if (!TextUtils.isEmpty(item.getPremisesName())) {
                    type += (item.getPremisesName() + "|");
                }
                if (!TextUtils.isEmpty(item.getFloorNum())) {
                    type += (item.getFloorNum() + "层");
                }
                if (!TextUtils.isEmpty(item.getRoomNum())) {
                    type += (item.getRoomNum() + "房间");
                }
                if (!TextUtils.isEmpty(item.getBedNum())) {
                    type += (item.getBedNum());
                }
                holder.userAddress.setText(type);
                OrganStudentBean studentBean = item.getOrganStudentBean();
                if (studentBean != null) {
                    if (!TextUtils.isEmpty(studentBean.getImageUrl())) {
                        ImageLoader.getInstance().displayImage(studentBean.getImageUrl(), holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    } else {
                        // Rows with no image URL still get the fixed drawable, so a reused row
                        // does not keep another student's portrait.
                        ImageLoader.getInstance().displayImage("drawable://2130838275", holder.userIcon);
                    }
                    if (!TextUtils.isEmpty(studentBean.getName())) {
                        holder.userName.setText(studentBean.getName());
                    } else {
                        holder.userName.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getSex())) {
                        if (studentBean.getSex().equals("0")) {
                            holder.userSex.setText("男");
                        } else if (studentBean.getSex().equals("1")) {
                            holder.userSex.setText("女");
                        }
                    } else {
                        holder.userSex.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getBirthday())) {
                        // The age comes from the inherited birthday helper, as in the list
                        // adapter.
                        holder.userAge.setText(getAgeByBirthday(studentBean.getBirthday()) + "岁");

                    } else {
                        holder.userAge.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getStudentNo())) {
                        holder.userNum.setText(studentBean.getStudentNo());
                    } else {
                        holder.userNum.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getPeoples())) {
                        transValue(2, holder.userNation, studentBean.getPeoples());
                    } else {
                        holder.userNation.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getNativePlace())) {
                        holder.userPlace.setText(studentBean.getNativePlace());
                    } else {
                        holder.userPlace.setText("");
                    }
                    if (!TextUtils.isEmpty(studentBean.getSourcePlace())) {
                        holder.userPlaceCity.setText(studentBean.getSourcePlace());
                    } else {
                        holder.userPlaceCity.setText("");
                    }
                    // Joins major, grade and class with the same separators as the list adapter
                    // before setting the combined text.
                    String s = "";
                    if (!TextUtils.isEmpty(studentBean.getProgram())) {
                        s += studentBean.getProgram() + "|";
                    }
                    if (!TextUtils.isEmpty(studentBean.getGradeName())) {
                        s += studentBean.getGradeName() + "级";
                    }
                    if (!TextUtils.isEmpty(studentBean.getClassRealName())) {
                        s += studentBean.getClassRealName() + "班";
                    }
                    holder.userMajorGradeClass.setText(s);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count follows approveListList directly, so it changes as soon as getTask
            // appends; the notify call that follows tells the recycler to re-read it.
            return approveListList.size();
        }
    }
}
