/*
 * Shows a paged, searchable list of recipes for one mess hall, lets the user tick recipes, and
 * returns the ticked ones to the caller as the activity result. getRecipes fetches one page. The
 * isRefresh and isLoadMore flags, set before a request starts, tell its callback whether to
 * replace or extend recipeList and which list indicator to stop. FoodHPNAdapter draws recipeList
 * and keeps checkList in step with the check boxes, matching recipes by id through checkedIndex.
 * Pull-to-refresh, the search key and the first load in onCreate all restart at page 1, while load
 * more asks for the next page until totalPage is reached.
 */
package com.brabeno.app.activity.CollegeHealthFood;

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
import com.brabeno.app.activity.CollegeHealthFood.bean.Recipe;
import com.brabeno.app.activity.CollegeHealthFood.client.RecipeDetailClientActivity;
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

/**
 *添加食谱-选标准食谱页
 */
public class RecipeListForPickActivity extends NormalActivity implements XSwipeMenuListView.IXListViewListener{
	@Bind(R.id.left_button)
	ImageButton leftButton;		//返回键

	@Bind(R.id.titleTxt)
	TextView titleTxt;	//中间显示当前页名称

	@Bind(R.id.right_text)
	TextView right_text;	//确定按钮

	@Bind(R.id.ele1_tv)
	TextView ele1_tv;   //营养素1
	@Bind(R.id.ele2_tv)
	TextView ele2_tv;   //营养素2
	@Bind(R.id.ele3_tv)
	TextView ele3_tv;   //营养素3
	@Bind(R.id.ele4_tv)
	TextView ele4_tv;   //营养素4
	@Bind(R.id.ele5_tv)
	TextView ele5_tv;   //营养素5
	@Bind(R.id.ele6_tv)
	TextView ele6_tv;   //营养素6

	@Bind(R.id.category_list)
	XSwipeMenuListView category_list;	//菜品列表

	@Bind(R.id.add_btn)
	Button add_btn;		//添加按钮

	@Bind(R.id.et_search)
	EditText mIvSearch; //搜索


	@Bind(R.id.foodtype_spinner)
	Spinner foodtype_spinner;	//食品分类spinner

	/**
	 * Backing list for the adapter: a refresh clears and refills it, a load more extends it, and
	 * deleteRecipe shrinks it.
	 */
	private List<Recipe> recipeList = new ArrayList<Recipe>();   //列表数据集合
	private FoodHPNAdapter adapter;		//适配器
	/**
	 * Page last requested. A successful response overwrites it with the server's curPage, and a
	 * failed or empty load more steps it back by one.
	 */
	private int currentPage = 1;	//当前页
	private int pageSize = 0;	//每页条数
	private int totalPage = 0;	//总页数
	/**
	 * The caller sets one of these flags before starting a request. The callback reads it to
	 * choose between replacing and appending, then clears it once handled.
	 */
	private boolean isRefresh = false;	//是否刷新数据
	private boolean isLoadMore = false;	//是否加载更多
	private String collegeMesshallId;	//学校食堂id
	private String collegeId;	//学校id
	private List<FoodType> foodTypeList = new ArrayList<>();	//食品分类集合
	private String foodTypeId;	//食材分类id

