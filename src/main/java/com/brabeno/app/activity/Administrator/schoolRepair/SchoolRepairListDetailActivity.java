/*
 * Shows one repair group. On the first resume it reads the group's title, ids and type from the
 * launching intent, sets up the title bar, and hosts a single SchoolRepairFragment in the
 * container with those values as its arguments. The right title button toggles a bottom popup of
 * choices; the popup dims the window while shown, and a dismiss listener undims it. The static
 * user and token in AppConstants are written to the saved state and read back on restore, so they
 * survive the activity being recreated.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.ReceiveUnitSetActivity3;
import com.brabeno.app.fragment.SchoolRepairFragment;
import com.brabeno.app.model.Token;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;

/**
 * 学校报修列表activity（报修分组）
 */
public class SchoolRepairListDetailActivity extends BaseFragmentActivity implements View.OnClickListener{

	private static final String TAG = "PopupWindowActivity";

	private PopupWindow pop;// 弹出窗口
	/**
	 * Set to 1 when the popup is shown, and set back to 0 only when showPopWindow closes it. A
	 * popup dismissed any other way leaves it at 1, which is why showPopWindow also checks
	 * isShowing.
	 */
	private int state;// 弹框状态,1 为显示中
	private View layout;// 弹框的布局文件
	private LinearLayout ll_notice_detail;
	/**
	 * True from onCreate until the first onResume finishes setup, so later resumes neither re-read
	 * the extras nor add the fragment again.
	 */
	private boolean isOnCreate;
	private FragmentManager mManager;
	/**
	 * Holds the one fragment shown; setData replaces it with the fragment manager's existing
	 * instance after recreation.
	 */
	private Fragment[] mFrags = new Fragment[] { new SchoolRepairFragment()};
	private String titles = "";
	private String id;
	private String titleId;

	/**
	 * Comes from the "type" extra and is 0 when that extra is absent; only 0 makes the right
	 * (popup) button visible.
	 */
	private int type;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isOnCreate = true;

