/*
 * Shows a paged, sortable and filterable list of recipes with six nutrient columns, and lets the
 * user open, add, edit or delete recipes. onCreate binds the views, wires the listeners and
 * fetches page 1. Pull-to-refresh, the search key, the sort toggle and results from child screens
 * all lead to getRecipes, which reads the shared fields sort, elementIds and the search text. The
 * flags isRefresh and isLoadMore tell the one response handler whether to replace or append to
 * recipeList, and currentPage is stepped back when a load-more brings nothing. FoodHPNAdapter
 * renders recipeList directly, so each change to that list is followed by notifyDataSetChanged.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeHealthFood.CreateRecipeActivity;
import com.brabeno.app.activity.CollegeHealthFood.bean.Recipe;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.FoodMaterialDisplayElement;
import com.brabeno.app.model.FoodType;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.model.ImageDetail;
import com.brabeno.app.model.NutrientElement;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.widget.swipemenulistview.SwipeMenu;
import com.brabeno.app.widget.swipemenulistview.SwipeMenuCreator;
import com.brabeno.app.widget.swipemenulistview.SwipeMenuItem;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registering itself as the IXListViewListener lets the list view call onRefresh on a pull-down
 * and onLoadMore on a pull-up.
 */
public class RecipeListClientActivity extends NormalActivity implements XSwipeMenuListView.IXListViewListener{

	 	/**
	 	 * These fields stay null until ButterKnife.bind runs in onCreate, so nothing may touch
	 	 * them before that call.
	 	 */
	 	@Bind(R.id.add_btn)
	    Button add_btn;
	 
	    @Bind(R.id.category_list)
	    XSwipeMenuListView category_list;
	    
	    @Bind(R.id.foodtype_spinner)
	    Spinner	foodtype_spinner;
	    
	    @Bind(R.id.et_search)
	    EditText mIvSearch;
	    
	    @Bind(R.id.left_button)
	    ImageButton leftButton;
	    
	    @Bind(R.id.titleTxt)
	    TextView titleTxt;
	    
	    @Bind(R.id.sort_btn)
	    ImageView sort_btn;
	    
	    @Bind(R.id.show_sort_tv)
	    TextView show_sort_tv;
	    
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
	    
	    private FoodHPNAdapter adapter;
	    
	    private String foodTypeId;
	    
	    /**
	     * Backs the adapter directly, and the row positions from the swipe menu index straight
	     * into it.
	     */
	    private List<Recipe> recipeList = new ArrayList<Recipe>();
	    
	    
	    /**
	     * currentPage is the page last requested, and totalPage caps onLoadMore; all three are
	     * overwritten from each successful response body.
	     */
	    private int currentPage=1,pageSize=0,totalPage=0;
	    
	    /**
	     * At most one of these is expected per request; each is set before the request and cleared
	     * when its response or failure arrives.
	     */
	    private boolean isRefresh=false,isLoadMore=false;
	    
	    private List<FoodType> foodTypeList = new ArrayList<FoodType>();
	    
	    private int sort = 0 ;//0 降序 ，1升序
	    
	    /**
	     * Comma-joined ids of the chosen nutrients with a trailing comma, such as "3,7,"; while
	     * empty, no elementIds parameter is sent.
	     */
	    private String elementIds="";
	    
	    /**
	     * Adds two items to every row menu, a green edit item and then a red delete item;
	     * onMenuItemClick relies on that order, with 0 for edit and 1 for delete.
	     */
	    SwipeMenuCreator creator = new SwipeMenuCreator() {
			
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem deleteItem = new SwipeMenuItem(
						getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color
						.parseColor("#33d359")));
				// set item width
				deleteItem.setWidth(dp2px(120));

				deleteItem.setTitle("编辑");
				deleteItem.setTitleSize(18);
				deleteItem.setTitleColor(getResources().getColor(R.color.white));
				menu.addMenuItem(deleteItem);

