/*
 * Collects search criteria for repair records and opens a results screen with them. Tapping a row
 * does one of three things: it opens a date dialog, a choice dialog, or a picker activity started
 * for a result under its own request code. onActivityResult then writes the chosen item's name
 * into the row's text and its id into the row's tag; when nothing was chosen, it writes the
 * placeholder label and an empty tag instead. The chosen model objects are also kept in fields
 * because later pickers need their ids: premises needs the area, the second project level needs
 * the category, and the acceptor and maintainer need the unit. Tapping search copies the date
 * texts and the row tags into intent extras. It then starts one of three result activities, picked
 * from the review and myReview flags supplied by the caller.
 */
package com.brabeno.app.activity.Administrator.schoolRepair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.util.LogUtils;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.Area;
import com.brabeno.app.model.Premises;
import com.brabeno.app.model.ProductCategory;
import com.brabeno.app.model.Project;
import com.brabeno.app.model.Team;
import com.brabeno.app.model.TeamOfficer;
import com.brabeno.app.model.TeamWorker;
import com.brabeno.app.widget.MyCalendarDialog;
import com.brabeno.app.widget.callendar.OnChooseListener;

public class SchoolRepairFilterActivity extends NormalActivity {
	private Context mContext;
	private LayoutInflater inflater;
	@Bind(R.id.left_button)
	ImageButton leftButton;
	@Bind(R.id.titleTxt)
	TextView titleTxt;
	@Bind(R.id.right_text)
	TextView right_text;
	@Bind(R.id.start_time_tv)
	TextView start_time_tv;
	@Bind(R.id.end_time_tv)
	TextView end_time_tv;
	@Bind(R.id.repair_unit_time_tv)
	TextView repair_unit_time_tv;
	@Bind(R.id.repair_area_tv)
	TextView repair_area_tv;
	@Bind(R.id.repair_premises_tv)
	TextView repair_premises_tv;
	@Bind(R.id.repair_project_tv)
	TextView repair_project_tv;
	@Bind(R.id.repair_project2_tv)
	TextView repair_project2_tv;
	@Bind(R.id.repair_states_tv)
	TextView repair_states_tv;
	@Bind(R.id.repair_accept_tv)
	TextView repair_accept_tv;
	@Bind(R.id.repair_maintainer_tv)
	TextView repair_maintainer_tv;
	@Bind(R.id.review_states_lay)
	RelativeLayout review_states_lay;
	@Bind(R.id.repair_review_states_tv)
	TextView repair_review_states_tv;
	/**
	 * names and codes both hold 11 entries and are handed together to showSelectDialog for the
	 * status row. Adding or removing a status means editing both arrays in the same position.
	 */
	private String[] names = { "未受理", "受理中", "已派工", "维修工已接单", "维修中", "待返修",
			"待上报材料", "已完工", "已取消", "已结束", "已关闭" };
	private String[] codes = { "officerResponse", // 受理管理员
			"officerAudit", // 派工审核管理员
			"workerResponse", // 受理人员
			"workerOnsiteCheckin", // 维修人员
			"workerFinish", // 维修人员
			"userRework", "workerPartsUpload", // 上报采购人员
			"userAudit", // 审核人员
			"cancel", "end", // 结束
			"close" // 关闭
	};

	/**
	 * Both flags come from the launching intent. They decide whether the review-state row is shown
	 * and which result activity the search opens.
	 */
	private boolean review = false;
	private boolean myReview = false;

