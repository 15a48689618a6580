/*
 * Shows one shared document's details and drives a single button through paying, downloading,
 * pausing and opening it. onCreate takes the document from the intent, and getDetailData then
 * replaces it with the server's copy before initView fills the screen. After that, every step
 * reads the button's stored state: a tap moves it between the STATE_ constants and starts or
 * cancels the xUtils download held in httpHandler. A document that still has an order id opens a
 * payment popup first. Leaving the screen while a download is running or paused asks for
 * confirmation, and onDestroy cancels any pending transfer.
 */
package com.brabeno.app.activity.FileShare;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.scoreRole.UserScoreRedeemSet;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.PayInfoBean;
import com.brabeno.app.activity.FileShare.bean.Document;
import com.brabeno.app.activity.LoginActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.pay.PayInterface;
import com.brabeno.app.pay.PayTool;
import com.brabeno.app.pay.UserScore;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.FileUtils;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.widget.ProgressButton;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class FileDetailActivity extends NormalActivity {

	@Bind(R.id.left_button)
	ImageButton leftButton;
	@Bind(R.id.titleTxt)
	TextView titleTxt;
	@Bind(R.id.right_text)
	TextView right_text;
	@Bind(R.id.et_title)
	TextView et_title;
	@Bind(R.id.ll_name3)
	LinearLayout ll_name3;
	@Bind(R.id.et_menu)
	TextView et_menu;
	@Bind(R.id.et_type)
	TextView et_type;
	@Bind(R.id.ll_name31)
	LinearLayout ll_name31;
	@Bind(R.id.et_file_name)
	TextView et_file_name;
	@Bind(R.id.et_key_words)
	TextView et_key_words;
	@Bind(R.id.et_page_count)
	TextView et_page_count;
	@Bind(R.id.et_size_count)
	TextView et_size_count;
	@Bind(R.id.et_content)
	TextView et_content;
	@Bind(R.id.et_money)
	TextView et_money;
	@Bind(R.id.et_my_account)
	TextView et_my_account;//我的积分
	@Bind(R.id.down_load_count)
	TextView down_load_count;//下载数量
	/**
	 * Its stored state, one of the STATE_ values below, is the only thing the click listener uses
	 * to decide what a tap does.
	 */
	@Bind(R.id.anim_btn)
	ProgressButton tv_download;//下载按钮

	private PopupWindow popupWindow;
	private View popupWindowView;
	/**
	 * Kept as a field, so a choice made in one opening of the payment popup remains when the popup
	 * is shown again.
	 */
	int payMethod = 1;//默认支付方式(支付宝)
	/**
	 * Replaced by the parsed server response in getDetailData, so later steps use the fuller
	 * server copy and not the intent's object.
	 */
	private Document document;//上个界面传过来的文档对象
	/**
	 * Null until the first download starts, and reassigned each time xUtils_Download starts a
	 * transfer.
	 */
	private HttpHandler<File> httpHandler;

	//下载按钮的状态
	public static final int STATE_PAY = 0;
	/**
	 * These values are written with setState on the ProgressButton and read back with getState, so
	 * the click switch and the leave checks depend on them staying distinct.
	 */
	public static final int STATE_CAN_DOWNLOAD = 1;
	public static final int STATE_DOWNLOADING = 2;
	public static final int STATE_PAUSE_DOWNLOAD = 3;
	public static final int STATE_OPEN = 4;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before ButterKnife.bind, because binding looks up the view
		// ids in this layout.
		setContentView(R.layout.file_detail_layout);
		document = (Document) getIntent().getSerializableExtra("doc");
		ButterKnife.bind(this);

		// Runs after binding, since it uses the bound title views.
		initTitle();
		
		// Without a document no request is made, so initView never runs and the download button
		// gets no click listener.
		if (document != null){
			getDetailData(document.getId());
		}
		
	}
	private void initTitle() {
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("文献详情");
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);
		right_text.setVisibility(View.GONE);//保存按钮影藏
		right_text.setOnClickListener(this);
		right_text.setText("保存");
		right_text.setTextColor(Color.WHITE);
		right_text.setTextSize(14f);

	}
	/**
	 * Called only after a successful detail response, so the field values and the button listener
	 * come from the server's document.
	 */
	private void initView() {
		
		if (document != null) {
			et_title.setText(document.getHeadline());//文献名称
			et_type.setText(document.getTypeName());//文献类型
			et_type.setTag(document.getTypeId());
			et_menu.setText(document.getColumnName());//栏目
			et_menu.setTag(document.getColumnId());
			if (document.getMetadata() != null) {
				et_file_name.setText(document.getMetadata().getName() == null ? "": document.getMetadata().getName());//文件名
				et_size_count.setText(document.getMetadata().getPrettySize() == null ? "": document.getMetadata().getPrettySize());//文件的大小
			}
			et_key_words.setText(document.getKeywords() == null ? "": document.getKeywords());//关键字
			et_page_count.setText(document.getSpec() == null ? "" : document.getSpec());//页数
			et_content.setText(document.getSummary() == null ? "": document.getSummary());//描述
			et_money.setText(document.getFee() + "");//文献费用
			et_my_account.setText("");
			down_load_count.setText(document.getDownloadCount() + "");//下载总数

			//控制下载按钮
			if (TextUtils.isEmpty(document.getDocOrderId())) {//没有订单id表示可以直接下载
				// With no metadata the path is null, isInDownloadDir returns false, and the button
				// offers a plain download.
				String filePath = document.getMetadata() == null ? null : document.getMetadata().getName();
				if (isInDownloadDir(filePath) && FileUtils.isFileExist(filePath)) {
					// A local file counts as complete only if its byte length equals the size in
					// the metadata. For example, 1048576 bytes on disk against a size of 1048576
					// gives the open state, while 524288 gives a download.
					if (FileUtils.getFileLength(FileUtils.SDPATH + filePath) == document
							.getMetadata().getSize()) {
						tv_download.setText("打  开");
						tv_download.setState(STATE_OPEN);
						
					} else {
						// A file whose length does not match is removed, so the next download
						// starts from an empty target.
						FileUtils.delFile(filePath);
						tv_download.setText("下  载");
						tv_download.setState(STATE_CAN_DOWNLOAD);
					}
				} else {
					tv_download.setText("下  载");
					tv_download.setState(STATE_CAN_DOWNLOAD);
				}
			} else {//有订单id显示支付
				// An order id still present means the document has to be paid for before the
				// download state is offered.
				tv_download.setText("支  付");
				tv_download.setState(STATE_PAY);
			}
			
			
			tv_download
					.setOnProgressButtonClickListener(new ProgressButton.OnProgressButtonClickListener() {
						@Override
						public void onClickListener() {
							// The login check runs before the state switch, so a user who is not
							// logged in is sent to the login screen whatever the button shows.
							if (!checkUserState()) {
								// 没登录
								startActivity(new Intent(FileDetailActivity.this,
										LoginActivity.class));
								return;
							}
							int state = tv_download.getState();
							switch (state) {
							case STATE_PAY://支付
								initPopupWindow(document);
								break;
							case STATE_CAN_DOWNLOAD://下载
								// 有下载操作
								tv_download.setState(STATE_DOWNLOADING);
								// xUtils_Download may put the button straight back to
								// STATE_CAN_DOWNLOAD if the file name does not resolve inside the
								// download directory.
								xUtils_Download(document.getId());
								
								break;
							case STATE_DOWNLOADING://下载中
								// 有暂停操作
								tv_download.setState(STATE_PAUSE_DOWNLOAD);
								 // Pausing cancels the transfer; continuing starts a new download
								 // to the same target, which relies on the resume flag passed in
								 // xUtils_Download.
								 httpHandler.cancel();
								break;
							case STATE_PAUSE_DOWNLOAD://暂停下载
								// 有继续下载操作
								tv_download.setState(STATE_DOWNLOADING);
								xUtils_Download(document.getId());
								break;
							case STATE_OPEN://打开
								// Opens the file at the same SDPATH-based location the download
								// wrote to.
								startActivity(FileUtils.openFile(FileUtils.SDPATH + document.getMetadata().getName()));
								break;
							default:
								break;
							}
						}
					});
		}
		
	}


	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == leftButton) {
			// Only the downloading and paused states ask before leaving; any other state finishes
			// at once.
			if(tv_download.getState()==STATE_DOWNLOADING||tv_download.getState()==STATE_PAUSE_DOWNLOAD){
				new AlertView("系统提示", "当前有任务正在进行,离开页面会造成下载中断!", "取消", new String[] { "确定" },
						null, this, AlertView.Style.Alert,
						new OnItemClickListener() {
							@Override
							public void onItemClick(Object obj, int position) {
								switch (position) {
									case 0:
										// Position 0 is the first entry of the others array, the
										// confirm button. The cancel button leaves the screen and
										// the transfer as they are.
										httpHandler.cancel();
										finish();
										break;
								}
							}
						}).show();
			}else{
				finish();
			}
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// The hardware back key uses the same confirmation as the title bar's left button.
			if(tv_download.getState()==STATE_DOWNLOADING||tv_download.getState()==STATE_PAUSE_DOWNLOAD){
				new AlertView("系统提示", "当前有任务正在进行,离开页面会造成下载中断!", "取消", new String[] { "确定" },
						null, this, AlertView.Style.Alert,
						new OnItemClickListener() {
							@Override
							public void onItemClick(Object obj, int position) {
								switch (position) {
									case 0:
										httpHandler.cancel();
										finish();
										break;
								}
							}
						}).show();
			}else{
				finish();
			}
		}
		// Returns false for every key, including back after it has been handled above.
		return false;
	}

	@Override
	protected void onDestroy() {
		// Stops a running transfer so its callbacks do not touch the views after the screen is
		// destroyed.
		if (httpHandler != null) {
			httpHandler.cancel();
		}
		super.onDestroy();
	}
	/**
	 * 详情接口的调用
	 * @param id
	 */
	private void getDetailData(String id) {
		showProcess();
		HttpUtils http = HttpTools.getHttpUtils();
		RequestParams params = HttpTools.getRequestParams();
		// The user id and token are added only when logged in; otherwise the request carries just
		// the document id.
		if (checkUserState()) {// 登录了
			params.addQueryStringParameter("userId",AppConstants.TOKENINFO.getUserId());
			params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
		}
		params.addQueryStringParameter("id", id);
		http.send(HttpRequest.HttpMethod.GET, "http://docs.example:8080/api/app/document/getById",
				params, new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.d("info", "get car Detail"+responseInfo.result);
						try {
							JSONObject obj = new JSONObject(responseInfo.result);
							Log.d("info", "code"+String.valueOf(obj.optInt("code")));
							// Only code 200 is treated as success; any other code shows that code
							// and the server's message in a toast.
							if (obj.optInt("code") == 200) {
								JSONObject body = obj.getJSONObject("body");
								// Overwrites the document received from the intent, so initView
								// and every later step use the server's version.
								document = JSONBuilder.getBuilder()
										.jsonToObject(body.toString(), Document.class);
								// initView runs before the progress indicator is hidden, so the
								// screen is already filled when the indicator closes.
								initView();
								stopProcess();
							} else {
								stopProcess();
								showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
							}
						} catch (JSONException e) {
							// A body that is not valid JSON, or that lacks the body object, ends
							// here with the same message as a network failure.
							stopProcess();
							e.printStackTrace();
							showCustomToast("获取数据失败");
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						stopProcess();
						showCustomToast("获取数据失败");
					}
				});
	}

	/**
	 * 下载
	 *
	 */
	private void xUtils_Download(String docId) {
		// Refuses to download when the name is missing or would resolve outside the download
		// directory, and resets the button to its download state.
		if (document.getMetadata() == null || !isInDownloadDir(document.getMetadata().getName())) {
			tv_download.setText("下  载");
			tv_download.setState(STATE_CAN_DOWNLOAD);
			return;
		}
		HttpUtils httpUtils = HttpTools.getHttpUtils();
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
		params.addQueryStringParameter("id",docId);

		// The target is SDPATH joined with the file name. The two flags are xUtils' resume and
		// auto-rename options: resume on and rename off, so continuing after a pause appends to
		// the same file.
		httpHandler = httpUtils.download("http://docs.example:8080/api/app/document/download",
				FileUtils.SDPATH + document.getMetadata().getName(), params, true,
				false, new RequestCallBack<File>() {
					@Override
					public void onStart() {
						super.onStart();
					}

					@Override
					public void onLoading(long total, long current,
                              boolean isUploading) {
						super.onLoading(total, current, isUploading);
						// The percentage is computed in float and then truncated, for example 512
						// of 2048 bytes gives 25. If total is 0, the cast turns infinity into
						// Integer.MAX_VALUE, or NaN into 0.
						tv_download.setText((int) ((float) current / total * 100) + "%");
						tv_download.setProgress((int) ((float) current / total * 100));
					}

					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						// The media scanner broadcast lets other apps see the new file.
						Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
						//送一个广播通知媒体库扫描该文件
						intent.setData(Uri.fromFile(new File(FileUtils.SDPATH + document.getMetadata().getName())));
						context.sendBroadcast(intent);

						tv_download.setText("打  开");
						tv_download.setState(STATE_OPEN);
					}


					@Override
					public void onFailure(HttpException e, String s) {
						// A failed transfer returns the button to its download state, so the next
						// tap starts over.
						tv_download.setText("下  载");
						tv_download.setState(STATE_CAN_DOWNLOAD);
					}
				});
	}
	/**
	 * 判断文件名拼接后的路径是否位于下载目录内
	 */
	private boolean isInDownloadDir(String name) {
		if (name == null) {
			return false;
		}
		try {
			// Canonicalising a sample name under SDPATH and taking its parent yields the real
			// download directory, with any symbolic links and ".." segments resolved.
			File base = new File(FileUtils.SDPATH + "a").getCanonicalFile().getParentFile();
			File target = new File(FileUtils.SDPATH + name).getCanonicalFile();
			if (base == null) {
				return false;
			}
			// The separator is appended so that a sibling directory does not match: with base
			// /sdcard/docs, the path /sdcard/docs2/x fails while /sdcard/docs/x passes. A name
			// such as ../x.pdf canonicalises to a path outside the base and is rejected.
			String prefix = base.getPath().endsWith(File.separator) ? base.getPath() : base.getPath() + File.separator;
			return target.getPath().startsWith(prefix);
		} catch (IOException e) {
			// If a path cannot be resolved, the name is treated as outside the directory.
			return false;
		}
	}

    /**
     * 初始化popwindow
     */
    private void initPopupWindow(final Document document) {
        // The popup view is inflated only the first time. Later calls reuse it and attach fresh
        // listeners and values to the same child views.
        if (popupWindow == null) {
            popupWindowView = LayoutInflater.from(this).inflate(R.layout.dishes_pay_layout, null);
        }


        Button btnclose = (Button) popupWindowView.findViewById(R.id.close);
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(popupWindow!=null&&popupWindow.isShowing()){
                    popupWindow.dismiss();
                }
            }
        });

        TextView tvPriceToPay = (TextView) popupWindowView.findViewById(R.id.tv_pay_price);
        tvPriceToPay.setText(document.getFee()+"");
        final TextView et_score = (TextView) popupWindowView.findViewById(R.id.et_score);
        TextView use_able_tv = (TextView) popupWindowView.findViewById(R.id.use_able_tv);
        // When no score information is available, the maximum and the yuan-to-score rate both stay
        // 0.
        final UserScore userScore = PayTool.getUseEableScore(document.getFee());
        double maxScore = 0;
        int oneYuanToScore = 0;
        if (userScore != null) {
            maxScore = Double.parseDouble(userScore.getMaximumUsable());
            UserScoreRedeemSet userScoreRedeemSet = userScore.getRedeemSet();
            if (userScoreRedeemSet != null) {
                oneYuanToScore = userScoreRedeemSet.getYuanScore();
            }
        }
        use_able_tv.setText("(可使用积分" + maxScore + "个)");
        et_score.setHint("1元=" + oneYuanToScore + "积分");

        //微信和支付宝代理
        final TextView WeixinState = (TextView) popupWindowView.findViewById(R.id.weixin_state);
        final RelativeLayout WeixinLayout = (RelativeLayout) popupWindowView.findViewById(R.id.pay_weixin_layout);
        final TextView ZhifubaoState = (TextView) popupWindowView.findViewById(R.id.zhifubao_state);
        final RelativeLayout ZhifubaoLayout = (RelativeLayout) popupWindowView.findViewById(R.id.pay_zhifubao_layout);
        TextView btn_pay = (TextView) popupWindowView.findViewById(R.id.go_to_pay);
        //默认为支付宝支付
        ZhifubaoState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
        WeixinState.setBackgroundColor(Color.TRANSPARENT);

        WeixinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = 0;//微信
                WeixinState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
                ZhifubaoState.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        ZhifubaoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = 1;//支付宝
                ZhifubaoState.setBackgroundResource(R.drawable.apartment_nenghao_chongzhi_selected);
                WeixinState.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0 points. Any other non-numeric text makes
                // Integer.parseInt throw NumberFormatException, which is not caught here.
                String score = et_score.getText().toString();
                if(TextUtils.isEmpty(score)){
                    score = "0";
                }
                int scoreValue =  Integer.parseInt(score);
                double max = userScore == null ? 0 : Double.parseDouble(userScore.getMaximumUsable());
                // The entered points are compared with the maximum again at pay time. For example,
                // with a maximum of 50, entering 60 shows the toast and keeps the popup open,
                // while 30 goes on to pay with a score of 30.
                if(scoreValue > max){
                    showCustomToast("抵扣积分不能大于最大可用积分");
                }else{
                    if(popupWindow!=null&&popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }
                    PayInfoBean infoBean = new PayInfoBean();
                    infoBean.payType = payMethod;
                    infoBean.totalFee = document.getFee();
                    infoBean.score = scoreValue;

                    //11为文献订单类型
                    PayTool.getPayUtil(FileDetailActivity.this, document.getDocOrderId(), 11).pay(payMethod, infoBean, new PayInterface() {
                        @Override
                        public void onSucess(String msg) {
                            showCustomToast(msg);
                            // After a successful payment the button switches to downloading
                            // locally, without reloading the details.
                            tv_download.setState(STATE_CAN_DOWNLOAD);
                            tv_download.setText("下  载");
                        }

                        @Override
                        public void onFaile(String faileString) {
                            showCustomToast(faileString);
                        }
                    });
                }
            }
        });

        // The window is created once around the inflated view; its settings are applied again on
        // every call.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimationBottomFade);
        // Calling this while the popup is showing closes it; otherwise it opens at the bottom,
        // centred horizontally.
        if (popupWindow != null&&popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            popupWindow.showAtLocation(getLayoutInflater().inflate(R.layout.activity_book_seat, null),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }
}
