/*
 * Shows a student's summary in a window sized like a centered dialog, loads that summary from the
 * server, and opens the full detail screen on request. onCreate inflates the layout, binds the
 * views, sizes the window and reads the studentId extra, and then initView hides the phone block
 * and wires the click listeners. onResume runs getSimpleDetial whenever studentId is non-empty. A
 * successful response is parsed into a PersonDetail and handed to freshViews, which fills or hides
 * each row. studentId and the bound views are the only state the methods share, so onCreate has to
 * finish before any request or click.
 */
package com.brabeno.app.activity.CollegeApartment.houseThing;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.brabeno.app.activity.CollegeApartment.apartmentManage.StudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.houseThing.bean.PersonDetail;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import vn.tungdx.mediapicker.activities.PhotoActivity;

/**
 * Window attributes set in onCreate make this screen a partial-height, undimmed popup that closes
 * on an outside tap.
 */
public class StudentSimpleDetialActivity extends NormalActivity {
    @Bind(R.id.floor_room_user_icon)
    ImageView floorRoomUserIcon;

    @Bind(R.id.floor_room_user_jibie)
    TextView floorRoomUserJibie;

    @Bind(R.id.floor_room_user_jiguan)
    TextView floorRoomUserJiguan;

    @Bind(R.id.floor_room_user_name)
    TextView floorRoomUserName;

    @Bind(R.id.floor_room_user_sex)
    TextView floorRoomUserSex;

    @Bind(R.id.floor_room_user_fee_state)
    TextView floorRoomUserFeeState;

    @Bind(R.id.floor_room_user_college_no)
    TextView floorRoomUserCollegeNo;

    @Bind(R.id.floor_room_user_birth)
    TextView floorRoomUserBirth;

    @Bind(R.id.floor_room_user_phone)
    TextView floorRoomUserPhone;

    @Bind(R.id.floor_room_user_call_phone)
    LinearLayout floorRoomUserCallPhone;

    @Bind(R.id.floor_room_user_unit)
    TextView floorRoomUserUnit;

    @Bind(R.id.floor_room_user_major)
    TextView floorRoomUserMajor;

    @Bind(R.id.floor_room_user_grade_class)
    TextView floorRoomUserGradeClass;

    @Bind(R.id.floor_room_user_from)
    TextView floorRoomUserFrom;

    @Bind(R.id.floor_room_user_detial)
    TextView floorRoomUserDetial;

    @Bind(R.id.floor_room_user_more)
    TextView floorRoomUserMore;

    @Bind(R.id.title_name)
    TextView titleTxt;

    @Bind(R.id.left_button)
    ImageButton leftButton;

    @Bind(R.id.floor_simple_phone_layout)
    LinearLayout floorSimplePhoneLayout;

