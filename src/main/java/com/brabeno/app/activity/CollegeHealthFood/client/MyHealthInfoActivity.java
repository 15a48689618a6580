/*
 * Shows the signed-in user's health profile, lets the user save height and weight, and lists past
 * result batches in a table whose columns come from the server's parameter list. onCreate binds
 * the views, sets listeners and calls getHealthInfos. That call fetches the profile and results,
 * fills the profile through fillContent, rebuilds the header row and installs a MyAdapter. Add and
 * the context-menu edit both write values onto parameterList and start AddHealthInfoActivity with
 * request code 1000, and an OK result reloads everything. Delete and save each call the server,
 * and a successful delete reloads the screen.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeHealthFood.AddHealthInfoActivity;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameter;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameterResult;
import com.brabeno.app.activity.CollegeHealthFood.bean.HealthParameterResultDisplay;
import com.brabeno.app.activity.CollegeHealthFood.bean.UserHealthStatus;
import com.brabeno.app.activity.CollegeHealthFood.bean.UserHealthStatusDisplay;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.view.NoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 我的健康信息
 */
public class MyHealthInfoActivity extends NormalActivity {
	@Bind(R.id.left_button)
	ImageButton leftButton;                          // 左按钮
	@Bind(R.id.titleTxt)
	TextView titleTxt;                                 // 标题
	@Bind(R.id.right_text)
	TextView right_text;//提交
	@Bind(R.id.photo_iv)
	ImageView photo_iv;
	@Bind(R.id.userName_tv)
	TextView userName_tv;//姓名
	@Bind(R.id.sex_tv)
	TextView sex_tv;//性别
	@Bind(R.id.nation_tv)
	TextView nation_tv;//民族
	@Bind(R.id.age_tv)
	TextView age_tv;//年龄
	@Bind(R.id.birthday_tv)
	TextView birthday_tv;//出生日期
	@Bind(R.id.native_tv)
	TextView native_tv;//籍贯
	@Bind(R.id.high_tv)
	EditText high_tv;//身高
	@Bind(R.id.weight_tv)
	EditText weight_tv;//体重
	@Bind(R.id.weight_index_tv)
	TextView weight_index_tv;//体重指数
	@Bind(R.id.weight_desc_tv)
	TextView weight_desc_tv;//体重指数描述
	@Bind(R.id.add)
	TextView add;//新增
	@Bind(R.id.top_layout)
	LinearLayout top_layout;//顶部表头
	@Bind(R.id.listview)
	NoScrollListView listview;//数据列表

	/**
	 * This is the last profile received. It is replaced by both the fetch and the save response,
	 * and fillContent reads it.
	 */
	private UserHealthStatus status;
	private HealthParameterResultDisplay result;
	/**
	 * Column definitions in header order. The same list is sent to the add/edit screen, so its
	 * per-parameter result fields are overwritten before each launch.
	 */
	List<HealthParameter> parameterList;
	/**
	 * Each inner list is one table row (one batch). Inner index j is expected to line up with
	 * parameterList index j, as the edit path assumes.
	 */
	List<List<HealthParameterResult>> resultList;

