/*
 * Shows one leave or overtime request to an approver and lets them approve or reject it. onCreate
 * reads the user name, type and record id from the Intent, sets a provisional title and fetches
 * the record. The response then replaces type, name and read state. If the current approver has
 * not yet read the record, a read mark is posted before the form is filled. Approve and reject
 * each ask for a reason in a dialog, post it, broadcast UPDATE_SIGN_LEAVE_OVERTIME and reload the
 * record. checkinLeaveOvertime stays null until the first fetch succeeds, and every later step
 * depends on it.
 */
package com.brabeno.app.activity.newSign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.brabeno.app.model.CheckinLeaveOvertime;
import com.brabeno.app.model.CheckinLeaveOvertimeApprover;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.LogForYJP;
import com.brabeno.app.view.NoScrollListView;

import java.util.List;

import org.json.JSONObject;

public class WhoNewSignLeaveOverTimeActivity extends NormalActivity {
	
	/*当前审批人Id*/
	private String currentApproverId;
	/*0:请假       1:加班*/
	private int type = 0;
	@Bind(R.id.left_button) 
	ImageButton leftButton;
	@Bind(R.id.titleTxt) 
	TextView titleTxt;
	@Bind(R.id.right_button) 
	ImageButton right_Button;
	@Bind(R.id.tv_creat_time) 
	TextView tv_creat_time;
	@Bind(R.id.tv_leave_time_title) 
	TextView tv_leave_time_title;
	@Bind(R.id.tv_leave_time) 
	TextView tv_leave_time;
	@Bind(R.id.tv_reason_title) 
	TextView tv_reason_title;
	@Bind(R.id.tv_reason) 
	EditText tv_reason;
	@Bind(R.id.tv_address_title) 
	TextView tv_address_title;
	@Bind(R.id.tv_address) 
	TextView tv_address;
	@Bind(R.id.tv_timelong_title) 
	TextView tv_timelong_title;
	@Bind(R.id.tv_time_long) 
	TextView tv_time_long;
	@Bind(R.id.tv_state) 
	TextView tv_state;
	@Bind(R.id.listview) 
	NoScrollListView listview;
	/**
	 * Null until getLeaveDetail parses a body. initView, pass, unpass and changeReadState all
	 * dereference it.
	 */
	private CheckinLeaveOvertime checkinLeaveOvertime;
	private String checkInUserName;
	private String checkInUserId;
	private String checkinId;
	private double latitude;
	private double longitude;
	/*是否已读  0:未读   1:已读*/
	private int readStat = 0;
	@Bind(R.id.bottom_layout) 
	LinearLayout bottom_layout;
	@Bind(R.id.tv_unAgree) 
	TextView tv_unAgree;
	@Bind(R.id.tv_agree) 
	TextView tv_agree;
	/**
	 * Sent after a successful read, approve or reject, so receivers registered for this action can
	 * refresh.
	 */
	public static final String UPDATE_SIGN_LEAVE_OVERTIME = "com.brabeno.app.update.leaveovertime";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.who_sign_leave_overtime_layout);
		ButterKnife.bind(this);
		
		// The extras are read before initTitle because the title uses the name and the type. A
		// missing "userName" gives null, and the title then reads "null…" until the record loads.
		checkInUserName = getIntent().getStringExtra("userName");
		readStat = getIntent().getIntExtra("readState", 0);
		currentApproverId = getIntent().getStringExtra("id");
		type = getIntent().getIntExtra("type", 0);
		initTitle();
		getLeaveDetail();
	}

	/**
	 * Runs twice: once with the Intent values and again with the loaded ones. For example, type 1
	 * gives the overtime-form title.
	 */
	private void initTitle(){
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		if(type == 0){
			titleTxt.setText(checkInUserName+"的请假单");
		}else{
			titleTxt.setText(checkInUserName+"的加班单");
		}
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);
		right_Button.setBackgroundResource(R.drawable.school_scene_menu);
		right_Button.setVisibility(View.GONE);
		right_Button.setOnClickListener(this);
	}
	
	/**
	 * Requires checkinLeaveOvertime to be non-null, so it is only called after a successful fetch.
	 */
	private void initView(){
		tv_creat_time.setText(checkinLeaveOvertime.getCreateTime());
		if(checkinLeaveOvertime.getType() == 0){
			tv_leave_time_title.setText("请假时段:");
			tv_reason_title.setText("请假事由:");
			tv_address_title.setText("请假地址:");
			tv_timelong_title.setText("请假时长:");
		}else{
			tv_leave_time_title.setText("加班时段:");
			tv_reason_title.setText("加班事由:");
			tv_address_title.setText("加班地址:");
			tv_timelong_title.setText("加班时长:");
		}
		
		// The period is the start and end strings joined by a hyphen.
		tv_leave_time.setText(checkinLeaveOvertime.getStartDateStr()+"-"+checkinLeaveOvertime.getEndDateStr());
		tv_reason.setText(checkinLeaveOvertime.getReason());
		tv_address.setText(checkinLeaveOvertime.getAddress());
		tv_time_long.setText(checkinLeaveOvertime.getHour());
		// Status 1 shows withdrawn whatever the approval status is. Under status 0, approveStatus
		// 0 means under review, 2 means passed and 1 means not passed. Any other combination
		// leaves tv_state unchanged.
		if(checkinLeaveOvertime.getStatus() == 1){
			tv_state.setText("已撤销");
		}else if(checkinLeaveOvertime.getStatus() == 0){
			if(checkinLeaveOvertime.getApproveStatus() == 0){
				tv_state.setText("审批中");
			}else if(checkinLeaveOvertime.getApproveStatus() == 2){
				tv_state.setText("已通过");
			}else if(checkinLeaveOvertime.getApproveStatus() == 1){
				tv_state.setText("未通过");
			}
		}
		
		List<CheckinLeaveOvertimeApprover> approverList = checkinLeaveOvertime.getApproverList();
		// With a null or empty list no adapter is set, so the list keeps whatever adapter it
		// already had.
		if(approverList != null && approverList.size() > 0){
			MyAdapter adapter = new MyAdapter(approverList);
			listview.setAdapter(adapter);
		}
		
		// The approve/reject bar is shown for current approver status 0 or 1. Status 2, status 3
		// and any other value hide it.
		if(checkinLeaveOvertime.getCurrentApproverStatus() == 0){//未读
			bottom_layout.setVisibility(View.VISIBLE);
		}else if(checkinLeaveOvertime.getCurrentApproverStatus() == 1){//已读
			bottom_layout.setVisibility(View.VISIBLE);
		}else{
			if(checkinLeaveOvertime.getCurrentApproverStatus() == 2){
				bottom_layout.setVisibility(View.GONE);
			}else if(checkinLeaveOvertime.getCurrentApproverStatus() == 3){
				bottom_layout.setVisibility(View.GONE);
			}else{
				bottom_layout.setVisibility(View.GONE);
			}
		}
		// The listeners are attached here rather than in initTitle. As a result, the approve and
		// reject buttons only respond once the record exists, which pass and unpass need.
		tv_unAgree.setOnClickListener(this);
		tv_agree.setOnClickListener(this);
		
	}
	
	/**
	 * One row per approver. The list passed in is kept by reference.
	 */
	class MyAdapter extends BaseAdapter{
		private List<CheckinLeaveOvertimeApprover> approverList;
		public MyAdapter(List<CheckinLeaveOvertimeApprover> approverList){
			this.approverList = approverList;
		}
		public int getCount() {
			return approverList.size();
		}

		public Object getItem(int position) {
			return approverList.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Recycles convertView when one is given and inflates a new row only otherwise.
				convertView = LayoutInflater.from(context).inflate(
						R.layout.approver_list_item_layout, null);
			}
			TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
			TextView tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			CheckinLeaveOvertimeApprover approver = approverList.get(position);
			tvName.setText(approver.getNickName());
			// Status 0 shows unread in gray. Status 1 shows read, with the actor's nickname and
			// time, in gray. Status 2 shows rejected, with the reason, in red. Status 3 shows
			// agreed in green. Cases 1 to 3 take the nickname from getUser().
			switch (approver.getApproveStatus()) {
			case 0:
				tv_content.setText("未读");
				tv_content.setTextColor(context.getResources().getColor(R.color.gray));
				break;
			case 1:
				tv_content.setText(approver.getUser().getNickName() + "于" + approver.getUpdateTime()
						+ "已读");
				tv_content.setTextColor(context.getResources().getColor(R.color.gray));
				break;
			case 2:
				String s = "";
				// A null reason becomes empty, because string concatenation would otherwise print
				// "null".
				if(approver.getReason() == null){
					s = "";
				}else{
					s = approver.getReason();
				}
				tv_content.setText(approver.getUser().getNickName() + "于" + approver.getUpdateTime()
						+ "驳回，理由:"+ s);
				tv_content.setTextColor(context.getResources().getColor(R.color.red));
				break;

			case 3:
				tv_content.setText(approver.getUser().getNickName() + "于" + approver.getUpdateTime()
						+ "同意");
				tv_content.setTextColor(context.getResources().getColor(R.color.green));
				break;
			}

			return convertView;
		}
	}

	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.left_button:
			finish();
			break;
		case R.id.tv_unAgree:
			// The text entered in the dialog goes to unpass as the rejection reason.
			SimpleInputDialog(context, "驳回理由", "请输入驳回理由", "", new OnDialogClick() {
				
				public void onClick(String msg) {
					unpass(msg);
				}
			},-1,500);
			break;
		case R.id.tv_agree:
			// The text entered in the dialog goes to pass as the approval reason.
			SimpleInputDialog(context, "同意申请", "请输入批准理由", "", new OnDialogClick() {
				
				public void onClick(String msg) {
					pass(msg);
				}
			},-1,500);	
			break;
		}
	}
	private void  getLeaveDetail(){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("userId",  AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("id", currentApproverId);
		HttpUtils http = HttpTools.getHttpUtils();
		showProcess();
		http.send(HttpRequest.HttpMethod.GET,"http://api.example:8080/api/sign/leaveOvertime/getById",
				params,new RequestCallBack<String>() {
					public void onSuccess(ResponseInfo<String> responseInfo) {
						stopProcess();
						try {
							JSONObject obj = new JSONObject(responseInfo.result);
							// Success needs code exactly 200 and a body. Otherwise the toast shows
							// optInt and optString, which give 0 and "" when absent. For example,
							// {"code":401,"message":"x"} shows "401 x".
							if(obj.has("code") && obj.getInt("code") == 200){
								if(!obj.has("body")){
									showCustomToast("获取信息失败");
								}else{
									JSONObject body = obj.getJSONObject("body");
									// A null result from the parser leads to the same failure
									// toast as a missing body.
									checkinLeaveOvertime = JSONBuilder.getBuilder().jsonToObject(body.toString(), CheckinLeaveOvertime.class);
									if(checkinLeaveOvertime != null){
										// The server's values override the Intent ones, and the
										// title is redrawn with them.
										type = checkinLeaveOvertime.getType();
										checkInUserName = checkinLeaveOvertime.getUser().getNickName();
										readStat = checkinLeaveOvertime.getCurrentApproverStatus();
										initTitle();
										// When the record is unread, filling the form waits for
										// changeReadState, which calls initView once its request
										// ends.
										if(readStat == 0){
											changeReadState();
										}else{
											initView();
										}
									}else{
										showCustomToast("获取信息失败");
									}
								}
							}else{
								showCustomToast(obj.optInt("code")+" "+obj.optString("message"));
							}
						} catch (Exception e) {
							e.printStackTrace();
							showCustomToast("获取信息失败");
						}		
					}

					public void onFailure(HttpException e, String s) {
						stopProcess();
						showCustomToast("获取信息失败");
					}
		});
	}
	
	/**
	 * Sends the current approver's id from the loaded record. The reason is added only when it is
	 * non-empty.
	 */
	private void pass(String reason){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id", checkinLeaveOvertime.getCurrentApprover().getId());
		if (!TextUtils.isEmpty(reason)) {
			params.addQueryStringParameter("reason", reason);
		}
		HttpUtils http = HttpTools.getHttpUtils();
		showProcess();
		http.send(HttpRequest.HttpMethod.POST,"http://api.example:8080/api/sign/leaveOvertime/approler/pass",
				params,new RequestCallBack<String>() {
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				LogForYJP.i(TAG, "onSuccess："+responseInfo.result);
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					// getInt throws when "code" is missing. The catch below turns that into the
					// failure toast.
					if (obj.getInt("code") == 200) {
						showCustomToast("操作成功");
						Intent intent = new Intent();
						intent.setAction(UPDATE_SIGN_LEAVE_OVERTIME);
						sendBroadcast(intent);
						// Reloading redraws the status and the approver list. It also hides the
						// bar if the approver's new status is no longer 0 or 1.
						getLeaveDetail();
					} else{
						showCustomToast("操作失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("操作失败");
				}		
			}

			public void onFailure(HttpException e, String s) {
				stopProcess();
				LogForYJP.i(TAG, "onFailure："+s+e);
				showCustomToast("操作失败");
			}
		});
	}
	
	/**
	 * Matches pass in parameters, feedback and reload, and differs only in the endpoint it posts
	 * to.
	 */
	private void unpass(String reason){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id", checkinLeaveOvertime.getCurrentApprover().getId());
		if (!TextUtils.isEmpty(reason)) {
			params.addQueryStringParameter("reason", reason);
		}
		HttpUtils http = HttpTools.getHttpUtils();
		showProcess();
		http.send(HttpRequest.HttpMethod.POST,"http://api.example:8080/api/sign/leaveOvertime/approler/reject",
				params,new RequestCallBack<String>() {
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				LogForYJP.i(TAG, "onSuccess："+responseInfo.result);
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					if (obj.getInt("code") == 200) {
						showCustomToast("操作成功");
						Intent intent = new Intent();
						intent.setAction(UPDATE_SIGN_LEAVE_OVERTIME);
						sendBroadcast(intent);
						getLeaveDetail();
					} else{
						showCustomToast("操作失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("操作失败");
				}		
			}

			public void onFailure(HttpException e, String s) {
				stopProcess();
				LogForYJP.i(TAG, "onFailure："+s+e);
				showCustomToast("操作失败");
			}
		});
	}
	
	/**
	 * Marks the record as read for the current approver. A successful response shows no toast and
	 * only broadcasts.
	 */
	private void changeReadState(){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id", checkinLeaveOvertime.getCurrentApprover().getId());
		HttpUtils http = HttpTools.getHttpUtils();
		showProcess();
		http.send(HttpRequest.HttpMethod.POST,"http://api.example:8080/api/sign/leaveOvertime/approler/read",
				params,new RequestCallBack<String>() {
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				LogForYJP.i(TAG, "onSuccess："+responseInfo.result);
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					if (obj.getInt("code") == 200) {
						Intent intent = new Intent();
						intent.setAction(UPDATE_SIGN_LEAVE_OVERTIME);
						sendBroadcast(intent);
					} else{
						showCustomToast("读取失败");
					}
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("读取失败");
				}		
				// Placed outside the try, so the form is filled after both success and a caught
				// failure. onFailure does the same, so the form always appears.
				initView();
			}

			public void onFailure(HttpException e, String s) {
				stopProcess();
				showCustomToast("读取失败");
				initView();
			}
		});
	}
	
}
