/*
 * Form for adding or editing a college mess-hall window configuration, made up of a name, a
 * college and a set of window numbers. onCreate takes the CollegeMessHallName passed under
 * "messhall", or creates an empty one carrying the given collegeId. Whether that object has an id
 * decides edit or add mode, which sets the title, the clickable rows and the request used. The
 * college and window pickers return through onActivityResult and write straight into messhall, and
 * submit reads those two values only from there. Submit validates the form, stamps the name and
 * user id, then POSTs to save or PUTs to edit; on a 200 reply it returns RESULT_OK and finishes.
 */
package com.brabeno.app.activity.Administrator.cardconfig;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.cardconfig.bean.CollegeMessHallName;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.SelectCollegeActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;

import java.io.UnsupportedEncodingException;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 增加学校卡配置
 *
 */
public class AddCollegeCardConfigActivity extends NormalActivity {
    /**
     * These fields are package-private because the binder class assigns them directly. They are
     * null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.et_name)
    EditText et_name;//配置名称
    @Bind(R.id.ll_college)
    LinearLayout ll_college;
    /**
     * Shows the college name looked up from messhall's collegeId; the user does not type it.
     */
    @Bind(R.id.et_college)
    TextView et_college;// 学校名称
    @Bind(R.id.ll_window)
    LinearLayout ll_window;
    /**
     * Displays the window numbers string exactly as the picker returned it.
     */
    @Bind(R.id.et_windows)
    TextView et_windows;

