/*
 * Shows one student's apartment bed details and lets the operator choose a target bed and submit a
 * manual room change. onCreate reads the studentId extra and fetches that student's detail (type
 * 0), which fills the top card, the change-record count and the titles. The select button opens
 * FastChangeRoomActivity for a result. The returned bed either has an occupant, whose detail is
 * fetched as type 1 to fill a swap card, or is empty, in which case its bed detail fills a
 * separate empty-bed card. The submit button builds a ChangeRoom from the picked bed id,
 * studentId, the logged-in user's id and the optional remark, then posts it as JSON and closes the
 * screen on code 200.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.BedDetail;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.ChangeRoom;
import com.brabeno.app.activity.CollegeApartment.changeRoom.bean.HandChangeStudentDetial;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife in onCreate. The "user_" views show the student being moved, the
 * "change_" views show the occupant of the picked bed, and the "empty_" views show a picked bed
 * that has no occupant. Only one of the two target cards is shown at a time.
 */
public class HandChangeRoom extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.titleTxt)
    TextView mTitleTxt;
    @Bind(R.id.bottom_title)
    TextView mBottomTitle;
    @Bind(R.id.right_text)
    TextView mRightText;
    @Bind(R.id.user_icon)
    ImageView mUserIcon;
    @Bind(R.id.user_name)
    TextView mUserName;
    @Bind(R.id.user_sex)
    TextView mUserSex;
    @Bind(R.id.user_no)
    TextView mUserNo;
    @Bind(R.id.user_birth)
    TextView mUserBirth;
    @Bind(R.id.user_grade)
    TextView mUserGrade;
    @Bind(R.id.user_class)
    TextView mUserClass;
    @Bind(R.id.user_unit)
    TextView mUserUnit;
    @Bind(R.id.user_major)
    TextView mUserMajor;
    @Bind(R.id.user_premise)
    TextView mUserPremise;
    @Bind(R.id.user_floor)
    TextView mUserFloor;
    @Bind(R.id.user_room_no)
    TextView mUserRoomNo;
    @Bind(R.id.user_bed)
    TextView mUserBed;
    @Bind(R.id.user_place)
    TextView mUserPlace;
    @Bind(R.id.user_bed_fee)
    TextView mUserBedFee;
    @Bind(R.id.change_icon)
    ImageView mChangeIcon;
    @Bind(R.id.change_name)
    TextView mChangeName;
    @Bind(R.id.change_sex)
    TextView mChangeSex;
    @Bind(R.id.change_no)
    TextView mChangeNo;
    @Bind(R.id.change_birth)
    TextView mChangeBirth;
    @Bind(R.id.change_grade)
    TextView mChangeGrade;
    @Bind(R.id.change_class)
    TextView mChangeClass;
    @Bind(R.id.change_unit)
    TextView mChangeUnit;
    @Bind(R.id.change_major)
    TextView mChangeMajor;
    @Bind(R.id.change_premise)
    TextView mChangePremise;
    @Bind(R.id.change_floor)
    TextView mChangeFloor;
    @Bind(R.id.change_room_no)
    TextView mChangeRoomNo;
    @Bind(R.id.change_bed)
    TextView mChangeBed;
    @Bind(R.id.change_place)
    TextView mChangePlace;
    @Bind(R.id.change_bed_fee)
    TextView mChangeBedFee;
    @Bind(R.id.change_thing_layout)
    CardView mChangeThingLayout;
    @Bind(R.id.empty_premise)
    TextView mEmptyPremise;
    @Bind(R.id.empty_floor)
    TextView mEmptyFloor;
    @Bind(R.id.empty_room_no)
    TextView mEmptyRoomNo;
    @Bind(R.id.empty_bed)
    TextView mEmptyBed;
    @Bind(R.id.empty_bed_fee)
    TextView mEmptyBedFee;
    @Bind(R.id.change_thing_empty_layout)
    CardView mChangeThingEmptyLayout;
    @Bind(R.id.select_object)
    TextView mSelectObject;
    @Bind(R.id.accept_name)
    TextView mAcceptName;
    @Bind(R.id.desc_et)
    EditText mDescEt;
    @Bind(R.id.run_change)
    TextView mRunChange;
    @Bind(R.id.accept_layout)
    CardView mAcceptLayout;

    /**
     * Set from the type-0 response. Zero shows the record label without a count, and a click on it
     * then shows a toast instead of opening the record list.
     */
    private int changeCount = 0;
    /**
     * The bed returned by the picker, or null until the picker returns RESULT_OK. Its id becomes
     * afterBedId on submit.
     */
    private BedList mBedList;
    /**
     * Detail of the student being moved (type 0). refreshUI reads it.
     */
    private HandChangeStudentDetial mHandChangeStudentDetial;
    /**
     * Detail of the occupant of the picked bed (type 1). refreshSelectUI reads it.
     */
    private HandChangeStudentDetial mSelectHandChangeStudentDetial;
    /**
     * Detail of a picked bed that has no occupant. refreshSelectEmptyUI reads it.
     */
    private BedDetail mBedDetail;
    /**
     * Read once from the intent and reused for the initial fetch, the submitted ChangeRoom and the
     * record screen extra.
     */
    private String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hand_change_room_layout);
        // Binding must run before initViews, because the listeners are attached to the bound
        // fields, which are null until then.
        ButterKnife.bind(this);
        initViews();
        studentId = getIntent().getStringExtra("studentId");
        // With a missing or empty extra nothing is fetched, so the cards keep their layout
        // defaults.
        if (!TextUtils.isEmpty(studentId)) {
            getSimpleDetial(0, studentId);
        }
    }

    private void initViews() {
        // The activity itself is the listener, and onClick tells the views apart by reference.
        mLeftButton.setOnClickListener(this);
        mSelectObject.setOnClickListener(this);
        mRunChange.setOnClickListener(this);
        mRightText.setOnClickListener(this);
    }

    private void refreshUI() {
        // For example, changeCount 3 gives the label followed by "(3)", and 0 gives the bare
        // label.
        if (changeCount != 0) {
            mRightText.setText("调换记录(" + changeCount + ")");
        } else {
            mRightText.setText("调换记录");
        }
        // Each field is written only when non-empty, so a missing value leaves whatever text the
        // view already had.
        if (mHandChangeStudentDetial != null) {
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getImageUrl())) {
                Glide.with(this).load(mHandChangeStudentDetial.getImageUrl()).asBitmap().into(mUserIcon);
            }
            if (!TextUtils.isEmpty(mHandChangeStudentDetial.getFloorNum())) {
                // The title is the floor number followed by a floor suffix, and the same number
                // goes into the floor field.
                mTitleTxt.setText(mHandChangeStudentDetial.getFloorNum() + "楼");
                mUserFloor.setText(mHandChangeStudentDetial.getFloorNum());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getName())){
                mBottomTitle.setText(mHandChangeStudentDetial.getName());
                mUserName.setText(mHandChangeStudentDetial.getName());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getSex())){
                // A value of "0" maps to one sex label, and any other non-empty value maps to the
                // other.
                if(mHandChangeStudentDetial.getSex().equals("0")){
                    mUserSex.setText("男");
                }else{
                    mUserSex.setText("女");
                }
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getStudentNo())){
                mUserNo.setText(mHandChangeStudentDetial.getStudentNo());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getBirthday())){
                mUserBirth.setText(mHandChangeStudentDetial.getBirthday());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getGradeName())){
                mUserGrade.setText(mHandChangeStudentDetial.getGradeName());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getClassName())){
                mUserClass.setText(mHandChangeStudentDetial.getClassName());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getNativePlace())){
                mUserPlace.setText(mHandChangeStudentDetial.getNativePlace());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getFaculty())){
                mUserUnit.setText(mHandChangeStudentDetial.getFaculty());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getMajor())){
                mUserMajor.setText(mHandChangeStudentDetial.getMajor());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getPremisesName())){
                mUserPremise.setText(mHandChangeStudentDetial.getPremisesName());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getRoomNum())){
                mUserRoomNo.setText(mHandChangeStudentDetial.getRoomNum());
            }
            if(!TextUtils.isEmpty(mHandChangeStudentDetial.getBedNum())){
                mUserBed.setText(mHandChangeStudentDetial.getBedNum());
            }
            // The fee is written unconditionally and turned into text by string concatenation.
            mUserBedFee.setText(""+mHandChangeStudentDetial.getFeeScale());
        }
        // The accept name comes from the global logged-in user, not from the fetched student, so
        // it is filled even when the detail is null.
        User user = AppConstants.USERINFO;
        if (user != null && !TextUtils.isEmpty(user.getNickName())) {
            mAcceptName.setText(user.getNickName());
        }
    }

    private void refreshSelectUI() {
        // Shows the occupied-bed card and the accept card and hides the empty-bed card, so a bed
        // picked earlier that had no occupant is no longer shown.
        if (mSelectHandChangeStudentDetial != null) {
            mChangeThingLayout.setVisibility(View.VISIBLE);
            mAcceptLayout.setVisibility(View.VISIBLE);
            mChangeThingEmptyLayout.setVisibility(View.GONE);
            // As in refreshUI, fields are only overwritten when non-empty, so values from an
            // earlier pick can remain if the new occupant lacks them.
            if (!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getImageUrl())) {
                Glide.with(this).load(mSelectHandChangeStudentDetial.getImageUrl()).asBitmap().into(mChangeIcon);
            }
            if (!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getFloorNum())) {
                mChangeFloor.setText(mSelectHandChangeStudentDetial.getFloorNum());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getName())){
                mChangeName.setText(mSelectHandChangeStudentDetial.getName());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getSex())){
                if(mSelectHandChangeStudentDetial.getSex().equals("0")){
                    mChangeSex.setText("男");
                }else{
                    mChangeSex.setText("女");
                }
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getStudentNo())){
                mChangeNo.setText(mSelectHandChangeStudentDetial.getStudentNo());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getBirthday())){
                mChangeBirth.setText(mSelectHandChangeStudentDetial.getBirthday());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getGradeName())){
                mChangeGrade.setText(mSelectHandChangeStudentDetial.getGradeName());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getClassName())){
                mChangeClass.setText(mSelectHandChangeStudentDetial.getClassName());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getNativePlace())){
                mChangePlace.setText(mSelectHandChangeStudentDetial.getNativePlace());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getFaculty())){
                mChangeUnit.setText(mSelectHandChangeStudentDetial.getFaculty());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getMajor())){
                mChangeMajor.setText(mSelectHandChangeStudentDetial.getMajor());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getPremisesName())){
                mChangePremise.setText(mSelectHandChangeStudentDetial.getPremisesName());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getRoomNum())){
                mChangeRoomNo.setText(mSelectHandChangeStudentDetial.getRoomNum());
            }
            if(!TextUtils.isEmpty(mSelectHandChangeStudentDetial.getBedNum())){
                mChangeBed.setText(mSelectHandChangeStudentDetial.getBedNum());
            }
            mChangeBedFee.setText(""+mSelectHandChangeStudentDetial.getFeeScale());
        } else {
            mChangeThingLayout.setVisibility(View.GONE);
        }
    }

    private void refreshSelectEmptyUI(){
        // Mirrors refreshSelectUI: it shows the empty-bed card and the accept card and hides the
        // occupied-bed card.
        if(mBedDetail!=null){
            mAcceptLayout.setVisibility(View.VISIBLE);
            mChangeThingEmptyLayout.setVisibility(View.VISIBLE);
            mChangeThingLayout.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(mBedDetail.getPremisesName())){
                mEmptyPremise.setText(mBedDetail.getPremisesName());
            }
            if(!TextUtils.isEmpty(mBedDetail.getFloorNum())){
                mEmptyFloor.setText(mBedDetail.getFloorNum());
            }
            if(!TextUtils.isEmpty(mBedDetail.getRoomNum())){
                mEmptyRoomNo.setText(mBedDetail.getRoomNum());
            }
            if(!TextUtils.isEmpty(mBedDetail.getBedNum())){
                mEmptyBed.setText(mBedDetail.getBedNum());
            }
            // Written unconditionally, like the other fee fields.
            mEmptyBedFee.setText(""+mBedDetail.getFeeScale());
        }else{
            // A null bed detail hides only this card and leaves the other visibilities unchanged.
            mChangeThingEmptyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // The superclass handles the click first, then the view is matched here.
        super.onClick(v);
        if (v == mLeftButton) {
            finish();
        } else if (v == mSelectObject) {
            Intent selIntent = new Intent(context, FastChangeRoomActivity.class);
            // Request code 10000 must match the check in onActivityResult, or the picked bed is
            // ignored.
            startActivityForResult(selIntent, 10000);
        } else if (v == mRunChange) {
            ChangeRoom changeRoom = new ChangeRoom();
            // afterBedId is set only when a bed was picked and its id is non-empty. The student id
            // and creator are set in every case.
            if (mBedList != null && !TextUtils.isEmpty(mBedList.getId())) {
                changeRoom.setAfterBedId(mBedList.getId());
            }
            changeRoom.setStudentId(studentId);
            changeRoom.setCreateUser(AppConstants.USERINFO.getId());
            // The remark is included only when the field has text.
            if (!TextUtils.isEmpty(mDescEt.getText())) {
                changeRoom.setRemark(mDescEt.getText().toString());
            }
            saveChangeRoom(changeRoom);
        } else if (v == mRightText) {
            // With no records the user gets a toast. Otherwise the record screen receives the
            // studentId and the name shown in the bottom title, which refreshUI filled from the
            // student's name.
            if(changeCount==0){
                showCustomToast("暂无调换记录");
            }else{
                Intent intent = new Intent(this, ChangeRoomRecord.class);
                intent.putExtra("studentId", studentId);
                if (!TextUtils.isEmpty(mBottomTitle.getText())) {
                    intent.putExtra("name", mBottomTitle.getText().toString());
                }
                startActivity(intent);
            }
        }
    }

    // type 0: the student being moved, type 1: the selected student to swap with
    private void getSimpleDetial(final int type, String studentId) {
        // The progress indicator is shown here, and every branch of both callbacks calls
        // stopProcess. The studentId parameter shadows the field, so type 1 queries the picked
        // occupant instead of the student being moved.
        showProcess();
        String url = "http://social.example:8080/api/app/apartment/onLineChangeRoom/getManualChangeRoom";
        // Each request carries the token's user id and token id as query parameters.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("studentId", studentId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Only code 200 counts as success. A code with a message shows both joined by
                    // " : ", and anything else shows a generic retry toast.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            // type decides which field and refresh method the shared response
                            // feeds. Type 1 ignores changeCount, so the record count always
                            // reflects the student being moved.
                            if(type==0){
                                JSONObject body = object.getJSONObject("body");
                                if(body.has("changeCount")){
                                    // getInt throws JSONException for a non-numeric value, which
                                    // leads to the catch below.
                                    changeCount = body.getInt("changeCount");
                                }
                                if(body.has("apartmentStudentDetail")){
                                    // The detail is deserialized from the nested object's string
                                    // form. If the key is absent, the field keeps its previous
                                    // value and the refresh still runs.
                                    mHandChangeStudentDetial  = JSONBuilder.getBuilder().jsonToObject(body.getString("apartmentStudentDetail"),HandChangeStudentDetial.class);
                                }
                                refreshUI();
                            }else if(type==1){
                                JSONObject body = object.getJSONObject("body");
                                if(body.has("apartmentStudentDetail")){
                                    mSelectHandChangeStudentDetial  = JSONBuilder.getBuilder().jsonToObject(body.getString("apartmentStudentDetail"),HandChangeStudentDetial.class);
                                }
                                refreshSelectUI();
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else if (object != null && object.has("code") && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    // Runs after the toast or refresh on every non-throwing path.
                    stopProcess();
                } catch (JSONException e) {
                    // A body that is not JSON, or a missing nested key read by getJSONObject, ends
                    // here with the progress dismissed and a failure toast.
                    stopProcess();
                    e.printStackTrace();
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network or HTTP failures dismiss the progress indicator and show the same
                // failure toast.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }


    /**
     * Unlike getSimpleDetial, the response body itself is the bed detail rather than a nested
     * object.
     */
    private void getEmptyDetial(String bedId) {
        showProcess();
        String url = "http://social.example:8080/api/app/apartment/onLineChangeRoom/getBedDetail";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("bedId", bedId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            // The whole body string is deserialized directly into BedDetail before
                            // the empty-bed card is refreshed.
                            mBedDetail = JSONBuilder.getBuilder().jsonToObject(object.getString("body"),BedDetail.class);
                            refreshSelectEmptyUI();
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else if (object != null && object.has("code") && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    // On a parse error this path only dismisses the progress indicator and logs
                    // the exception, without showing a toast.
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
     * Besides the token parameters, the save request adds the global indexCollegeId as a query
     * parameter. The ChangeRoom itself goes in the POST body.
     */
    private void saveChangeRoom(ChangeRoom changeRoom) {
        showProcess();
        String url = "http://social.example:8080/api/app/apartment/onLineChangeRoom/saveChangeRoom";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // Marks the body as JSON for the server.
        params.setHeader("Content-Type", "application/json");
        try {
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(changeRoom), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // On code 200 a success toast is shown and the activity is finished.
                    // stopProcess still runs afterwards in the same callback.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("操作成功");
                        finish();
                    } else if (object != null && object.has("message")) {
                        showCustomToast(object.optString("message"));
                    } else {
                        showCustomToast("操作失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                    showCustomToast("操作数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // Network failure leaves the screen open, so the user can tap submit again.
                stopProcess();
                showCustomToast("操作数据失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled. A cancelled pick keeps the
        // previous selection.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            //选择成功, 返回床位数据
            BedList bedList = (BedList) data.getSerializableExtra("bed");
            // A null "bed" extra is ignored, and mBedList keeps its earlier value.
            if (bedList != null) {
                mBedList = bedList;
                // An occupied bed leads to a type-1 fetch of its occupant, which fills the swap
                // card. An empty bed leads to a fetch of its details by id, which fills the
                // empty-bed card. Either refresh hides the other card.
                if(mBedList.getBedStudent()!=null){
                    getSimpleDetial(1,mBedList.getBedStudent().getStudentId());
                }else{
                    getEmptyDetial(bedList.getId());
                }
            }
        }
    }
}
