/*
 * Shows one room-change approval record and lets the approver agree to it or refuse it. onCreate
 * reads the record ID and a state flag from the launching Intent and sets up the two list
 * adapters. Each onResume fetches the record with getApproveDetial, which parses it into
 * approveDetail and passes it to setData; setData fills the student card, the before and after bed
 * lines, the reason, the approval timeline and the goods orders. The agree and refuse buttons open
 * showDialog to collect a reason, then getApproveAgree posts the decision and on success finishes
 * with a result code. Both adapters read historyStepList and goodsOrderList, which setData refills
 * in place before notifying them.
 */
package com.brabeno.app.activity.CollegeApartment.approveChangeRoom;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveApplyHistoryActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.ApproveStudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveDetail;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.ApproveHistoryStep;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrder;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrderDetail;
import com.brabeno.app.activity.CollegeApartment.util.NumUtil;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DialogUtil;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.NoScrollExpandListView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ApproveChangeRoomDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.user_icon)
    CircleImageView userIcon;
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
    @Bind(R.id.user_approve_state)
    TextView userApproveState;
    @Bind(R.id.approve_process_list)
    XSwipeMenuListView_WrapScrollView approveProcessList;
    @Bind(R.id.pay_time_name)
    TextView payTimeName;
    @Bind(R.id.pay_time)
    TextView payTime;
    @Bind(R.id.all_fee)
    TextView allFee;
    @Bind(R.id.all_fee_name)
    TextView allFeeName;
    @Bind(R.id.woju_list)
    NoScrollExpandListView wojuList;
    @Bind(R.id.refuse_apply)
    TextView refuseApply;
    @Bind(R.id.agree_apply)
    TextView agreeApply;
    @Bind(R.id.apply_layout)
    LinearLayout applyLayout;
    @Bind(R.id.had_refuse_apply)
    TextView hadRefuseApply;
    @Bind(R.id.had_refuse_layout)
    LinearLayout hadRefuseLayout;
    @Bind(R.id.woju_layout)
    LinearLayout wojuLayout;

    @Bind(R.id.after_change_address)
    TextView afterChangeAddress;
    @Bind(R.id.before_change_address)
    TextView beforeChangeAddress;
    @Bind(R.id.change_reason)
    TextView changeReason;
    @Bind(R.id.change_address_layout)
    LinearLayout changeAddressLayout;
    @Bind(R.id.change_reason_layout)
    LinearLayout changeReasonLayout;
    private ProcessAdapter processAdapter;
    private MyAdapter adapter;
    /**
     * Last record parsed by getApproveDetial; it is null until the first successful load, so the
     * detail screens opened from onClick receive a null extra if tapped before then.
     */
    private ApproveDetail approveDetail;
    /**
     * Timeline rows for processAdapter; the same list object is cleared and refilled so the
     * adapter keeps reading it.
     */
    private List<ApproveHistoryStep> historyStepList = new ArrayList<>();
    /**
     * Goods orders for MyAdapter; it is refilled in place like historyStepList.
     */
    private List<GoodsOrder> goodsOrderList = new ArrayList<>();
    private String changeRoomId;
    private int type = 0;
    /**
     * A value of 1 lets the agree/refuse bar show for a pending record; any other value, including
     * the default 0 when the extra is absent, keeps the bar hidden.
     */
    private int state = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_change_room_detial_layout);
        // Must follow setContentView because the views are searched in the inflated content, and
        // must precede initViews, which uses them.
        ButterKnife.bind(this);
        // A null or empty ID means onResume never fetches, so the screen keeps the placeholder
        // state from initViews.
        changeRoomId = getIntent().getStringExtra("changeRoomId");
        type = getIntent().getIntExtra("type", 0);
        state = getIntent().getIntExtra("state", 0);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here and not in onCreate reloads the record every time the user returns from a
        // screen opened in onClick.
        if (!TextUtils.isEmpty(changeRoomId)) {
            getApproveDetial(changeRoomId);
        }
    }


    private void initViews() {
        // Hides the right title link, which onClick would route to the apply-history screen.
        rightText.setVisibility(View.GONE);
        // Placeholder visibility before any data arrives; setData chooses the final visibility
        // from the record's approval status.
        if (state == 1) {
            applyLayout.setVisibility(View.VISIBLE);
            hadRefuseLayout.setVisibility(View.VISIBLE);
        } else {
            applyLayout.setVisibility(View.GONE);
            hadRefuseLayout.setVisibility(View.GONE);
        }
        processAdapter = new ProcessAdapter();
        // Both pull gestures are off, so the timeline acts as a static list that changes only
        // through notifyDataSetChanged.
        approveProcessList.setPullRefreshEnable(false);
        approveProcessList.setPullLoadEnable(false);
        approveProcessList.setAdapter(processAdapter);

        // MyAdapter reads goodsOrderList, which is empty here, so the goods list starts with no
        // groups.
        adapter = new MyAdapter();
        wojuList.setAdapter(adapter);
    }

    /**
     * Only the IDs listed here are routed to this method; the switch below acts on a subset of
     * them.
     */
    @OnClick({R.id.left_button, R.id.right_text, R.id.user_icon, R.id.user_name,
            R.id.after_change_address, R.id.before_change_address,
            R.id.refuse_apply, R.id.agree_apply, R.id.had_refuse_apply})
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                intent = new Intent(ApproveChangeRoomDetialActivity.this, ApproveApplyHistoryActivity.class);
                intent.putExtra("approveDetail", approveDetail);
                startActivity(intent);
                break;
            case R.id.user_icon:
                intent = new Intent(ApproveChangeRoomDetialActivity.this, ApproveStudentDetialActivity.class);
                intent.putExtra("approveDetail", approveDetail);
                startActivity(intent);
                break;
            case R.id.after_change_address:
                // The same room-detail screen serves both bed lines; type 1 asks for the
                // after-change bed and 2 for the before-change bed.
                intent = new Intent(ApproveChangeRoomDetialActivity.this, ApproveChangeRoomRoomDetialActivity.class);
                intent.putExtra("approveDetail", approveDetail);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.before_change_address:
                intent = new Intent(ApproveChangeRoomDetialActivity.this, ApproveChangeRoomRoomDetialActivity.class);
                intent.putExtra("approveDetail", approveDetail);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.refuse_apply:
                // The record may not have loaded yet; a tap then does nothing and shows no
                // message.
                if (approveDetail != null) {
                    // 2 means refuse. The ID comes from the loaded record, not from the Intent
                    // extra.
                    showDialog(2, approveDetail.getChangeRoomId());
                }
                break;
            case R.id.agree_apply:
                if (approveDetail != null) {
                    showDialog(1, approveDetail.getChangeRoomId());
                }
                break;
        }
    }

    /**
     * type is passed through to getApproveAgree, where 1 is agree and 2 is refuse; this parameter
     * shadows the field of the same name.
     */
    private void showDialog(final int type, final String changeRoomId) {
        final Dialog myDialog = DialogUtil.showManagerDialog(ApproveChangeRoomDetialActivity.this, R.layout.business_dialog2);
        // Every control is found in the decor view of the dialog that DialogUtil returns, so these
        // IDs must exist in business_dialog2.
        View myDialogView = myDialog.getWindow().getDecorView();
        TextView title = (TextView) myDialogView.findViewById(R.id.title);
        TextView title2 = (TextView) myDialogView.findViewById(R.id.title2);
        title.setText("请输入原因");
        // The shared dialog layout becomes a single reason prompt by hiding the second title and
        // the ll block and showing edit_text2.
        title2.setVisibility(View.GONE);
        final LinearLayout linearLayout = (LinearLayout) myDialogView.findViewById(R.id.ll);
        linearLayout.setVisibility(View.GONE);
        Button cancel_bt = (Button) myDialogView.findViewById(R.id.cancel_bt);
        Button ok_bt = (Button) myDialogView.findViewById(R.id.ok_bt);
        final EditText edit_text = (EditText) myDialogView.findViewById(R.id.edit_text2);

        edit_text.setVisibility(View.VISIBLE);
        ok_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes before the text is read. An empty reason sends nothing and
                // shows no message, so the user has to tap the button again.
                myDialog.dismiss();
                String msg = edit_text.getText().toString();
                if (!TextUtils.isEmpty(msg)) {
                    getApproveAgree(type, changeRoomId, msg);
                }
            }
        });
        cancel_bt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }

    /**
     * 获取审批详细
     *
     * @param changeRoomId
     */
    private void getApproveDetial(String changeRoomId) {
        // Every path through the callbacks below calls stopProcess, so the progress indicator
        // shown here is always hidden again.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/changeRoomApprove/getApproveDetail";
        RequestParams params = HttpTools.getRequestParams();
        // AppConstants.TOKENINFO must already hold the signed-in user, because its user and token
        // IDs are read here without a check.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("changeRoomId", changeRoomId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only code 200 counts as success. A 200 response without a body shows
                            // a toast and leaves the screen unchanged.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    // approveDetail is replaced only here. If parsing yields null,
                                    // the previous record and the views it filled stay as they
                                    // were.
                                    approveDetail = JSONBuilder.getBuilder().jsonToObject(body.toString(), ApproveDetail.class);
                                    if (approveDetail != null) {
                                        setData(approveDetail);
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null && object.has("code") && object.has("message")) {
                                // Server errors are shown as code and message, for example code
                                // 500 with message x gives "500 : x".
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            // Runs after whichever branch above chose the toast, so the progress
                            // indicator hides in all three outcomes.
                            stopProcess();
                        } catch (JSONException e) {
                            // A body that is not valid JSON hides the progress indicator but shows
                            // no toast.
                            stopProcess();
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network or HTTP failures end here instead of in onSuccess, with a
                        // generic failure toast.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * 提交审批结果：1 同意，2 拒绝
     */
    private void getApproveAgree(int type, String changeRoomId, String remark) {
        // The ID is checked before showing progress, so an empty ID only produces a toast.
        if (TextUtils.isEmpty(changeRoomId)) {
            showCustomToast("changeRoomId为空");
        } else {
            showProcess();
            String url = "";
            // type 1 selects the agree endpoint and type 2 the refuse endpoint; showDialog passes
            // only these two values.
            if (type == 1) {
                url = "http://api.example:8080/api/app/apartment/changeRoomApprove/agreeApprove";
            } else if (type == 2) {
                url = "http://api.example:8080/api/app/apartment/changeRoomApprove/disAgreeApprove";
            }
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            // Unlike the detail request, this one also sends the current college ID and the
            // approver's reason as remark.
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("changeRoomId", changeRoomId);
            params.addQueryStringParameter("remark", remark);

            HttpUtils http = HttpTools.getHttpUtils();
            // The method is POST, but all values were added as query-string parameters, not as a
            // form body.
            http.send(HttpRequest.HttpMethod.POST, url, params,
                    new RequestCallBack<Object>() {
                        @Override
                        public void onSuccess(ResponseInfo<Object> responseInfo) {
                            try {
                                String result = responseInfo.result.toString();
                                JSONObject object = new JSONObject(result);
                                if (object != null && object.has("code") && object.optInt("code") == 200) {
                                    showCustomToast("审批成功");
                                    // The activity that started this one for a result receives
                                    // 1102 in onActivityResult. finish() closes this screen even
                                    // though stopProcess runs afterwards.
                                    setResult(1102);
                                    finish();
                                } else if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                                } else {
                                    showCustomToast("发送失败，稍后请重试");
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
    }

    /**
     * 设置数据
     *
     * @param item
     */
    private void setData(ApproveDetail item) {
        // Status 1 is pending. The action bar shows only when the state extra was 1, and the
        // decided-label block is hidden, which overrides initViews.
        if (item.getApproveStatus() == 1) {//审批中
            userApproveState.setText("待审批");
            userApproveState.setBackgroundResource(R.drawable.approve_detial_wait);
            // For a pending record this is the only place state matters after initViews.
            if (state == 1) {
                applyLayout.setVisibility(View.VISIBLE);
                hadRefuseLayout.setVisibility(View.GONE);
            } else {
                applyLayout.setVisibility(View.GONE);
                hadRefuseLayout.setVisibility(View.GONE);
            }
        } else if (item.getApproveStatus() == 2) {//已通过
            userApproveState.setText("已通过");
            userApproveState.setBackgroundResource(R.drawable.approve_detial_agree);
            // For statuses 2 and 3 the action bar is hidden whatever state is, and hadRefuseLayout
            // shows a fixed decided text. Status values other than 1 to 3 leave the label and both
            // layouts as initViews set them.
            applyLayout.setVisibility(View.GONE);
            hadRefuseLayout.setVisibility(View.VISIBLE);
            hadRefuseApply.setText("已同意申请");
        } else if (item.getApproveStatus() == 3) {//已拒绝
            userApproveState.setText("未通过");
            userApproveState.setBackgroundResource(R.drawable.approve_detial_over);
            applyLayout.setVisibility(View.GONE);
            hadRefuseLayout.setVisibility(View.VISIBLE);
            hadRefuseApply.setText("已拒绝申请");
        }

        // The bed text is wrapped in underline tags and rendered with Html.fromHtml, so the line
        // looks like the tappable link onClick treats it as.
        if(!TextUtils.isEmpty(item.getChangeAfterBedInfo())){
            afterChangeAddress.setVisibility(View.VISIBLE);
            afterChangeAddress.setText(Html.fromHtml("<u>" + "变更后:" + item.getChangeAfterBedInfo() + "</u>"));
        }else{
            afterChangeAddress.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(item.getChangeBeforeBedInfo())){
            beforeChangeAddress.setVisibility(View.VISIBLE);
            beforeChangeAddress.setText(Html.fromHtml("<u>" + "变更前:" + item.getChangeBeforeBedInfo() + "</u>"));
        }else{
            beforeChangeAddress.setVisibility(View.GONE);
        }
        // The address block hides only when both bed lines are hidden; one line is enough to keep
        // it visible.
        if(afterChangeAddress.getVisibility() == View.GONE && beforeChangeAddress.getVisibility() == View.GONE){
            changeAddressLayout.setVisibility(View.GONE);
        }else{
            changeAddressLayout.setVisibility(View.VISIBLE);
        }

        if(!TextUtils.isEmpty(item.getChangeReason())){
            changeReasonLayout.setVisibility(View.VISIBLE);
            changeReason.setText(item.getChangeReason());
        }else{
            changeReasonLayout.setVisibility(View.GONE);
        }
        // If the student is null, every student view keeps whatever text it had, which after a
        // reload is the previous record's text.
        OrganStudentBean organStudent = item.getOrganStudentBean();
        if (organStudent != null) {
            if (!TextUtils.isEmpty(organStudent.getImageUrl())) {
                ImageLoader.getInstance().displayImage(organStudent.getImageUrl(), userIcon, App.getPortraitImageLoaderDisplayOpition());
            } else {
                userIcon.setImageResource(R.drawable.default_head);
            }
            if (!TextUtils.isEmpty(organStudent.getName())) {
                userName.setText(organStudent.getName());
            }
            if (!TextUtils.isEmpty(organStudent.getSex())) {
                // Sex "0" shows male and "1" shows female; any other value leaves the text
                // unchanged.
                if (organStudent.getSex().equals("0")) {
                    userSex.setText("男");
                } else if (organStudent.getSex().equals("1")) {
                    userSex.setText("女");
                }
            }
            if (!TextUtils.isEmpty(organStudent.getBirthday())) {
                // The age comes from getAgeByBirthday on the birthday string, followed by the
                // years suffix.
                userAge.setText(getAgeByBirthday(organStudent.getBirthday()) + "岁");
            }
            if (!TextUtils.isEmpty(organStudent.getStudentNo())) {
                userNum.setText(organStudent.getStudentNo());
            }
            if (!TextUtils.isEmpty(organStudent.getPeoples())) {
                // The ethnicity value is not set directly; transValue with 2 is given the target
                // view and the raw value.
                transValue(2, userNation, organStudent.getPeoples());
            }
            if (!TextUtils.isEmpty(organStudent.getNativePlace())) {
                userPlace.setText(organStudent.getNativePlace());
            }
            if (!TextUtils.isEmpty(organStudent.getSourcePlace())) {
                userPlaceCity.setText(organStudent.getSourcePlace());
            }
            // The parts are joined with a bar only after the programme and with no separator after
            // that. For example programme Math, grade 2019 and class A give "Math|2019A", and with
            // no programme the text starts at the grade.
            String majorGradeClass = "";
            if (!TextUtils.isEmpty(organStudent.getProgram())) {
                majorGradeClass = organStudent.getProgram() + "|";
            }
            if (!TextUtils.isEmpty(organStudent.getGradeName())) {
                majorGradeClass = majorGradeClass + organStudent.getGradeName();
            }
            if (!TextUtils.isEmpty(organStudent.getClassRealName())) {
                majorGradeClass = majorGradeClass + organStudent.getClassRealName();
            }
            userMajorGradeClass.setText(majorGradeClass);
        }
        List<ApproveHistoryStep> historyStepLists = item.getApproveHistorySteps();
        // Steps are replaced only when the response has at least one; a null or empty list keeps
        // the rows from the previous load.
        if (historyStepLists != null && historyStepLists.size() > 0) {
            historyStepList.clear();
            historyStepList.addAll(historyStepLists);
            processAdapter.notifyDataSetChanged();
        }
        List<GoodsOrder> list = item.getGoodsOrderList();
        // With no orders the section is hidden, but goodsOrderList is not cleared, so the adapter
        // keeps the old groups.
        if (list != null && list.size() > 0) {
            wojuLayout.setVisibility(View.VISIBLE);
            goodsOrderList.clear();
            goodsOrderList.addAll(list);
            adapter.notifyDataSetChanged();
            // Expansion runs after notifyDataSetChanged so that getGroupCount already reflects the
            // new orders.
            openListViewChild();
        } else {
            wojuLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 展开ListView的所有子项
     */
    private void openListViewChild() {
        // Each group is expanded by index up to the adapter's current group count.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            wojuList.expandGroup(i);
        }
    }

    /**
     * Holder for a goods-order group row. It is created once per inflated
     * approve_detial_goods_item view and kept as that view's tag.
     */
    static class MainViewHolder {
        @Bind(R.id.item_time)
        TextView itemTime;
        @Bind(R.id.item_fee)
        TextView itemFee;

        MainViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one goods line inside an order, bound to select_room_on_line_goods_item the same
     * way.
     */
    static class ChildViewHolder {
        @Bind(R.id.item_position)
        TextView itemPosition;
        @Bind(R.id.item_name)
        TextView itemName;
        @Bind(R.id.item_child_count)
        TextView itemChildCount;
        @Bind(R.id.item_fee)
        TextView itemFee;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Groups are the entries of goodsOrderList, and each group's children are that order's detail
     * list.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return goodsOrderList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // A null detail list counts as zero children, so an order without lines shows only its
            // group row.
            return goodsOrderList.get(groupPosition).getGoodsOrderDetailList() == null ? 0 :
                    goodsOrderList.get(groupPosition).getGoodsOrderDetailList().size();
        }

        @Override
        public GoodsOrder getGroup(int groupPosition) {
            return goodsOrderList.get(groupPosition);
        }

        @Override
        public GoodsOrderDetail getChild(int groupPosition, int childPosition) {
            // Returns null when the order list or the detail list is null or empty; getChildView
            // then skips filling the row.
            return goodsOrderList != null && goodsOrderList.size() > 0 &&
                    goodsOrderList.get(groupPosition).getGoodsOrderDetailList() != null &&
                    goodsOrderList.get(groupPosition).getGoodsOrderDetailList().size() > 0 ? goodsOrderList.get(groupPosition).getGoodsOrderDetailList().get(childPosition) : null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // IDs are plain positions, for groups here and for children within their group.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A row is inflated only when no view is offered for reuse; a reused row gets its
            // holder back from the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.approve_detial_goods_item, parent, false);
                convertView.setTag(new MainViewHolder(convertView));
            }
            MainViewHolder holder = (MainViewHolder) convertView.getTag();
            GoodsOrder item = getGroup(groupPosition);
            if (item != null) {
                if (!TextUtils.isEmpty(item.getCreateTime())) {
                    holder.itemTime.setText(item.getCreateTime());
                } else {
                    holder.itemTime.setText("");
                }
                // The order total is formatted by NumUtil.getDouble with 100 and then gets the
                // currency suffix.
                holder.itemFee.setText(NumUtil.getDouble(item.getTotal(), 100) + "元");
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.select_room_on_line_goods_item, parent, false);
                convertView.setTag(new ChildViewHolder(convertView));
            }
            ChildViewHolder holder = (ChildViewHolder) convertView.getTag();
            GoodsOrderDetail item = getChild(groupPosition, childPosition);
            if (item != null) {
                // Lines are numbered from one: childPosition 0 shows "1".
                holder.itemPosition.setText((childPosition + 1) + "");
                if (!TextUtils.isEmpty(item.getGoodsName())) {
                    holder.itemName.setText(item.getGoodsName());
                } else {
                    holder.itemName.setText("");
                }
                if (!TextUtils.isEmpty(item.getStandardName())) {
                    // Spec name and count are joined with "X ", so spec Large with count 2 shows
                    // "LargeX 2"; without a spec name the text is cleared even if there is a
                    // count.
                    holder.itemChildCount.setText(item.getStandardName() + "X " + item.getCount());
                } else {
                    holder.itemChildCount.setText("");
                }
                // The line price is shown as returned, unlike the group total, which goes through
                // NumUtil.
                holder.itemFee.setText(item.getTotalPrice() + "元");
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /**
     * 审批流程的适配器
     *
     */
    public class ProcessAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;

        /**
         * The inflater is created once here; processAdapter is built in initViews, after
         * setContentView.
         */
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
            // On a new row the ViewHolder constructor stores itself as the tag, which the reuse
            // branch relies on.
            ViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.sr_detail_list_item2, parent, false);
                holder = new ViewHolder(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Rows are shown in reverse order of historyStepList. With three steps, position 0
            // shows index 2 and position 2 shows index 0.
            ApproveHistoryStep item = getItem(getCount() - position - 1);
            // The timeline icon follows the display position, not the step index; a single-row
            // list gets the top icon because position 0 is checked first.
            if (position == 0) {
                // 时间轴头部小圆点
                holder.img.setImageResource(R.drawable.line_top);
            } else if (position == historyStepList.size() - 1) {
                holder.img.setImageResource(R.drawable.line_bottom);
            } else {
                holder.img.setImageResource(R.drawable.line_center);
            }
            // Null steps and null fields clear their texts, so a reused row never keeps text from
            // another step.
            if (item != null) {
                if (item.getTypeName() != null) {
                    holder.tv_title.setText(item.getTypeName());
                } else {
                    holder.tv_title.setText("");
                }
                if (item.getContent() != null) {
                    holder.tv_title2.setText(item.getContent());
                } else {
                    holder.tv_title2.setText("");
                }
                if (item.getApproveTime() != null) {
                    holder.tv_title3.setText(item.getApproveTime());
                } else {
                    holder.tv_title3.setText("");
                }
            } else {
                holder.tv_title.setText("");
                holder.tv_title2.setText("");
                holder.tv_title3.setText("");
            }

            return convertView;
        }

        /**
         * Caches the four row views so getView does not search the row again for each step.
         */
        class ViewHolder {
            TextView tv_title;
            TextView tv_title2;

            TextView
                    tv_title3;

            ImageView img;

            public ViewHolder(View view) {
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
                tv_title3 = (TextView) view
                        .findViewById(R.id.tv_title3);
                img = (ImageView) view.findViewById(R.id.img);
                // Tagging here, and not in getView, is what makes convertView.getTag() return this
                // holder when the row is reused.
                view.setTag(this);
            }
        }
    }
}