    /**
     * The record being created or edited. It is sent as the JSON request body, so every field set
     * on it ends up in the request.
     */
    CollegeMessHallName messhall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_college_card_config_layout);
        // Must run after setContentView and before initTitle and initView, which use the bound
        // fields.
        ButterKnife.bind(this);
        messhall = (CollegeMessHallName) getIntent().getSerializableExtra("messhall");
        String collegeId = getIntent().getStringExtra("collegeId");
        // If no record is passed in, an empty one holding only the default college id is used, so
        // messhall is never null after this point.
        if (messhall ==null){
            messhall = new CollegeMessHallName();
            messhall.setCollegeId(collegeId);//返回默认的学校id
        }
        initTitle();
        initView();
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        // A non-empty id means an existing record and gives the edit title; otherwise the add
        // title is shown.
        if (!TextUtils.isEmpty(messhall.getId())) {
            titleTxt.setText("编辑餐厅窗口号");
        }
        else {
            titleTxt.setText("配置餐厅窗口号");
        }
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.VISIBLE);
        right_text.setText("提交");
        right_text.setTextSize(14);
        right_text.setTextColor(Color.parseColor("#ffffff"));
        right_text.setOnClickListener(this);
    }


    private void initView() {
        // In edit mode the college row gets no click listener, so the college of an existing
        // record cannot be changed. Only the window row opens a picker.
        if (!TextUtils.isEmpty(messhall.getId())) {
            et_name.setText(messhall.getName());
            et_college.setText(SelectCollegeActivity.getCollegeNameById(this,messhall.getCollegeId()));
            et_windows.setText(messhall.getWindowNo());
            ll_window.setOnClickListener(this);

        } else {
            et_name.setText("");
            et_college.setText(SelectCollegeActivity.getCollegeNameById(this,messhall.getCollegeId()));
            et_windows.setText("");
            ll_college.setOnClickListener(this);
            ll_window.setOnClickListener(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:// 返回
                this.finish();
                break;
            case R.id.right_text:// 提交
                // Only the name comes from a text field. The college and window numbers are
                // checked on messhall, as set by the pickers or by the record passed in.
                String name = et_name.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    this.showCustomToast("请填写餐厅名称");
                    return;
                }
                if (TextUtils.isEmpty(messhall.getCollegeId())){
                    this.showCustomToast("请选择学校");
                    return;
                }
                if (TextUtils.isEmpty(messhall.getWindowNo())) {
                    this.showCustomToast("请选择窗口号");
                    return;
                }
                messhall.setName(name);
                // The user id comes from AppConstants.USERINFO and is set before either request
                // serialises messhall.
                messhall.setUserId(AppConstants.USERINFO.getId());
                if (!TextUtils.isEmpty(messhall.getId())) {
                    updateCardConfig();
                } else {
                    addCardConfig();
                }
                break;
            case R.id.ll_college://学校
                final Intent intent2 = new Intent(this, SelectCollegeActivity.class);
                intent2.putExtra("REQUESTFROM", 300);
                startActivityForResult(intent2,1001);
                break;
            case R.id.ll_window://窗口号
                // The current window numbers go to the picker as an array so it can preselect
                // them. For example, "3,5" becomes {"3","5"} and "3" becomes {"3"}; an empty value
                // sends no "ids" extra.
                String windows = messhall.getWindowNo();
                final Intent intent3 = new Intent(this, SelectECardsActivity.class);
                if (! TextUtils.isEmpty(windows)) {
                    String[] ids = null;
                    if (windows.contains(",")){
                        ids= windows.split(",");
                    }else {
                        ids = new String[]{windows};
                    }
                    intent3.putExtra("ids", ids);
                }
                // The config id is passed only when editing, while the college id is always
                // passed.
                if (!TextUtils.isEmpty(messhall.getId())){
                    intent3.putExtra("configId",messhall.getId());
                }
                intent3.putExtra("collegeId",messhall.getCollegeId());
                startActivityForResult(intent3,1002);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are applied only on RESULT_OK, so a cancelled picker leaves both the label and
        // messhall unchanged. The college picker's code comes back under "KEY_COLLEGECODE" and is
        // shown by its name.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {//学校
            final String res = data.getExtras().get("KEY_COLLEGECODE").toString();
            et_college.setText(SelectCollegeActivity.getCollegeNameById(this,res));
            messhall.setCollegeId(res);
        }else if (requestCode == 1002 && resultCode == Activity.RESULT_OK){//窗口号
            // The returned "friendIds" string is stored unchanged as the window numbers. onClick
            // splits it on commas when the window picker is opened again.
            final String ids = data.getStringExtra("friendIds");
            et_windows.setText(ids);
            messhall.setWindowNo(ids);
        }
    }

    /**
     * Sends messhall as a UTF-8 JSON body with a POST to the save endpoint. The token and user ids
     * from AppConstants.TOKENINFO go in the query string.
     */
    private void addCardConfig() {
        showProcess();
        final RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
            String json = JSONBuilder.getBuilder().toJson(messhall);
            // "utf-8" is a charset every Java platform supports, so the catch below is not
            // expected to run.
            StringEntity entity = new StringEntity(json, "utf-8");
            params.setHeader("Content-Type", "application/json");
            params.setBodyEntity(entity);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                "http://api.campus.example:8080/api/admin/business/collegeMessHallName/save", params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// Both callbacks stop the progress indicator started by showProcess first,
						// whatever the outcome.
						stopProcess();
						try {
							JSONObject json = new JSONObject(responseInfo.result);
							// Only code 200 closes the form with RESULT_OK. Any other code, or a
							// reply that cannot be parsed, shows a failure toast and leaves the
							// form open for another try.
							if (json.getInt("code") == 200) {
								showCustomToast("提交成功！");
								Intent intent = new Intent();
								setResult(Activity.RESULT_OK, intent);
								finish();
							} else {
								showCustomToast("提交失败！");
							}
						} catch (Exception e) {
                            ToastUtil.showS(context, "提交失败！");
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						stopProcess();
                        ToastUtil.showS(context, "提交失败");
					}
				});
    }

    /**
     * Same flow as addCardConfig, but PUTs to the edit endpoint. The body carries messhall's
     * existing id, which is what made onClick choose this path.
     */
    private void updateCardConfig() {
        showProcess();
        final RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
			String json = JSONBuilder.getBuilder().toJson(messhall);
			StringEntity entity = new StringEntity(json, "utf-8");
			params.setHeader("Content-Type", "application/json");
			params.setBodyEntity(entity);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.PUT,
                "http://api.campus.example:8080/api/admin/business/collegeMessHallName/edit", params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						stopProcess();
						try {
							JSONObject json = new JSONObject(responseInfo.result);
							// Success and failure are handled exactly as in addCardConfig.
							if (json.getInt("code") == 200) {
								showCustomToast("提交成功！");
								Intent intent = new Intent();
								setResult(Activity.RESULT_OK, intent);
								finish();
							} else {
								showCustomToast("提交失败！");
							}
						} catch (Exception e) {
                            ToastUtil.showS(context, "提交失败！");
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						// Network or HTTP failures only stop the indicator and show a toast;
						// messhall keeps the values the user chose.
						stopProcess();
                        ToastUtil.showS(context, "提交失败");
					}
				});
	}

}
