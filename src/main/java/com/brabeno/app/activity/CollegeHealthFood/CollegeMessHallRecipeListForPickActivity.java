/*
 * Shows a pull-to-refresh, pageable list of recipes for one window organisation and lets the user
 * tick recipes, returning the ticked ones to the caller. onCreate, a pull-down, a pull-up and the
 * search key all lead to getRecipes, which sends one GET request. Its callback reads the isRefresh
 * and isLoadMore flags to decide whether the page replaces or extends recipeList, and which list
 * indicator to stop. The adapter draws rows from recipeList and ticks each row by looking it up in
 * checkList, and the title-bar confirm text hands checkList back through setResult.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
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
import com.brabeno.app.activity.CollegeHealthFood.bean.CollegeMesshallRecipe;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.FoodMaterialDisplayElement;
import com.brabeno.app.model.FoodType;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.model.ImageDetail;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CollegeMessHallRecipeListForPickActivity extends NormalActivity implements XSwipeMenuListView.IXListViewListener {

    @Bind(R.id.left_button)
    ImageButton leftButton;

    @Bind(R.id.titleTxt)
    TextView titleTxt;

    @Bind(R.id.right_text)
    TextView right_text;

    @Bind(R.id.ele1_tv)
    TextView ele1_tv;
    @Bind(R.id.ele2_tv)
    TextView ele2_tv;
    @Bind(R.id.ele3_tv)
    TextView ele3_tv;
    @Bind(R.id.ele4_tv)
    TextView ele4_tv;
    @Bind(R.id.ele5_tv)
    TextView ele5_tv;
    @Bind(R.id.ele6_tv)
    TextView ele6_tv;

    @Bind(R.id.category_list)
    XSwipeMenuListView category_list;
    @Bind(R.id.add_btn)
    Button add_btn;

    @Bind(R.id.et_search)
    EditText mIvSearch;

    @Bind(R.id.foodtype_spinner)
    Spinner foodtype_spinner;

    /**
     * Rows on screen: a successful refresh replaces the contents, and a successful load-more
     * appends to them.
     */
    private List<CollegeMesshallRecipe> recipeList = new ArrayList<CollegeMesshallRecipe>();
    private FoodHPNAdapter adapter;
    /**
     * One-based page number. onLoadMore raises it before requesting, a successful response
     * overwrites it with the server's curPage, and a failed load-more lowers it again.
     */
    private int currentPage = 1;
    private int pageSize = 0;
    /**
     * Filled from each response. It starts at 0, so a pull-up before the first response finds
     * currentPage 1 >= 0 and only shows the last-page toast.
     */
    private int totalPage = 0;
    /**
     * These two flags tell the shared request callback which kind of request is in flight; every
     * outcome branch clears whichever one is set.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    private List<FoodType> foodTypeList = new ArrayList<>();
    /**
     * Selection handed back to the caller. It holds recipe objects but is matched by id, so ticks
     * survive a refresh that rebuilds recipeList.
     */
    private List<CollegeMesshallRecipe> checkList = new ArrayList<>();
    /**
     * Taken from the launching intent and sent with every request as windowOrgId.
     */
    private String windowOrgId;
    private String foodTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipe_list_layout);
        ButterKnife.bind(this);
        // Read before the first request, because getRecipes sends it.
        windowOrgId = getIntent().getStringExtra("windowOrgId");
        initTitle();
        initView();
        // Marking the first load as a refresh makes its response replace the list and fill the six
        // column header labels.
        isRefresh = true;
        getRecipes(currentPage, "");
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("选择菜品");
        titleTxt.setTextColor(Color.WHITE);
        // The activity is the click listener for both title views; onClick tells them apart by
        // identity.
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("确定");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    private void initView() {
        adapter = new FoodHPNAdapter();
        // Both pull directions are enabled, and this activity receives them through onRefresh and
        // onLoadMore.
        category_list.setPullRefreshEnable(true);
        category_list.setPullLoadEnable(true);
        category_list.setXListViewListener(this);
        category_list.setAdapter(adapter);
        category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row, as opposed to its checkbox, opens the recipe detail with editable
                // false and leaves the selection unchanged.
                CollegeMesshallRecipe recipe = (CollegeMesshallRecipe) parent.getItemAtPosition(position);
                startActivity(new Intent(CollegeMessHallRecipeListForPickActivity.this, CollegeMessHallRecipeDetailActivity.class)
                        .putExtra("id", recipe.getId()).putExtra("name", recipe.getName()).putExtra("editable", false));
            }
        });
        // The button is hidden, but its listener is still attached; onClick ignores it.
        add_btn.setVisibility(View.GONE);
        add_btn.setOnClickListener(this);

        mIvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed. Any other action returns false, so the
                // EditText keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    // Resets to page 1 as a refresh so the results replace the list. An empty
                    // query sends no search parameter at all.
                    isRefresh = true;
                    currentPage = 1;
                    String search = mIvSearch.getText().toString();
                    getRecipes(currentPage, search);
                    handled = true;
                }
                return handled;
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == leftButton) {
            finish();
        } else if (v == add_btn) {
            // the add button is hidden in pick mode; nothing to do
        } else if (v == right_text) {
            // Returns the ticked recipes under the key "recipes". ArrayList is Serializable, but
            // its elements must be too when the intent is marshalled.
            Intent intent = new Intent();
            intent.putExtra("recipes", (Serializable) checkList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code, when OK, finishes this screen with RESULT_OK and an intent that
        // carries no "recipes" extra.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /** Position in checkList of the same recipe (by id), or -1; a reloaded list holds new objects. */
    private int checkedIndex(CollegeMesshallRecipe recipe) {
        // Linear scan by id using TextUtils.equals, which also counts two null ids as equal.
        for (int i = 0; i < checkList.size(); i++) {
            if (TextUtils.equals(checkList.get(i).getId(), recipe.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads recipeList and checkList directly, so callers must call notifyDataSetChanged after
     * changing recipeList.
     */
    class FoodHPNAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return recipeList.size();
        }

        @Override
        public Object getItem(int position) {
            return recipeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is simply the position, so it is not stable across a refresh.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows skip inflation, so every field below must be set again on each call.
            if (convertView == null) {
                convertView = LayoutInflater.from(CollegeMessHallRecipeListForPickActivity.this).inflate(R.layout.pick_recipe_list_item_layout, null);
            }

            final ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView); // 图片
            TextView sort_tv = (TextView) convertView.findViewById(R.id.number_tv); // 序号
            TextView name_tv = (TextView) convertView.findViewById(R.id.name_tv);
            TextView ka_tv = (TextView) convertView.findViewById(R.id.ka_tv);
            TextView dbz_text = (TextView) convertView.findViewById(R.id.dbz_text);
            TextView zhifang_tv = (TextView) convertView.findViewById(R.id.zhifang_tv);
            TextView wss_tv = (TextView) convertView.findViewById(R.id.wss_tv);
            TextView tshhw_tv = (TextView) convertView.findViewById(R.id.tshhw_tv);
            final CheckBox cb = (CheckBox) convertView.findViewById(R.id.friend_item_cb);
            // The position is stored on the checkbox because a recycled row keeps its checkbox.
            // The click listener reads the tag rather than assuming the row it was made for.
            cb.setTag(position);

            CollegeMesshallRecipe recipe = recipeList.get(position);
            // The tick is recomputed from checkList on every bind, so a recycled view does not
            // carry over the previous row's tick.
            cb.setChecked(checkedIndex(recipe) >= 0);
            List<ImageContainer> imageContainers = recipe.getImage();
            // Uses the small variant of the first image. When there is no image, or that image has
            // no small variant, it falls back to a fixed drawable URI.
            if (imageContainers != null && imageContainers.size() > 0) {
                ImageDetail imageDetail = imageContainers.get(0).getSmall();
                if (imageDetail != null) {
                    ImageLoader.getInstance().displayImage(imageDetail.getUrl(), imageView, App.getImageLoaderDisplayOpition());
                } else {
                    String uri = "drawable://2130839916";
                    ImageLoader.getInstance().displayImage(uri.toString(), imageView, App.getImageLoaderDisplayOpition());
                }
            } else {
                String uri = "drawable://2130839916";
                ImageLoader.getInstance().displayImage(uri.toString(), imageView, App.getImageLoaderDisplayOpition());
            }

            // A null number shows as empty text instead of the string "null".
            sort_tv.setText(recipe.getNumber() == null ? "" : recipe.getNumber());
            name_tv.setText(recipe.getName());

            // Columns are filled by index: 0 for ka_tv, 1 for dbz_text, 2 for zhifang_tv, 3 for
            // tshhw_tv and 4 for wss_tv. With a list of size 3, the first three show values and
            // tshhw_tv and wss_tv show "--". A content of 0.0 also shows "--".
            if (recipe.getDisplayElementTotalList() != null && recipe.getDisplayElementTotalList().size() > 0) {
                ka_tv.setText(recipe.getDisplayElementTotalList().get(0).getContent() == 0.0 ? "--" : recipe.getDisplayElementTotalList().get(0).getContent()
                        + "");
                // The size check short-circuits before get(1), so shorter lists never index out of
                // range; the same guard repeats for indexes 2 to 4.
                dbz_text.setText(recipe.getDisplayElementTotalList().size() < 2 || recipe.getDisplayElementTotalList().get(1).getContent() == 0.0 ? "--" : recipe.getDisplayElementTotalList().get(1).getContent()
                        + "");
                zhifang_tv.setText(recipe.getDisplayElementTotalList().size() < 3 || recipe.getDisplayElementTotalList().get(2).getContent() == 0.0 ? "--" : recipe.getDisplayElementTotalList().get(2).getContent()
                        + "");
                tshhw_tv.setText(recipe.getDisplayElementTotalList().size() < 4 || recipe.getDisplayElementTotalList().get(3).getContent() == 0.0 ? "--" : recipe.getDisplayElementTotalList().get(3).getContent()
                        + "");
                wss_tv.setText(recipe.getDisplayElementTotalList().size() < 5 || recipe.getDisplayElementTotalList().get(4).getContent() == 0.0 ? "--" : recipe.getDisplayElementTotalList().get(4).getContent()
                        + "");
            } else {
                ka_tv.setText("--");
                dbz_text.setText("--");
                zhifang_tv.setText("--");
                tshhw_tv.setText("--");
                wss_tv.setText("--");
            }

            // A fresh listener is set on every bind. Ticking adds the recipe only when no recipe
            // with the same id is already selected, and unticking removes the matching entry, so
            // checkList never holds duplicates.
            cb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    String tag = cb.getTag().toString();
                    int index = Integer.parseInt(tag);
                    CollegeMesshallRecipe recipe = recipeList.get(index);
                    int checkedIndex = checkedIndex(recipe);
                    if (cb.isChecked()) {
                        if (checkedIndex < 0) {
                            checkList.add(recipe);
                        }
                    } else {
                        if (checkedIndex >= 0) {
                            checkList.remove(checkedIndex);
                        }
                    }
                }
            });
            return convertView;
        }

    }

    /**
     * Shows the progress indicator and sends user id, token, window organisation and page, plus
     * search when it is non-empty. The callback relies on isRefresh or isLoadMore having been set
     * by the caller.
     */
    private void getRecipes(int page, String search) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("windowOrgId", windowOrgId);
        params.addQueryStringParameter("curPage", page + "");
        if (!TextUtils.isEmpty(search)) {
            params.addQueryStringParameter("search", search);
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/app/repast/onecard/recipe/get", params, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // The progress indicator is stopped before parsing, so a parse failure cannot
                // leave it spinning.
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    // Both code 200 and a body are required. Anything else shows the server's
                    // message and unwinds the flags like a failure.
                    if (obj.getInt("code") == 200 && obj.has("body")) {
                        JSONObject jsonObject = obj.getJSONObject("body");
                        pageSize = jsonObject.getInt("pageSize");
                        totalPage = jsonObject.getInt("totalPage");
                        // The server's page number replaces the local one, so later load-more
                        // requests continue from what the server reports.
                        currentPage = jsonObject.getInt("curPage");
                        List<CollegeMesshallRecipe> recipes = JSONBuilder.getBuilder().jsonToObjects(jsonObject.getString("list"),
                                CollegeMesshallRecipe.class);
                        // A null or empty list takes the else branch, where a refresh clears the
                        // screen and a load-more rolls back the page.
                        if (recipes != null && recipes.size() > 0) {
                            if (isRefresh) {
                                recipeList.clear();
                                recipeList.addAll(recipes);
                                category_list.stopRefresh();
                                isRefresh = false;
                                // Header labels come only from the first recipe of a refreshed
                                // page. Rows show values by the same index positions, and the
                                // sixth header has no matching row column.
                                List<FoodMaterialDisplayElement> foodMaterialElementList = recipeList.get(0).getDisplayElementTotalList();
                                if (foodMaterialElementList != null && foodMaterialElementList.size() > 0) {
                                    if (foodMaterialElementList.get(0) != null) {
                                        String name = foodMaterialElementList.get(0).getElement();
                                        String unit = foodMaterialElementList.get(0).getUnit();
                                        // Keeps the text before the first slash, so "kcal/100g"
                                        // becomes "kcal" and the label reads the element name, a
                                        // line break, then "(kcal)".
                                        if (unit.contains("/")) {
                                            unit = unit.split("/")[0];
                                        }
                                        ele1_tv.setText(name + "\n(" + unit + ")");

                                    }
                                    if (foodMaterialElementList.size() > 1 && foodMaterialElementList.get(1) != null) {
                                        String name = foodMaterialElementList.get(1).getElement();
                                        String unit = foodMaterialElementList.get(1).getUnit();
                                        if (unit.contains("/")) {
                                            unit = unit.split("/")[0];
                                        }
                                        ele2_tv.setText(name + "\n(" + unit + ")");

                                    }
                                    if (foodMaterialElementList.size() > 2 && foodMaterialElementList.get(2) != null) {
                                        String name = foodMaterialElementList.get(2).getElement();
                                        String unit = foodMaterialElementList.get(2).getUnit();
                                        if (unit.contains("/")) {
                                            unit = unit.split("/")[0];
                                        }
                                        ele3_tv.setText(name + "\n(" + unit + ")");

                                    }
                                    if (foodMaterialElementList.size() > 3 && foodMaterialElementList.get(3) != null) {
                                        String name = foodMaterialElementList.get(3).getElement();
                                        String unit = foodMaterialElementList.get(3).getUnit();
                                        if (unit.contains("/")) {
                                            unit = unit.split("/")[0];
                                        }
                                        ele4_tv.setText(name + "\n(" + unit + ")");

                                    }
                                    if (foodMaterialElementList.size() > 4 && foodMaterialElementList.get(4) != null) {
                                        String name = foodMaterialElementList.get(4).getElement();
                                        String unit = foodMaterialElementList.get(4).getUnit();
                                        if (unit.contains("/")) {
                                            unit = unit.split("/")[0];
                                        }
                                        ele5_tv.setText(name + "\n(" + unit + ")");

                                    }
                                    if (foodMaterialElementList.size() > 5 && foodMaterialElementList.get(5) != null) {
                                        String name = foodMaterialElementList.get(5).getElement();
                                        String unit = foodMaterialElementList.get(5).getUnit();
                                        if (unit.contains("/")) {
                                            unit = unit.split("/")[0];
                                        }
                                        ele6_tv.setText(name + "\n(" + unit + ")");

                                    }
                                }
                            }
                            // A load-more page is appended after the existing rows.
                            if (isLoadMore) {
                                recipeList.addAll(recipes);
                                category_list.stopLoadMore();
                                isLoadMore = false;
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            // An empty result on a refresh, such as a search with no hits, clears
                            // the list instead of keeping the old rows.
                            if (isRefresh) {
                                category_list.stopRefresh();
                                isRefresh = false;
                                recipeList.clear();
                                adapter.notifyDataSetChanged();
                            }
                            // An empty load-more page undoes the increment from onLoadMore, so the
                            // next pull-up asks for the same page again.
                            if (isLoadMore) {
                                currentPage--;
                                category_list.stopLoadMore();
                                isLoadMore = false;
                                showCustomToast("没有数据了");
                            }
                        }
                    } else {
                        showCustomToast(obj.optString("message"));
                        if (isRefresh) {
                            category_list.stopRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            currentPage--;
                            category_list.stopLoadMore();
                            isLoadMore = false;
                        }
                    }
                } catch (Exception e) {
                    // JSON errors, including a missing field, unwind the flags and page exactly
                    // like a transport failure.
                    if (isRefresh) {
                        category_list.stopRefresh();
                        isRefresh = false;
                    }
                    if (isLoadMore) {
                        currentPage--;
                        category_list.stopLoadMore();
                        isLoadMore = false;
                    }
                    e.printStackTrace();
                    showCustomToast("出现未知错误");
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                // Clears whichever flag is set, stopping its indicator, and rolls back a load-more
                // page before hiding progress.
                if (isRefresh) {
                    category_list.stopRefresh();
                    isRefresh = false;
                }
                if (isLoadMore) {
                    currentPage--;
                    category_list.stopLoadMore();
                    isLoadMore = false;
                }
                stopProcess();
                showCustomToast("拉取失败，请重试");
            }
        });
    }

    @Override
    public void onRefresh() {
        // Without a network it only stops the pull indicator; isRefresh is never set, so no
        // request goes out.
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
            category_list.stopRefresh();
            return;
        } else {
            isRefresh = true;
            currentPage = 1;
            String search = mIvSearch.getText().toString();
            getRecipes(currentPage, search);
        }
    }

    @Override
    public void onLoadMore() {
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
            category_list.stopLoadMore();
            return;
        }
        // With currentPage 2 and totalPage 3, page 3 is requested. With currentPage 3 and
        // totalPage 3, only the last-page toast is shown and no request is sent.
        if (currentPage >= totalPage) {
            showCustomToast("已经是最后一页了");
            category_list.stopLoadMore();
            isLoadMore = false;
        } else {
            isLoadMore = true;
            currentPage += 1;
            String search = mIvSearch.getText().toString();
            getRecipes(currentPage, search);
        }
    }

}