				deleteItem = new SwipeMenuItem(getApplicationContext());
				// set item background
				deleteItem.setBackground(new ColorDrawable(Color
						.parseColor("#f84f46")));
				// set item width
				deleteItem.setWidth(dp2px(120));

				deleteItem.setTitle("删除");
				deleteItem.setTitleSize(18);
				deleteItem.setTitleColor(getResources().getColor(R.color.white));
				menu.addMenuItem(deleteItem);

			}
		};
		
		
		/**
		 * Holds the nutrients chosen on the filter screen and is sent back to that screen as a
		 * Serializable extra, so it has to stay a serializable list.
		 */
		private List<NutrientElement> checkedList = new ArrayList<NutrientElement>();
		
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before ButterKnife.bind and bind must run before initTitle and
		// initView, because both use the bound fields.
		setContentView(R.layout.recipe_list_for_client_layout);
		 ButterKnife.bind(this);
		 initTitle();
		 initView();
		 // Set before the first fetch so that the response replaces the list and fills the column
		 // headers.
		 isRefresh=true;
		 getRecipes(currentPage,"");
	}
	
	/**
	 * Sets the title bar and registers this activity as the click listener; onClick then tells the
	 * sources apart by identity.
	 */
	private void initTitle(){
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("标准菜品");
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		 sort_btn.setOnClickListener(this);
		 show_sort_tv.setOnClickListener(this);
	}
	
	private void initView(){
		
		adapter = new FoodHPNAdapter();
		
		// Enables both pull gestures, which call back into onRefresh and onLoadMore.
		category_list.setPullRefreshEnable(true);
		category_list.setPullLoadEnable(true);
		category_list.setXListViewListener(this);
		category_list.setMenuCreator(creator);
		category_list.setOnMenuItemClickListener(new XSwipeMenuListView.OnMenuItemClickListener() {
			
			@Override
			public void onMenuItemClick(int position, SwipeMenu menu, int index) {
				// The index is the position of the item in the menu built by creator.
				switch (index) {
				case 0://修改
					Recipe recipe = recipeList.get(position);
					Intent intent = new Intent(RecipeListClientActivity.this, CreateRecipeActivity.class);
					intent.putExtra("id", recipe.getId());
					// Request code 1000 is shared with add and detail, and a RESULT_OK reply
					// reloads page 1.
					startActivityForResult(intent, 1000);
					break;

				case 1://删除
					Recipe recipe1 = recipeList.get(position);
					// The confirm dialog has a cancel button and a single delete button.
					new AlertView("确认删除",null, "取消",new String[]{"删除"}, null, RecipeListClientActivity.this, AlertView.Style.Alert,new OnItemClickListener() {
						 @Override
			                public void onItemClick(Object obj,int position){
			                    switch (position) {
			                        case 0:
			                        	deleteRecipe(recipe1);
										break;
	
										default:
											
											break;
			                    }
			                }
					}).show();
					break;
				}
			}
		});
		
		category_list.setAdapter(adapter);
		category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Recipe recipe = (Recipe) parent.getItemAtPosition(position);
				// Passes the recipe's id and name to the detail screen under request code 1000, so
				// an OK result refreshes the list.
				startActivityForResult(new Intent(RecipeListClientActivity.this,RecipeDetailClientActivity.class).putExtra("id", recipe.getId()).putExtra("name", recipe.getName()),1000);
			}
		});
		add_btn.setOnClickListener(this);
		
		// On the keyboard's search action, hides the keyboard, goes back to page 1 and fetches
		// again with the typed text.
		mIvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {  
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {  
                boolean flag = true;  
                // 修改回车键功能  
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {  
                    //隐藏软键盘  
                    InputMethodManager imm = (InputMethodManager)v  
                            .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);  
                    if (imm.isActive()) {  
                        imm.hideSoftInputFromWindow(  
                                v.getApplicationWindowToken(), 0);  
                    }  
                    
                    isRefresh=true;
                    currentPage=1;
                    String search=mIvSearch.getText().toString();
                    getRecipes(currentPage,search);
                    
                } else {  
                    // Returning false for any other action leaves that key to its default
                    // handling.
                    flag = false;  
                }  
                return flag;  
            }  
        });
		
	}

	@Override
	public void onClick(View v) {
		if(v==leftButton){
			finish();
		}else if(v == add_btn){
			Intent intent = new Intent(this, CreateRecipeActivity.class);
			startActivityForResult(intent, 1000);
		}else if(v == show_sort_tv){
			Intent intent = new Intent(this, ChooseFilterCondicationActivity.class);
			// Sends the current selection so the filter screen can show it, and request code 1001
			// routes the reply back to onActivityResult.
			intent.putExtra("list", (Serializable)checkedList);
			startActivityForResult(intent, 1001);
		}else if(v==sort_btn){
			
			// Flips between 0 and 1 and shows the matching icon, then onRefresh reloads page 1
			// with the new sort value.
			if(sort == 0){
				sort=1 ;
				sort_btn.setBackgroundResource(R.drawable.asc_icon);
			}else if(sort == 1){
				sort=0 ;
				sort_btn.setBackgroundResource(R.drawable.desc_icon);
			}
			onRefresh();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any OK result from the add, edit or detail screens reloads from page 1.
		if(requestCode==1000 && resultCode == RESULT_OK){
			onRefresh();
		}else if(requestCode == 1001 && resultCode == RESULT_OK){
			// An empty or missing selection clears the filter and resets the label before
			// reloading.
			checkedList = (List<NutrientElement>) data.getSerializableExtra("list");
			if(checkedList ==null || checkedList.size()==0){
				elementIds="";
				show_sort_tv.setText("请选择排序项");
				onRefresh();
			}else{
				
				// Builds the id string and the label together; for the names "Fat" and "Protein"
				// the label is "Fat,Protein,", which is longer than 5 characters and so becomes
				// "Fat,P等".
				StringBuffer builder = new StringBuffer("");
				StringBuffer nameBuilder = new StringBuffer("");
				for(NutrientElement nutrientElement : checkedList){
					builder.append(nutrientElement.getId()+",");
					nameBuilder.append(nutrientElement.getName()+",");
				}
				// The trailing comma is kept in the value sent to the server.
				elementIds= builder.toString();
				String name = nameBuilder.toString();
				if( name.length()>5 ){
					name= name.substring(0, 5)+"等";
				}
				show_sort_tv.setText(name);
				onRefresh();
			}
		}
	}
	
	/**
	 * Shows the progress indicator, then sends a GET with the user, the token, the page, the sort
	 * and, only when non-empty, the nutrient filter and the search text. The reply is merged
	 * according to isRefresh and isLoadMore.
	 */
	private void getRecipes(int page,String search) {
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("tokenId",
				AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("curPage", page+"");
		params.addQueryStringParameter("sort", sort+"");
		if(!TextUtils.isEmpty(elementIds)){
			params.addQueryStringParameter("elementIds", elementIds);
		}
		 if(!TextUtils.isEmpty(search)){
         	params.addQueryStringParameter("search", search);
         }
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.GET, "http://social.example:8080/api/app/repast/recipe/get", params,
				new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						stopProcess();
						JSONObject obj;
						try {
							obj = new JSONObject(responseInfo.result);
							// A code other than 200, or no body, takes the else branch, which
							// shows the server message.
							if (obj.getInt("code") == 200 && obj.has("body")) {
								JSONObject jsonObject =  obj.getJSONObject("body");
								// The paging fields come from the server, so currentPage follows
								// the page the server says it returned.
								pageSize=jsonObject.getInt("pageSize");
								totalPage=jsonObject.getInt("totalPage");
								currentPage=jsonObject.getInt("curPage");
								List<Recipe> recipes = JSONBuilder.getBuilder().jsonToObjects(
										jsonObject.getString("list"), Recipe.class);
								if(recipes!=null && recipes.size()>0){
									 // A refresh replaces the whole list and rebuilds the six
									 // column headers.
									 if(isRefresh){
										 recipeList.clear();
										 recipeList.addAll(recipes);
										 category_list.stopRefresh();
										 isRefresh=false;
										 
										 // column headers come from the first recipe's elements
										 List<FoodMaterialDisplayElement> foodMaterialElementList =recipeList.get(0).getDisplayElementTotalList();
										 if(foodMaterialElementList !=null && foodMaterialElementList.size()>0){
											 if(foodMaterialElementList.get(0)!=null){
												 String name = foodMaterialElementList.get(0).getElement();
												 String unit = foodMaterialElementList.get(0).getUnit();
												 // Keeps only the part before the first slash, so a
												 // unit of "mg/100g" becomes "mg".
												 if(unit.contains("/")){
													 unit = unit.split("/")[0];
												 }
												 // A header reads the element name, then a line
												 // break, then the unit in brackets.
												 ele1_tv.setText(name +"\n(" +unit+")");
											 }
											 // Each later column is filled only if the list is
											 // long enough, so three elements fill three headers
											 // and leave the rest unchanged.
											 if(foodMaterialElementList.size()>1 && foodMaterialElementList.get(1)!=null){
												 String name = foodMaterialElementList.get(1).getElement();
												 String unit = foodMaterialElementList.get(1).getUnit();
												 if(unit.contains("/")){
													 unit = unit.split("/")[0];
												 }
												 ele2_tv.setText(name +"\n(" + unit+")");
											 }
											 if(foodMaterialElementList.size()>2 && foodMaterialElementList.get(2)!=null){
												 String name = foodMaterialElementList.get(2).getElement();
												 String unit = foodMaterialElementList.get(2).getUnit();
												 if(unit.contains("/")){
													 unit = unit.split("/")[0];
												 }
												 ele3_tv.setText(name +"\n(" +unit+")");
											 }
											 if(foodMaterialElementList.size()>3 && foodMaterialElementList.get(3)!=null){
												 String name = foodMaterialElementList.get(3).getElement();
												 String unit = foodMaterialElementList.get(3).getUnit();
												 if(unit.contains("/")){
													 unit = unit.split("/")[0];
												 }
												 ele4_tv.setText(name +"\n(" + unit+")");
											 }
											 if(foodMaterialElementList.size()>4 && foodMaterialElementList.get(4)!=null){
												 String name = foodMaterialElementList.get(4).getElement();
												 String unit = foodMaterialElementList.get(4).getUnit();
												 if(unit.contains("/")){
													 unit = unit.split("/")[0];
												 }
												 ele5_tv.setText(name +"\n(" + unit+")");
											 }
											 if(foodMaterialElementList.size()>5 && foodMaterialElementList.get(5)!=null){
												 String name = foodMaterialElementList.get(5).getElement();
												 String unit = foodMaterialElementList.get(5).getUnit();
												 if(unit.contains("/")){
													 unit = unit.split("/")[0];
												 }
												 ele6_tv.setText(name +"\n(" +unit+")");
											 }
										 }
										 
									 }
									 // A load-more appends the page after the rows already shown.
									 if(isLoadMore){
										 recipeList.addAll(recipes);
										 category_list.stopLoadMore();
										 isLoadMore=false;
									 }
									 adapter.notifyDataSetChanged();
								}else{
									 // An empty refresh empties the list, while an empty load-more
									 // steps currentPage back, from 3 to 2 for example, so the
									 // next pull asks for page 3 again.
									 if(isRefresh){
										 category_list.stopRefresh();
										 isRefresh=false;
										 recipeList.clear();
										 adapter.notifyDataSetChanged();
									 }
									 if(isLoadMore){
										 currentPage--;
										 category_list.stopLoadMore();
										 isLoadMore=false;
										 
										 ToastUtil.showS(context, "没有数据了");
									 }
									
								}
							}
							else {
								// Server-side errors reset the pending flag and page the same way
								// as an empty result.
								showCustomToast(obj.optString("message"));
								 if(isRefresh){
									 category_list.stopRefresh();
									 isRefresh=false;
								 }
								 if(isLoadMore){
									 currentPage--;
									 category_list.stopLoadMore();
									 isLoadMore=false;
								 }
								return;
							}
						} catch (Exception e) {
							 // Any JSON or parsing error lands here and undoes the pending refresh
							 // or load-more.
							 if(isRefresh){
								 category_list.stopRefresh();
								 isRefresh=false;
							 }
							 if(isLoadMore){
								 currentPage--;
								 category_list.stopLoadMore();
								 isLoadMore=false;
							 }
							e.printStackTrace();
							showCustomToast("出现未知错误");
						}						
					}

					@Override
					public void onFailure(HttpException e, String message) {
						 // On a network failure the spinner is stopped and a requested page 3
						 // falls back to 2.
						 if(isRefresh){
							 category_list.stopRefresh();
							 isRefresh=false;
						 }
						 if(isLoadMore){
							 currentPage--;
							 category_list.stopLoadMore();
							 isLoadMore=false;
						 }
						stopProcess();
						showCustomToast("拉取失败，请重试");
					}
				});
	}
	
	/**
	 * Sends a DELETE for the recipe's id; on code 200 the recipe is removed from recipeList and
	 * the list is redrawn without a reload.
	 */
	private void deleteRecipe(Recipe recipe){
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id", recipe.getId());
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.DELETE, "http://social.example:8080/api/app/repast/recipe/delete", params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						stopProcess();
						JSONObject obj;
						try {
							obj = new JSONObject(responseInfo.result);
							if (obj.getInt("code") == 200) {
								showCustomToast("删除成功！");
								// remove(Object) drops the first element equal to recipe, the one
								// taken from recipeList, so shifts in row positions since the tap
								// do not matter.
								recipeList.remove(recipe);
								adapter.notifyDataSetChanged();
							} 
							else {
								showCustomToast("删除失败！");
							}
						} catch (Exception e) {
							ToastUtil.showS(context, "删除失败！");
							e.printStackTrace();
						}
						
					}

					@Override
					public void onFailure(HttpException e, String message) {
						stopProcess();
						ToastUtil.showS(context, "删除失败");
					}
				});
		
	}
	
	@Override
	public void onRefresh() {
		// Without a connection, only the pull spinner is stopped and no request is made.
		if (!NetworkState.hasInternet(RecipeListClientActivity.this)) {
			showCustomToast("当前无可用网络");
			category_list.stopRefresh();
		} else {
			isRefresh = true;
			// Always restarts at page 1 with the current search text, so sort and filter changes
			// apply from the top.
			currentPage = 1;
			String search= mIvSearch.getText().toString();
			getRecipes(currentPage,search);	
		}
	}

	@Override
	public void onLoadMore() {
		if (!NetworkState.hasInternet(RecipeListClientActivity.this)) {
			showCustomToast("当前无可用网络");
			category_list.stopLoadMore();
		} else {
			// With currentPage 2 and totalPage 2 this shows the last-page notice; before the first
			// reply totalPage is 0, so any load-more is refused.
			if (currentPage >= totalPage) {
				showCustomToast("已经是最后一页了");
				category_list.stopLoadMore();
				isLoadMore = false;
			} else {
				isLoadMore=true;
				// The page is advanced before the request and is stepped back if the result is
				// empty or fails.
				currentPage++;
				String search= mIvSearch.getText().toString();
				getRecipes(currentPage,search);
			}
		}
	}
	
	/**
	 * Reads recipeList directly, with no copy of its own.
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
			// The row position is used as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a row only when there is no view to reuse, but looks up the child views
			// again on every call.
			if(convertView==null){
				convertView = LayoutInflater.from(RecipeListClientActivity.this).inflate(R.layout.food_material_list_item_layout, null);
			}
			ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView);
			TextView sort_tv = (TextView) convertView.findViewById(R.id.number_tv);
			TextView name_tv = (TextView) convertView.findViewById(R.id.name_tv);
			TextView ka_tv = (TextView) convertView.findViewById(R.id.ka_tv);
			TextView dbz_text = (TextView) convertView.findViewById(R.id.dbz_text);
			TextView zhifang_tv = (TextView) convertView.findViewById(R.id.zhifang_tv);
			TextView wss_tv = (TextView) convertView.findViewById(R.id.wss_tv);
			TextView tshhw_tv = (TextView) convertView.findViewById(R.id.tshhw_tv);
			TextView kwz_tv = (TextView) convertView.findViewById(R.id.kwz_tv);
			
			Recipe recipe = recipeList.get(position);
			
			List<ImageContainer> imageContainers = recipe.getImage();
			
			// Uses the first image container's small image and falls back to a fixed drawable URI
			// when there is no container or no small image.
			if(imageContainers!=null && imageContainers.size()>0){
				ImageDetail imageDetail = imageContainers.get(0).getSmall();
				if(imageDetail!=null){
					ImageLoader.getInstance().displayImage(imageDetail.getUrl(), imageView, App.getImageLoaderDisplayOpition());
				}else{
			        	String uri = "drawable://2130839916";
						ImageLoader.getInstance().displayImage(uri.toString(), imageView, App.getImageLoaderDisplayOpition());
				}
			}else{
				String uri = "drawable://2130839916";
				ImageLoader.getInstance().displayImage(uri.toString(), imageView, App.getImageLoaderDisplayOpition());
			}
			
			// A null number shows as empty text rather than "null".
			sort_tv.setText(recipe.getNumber()==null?"":recipe.getNumber());
			name_tv.setText(recipe.getName());
			
			// Column i shows the content of element i, and a missing element or a content of 0
			// shows "--"; with three elements, the last three columns show "--".
			if(recipe.getDisplayElementTotalList()!=null && recipe.getDisplayElementTotalList().size()>0){
				ka_tv.setText(recipe.getDisplayElementTotalList().get(0).getContent()==0?"--":recipe.getDisplayElementTotalList().get(0).getContent()+"" );
				dbz_text.setText(recipe.getDisplayElementTotalList().size()<=1 || recipe.getDisplayElementTotalList().get(1).getContent()==0?"--":recipe.getDisplayElementTotalList().get(1).getContent()+"");
				zhifang_tv.setText(recipe.getDisplayElementTotalList().size()<=2 || recipe.getDisplayElementTotalList().get(2).getContent()==0?"--":recipe.getDisplayElementTotalList().get(2).getContent()+"");
				tshhw_tv.setText(recipe.getDisplayElementTotalList().size()<=3 || recipe.getDisplayElementTotalList().get(3).getContent()==0?"--":recipe.getDisplayElementTotalList().get(3).getContent()+"");
				wss_tv.setText(recipe.getDisplayElementTotalList().size()<=4 || recipe.getDisplayElementTotalList().get(4).getContent()==0?"--":recipe.getDisplayElementTotalList().get(4).getContent()+"");
				kwz_tv.setText(recipe.getDisplayElementTotalList().size()<=5 || recipe.getDisplayElementTotalList().get(5).getContent()==0?"--":recipe.getDisplayElementTotalList().get(5).getContent()+"");
			}else{
				ka_tv.setText("--");
				dbz_text.setText("--");
				zhifang_tv.setText("--");
				tshhw_tv.setText("--");
				wss_tv.setText("--");
				kwz_tv.setText("--");
			}
			return convertView;
		}
		
	}

}