	/**
	 * Each field holds the item last picked for its row, or null for no limit. Each is sent back
	 * to its picker as the current choice, and the ids of team, area and productCategory are
	 * required before their dependent pickers can open.
	 */
	private Team team;
	private Area area;
	private Premises premises;
	private ProductCategory productCategory;
	private Project project;
	private TeamOfficer teamOfficer;
	private TeamWorker teamWorker;
	/**
	 * These are paired the same way as names and codes, but for the review-state row. When that
	 * row was never set, the search sends "-1" rather than one of these codes.
	 */
	private String[] reviewnames = { "未审核","已通过" , "未通过" };
	private String[] reviewcodes = { "0","1" , "2" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.school_repair_filter_activity_layout);
		// The flags are read before initViews runs, because initViews uses them to show or hide
		// the review row.
		review = getIntent().getBooleanExtra("review", false);
		myReview = getIntent().getBooleanExtra("myReview", false);
		// Binding has to follow setContentView so the views exist. It also has to precede
		// initTitle and initViews, which dereference the bound fields.
		ButterKnife.bind(this);
		mContext = this;
		inflater = LayoutInflater.from(mContext);
		initTitle();
		initViews();

	}

	private void initTitle() {
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("报修筛选");
		titleTxt.setTextColor(Color.WHITE);
		leftButton.setOnClickListener(this);
		right_text.setVisibility(View.VISIBLE);
		right_text.setOnClickListener(this);
		right_text.setText("搜索");
		right_text.setTextColor(Color.WHITE);
		right_text.setTextSize(14);
		right_text.setOnClickListener(this);
	}

	private void initViews() {
		start_time_tv.setOnClickListener(this);
		end_time_tv.setOnClickListener(this);
		repair_unit_time_tv.setOnClickListener(this);
		repair_area_tv.setOnClickListener(this);
		repair_premises_tv.setOnClickListener(this);
		repair_project_tv.setOnClickListener(this);
		repair_project2_tv.setOnClickListener(this);
		repair_states_tv.setOnClickListener(this);
		repair_accept_tv.setOnClickListener(this);
		repair_maintainer_tv.setOnClickListener(this);
		repair_review_states_tv.setOnClickListener(this);
	
		// The review-state row appears when either flag is true. Otherwise it is removed from the
		// layout with GONE, so it takes no space.
		if(review || myReview){
			review_states_lay.setVisibility(View.VISIBLE);
		}else{
			review_states_lay.setVisibility(View.GONE);
		}

	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.left_button:
			finish();
			break;
		case R.id.right_text: {
			String startTime = start_time_tv.getText().toString();
			String endTime = end_time_tv.getText().toString();
			// Tags hold the ids written by onActivityResult. A row never touched has a null tag
			// and is sent as an empty string, the same as a row explicitly set to no limit.
			String unit = repair_unit_time_tv.getTag()==null ? "" : repair_unit_time_tv.getTag().toString();
			String area = repair_area_tv.getTag()==null ? "" : repair_area_tv.getTag().toString();
			String premises = repair_premises_tv.getTag()==null ? "" : repair_premises_tv.getTag().toString();
			String category = repair_project_tv.getTag()==null ? "" : repair_project_tv.getTag().toString();
			String project = repair_project2_tv.getTag()==null ? "" : repair_project2_tv.getTag().toString();
			String state = repair_states_tv.getTag()==null ? "" : repair_states_tv.getTag().toString();
			String accept = repair_accept_tv.getTag()==null ? "" : repair_accept_tv.getTag().toString();
			String maintainer = repair_maintainer_tv.getTag()==null ? "" : repair_maintainer_tv.getTag().toString();
			// Review state uses "-1" as its default instead of "", so an untouched review row is
			// told apart from other unset criteria.
			String reviewstates = repair_review_states_tv.getTag()==null ? "-1" : repair_review_states_tv.getTag().toString();
			LogUtils.i("startTime:" + startTime);
			LogUtils.i("endTime:" + endTime);
			LogUtils.i("unit:" + unit);
			LogUtils.i("area:" + area);
			LogUtils.i("premises:" + premises);
			LogUtils.i("category:" + category);
			LogUtils.i("project:" + project);
			LogUtils.i("state:" + state);
			LogUtils.i("accept:" + accept);
			LogUtils.i("maintainer:" + maintainer);
			LogUtils.i("reviewstates:" + reviewstates);
			Intent intent = new Intent();
			intent.putExtra("startTime", startTime);
			intent.putExtra("endTime", endTime);
			intent.putExtra("unit", unit);
			intent.putExtra("area", area);
			intent.putExtra("premises", premises);
			intent.putExtra("category", category);
			intent.putExtra("project", project);
			intent.putExtra("state", state);
			intent.putExtra("accept", accept);
			intent.putExtra("maintainer", maintainer);
			intent.putExtra("reviewstates", reviewstates);
			// If the caller set both flags, review wins and myReview is ignored.
			if(review){
				intent.setClass(SchoolRepairFilterActivity.this,SchoolRepairReviewSearchResultActivity.class);
			}else if(myReview){
				intent.setClass(SchoolRepairFilterActivity.this,SchoolRepairMyReviewSearchResultActivity.class);
			}else{
				intent.setClass(SchoolRepairFilterActivity.this,SchoolRepairSearchResultActivity.class);
			}
			startActivity(intent);
			break;
		}
		case R.id.start_time_tv:
			// Both date rows pass true, so they always get the dialog with a reset button.
			pickDate(v.getId(),true);
			break;
		case R.id.end_time_tv:
			pickDate(v.getId(),true);
			break;
		// Request codes 1000 to 7000 each match one branch in onActivityResult. A new picker needs
		// a code not already used there.
		case R.id.repair_unit_time_tv:
			startActivityForResult(
					new Intent(SchoolRepairFilterActivity.this,
							SelectRepairUnitActivity.class).putExtra("team",
							team), 1000);
			break;
		case R.id.repair_area_tv:
			startActivityForResult(
					new Intent(SchoolRepairFilterActivity.this,
							SelectRepairAreaActivity.class)
							.putExtra("area", area), 2000);
			break;
		case R.id.repair_premises_tv:
			// Premises are listed per area, so an area id is required. area is also null after
			// choosing no limit, so this guard fires again in that case.
			if (area == null) {
				showCustomToast("请选择承修区域");
				return;
			}
			startActivityForResult(
					new Intent(SchoolRepairFilterActivity.this,
							SelectRepairPremisesActivity.class).putExtra(
							"premises", premises).putExtra("areaId",
							area.getId()), 3000);
			break;
		case R.id.repair_project_tv:
			startActivityForResult(
					new Intent(SchoolRepairFilterActivity.this,
							SelectRepairProjectActivity.class).putExtra(
							"productCategory", productCategory), 4000);
			break;
		case R.id.repair_project2_tv:
			// The second project level is listed per category, so a chosen productCategory is
			// required first.
			if (productCategory == null) {
				showCustomToast("请选择项目大类");
				return;
			}
			startActivityForResult(
					new Intent(SchoolRepairFilterActivity.this,
							SelectRepairProject2Activity.class).putExtra(
							"project", project).putExtra("categoryId",
							productCategory.getId()), 5000);
			break;
		case R.id.repair_states_tv:
			showSelectDialog(names, codes, repair_states_tv);
			break;
		case R.id.repair_accept_tv:
			// Acceptors and maintainers are listed per unit, so both this branch and the next need
			// a chosen team.
			if (team == null) {
				showCustomToast("请选择承修单位");
				return;
			}
			startActivityForResult(
					new Intent(SchoolRepairFilterActivity.this,
							SelectRepairAcceptActivity.class).putExtra(
							"teamOfficer", teamOfficer).putExtra("teamId",
							team.getId()), 6000);
			break;
		case R.id.repair_maintainer_tv:
			if (team == null) {
				showCustomToast("请选择承修单位");
				return;
			}
			startActivityForResult(
					new Intent(SchoolRepairFilterActivity.this,
							SelectRepairMaintainerActivity.class).putExtra(
							"teamWorker", teamWorker).putExtra("teamId",
							team.getId()), 7000);
			break;
		case R.id.repair_review_states_tv:
			showSelectDialog(reviewnames, reviewcodes, repair_review_states_tv);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch requires RESULT_OK, so a picker closed without a result leaves both the row
		// and its field as they were.
		if (requestCode == 1000 && resultCode == RESULT_OK) {
			// The old tag is captured before it is overwritten, so the new id can be compared with
			// it below.
			Object oldUnit = repair_unit_time_tv.getTag();
			team = (Team) data.getSerializableExtra("team");
			if (team != null) {
				repair_unit_time_tv.setText(team.getName());
				repair_unit_time_tv.setTag(team.getId());
			} else {
				repair_unit_time_tv.setText("不限");
				repair_unit_time_tv.setTag("");
			}
			// Acceptor and maintainer belong to a unit, so a different unit drops them.
			if (!String.valueOf(repair_unit_time_tv.getTag()).equals(oldUnit == null ? "" : oldUnit.toString())) {
				teamOfficer = null;
				repair_accept_tv.setText("不限");
				repair_accept_tv.setTag("");
				teamWorker = null;
				repair_maintainer_tv.setText("不限");
				repair_maintainer_tv.setTag("");
			}

		}else if (requestCode == 2000 && resultCode == RESULT_OK) {
			Object oldArea = repair_area_tv.getTag();
			area = (Area) data.getSerializableExtra("area");
			if (area != null) {
				repair_area_tv.setText(area.getName());
				repair_area_tv.setTag(area.getId());
			} else {
				repair_area_tv.setText("不限");
				repair_area_tv.setTag("");
			}
			// Premises belong to an area, so a different area drops them.
			if (!String.valueOf(repair_area_tv.getTag()).equals(oldArea == null ? "" : oldArea.toString())) {
				premises = null;
				repair_premises_tv.setText("不限");
				repair_premises_tv.setTag("");
			}
		}else if (requestCode == 3000 && resultCode == RESULT_OK) {
			// Premises have no dependents here, so this branch only updates its own row.
			premises = (Premises) data.getSerializableExtra("premises");
			if (premises != null) {
				repair_premises_tv.setText(premises.getName());
				repair_premises_tv.setTag(premises.getId());
			} else {
				repair_premises_tv.setText("不限");
				repair_premises_tv.setTag("");
			}
		}else if (requestCode == 4000 && resultCode == RESULT_OK) {
			productCategory = (ProductCategory) data
					.getSerializableExtra("productCategory");
			if (productCategory != null) {
				repair_project_tv.setText(productCategory.getName());
				repair_project_tv.setTag(productCategory.getId());
			} else {
				repair_project_tv.setText("不限");
				repair_project_tv.setTag("");
			}
		}else if (requestCode == 5000 && resultCode == RESULT_OK) {
			project = (Project) data.getSerializableExtra("project");
			if (project != null) {
				repair_project2_tv.setText(project.getName());
				repair_project2_tv.setTag(project.getId());
			} else {
				repair_project2_tv.setText("不限");
				repair_project2_tv.setTag("");
			}
		}else if (requestCode == 6000 && resultCode == RESULT_OK) {
			teamOfficer = (TeamOfficer) data
					.getSerializableExtra("teamOfficer");
			if (teamOfficer != null) {
				// An officer with no user gets blank text but still stores its id in the tag, so
				// the search still filters by it.
				if (teamOfficer.getUser() != null) {
					repair_accept_tv.setText(teamOfficer
							.getUser().getNickName());
				} else {
					repair_accept_tv.setText("");
				}
				repair_accept_tv.setTag(teamOfficer.getId());
			} else {
				repair_accept_tv.setText("不限");
				repair_accept_tv.setTag("");
			}
		}else if (requestCode == 7000 && resultCode == RESULT_OK) {
			teamWorker = (TeamWorker) data.getSerializableExtra("teamWorker");
			if (teamWorker != null) {
				if (teamWorker.getUser() != null) {
					repair_maintainer_tv.setText(teamWorker.getUser().getNickName());
				} else {
					repair_maintainer_tv.setText("");
				}
				repair_maintainer_tv.setTag(teamWorker.getId());
			} else {
				repair_maintainer_tv.setText("不限");
				repair_maintainer_tv.setTag("");
			}
		}

	}

	/**
	 * Used only by the dialog without a reset button. canlendarDialog serves the reset variant.
	 */
	private MyCalendarDialog cDialog;
	
	/**
	 * Opens a calendar seeded with the row's current text and writes the chosen day back into that
	 * same TextView.
	 */
	private void pickDate(int id,boolean isShowReset) {
		final TextView tv = (TextView) findViewById(id);
		if(isShowReset){
			// The listeners read the field canlendarDialog when tapped, not when created. It is
			// assigned before show, so it is set by the time a day or reset is chosen.
			canlendarDialog = new MyCalendarDialog(this, tv.getText().toString(), new OnChooseListener() {
				
				@Override
				public void onDaySelecte(int day, int month, int year, String d) {
					Log.i("info", " dialog=" + canlendarDialog);
					if (canlendarDialog != null) {
						canlendarDialog.dismiss();
					}
					// Month and day are padded to two digits. For example, month 7 and day 3
					// become "07" and "03", and 11 stays "11".
					String monStr = "";
					if (month < 10) {
						monStr = "0" + month;
					} else {
						monStr = "" + month;
					}
					String dayStr = "";
					if (day < 10) {
						dayStr = "0" + day;
					} else {
						dayStr = "" + day;
					}
					tv.setText(year + "-" + monStr + "-" + dayStr);
				}
			} ,new MyCalendarDialog.OnResetListener() {
				
				@Override
				public void onClick(View v) {
					
					if (canlendarDialog != null) {
						canlendarDialog.dismiss();
					}
					// Clearing the text makes the search send an empty string for this time bound.
					tv.setText("");
				}
			});
			canlendarDialog.show();
		}else{
			cDialog = new MyCalendarDialog(this, tv.getText().toString(), new OnChooseListener() {
				
				@Override
				public void onDaySelecte(int day, int month, int year, String d) {
					if (cDialog != null) {
						cDialog.dismiss();
					}
					String monStr = "";
					if (month < 10) {
						monStr = "0" + month;
					} else {
						monStr = "" + month;
					}
					String dayStr = "";
					if (day < 10) {
						dayStr = "0" + day;
					} else {
						dayStr = "" + day;
					}
					tv.setText(year + "-" + monStr + "-" + dayStr);
				}
			});
			cDialog.show();
		}
		
	}

	/**
	 * Holds the reset-capable dialog so its own listeners can dismiss it.
	 */
	private MyCalendarDialog canlendarDialog;	
}
