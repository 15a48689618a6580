/*
 * Lists one college's mess halls with pull-to-refresh and opens the recipe list of the tapped
 * hall. onCreate reads collegeId, registers a receiver, sets up the title and list, then calls
 * onRefresh for the first load. onRefresh and onLoadMore both call getMessHallList, whose callback
 * uses the isRefresh and isLoadMore flags to replace or append to categoryList, the data
 * MonentAdapter draws from. A broadcast with UPDATE_COLLEGE_MESSHALL reloads the list until
 * onDestroy unregisters the receiver.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.cardconfig.bean.CollegeMessHallName;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类别列表
 * 
 * @ClassName: CollegeRecipeActivity
 * 
 */
public class CollegeRecipeActivity extends NormalActivity implements
XSwipeMenuListView.IXListViewListener {

	@Bind(R.id.category_list)
	XSwipeMenuListView category_list;
	private MonentAdapter adapter;

	/**
	 * Backing data for MonentAdapter; a refresh clears and refills it, a load-more appends, and
	 * the adapter must be notified after either.
	 */
	private List<CollegeMessHallName> categoryList = new ArrayList<CollegeMessHallName>();

	/**
	 * Reset to 1 by onRefresh and raised before a load-more request; failed or empty load-more
	 * responses lower it again, so it tracks the last page that loaded.
	 */
	private int currentPage = 1;
	private int pageSize = 0;
	private int totalPage = 0;
	/**
	 * Tell the shared response callback which indicator to stop and whether to replace or append;
	 * each is cleared once its request ends.
	 */
	private boolean isRefresh = false;
	private boolean isLoadMore = false;
	public static final String UPDATE_COLLEGE_MESSHALL = "com.brabeno.app.update.collegemesshall";

	private BroadcastReceiver receiver = new FileTypeUpdateReceiver();
	private String collegeId;

	@Bind({R.id.left_button})
	ImageButton leftButton;
	@Bind({R.id.right_button})
	ImageButton right_Button;
	@Bind({R.id.titleTxt})
	TextView titleTxt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.college_food_activity_layout);
		ButterKnife.bind(this);
		// Null when the intent has no collegeId extra; the value is sent with every request and
		// passed on to the recipe list screen.
		collegeId = getIntent().getStringExtra("collegeId");
		registerReceiver();
		initTitle();
		initView();
		// Loads the first page right away, after the list and adapter exist, since the callback
		// writes to both.
		onRefresh();
	}

	private void initTitle() {
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("本校菜谱");
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);
		right_Button.setVisibility(View.GONE);
	}

	private void initView() {
		category_list.setPullRefreshEnable(true);
		category_list.setPullLoadEnable(false);
		category_list.setXListViewListener(this);
		adapter = new MonentAdapter();
		category_list.setAdapter(adapter);

		category_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				CollegeMessHallName messHall = (CollegeMessHallName) parent.getItemAtPosition(position);
				Intent intent = new Intent(CollegeRecipeActivity.this,CollegeRecipeListActivity.class);
				// The hall's id, its name and the current collegeId are the extras the recipe list
				// screen receives.
				intent.putExtra("collegeMesshallId",messHall.getId());
				intent.putExtra("collegeMessHallName",messHall.getName());
				intent.putExtra("collegeId",collegeId);
				startActivity(intent);
			}
		});
	}

	@Override
	public void onRefresh() {
		isRefresh = true;
		currentPage = 1;
		// Without network no request is sent, so the indicator is stopped and isRefresh cleared
		// here instead of in the callback.
		if (!NetworkState.hasInternet(CollegeRecipeActivity.this)) {
			showCustomToast("当前无可用网络");
			category_list.stopRefresh();
			isRefresh = false;
		} else {
			getMessHallList(currentPage, "");
		}
	}


	@Override
	public void onLoadMore() {
		if (!NetworkState.hasInternet(CollegeRecipeActivity.this)) {
			showCustomToast("当前无可用网络");
		} else if (currentPage >= totalPage) {
			showCustomToast("已经是最后一页了");
			category_list.stopLoadMore();
			isLoadMore = false;
		} else {
			isLoadMore = true;
			// Incremented before the request; every error path in the callback decrements it so
			// the same page can be asked for again.
			currentPage++;
			getMessHallList(currentPage, "");
		}
	}

	private void getMessHallList(int page, String search) {
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("collegeId", collegeId);
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.GET,
				"http://app.example:8080/api/app/repast/onecard/recipe/getAllCollegeMessHall",
				params, new RequestCallBack<String>() {

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						stopProcess();
						try {
							JSONObject obj = new JSONObject(responseInfo.result);
							// Success needs code 200 and a body key; the body string is parsed
							// into a list of CollegeMessHallName.
							if (obj.getInt("code") == 200 && obj.has("body")) {
								List<CollegeMessHallName> messHalls = JSONBuilder
										.getBuilder().jsonToObjects(
												obj.optString("body"),
												CollegeMessHallName.class
												);

								if (null != messHalls && messHalls.size() > 0) {
									// A refresh replaces the whole list, while a load-more
									// response below appends to it.
									if (isRefresh) {
										categoryList.clear();
										categoryList.addAll(messHalls);
										category_list.stopRefresh();
										isRefresh = false;
									}
									if (isLoadMore) {
										categoryList.addAll(messHalls);
										category_list.stopLoadMore();
										isLoadMore = false;
									}
									adapter.notifyDataSetChanged();

								} else {
									// An empty refresh clears the list so halls from before do not
									// linger; an empty load-more keeps them and rolls the page
									// back, e.g. from 2 to 1.
									if (isRefresh) {
										category_list.stopRefresh();
										isRefresh = false;
										categoryList.clear();
										adapter.notifyDataSetChanged();
									}
									if (isLoadMore) {
										currentPage--;
										category_list.stopLoadMore();
										isLoadMore = false;
										ToastUtil.showS(context, "没有数据了");
									}
								}

							} else {
								// Server-reported errors show the returned message and undo the
								// same state as the empty case.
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
							// Parse or runtime errors land here after stopProcess has already run,
							// and get the same rollback.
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
					public void onFailure(HttpException e, String s) {
						if (isRefresh) {
							category_list.stopRefresh();
							isRefresh = false;
						}
						if (isLoadMore) {
							currentPage--;
							category_list.stopLoadMore();
							isLoadMore = false;
						}
						// Transport failures roll back the flags and page, then hide the progress
						// view.
						stopProcess();
						showCustomToast("拉取失败，请重试");
					}
				});
	}

	private void registerReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(UPDATE_COLLEGE_MESSHALL);
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		// Undoes the registration made in onCreate; skipping it would leak the receiver along with
		// this activity.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	class FileTypeUpdateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(
					UPDATE_COLLEGE_MESSHALL)) {
				onRefresh();
			}
		}
	}

	/**
	 * Reads categoryList directly, so the list view shows changes to categoryList after
	 * notifyDataSetChanged is called.
	 */
	class MonentAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return categoryList.size();
		}

		@Override
		public Object getItem(int position) {
			return categoryList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows are reused as they are; a new row is inflated only when none is
			// supplied.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.college_recipe_item_layout,
						null);
			}
			TextView business_name_tv = (TextView) convertView
					.findViewById(R.id.business_name_tv);
			TextView to_comment_tv = (TextView) convertView
					.findViewById(R.id.to_comment_tv);
			CollegeMessHallName messHall = categoryList.get(position);
			business_name_tv.setText(messHall.getName());
			to_comment_tv.setText(messHall.getRecipeCount()+"菜品");
			return convertView;
		}

	}

}
