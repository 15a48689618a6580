/*
 * Shows one mess hall recipe as plain text. onCreate titles the screen with the "name" extra and
 * requests the recipe by the "id" extra along with the user's id and token. It then writes the
 * text that describe builds into the content view. describe is static, so other code can format a
 * recipe the same way without this activity.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeHealthFood.bean.CollegeMesshallRecipe;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.FoodMaterialDisplayElement;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.CallBack;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.List;

/**
 * 菜品详情 of a mess hall recipe (id, name): number and nutrient contents.
 */
public class CollegeMessHallRecipeDetailActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_plain_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText(getIntent().getStringExtra("name"));
        final TextView content = (TextView) findViewById(R.id.content_tv);
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("id", getIntent().getStringExtra("id"));
        HttpTools.request(context, Config.GET_COLLEGE_MESSHALL_RECIPE_BY_ID, params, HttpRequest.HttpMethod.GET, CollegeMesshallRecipe.class,
                null, true, new CallBack<CollegeMesshallRecipe>() {
                    @Override
                    public void onBack(CollegeMesshallRecipe r, List<CollegeMesshallRecipe> list, int code) {
                        // Only the single object is used, and the list argument is ignored. A null
                        // object leaves the content unchanged.
                        if (r != null) content.setText(describe(r.getName(), r.getNumber(), r.getDisplayElementTotalList()));
                    }

                    @Override
                    public void onFail(String msg) {
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /** A recipe as text: name, number, one line per nutrient. */
    public static String describe(String name, String number, List<FoodMaterialDisplayElement> elements) {
        // new StringBuilder throws on a null name, while a null number is appended as "null". For
        // name A, number 7 and one element (Ca, 12, mg), the result is "A\n编号：7\nCa：12mg".
        StringBuilder sb = new StringBuilder(name).append("\n编号：").append(number);
        // A null element list yields just the name and number lines.
        if (elements != null) {
            for (FoodMaterialDisplayElement e : elements) {
                sb.append("\n").append(e.getElement()).append("：").append(e.getContent()).append(e.getUnit());
            }
        }
        return sb.toString();
    }
}
