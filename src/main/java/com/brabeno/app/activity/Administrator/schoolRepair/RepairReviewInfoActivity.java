/*
 * Shows one repair request that is awaiting or past review, lets the reviewer pass or reject it,
 * and steps to the previous or next request. onCreate binds the views, sets up the title bar and
 * calls getById with the id from the launching intent. getById's response fills item, beforeId and
 * afterId, and initViews then renders costs, photos and the status panel from that shared state.
 * The pass and reject buttons call postReview, whose success re-runs getById for the current
 * repairId and broadcasts a refresh action. The two inner adapters read their rows from the first
 * bill in bills, which initViews rebuilds each time.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.MyIDinfoAdapter;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.model.Labor;
import com.brabeno.app.model.Parts;
import com.brabeno.app.model.Repair;
import com.brabeno.app.model.RepairBill;
import com.brabeno.app.model.RepairIds;
import com.brabeno.app.model.ReviewDetail;
import com.brabeno.app.model.Summary;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.view.NoScrollListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

import vn.tungdx.mediapicker.MediaItem;

/**
 * Handles its own clicks: onClick dispatches on view id for the back button, the previous and next
 * labels, the detail link and the two review buttons.
 */
public class RepairReviewInfoActivity extends NormalActivity implements View.OnClickListener {
	@Bind(R.id.left_button)
	ImageButton leftButton;
	@Bind(R.id.titleTxt)
	TextView titleTxt;
	@Bind(R.id.right_text)
	TextView right_text;
	@Bind(R.id.tv_number)
	TextView tv_number;
	@Bind(R.id.tv_creator_time)
	TextView tv_creator_time;
	@Bind(R.id.tv_area_premises)
	TextView tv_area_premises;
	@Bind(R.id.tv_is_free)
	TextView tv_is_free;
	@Bind(R.id.tv_price)
	TextView tv_price;
	@Bind(R.id.tv_price2)
	TextView tv_price2;
	@Bind(R.id.tv_tv_material_price)
	TextView tv_tv_material_price;
	@Bind(R.id.listView_material)
	NoScrollListView listView_material;
	@Bind(R.id.tv_tv_person_hour_price)
	TextView tv_tv_person_hour_price;
	@Bind(R.id.listView_person_hour)
	NoScrollListView listView_person_hour;
	@Bind(R.id.tv_tv_manage_price)
	TextView tv_tv_manage_price;
	@Bind(R.id.tv_to_repair_detail)
	TextView tv_to_repair_detail;
	@Bind(R.id.recycler_view)
	RecyclerView recycler_view;
	@Bind(R.id.recycler_view2)
	RecyclerView recycler_view2;
	@Bind(R.id.tv_title51)
	TextView tv_title51;
	/**
	 * These hold the same two RecyclerViews as recycler_view and recycler_view2, looked up again
	 * in initViews.
	 */
	private RecyclerView mRecyclerView, mRecyclerView2;
	private NoScrollListView listView1;
	private PartsAdapter partsAdapter;
	private LaborAdapter laborAdapter;
	/**
	 * Rebuilt from the summary's bill list on every initViews; the adapters only ever read index
	 * 0.
	 */
	private ArrayList<RepairBill> bills;
	/**
	 * The repair currently displayed; set by getById and read by initViews and by the review
	 * callbacks for its id.
	 */
	private Repair item;
	/**
	 * repairId is the request being shown and is moved to beforeId or afterId before each
	 * navigation fetch; beforeId and afterId come from the last successful getById response and
	 * may be empty at either end of the list.
	 */
	private String repairId,beforeId, afterId;
	private String taskId;
	private int type=0;
	@Bind(R.id.review_layout)
	LinearLayout review_layout;
	@Bind(R.id.tv_unpass)
	TextView tv_unpass;
	@Bind(R.id.tv_pass)
	TextView tv_pass;
	@Bind(R.id.unpass_layout)
	LinearLayout unpass_layout;
	@Bind(R.id.tv_reason)
	TextView tv_reason;
	@Bind(R.id.tv_op_person)
	TextView tv_op_person;
	@Bind(R.id.pass_layout)
	LinearLayout pass_layout;
	@Bind(R.id.tv_op_pass_person)
	TextView tv_op_pass_person;
	private NoScrollListView gw;
	private MyIDinfoAdapter adapterPhoto1;
	private MyIDinfoAdapter adapterPhoto2;
	/**
	 * Photo lists for before and after images; the same list objects are cleared and refilled on
	 * each render, then handed to fresh adapters.
	 */
	private List<MediaItem> photoData=new ArrayList<MediaItem>();
	private List<MediaItem> photoData2=new ArrayList<MediaItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.review_detail_info_layout);
		ButterKnife.bind(this);
		repairId = getIntent().getStringExtra("id");
		initTitle();
		getById(repairId);
	}

	/**
	 * Turns the title text and right-hand text into previous and next labels; only the back button
	 * gets its listener here, because the previous and next listeners depend on ids known only
	 * after getById returns.
	 */
	private void initTitle() {
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		right_text.setVisibility(View.VISIBLE);
		titleTxt.setTextColor(getResources().getColor(R.color.white));
		titleTxt.setTextSize(14);
		titleTxt.setText("上一条");
		right_text.setTextColor(getResources().getColor(R.color.white));
		right_text.setTextSize(14);
		right_text.setText("下一条");
		leftButton.setOnClickListener(this);
	}

	private void initViews() {
		// An empty or null beforeId greys out the previous label and removes its listener, so a
		// tap cannot start a fetch with no id; afterId is handled the same way for the next label.
		if (TextUtils.isEmpty(beforeId)){
			titleTxt.setTextColor(getResources().getColor(R.color.gray));
			titleTxt.setOnClickListener(null);
		}else {
			titleTxt.setTextColor(getResources().getColor(R.color.white));
			titleTxt.setOnClickListener(this);
		}
		if (TextUtils.isEmpty(afterId)){
			right_text.setTextColor(getResources().getColor(R.color.gray));
			right_text.setOnClickListener(null);
		}else {
			right_text.setTextColor(getResources().getColor(R.color.white));
			right_text.setOnClickListener(this);
		}
		tv_number.setText(item.getSerialNumber());
		tv_creator_time.setText(item.getNickName() + " " + item.getCreateTime() + "报修");
		tv_area_premises.setText(item.getAreaAndPremisesName());
		// Zero reads as unpaid; any other value is treated as the charged fraction and shown times
		// 100 with a percent sign, so 0.5 is shown as a 50 percent paid share.
		tv_is_free.setText(item.getCostOption() == 0 ? "无偿" : item.getCostOption() * 100 + "% 有偿");
		Summary sum = item.getSummary();
		// Each cost defaults to zero when the summary leaves it null, so the sums below never
		// unbox a null.
		Double partsCost = 0D, laborCost = 0D, managementCost = 0D;
		if (sum.getPartsCost() != null) {
			partsCost = sum.getPartsCost();
		}
		if (sum.getLaborCost() != null) {
			laborCost = sum.getLaborCost();
		}
		if(sum.getTotalManagementCost()!=null){
			managementCost = sum.getTotalManagementCost();
		}
		double itemCost = (partsCost + laborCost+managementCost) * item.getCostOption();
		tv_price.setText("合计:" + (partsCost + laborCost+managementCost) + "元");
		tv_price2.setText("应付:" + itemCost + "元");
		tv_tv_material_price.setText(partsCost + "元");
		// A fresh list is built so the adapters created next see only this repair's bills; a null
		// bill list leaves both adapters empty.
		bills = new ArrayList<>();
		if (sum.getBill() != null)
			bills.addAll(sum.getBill());
		partsAdapter = new PartsAdapter();
		listView_material.setAdapter(partsAdapter);
		tv_tv_person_hour_price.setText(laborCost + "元");
		laborAdapter = new LaborAdapter();
		listView_person_hour.setAdapter(laborAdapter);
		tv_tv_manage_price.setText(managementCost + "元");
		// the same screen is reused for previous/next items
		photoData.clear();
		photoData2.clear();
		//维修前图片
		if(sum.getBeforeImages()!=null){
			for (ImageContainer imageContainer:sum.getBeforeImages()){
				// Entries that are null or lack a small-size image URL are skipped, so each strip
				// shows only images that have such a URL.
				if (imageContainer!=null&&imageContainer.getSmall()!=null&&imageContainer.getSmall().getUrl()!=null){
					MediaItem item=new MediaItem(1,Uri.parse(imageContainer.getSmall().getUrl()));
					photoData.add(item);
				}
			}
		}
		//维修后图片
		if(sum.getAfterImages()!=null){
			for (ImageContainer imageContainer:sum.getAfterImages()){
				if (imageContainer!=null&&imageContainer.getSmall()!=null&&imageContainer.getSmall().getUrl()!=null){
					MediaItem item=new MediaItem(1,Uri.parse(imageContainer.getSmall().getUrl()));
					photoData2.add(item);
				}
			}
		}
		// Each render attaches a new horizontal layout manager and a new adapter wrapping the
		// refilled list; clicks on photos are turned off for both strips.
		mRecyclerView =(RecyclerView)findViewById(R.id.recycler_view);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView.setLayoutManager(mLayoutManager);
		adapterPhoto1 =new MyIDinfoAdapter(this,photoData,"","");
		adapterPhoto1.setItemClickAble(false);
		mRecyclerView.setAdapter(adapterPhoto1);
		mRecyclerView.setVisibility(View.VISIBLE);

		//维修后图片展示
		mRecyclerView2 = (RecyclerView)findViewById(R.id.recycler_view2);
		LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
		mLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
		mRecyclerView2.setLayoutManager(mLayoutManager2);
		adapterPhoto2 = new MyIDinfoAdapter(this,photoData2,"","");
		adapterPhoto2.setItemClickAble(false);
		mRecyclerView2.setAdapter(adapterPhoto2);
		mRecyclerView2.setVisibility(View.VISIBLE);


		tv_to_repair_detail.setOnClickListener(this);
		tv_title51.setText(sum.getDescription());
		//0待审核1通过2拒绝
		if (item.getReviewStatus()==0){
			review_layout.setVisibility(View.VISIBLE);
			unpass_layout.setVisibility(View.GONE);
			pass_layout.setVisibility(View.GONE);
			// Pass and reject listeners are only attached while the review is pending; the panel
			// holding them is hidden for the other statuses.
			tv_unpass.setOnClickListener(this);
			tv_pass.setOnClickListener(this);
		}else if (item.getReviewStatus()==1){
			review_layout.setVisibility(View.GONE);
			unpass_layout.setVisibility(View.GONE);
			pass_layout.setVisibility(View.VISIBLE);
			tv_op_pass_person.setText(item.getReviewUserName() + "(" + item.getReviewUserPhone() + ")" + item.getReviewCreateTime() + "通过审核");
		}else if (item.getReviewStatus()==2){
			review_layout.setVisibility(View.GONE);
			unpass_layout.setVisibility(View.VISIBLE);
			pass_layout.setVisibility(View.GONE);
			tv_reason.setText(item.getReviewReason());
			tv_op_person.setText(item.getReviewUserName() + "(" + item.getReviewUserPhone() + ")" + item.getReviewCreateTime() + "拒绝审核");
		}

	}

	/**
	 * Previous and next change repairId before fetching, so the detail link and the refresh after
	 * a review act on the newly requested repair even before its response arrives.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.left_button:
				finish();
				break;
			case R.id.right_text:
				repairId = afterId;
				getById(repairId);
				break;
			case R.id.titleTxt:
				repairId = beforeId;
				getById(repairId);
				break;
			case R.id.tv_to_repair_detail:
				startActivity(new Intent(this,SchoolRepairDetailActivity.class).putExtra("id",repairId));
				break;
			case R.id.tv_unpass:
				// Reject asks for a reason in an input dialog, with 100 passed as its length
				// limit, and posts that reason with result 2.
				SimpleInputDialog(context, "请输入理由", "100字以内", "", new NormalActivity.OnDialogClick() {
					@Override
					public void onClick(String msg) {
						postReview(item.getId(),msg,2);
					}
				}, -1, 100);
				break;
			case R.id.tv_pass:
				// Pass asks for confirmation first; the OK and cancel listeners are attached after
				// CustomDialog returns, and OK dismisses the dialog before posting result 1 with
				// an empty reason.
				CustomDialog(context,"提示","确认通过审核？",0);
				okButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
						postReview(item.getId(),"",1);
					}
				});
				cancelButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				break;
			default:
				break;
		}
	}

	//提交审核
	private void postReview(String id,String reason,int resultStatus){
		// Result and reason go as query parameters, while the body carries a JSON object with a
		// one-element list of repair ids.
		showProcess();
		RequestParams params= HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
		params.addQueryStringParameter("result", ""+resultStatus);
		// An empty reason is left out of the query entirely, which is what happens on the pass
		// path.
		if (!TextUtils.isEmpty(reason)) {
			params.addQueryStringParameter("reason", reason);
		}
		// If encoding the body fails, the exception is only printed and the request is still sent
		// without the JSON body.
		try {
			RepairIds repairIds=new RepairIds();
			List<String> ids=new ArrayList<>();
			ids.add(id);
			repairIds.setRepairIds(ids);
			String json= JSONBuilder.getBuilder().toJson(repairIds);
			StringEntity entity = new StringEntity(json,"utf-8");
			params.setHeader("Content-Type","application/json");
			params.setBodyEntity(entity);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpUtils http= HttpTools.getHttpUtils();
		http.configDefaultHttpCacheExpiry(0);
		http.send(HttpRequest.HttpMethod.POST,"http://social.campus-app.example:8080/api/app/repairReview/review", params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo){
				stopProcess();
				String result=responseInfo.result;
				try {
					JSONObject object = new JSONObject(result);
					// Only code 200 counts as success; it reloads the same repairId so the status
					// panel switches to its passed or rejected form.
					if (object.getInt("code") == 200) {
						ToastUtil.showS(context,"操作成功");
						getById(repairId);
						//通知其他模块刷新数据
						Intent intent=new Intent();
						intent.setAction("com.brabeno.app.repair.review");
						sendBroadcast(intent);
					} else{
						ToastUtil.showS(context,"操作失败");
					}
				} catch (Exception e) {
					ToastUtil.showS(context,"操作失败:"+e.getMessage());
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(HttpException e, String s) {
				stopProcess();
				ToastUtil.showS(context,"操作失败："+s);
			}
		});
	}

	/**
	 * 人工费用列表
	 */
	public class LaborAdapter extends BaseAdapter {

		/**
		 * The inflater is taken from the activity context once, when initViews creates the
		 * adapter.
		 */
		private LayoutInflater inflater = null;

		public LaborAdapter() {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Rows come only from the first bill's labor list; a null or empty bills list, or a
			// first bill without labor, yields zero rows.
			if (bills != null && bills.size() > 0 && bills.get(0).getLaborList() != null && bills.get(0).getLaborList().size() > 0) {
				return bills.get(0).getLaborList().size();
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			if (bills != null && bills.size() > 0 && bills.get(0).getLaborList() != null && bills.get(0).getLaborList().size() > 0) {
				return bills.get(0).getLaborList().get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.review_labor_item, parent, false);
				// The holder stores itself as the view's tag in its constructor, which is why the
				// result is not kept here and getTag below finds it.
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			Labor item = (Labor) this.getItem(position);
			if (item != null) {
				// The name shown prefers a typed-in name, then the chosen repair worker's
				// nickname, then blank; every branch shows the hours and a fee of hours times
				// rate, so 2 hours at a rate of 50 gives a fee of 100.
				if (!TextUtils.isEmpty(item.getName())) {//手动填写姓名
					holder.repair_name.setText(item.getName());
					holder.repair_time.setText(item.getHours() + "(小时)");
					holder.repair_fee.setText(item.getHours()*item.getRate()+"元");
				} else {
					if (item.getUser()!=null && !TextUtils.isEmpty(item.getUser().getNickName())) {//选择的维修人员
							holder.repair_name.setText(item.getUser().getNickName());
							holder.repair_time.setText(item.getHours() + "(小时)");
							holder.repair_fee.setText(item.getHours() * item.getRate() + "元");
					}else{//没有录入姓名
						holder.repair_name.setText("");
						holder.repair_time.setText(item.getHours() + "(小时)");
						holder.repair_fee.setText(item.getHours()*item.getRate()+"元");
					}
				}
			} else {
				holder.repair_name.setText("");
				holder.repair_time.setText("");
				holder.repair_fee.setText("");
			}

			return convertView;
		}

		/**
		 * 优化listview的存储类
		 */
		class ViewHolder {
			TextView repair_name, repair_time, repair_fee;

			public ViewHolder(View view) {
				repair_name = (TextView) view.findViewById(R.id.repair_name);
				repair_time = (TextView) view.findViewById(R.id.repair_time);
				repair_fee = (TextView) view.findViewById(R.id.repair_fee);
				view.setTag(this);
			}
		}
	}

	/**
	 * 材料费用列表
	 */
	public class PartsAdapter extends BaseAdapter {

		private LayoutInflater inflater = null;

		public PartsAdapter() {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			// Same rule as the labor list: only the first bill's parts list is used, and a missing
			// or empty level gives zero rows.
			if (bills != null && bills.size() > 0 && bills.get(0).getPartsList() != null && bills.get(0).getPartsList().size() > 0) {
				return bills.get(0).getPartsList().size();
			}
			return 0;
		}

		@Override
		public Object getItem(int position) {
			if (bills != null && bills.size() > 0 && bills.get(0).getPartsList() != null && bills.get(0).getPartsList().size() > 0) {
				return bills.get(0).getPartsList().get(position);
			}
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.review_time_cost_list_item, parent, false);
				new ViewHolder(convertView);
			}
			ViewHolder holder = (ViewHolder) convertView.getTag();
			Parts item = (Parts) this.getItem(position);
			// The first column is a 1-based row number, shown even when the item is null.
			holder.tv1.setText((position + 1) + "");
			if (item != null) {
				holder.tv2.setText(item.getName() + "x" + item.getQuantity());
				holder.tv3.setText(item.getStandard() + "");
				holder.tv4.setText(item.getUnit() + "");
				holder.tv5.setText(item.getPrice() + "元");
				// The line total is quantity times unit price, so 3 units at a price of 4 gives a
				// total of 12.
				holder.tv6.setText(item.getQuantity() * item.getPrice() + "元");

			} else {
				holder.tv2.setText("");
				holder.tv3.setText("");
				holder.tv4.setText("");
				holder.tv5.setText("");
				holder.tv6.setText("");
			}

			return convertView;
		}

		/**
		 * 优化listview的存储类
		 */
		class ViewHolder {
			TextView tv1, tv2, tv3, tv4, tv5, tv6;

			public ViewHolder(View view) {
				tv1 = (TextView) view.findViewById(R.id.tv1);
				tv2 = (TextView) view.findViewById(R.id.tv2);
				tv3 = (TextView) view.findViewById(R.id.tv3);
				tv4 = (TextView) view.findViewById(R.id.tv4);
				tv5 = (TextView) view.findViewById(R.id.tv5);
				tv6 = (TextView) view.findViewById(R.id.tv6);
				view.setTag(this);
			}
		}
	}


	/**
	 * Loads one repair and its neighbours' ids with a GET using the stored token, user and
	 * college; beforeId and afterId are overwritten on every non-null detail, but the screen is
	 * redrawn only when the repair and its summary are both present, since initViews reads the
	 * summary without a null check.
	 */
	private void getById(String id) {
		showProcess();
		String url = "http://social.campus-app.example:8080/api/app/repairReview/getReviewById";
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
		params.addQueryStringParameter("repairId", id);
		HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
			@Override
			public void onSuccess(ResponseInfo<Object> responseInfo) {
				try {
					String str = responseInfo.result.toString();
					JSONObject object = new JSONObject(str);
					// Code 200 with a body is the only path that updates state; another code with
					// a message shows both, and anything else shows the generic failure text.
					if (object != null && object.has("code") && object.optInt("code") == 200) {
						if (object.has("body")) {
							JSONObject body = object.getJSONObject("body");
							ReviewDetail reviewDetail = JSONBuilder.getBuilder().jsonToObject(body.toString(), ReviewDetail.class);
							if (reviewDetail != null ) {
								 item = reviewDetail.getRepair();
								 beforeId=reviewDetail.getBeforeId();
								 afterId=reviewDetail.getAfterId();
								if (item!=null&&item.getSummary()!=null){
									initViews();
								}
							} else {
								showCustomToast("获取数据失败");
							}
						} else {
							showCustomToast("获取数据失败");
						}
					}else if (object != null && object.has("code") && object.has("message")) {
						showCustomToast(object.optInt("code") + " : " + object.optString("message"));
					}else{
						showCustomToast("获取数据失败");
					}
					// stopProcess runs on the normal path here and again in the catch, so the
					// progress indicator does not stay up after a malformed response.
					stopProcess();
				} catch (JSONException e) {
					stopProcess();
					showCustomToast("获取数据失败");
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(HttpException e, String s) {
				stopProcess();
				showCustomToast("获取数据失败");
			}
		});
	}
}
