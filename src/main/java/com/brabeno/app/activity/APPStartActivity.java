/*
 * Startup screen that gates entry on location service and permission, then routes the user through
 * handler messages. On first run it goes straight to IndexActivity; otherwise, when online, it
 * fetches a welcome ad and replays the stored login at the same time. Each of the two tasks sets
 * its own flag (loadedAlready, loginAlready), and redirectToMain opens MainActivity only once both
 * are true, so whichever finishes last triggers navigation. Location fixes arrive through the App
 * listener and are copied into the coordinates sent as request headers and logout parameters.
 */
package com.brabeno.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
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
import com.brabeno.app.activity.Administrator.ParamsConfigActivity;
import com.brabeno.app.model.Token;
import com.brabeno.app.model.User;
import com.brabeno.app.model.WelcomeAd;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.MD5;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.widget.SuperAlertView;

import io.rong.imkit.RongIM;

import org.json.JSONException;
import org.json.JSONObject;

public class APPStartActivity extends NormalActivity implements  App.YDTLocationListener{

	/**
	 * Message codes handled by the handler; only their distinctness matters, not their values.
	 */
	private final int SHOW_INDEX = 0;
	private final int TO_LOGIN = 1;
	private final int LOGIN_SUCCESS = 2;
	private final int NO_NET = 3;
	private final int FAILED = 4;
	private final int FAILED_LOGIN_AGAIN = 5;
	private final int TO_MAIN = 6;
	private final int FIRST_CONFIG = 8;
	private RelativeLayout rootLayout;

	SharedPreferences sp;
	SharedPreferences.Editor editor;
	private String name, pass, thirdPartyId;
	/**
	 * Stay 0 until getLocation receives a fix, so requests sent before then carry 0 for both.
	 */
	private double longitude = 0, latitude = 0;
	private WelcomeAd adDetail;
	/**
	 * Ad display time in seconds, raised to at least 1 when an ad arrives.
	 */
	private int AdDuration = 1;
	private String AdUrl = "", AdPicUrl = "";
	private TimeCount time;
	private ImageView ivWelcome;
	private TextView tvTime;

	/**
	 * Set when the ad path ends by any route (timer end, no ad, error or no network); half of the
	 * redirectToMain gate.
	 */
	private boolean loadedAlready = false;
	/**
	 * Set when the login path ends by any route (success, failure, no saved credentials, logout
	 * reset or no network); the other half of the gate.
	 */
	private boolean loginAlready = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View view = View.inflate(context , R.layout.activity_appstart, null);
		setContentView(view);
		ivWelcome = (ImageView) view.findViewById(R.id.iv_welcome);
		tvTime = (TextView) view.findViewById(R.id.time_tv);
		rootLayout = (RelativeLayout) view.findViewById(R.id.root_layout);