		setContentView(R.layout.work_diary_my_received_layout);


	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isOnCreate) {
			// Extras missing from the intent leave titles, titleId and id null and type 0.
			titles = getIntent().getStringExtra("title");
			titleId = getIntent().getStringExtra("titleId");
			id = getIntent().getStringExtra("id");
			type = getIntent().getIntExtra("type",0);
			initTitle();
			initViews();
			setData();
			isOnCreate = false;
		}
	}

	private void initTitle() {
		ImageButton leftButton = (ImageButton) findViewById(R.id.left_button);
		TextView title = (TextView) findViewById(R.id.titleTxt);
		leftButton.setVisibility(View.VISIBLE);
		title.setVisibility(View.VISIBLE);
		title.setText(titles);
		title.setTextColor(getResources().getColor(R.color.white));
		title.setTextSize(18);
		leftButton.setOnClickListener(this);
		ImageButton right_button = (ImageButton) findViewById(R.id.right_button);
		if (type == 0) {
			right_button.setVisibility(View.VISIBLE);
		}
		// The listener is attached even when the button stays hidden.
		right_button.setOnClickListener(this);
	}

	private void initViews() {
		ll_notice_detail = (LinearLayout) findViewById(R.id.ll_notice_detail);
		// Hides the notice section and the add control, which this screen does not use.
		ll_notice_detail.setVisibility(View.GONE);
		findViewById(R.id.add).setVisibility(View.GONE);
	}


	private void setData() {

		mManager = getSupportFragmentManager();
		// After recreation the fragment manager has already re-added the fragment to the
		// container; reusing it and returning avoids stacking a second copy.
		Fragment restored = mManager.findFragmentById(R.id.container);
		if (restored != null) {
			mFrags[0] = restored;
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		bundle.putString("titleId",titleId);
		bundle.putString("id",id);
		bundle.putString("title",titles);
		// The arguments are attached before the add transaction, while the fragment is not yet
		// attached.
		mFrags[0].setArguments(bundle);
		mManager.beginTransaction().add(R.id.container, mFrags[0]).show(mFrags[0]).commit();



	}




	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.left_button:
				finish();
				break;
			case R.id.right_button:
				showPopWindow();
				break;
			// cancel_bt and accept_unit are in the popup layout and can only be clicked once
			// showPopWindow has created pop, so pop is non-null here.
			case R.id.cancel_bt:     //取消操作
				pop.dismiss();
				break;
			case R.id.title_left_text:
				finish();
				break;
			case R.id.accept_unit:
				pop.dismiss();

				break;
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Static fields are lost if the process is killed, so the user and token go into the
		// bundle, with the token's id and user id also stored as separate strings.
		outState.putSerializable("USER_INFO", AppConstants.USERINFO);
		outState.putSerializable("TOKEN_INFO",AppConstants.TOKENINFO);
		outState.putString("tokenId",AppConstants.TOKENINFO.getTokenId());
		outState.putString("userId",AppConstants.TOKENINFO.getUserId());
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		AppConstants.USERINFO = (User) savedInstanceState.getSerializable("USER_INFO");
		AppConstants.TOKENINFO = (Token) savedInstanceState.getSerializable("TOKEN_INFO");
		// The separately saved token id and user id strings are written back onto the restored
		// token object.
		AppConstants.TOKENINFO.setTokenId(savedInstanceState.getString("tokenId"));
		AppConstants.TOKENINFO.setUserId(savedInstanceState.getString("userId"));
	}

	private void showPopWindow() {// 弹框显示中则关闭,否则重新创建并显示
		// state == 1 is tested first, so pop is non-null before isShowing is called. Example: open
		// (state 1), tap again → dismissed, state 0. Open, then touch outside → dismissed with
		// state still 1; the next tap finds isShowing false and builds a new popup.
		if (state == 1 && pop.isShowing()) {
			state = 0;
			pop.dismiss();
		} else {/* popwindow的实现 */
			// 初始化PopupWindow的View和宽高属性
			layout = getLayoutInflater().inflate(R.layout.sr_dialog_layout,null, true);
			TextView cancel_bt = (TextView) layout.findViewById(R.id.cancel_bt);
			TextView all = (TextView) layout.findViewById(R.id.all);
			TextView accept_unit = (TextView) layout.findViewById(R.id.accept_unit);
			TextView unacceptUnit = (TextView) layout.findViewById(R.id.unaccept_unit);
			TextView acceptMan = (TextView) layout.findViewById(R.id.accept_man);
			pop = new PopupWindow(this);
			pop.setContentView(layout);
			pop.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
			pop.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
			pop.setBackgroundDrawable(new BitmapDrawable());
			pop.update();
			pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
			pop.setTouchable(true);
			// 外部点击由下面的触摸拦截器处理
			pop.setOutsideTouchable(false);
			pop.setFocusable(true);
			// Full width and anchored to the bottom of the screen with no offset.
			pop.showAtLocation( (View) findViewById(R.id.container), Gravity.BOTTOM,0, 0);
			/* 显示popwindow 和UI设置 */
			state = 1;
			// Dims the activity window to half opacity; the dismiss listener below restores it to
			// 1.
			backgroundAlpha(0.5f);
			// 点击弹框外部时关闭弹框
			pop.setTouchInterceptor(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					boolean ret = false;
					// Only ACTION_OUTSIDE is consumed; every other event returns false and reaches
					// the popup content normally.
					if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
						pop.dismiss();
						ret = true;
					}
					return ret;
				}
			});
			cancel_bt.setOnClickListener(this);
			all.setOnClickListener(this);
			accept_unit.setOnClickListener(this);
			// Cancel, accept_unit, an outside touch and the toggle all end in this listener, so
			// each of these paths restores the window alpha to 1.
			pop.setOnDismissListener(new poponDismissListener(new ReceiveUnitSetActivity3.OncloseListner() {
				@Override
				public void onClosed() {
					backgroundAlpha(1);
				}
			}));
		}
	}

	//设置窗口的透明度
	public void backgroundAlpha(float bgAlpha) {
		// FLAG_DIM_BEHIND is added on every call, including the restore to 1; lp.alpha sets the
		// opacity of the whole activity window.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = bgAlpha;
		getWindow().setAttributes(lp);
	}

	/**
	 * Adapts PopupWindow's dismiss callback to a ReceiveUnitSetActivity3.OncloseListner, so the
	 * caller only supplies onClosed.
	 */
	class poponDismissListener implements PopupWindow.OnDismissListener {
		ReceiveUnitSetActivity3.OncloseListner oncloseListner;

		public poponDismissListener(ReceiveUnitSetActivity3.OncloseListner oncloseListner) {
			this.oncloseListner = oncloseListner;
		}

		@Override
		public void onDismiss() {
			oncloseListner.onClosed();
		}
	}

}
