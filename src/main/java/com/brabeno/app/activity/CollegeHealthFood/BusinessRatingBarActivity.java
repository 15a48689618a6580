/*
 * Screen for editing two restaurant rating standards fetched from the server: a list of per-star
 * scores and a list of per-star score ranges. onCreate binds the views, then fires two GET
 * requests. Each request's callback builds an adapter and attaches it to one of the two lists. The
 * adapters show each item in an editable row, and text watchers write valid edits straight into
 * the fetched item objects. Each save button posts its adapter's current list as a JSON body and,
 * on a 200 code, fetches that list again so the rows show what the server now holds.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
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
import com.brabeno.app.activity.CollegeHealthFood.bean.ReviewStarRate;
import com.brabeno.app.activity.CollegeHealthFood.bean.ReviewStarRateSection;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DecimalLengthInputFilter;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.util.UIUtil;
import com.brabeno.app.view.NoScrollListView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

/**
 * 餐饮评价标准
 *
 */
public class BusinessRatingBarActivity extends NormalActivity {

    // Adapter
    StarRateAdapter starRateAdapter;
    /**
     * Both adapters stay null until their list loads with at least one item; onClick checks this
     * before saving.
     */
    StarRateSectionAdapter starRateSectionAdapter;
    
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.save1)
    TextView save1;
    @Bind(R.id.listview1)
    NoScrollListView listview1;
    @Bind(R.id.save2)
    TextView save2;
    @Bind(R.id.listview2)
    NoScrollListView listview2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_rating_bar_layout);
        // Must follow setContentView, since the binder looks up the bound ids in the content view
        // just set.
        ButterKnife.bind(this);
        initTitle();
        initView();
        // The two requests run independently and their callbacks may finish in either order; each
        // touches only its own adapter and list view.
        getStarRate();
        getStarRateSection();
    }

    /**
     * 初始化头部
     */
    private void initTitle() {
        // The back button's clicks reach onClick, which finishes the activity.
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("餐馆评价标准");
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.GONE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
        right_text.setOnClickListener(this);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // Both save buttons go through onClick, which posts the list matching the button.
        save1.setOnClickListener(this);
        save2.setOnClickListener(this);

    }

    /**
     * 点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.save1:
                // the list may not have been loaded yet
                if (starRateAdapter == null) {
                    break;
                }
                // The adapter's list is the same object the row watchers edit in place, so the
                // body carries every valid value typed so far, including rows scrolled off screen.
                ReviewStarRateListVo vo = new ReviewStarRateListVo();
                vo.setList(starRateAdapter.getDataList());
                editStarRate(vo);
                break;
            case R.id.save2:
                // Same guard as save1: with no loaded section list there is nothing to post.
                if (starRateSectionAdapter == null) {
                    break;
                }
                ReviewStarRateSectionListVo sectionVo = new ReviewStarRateSectionListVo();
                sectionVo.setList(starRateSectionAdapter.getDataList());
                editStarRateSection(sectionVo);
                break;
        }
    }

    /**
     * 改变总体评价的评分范围并产生星级
     *
     * @param vo
     */
    private void editStarRate(ReviewStarRateListVo vo) {
        // Builds a POST whose credentials travel as query parameters and whose body is the JSON
        // form of vo, encoded as UTF-8 with a JSON content type.
        showProcess();
        final RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
            String json = JSONBuilder.getBuilder().toJson(vo);
            StringEntity entity = new StringEntity(json, "utf-8");
            params.setHeader("Content-Type", "application/json");
            params.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/app/repast/starrate/edit", params,
            new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    // Every callback path calls stopProcess first, pairing it with the showProcess
                    // at the start of the request.
                    stopProcess();
                    try {
                        JSONObject obj = new JSONObject(responseInfo.result);
                        // Only a code of 200 in the response JSON counts as success; any other
                        // code, or a reply that isn't JSON or has no code, ends in the failure
                        // toast.
                        if (obj.getInt("code") == 200) {
                            showCustomToast("提交成功！");
                            // Reloading replaces the adapter with a new one built from the
                            // server's copy, so the rows then show saved values.
                            getStarRate();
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
     * 改变参评体系所占比重并根据各项占比产生总体评价
     *
     * @param vo
     */
    private void editStarRateSection(ReviewStarRateSectionListVo vo) {
        // Same request shape as editStarRate, posting the section list; on a 200 code it reloads
        // the second list through getStarRateSection.
        showProcess();
        final RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        try {
            String json = JSONBuilder.getBuilder().toJson(vo);
            StringEntity entity = new StringEntity(json, "utf-8");
            params.setHeader("Content-Type", "application/json");
            params.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        final HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/app/repast/starrate/editSection", params,
            new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    stopProcess();
                    try {
                        JSONObject obj = new JSONObject(responseInfo.result);
                        if (obj.getInt("code") == 200) {
                            showCustomToast("提交成功！");
                            getStarRateSection();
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
     * 获取总体评价的评分范围并产生星级
     */
    private void getStarRate() {
        // Unlike the edit requests there is no body; the list is requested with just the user and
        // token as query parameters.
        showProcess();
        final RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        final HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/app/repast/starrate/get", params,
            new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    stopProcess();
                    try {
                        JSONObject obj = new JSONObject(responseInfo.result);
                        // Requires both a 200 code and a body key; body is read as a string and
                        // parsed as a JSON array of ReviewStarRate items.
                        if (obj.getInt("code") == 200 && obj.has("body")) {
                            List<ReviewStarRate> starRates = JSONBuilder.getBuilder().jsonToObjects(obj.optString("body"),
                                ReviewStarRate.class);
                            // An empty or null list keeps the previous adapter, so on a first load
                            // starRateAdapter stays null and save1 does nothing.
                            if (starRates != null && starRates.size() > 0) {
                                starRateAdapter = new StarRateAdapter(starRates);
                                listview1.setAdapter(starRateAdapter);
                            } else
                                showCustomToast("没有相关数据");
                        }
                        else {
                            // On a non-200 code, or a missing body key, the server's message field
                            // is shown; optString gives a default instead of throwing if it is
                            // absent.
                            showCustomToast(obj.optString("message"));
                        }
                    } catch (Exception e) {
                        // Failures to parse the reply or its body land here and only show a
                        // generic error toast.
                        e.printStackTrace();
                        showCustomToast("出现未知错误");
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    stopProcess();
                    showCustomToast("查询失败，请重试");
                }
            });
    }

    /**
     * 获取参评体系所占比重并根据各项占比产生总体评价
     */
    private void getStarRateSection() {
        showProcess();
        final RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        final HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/app/repast/starrate/getSection", params,
            new RequestCallBack<String>() {
                @Override
                public void onSuccess(ResponseInfo<String> responseInfo) {
                    stopProcess();
                    try {
                        JSONObject obj = new JSONObject(responseInfo.result);
                        // Same checks as getStarRate, but body is parsed as ReviewStarRateSection
                        // items for the second list.
                        if (obj.getInt("code") == 200 && obj.has("body")) {
                            List<ReviewStarRateSection> sections = JSONBuilder.getBuilder().jsonToObjects(
                                obj.optString("body"), ReviewStarRateSection.class);
                            // An empty result leaves starRateSectionAdapter unchanged, keeping
                            // save2 inert until data arrives.
                            if (sections != null && sections.size() > 0) {
                                starRateSectionAdapter = new StarRateSectionAdapter(sections);
                                listview2.setAdapter(starRateSectionAdapter);
                            } else
                                showCustomToast("没有相关数据");
                        } else {
                            showCustomToast(obj.optString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showCustomToast("出现未知错误");
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    stopProcess();
                    showCustomToast("查询失败，请重试");
                }
            });
    }

    /**
     * 总体评价的评分范围并产生星级的请求体
     *
     *
     */
    class ReviewStarRateListVo implements Serializable {

        // 评价范围变更
        private List<ReviewStarRate> list;

        public List<ReviewStarRate> getList() {
            return list;
        }

        public void setList(List<ReviewStarRate> list) {
            this.list = list;
        }

    }

    /**
     * 改变参评体系所占比重并根据各项占比产生总体评价的请求体
     *
     */
    class ReviewStarRateSectionListVo implements Serializable {

        private List<ReviewStarRateSection> list;

        public List<ReviewStarRateSection> getList() {
            return list;
        }

        public void setList(List<ReviewStarRateSection> list) {
            this.list = list;
        }

    }

    /**
     * 总体评价的评分范围并产生星级
     *
     */
    class StarRateAdapter extends BaseAdapter {

        /**
         * Keeps the caller's list itself rather than a copy, so edits made through the rows are
         * what getDataList hands to the save in onClick.
         */
        public StarRateAdapter(List<ReviewStarRate> list) {
            starRateList = list;
        }

        private List<ReviewStarRate> starRateList;// 总体评价的评分范围并产生星级

        @Override
        public int getCount() {
            return starRateList.size();
        }

        @Override
        public Object getItem(int position) {
            return starRateList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<ReviewStarRate> getDataList() {
            return starRateList;
        }

        /**
         * Row position of the score field last touched, or -1 before any touch; getView uses it to
         * give focus back to that field when rows are redrawn.
         */
        private int mTouchItemPosition = -1;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row views are recycled, so everything below must reset state left over from the
            // position the view showed before.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.star_rate_item_layout, null);
            }
            TextView numberTv = (TextView) convertView.findViewById(R.id.number_tv);
            RatingBar star_rate = (RatingBar) convertView.findViewById(R.id.star_rate);
            UIUtil.setRatingBarHeight(context, star_rate, R.drawable.star_light);
            final EditText score_et = (EditText) convertView.findViewById(R.id.score_et);
            // The untagged slot holds the row position, read later by the touch listener and the
            // watcher to find which item to change.
            score_et.setTag(position);
            ReviewStarRate reviewStarRate = starRateList.get(position);
            // The keyed slot holds the watcher attached on the last bind. Removing it before
            // setText keeps filling the row from firing an edit, and stops a recycled view from
            // carrying two watchers.
            TextWatcher oldWatcher = (TextWatcher) score_et.getTag(R.id.score_et);
            if (oldWatcher != null) {
                score_et.removeTextChangedListener(oldWatcher);
            }

            if (reviewStarRate != null) {
                // Rows are numbered from one: position 0 shows 1.
                numberTv.setText((position + 1) + "");
                // The star bar only displays the item's star count; no listener reads it back into
                // the item.
                star_rate.setRating(reviewStarRate.getStarCount());
                score_et.setText(reviewStarRate.getScore() + "");
            }

            // Returns false so the EditText still handles the touch itself; the listener only
            // records which row was touched.
            score_et.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mTouchItemPosition = (Integer) v.getTag();
                    return false;
                }
            });

            // Example: after a touch on row 2's field, mTouchItemPosition is 2, so a redraw gives
            // row 2 focus with the cursor after its last digit while every other row clears focus.
            if (mTouchItemPosition == position) {
                score_et.requestFocus();
                score_et.setSelection(score_et.getText().length());
                score_et.setCursorVisible(true);
            } else {
                score_et.clearFocus();
            }
            // Added after setText so only the user's typing, not the filling of the row, updates
            // the item.
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change: typing 85 stores 8, then 85. Clearing the field stores
                    // 0. Typing 150 stores 1, then 15, then shows the range toast at 150 and
                    // leaves 15 in the item.
                    String content = score_et.getText().toString().trim();
                    if(TextUtils.isEmpty(content)){
                        content = "0";
                    }
                    int score = Integer.parseInt(content);
                    if (score > 100 || score < 0) {
                        showCustomToast("数值必须在0-100之间");
                    } else {
                        // The index comes from the view's tag, so it targets the row this view is
                        // currently bound to.
                        String tag = score_et.getTag().toString();
                        int index = Integer.parseInt(tag);
                        ReviewStarRate rate = starRateList.get(index);
                        rate.setScore(Integer.parseInt(content));
                    }
                }
            };
            score_et.addTextChangedListener(watcher);
            // Stored under the field's id so the next getView on this view can remove it.
            score_et.setTag(R.id.score_et, watcher);
            return convertView;
        }
    }

    /**
     * 改变参评体系所占比重并根据各项占比产生总体评价
     *
     */
    class StarRateSectionAdapter extends BaseAdapter {

        /**
         * Holds the caller's list directly; the two watchers per row change lower and upper limits
         * on these items, which save2 then posts.
         */
        public StarRateSectionAdapter(List<ReviewStarRateSection> list) {
            starRateSections = list;
        }

        private List<ReviewStarRateSection> starRateSections; // 改变参评体系所占比重并根据各项占比产生总体评价

        @Override
        public int getCount() {
            return starRateSections.size();
        }

        @Override
        public Object getItem(int position) {
            return starRateSections.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public List<ReviewStarRateSection> getDataList() {
            return starRateSections;
        }

        /**
         * Separate touch records for the low and high fields, each -1 until touched, so a redraw
         * can refocus the right one of the two.
         */
        private int mTouchLowPosition = -1;
        private int mTouchHighPosition = -1;

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.star_rate_section_item_layout, null);
            }
            TextView numberTv = (TextView) convertView.findViewById(R.id.number_tv);

            final EditText score_low_et = (EditText) convertView.findViewById(R.id.score_low_et);
            final EditText score_hign_et = (EditText) convertView.findViewById(R.id.score_hign_et);
            RatingBar star_rate = (RatingBar) convertView.findViewById(R.id.star_rate);
            UIUtil.setRatingBarHeight(context, star_rate, R.drawable.star_light);
            // Both fields carry the row position in their untagged slot for their touch listeners
            // and watchers.
            score_low_et.setTag(position);
            score_hign_et.setTag(position);
            // Both filters apply to every edit; LengthFilter caps the text at 6 characters, so a
            // value such as 100.00 still fits.
            score_low_et.setFilters(new InputFilter[] { new DecimalLengthInputFilter(2), new InputFilter.LengthFilter(6) });
            score_hign_et.setFilters(new InputFilter[] { new DecimalLengthInputFilter(2), new InputFilter.LengthFilter(6) });
            ReviewStarRateSection reviewStarRateSection = starRateSections.get(position);
            // Each field's previous watcher sits under its own id key and is removed before
            // setText, as in the star-rate adapter.
            TextWatcher oldLowWatcher = (TextWatcher) score_low_et.getTag(R.id.score_low_et);
            if (oldLowWatcher != null) {
                score_low_et.removeTextChangedListener(oldLowWatcher);
            }
            TextWatcher oldHighWatcher = (TextWatcher) score_hign_et.getTag(R.id.score_hign_et);
            if (oldHighWatcher != null) {
                score_hign_et.removeTextChangedListener(oldHighWatcher);
            }

            if (reviewStarRateSection != null) {
                numberTv.setText((position + 1) + "");
                star_rate.setRating(reviewStarRateSection.getStarCount());
                score_low_et.setText(reviewStarRateSection.getLowerLimit() + "");
                score_hign_et.setText(reviewStarRateSection.getUpperLimit() + "");
            }

            // Returns false so the field still handles the touch; it only records which row's low
            // field was touched last.
            score_low_et.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mTouchLowPosition = (Integer) v.getTag();
                    return false;
                }
            });

            score_hign_et.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    mTouchHighPosition = (Integer) v.getTag();
                    return false;
                }
            });
            // Focus is checked for both fields; if both records hold this position, the high
            // field's requestFocus comes later and takes the focus.
            if (mTouchLowPosition == position) {
                score_low_et.requestFocus();
                score_low_et.setSelection(score_low_et.getText().length());
                score_low_et.setCursorVisible(true);
            } else {
                score_low_et.clearFocus();
            }
            if (mTouchHighPosition == position) {
                score_hign_et.requestFocus();
                score_hign_et.setSelection(score_hign_et.getText().length());
                score_hign_et.setCursorVisible(true);
            } else {
                score_hign_et.clearFocus();
            }
            TextWatcher lowWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = score_low_et.getText().toString().trim();
                    // A lone decimal point counts as 0, so Double.parseDouble gets a number while
                    // the user starts a value like .5.
                    if(TextUtils.isEmpty(content) || ".".equals(content)){
                        content = "0";
                    }
                    // Example: 85.5 is stored as the lower limit; 120 shows the range toast and
                    // keeps the last value that was in range.
                    double lowScore = Double.parseDouble(content);
                    if (lowScore > 100 || lowScore < 0) {
                        showCustomToast("数值必须在0-100之间");
                    } else {
                        // The index read from the tag chooses which section's lower limit changes.
                        String tag = score_low_et.getTag().toString();
                        int index = Integer.parseInt(tag);
                        ReviewStarRateSection section = starRateSections.get(index);
                        section.setLowerLimit(lowScore);
                    }
                }
            };
            // Registered after the fields are filled, and kept in the keyed tag for removal on the
            // next bind.
            score_low_et.addTextChangedListener(lowWatcher);
            score_low_et.setTag(R.id.score_low_et, lowWatcher);
            TextWatcher highWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Same rules as the low field, written to the upper limit: empty text or a
                    // lone point counts as 0, and values outside 0 to 100 only show the toast.
                    String content = score_hign_et.getText().toString().trim();
                    if(TextUtils.isEmpty(content) || ".".equals(content)){
                        content = "0";
                    }
                    double highScore = Double.parseDouble(content);
                    if (highScore > 100 || highScore < 0) {
                        showCustomToast("数值必须在0-100之间");
                    } else {
                        String tag = score_hign_et.getTag().toString();
                        int index = Integer.parseInt(tag);
                        ReviewStarRateSection section = starRateSections.get(index);
                        section.setUpperLimit(highScore);
                    }
                }
            };
            // Kept under its own key so the next bind removes exactly this watcher and not the low
            // field's.
            score_hign_et.addTextChangedListener(highWatcher);
            score_hign_et.setTag(R.id.score_hign_et, highWatcher);
            return convertView;
        }
    }
}