	/**
	 * Pixel size of every table cell, used for both header and row cells so that the columns line
	 * up.
	 */
	private int itemWidth=0;
	private int itemHight=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_health_info_layout);
		// Must follow setContentView, because the views are looked up in the layout that call
		// inflates.
		ButterKnife.bind(this);
		itemWidth=dp2px(80);
		itemHight=dp2px(48);
		initTitle();
		setListener();
		getHealthInfos();
	}

	/**
	 * 初始化标题信息
	 */
	private void initTitle(){
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("我的健康");
		titleTxt.setTextColor(Color.WHITE);
		// Clicks come back to this activity's onClick, which dispatches on the view id.
		leftButton.setOnClickListener(this);
		right_text.setVisibility(View.VISIBLE);
		right_text.setOnClickListener(this);
		right_text.setText("保存");
		right_text.setTextColor(Color.WHITE);
		right_text.setTextSize(14);
		right_text.setOnClickListener(this);
	}

	/**
	 * 填充数据到界面
	 */
	private void fillContent(){
		if (status != null) {
			String url=status.getSmallPortrait();
			if (!TextUtils.isEmpty(url)) {
				ImageLoader.getInstance().displayImage(url, photo_iv, App.getPortraitImageLoaderDisplayOpition());
			}
			userName_tv.setText("姓名:"+status.getName());
			// A sex value of "1" shows female, and any other value shows male.
			sex_tv.setText("性别:"+(status.getSex().equals("1")?"女":"男"));
			nation_tv.setText("民族:"+(status.getPeoples()==null?"":status.getPeoples()));
			age_tv.setText("年龄:"+status.getAge());
			String bir=status.getBirthday();
			if (!TextUtils.isEmpty(bir)) {
				// Keeps only the first ten characters of the birthday string.
				birthday_tv.setText("出生日期:"+bir.substring(0, 10));
			}else {
				birthday_tv.setText("出生日期:");
			}

			native_tv.setText("籍贯:"+(status.getNativePlace()==null?"":status.getNativePlace()));
			// Height and weight go into editable fields so the user can change them and save with
			// the right title button.
			high_tv.setText(status.getHeight()==null?"":status.getHeight());
			weight_tv.setText(status.getWeight()==null?"":status.getWeight());
			// Concatenating with an empty string turns the BMI into text whatever its type.
			weight_index_tv.setText(""+status.getBmi());
			weight_desc_tv.setText(status.getBmiDesc());
		}
	}

	private void setListener(){
		// 注册上下文菜单
		registerForContextMenu(listview);
		add.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.add:
				// Without parameters there are no columns to fill, so the add screen is not
				// opened.
				if (parameterList != null && parameterList.size() > 0) {
					//清掉编辑时对应到参数上的记录，新增才不会改掉那条记录
					for (HealthParameter parameter : parameterList) {
						parameter.setResule(0);
						parameter.setExaminationDate(null);
						parameter.setResultId(null);
					}
					Intent intent = new Intent(MyHealthInfoActivity.this, AddHealthInfoActivity.class);
					intent.putExtra("list", (Serializable)parameterList);
					intent.putExtra("userId", AppConstants.USERINFO.getId());
					// Request code 1000 is matched in onActivityResult to trigger a reload.
					startActivityForResult(intent,1000);
				}else {
					showCustomToast("没有对应的健康参数");
				}
				break;
			case R.id.left_button:
				finish();
				break;
			case R.id.right_text:
				// Height must be non-empty, must not start with a dot, and must lie between 30 and
				// 300 inclusive. For example, "175" passes, "25" is rejected as too low, and ".5"
				// is rejected before any parsing.
				String hight=high_tv.getText().toString().trim();
				if (TextUtils.isEmpty(hight)) {
					showCustomToast("请输入身高");
					break;
				}
				if (!TextUtils.isEmpty(hight) && hight.startsWith(".")) {
					showCustomToast("请正确输入身高");
					break;
				}
				if (!TextUtils.isEmpty(hight) && !hight.startsWith(".")) {
					double h=Double.parseDouble(hight);
					if (h < 30) {
						showCustomToast("至少要30CM以上");
						break;
					}else if (h > 300) {
						showCustomToast("太高了！太高了！");
						break;
					}
				}
				// Weight must be non-empty, must not start with a dot, and must be above 0 and at
				// most 500. For example, "0" and "600" are rejected.
				String weight=weight_tv.getText().toString().trim();
				if (TextUtils.isEmpty(weight)) {
					showCustomToast("请输入体重");
					break;
				}
				if (!TextUtils.isEmpty(weight) && weight.startsWith(".")) {
					showCustomToast("请正确输入体重");
					break;
				}
				if (!TextUtils.isEmpty(weight) && !weight.startsWith(".")) {
					double w=Double.parseDouble(weight);
					if (w <= 0) {
						showCustomToast("没有体重的人应该没有吧");
						break;
					}else if (w > 500) {
						showCustomToast("太重了，太重了！");
						break;
					}
				}
				// The trimmed strings are sent as typed, not the parsed numbers.
				updateHealthIndo(hight,weight);
				break;
		}
	}

	/**
	 * 上传身高体重
	 * @param height
	 * @param weight
	 */
	private void updateHealthIndo(String height,String weight){
		// The progress indicator is stopped at the start of both callbacks, whatever the outcome.
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("height", height);
		params.addQueryStringParameter("weight", weight);

		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.POST, "http://healthapp.example:8080/api/app/repast/health/user/update", params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					if (obj.getInt("code") == 200) {
						showCustomToast("提交成功！");
						// The response body holds the recomputed profile, so refilling updates the
						// BMI fields. If the body parses to null, the old text stays on screen.
						status=JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), UserHealthStatus.class);
						if (status != null) {
							fillContent();
						}
					} else {
						showCustomToast("提交失败！");
					}
				} catch (Exception e) {
					ToastUtil.showS(context, "提交失败！");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(HttpException e, String s) {
				stopProcess();
				ToastUtil.showS(context, "提交失败");
			}
		});
	}

	/**
	 * 上下文菜单
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		menu.setHeaderTitle("请选择操作");
		// Item ids 0 and 1 are the cases handled in onContextItemSelected.
		menu.add(0, 0, 0, "编辑");
		menu.add(0, 1, 0, "删除");
	}

	/**
	 * 上下文菜单选择项处理
	 */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// position is the long-pressed row. It indexes resultList directly, because the adapter
		// was built on that same list and row i shows dataList.get(i).
		AdapterView.AdapterContextMenuInfo menuInfo = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
		switch (item.getItemId()) {
			//编辑菜单
			case 0:
				List<HealthParameterResult> list=resultList.get(menuInfo.position);
				HealthParameter parameter;
				//把数据对应到参数上
				for (int j = 0; j < list.size(); j++) {
					parameter=parameterList.get(j);
					parameter.setResule(list.get(j).getResult());
					parameter.setExaminationDate(list.get(j).getExaminationDate());
					parameter.setResultId(list.get(j).getId());
				}
				Intent intent = new Intent(MyHealthInfoActivity.this, AddHealthInfoActivity.class);
				intent.putExtra("list", (Serializable)parameterList);//参数列表
				intent.putExtra("userId", AppConstants.USERINFO.getId());//用户id
				startActivityForResult(intent,1000);
				break;
			//删除菜单
			case 1:
				// The first result's batch number identifies the whole row.
				deleteHealthInfo(resultList.get(menuInfo.position).get(0).getBatchNumber());
				break;
			default:
				return super.onContextItemSelected(item);
		}
		return true;
	}

	/**
	 * 根据批次号删除整条记录
	 * @param batchNumber
	 */
	private void deleteHealthInfo(long batchNumber){
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		// Concatenation turns the long batch number into its decimal string.
		params.addQueryStringParameter("batchNumber", batchNumber+"");

		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.DELETE, "http://healthapp.example:8080/api/app/repast/health/result/delete", params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					if (obj.getInt("code") == 200) {
						showCustomToast("删除成功！");
						//刷新页面
						getHealthInfos();
					} else {
						showCustomToast("删除失败！");
					}
				} catch (Exception e) {
					ToastUtil.showS(context, "删除失败！");
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(HttpException e, String s) {
				stopProcess();
				ToastUtil.showS(context, "删除失败");
			}
		});
	}

	/**
	 * 获得健康信息
	 */
	private void getHealthInfos(){
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.GET, "http://healthapp.example:8080/api/app/repast/health/user/get", params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					// Anything other than code 200 with a body leaves the screen unchanged and
					// shows no message.
					if (obj.getInt("code") == 200 && obj.has("body")) {
						UserHealthStatusDisplay display=JSONBuilder.getBuilder().jsonToObject(obj.optString("body"), UserHealthStatusDisplay.class);
						if (display != null) {
							status=display.getStatus();
							result=display.getResult();
							if (status != null) {
								fillContent();
							}
							if (result != null) {
								// If result is null, parameterList and resultList keep their
								// earlier values.
								parameterList=result.getParameterList();
								resultList=result.getResultList();
							}
							//参数列表有值，就开始添加表头上的项
							if (parameterList !=null && parameterList.size() > 0) {
								// Clearing first stops header cells from piling up on reloads. The
								// header gets one cell per parameter plus one for exam time, so
								// three parameters give four cells.
								top_layout.removeAllViews();
								for (int i = 0; i < parameterList.size(); i++) {
									TextView textView=new TextView(context);
									android.widget.LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(itemWidth, itemHight);
									// Every cell has the same width and weight, so extra space is
									// shared equally. Row cells use the same sizing so they sit
									// under their headers.
									params1.weight=1;
									textView.setLayoutParams(params1);
									textView.setText(parameterList.get(i).getName());
									textView.setGravity(Gravity.CENTER);
									textView.setTextSize(12);
									top_layout.addView(textView);
								}
								//体检时间描述字段
								TextView textView1=new TextView(context);
								android.widget.LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(itemWidth, itemHight);
								params2.weight=1;
								textView1.setLayoutParams(params2);
								textView1.setText("体检时间");
								textView1.setGravity(Gravity.CENTER);
								textView1.setTextSize(12);
								top_layout.addView(textView1);
							}
							if (resultList!=null && resultList.size() > 0) {
								MyAdapter adapter=new MyAdapter(resultList);
								listview.setAdapter(adapter);
							}else {
								// With no rows, an empty list still gets an adapter, so any old
								// table is cleared and resultList is non-null for the menu
								// handlers.
								resultList=new ArrayList<List<HealthParameterResult>>();
								MyAdapter adapter=new MyAdapter(resultList);
								listview.setAdapter(adapter);
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("出现未知错误");
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				stopProcess();
				showCustomToast("拉取失败，请重试");
			}
		});
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result from the add/edit screen started with code 1000 reloads the data.
		if (requestCode == 1000 && resultCode == RESULT_OK) {
			//保存之后刷新界面
			getHealthInfos();
		}
	}

	/**
	 * Shows one table row per inner list of resultList, with cells built in code to match the
	 * dynamic header.
	 */
	class MyAdapter extends BaseAdapter{
		private List<List<HealthParameterResult>> dataList;
		public MyAdapter(List<List<HealthParameterResult>> dataList) {
			this.dataList=dataList;
		}

		@Override
		public int getCount() {
			return dataList.size();
		}

		@Override
		public Object getItem(int i) {
			return dataList.get(i);
		}

		@Override
		public long getItemId(int i) {
			// A row's id is simply its position.
			return i;
		}

		@Override
		public View getView(int i, View view, ViewGroup viewGroup) {
			// A fresh horizontal row is built on every call, and the passed-in view is not reused.
			List<HealthParameterResult> resultList=dataList.get(i);
			LinearLayout linearLayout=new LinearLayout(context);
			linearLayout.setOrientation(LinearLayout.HORIZONTAL);
			LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
			linearLayout.setLayoutParams(params);
			// A null or empty inner list yields an empty row with no cells.
			if (resultList != null && resultList.size() > 0) {
				for (int j = 0; j < resultList.size(); j++) {
					TextView textView=new TextView(context);
					textView.setText(""+resultList.get(j).getResult());
					textView.setGravity(Gravity.CENTER);
					textView.setTextSize(12);
					// A describe value of 1 adds an up arrow on the right and -1 adds a down
					// arrow; any other value shows no icon. setBounds is needed because
					// setCompoundDrawables draws using the drawable's existing bounds.
					if (resultList.get(j).getDescribe()==1) {
						Drawable up=getResources().getDrawable(R.drawable.jiantou_shang);
						up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
						textView.setCompoundDrawables(null, null, up, null);
					}else if (resultList.get(j).getDescribe()==-1) {
						Drawable down=getResources().getDrawable(R.drawable.jiantou_xia);
						down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
						textView.setCompoundDrawables(null, null, down, null);
					}
					android.widget.LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(itemWidth, itemHight);
					params1.weight=1;
					textView.setLayoutParams(params1);
					linearLayout.addView(textView);
				}
				//体检时间描述字段
				TextView textView1=new TextView(context);
				android.widget.LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(itemWidth, itemHight);
				params2.weight=1;
				textView1.setLayoutParams(params2);
				// The trailing cell takes the exam date from the row's first result, filling the
				// header's extra exam-time column.
				textView1.setText(resultList.get(0).getExaminationDate());
				textView1.setGravity(Gravity.CENTER);
				textView1.setTextSize(12);
				linearLayout.addView(textView1);
			}
			return linearLayout;
		}
	}
}
