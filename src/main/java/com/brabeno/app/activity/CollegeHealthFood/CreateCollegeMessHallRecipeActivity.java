/*
 * Shows a recipe form with a name and a function text and posts both to the server when 保存 is
 * tapped. onCreate binds the views and sets the title from title(). When the intent carries an id,
 * it calls load() to fill the two fields from GET_RECIPE_BY_ID. save() sends userId and tokenId,
 * then the fields from addTarget(), then the trimmed name and desc to url(). On code 200 it sets
 * RESULT_OK and finishes. A subclass overrides title(), url() and addTarget() to turn adding into
 * editing.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import org.json.JSONObject;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 添加菜品 of a mess hall: saves name and function, RESULT_OK when stored. CreateRecipeActivity edits with the same form,
 * started from the stored recipe (id).
 */
public class CreateCollegeMessHallRecipeActivity extends NormalActivity {
    /**
     * ButterKnife.bind(this) in onCreate fills these fields, so they are null before
     * setContentView and bind have run.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.scroll_view)
    ScrollView scroll_view;
    @Bind(R.id.news_add_photo_gridview)
    WarpGridView photo_gridview;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.add_zhu_tv)
    TextView add_zhu_tv;
    @Bind(R.id.zhu_material_list)
    XSwipeMenuListView_WrapScrollView zhu_material_list;
    @Bind(R.id.add_pei_tv)
    TextView add_pei_tv;
    @Bind(R.id.pei_material_list)
    XSwipeMenuListView_WrapScrollView pei_material_list;
    @Bind(R.id.add_tiao_tv)
    TextView add_tiao_tv;
    @Bind(R.id.tiao_material_list)
    XSwipeMenuListView_WrapScrollView tiao_material_list;
    @Bind(R.id.kind_count_tv)
    TextView kind_count_tv;
    @Bind(R.id.content_tv)
    TextView content_tv;
    @Bind(R.id.et_function)
    EditText et_function;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_recipe_layout);
        ButterKnife.bind(this);
        titleTxt.setText(title());
        leftButton.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setOnClickListener(this);
        // Without an id extra the form starts empty, as for a new recipe. CreateRecipeActivity's
        // save reads the same id extra.
        if (getIntent().getStringExtra("id") != null) {
            load();
        }
    }

    /** 编辑：表单从存着的菜品开始 */
    private void load() {
        // Fetches the stored recipe with userId and tokenId from AppConstants.TOKENINFO. Each of
        // the two callbacks calls stopProcess(), which ends the showProcess() started here.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("id", getIntent().getStringExtra("id"));
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_RECIPE_BY_ID, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Any code other than 200 shows the server's message. A result that is not
                    // JSON, or has no code or body, falls into the catch and shows 获取菜品失败.
                    if (obj.getInt("code") == 200) {
                        JSONObject body = obj.getJSONObject("body");
                        et_name.setText(body.optString("name"));
                        // desc is checked with isNull because optString turns a JSON null into the
                        // text "null", which would otherwise appear in the field.
                        et_function.setText(body.isNull("desc") ? "" : body.optString("desc"));
                    } else {
                        showCustomToast(obj.optString("message"));
                    }
                } catch (Exception e) {
                    showCustomToast("获取菜品失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取菜品失败");
            }
        });
    }

    /**
     * The back button closes the screen without saving, and the save label calls save(). Other
     * views fall through with no action here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == right_text) {
            save();
        }
    }

    /**
     * Gives the title bar its text. CreateRecipeActivity overrides it to return 编辑菜品.
     */
    protected String title() {
        return "添加菜品";
    }

    /** 新菜品存为食堂的菜品 */
    protected String url() {
        return Config.SAVE_COLLEGE_MESSHALL_RECIPE;
    }

    /** 保存到哪：新菜品带食堂和学校 */
    protected void addTarget(RequestParams params) {
        params.addQueryStringParameter("collegeMesshallId", getIntent().getStringExtra("collegeMesshallId"));
        params.addQueryStringParameter("collegeId", getIntent().getStringExtra("collegeId"));
    }

    /**
     * All values go as query-string parameters even though the method is POST. addTarget runs
     * before name and desc, so each subclass decides which ids identify the record. For example,
     * adding passes collegeMesshallId and collegeId from the intent, and editing passes only id.
     */
    private void save() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        addTarget(params);
        // Both texts are trimmed, so surrounding spaces are not stored. An empty field is sent as
        // an empty string.
        params.addQueryStringParameter("name", et_name.getText().toString().trim());
        params.addQueryStringParameter("desc", et_function.getText().toString().trim());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, url(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.getInt("code") == 200) {
                        showCustomToast("提交成功！");
                        // RESULT_OK tells the caller that a recipe was stored. Any other code
                        // leaves the form open and shows the server's message.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showCustomToast(obj.optString("message"));
                    }
                } catch (Exception e) {
                    // A response that is not JSON or lacks an int code lands here.
                    showCustomToast("提交失败！");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("提交失败");
            }
        });
    }
}