		getDbUpdate();
		//判断地址信息是否打开
		if(!App.getInstance().isGpsOpen()){
			showOpenGpsDialog();
		}else{
			if(App.getInstance().checkSelfPermissionGranted(context , Manifest.permission.ACCESS_FINE_LOCATION)){
				goToNext();
			}else{
				showSettingLocationPermissionDialog();
			}
		}
	}

	private void showOpenGpsDialog(){
		// The dialog cannot be dismissed, so the user must pick a button; "not now" still
		// continues, after first asking for the permission if it is missing.
		new SuperAlertView("系统提示" ,  "打开位置信息可获取精准的位置服务" , null , new String[]{"先不用" , "去设置"} , null ,
				context, SuperAlertView.Style.Alert, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {
				switch (position){
					case 0 :
						if(!App.getInstance().checkSelfPermissionGranted(context , Manifest.permission.ACCESS_FINE_LOCATION)){
							showSettingLocationPermissionDialog();
						}else{
							goToNext();
						}
						break;
					case 1 :
						Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						// The result arrives in onActivityResult under
						// REQUEST_SETTING_LOCATION_CODE, which rechecks the permission.
						startActivityForResult(intent ,App.REQUEST_SETTING_LOCATION_CODE);
						break;
				}
			}
		}).setCancelable(false).show();
	}

	private void showSettingLocationPermissionDialog(){
		new SuperAlertView("允许["+App.getAppName(context)+"]访问您的位置吗？" ,  "点击设置进入应用信息页面找到权限管理进入并设置位置信息为允许,若不允许，您将无法使用附近的人、电子围栏签到、考勤、商圈、校园报修，校园报急、二手市场等校园服务功能。" , null , new String[]{"先不用" , "去设置"} , null ,
				context, SuperAlertView.Style.Alert, new OnItemClickListener() {
			@Override
			public void onItemClick(Object o, int position) {
				switch (position){
					case 0 :
						// Declining does not block startup; the app continues without location.
						goToNext();
						break;
					case 1 :
						Uri packageURI = Uri.parse("package:" + getPackageName());
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
						startActivityForResult(intent , App.REQUEST_SETTING_PERMISSION_CODE);
						break;
				}
			}
		}).setCancelable(false).show();
	}

	/**
	 * Registers this activity for location callbacks before requesting a fix, so no early fix is
	 * missed; the first-run check then chooses between IndexActivity and the ad and login flow.
	 */
	private void goToNext(){
		App.getInstance().setYDTLocationListener(APPStartActivity.this);
		App.getInstance().startGetCurrentLocation(APPStartActivity.this);
		boolean mFirst = isFirstEnter(context, this.getClass().getName());
		if (mFirst) {
			handler.sendEmptyMessage(FIRST_CONFIG);
		} else {
			handler.sendEmptyMessage(SHOW_INDEX);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Returning from location settings rechecks the permission, but returning from the
		// app-details page continues whether or not it was granted.
		if(requestCode == App.REQUEST_SETTING_LOCATION_CODE){
			if(!App.getInstance().checkSelfPermissionGranted(context , Manifest.permission.ACCESS_FINE_LOCATION)){
				showSettingLocationPermissionDialog();
			}else{
				goToNext();
			}
		}else if(requestCode == App.REQUEST_SETTING_PERMISSION_CODE){
			goToNext();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Runs for every message, before the case-specific handling.
			stopProcess();
			switch (msg.what) {
				case FIRST_CONFIG:
					stopProcess();
					startActivity(new Intent(APPStartActivity.this.context, IndexActivity.class));
					finish();
					break;
				case SHOW_INDEX:
					// With no network both flags are set up front, so NO_NET, then TO_MAIN, passes
					// the redirectToMain gate at once.
					if (!NetworkState.hasInternet(APPStartActivity.this)) {
						tvTime.setVisibility(View.GONE);
						loadedAlready = true;
						loginAlready = true;
						handler.sendEmptyMessage(NO_NET);
					} else {
						// The ad fetch and the auto-login run concurrently; neither waits for the
						// other.
						getAdvertisment();
						//拿上次存的信息去登录
						doAutoLogin();
					}
					break;
				case TO_LOGIN:
					stopProcess();
					redirectToLogin();
					break;
				case TO_MAIN:
					stopProcess();
					redirectToMain();
					break;
				case LOGIN_SUCCESS:
					checkAdmin();
					stopProcess();
					String nickName = AppConstants.USERINFO.getNickName();
					String collegeId = AppConstants.USERINFO.getCollegeId();
					// A server login that lacks a nickname or college id counts as incomplete;
					// doLogOut ends the session and resetData later posts TO_MAIN.
					if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(collegeId)) {
						doLogOut();
					} else {
						loginAlready = true;

						// Navigates only if the ad path has already finished; otherwise the ad
						// timer or ad result posts TO_MAIN later.
						redirectToMain();

						showCustomToast("登录成功");

						Intent intent = new Intent();
						intent.setAction("action_demo_verify");
						sendBroadcast(intent);
					}
					break;
				case NO_NET:
					stopProcess();

					showCustomToast("网络未连接，请稍后重试");
					setNotLoginStatus();
					handler.sendEmptyMessage(TO_MAIN);
					break;
				case FAILED:
					stopProcess();
					showCustomToast("登录失败，请稍后重试");
					setNotLoginStatus();
					loginAlready = true;
					handler.sendEmptyMessage(TO_MAIN);
					break;
				case FAILED_LOGIN_AGAIN:
					stopProcess();
					showCustomToast("登录失败，请重新登录");
					setNotLoginStatus();
					loginAlready = true;
					handler.sendEmptyMessage(TO_MAIN);
					break;
			}
		}
	};

	/**
	 * Treats every stored value except "false" (any case) as a first entry, including a missing
	 * key, which defaults to an empty string; a null context or an empty class name returns false.
	 */
	private boolean isFirstEnter(Context context, String className) {
		if (context == null || className == null
				|| "".equalsIgnoreCase(className))
			// 如果类名为空返回false
			return false;
		String mResultStr = context.getSharedPreferences("appinfo",
				Context.MODE_WORLD_READABLE).getString("isFirst", "");
		if (mResultStr.equalsIgnoreCase("false"))
			return false;
		else
			return true;
	}


	/**
	 * Clears only the hasLogin flag; the saved credentials stay in place for the next start.
	 */
	private void setNotLoginStatus() {
		SharedPreferences sp = getSharedPreferences("userinfo", Context.MODE_PRIVATE);
		sp.edit().putBoolean("hasLogin", false).commit();
	}

	private void redirectToLogin() {
		Intent intent = new Intent(APPStartActivity.this, LoginActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Called several times as the flags change; it only acts on the call where both are true,
	 * cancelling the countdown so onFinish cannot post another TO_MAIN.
	 */
	private void redirectToMain() {
		//数据全部加载完了。跳入主页
		if (loadedAlready && loginAlready) {
			if (time != null) {
				time.cancel();
			}
			Intent intent = new Intent(APPStartActivity.this, MainActivity.class);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Drives the on-screen seconds counter for the ad and marks the ad path done when it expires.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			tvTime.setText("0S");
			tvTime.setClickable(true);
			loadedAlready = true;
			handler.sendEmptyMessage(TO_MAIN);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			tvTime.setClickable(false);
			// Integer division truncates, so 2999 ms remaining displays as "2S".
			tvTime.setText(millisUntilFinished / 1000 + "S");
		}
	}

	private void getAdvertisment() {

		HttpUtils http = HttpTools.getHttpUtils();
		// An expiry of 0 keeps the GET from being answered from the xUtils cache, so each launch
		// asks the server for the current ad.
		http.configCurrentHttpCacheExpiry(0);
		RequestParams params = HttpTools.getRequestParams();
		http.send(HttpRequest.HttpMethod.GET, "http://app-server.example:8080/api/platform/welcomead/pop", params, new RequestCallBack<String>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.d("info", "get ad Detail" + responseInfo.result);
				try {
					JSONObject obj = new JSONObject(responseInfo.result);
					Log.d("info", "code" + String.valueOf(obj.optInt("code")));
					if (obj.optInt("code") == 200) {
						if (obj.has("body")) {

							JSONObject body = obj.getJSONObject("body");
							adDetail = JSONBuilder.getBuilder().jsonToObject(body.toString(), WelcomeAd.class);

							if (adDetail != null) {

								rootLayout.setBackgroundResource(R.drawable.welcome_ad_bg);
								AdPicUrl = adDetail.getImageUrl();
								AdUrl = adDetail.getLink();
								// A duration of 0 or less becomes 1, giving a TimeCount of 1000 ms
								// ticking every 1000 ms.
								AdDuration = adDetail.getDuration() < 1 ? 1 : adDetail.getDuration();
								ivWelcome.setScaleType(ImageView.ScaleType.FIT_XY);
								if (!TextUtils.isEmpty(AdUrl)&&(AdUrl.startsWith("http://") || AdUrl.startsWith("https://") || AdUrl.startsWith("www."))) {
									if (AdUrl.startsWith("www.")) {
										AdUrl = "http://" + AdUrl;
									}
									ivWelcome.setOnClickListener( new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(AdUrl)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											startActivity(intent);
										}
									});
								}
								// Height is 80% of the screen height, scaled by the width left
								// after a 20dp margin: on a 1080x1920 screen where dp2px(20)
								// returns 60, 1536 / 1080 * 1020 gives 1450 px after the int cast.
								ivWelcome.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (((float) dm.heightPixels * 0.8) / (float) dm.widthPixels * (dm.widthPixels - dp2px(20)))));
								ImageLoader.getInstance().displayImage(AdPicUrl, ivWelcome, App.getImageLoaderDisplayOpition());

								// The ad path completes only when this timer finishes, not when
								// the image loads.
								time = new TimeCount(AdDuration * 1000, 1000);
								time.start();
								tvTime.setVisibility(View.VISIBLE);
							} else {
								tvTime.setVisibility(View.GONE);
								loadedAlready = true;
								handler.sendEmptyMessage(TO_MAIN);

							}
						} else {
							tvTime.setVisibility(View.GONE);
							loadedAlready = true;
							handler.sendEmptyMessage(TO_MAIN);
						}
					} else {
						// A non-200 code ends the ad path immediately and shows the code and
						// message as a toast.
						loadedAlready = true;
						showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
						handler.sendEmptyMessage(TO_MAIN);
					}
				} catch (JSONException e) {
					loadedAlready = true;
					e.printStackTrace();
					handler.sendEmptyMessage(TO_MAIN);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				loadedAlready = true;
				tvTime.setVisibility(View.GONE);
				handler.sendEmptyMessage(TO_MAIN);
			}
		});
	}


	/**
	 * 自动登录
	 */
	private void doAutoLogin() {
		HttpUtils http = HttpTools.getHttpUtils();
		RequestParams params = HttpTools.getRequestParams();
		sp = getSharedPreferences("userinfo", MODE_PRIVATE);
		name = sp.getString("usernameStr", "");
		pass = sp.getString("passwordStr", "");
		thirdPartyId = sp.getString("thirdPartyId", "");


		// With no saved phone or password, the login path is marked done without sending a
		// message; navigation then waits for the ad path to post TO_MAIN.
		if (name == null || name.equals("") || pass.equals("")) {
			loginAlready = true;
			Log.i("info", "未登录");
			return;
		}
		params.addBodyParameter("phone", name);
		// The stored password is hashed with MD5 before it is sent.
		params.addBodyParameter("password", MD5.getMD5(pass));

		params.setHeader("longitude",""+longitude);
		params.setHeader("latitude",""+latitude);
		params.setHeader("imei", App.imei);
		params.setHeader("model", App.model);
		params.setHeader("app", "1");
		http.send(HttpRequest.HttpMethod.POST, "http://app-server.example:8080/api/social/login/login", params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The Rong token refresh and JPush registration below run after any successful
				// HTTP response, whatever parseJson decided.
				parseJson(responseInfo.result);
				//重新获取融云Token
				HttpTools.getRongYunTokenByUserIdToConnect();
				//发送极光推送
				HttpTools.sendJPushRegId(APPStartActivity.this);
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				handler.sendEmptyMessage(FAILED);
			}
		});
	}


	/**
	 * Missing code, body, user or token fields throw JSONException and lead to FAILED; a code
	 * other than 200 leads to FAILED_LOGIN_AGAIN.
	 */
	public void parseJson(String result) {
		try {
			JSONObject obj = new JSONObject(result);

			if (obj.getInt("code") == 200) {
				// 成功后 根据反馈信息
				// 获取user 和token 解析
				JSONObject resJson = obj.getJSONObject("body");
				JSONObject userJson = resJson.getJSONObject("user");
				JSONObject tokenJson = resJson.getJSONObject("token");

				// 存入preference
				writeToPreference(userJson, tokenJson);
				handler.sendEmptyMessage(LOGIN_SUCCESS);
			} else {
				handler.sendEmptyMessage(FAILED_LOGIN_AGAIN);
			}
		} catch (JSONException e) {
			e.printStackTrace();
			handler.sendEmptyMessage(FAILED);
		}

	}

	/**
	 * Rewrites the credentials just used and sets hasLogin, then stores the user and token, then
	 * loads and applies global configuration, all before LOGIN_SUCCESS is handled.
	 */
	public void writeToPreference(JSONObject json, JSONObject tokenJson) {
		sp = APPStartActivity.this.getSharedPreferences("userinfo", MODE_PRIVATE);
		editor = sp.edit();
		editor.putString("usernameStr", name);
		editor.putString("passwordStr", pass);
		editor.putBoolean("hasLogin", true);
		editor.commit();
		LoginActivity.saveUserInfo(json);
		LoginActivity.saveTokenIndo(tokenJson);
		//将全局参数拿到
		ParamsConfigActivity.getALLGlobalConfig();
		//将全局参数赋值
		ParamsConfigActivity.updateConfigDetails(context);

	}

	/**
	 * Logout parameters come from the token saved during writeToPreference; both success and
	 * failure end in resetData, so startup continues regardless of the server reply.
	 */
	private void doLogOut() {
		showProcess();

		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("longitude", ""+longitude);
		params.addQueryStringParameter("latitude", ""+latitude);

		params.setHeader("longitude",""+longitude);
		params.setHeader("latitude",""+latitude);
		params.setHeader("imei", App.imei);
		params.setHeader("model", App.model);
		params.setHeader("app", "1");

		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.POST, "http://app-server.example:8080/api/social/login/logoff", params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				Log.i("info", "logout  success...");
				resetData();
			}

			@Override
			public void onFailure(HttpException e, String s) {
				resetData();
			}
		});

	}

	private void resetData() {

		// Clears the whole userinfo store, including saved credentials, so the next launch skips
		// auto-login.
		getSharedPreferences("userinfo", MODE_PRIVATE).edit().clear().commit();

		// Replaces the global user and token with fresh objects, and the express phone is taken
		// from the new empty user.
		AppConstants.USERINFO = new User();
		AppConstants.expressMobile = AppConstants.USERINFO.getPhone();
		AppConstants.TOKENINFO = new Token();
		AppConstants.indexCollegeId = "251";
		if (RongIM.getInstance() != null) {

			RongIM.getInstance().logout();
		}

		// Ends the login path after logout; navigation still waits for the ad path if it is
		// running.
		loginAlready = true;
		handler.sendEmptyMessage(TO_MAIN);

	}


	@Override
	protected void onResume() {
		super.onResume();
		JPushInterface.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// Stops the countdown so it cannot post TO_MAIN and start MainActivity after this activity
		// is gone.
		if (time != null) {
			time.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void getLocation(BDLocation location) {

		// A null fix leaves the previous coordinates, initially 0, unchanged.
		if(location!=null){
			longitude = location.getLongitude();
			latitude = location.getLatitude();
		}
	}
}
