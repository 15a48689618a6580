/*
 * Shows a fixed settings menu. onCreate binds the views, sets up the title bar, fills
 * paramMenuList with nine hard-coded entries in getData, and then hands that list to MenuAdapter
 * in initView. Each row's click is routed by the entry's position code rather than its list index,
 * so the display order in getData can differ from the codes. Most codes open another settings
 * screen in this package, while code 7 launches a separate app by package name or offers a
 * download prompt. The left title button closes the activity.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.GeneralMenuModule;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

public class HealthFoodParamsConfigActivity extends NormalActivity{
	@Bind(R.id.titleTxt)
	TextView titleTxt;
	@Bind(R.id.left_button)
	ImageButton leftButton;
	@Bind(R.id.right_button)
	ImageButton right_Button;
	@Bind(R.id.params_config_menu_list)
	XSwipeMenuListView params_config_menu_list;
	
	/**
	 * MenuAdapter keeps this same list object, so the entries added here are the rows it shows.
	 */
	private List<GeneralMenuModule> paramMenuList = new ArrayList<GeneralMenuModule>();
	private MenuAdapter menuAdapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.health_food_params_config_layout);
		ButterKnife.bind(this);
		
		// getData runs before initView, so the list is already complete when the adapter is
		// attached and no change notification is needed.
		initTitle();
		getData();
		initView();
	}
	
	private void initTitle() {
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("参数设置");
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);
		
		// The right button gets an icon and a listener but stays hidden, and onClick does nothing
		// for it.
		right_Button.setBackgroundResource(R.drawable.set);
		right_Button.setVisibility(View.GONE);
		right_Button.setOnClickListener(this);
	}
	private void initView() {
		menuAdapter = new MenuAdapter(paramMenuList);
		params_config_menu_list.setPullRefreshEnable(false);//设置不可刷新
		params_config_menu_list.setPullLoadEnable(false);//设置不可加载
		params_config_menu_list.setAdapter(menuAdapter);
	}
	
	private void getData(){
			GeneralMenuModule myMenu1 = new GeneralMenuModule();
			myMenu1.setName("食材分类设置");
			
			myMenu1.setIcon(R.drawable.scylflsz_icon);
			myMenu1.setPosition(1);
			
			GeneralMenuModule myMenu3 = new GeneralMenuModule();
			myMenu3.setName("营养元素设置表");
			
			myMenu3.setIcon(R.drawable.yyysszb_icon);
			myMenu3.setPosition(3);
			
			GeneralMenuModule myMenu4 = new GeneralMenuModule();
			myMenu4.setName("平台食材价格参数设置");
			
			myMenu4.setIcon(R.drawable.spzsyysssxs_icon);
			myMenu4.setPosition(4);
			
			GeneralMenuModule myMenu7 = new GeneralMenuModule();
			myMenu7.setName("餐馆销售菜谱设置");
			
			myMenu7.setIcon(R.drawable.cgxscpsz_icon);
			myMenu7.setPosition(7);
			
			GeneralMenuModule myMenu8 = new GeneralMenuModule();
			myMenu8.setName("体重评价标准");
			
			myMenu8.setIcon(R.drawable.tzpjbz_icon);
			myMenu8.setPosition(8);
			
			GeneralMenuModule myMenu9 = new GeneralMenuModule();
			myMenu9.setName("身体主要健康指标设置");
			
			myMenu9.setIcon(R.drawable.stjczyzbzcbz_icon);
			myMenu9.setPosition(9);
			
			GeneralMenuModule myMenu10 = new GeneralMenuModule();
			myMenu10.setName("餐馆评价星标赋值");
			
			myMenu10.setIcon(R.drawable.cgpjxbfz_icon);
			myMenu10.setPosition(10);
			
			GeneralMenuModule myMenu11 = new GeneralMenuModule();
			myMenu11.setName("平台菜品价格参数设置");
			
			myMenu11.setIcon(R.drawable.scjclsz_icon);
			myMenu11.setPosition(11);
			
			
			// Display order is not code order: the entry with code 4 is added seventh (row index
			// 6), after code 10.
			paramMenuList.add(myMenu1);
			paramMenuList.add(myMenu3);
			paramMenuList.add(myMenu7);
			paramMenuList.add(myMenu8);
			paramMenuList.add(myMenu9);
			paramMenuList.add(myMenu10);
			paramMenuList.add(myMenu4);
			paramMenuList.add(myMenu11);
			// Appended last, so it becomes the ninth row (index 8) with code 12.
			GeneralMenuModule myMenu12 = new GeneralMenuModule();
			myMenu12.setName("本校菜谱");
			myMenu12.setIcon(R.drawable.cgxscpsz_icon);
			myMenu12.setPosition(12);
			paramMenuList.add(myMenu12);
	}
	
	@Override
	public void onClick(View v) {
		// Only the left button is handled here; clicks from any other view fall through with no
		// effect.
		if(v == leftButton){
			finish();
		}
	}
	
	class MenuAdapter extends BaseAdapter {
		private List<GeneralMenuModule> appList;

		public MenuAdapter(List<GeneralMenuModule> appList) {
			this.appList = appList;
		}
		@Override
		public int getCount() {
			return appList.size();
		}

		@Override
		public Object getItem(int position) {
			return appList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are plain list indexes, not the position codes stored in each entry.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Rows are recycled, so a non-null convertView is reused. The icon, text and click
			// listener are set again on every call to overwrite the previous row's values.
			if (convertView == null) {
				convertView = LayoutInflater.from(HealthFoodParamsConfigActivity.this).inflate(
						R.layout.health_food_params_config_item_layout, null);
			}
			ImageView app_icon = (ImageView) convertView.findViewById(R.id.icon);
			TextView app_name = (TextView) convertView.findViewById(R.id.name);
			
			// Captured as final for the click listener, so each row's listener dispatches on the
			// entry it was last bound to.
			final GeneralMenuModule moduleSet = appList.get(position);
			
			app_icon.setBackgroundDrawable(getResources().getDrawable(moduleSet.getIcon()));
			app_name.setText(moduleSet.getName());
			
			convertView.setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					// Dispatch is on the stored code, not the row index. For example, tapping row
					// index 6 gives code 4 and opens OtherParamConfigActivity. Codes with no case
					// here, such as 2, 5 and 6, do nothing.
					switch (moduleSet.getPosition()) {
					case 1:
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,FoodCategoryConfigActivity.class));
						break;
					case 3:
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,HPNEConfigActivity.class));
						break;
					case 4:
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,OtherParamConfigActivity.class));
						break;
					case 7:
						// If the separate app is installed, an explicit MAIN/LAUNCHER intent with
						// its ComponentName starts that app's start activity directly.
						if(App.isPkgInstalled("com.brabeno.app.bizcircle")){
							Intent intent =new Intent(Intent.ACTION_MAIN);
							  intent.addCategory(Intent.CATEGORY_LAUNCHER);
						    ComponentName cn=new ComponentName("com.brabeno.app.bizcircle","com.brabeno.app.bizcircle.activity.APPStartActivity");
						    intent.setComponent(cn);
						    startActivity(intent);
						}else{
							// Otherwise an alert with a cancel button and one further button is
							// shown.
							new AlertView("系统提示", "您的设备未安装商户端应用，是否去下载？", "以后再说",new String[] { "马上下载" }, null,HealthFoodParamsConfigActivity.this, AlertView.Style.Alert, new OnItemClickListener(){
								@Override
								public void onItemClick(Object o,int position) {
									switch (position) {
									// Only index 0 opens the download page in a viewer through
									// ACTION_VIEW; any other index leaves the screen unchanged.
									case 0:
										Uri uri = Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=com.brabeno.app.bizcircle");
										Intent it = new Intent(Intent.ACTION_VIEW, uri);
										startActivity(it);
										break;
									default:
										break;
									}
								}
							}).show();
						}
						break;
					case 8:
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,WeightStandardListActivity.class));
						break;
					case 9:
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,HealthParamConfigActivity.class));
						break;
					case 10:
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,BusinessRatingBarActivity.class));
						break;
					case 11:
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,RecipePriceListActivity.class));
						break;
					case 12:
						// Passes the current college id from AppConstants under the key
						// "collegeId" to the recipe screen.
						startActivity(new Intent(HealthFoodParamsConfigActivity.this,CollegeRecipeActivity.class).putExtra("collegeId", AppConstants.indexCollegeId));
						break;
					}
				}
			});
			return convertView;
		}

	}
}