    /**
     * Comes from the launching intent's "studentId" extra. It is sent as a query parameter on each
     * fetch and forwarded to StudentDetialActivity. If it is null or empty, no fetch happens and
     * the rows keep their layout defaults.
     */
    private String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to exist before ButterKnife.bind, and bind has to run before
        // initView, which dereferences the bound fields.
        setContentView(R.layout.floor_room_gridview_item_layout);
        ButterKnife.bind(this);
        //点击外部使其消失
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Takes 60 percent of the display height, truncated to an int. On a 1920-pixel-high
        // display that gives (int)(1920 * 0.6) = 1152.
        lp.height = (int) (display.getHeight() * 0.6);
        lp.alpha = 1f;
        // A dim amount of zero leaves whatever is behind the window undarkened.
        lp.dimAmount = 0f;
        this.getWindow().setAttributes(lp);
        this.getWindow().setGravity(Gravity.CENTER);
        this.setFinishOnTouchOutside(true);
        studentId = getIntent().getStringExtra("studentId");
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate repeats the request every time the screen returns
        // to the foreground, for example after coming back from StudentDetialActivity, so the
        // summary is reloaded.
        if (!TextUtils.isEmpty(studentId))
            getSimpleDetial();
    }

    private void initView() {
        // The phone block starts hidden, and freshViews hides it again on each refresh.
        floorSimplePhoneLayout.setVisibility(View.GONE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setOnClickListener(this);
        titleTxt.setOnClickListener(this);
        floorRoomUserCallPhone.setOnClickListener(this);
        floorRoomUserDetial.setOnClickListener(this);
        floorRoomUserMore.setOnClickListener(this);

        // Tapping the name shows its full text in a toast.
        floorRoomUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomToast(floorRoomUserName.getText().toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The title and the detail row lead to the same full-detail screen for this studentId.
        // Clicks from the other views registered with this listener reach only super.onClick.
        if (v == floorRoomUserDetial || v == titleTxt) {
            Intent intent = new Intent(this, StudentDetialActivity.class);
            intent.putExtra("studentId", studentId);
            startActivity(intent);
        }else if (v == leftButton) {
            finish();
        }

    }

    /**
     * Shows a value when the PersonDetail has a non-empty one, and otherwise hides that row. The
     * sex row instead falls back to empty text.
     */
    private void freshViews(final PersonDetail studentBean) {
        titleTxt.setText(studentBean.getPremisesName() + studentBean.getRoomNum());
        if (studentBean != null) {
            floorSimplePhoneLayout.setVisibility(View.GONE);
            final String imgUrl = studentBean.getImageUrl();
            // The portrait and its tap-to-enlarge listener are set only when a URL exists. Without
            // a URL the icon keeps its layout image and gets no listener.
            if (!TextUtils.isEmpty(imgUrl)) {
                ImageLoader.getInstance().
                        displayImage(imgUrl, floorRoomUserIcon, App.getPortraitImageLoaderDisplayOpition());
                floorRoomUserIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Uri uri = Uri.parse(imgUrl);
                        // PhotoActivity receives the image as a parsed Uri under the "photo"
                        // extra.
                        Intent pintent = new Intent(context, PhotoActivity.class);
                        pintent.putExtra("photo", uri);
                        startActivity(pintent);
                    }
                });
            }
            // Each field below follows the same rule: set the text if it is non-empty, otherwise
            // set the view to GONE.
            if (!TextUtils.isEmpty(studentBean.getBirthday())) {
                floorRoomUserBirth.setText(studentBean.getBirthday());
            } else {
                floorRoomUserBirth.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(studentBean.getName())) {
                floorRoomUserName.setText(studentBean.getName());
            } else {
                floorRoomUserName.setVisibility(View.GONE);
            }

            // The value must parse as an integer. Zero shows 男 and any other number shows 女, for
            // example "0" gives 男 and "1" gives 女. A null value shows empty text and leaves the
            // row visible.
            if (studentBean.getSex() != null) {
                if (Integer.valueOf(studentBean.getSex()) == 0) {
                    floorRoomUserSex.setText("男");
                } else {
                    floorRoomUserSex.setText("女");
                }
            } else {
                floorRoomUserSex.setText("");
            }
            if (!TextUtils.isEmpty(studentBean.getStudentNo())) {
                floorRoomUserCollegeNo.setText(studentBean.getStudentNo());
            } else {
                floorRoomUserCollegeNo.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getFaculty())) {
                floorRoomUserUnit.setText(studentBean.getFaculty());
            } else {
                floorRoomUserUnit.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getProgramName())) {
                floorRoomUserMajor.setText(studentBean.getProgramName());
            } else {
                floorRoomUserMajor.setVisibility(View.GONE);
            }
            // Grade and class are concatenated with no separator, and an empty part adds nothing.
            // A grade of "G1" with class "C2" gives "G1C2", a grade alone gives "G1", and two
            // empty parts hide the row.
            String gradeClass = "";
            if (TextUtils.isEmpty(studentBean.getGradeName())) {
                gradeClass = "";
            } else {
                gradeClass = studentBean.getGradeName();
            }
            if (TextUtils.isEmpty(studentBean.getClassRealName())) {
                gradeClass = gradeClass + "";
            } else {
                gradeClass = gradeClass + studentBean.getClassRealName();
            }
            if (!TextUtils.isEmpty(gradeClass)) {
                floorRoomUserGradeClass.setText(gradeClass);
            } else {
                floorRoomUserGradeClass.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getSourcePlace())) {
                floorRoomUserFrom.setText(studentBean.getSourcePlace());
            } else {
                floorRoomUserFrom.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(studentBean.getNativePlace())) {
                floorRoomUserJiguan.setText(studentBean.getNativePlace());
            } else {
                floorRoomUserJiguan.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends an authenticated GET for the student summary. The progress indicator shown first is
     * stopped on every failure path, and on a success whose body parses as JSON.
     */
    private void getSimpleDetial() {
        showProcess();
        String url = "http://social.example:8080/api/app/houseManage/getPersonDetail";
        RequestParams params = HttpTools.getRequestParams();
        // The user id and token from AppConstants.TOKENINFO go with each request, so that object
        // must be populated before this screen fetches.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("studentId", studentId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Only code 200 counts as success. A 200 response without "body"
                            // produces a no-more-data toast instead of a refresh, and a null parse
                            // result leaves the views unchanged.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    PersonDetail bean = JSONBuilder.getBuilder().jsonToObject(
                                            body.toString(), PersonDetail.class);
                                    if (bean != null) {
                                        freshViews(bean);
                                    }
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else if (object != null && object.has("code") && object.has("message")) {
                                showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                            } else {
                                showCustomToast("发送失败，稍后请重试");
                            }
                            // Stops the progress indicator after whichever branch ran. The catch
                            // below does the same when the reply is not valid JSON.
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network or HTTP failures end the same way as a JSON parse failure: the
                        // progress indicator stops and a fetch-failed toast appears.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }
}
