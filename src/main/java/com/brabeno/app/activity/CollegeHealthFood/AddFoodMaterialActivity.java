/*
 * Form for adding a food material: a name, a category chosen from a spinner, a number and a
 * description. onCreate binds the views, then loads the categories from the server into types and
 * fills the spinner with their names in the same order. Tapping save checks the name and category,
 * then posts the fields together with the signed-in user's id and token. On code 200 the screen
 * finishes with RESULT_OK. The spinner position is the only link to the chosen category and is
 * used as an index into types.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.FoodType;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;

/**
 * 添加食材: name, category (the food categories), number and function; 保存 stores it.
 */
public class AddFoodMaterialActivity extends NormalActivity {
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
    @Bind(R.id.foodtype_spinner)
    Spinner foodtype_spinner;
    @Bind(R.id.et_number)
    EditText et_number;
    @Bind(R.id.ll_name3)
    LinearLayout ll_name3;
    @Bind(R.id.category_list)
    XSwipeMenuListView_WrapScrollView listView_wrapScrollView;
    @Bind(R.id.et_function)
    EditText et_function;
    /**
     * Filled from the category response in the same order as the spinner's names, so a spinner
     * position is also an index here. It stays empty until that response arrives.
     */
    private final List<FoodType> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_food_material_layout);
        // Must come after setContentView, since binding looks up the annotated ids in the layout
        // just set.
        ButterKnife.bind(this);
        titleTxt.setText("添加食材");
        leftButton.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setOnClickListener(this);
        HttpTools.request(context, Config.GET_FOOD_TYPE, HttpTools.getRequestParams(), HttpRequest.HttpMethod.GET, FoodType.class,
                null, true, new CallBack<FoodType>() {
                    @Override
                    public void onBack(FoodType item, List<FoodType> list, int code) {
                        // With no list, the spinner gets no adapter and save keeps asking for a
                        // category.
                        if (list == null) return;
                        types.addAll(list);
                        List<String> names = new ArrayList<>();
                        for (FoodType t : list) names.add(t.getName());
                        foodtype_spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, names));
                    }

                    @Override
                    public void onFail(String msg) {
                        showCustomToast("获取食材分类失败");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Views are compared by reference to the bound button and text. Other clicks get only the
        // base handling.
        if (v == leftButton) {
            finish();
        } else if (v == right_text) {
            // Trimming also rejects a name made only of spaces.
            if (et_name.getText().toString().trim().isEmpty()) {
                showCustomToast("食材名称不能为空");
            } else if (foodtype_spinner.getSelectedItemPosition() < 0 || types.isEmpty()) {
                showCustomToast("请选择食材分类");
            } else {
                // The spinner position picks the matching FoodType, so position 2 sends the id of
                // types.get(2).
                save(types.get(foodtype_spinner.getSelectedItemPosition()).getId());
            }
        }
    }

    /**
     * Sends every field as a query parameter on a POST. Number and description are sent trimmed
     * and may be empty, since nothing checks them.
     */
    private void save(String typeId) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("name", et_name.getText().toString().trim());
        params.addQueryStringParameter("typeId", typeId);
        params.addQueryStringParameter("number", et_number.getText().toString().trim());
        params.addQueryStringParameter("desc", et_function.getText().toString().trim());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SAVE_FOOD_MATTERIAL, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Progress is stopped first in both callbacks, before any parsing that could
                // throw.
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // getInt throws when code is missing, which lands in the catch below with the
                    // generic failure message.
                    if (obj.getInt("code") == 200) {
                        showCustomToast("提交成功！");
                        // The result is set before finish so that the opener's onActivityResult
                        // sees RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        showCustomToast(obj.getInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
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
