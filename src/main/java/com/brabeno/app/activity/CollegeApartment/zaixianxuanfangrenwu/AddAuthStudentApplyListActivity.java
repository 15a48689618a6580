/*
 * Shows the students of one organisation, fetched page by page from a server and displayed in a
 * RecyclerView. onCreate reads orgId from the intent, wires the views and requests page 1 only
 * when orgId is non-empty. As the list scrolls, the endless-scroll listener moves pageNum forward
 * and calls getTask again while pages remain. Each successful response stores totalPage and either
 * replaces or extends organStudentBeanList. That list is the state shared with the adapter, which
 * reads it directly for its item count and for every row it binds.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.brabeno.app.activity.CollegeApartment.util.EndlessRecyclerOnScrollListener;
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

public class AddAuthStudentApplyListActivity extends NormalActivity {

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

    private String taskId;
    private String orgId;


    private List<OrganStudentBean> organStudentBeanList = new ArrayList<OrganStudentBean>();

    /**
     * Stays 0 until a response arrives, so no positive page number can pass the onLoadMore check
     * before the first page has loaded.
     */
    private int totalPage = 0;//总的页数
    /**
     * While this is 1, the next successful response replaces the list instead of appending to it.
     */
    private int pageNum = 1;//当前页数
    private MyRecycleAdapter myRecycleAdapter;
    private LinearLayoutManager linearLayoutManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.auth_student_apply_list_layout);
        ButterKnife.bind(this);
        // When orgId is missing or empty, no request is sent and the list stays empty.
        orgId = getIntent().getStringExtra("orgId");
        taskId = getIntent().getStringExtra("taskId");

        initViews();
        if (!TextUtils.isEmpty(orgId)) {
            getTask();
        }

    }

    private void initViews() {

        // The activity itself is the click listener; onClick below compares the clicked view
        // against leftButton.
        leftButton.setOnClickListener(this);
        myRecycleAdapter = new MyRecycleAdapter();
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(myRecycleAdapter);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(linearLayoutManager, 1) {
            @Override
            public void onLoadMore(int currentPage) {

                // Only pages up to the server's totalPage trigger a request. For example, with
                // totalPage 3, a call for page 4 is ignored and pageNum keeps its old value.
                if (currentPage <= totalPage) {
                    pageNum = currentPage;
                    getTask();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the click first; this override adds only the back-button
        // behaviour.
        super.onClick(v);
        if (v == leftButton) {
            finish();
        }

    }

    /**
     * Shows the progress indicator and sends an asynchronous GET for page pageNum of orgId's
     * students, with subunits included. Every branch of the callbacks below calls stopProcess, and
     * the response is merged into organStudentBeanList.
     */
    private void getTask() {

        showProcess();
        String url = "http://social.app.example:8080/api/app/orgMember/getStudentByOrgId";
        RequestParams params = HttpTools.getRequestParams();
        // AppConstants.TOKENINFO is dereferenced here, so it must already be set before this
        // screen loads data.
        params. addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params. addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("containSub", "true");
        // The page number is sent as text, for example 2 becomes "2".
        params.addQueryStringParameter("curPage", pageNum + "");
        params.addQueryStringParameter("orgId", orgId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url,
                params,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {

                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // optInt gives 0 when "code" is absent, so such a reply takes the else
                            // branch and toasts the message, which is empty if "message" is
                            // missing too.
                            int code = object.optInt("code");

                            if (code == 200) {

                                // getJSONObject and, below, getJSONArray throw JSONException when
                                // "body" or "list" is absent. The catch then stops the progress
                                // indicator without showing any toast.
                                JSONObject obj = object.getJSONObject("body");
                                //分页处理
                                totalPage = obj.optInt("totalPage");
                                JSONArray jsonlist = obj.getJSONArray("list");
                                // The array is converted back to a string so JSONBuilder can map
                                // each element to an OrganStudentBean.
                                List<OrganStudentBean> tmplist = JSONBuilder.getBuilder().jsonToObjects(jsonlist.toString(), OrganStudentBean.class);

                                stopProcess();
                                // later pages are appended to the first one
                                if (pageNum == 1) {
                                    organStudentBeanList.clear();
                                }
                                // A null or empty batch adds nothing. On page 1 the list was
                                // already cleared, so the refresh below shows an empty list.
                                if (tmplist != null && tmplist.size() != 0) {
                                    organStudentBeanList.addAll(tmplist);
                                }
                                // Redraws the whole list, because the change may be a full
                                // replacement or an append.
                                myRecycleAdapter.notifyDataSetChanged();

                            } else {
                                stopProcess();
                                showCustomToast(object.optString("message"));
                            }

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
     * Reads organStudentBeanList directly, so any change to that list must be followed by a notify
     * call, as getTask does.
     */
    class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleHolder> {

        @Override
        public MyRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.approve_select_room_wait_item, parent, false);
            return new MyRecycleHolder(convertView);
        }

        @Override
        public void onBindViewHolder(MyRecycleHolder holder, int position) {
            // position is always below the list size, because getItemCount returns that size.
            OrganStudentBean organStudent = organStudentBeanList.get(position);
            if (organStudent != null) {
                // Rows are recycled, so these two views are cleared here, and every field below
                // sets a value or an empty string. Otherwise text from a previously bound student
                // would remain.
                holder.userApproveState.setText("");
                holder.userAddress.setText("");
                if (organStudent != null) {

                    if (!TextUtils.isEmpty(organStudent.getImageUrl())) {
                        ImageLoader.getInstance().displayImage(organStudent.getImageUrl(), holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    } else {
                        // Used when the student has no image URL, so a recycled row never keeps
                        // the previous student's portrait.
                        ImageLoader.getInstance().displayImage("drawable://2130838275", holder.userIcon);
                    }

                    if (!TextUtils.isEmpty(organStudent.getName())) {
                        holder.userName.setText(organStudent.getName());
                    } else {
                        holder.userName.setText("");
                    }
                    // Cleared first so that any sex value other than "0" or "1" leaves the field
                    // blank; "0" shows 男 and "1" shows 女.
                    holder.userSex.setText("");
                    if (!TextUtils.isEmpty(organStudent.getSex())) {
                        if (organStudent.getSex().equals("0")) {
                            holder.userSex.setText("男");
                        } else if (organStudent.getSex().equals("1")) {
                            holder.userSex.setText("女");
                        }
                    } 

                    if (!TextUtils.isEmpty(organStudent.getBirthday())) {
                        // Shows the result of getAgeByBirthday followed by the suffix 岁.
                        holder.userAge.setText(getAgeByBirthday(organStudent.getBirthday()) + "岁");
                    } else {
                        holder.userAge.setText("");
                    }

                    if (!TextUtils.isEmpty(organStudent.getStudentNo())) {
                        holder.userNum.setText(organStudent.getStudentNo());
                    } else {
                        holder.userNum.setText("");
                    }
                    if (!TextUtils.isEmpty(organStudent.getPeoples())) {
                        // The text of this view is set by transValue with type 2, using the stored
                        // peoples value.
                        transValue(2, holder.userNation, organStudent.getPeoples());
                    } else {
                        holder.userNation.setText("");
                    }

                    if (!TextUtils.isEmpty(organStudent.getNativePlace())) {
                        holder.userPlace.setText(organStudent.getNativePlace());
                    } else {
                        holder.userPlace.setText("");
                    }

                    if (!TextUtils.isEmpty(organStudent.getSourcePlace())) {
                        holder.userPlaceCity.setText(organStudent.getSourcePlace());
                    } else {
                        holder.userPlaceCity.setText("");
                    }

                    // Joins only the non-empty parts. For example, program "Physics", grade "18"
                    // and class "3" give "Physics|18级3班", and all three empty give "".
                    String majorGradeClass = "";
                    if (!TextUtils.isEmpty(organStudent.getProgram())) {
                        majorGradeClass += organStudent.getProgram() + "|";
                    }
                    if (!TextUtils.isEmpty(organStudent.getGradeName())) {
                        majorGradeClass += organStudent.getGradeName() + "级";
                    }
                    if (!TextUtils.isEmpty(organStudent.getClassRealName())) {
                        majorGradeClass += organStudent.getClassRealName() + "班";
                    }
                    holder.userMajorGradeClass.setText(majorGradeClass);

                }
            }


        }

        @Override
        public int getItemCount() {
            return organStudentBeanList.size();
        }
    }

    /**
     * Looks up the row's child views once when the row is inflated, so recycled rows are bound
     * without repeating findViewById. The ids must exist in approve_select_room_wait_item, or the
     * casts and later setText calls fail.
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
        public TextView userMajorGradeClass;//专业，年级班级
        public TextView userAddress;


        public View view;

        MyRecycleHolder(View view) {
            super(view);
            this.view = view;
            userIcon = ((CircleImageView) view.findViewById(R.id.user_icon));
            userApproveState = ((TextView) view.findViewById(R.id.user_approve_state));
            userName = ((TextView) view.findViewById(R.id.user_name));
            userSex = ((TextView) view.findViewById(R.id.user_sex));
            userAge = ((TextView) view.findViewById(R.id.user_age));
            userNum = ((TextView) view.findViewById(R.id.user_num));
            userNation = ((TextView) view.findViewById(R.id.user_nation));
            userPlace = ((TextView) view.findViewById(R.id.user_place));
            userPlaceCity = ((TextView) view.findViewById(R.id.user_place_city));
            userMajorGradeClass = (TextView) view.findViewById(R.id.user_major_grade_class);
            userAddress = ((TextView) view.findViewById(R.id.user_address));
        }
    }
}
