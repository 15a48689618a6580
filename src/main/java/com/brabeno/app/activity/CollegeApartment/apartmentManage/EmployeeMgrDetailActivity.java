/*
 * Shows one employee's profile. onCreate reads the member and college ids from the launching
 * intent; only when the member id is present does it bind the views and start getData, and
 * otherwise it toasts an error and closes. getData sends a GET request with the session token and
 * both ids; on a 200 code it replaces mBean with the parsed body and calls setViewValues to fill
 * every field. A non-200 code, a parse error or a network failure hides the progress indicator and
 * shows a toast.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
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
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganEmployeeBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeMgrDetailActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.iv_icon)
    CircleImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_minzu)
    TextView tvMinzu;
    @Bind(R.id.tv_birthy)
    TextView tvBirthy;
    @Bind(R.id.tv_employeeCode)
    TextView tvEmployeeCode;
    @Bind(R.id.tv_beginTime)
    TextView tvBeginTime;
    @Bind(R.id.tv_jobTitle)
    TextView tvJobTitle;
    @Bind(R.id.tv_jobName)
    TextView tvJobName;
    @Bind(R.id.tv_employeeTitle)
    TextView tvEmployeeTitle;
    @Bind(R.id.tv_nation)
    TextView tvNation;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_employeeStatus)
    TextView tvEmployeeStatus;
    @Bind(R.id.tv_employeeType)
    TextView tvEmployeeType;
    @Bind(R.id.tv_zhengjian_type)
    TextView tvZhengjianType;
    @Bind(R.id.tv_zhengjian_number)
    TextView tvZhengjianNumber;
    @Bind(R.id.tv_jiguan)
    TextView tvJiguan;
    @Bind(R.id.tv_is_marry)
    TextView tvIsMarry;
    @Bind(R.id.tv_zhengzhimianmao)
    TextView tvZhengzhimianmao;
    @Bind(R.id.tv_xuexing)
    TextView tvXuexing;
    @Bind(R.id.tv_shengao)
    TextView tvShengao;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.tv_youbian)
    TextView tvYoubian;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_desc)
    TextView tvDesc;

    /**
     * Unlike memberId, collegeId is not checked before being sent as a query parameter.
     */
    private String collegeId;
    private String memberId ;
    /**
     * Starts null, becomes a bean holding only the requested id in onCreate, and is replaced by
     * the server's copy on a successful load; setViewValues and the phone click handler read
     * whichever object it holds at that moment.
     */
    private OrganEmployeeBean mBean= null ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_mgr_detail);
        collegeId = getIntent().getStringExtra("collegeId");
        memberId = getIntent().getStringExtra("memberId");
        // Binding happens only on this branch, so on the error path no view field is set and
        // finish() closes the screen before any view is used.
        if(!TextUtils.isEmpty(memberId)){
        ButterKnife.bind(this);
        mBean = new OrganEmployeeBean();
        mBean.setId(memberId);
        getData();
        }else{
            showCustomToast("参数传递错误");
            finish();
        }
    }

    private void getData() {
        showProcess();
        HttpUtils http = HttpTools.getHttpUtils();
        // Cached responses on this HttpUtils expire after 500 milliseconds, so reopening the
        // screen quickly may reuse the previous response, while later visits fetch again.
        http.configCurrentHttpCacheExpiry(500);
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", collegeId);
        params.addQueryStringParameter("employeeId", mBean.getId());

        http.send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/app/orgMember/getEmployee", params, new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                String result = responseInfo.result;
                Log.d("info", "get employee info" + result);
                try {

                    JSONObject obj = new JSONObject(result);
                    Log.d("info", "code" + String.valueOf(obj.optInt("code")));
                    // optInt returns 0 when code is missing or not a number, so such a response
                    // takes the else branch; for example, a reply of {"code":500,"message":"x"}
                    // toasts "500 x".
                    if (obj.optInt("code") == 200) {
                        // Throws JSONException if body is missing or not an object. The catch
                        // below then hides the progress indicator and shows a message.
                        JSONObject body = obj.getJSONObject("body");
                        mBean = JSONBuilder.getBuilder().jsonToObject(body.toString(), OrganEmployeeBean.class);
                        // Views are filled before the progress indicator is hidden; a null String
                        // field on the parsed bean shows as empty text through TextView.setText.
                        setViewValues();
                        stopProcess();
                    } else {
                        stopProcess();
                        showCustomToast(obj.optInt("code")+" "+obj.optString("message"));
                    }

                } catch (JSONException e) {
                    // A malformed response hides the progress indicator and tells the user that
                    // loading failed.
                    stopProcess();
                    showCustomToast("获取数据失败");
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

    private void setViewValues() {
        tvName.setText(mBean.getName());
        String imageUrl = mBean.getImageUrl();
        mBean.getLargeImageUrl();
        ImageLoader.getInstance().displayImage(imageUrl,ivIcon,App.getPortraitImageLoaderDisplayOpition());
        // Coded values go through transValue, which is given either a numeric first argument or,
        // for blood type, an item array and a code array.
        transValue(7, tvEmployeeStatus,mBean.getEmployeeStatus());
        transValue(8, tvEmployeeType,mBean.getEmployeeType());
        // Concatenating with an empty string passes the employee title to transValue as a String,
        // whatever its declared type.
        transValue(29, tvEmployeeTitle,""+mBean.getEmployeeTitle());
        transValue(13, tvIsMarry,mBean.getMaritalStatus());
        transValue(4, tvZhengzhimianmao,mBean.getPoliticalStatus());
        transValue(2, tvMinzu,mBean.getPeoples());
        transValue(R.array.blood_item, R.array.blood_code,tvXuexing,mBean.getBloodType());
        tvEmployeeCode.setText(mBean.getEmployeeCode());
        tvJobTitle.setText(mBean.getJobTitle());
        tvJobName.setText(mBean.getJobName());
        // Only the exact string "1" shows the female label; null, an empty string or any other
        // value shows the male label.
        if(mBean!=null&&mBean.getSex()!=null&&mBean.getSex().equals("1"))
            tvSex.setText("女");
        else
        tvSex.setText("男");
        tvBirthy.setText(mBean.getBirthday());
        // The document type label is fixed text and does not come from the bean.
        tvZhengjianType.setText("身份证");
        tvZhengjianNumber.setText(mBean.getIdentityNo());
        tvBeginTime.setText(mBean.getBeginTime());
        tvNation.setText(mBean.getNation());
        tvJiguan.setText(mBean.getNativePlace());
        // A non-empty phone is shown underlined in blue and becomes tappable; an empty or null
        // phone shows the not-set label and gets no listener here.
        if(!TextUtils.isEmpty(mBean.getTelephone())){
            tvPhone.setText(Html.fromHtml("<u><font color=#5599E5 >" + mBean.getTelephone() + "</font></u>"));
            tvPhone.setOnClickListener( new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                        // The number is read from mBean at the moment of the tap, not when the
                        // listener was attached.
                        dialTelephone(mBean.getTelephone());
                }
            });
        }else{
            tvPhone.setText("未设置");
        }
        tvEmail.setText(mBean.getEmail());
        tvShengao.setText(mBean.getHeight());
        tvYoubian.setText(mBean.getPostalCode());
        tvDesc.setText(mBean.getRemark());
        tvAddress.setText(mBean.getAddress());
    }

    /**
     * The companion binder attaches this handler to left_button through a debouncing listener.
     */
    @OnClick(R.id.left_button)
    public void onViewClicked() {
        finish();
    }
}
