/*
 * Shows one room change application: its approval state, reason, bed info before and after the
 * change, the applicant's profile and the approval history. onCreate binds the views, reads the
 * changeRoomId extra and attaches the history adapter. Each onResume with a non-empty id requests
 * the detail from the server again. A successful response is parsed into approveDetail and pushed
 * into the views by setData, which also refills the historyStepList that ProcessAdapter reads
 * from.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveStudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveHistoryStep;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangeRoomDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
    @Bind(R.id.user_icon)
    CircleImageView mUserIcon;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.user_sex)
    TextView mUserSex;
    @Bind(R.id.user_age)
    TextView mUserAge;
    @Bind(R.id.user_num)
    TextView mUserNum;
    @Bind(R.id.user_nation)
    TextView mUserNation;
    @Bind(R.id.user_place)
    TextView mUserPlace;
    @Bind(R.id.user_place_city)
    TextView mUserPlaceCity;
    @Bind(R.id.user_major_grade_class)
    TextView mUserMajorGradeClass;
    @Bind(R.id.approve_process_state)
    TextView mApproveProcessState;
    @Bind(R.id.after_money_tv)
    TextView mAfterMoneyTv;
    @Bind(R.id.after_change_address)
    TextView mAfterChangeAddress;
    @Bind(R.id.before_money_tv)
    TextView mBeforeMoneyTv;
    @Bind(R.id.before_change_address)
    TextView mBeforeChangeAddress;
    @Bind(R.id.approve_process_list)
    XSwipeMenuListView_WrapScrollView mApproveProcessList;
    @Bind(R.id.change_reason)
    TextView mChangeReason;
    /**
     * Backing list shared with ProcessAdapter. It is changed in place rather than replaced, so the
     * adapter sees new steps after notifyDataSetChanged.
     */
    private List<ApproveHistoryStep> historyStepList = new ArrayList<ApproveHistoryStep>();
    /**
     * Holds the last successfully parsed detail and stays null until the first load succeeds. The
     * avatar and name clicks pass it on.
     */
    private ApproveDetail approveDetail;
    private String changeRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_room_detial_layout);
        ButterKnife.bind(this);
        // The id comes from the launching intent. If it is missing or empty, onResume never loads
        // anything and the views keep their layout defaults.
        changeRoomId = getIntent().getStringExtra("changeRoomId");
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the page each time it returns to the
        // foreground, for example after coming back from the student detail screen.
        if (!TextUtils.isEmpty(changeRoomId)) {
            getApproveDetial(changeRoomId);
        }
    }

    private ProcessAdapter processAdapter;

    /**
     * Pull-to-refresh and load-more are both turned off, so the list only changes through setData.
     */
    private void initViews() {
        processAdapter = new ProcessAdapter();
        mApproveProcessList.setPullRefreshEnable(false);
        mApproveProcessList.setPullLoadEnable(false);
        mApproveProcessList.setAdapter(processAdapter);
    }

    /**
     * Back finishes the activity. The avatar and name both open the student detail screen with the
     * same approveDetail extra.
     */
    @OnClick({R.id.left_button, R.id.user_icon, R.id.user_name})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                this.finish();
                break;
            case R.id.user_icon:
                Intent intent = new Intent(this, ApproveStudentDetialActivity.class);
                intent.putExtra("approveDetail", approveDetail);
                startActivity(intent);
                break;
            case R.id.user_name:
                Intent intent2 = new Intent(this, ApproveStudentDetialActivity.class);
                intent2.putExtra("approveDetail", approveDetail);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    /**
     * 获取申请详情
     */
    private void getApproveDetial(String id) {
        // Shows the progress indicator first. The success path, the JSON error path and onFailure
        // each call stopProcess to hide it.
        showProcess();
        String url = "http://social.example:8080/api/app/apartment/onLineChangeRoomTask/getChangeRoomDetail";
        // The GET request carries the logged-in user's id and token as query parameters, together
        // with the room change id.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("changeRoomId", id);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Only code 200 counts as success. A body is then mapped onto ApproveDetail
                    // and shown, while a 200 without a body shows a "no more data" toast.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONObject body = object.getJSONObject("body");
                            approveDetail = JSONBuilder.getBuilder().jsonToObject(body.toString(), ApproveDetail.class);
                            if (approveDetail != null) {
                                setData(approveDetail);
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else {
                        // For any other code, the toast reads "code : message" when the server
                        // sent both; for example, code 500 with message "error" gives "500 :
                        // error". Otherwise a generic retry toast is shown.
                        if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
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
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 给界面设置数据
     */
    private void setData(ApproveDetail item) {
        // Status 1 shows pending, 2 shows approved and 3 shows rejected. Any other value leaves
        // the label's current text.
        if (item.getApproveStatus() == 1) {
            mApproveProcessState.setText("待审批");
        } else if (item.getApproveStatus() == 2) {
            mApproveProcessState.setText("已通过");
        } else if (item.getApproveStatus() == 3) {
            mApproveProcessState.setText("未通过");
        }
        // Each field below is written only when its value is non-empty. An empty value keeps
        // whatever text the view already had, including data from an earlier load.
        if (!TextUtils.isEmpty(item.getChangeReason())) {
            mChangeReason.setText(item.getChangeReason());
        }
        if (!TextUtils.isEmpty(item.getChangeAfterBedInfo())) {
            mAfterChangeAddress.setText(item.getChangeAfterBedInfo());
        }
        if (!TextUtils.isEmpty(item.getChangeBeforeBedInfo())) {
            mBeforeChangeAddress.setText(item.getChangeBeforeBedInfo());
        }
        OrganStudentBean organStudent = item.getOrganStudentBean();
        if (organStudent != null) {
            // 头像
            if (!TextUtils.isEmpty(organStudent.getImageUrl())) {
                ImageLoader.getInstance().displayImage(organStudent.getImageUrl(), mUserIcon, App.getPortraitImageLoaderDisplayOpition());
            } else {
                ImageLoader.getInstance().displayImage("drawable://2130838275", mUserIcon); // 加载本地的图片
            }

            // 姓名
            if (!TextUtils.isEmpty(organStudent.getName())) {
                mUserName.setText(organStudent.getName());
            }

            // 性别
            if (!TextUtils.isEmpty(organStudent.getSex())) {
                // "0" maps to male and "1" to female; any other value leaves the view unchanged.
                if (organStudent.getSex().equals("0")) {
                    mUserSex.setText("男");
                } else if (organStudent.getSex().equals("1")) {
                    mUserSex.setText("女");
                }
            }

            // 年龄
            if (!TextUtils.isEmpty(organStudent.getBirthday())) {
                // The age is computed from the birthday string by getAgeByBirthday, and the unit
                // for years is appended.
                mUserAge.setText(getAgeByBirthday(organStudent.getBirthday()) + "岁");
            }

            // 学号
            if (!TextUtils.isEmpty(organStudent.getStudentNo())) {
                mUserNum.setText(organStudent.getStudentNo());
            }

            // 民族
            if (!TextUtils.isEmpty(organStudent.getPeoples())) {
                // The nation value is converted to display text by transValue with type 2 rather
                // than shown raw.
                transValue(2, mUserNation, organStudent.getPeoples());
            }

            // 籍贯
            if (!TextUtils.isEmpty(organStudent.getNativePlace())) {
                mUserPlace.setText(organStudent.getNativePlace());
            }

            // 生源地
            if (!TextUtils.isEmpty(organStudent.getSourcePlace())) {
                mUserPlaceCity.setText(organStudent.getSourcePlace());
            }

            // 专业/年级/班级
            StringBuffer buffer = new StringBuffer("");
            if (!TextUtils.isEmpty(organStudent.getProgram())) {
                buffer.append(organStudent.getProgram() + "|");
            }
            if (!TextUtils.isEmpty(organStudent.getGradeName())) {
                buffer.append(organStudent.getGradeName());
            }
            if (!TextUtils.isEmpty(organStudent.getClassRealName())) {
                buffer.append(organStudent.getClassRealName());
            }
            mUserMajorGradeClass.setText(buffer.toString());

        }

        // 审批轨迹
        List<ApproveHistoryStep> historyStepLists = item.getApproveHistorySteps();
        // The history is replaced only when the new list has entries. A null or empty list keeps
        // the steps shown before.
        if (historyStepLists != null && historyStepLists.size() > 0) {
            historyStepList.clear();
            historyStepList.addAll(historyStepLists);
            processAdapter.notifyDataSetChanged();
        }
    }

    /*
	 * 审批轨迹适配器，按时间倒序显示
	 */
    public class ProcessAdapter extends BaseAdapter {
        /**
         * Built once in the constructor from the outer activity's context.
         */
        private LayoutInflater inflater = null;

        public ProcessAdapter() {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return historyStepList.size();
        }

        @Override
        public ApproveHistoryStep getItem(int position) {
            return historyStepList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            // A new row view creates its ViewHolder, whose constructor stores itself as the view's
            // tag. Recycled views already carry a holder.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.sr_detail_list_item2, parent, false);
                viewHolder = new ViewHolder(convertView);
            }

            // Reading the tag in both cases yields the holder for fresh and recycled rows alike.
            viewHolder = (ViewHolder) convertView.getTag();
            // Rows are shown in reverse list order: with three steps, position 0 shows index 2 and
            // position 2 shows index 0.
            final ApproveHistoryStep item = getItem(getCount() - position - 1);
            // The connector image depends on the row position, not on the step. The first row gets
            // the top image, the last row the bottom image and every row in between the center
            // image. With a single row the first branch wins, so that row gets the top image.
            if (position == 0) {
                viewHolder.img.setImageResource(R.drawable.line_top);
            } else if (position == historyStepList.size() - 1) {
                viewHolder.img.setImageResource(R.drawable.line_bottom);
            } else {
                viewHolder.img.setImageResource(R.drawable.line_center);
            }
            // All three text views are set on every call, to empty strings where needed, so a
            // recycled row never keeps a previous step's text.
            if (item != null) {
                if (item.getTypeName() != null) {
                    viewHolder.tv_title.setText(item.getTypeName());
                } else {
                    viewHolder.tv_title.setText("");
                }
                if (item.getContent() != null) {
                    viewHolder.tv_title2.setText(item.getContent());
                } else {
                    viewHolder.tv_title2.setText("");
                }
                if (item.getApproveTime() != null) {
                    viewHolder.tv_title3.setText(item.getApproveTime());
                } else {
                    viewHolder.tv_title3.setText("");
                }
            } else {
                viewHolder.tv_title.setText("");
                viewHolder.tv_title2.setText("");
                viewHolder.tv_title3.setText("");
            }

            return convertView;
        }

        class ViewHolder {
            TextView tv_title;
            TextView tv_title2;
            TextView tv_title3;
            ImageView img;

            /**
             * Caches the four child views and attaches itself as the row's tag, which getView
             * relies on.
             */
            public ViewHolder(View view) {
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
                tv_title3 = (TextView) view.findViewById(R.id.tv_title3);
                img = (ImageView) view.findViewById(R.id.img);
                view.setTag(this);
            }
        }
    }

}
