/*
 * Shows a filter screen made of a keyword and three tag groups, restores the selection passed in
 * as intent extras, and returns the new selection as result extras. Two groups use fixed labels,
 * and the third is filled from ConfigDetail rows with model "20", ordered by orderNum. The
 * selection travels as two booleans plus comma-separated tag positions under "fuwu" and "gengduo",
 * so a caller can pass back what it received to restore the screen. Reset clears the keyword and
 * rebuilds every tag unchecked.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ConfigDetail;
import com.brabeno.app.model.Tag;
import com.brabeno.app.view.TagListView;

import java.util.ArrayList;
import java.util.List;

public class SurroundingFilterActivity extends NormalActivity {

	private EditText et_keyword;
	private Button btn_reset;
	private Button btn_search;

    private TagListView mTagListView_huodong;
    private TagListView mTagListView_fuwu;
    private TagListView mTagListView_gengduo;
    
    //优惠券、折扣卡
    private final String[] huodongStrs = { "优惠券", "折扣卡" };
    private final String[] fuwuStrs = { "预约", "下单", "送餐" };
    /**
     * Labels of the third group; the array keeps its single-element default when the query returns
     * no rows.
     */
    private String[] busiServices = { "" };
    /**
     * Titles of the checked tags in the last two groups, joined by commas and returned under
     * "service".
     */
    private String serviceString = "";
    
    /**
     * Each tag's id equals its position in its list, which is what the comma-separated position
     * strings rely on.
     */
    private final List<Tag> mTags_huodong = new ArrayList<Tag>();
    private final List<Tag> mTags_fuwu = new ArrayList<Tag>();
    private final List<Tag> mTags_gengduo = new ArrayList<Tag>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_surrounding_filter);
		initViews();
		// initViews must run first because initData fills the tag views it binds.
		initData();
	}
	private void initViews() {
		et_keyword = (EditText) findViewById(R.id.key_word);
		mTagListView_huodong = (TagListView) findViewById(R.id.huodong_tagview);
		mTagListView_fuwu = (TagListView) findViewById(R.id.fuwu_tagview);
		mTagListView_gengduo = (TagListView) findViewById(R.id.gengduo_tagview);
		btn_reset = (Button) findViewById(R.id.reset_btn);
		btn_search = (Button) findViewById(R.id.search_btn);
		
		btn_reset.setOnClickListener(this);
		btn_search.setOnClickListener(this);
		
	}

	private void initData() {
		List<ConfigDetail> dics = dbHelper.searchByConditionEqualsOrderby(ConfigDetail.class,"model","20","orderNum",false);
    	if (dics!=null&&dics.size()>0) {
			int len = dics.size();
			busiServices = new String[len];
			for (int i = 0; i < dics.size(); i++) {
				ConfigDetail cd = dics.get(i);
				busiServices[i] = cd.getValue();
			}
		}
		// The tags are built unchecked before the incoming state is applied, because the restore
		// steps below index into these lists.
		resetViews();
		//获取选择条件
		Bundle extras = getIntent().getExtras();
		// The starting intent must carry extras, because getExtras returns null otherwise.
		String search = extras.getString("searchContent");
		et_keyword.setText(search);
		
		boolean coupon = extras.getBoolean("coupon", false);
		// Index 0 is the coupon tag and index 1 the discount tag, following the order of
		// huodongStrs.
		mTags_huodong.get(0).setChecked(coupon);
		
		boolean discount = extras.getBoolean("discount", false);
		mTags_huodong.get(1).setChecked(discount);
		// The tags are pushed to the view again so the restored checked flags show.
		mTagListView_huodong.addTags(mTags_huodong, true);
		
		String fuwuids = extras.getString("fuwu");
		if (!TextUtils.isEmpty(fuwuids)) {
			// For example, "0,2" checks 预约 and 送餐; each part must be a valid integer position in
			// mTags_fuwu.
			String[] fw = fuwuids.split(",");
		
			for (String fwid : fw) {
				if (!TextUtils.isEmpty(fwid)) {
				int pos = Integer.parseInt(fwid);
				mTags_fuwu.get(pos).setChecked(true);
				}
			}
			// The view is refreshed only when ids were passed; otherwise it keeps the unchecked
			// tags from resetViews.
			mTagListView_fuwu.addTags(mTags_fuwu, true);
		}
		String gengduoids = extras.getString("gengduo");
		if (!TextUtils.isEmpty(gengduoids)) {
			String[] gd = gengduoids.split(",");
			for (String gdid : gd) {
				if (!TextUtils.isEmpty(gdid)) {
				int pos = Integer.parseInt(gdid);
				mTags_gengduo.get(pos).setChecked(true);
				}
			}
			mTagListView_gengduo.addTags(mTags_gengduo, true);
		}
		
	}
	
	/**
	 * Rebuilds all three lists from their labels with ids 0 to n-1, all unchecked, and pushes each
	 * list into its view.
	 */
	private void resetViews() {
		mTags_huodong.clear();
		mTags_fuwu.clear();
		mTags_gengduo.clear();
		int i;
		for (i = 0; i < huodongStrs.length; i++) {
            Tag tag = new Tag();
            tag.setId(i);
            tag.setChecked(false);
            tag.setTitle(huodongStrs[i]);
            tag.setTextColorResId(Color.parseColor("#000000"));
            mTags_huodong.add(tag);
        }
        mTagListView_huodong.addTags(mTags_huodong, true);
        
        for (i = 0; i < fuwuStrs.length; i++) {
            Tag tag = new Tag();
            tag.setId(i);
            tag.setChecked(false);
            tag.setTitle(fuwuStrs[i]);
            tag.setTextColorResId(Color.parseColor("#000000"));
            mTags_fuwu.add(tag);
        }
        mTagListView_fuwu.addTags(mTags_fuwu, true);
        
        for (i = 0; i < busiServices.length; i++) {
            Tag tag = new Tag();
            tag.setId(i);
            tag.setChecked(false);
            tag.setTitle(busiServices[i]);
            tag.setTextColorResId(Color.parseColor("#000000"));
            mTags_gengduo.add(tag);
        }
        mTagListView_gengduo.addTags(mTags_gengduo, true);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		
		case R.id.search_btn:
			//搜索
			Intent filterIntent = new Intent();
			// The keyword is added only when it is non-blank after trimming.
			if (!TextUtils.isEmpty(et_keyword.getText().toString().trim()))
			filterIntent.putExtra("searchContent", et_keyword.getText().toString().trim());
			
			filterIntent.putExtra("coupon", mTags_huodong.get(0).isChecked());
			filterIntent.putExtra("discount", mTags_huodong.get(1).isChecked());
			
			//初始重置
			String fuwuids = "";
			String gengduoids = "";
			// For example, checking 下单 and 送餐 makes fuwuids "1,2," and appends "下单,送餐," to
			// serviceString before the trailing commas are cut.
			for (Tag tag : mTags_fuwu) {
                if (tag.isChecked()) {
                	serviceString += tag.getTitle()+",";
                	fuwuids += tag.getId()+",";
                }
            }
			for (Tag tag : mTags_gengduo) {
                if (tag.isChecked()) {
                	serviceString += tag.getTitle()+",";
                	gengduoids += tag.getId()+",";
                }
            }
			// Drops the trailing comma left by the loops above.
			if (serviceString.endsWith(",")) serviceString = serviceString.substring(0,serviceString.length()-1);
			if (fuwuids.endsWith(",")) fuwuids = fuwuids.substring(0,fuwuids.length()-1);
			if (gengduoids.endsWith(",")) gengduoids = gengduoids.substring(0,gengduoids.length()-1);
			
			if (!TextUtils.isEmpty(serviceString)) filterIntent.putExtra("service", serviceString);
			
			// Both position strings are always put, and they are empty when nothing in the group
			// is checked.
			filterIntent.putExtra("fuwu", fuwuids);
			filterIntent.putExtra("gengduo", gengduoids);
			
			setResult(RESULT_OK, filterIntent);
			finish();
			
			break;
		case R.id.reset_btn:
			//重置
			et_keyword.setText("");
			// Reset stays on this screen and only returns the keyword and tags to their initial
			// state.
			resetViews();
			break;

		default:
			break;
		}
	}	
}
