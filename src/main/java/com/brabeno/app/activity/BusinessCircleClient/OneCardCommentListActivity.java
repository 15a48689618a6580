/*
 * Shows one business's rating summary and a paged list of its user comments, which the user can
 * filter by an optional start and end date. onCreate reads a BusinessCommentAmount from the
 * intent, fills the header scores, and calls onRefresh. The pull gestures of the list call
 * onRefresh or onLoadMore; these set the isRefresh or isLoadMore flag and currentPage, then call
 * getCommentList. The shared HTTP callback reads those flags to decide whether to replace or
 * extend dishesCommentList, which spinner to stop, and when to roll the page back. MyPayAdapter
 * draws each comment, with a nested ProductCommentAdapter for per-product ratings and a
 * GridAdapter for photos.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeHealthFood.bean.OnecardComment;
import com.brabeno.app.activity.CollegeHealthFood.bean.OnecardProductComment;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.GridAdapter;
import com.brabeno.app.model.BusinessCommentAmount;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.NetworkState;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.util.UIUtil;
import com.brabeno.app.view.NoScrollListView;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.MyCalendarDialog;
import com.brabeno.app.widget.callendar.OnChooseListener;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vn.tungdx.mediapicker.activities.GifPhotoActivity;
import vn.tungdx.mediapicker.activities.PhotoActivity;

/**
 * Implementing IXListViewListener lets the list's pull-down and pull-up gestures call onRefresh
 * and onLoadMore directly.
 */
public class OneCardCommentListActivity extends NormalActivity implements  XSwipeMenuListView.IXListViewListener{
	/**
	 * These fields are filled by ButterKnife.bind in onCreate and cleared by the binder's unbind.
	 * They must keep the declared widget types, because each view is cast to its field's type.
	 */
	@Bind(R.id.left_button)
	ImageButton leftButton;
	@Bind(R.id.titleTxt)
	TextView titleTxt;
	@Bind(R.id.tv_title2)
	TextView tv_title2;
	@Bind(R.id.right_text)
	TextView right_text;
	@Bind(R.id.time_layout)
	LinearLayout time_layout;
	@Bind(R.id.score_ave_tv)
	TextView score_ave_tv;
	@Bind(R.id.over_top_tv)
	TextView over_top_tv;
	@Bind(R.id.star_rate1)
	RatingBar star_rate1;
	@Bind(R.id.score_tv1)
	TextView score_tv1;
	@Bind(R.id.star_rate2)
	RatingBar star_rate2;
	@Bind(R.id.score_tv2)
	TextView score_tv2;
	@Bind(R.id.star_rate4)
	RatingBar star_rate4;
	@Bind(R.id.score_tv4)
	TextView score_tv4;
	@Bind(R.id.star_rate3)
	RatingBar star_rate3;
	@Bind(R.id.score_tv3)
	TextView score_tv3;
	@Bind(R.id.tv_start_time2)
	TextView tv_start_time2;
	@Bind(R.id.tv_end_time2)
	TextView tv_end_time2;
	@Bind(R.id.listview1)
	XSwipeMenuListView listview1;



	/**
	 * Backing data for MyPayAdapter, which reads it directly. A refresh replaces its contents and
	 * a load-more appends to them; notifyDataSetChanged must follow each change.
	 */
	private List<OnecardComment> dishesCommentList = new ArrayList<OnecardComment>();
	private Context mContext;
	private LayoutInflater inflater;
    /**
     * Taken from the "businessCommentAmount" intent extra. It supplies the header title and
     * scores, and the windowNo sent with every request.
     */
    private BusinessCommentAmount businessInfo;
	/**
	 * Both dialogs are kept in fields so that their own listeners can dismiss them after a choice.
	 */
	private MyCalendarDialog cDialog;
    private MyCalendarDialog canlendarDialog;