	/**
	 * Recipes the user has ticked, in the order they were ticked. The confirm button returns this
	 * list, and it survives refreshes because a refresh only clears recipeList.
	 */
	private List<Recipe> checkList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recipe_list_layout);
		ButterKnife.bind(this);
		// Both ids come from the starting Intent. The mess hall id filters the recipe query, and
		// both ids are passed on when creating a new recipe.
		collegeMesshallId =  getIntent().getStringExtra("collegeMesshallId");
		collegeId =  getIntent().getStringExtra("collegeId");

		initTitle();
		initView();
		// The flag must be set before the first request so that its response replaces the list and
		// fills the nutrient header row.
		isRefresh = true;
		getRecipes(currentPage,"");
	}

	/**
	 * 标题栏
	 */
	private void initTitle(){
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("标准菜品");
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);
		right_text.setVisibility(View.VISIBLE);
		right_text.setOnClickListener(this);
		right_text.setText("确定");
		right_text.setTextColor(Color.WHITE);
		right_text.setTextSize(14f);
	}

	/**
	 * 初始化
	 */
	private void initView(){
		adapter = new FoodHPNAdapter();
		// Both pull gestures call back into onRefresh and onLoadMore through the listener set
		// below.
		category_list.setPullRefreshEnable(true);
		category_list.setPullLoadEnable(true);
		category_list.setXListViewListener(this);
		category_list.setAdapter(adapter);
		category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Request code 1000 marks the detail screen, so onActivityResult can tell its
				// result apart from the create screen's.
				Recipe recipe = (Recipe) parent.getItemAtPosition(position);
				startActivityForResult(new Intent(RecipeListForPickActivity.this,RecipeDetailClientActivity.class)
						.putExtra("id",recipe.getId()).putExtra("name",recipe.getName()),1000);
			}
		});
		add_btn.setVisibility(View.VISIBLE);
		add_btn.setOnClickListener(this);

		// Only the keyboard's search action is consumed: it hides the keyboard if the input method
		// is active and reloads page 1 with the typed text. Any other action returns false, so
		// default handling goes on.
		mIvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean flag = true;
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					InputMethodManager inputMethodManager = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
					if (inputMethodManager.isActive()) {
						inputMethodManager.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
					}
					isRefresh = true;
					currentPage = 1;
					String search = mIvSearch.getText().toString();
					getRecipes(currentPage,search);
				}else{
					flag = false;
				}
				return flag;
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Back discards the selection. Add opens the create screen with request code 2000. Confirm
		// returns checkList under the key recipes with RESULT_OK.
		if (v == leftButton) {
			finish();
		}else if(v == add_btn){
			startActivityForResult(new Intent(this,CreateCollegeMessHallRecipeActivity.class)
					.putExtra("collegeMesshallId",collegeMesshallId).putExtra("collegeId",collegeId),2000);
		}else if(v == right_text){
			Intent intent = new Intent();
			// The cast is needed because putExtra has no overload for a List. The ArrayList is
			// stored as a Serializable, so every Recipe in it must be serializable too.
			intent.putExtra("recipes" ,(Serializable)checkList);
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When the detail or create screen returns RESULT_OK, this screen closes at once with
		// RESULT_OK and an empty Intent, so no recipes extra reaches the caller in that case. Any
		// other result leaves the screen open.
		if (requestCode == 1000 && resultCode == RESULT_OK){	//菜品详情返回
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		}else if(requestCode == 2000 && resultCode == RESULT_OK){	//添加菜品返回
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);
			finish();
		}
	}

	/**
	 * 食谱列表
	 * @param page	页码
	 * @param search	搜索
	 */
	private void getRecipes(int page,String search){
		// The busy indicator started here is stopped first thing in onSuccess and at the end of
		// onFailure.
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("collegeMesshallId",collegeMesshallId);
		params.addQueryStringParameter("curPage",page+"");
		// An empty or null search string leaves the parameter out, so the server returns an
		// unfiltered page.
		if (!TextUtils.isEmpty(search)){
			params.addQueryStringParameter("search",search);
		}
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.GET,
				"http://api.example:8080/api/app/repast/recipe/get", params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						stopProcess();
						try {
							JSONObject obj = new JSONObject(responseInfo.result);
							// Anything other than code 200 with a body goes to the message branch
							// below. A missing key or malformed JSON throws and lands in the
							// catch.
							if (obj.getInt("code") == 200 && obj.has("body")) {
								JSONObject jsonObject = obj.getJSONObject("body");
								pageSize = jsonObject.getInt("pageSize");
								totalPage = jsonObject.getInt("totalPage");
								// The page counters follow the server. For example, curPage 2 of
								// totalPage 3 lets one more load more run before onLoadMore stops.
								currentPage = jsonObject.getInt("curPage");
								List<Recipe> recipes = JSONBuilder.getBuilder().jsonToObjects(jsonObject.getString("list"), Recipe.class);
								if (recipes != null && recipes.size() > 0) {
									// A refresh replaces the whole list, so rows from earlier
									// pages or an earlier search are dropped.
									if (isRefresh) {
										recipeList.clear();
										recipeList.addAll(recipes);
										category_list.stopRefresh();
										isRefresh = false;

										//初始化营养元素
										List<FoodMaterialDisplayElement> foodMaterialElementList = recipeList.get(0).getDisplayElementTotalList();
										// The header labels come from the first recipe's element
										// list, using up to six entries, each shown as the name
										// above its unit in brackets. Labels past the end of that
										// list keep whatever text they already had.
										if(foodMaterialElementList != null && foodMaterialElementList.size() > 0){
											if (foodMaterialElementList.get(0) != null){
												String name = foodMaterialElementList.get(0).getElement();
												String unit = foodMaterialElementList.get(0).getUnit();
												// Only the part before the first slash is kept, so a
												// unit of mg/100g is shown as mg.
												if (unit.contains("/")){
													unit = unit.split("/")[0];
												}
												ele1_tv.setText(name +"\n("+unit+")");
											}
											if (foodMaterialElementList.size() > 1 && foodMaterialElementList.get(1) != null){
												String name = foodMaterialElementList.get(1).getElement();
												String unit = foodMaterialElementList.get(1).getUnit();
												if (unit.contains("/")){
													unit = unit.split("/")[0];
												}
												ele2_tv.setText(name +"\n("+unit+")");
											}
											if (foodMaterialElementList.size() > 2 && foodMaterialElementList.get(2) != null){
												String name = foodMaterialElementList.get(2).getElement();
												String unit = foodMaterialElementList.get(2).getUnit();
												if (unit.contains("/")){
													unit = unit.split("/")[0];
												}
												ele3_tv.setText(name +"\n("+unit+")");
											}
											if (foodMaterialElementList.size() > 3 && foodMaterialElementList.get(3) != null){
												String name = foodMaterialElementList.get(3).getElement();
												String unit = foodMaterialElementList.get(3).getUnit();
												if (unit.contains("/")){
													unit = unit.split("/")[0];
												}
												ele4_tv.setText(name +"\n("+unit+")");
											}
											if (foodMaterialElementList.size() > 4 && foodMaterialElementList.get(4) != null){
												String name = foodMaterialElementList.get(4).getElement();
												String unit = foodMaterialElementList.get(4).getUnit();
												if (unit.contains("/")){
													unit = unit.split("/")[0];
												}
												ele5_tv.setText(name +"\n("+unit+")");
											}
											if (foodMaterialElementList.size() > 5 && foodMaterialElementList.get(5) != null){
												String name = foodMaterialElementList.get(5).getElement();
												String unit = foodMaterialElementList.get(5).getUnit();
												if (unit.contains("/")){
													unit = unit.split("/")[0];
												}
												ele6_tv.setText(name +"\n("+unit+")");
											}
										}
									}
									// A load more appends the new page after the rows already
									// shown.
									if (isLoadMore) {
										recipeList.addAll(recipes);
										category_list.stopLoadMore();
										isLoadMore = false;
									}
									adapter.notifyDataSetChanged();
								} else {
									// An empty page on refresh empties the list. An empty page on
									// load more keeps the rows and steps currentPage back, so the
									// next pull asks for that page again.
									if (isRefresh) {
										category_list.stopRefresh();
										isRefresh = false;
										recipeList.clear();
										adapter.notifyDataSetChanged();
									}
									if (isLoadMore) {
										currentPage--;
										category_list.stopLoadMore();
										isLoadMore = false;
										showCustomToast("没有数据了");
									}
								}
							} else {
								// After showing the server's message, the pending flag is cleared
								// as on an empty page, without touching recipeList.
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
							// Parsing errors undo the pending request the same way: the indicator
							// stops, the flag clears, and a failed load more gives its page number
							// back.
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
						// A network failure leaves recipeList as it was. A failed load more
						// decrements currentPage, so a retry pulls the same page.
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

	/**
	 * 删除菜品
	 */
	private void deleteRecipe(final Recipe recipe){
		// On code 200 the same Recipe object passed in is removed from recipeList. List.remove
		// matches it by equals, and the adapter is then told to redraw.
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id", recipe.getId());

		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.DELETE,
				"http://api.example:8080/api/app/repast/recipe/delete", params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					if (obj.getInt("code") == 200){
						showCustomToast("删除成功！");
						recipeList.remove(recipe);
						adapter.notifyDataSetChanged();
					}else {
						showCustomToast("删除失败！");
					}
				} catch (Exception e) {
					showCustomToast("删除失败！");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String msg) {
				stopProcess();
				showCustomToast("删除失败");
			}
		});
	}

	@Override
	public void onRefresh() {
		// Without a network the gesture ends at once and no request is sent, so neither flag is
		// set.
		if (!NetworkState.hasInternet(this)){
			showCustomToast("当前无可用网络");
			category_list.stopRefresh();
		}else {
			isRefresh = true;
			currentPage = 1;
			String search = mIvSearch.getText().toString();
			getRecipes(currentPage,search);
		}
	}

	@Override
	public void onLoadMore() {
		if (!NetworkState.hasInternet(this)){
			showCustomToast("当前无可用网络");
			category_list.stopLoadMore();
		}else {
			// For example, with currentPage 3 and totalPage 3 no request is made. With currentPage
			// 2 the counter moves to 3, and page 3 is fetched with the current search text.
			if(currentPage >= totalPage){
				showCustomToast("已经是最后一页了");
				category_list.stopLoadMore();
				isLoadMore = false;
			}else {
				isLoadMore = true;
				++currentPage;
				String search = mIvSearch.getText().toString();
				getRecipes(currentPage,search);
			}
		}
	}

	/**
	 * 已选菜品里与recipe同一菜品（按id）的位置，没有时-1；列表重新加载后的菜品是新对象
	 */
	private int checkedIndex(Recipe recipe){
		// Linear scan of checkList. TextUtils.equals also treats two null ids as equal.
		for (int i = 0; i < checkList.size(); i++){
			if (TextUtils.equals(checkList.get(i).getId(), recipe.getId())){
				return i;
			}
		}
		return -1;
	}

	/**
	 * Rows mirror recipeList one to one, and the item id is simply the row position.
	 */
	class FoodHPNAdapter extends BaseAdapter{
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
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Row views are reused, so every widget below is set again for each position rather
			// than only when a view is first inflated.
			if (convertView==null) {
				convertView = LayoutInflater.from(RecipeListForPickActivity.this).inflate(R.layout.pick_recipe_list_item_layout,null);
			}
			final  ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
			TextView sort_tv = (TextView) convertView.findViewById(R.id.number_tv);
			TextView name_tv = (TextView) convertView.findViewById(R.id.name_tv);
			TextView ka_tv = (TextView) convertView.findViewById(R.id.ka_tv);
			TextView dbz_text = (TextView) convertView.findViewById(R.id.dbz_text);
			TextView zhifang_tv = (TextView) convertView.findViewById(R.id.zhifang_tv);
			TextView wss_tv = (TextView) convertView.findViewById(R.id.wss_tv);
			TextView tshhw_tv = (TextView) convertView.findViewById(R.id.tshhw_tv);

			final CheckBox cb = (CheckBox) convertView.findViewById(R.id.friend_item_cb);
			// The position is stored on the reused check box, so the click listener reads the row
			// that box currently shows.
			cb.setTag(position);
			// The checked state is set before the new listener is attached. A click listener is
			// not fired by setChecked, so checkList is not changed here.
			cb.setChecked(checkedIndex(recipeList.get(position)) >= 0);
			/*某一个checkbox被选中时的点击监听*/
			cb.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View view) {

				// The check box has already toggled when onClick runs, so isChecked gives the new
				// state. Adding only when absent and removing by index keep checkList free of
				// duplicate ids.
				String tag =	cb.getTag().toString();
				int nowPosition = Integer.parseInt(tag);
				Recipe chooseRecipe = recipeList.get(nowPosition);
				int checkedIndex = checkedIndex(chooseRecipe);

					if(cb.isChecked()==true){

						if(checkedIndex < 0){
							checkList.add(chooseRecipe);
						}
					}else{
						if (checkedIndex >= 0){
							checkList.remove(checkedIndex);
						}
					}
				}

			});

			final Recipe recipe = recipeList.get(position);
			List<ImageContainer> imageContainers = recipe.getImage();
			if (imageContainers != null && imageContainers.size() > 0 ){
				ImageDetail imageDetail = imageContainers.get(0).getSmall();
				if (imageDetail != null){
					ImageLoader.getInstance().displayImage(imageDetail.getUrl(),imageView, App.getImageLoaderDisplayOpition());
				}else {
					String uri = "drawable://" + R.drawable.img_error;
					ImageLoader.getInstance().displayImage(uri.toString(), imageView, App.getImageLoaderDisplayOpition());
				}
			}else {
				String uri = "drawable://" + R.drawable.img_error;
				ImageLoader.getInstance().displayImage(uri.toString(), imageView, App.getImageLoaderDisplayOpition());
			}
			sort_tv.setText(recipe.getNumber() == null ? "" : recipe.getNumber());
			name_tv.setText(recipe.getName());

			if(recipe.getDisplayElementTotalList() != null && recipe.getDisplayElementTotalList().size() > 0){
				// Element values at indexes 0 to 4 fill the five nutrient cells, with index 3
				// going to tshhw_tv and index 4 to wss_tv. A value of exactly 0.0, or an index
				// beyond the list, shows --; for example, a two-entry list fills the first two
				// cells and the other three show --.
				ka_tv.setText(recipe.getDisplayElementTotalList().get(0).getContent() == 0.0? "--" : recipe.getDisplayElementTotalList().get(0).getContent()+"");
				dbz_text.setText(recipe.getDisplayElementTotalList().size() <= 1 || recipe.getDisplayElementTotalList().get(1).getContent() == 0.0? "--" : recipe.getDisplayElementTotalList().get(1).getContent() + "");
				zhifang_tv.setText(recipe.getDisplayElementTotalList().size() <= 2 || recipe.getDisplayElementTotalList().get(2).getContent() == 0.0? "--" : recipe.getDisplayElementTotalList().get(2).getContent() + "");
				tshhw_tv.setText(recipe.getDisplayElementTotalList().size() <= 3 || recipe.getDisplayElementTotalList().get(3).getContent() == 0.0? "--" : recipe.getDisplayElementTotalList().get(3).getContent() + "");
				wss_tv.setText(recipe.getDisplayElementTotalList().size() <= 4 || recipe.getDisplayElementTotalList().get(4).getContent() == 0.0? "--" : recipe.getDisplayElementTotalList().get(4).getContent() + "");
			}
			return convertView;
		}
	}

}
