/*
 * Shows one leave or overtime request to an approver and lets them approve or reject it. onCreate
 * reads the request, owner and approver ids from the launching Intent, then either marks the
 * request read on the server first (readState 0) or goes straight to fetching its detail. Every
 * outcome of the read call ends in getLeaveDetail, whose parsed result is kept in
 * checkinLeaveOvertime and drawn by initView. The reject and agree buttons open an input dialog
 * whose text is posted by unpass or pass; on success these broadcast UPDATE_SIGN_LEAVE_OVERTIME
 * and reload the detail so the status and buttons refresh.
 */
package com.brabeno.app.activity;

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
import com.brabeno.app.model.CheckinLeaveOvertime;
import com.brabeno.app.model.CheckinLeaveOvertimeApprover;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.LogForYJP;
import com.brabeno.app.view.NoScrollListView;

import java.util.List;

import org.json.JSONObject;

public class WhoSignLeaveOverTimeActivity extends NormalActivity{
	
	@Bind(R.id.left_button)	
	ImageButton	leftButton;
	@Bind(R.id.titleTxt)	
	TextView	titleTxt;	
	@Bind(R.id.right_button)	
	ImageButton	right_Button;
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
	@Bind(R.id.bottom_layout)	
	LinearLayout bottom_layout;
	@Bind(R.id.tv_unAgree)
	TextView tv_unAgree;
	@Bind(R.id.tv_agree)
	TextView tv_agree;
	private double latitude;
	private double longitude;
	private String checkInUserId;
	/**
	 * Defaults to 0 when the Intent has no readState extra, so a missing extra sends the read call
	 * before the detail load.
	 */
	private int readStat = 0;
	private String checkinId;
	private String checkInUserName;
	/**
	 * Taken from the Intent's id extra; it is the id sent to the read, pass and reject calls,
	 * identifying this approver's entry rather than the request.
	 */
	private String currentApproverId ;
	/**
	 * Null until the first successful detail load, then replaced on every reload.
	 */
	private CheckinLeaveOvertime checkinLeaveOvertime;
	/**
	 * Action broadcast after a successful read, approval or rejection so other screens can refresh
	 * their lists.
	 */
	public static final String UPDATE_SIGN_LEAVE_OVERTIME = "com.brabeno.app.update.leaveovertime";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.who_sign_leave_overtime_layout);
		
		// Must follow setContentView, because the views are looked up in the layout just set.
		ButterKnife.bind(this);
		
		checkinId = this.getIntent().getStringExtra("checkinId");
		checkInUserId = this.getIntent().getStringExtra("userId");		
		checkInUserName = this.getIntent().getStringExtra("userName");		
		readStat = this.getIntent().getIntExtra("readState", 0);
		currentApproverId = this.getIntent().getStringExtra("id");
		
		initTitle();
		// Only one network call starts here; when the read call runs, its callbacks start the
		// detail load, so the two requests never overlap.
		if(readStat==0){
			changeReadState();
		}else{
			getLeaveDetail();
		}
	}
	
	private void initTitle(){
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText(checkInUserName+"的请假单");
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);	
		right_Button.setBackgroundResource(R.drawable.school_scene_menu);		
		right_Button.setVisibility(View.GONE);
		right_Button.setOnClickListener(this);
	}
	
	/**
	 * Expects checkinLeaveOvertime to be non-null; getLeaveDetail calls this only after checking
	 * that.
	 */
	private void initView() {		
		tv_creat_time.setText(checkinLeaveOvertime.getCreateTime());
		
		if(checkinLeaveOvertime.getType()==0){	//type 0 请假 1加班
			tv_leave_time_title.setText("请假时段:");
			tv_reason_title.setText("请假事由:");
			tv_address_title.setText("请假地址:");
			tv_timelong_title.setText("请假时长:");
		}else{
			tv_leave_time_title.setText("加班时段:");
			tv_reason_title.setText("加班事由:");
			tv_address_title.setText("加班地址:");
			tv_timelong_title.setText("加班时长:");
		};
		
		// The start and end strings are joined with a hyphen, e.g. a start of 09:00 and an end of
		// 18:00 shows 09:00-18:00.
		tv_leave_time.setText(checkinLeaveOvertime.getStartDateStr()+"-"+checkinLeaveOvertime.getEndDateStr());
		tv_reason.setText(checkinLeaveOvertime.getReason());
		tv_address.setText(checkinLeaveOvertime.getAddress());
		tv_time_long.setText(checkinLeaveOvertime.getHour());
		
		// A revoked request (status 1) shows 已撤销 whatever its approval status; for status 0 an
		// approval status other than 0, 1 or 2 leaves the previous text in tv_state.
		if(checkinLeaveOvertime.getStatus()==1){				//status 0状态正常，1已撤销
			tv_state.setText("已撤销");
		}else if(checkinLeaveOvertime.getStatus()==0){			
			if(checkinLeaveOvertime.getApproveStatus()==0){
				tv_state.setText("审批中");
			}else if(checkinLeaveOvertime.getApproveStatus()==2){
				tv_state.setText("已通过");
			}else if(checkinLeaveOvertime.getApproveStatus()==1){
				tv_state.setText("未通过");
			}
		}
		
		List<CheckinLeaveOvertimeApprover> approverList = checkinLeaveOvertime.getApproverList();
		// A null or empty approver list sets no adapter, so on a reload the previously set adapter
		// and rows stay on screen.
		if(approverList != null&&approverList.size()>0){
			MyAdapter adapter = new MyAdapter(approverList);
			listview.setAdapter(adapter);
		}
		
		// currentApproverStatus 0未读，1已读，2已拒绝，3已同意
		if(checkinLeaveOvertime.getCurrentApproverStatus() == 0){			
			// Only unread (0) and read (1) keep the agree/reject bar visible; rejected (2), agreed
			// (3) and any other value hide it, so a reload after a recorded decision removes the
			// buttons.
			bottom_layout.setVisibility(View.VISIBLE);
		}else if(checkinLeaveOvertime.getCurrentApproverStatus() == 1){			
			bottom_layout.setVisibility(View.VISIBLE);
		}else if(checkinLeaveOvertime.getCurrentApproverStatus() == 2){			
			bottom_layout.setVisibility(View.GONE);
		}else if(checkinLeaveOvertime.getCurrentApproverStatus() == 3){			
			bottom_layout.setVisibility(View.GONE);
		}else{			
			bottom_layout.setVisibility(View.GONE);
		}
		
		// Set on every render; setting the same listener again just replaces it.
		tv_unAgree.setOnClickListener(this);
		tv_agree.setOnClickListener(this);
	}
	
	/**
	 * An inner, non-static class so getView can use the activity's context for inflating and for
	 * colors.
	 */
	class MyAdapter extends BaseAdapter{
		private List<CheckinLeaveOvertimeApprover> approverList;
		public MyAdapter(List<CheckinLeaveOvertimeApprover> approverList){
			this.approverList = approverList;
		}
		@Override
		public int getCount() {
			return approverList.size();
		}

		@Override
		public Object getItem(int position) {
			return approverList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Rows have no ids of their own, so the position serves as the id.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused, but its two TextViews are looked up again on every call.
			if(convertView == null){
				convertView = LayoutInflater.from(context).inflate(R.layout.approver_list_item_layout, null);
			}
			TextView tvName = (TextView)convertView.findViewById(R.id.tv_name);
			TextView tv_content = (TextView)convertView.findViewById(R.id.tv_content);
			
			CheckinLeaveOvertimeApprover approver = approverList.get(position);
			tvName.setText(approver.getNickName());			
			// Approver codes: 0 unread, 1 read at updateTime, 2 rejected at updateTime with a
			// reason, 3 agreed at updateTime; gray, red and green set the color per case.
			switch(approver.getApproveStatus()){
				case 0:
					tv_content.setText("未读");
					tv_content.setTextColor(context.getResources().getColor(R.color.gray));
					break;
				case 1:
					tv_content.setText("于"+approver.getUpdateTime()+"已读");
					tv_content.setTextColor(context.getResources().getColor(R.color.gray));
					break;
				case 2:
					// A null reason becomes empty so the rejection line does not end with the text
					// null.
					String s = approver.getReason()==null?"":approver.getReason();
					tv_content.setText("于"+approver.getUpdateTime()+"驳回，理由:"+s);
					tv_content.setTextColor(context.getResources().getColor(R.color.red));
					break;
				case 3:
					tv_content.setText("于"+approver.getUpdateTime()+"同意");
					tv_content.setTextColor(context.getResources().getColor(R.color.green));
					break;
			}
			
			return convertView;
		}
		
	}
	
	/**
	 * 点击监听
	 */
	@Override
	public void onClick(View v) {
		// The base class handles the click first; the switch then adds this screen's own buttons.
		super.onClick(v);
		switch (v.getId()) {	
			case R.id.left_button:
				finish();
				break;
			case R.id.tv_unAgree:
				// Whatever the approver types, possibly nothing, is passed on to unpass when the
				// dialog confirms.
				SimpleInputDialog( context, "驳回理由" , "请输入驳回理由", "" ,new OnDialogClick() {
					@Override
					public void onClick(String msg) {
						unpass(msg);			
					}
				}, -1 ,500);					
				break;
			case R.id.tv_agree:
				SimpleInputDialog( context, "同意申请" , "请输入批准理由", "" ,new OnDialogClick() {
					@Override
					public void onClick(String msg) {
						pass(msg);						
					}
				},-1,500);						
				break;
		}
	}
	
	/**
	 * Sends both the signed-in user's id and token and the request owner's id along with
	 * checkinId.
	 */
	private void getLeaveDetail(){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("userId",AppConstants.TOKENINFO.getUserId());
    	params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
    	params.addQueryStringParameter("checkinId",checkinId);
		params.addQueryStringParameter("checkinUserId",checkInUserId);

		HttpUtils http =HttpTools.getHttpUtils();
		// Every path through both callbacks calls stopProcess first, so the progress indicator is
		// always cleared.
		showProcess();
		http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/social/"
				+ "checkin/user/leaveOvertime/getApprove", params,  new RequestCallBack<String>() {
			
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				try {
					JSONObject jo = new JSONObject(responseInfo.result);
					// A success needs code 200 and a body; any other code shows that code and the
					// message, with optInt giving 0 when code is absent.
					if (jo.has("code") && jo.getInt("code") == 200) {
						if(jo.has("body")){
							JSONObject body=jo.getJSONObject("body");
							// A body that maps to null shows the failure toast and leaves the
							// previous view unchanged.
							checkinLeaveOvertime = JSONBuilder.getBuilder().jsonToObject(body.toString(), CheckinLeaveOvertime.class);
							if(checkinLeaveOvertime!=null){
								initView();
							}else{
								showCustomToast("获取信息失败");
							}
						}else{
							showCustomToast("获取信息失败");
						}						
					}else{
						showCustomToast(jo.optInt("code")+" "+jo.optString("message"));
					}				
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("获取信息失败");
				}			
			}
			
			@Override
			public void onFailure(HttpException error, String msg) {
				stopProcess();
				showCustomToast("获取信息失败");
			}
		});
	}
	
	
	/**
	 * Posts an approval for currentApproverId; the reason parameter is sent only when non-empty,
	 * so an empty dialog entry sends none.
	 */
	private void pass(String reason){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId",AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id",currentApproverId);		
		if(!TextUtils.isEmpty(reason))
		params.addQueryStringParameter("reason",reason);
		HttpUtils http =HttpTools.getHttpUtils();
		showProcess();
		http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/social/"+"checkin/user/leaveOvertime/pass", params, new RequestCallBack<String>() {
		    @Override
		    public void onSuccess(ResponseInfo<String> responseInfo) {
		        stopProcess();
		        LogForYJP.i(TAG, "onSuccess："+responseInfo.result);
		        try {
					JSONObject jsb = new JSONObject(responseInfo.result);
					// getInt throws if code is missing or not a number; the catch below then shows
					// the failure toast.
					if(jsb.getInt("code")==200){
						showCustomToast("操作成功");	
						Intent intent = new Intent();
						intent.setAction(UPDATE_SIGN_LEAVE_OVERTIME);
						WhoSignLeaveOverTimeActivity.this.sendBroadcast(intent);
						// Reloads the detail so the new status shows and, once the server records
						// the decision, the action bar is hidden.
						getLeaveDetail();
					}else{
						showCustomToast("操作失败");	
					}
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("操作失败");	
				}
		    }

		    @Override
		    public void onFailure(HttpException error, String msg) {
		    	stopProcess();
		        LogForYJP.i(TAG,"onFailure："+msg+error);
		        showCustomToast("操作失败");
		    }
		});
	
	}
	
	/**
	 * Mirrors pass, including the optional reason and the broadcast and reload on success, but
	 * posts to the reject endpoint.
	 */
	private void unpass(String reason){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId",AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id",currentApproverId);
		if(!TextUtils.isEmpty(reason))
			params.addQueryStringParameter("reason",reason);
		HttpUtils http =HttpTools.getHttpUtils();
		showProcess();
		http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/social/"+"checkin/user/leaveOvertime/reject", params, new RequestCallBack<String>() {
		    @Override
		    public void onSuccess(ResponseInfo<String> responseInfo) {
		        stopProcess();
		        LogForYJP.i(TAG, "onSuccess："+responseInfo.result);
		        try {
					JSONObject jsb = new JSONObject(responseInfo.result);
					if(jsb.getInt("code")==200){
						showCustomToast("操作成功");	
						Intent intent = new Intent();
						intent.setAction(UPDATE_SIGN_LEAVE_OVERTIME);
						WhoSignLeaveOverTimeActivity.this.sendBroadcast(intent);
						getLeaveDetail();
					}else{
						showCustomToast("操作失败");	
					}
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("操作失败");	
				}
		    }

		    @Override
		    public void onFailure(HttpException error, String msg) {
		    	stopProcess();
		        LogForYJP.i(TAG,"onFailure："+msg+error);
		        showCustomToast("操作失败");
		    }
		});
	
	}	
	
	/**
	 * Marks this approver's entry read, then loads the detail whatever the outcome, so the screen
	 * still fills when marking fails.
	 */
	private void changeReadState(){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId",AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("id",currentApproverId);		
		HttpUtils http =HttpTools.getHttpUtils();
		showProcess();
		http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/social/"+"checkin/user/leaveOvertime/read", params, new RequestCallBack<String>() {
		    @Override
		    public void onSuccess(ResponseInfo<String> responseInfo) {
		        stopProcess();
		        LogForYJP.i(TAG, "onSuccess："+responseInfo.result);
		        try {
					JSONObject jsb = new JSONObject(responseInfo.result);
					if(jsb.getInt("code")==200){
						Intent intent = new Intent();
						intent.setAction(UPDATE_SIGN_LEAVE_OVERTIME);
						WhoSignLeaveOverTimeActivity.this.sendBroadcast(intent);
						// The broadcast is sent only on code 200; the failure branches below skip
						// it but still load the detail.
						getLeaveDetail();
					}else{
						showCustomToast("读取失败");	
						getLeaveDetail();
					}
				} catch (Exception e) {
					e.printStackTrace();
					showCustomToast("读取失败");					
					getLeaveDetail();
				}
		    }

		    @Override
		    public void onFailure(HttpException error, String msg) {
		    	stopProcess();
		        showCustomToast("读取失败");
		        getLeaveDetail();
		    }
		});
	
	}
}
