/*
 * Shows one standard recipe. The title is set from the name extra at once, then the recipe is
 * fetched by the id extra with the user's token. A non-null Recipe fills the content view with
 * text from CollegeMessHallRecipeDetailActivity.describe, built from its name, number and nutrient
 * elements. The 确定 button ends the screen with RESULT_OK so the caller can tell the user
 * confirmed.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeHealthFood.CollegeMessHallRecipeDetailActivity;
import com.brabeno.app.activity.CollegeHealthFood.bean.Recipe;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 菜品详情 of a standard recipe (id, name): number and nutrient contents; 确定 returns RESULT_OK.
 */
public class RecipeDetailClientActivity extends NormalActivity {
    private TextView right_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText(getIntent().getStringExtra("name"));
        right_text = (TextView) findViewById(R.id.right_text);
        right_text.setText("确定");
        // Routes taps on 确定 to onClick below, which compares the view with right_text.
        right_text.setOnClickListener(this);
        final TextView content = (TextView) findViewById(R.id.content_tv);
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("id", getIntent().getStringExtra("id"));
        HttpTools.request(context, Config.GET_RECIPE_BY_ID, params, HttpRequest.HttpMethod.GET, Recipe.class,
                null, true, new CallBack<Recipe>() {
                    @Override
                    public void onBack(Recipe r, List<Recipe> list, int code) {
                        // A null recipe leaves the content empty and shows no message; only onFail
                        // shows a toast.
                        if (r != null) content.setText(CollegeMessHallRecipeDetailActivity.describe(r.getName(), r.getNumber(), r.getDisplayElementTotalList()));
                    }

                    @Override
                    public void onFail(String msg) {
                        showCustomToast("获取数据失败");
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first, so the base class still receives every click before the 确定
        // check.
        super.onClick(v);
        if (v == right_text) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