    /**
     * Page numbers start at 1. On success the server's curPage overwrites this value; when a
     * load-more fails or returns nothing it is decremented, e.g. a request for page 3 that errors
     * leaves it at 2.
     */
    private int currentPage=1;
    private   int pageSize=0;
    /**
     * Stays 0 until the first successful response. Until then onLoadMore refuses to page, because
     * 1 >= 0.
     */
    private int totalPage=0;
    /**
     * Only one of these flags is meant to be set per request. The callback has no other way to
     * tell a refresh from a load-more.
     */
    private  boolean isRefresh=false;
    private  boolean isLoadMore=false;




	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_comment_list_layout);
		// Must run after setContentView, since the bound views must already be inflated.
		ButterKnife.bind(this);
		mContext = this;
		inflater = LayoutInflater.from(mContext);
		// Read before initTitle and initViews, which both use it. onRefresh comes last so that the
		// list and its adapter exist before any response arrives.
		businessInfo = (BusinessCommentAmount) getIntent().getSerializableExtra("businessCommentAmount");
		initTitle();
		initViews();
        onRefresh();
	}


	/**
	 * Shows the back button and a white title that ends up holding the business's hall name. The
	 * right-hand text is styled but hidden.
	 */
	private void initTitle() {
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		titleTxt.setText("商家评价列表");
		titleTxt.setTextColor(Color.WHITE);
        titleTxt.setText(businessInfo.getCollegeMessHallName());
		leftButton.setOnClickListener(this);
		right_text.setVisibility(View.GONE);
		right_text.setOnClickListener(this);
		right_text.setText("保存");
		right_text.setTextColor(Color.WHITE);
		right_text.setTextSize(14);
		right_text.setOnClickListener(this);
	}

	private void initViews() {
		time_layout.setVisibility(View.GONE);
		UIUtil.setRatingBarHeight(context, star_rate1, R.drawable.star_light);
		UIUtil.setRatingBarHeight(context, star_rate2, R.drawable.star_light);
		UIUtil.setRatingBarHeight(context, star_rate3, R.drawable.star_light);
		UIUtil.setRatingBarHeight(context, star_rate4, R.drawable.star_light);
		// Without a businessInfo, the header keeps whatever its layout defines.
		if(businessInfo!=null){
            // Concatenating with an empty string turns the number into text for setText.
            score_ave_tv.setText("" + businessInfo.getScore());
            over_top_tv.setText(businessInfo.getOvertopStr());

            // Rating bars 1 to 4 show environment, service, quality and price, in that order. Each
            // number label repeats its bar's value.
            star_rate1.setRating(businessInfo.getEnvironmentScoreCount());
            score_tv1.setText("" + businessInfo.getEnvironmentScoreCount());
            star_rate2.setRating(businessInfo.getServiceScoreCount());
            score_tv2.setText("" + businessInfo.getServiceScoreCount());
            star_rate3.setRating(businessInfo.getQualityScoreCount());
            score_tv3.setText("" + businessInfo.getQualityScoreCount());
            star_rate4.setRating(businessInfo.getPriceScoreCount());
            score_tv4.setText("" + businessInfo.getPriceScoreCount());
        }

		listview1 = (XSwipeMenuListView) findViewById(R.id.listview1);
		// Enables both pull directions; the listener set below receives the resulting callbacks.
		listview1.setPullRefreshEnable(true);
		listview1.setPullLoadEnable(true);
        listview1.setXListViewListener(this);
		// Rows are drawn straight from dishesCommentList, so the list may be updated in place.
		payAdapter = new MyPayAdapter();
		listview1.setAdapter(payAdapter);
		tv_start_time2.setOnClickListener(this);
		tv_end_time2.setOnClickListener(this);
	}

    /**
     * Reloads page 1 with the dates currently shown as the filter. isRefresh is set before the
     * network check and cleared again if the device is offline, so a stale flag never reaches a
     * later callback.
     */
    @Override
    public void onRefresh() {
        String start = tv_start_time2.getText().toString();
        String end = tv_end_time2.getText().toString();
        isRefresh = true;
        currentPage = 1;
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
            // Offline, no request is made, so the spinner must be stopped here or it would keep
            // spinning.
            listview1.stopRefresh();
            isRefresh = false;
        } else {
            getCommentList( start,  end, currentPage);
        }
    }

    /**
     * Pages forward only while currentPage < totalPage. For example, with totalPage 3 and
     * currentPage 3 it shows a last-page toast; otherwise it advances the page before the request,
     * and the callback rolls the page back if the load fails.
     */
    @Override
    public void onLoadMore() {
        String start = tv_start_time2.getText().toString();
        String end = tv_end_time2.getText().toString();
        if (!NetworkState.hasInternet(this)) {
            showCustomToast("当前无可用网络");
            listview1.stopLoadMore();
        } else {
            if (currentPage >= totalPage) {
                showCustomToast("已经是最后一页了");
                listview1.stopLoadMore();
                isLoadMore=false;
            } else {
                isLoadMore=true;
                currentPage += 1;
                getCommentList( start,  end, currentPage);
            }

        }
    }

	/**
	 * Both date fields call pickDate with isShowReset true, so the dialog that opens always offers
	 * a reset that clears the date.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.left_button:
			finish();
			break;

		case R.id.tv_start_time2:
			pickDate(v.getId(), true);
			break;
		case R.id.tv_end_time2:
			pickDate(v.getId(), true);
			break;

		default:
			break;
		}
	}

    MyPayAdapter payAdapter;
    /**
     * Requests one page of comments for the business's window number. Empty start or end values
     * are left out of the query, so a blank date field means no bound on that side. showProcess is
     * paired with stopProcess in both callbacks.
     */
    private  void getCommentList(String start,String end,int page) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // The user and token ids come from the shared AppConstants.TOKENINFO, so a session must
        // already exist.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("windowNo", businessInfo.getWindowNo());
        params.addQueryStringParameter("curPage", page + "");
        if (!TextUtils.isEmpty(start))
            params.addQueryStringParameter("startTime", start);
        if (!TextUtils.isEmpty(end))
            params.addQueryStringParameter("endTime", end);
        HttpUtils http = HttpTools.getHttpUtils();

        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/app/repast/onecard/comment/getByWindowNo",
                params, new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // The progress indicator is closed before parsing, so it also closes when
                        // parsing throws.
                        stopProcess();
                        try {
                            JSONObject obj = new JSONObject(responseInfo.result);
                            // A body is used only when code equals 200 and a "body" key is
                            // present; any other reply goes to the message branch below.
                            if (obj.getInt("code") == 200 && obj.has("body")) {
                                JSONObject jsonObject = obj.getJSONObject("body");
                                pageSize =jsonObject.getInt("pageSize") ;
                                totalPage = jsonObject.getInt("totalPage");
                                // The server's page number replaces the local one. Later load-more
                                // steps count on from what the server reports.
                                currentPage = jsonObject.getInt("curPage");
                                // The "list" field is parsed into OnecardComment objects. Empty or
                                // null results fall through to the no-data branch.
                                List<OnecardComment> comments = JSONBuilder
                                        .getBuilder().jsonToObjects(
                                                jsonObject.optString("list"),
                                                OnecardComment.class);

                                // A refresh replaces the whole list and a load-more appends to it;
                                // in each case the matching spinner is stopped and its flag
                                // cleared.
                                if (comments != null && comments.size() > 0) {
                                    if (isRefresh) {
                                        dishesCommentList.clear();
                                        dishesCommentList.addAll(comments);
                                        listview1.stopRefresh();
                                        isRefresh = false;
                                    } else if (isLoadMore) {
                                        dishesCommentList.addAll(comments);
                                        listview1.stopLoadMore();
                                        isLoadMore = false;
                                    }
                                    payAdapter.notifyDataSetChanged();

                                } else {
                                    // An empty refresh clears the rows, so a date filter with no
                                    // matches shows an empty list. An empty load-more undoes the
                                    // page step, e.g. 4 back to 3, and reports that there is no
                                    // more data.
                                    if (isRefresh) {
                                        listview1.stopRefresh();
                                        isRefresh = false;
                                        dishesCommentList.clear();
                                        payAdapter.notifyDataSetChanged();
                                    }
                                    if (isLoadMore) {
                                        currentPage--;
                                        listview1.stopLoadMore();
                                        isLoadMore = false;
                                        ToastUtil.showS(context, "没有数据了");
                                    }
                                }
                            } else {
                                // On a non-200 reply, the server's message is shown and whichever
                                // pending request was running is released in the same way as for
                                // no data.
                                showCustomToast(obj.optString("message"));
                                if (isRefresh) {
                                    listview1.stopRefresh();
                                    isRefresh = false;
                                }
                                if (isLoadMore) {
                                    currentPage --;
                                    listview1.stopLoadMore();
                                    isLoadMore = false;
                                }
                            }
                        } catch (Exception e) {
                            // Any exception during parsing leaves the list unchanged. The cleanup
                            // still runs, so the flags and page stay consistent.
                            if (isRefresh) {
                                listview1.stopRefresh();
                                isRefresh = false;
                            }
                            if (isLoadMore) {
                                currentPage--;
                                listview1.stopLoadMore();
                                isLoadMore = false;
                            }
                            e.printStackTrace();
                            showCustomToast("出现未知错误");
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // On a network failure the same rollback applies, so the next pull-up asks
                        // for the same page again.
                        if (isRefresh) {
                            listview1.stopRefresh();
                            isRefresh = false;
                        }
                        if (isLoadMore) {
                            currentPage--;
                            listview1.stopLoadMore();
                            isLoadMore = false;
                        }
                        stopProcess();
                        showCustomToast("拉取失败，请重试");
                    }
                });
    }

    /**
     * Draws one row per entry of dishesCommentList; the item id is simply the position.
     */
    class MyPayAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return dishesCommentList.size();
        }

        @Override
        public Object getItem(int position) {
            return dishesCommentList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is offered and inflates a new one only when there is
            // none. A recycled row still shows the previous comment, so every view below must be
            // set again.
            if (convertView == null) {
                convertView = inflater.inflate(
                        R.layout.product_comment_list_item_layout, null);
            }
            // Views are found again on each call; no holder is cached.
            CircleImageView imageView = (CircleImageView) convertView.findViewById(R.id.photo_iv);
            TextView userName_tv = (TextView) convertView.findViewById(R.id.userName_tv);
            TextView time_tv = (TextView) convertView.findViewById(R.id.time_tv);
            TextView environment_tv = (TextView) convertView.findViewById(R.id.environment_tv);
            TextView service_tv = (TextView) convertView.findViewById(R.id.service_tv);
            TextView quality_tv = (TextView) convertView.findViewById(R.id.quality_tv);
            TextView price_tv = (TextView) convertView.findViewById(R.id.price_tv);
            TextView window_tv = (TextView) convertView.findViewById(R.id.window_tv);
            TextView all_tv = (TextView) convertView.findViewById(R.id.all_tv);
            TextView comment_tv = (TextView) convertView.findViewById(R.id.comment_tv);
            LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.reply_list_layout);
            NoScrollListView noScrollListView =(NoScrollListView) convertView.findViewById(R.id.product_comment_list);
            WarpGridView img_grid = (WarpGridView) convertView.findViewById(R.id.img_grid);

            OnecardComment dishesComment = dishesCommentList.get(position);
            // Without a user object, a built-in placeholder image and an unknown-user label are
            // shown instead.
            if(dishesComment.getUser()!=null) {
                ImageLoader.getInstance().displayImage(dishesComment.getUser().getSmallPortrait(),imageView
                        ,App.getPortraitImageLoaderDisplayOpition());
                userName_tv.setText(dishesComment.getUser().getNickName());
            }else {
                ImageLoader.getInstance().displayImage("drawable://2130838275",imageView);
                userName_tv.setText("未知用户");
            }
            String windowNo;
            // A null window number becomes an empty string; string concatenation would otherwise
            // show the word "null" after the label.
            if (dishesComment.getWindowRealNo() == null) {
                windowNo = "";
            } else {
                windowNo = dishesComment.getWindowRealNo();
            }
            window_tv.setText("卡机号:"+windowNo);
            time_tv.setText(dishesComment.getCreateTime());

            // Each label joins a category word, the comment's number for that category and a star
            // suffix. All five labels use the same gray.
            environment_tv.setText("环境 "+dishesComment.getEnvironment()+"星");
            service_tv.setText("服务 "+dishesComment.getService()+"星");
            quality_tv.setText("质量 "+dishesComment.getQuality()+"星");
            price_tv.setText("价格 "+dishesComment.getPrice()+"星");
            all_tv.setText("综合 "+dishesComment.getScoreCount()+"星");
            environment_tv.setTextColor(Color.parseColor("#666666"));
            service_tv.setTextColor(Color.parseColor("#666666"));
            quality_tv.setTextColor(Color.parseColor("#666666"));
            price_tv.setTextColor(Color.parseColor("#666666"));
            all_tv.setTextColor(Color.parseColor("#666666"));

            comment_tv.setText(dishesComment.getComment());

            // The nested product list gets an adapter only when there are products to show.
            List<OnecardProductComment> dishesCommentProductList = dishesComment.getProductCommentList();
            if(dishesCommentProductList!=null&&dishesCommentProductList.size()>0) {
                ProductCommentAdapter  adapter = new ProductCommentAdapter(dishesCommentProductList);
                noScrollListView.setAdapter(adapter);
            } else {
                // recycled rows must not keep the previous comment's products
                noScrollListView.setAdapter(null);
            }

            // Each row copies its images into a fresh list, which the click listener captures. A
            // click therefore opens this row's photos even after the row view is reused.
            final List<ImageContainer>  dishesCommentImageList= dishesComment.getImage();
            final List<ImageContainer> imageContainers = new ArrayList<>();
            imageContainers.clear();
            if(dishesCommentImageList!=null){
                if(dishesCommentImageList.size()>0) {
                    imageContainers.addAll(dishesCommentImageList);
                    img_grid.setVisibility(View.VISIBLE);
                    img_grid.setAdapter(new GridAdapter(OneCardCommentListActivity.this, imageContainers));
                    img_grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the large version of the image. A URL ending in "gif" goes to
                            // GifPhotoActivity and any other goes to PhotoActivity, with the URL
                            // passed as the "photo" Uri extra. A missing large image only shows a
                            // toast.
                            if (imageContainers.get(position).getLarge() != null) {
                                String url = imageContainers.get(position).getLarge().getUrl();
                                Intent intent;
                                if (url.endsWith("gif")) {
                                    intent = new Intent(OneCardCommentListActivity.this, GifPhotoActivity.class);
                                } else {
                                    intent = new Intent(OneCardCommentListActivity.this, PhotoActivity.class);
                                }
                                intent.putExtra("photo", Uri.parse(url));
                                startActivity(intent);
                            } else {
                                ToastUtil.showL(OneCardCommentListActivity.this, "图片资源错误");
                            }
                        }
                    });
                }else {
                    // Hides the grid for a null or empty image list, so a recycled row shows no
                    // old photos.
                    img_grid.setVisibility(View.GONE);
                }
            } else {
                img_grid.setVisibility(View.GONE);
            }

            return convertView;
        }
    }


	/**
	 * id is the clicked date field, whose current text becomes the dialog's starting value. A
	 * chosen date is written back as zero-padded year-month-day, e.g. month 3 and day 7 give
	 * "-03-07", and then onRefresh reloads page 1 with the new filter.
	 */
	private void pickDate(int id, boolean isShowReset) {
		final TextView tv = (TextView) findViewById(id);
		if (isShowReset) {
			

			canlendarDialog = new MyCalendarDialog(this, tv.getText().toString(), new OnChooseListener() {
				@Override
				public void onDaySelecte(int day, int month, int year, String week) {
					Log.i("info", " dialog=" + canlendarDialog);
					// The dialog is dismissed before the date field is updated and the list
					// reloaded.
					if (canlendarDialog != null) {
						canlendarDialog.dismiss();
					}
					String monStr;
					if (month < 10) {
						monStr = "0" + month;
					} else {
						monStr = "" + month;
					}

					String dayStr;
					if (day < 10) {
						dayStr = "0" + day;
					} else {
						dayStr = "" + day;
					}
					tv.setText(year + "-" + monStr + "-" + dayStr);
                    onRefresh();
				}
			}, new MyCalendarDialog.OnResetListener() {
                @Override
                public void onClick(View v) {
                    if (canlendarDialog != null) {
                        canlendarDialog.dismiss();
                    }
					// The reset empties the field. getCommentList then leaves that date out of the
					// query, which removes the bound.
					tv.setText("");
                    onRefresh();
                }
            });
			canlendarDialog.show();
			
		} else {
			
			// Builds the same date dialog without a reset listener, so a date can be picked but
			// not cleared.
			cDialog = new MyCalendarDialog(this,tv.getText().toString(), new OnChooseListener() {
				@Override
				public void onDaySelecte(int day, int month, int year,String week) {
					if(cDialog!=null){
						cDialog.dismiss();
					}
					String monStr;
					if(month<10){
						monStr="0"+month;
					}else{
						monStr=""+month;
					}
					
					String dayStr;
					if(day<10){
						dayStr="0"+day;
					}else{
						dayStr=""+day;
					}
					tv.setText(year+"-"+monStr+"-"+dayStr);
                    onRefresh();
				}
			});
			cDialog.show();
			
		}
	}
    /**
     * 适配评论商品的列表
     */
    class ProductCommentAdapter extends BaseAdapter {
        /**
         * Holds the list passed in from MyPayAdapter, which builds this adapter only for a
         * non-null, non-empty product list. getCount relies on that.
         */
        private List<OnecardProductComment> dishesCommentProductList;
        public ProductCommentAdapter(List<OnecardProductComment> list){
            this.dishesCommentProductList = list;
        }
        @Override
        public int getCount() {
            return dishesCommentProductList.size();
        }

        @Override
        public Object getItem(int position) {
            return dishesCommentProductList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated from the activity context with no parent. Recycled rows are reused as
                // they are.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.product_comment_item_layout,null);
            }
            TextView product_name_tv = (TextView) convertView.findViewById(R.id.product_name_tv);
            TextView product_start_tv = (TextView) convertView.findViewById(R.id.product_start_tv);
            TextView product_comment_tv = (TextView) convertView.findViewById(R.id.product_comment_tv);
            OnecardProductComment commentProduct = dishesCommentProductList.get(position);
            product_name_tv.setText(commentProduct.getProduct());
            // The star count is shown with a star suffix; the name and text are shown unchanged.
            product_start_tv.setText(commentProduct.getStar()+"星");
            product_comment_tv.setText(commentProduct.getText());
            return convertView;
        }
    }
}
