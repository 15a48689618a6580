/*
 * Lists the recipes of one mess hall and manages which recipes it offers. The list comes from
 * GET_COLLEGE_MESSHALL_RECIPE_LIST with windowOrgId set to the hall id and up to 1000 rows, and a
 * tap opens the detail screen. The 管理 button opens a two-item dialog that starts a picker, with
 * request code 1000 to add standard recipes or 2000 to remove the hall's own. onActivityResult
 * turns the picked list into either one JSON POST for adding or a chain of DELETE calls, one per
 * recipe, each started from the previous call's success. send ends every run: on success or a
 * non-200 code it reloads the list and broadcasts UPDATE_COLLEGE_MESSHALL, while on a parse or
 * network failure it only stops progress and shows an error.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.brabeno.app.activity.CollegeHealthFood.bean.CollegeMesshallRecipe;
import com.brabeno.app.activity.CollegeHealthFood.bean.Recipe;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

/**
 * 本校菜谱 of one mess hall (collegeMesshallId, collegeMessHallName, collegeId): its recipes (the hall is the
 * card-machine window, windowOrgId); a tap shows one. 管理: 添加标准菜品 picks standard recipes and adds them,
 * 移除菜品 picks the hall's recipes and removes them. After a change 本校菜谱 is told (UPDATE_COLLEGE_MESSHALL).
 */
public class CollegeRecipeListActivity extends PickListActivity<CollegeMesshallRecipe> {
    /**
     * Hall id taken from the "collegeMesshallId" extra. It is sent as windowOrgId when loading and
     * to the removal picker, and as collegeMesshallId when adding.
     */
    private String collegeMesshallId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the id is already set if the base class calls
        // addParams during its own onCreate.
        collegeMesshallId = getIntent().getStringExtra("collegeMesshallId");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String rightLabel() {
        return "管理";
    }

    @Override
    protected String title() {
        return getIntent().getStringExtra("collegeMessHallName");
    }

    @Override
    protected String url() {
        return Config.GET_COLLEGE_MESSHALL_RECIPE_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("windowOrgId", collegeMesshallId);
        // Asks for one page of up to 1000 rows, so the whole hall is loaded in a single request.
        params.addQueryStringParameter("pageSize", "1000");
    }

    @Override
    protected Class<CollegeMesshallRecipe> itemClass() {
        return CollegeMesshallRecipe.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(CollegeMesshallRecipe r) {
        // A recipe named Rice with number 12 shows as "Rice  12", with two spaces between.
        return r.getName() + "  " + r.getNumber();
    }

    @Override
    protected void onPicked(CollegeMesshallRecipe r) {
        startActivity(new Intent(context, CollegeMessHallRecipeDetailActivity.class)
                .putExtra("id", r.getId()).putExtra("name", r.getName()).putExtra("editable", false));
    }

    @Override
    protected void onRight() {
        new AlertDialog.Builder(this).setItems(new String[]{"添加标准菜品", "移除菜品"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                // which is the tapped row: 0 is 添加标准菜品 and 1 is 移除菜品.
                if (which == 0) {
                    // Request code 1000 is the only code that onActivityResult treats as an add.
                    startActivityForResult(new Intent(context, RecipeListForPickActivity.class)
                            .putExtra("collegeMesshallId", collegeMesshallId)
                            .putExtra("collegeId", getIntent().getStringExtra("collegeId")), 1000);
                } else {
                    // Code 2000, like any code other than 1000, leads to removal. This picker gets
                    // the hall id as windowOrgId.
                    startActivityForResult(new Intent(context, CollegeMessHallRecipeListForPickActivity.class)
                            .putExtra("windowOrgId", collegeMesshallId), 2000);
                }
            }
        }).show();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode != RESULT_OK) return;
        // data may be null. The list is read untyped, and its element type is decided below from
        // the request code through unchecked casts.
        List<?> recipes = data == null ? null : (List<?>) data.getSerializableExtra("recipes");
        if (recipes == null || recipes.isEmpty()) {
            // a recipe made or confirmed there: only reload
            load();
            sendBroadcast(new Intent(CollegeRecipeActivity.UPDATE_COLLEGE_MESSHALL));
        } else if (requestCode == 1000) {
            // Code 1000 means the list holds Recipe objects, all added in one request.
            add((List<Recipe>) recipes);
        } else {
            // Removal starts at index 0, and the check above guarantees the list has at least one
            // element.
            remove((List<CollegeMesshallRecipe>) recipes, 0);
        }
    }

    /** 添加标准菜品 to the hall */
    private void add(List<Recipe> recipes) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeMesshallId", collegeMesshallId);
        // The recipes travel as a JSON body, so the content type is set to match.
        params.setHeader("Content-Type", "application/json");
        try {
            // The body has the shape {"list":[...]} holding the picked recipes. If building it
            // fails, the stack trace is printed and the request is still sent without this body.
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(Collections.singletonMap("list", recipes)), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // rest is null, so send treats this single request as the whole run.
        send(HttpRequest.HttpMethod.POST, Config.SAVE_COLLEGE_MESSHALL_RECIPE_LIST, params, null, 0);
    }

    /** 移除菜品, one after the other */
    private void remove(List<CollegeMesshallRecipe> recipes, int i) {
        // Only the first call shows progress. Later calls reuse it until send stops it once at the
        // end.
        if (i == 0) showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // i is always below the list size: it is 0 for a non-empty list, and send only recurses
        // when i + 1 < size.
        params.addQueryStringParameter("id", recipes.get(i).getId());
        send(HttpRequest.HttpMethod.DELETE, Config.DELETE_COLLEGE_MESSHALL_RECIPE_BY_ID, params, recipes, i);
    }

    private void send(HttpRequest.HttpMethod method, String url, RequestParams params, final List<CollegeMesshallRecipe> rest, final int i) {
        HttpTools.getHttpUtils().send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // A non-200 code ends the run, so recipes after this one are not removed, and
                    // the reload shows which ones were. If the second of three fails, the first
                    // stays removed and the third stays in the hall.
                    if (obj.getInt("code") != 200) {
                        stopProcess();
                        showCustomToast(obj.getInt("code") + " " + obj.optString("message"));
                        load();
                        sendBroadcast(new Intent(CollegeRecipeActivity.UPDATE_COLLEGE_MESSHALL));
                    } else if (rest != null && i + 1 < rest.size()) {
                        remove(rest, i + 1);
                    } else {
                        stopProcess();
                        showCustomToast("提交成功");
                        load();
                        sendBroadcast(new Intent(CollegeRecipeActivity.UPDATE_COLLEGE_MESSHALL));
                    }
                } catch (Exception e) {
                    stopProcess();
                    showCustomToast("提交失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure also ends the run, without a reload or broadcast.
                stopProcess();
                showCustomToast("提交失败");
            }
        });
    }
}
