/*
 * Shows the sales figures for one goods specification within an approval task, together with the
 * list of students who bought it. onCreate reads the specification item and taskId from the intent
 * and sets up the list, and each onResume resets paging to page 1 and requests the sale detail
 * from the server. When the reply has code 200 and a body, that body is parsed into saleDetail,
 * and setViews copies the goods info, the totals and the student rows into the views. MyAdapter
 * reads studentAndSaleList, which setViews refills, so the list must exist and the adapter must be
 * attached before any reply arrives.
 */
package com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsStandardSale;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.PageStudentAndSale;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.SaleDetail;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.StudentAndSale;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能:选房网上审批-勾选商品库存变化登记-总销量
 */
public class ApproveCellGoodsDetialActivity extends NormalActivity{
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_bottom)
    TextView titleBottom;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_num)
    TextView goodsNum;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    @Bind(R.id.goods_cell)
    TextView goodsCell;
    @Bind(R.id.goods_ku_cun)
    TextView goodsKuCun;
    @Bind(R.id.goods_guige)
    TextView goodsGuige;
    @Bind(R.id.goods_img)
    ImageView goodsImg;
    @Bind(R.id.goods_img_count)
    TextView goodsImgCount;
    @Bind(R.id.goods_detial_layout)
    LinearLayout goodsDetialLayout;
    @Bind(R.id.more_desc)
    TextView moreDesc;
    @Bind(R.id.goods_desc_layout)
    LinearLayout goodsDescLayout;
    @Bind(R.id.goods_line)
    TextView goodsLine;
    @Bind(R.id.buy_count)
    TextView buyCount;
    @Bind(R.id.cell_count)
    TextView cellCount;
    @Bind(R.id.get_money)
    TextView getMoney;
    @Bind(R.id.goods_simple_layout)
    LinearLayout goodsSimpleLayout;
    @Bind(R.id.buy_listview)
    RecyclerView buyListview;
    /**
     * Created once in initViews; setViews calls notifyDataSetChanged on it, so it must not be null
     * when a response arrives.
     */
    private MyAdapter adapter;
    /**
     * Comes from the intent extra "item"; its id is the standardId sent to the server, and its
     * name becomes the title.
     */
    private GoodsStandardSale item ;       //规格销售情况
    /**
     * Sent unchanged as the taskId query parameter on every request.
     */
    private String taskId ;
    /**
     * Replaced whole by each successful response and read only by setViews.
     */
    private SaleDetail saleDetail ;
    /**
     * Backing list for MyAdapter; cleared and refilled in place rather than reassigned, so the
     * adapter keeps reading the same list.
     */
    private List<StudentAndSale> studentAndSaleList = new ArrayList<>() ;
    /**
     * Reset to 1 on every resume, then sent to the server as a string.
     */
    private int pageNum = 1 ;
    /**
     * When false, setViews replaces the list contents instead of appending to them.
     */
    private boolean isLoad = false ;   //用来标记是否需要加载更多的
    @Bind(R.id.goods_gongyingshang_name)
    TextView goodsGongyingshangName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approve_cell_goods_detial_layout);
        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // initViews then relies on the bound fields.
        ButterKnife.bind(this);
        item = (GoodsStandardSale) getIntent().getSerializableExtra("item");
        // May be null if the extra is absent; it is still added to the request as is.
        taskId = getIntent().getStringExtra("taskId");

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the figures each time the screen
        // returns to the front; with no item or an empty id, no request is made.
        if(item!=null&&!TextUtils.isEmpty(item.getId())){
            // Resetting both together makes the next response replace the list rather than append
            // to it.
            pageNum = 1 ;
            isLoad = false ;
            getSaleDetail(item.getId(),""+pageNum);
        }
    }

    private void initViews(){
        if(item!=null){
            // An empty name leaves the layout's default title in place.
            if(!TextUtils.isEmpty(item.getName())){
                titleName.setText(item.getName());
            }

        }
        // The layout manager must be set before the RecyclerView can lay out any rows.
        buyListview.setLayoutManager(new LinearLayoutManager(ApproveCellGoodsDetialActivity.this));
        adapter = new MyAdapter();
        buyListview.setAdapter(adapter);
    }
    //获取数据后填充界面
    private void setViews(){
        // With no parsed detail nothing changes, so values from the previous load stay on screen.
        if(saleDetail!=null){
            ApartmentGoods apartmentGoods = saleDetail.getApartmentGoods();
            GoodsStandard goodsStandard = saleDetail.getApartmentGoodsStandard();
            int personCount = saleDetail.getPersonCount();
            int saleCount = saleDetail.getSaleCount();
            double money = saleDetail.getMoney();
            PageStudentAndSale studentAndSalePage = saleDetail.getStudentAndSalePage();
            //商品的基本信息
            if(apartmentGoods!=null){
                if(!TextUtils.isEmpty(apartmentGoods.getSupplier())){
                    goodsGongyingshangName.setText(apartmentGoods.getSupplier());
                }
            }
            if(goodsStandard!=null){
                if(!TextUtils.isEmpty(goodsStandard.getName())){
                    titleBottom.setText(goodsStandard.getName());
                }
                if(!TextUtils.isEmpty(goodsStandard.getNum())){
                    goodsNum.setText(goodsStandard.getNum());
                }
                // Concatenating with an empty string turns the number into text, so a price of
                // 12.5 shows as "12.5".
                goodsPrice.setText(""+goodsStandard.getPrice());
                goodsCell.setText(""+goodsStandard.getSaleCount());
                goodsKuCun.setText(""+goodsStandard.getStock());
                goodsGuige.setText(""+goodsStandard.getStandard());
                if(!TextUtils.isEmpty(goodsStandard.getRemark())){
                    moreDesc.setText(goodsStandard.getRemark());
                }
                // Passing false makes the image loader size the bitmap from the view's layout
                // parameters instead of its measured size.
                ImageAware imageAware = new ImageViewAware(goodsImg,false);
                // Each link of the chain is checked, down to the small version of the first image
                // of the first image group. If any link is missing or the URL is empty, no image
                // is loaded and the image count text is left unchanged.
                if(goodsStandard.getApartmentGoodsStandardImages()!=null&&goodsStandard.getApartmentGoodsStandardImages().size()>0&&
                        goodsStandard.getApartmentGoodsStandardImages().get(0)!=null&&goodsStandard.getApartmentGoodsStandardImages().get(0).getImage()!=null
                        &&goodsStandard.getApartmentGoodsStandardImages().get(0).getImage().size()>0&&goodsStandard.getApartmentGoodsStandardImages().get(0).getImage().get(0)!=null
                        &&goodsStandard.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall()!=null
                        &&!TextUtils.isEmpty(goodsStandard.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl())){
                    ImageLoader.getInstance().displayImage(goodsStandard.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getUrl(),imageAware, App.getImageLoaderDisplayOpition());
                    // Shows how many images the first group has; a group of 3 images produces
                    // "(3张)".
                    goodsImgCount.setText("("+goodsStandard.getApartmentGoodsStandardImages().get(0).getImage().size()+"张)");
                }
            }
            //以上是商品基本信息，下面是销量信息
            buyCount.setText(""+personCount);
            cellCount.setText(""+saleCount);
            // The amount is a double, so a whole amount such as 25 is shown as "25.0".
            getMoney.setText(""+money);
            if(studentAndSalePage!=null){
                List<StudentAndSale> list = studentAndSalePage.getList();
                // On a fresh load the old rows are dropped first, so reloading page 1 does not
                // duplicate them.
                if (!isLoad) {
                    studentAndSaleList.clear();
                }
                // A null or empty page adds nothing; after a clear this leaves the list empty.
                if(list!=null&&list.size()>0){
                    studentAndSaleList.addAll(list);
                }
                // Called even when nothing was added, so rows that were just cleared also
                // disappear from the screen.
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    @OnClick({R.id.left_button, R.id.right_text, R.id.goods_img, R.id.goods_simple_layout})
    public void onClick(View view) {
        // Every bound clickable view lands here, but only the back button has a case; clicks on
        // the other three views do nothing.
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
        }
    }
    /**
     * The page number is passed as a string because it goes straight into the query string.
     */
    private void getSaleDetail(String standardId,String pageNum){
        // The progress indicator shown here is hidden again by stopProcess in the failure callback
        // and in each branch of the success callback.
        showProcess();
        String url="http://social.example:8080/api/app/apartment/onLineChoiceGoods/getSaleDetailByStandardId";
        RequestParams params = HttpTools.getRequestParams();
        // TOKENINFO must already be set, since its user id and token id are read on every request.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("standardId",standardId);
        params.addQueryStringParameter("taskId",taskId);
        params.addQueryStringParameter("pageNum",pageNum);
        HttpUtils http = HttpTools.getHttpUtils();
        // The request is sent asynchronously, so the views are only filled once a callback runs.
        http.send(HttpRequest.HttpMethod.GET,url,params,new RequestCallBack<Object>() {
                      @Override
                      public void onSuccess(ResponseInfo<Object> responseInfo) {
                          try {
                              String result = responseInfo.result.toString();
                              JSONObject object = new JSONObject(result);
                              // Only a code of exactly 200 counts as success; any other code with
                              // a message shows that message to the user.
                              if(object!=null&&object.has("code")&&object.optInt("code")==200){
                                  if(object.has("body")){
                                      // The body object is turned back into a string so
                                      // JSONBuilder can map it onto SaleDetail.
                                      saleDetail = JSONBuilder.getBuilder().jsonToObject(object.getJSONObject("body").toString(),SaleDetail.class) ;
                                      setViews();
                                      // Set after setViews has used the old value, so the next
                                      // response is treated as a fresh load again.
                                      isLoad = false ;
                                  }else{
                                      showCustomToast("没有更多数据了");
                                  }
                              }else if(object!=null&&object.has("code")&&object.has("message")){
                                  showCustomToast(object.optString("message"));
                              }else{
                                  showCustomToast("发送失败，稍后请重试");
                              }
                              stopProcess();
                          } catch (JSONException e) {
                              // A malformed body or a failed getJSONObject ends up here; the
                              // indicator is hidden and saleDetail keeps its previous value.
                              stopProcess();
                              showCustomToast("获取数据失败");
                              e.printStackTrace();
                          }
                      }
                      @Override
                      public void onFailure(HttpException error, String msg) {
                          stopProcess();
                          showCustomToast("获取数据失败");
                      }
                  }
        );
    }


    /**
     * Shows one row per StudentAndSale, taking the row count and contents directly from
     * studentAndSaleList.
     */
    class MyAdapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflating with the parent and false lets the row take the RecyclerView's layout
            // parameters without adding it to the parent twice.
            View convertView = getLayoutInflater().inflate(R.layout.approve_cell_goods_detial_item,viewGroup,false);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            // The position comes from RecyclerView and is always below getItemCount, so the list
            // lookup stays in range.
            final StudentAndSale item = getItem(i);
            if(item!=null){
                if(!TextUtils.isEmpty(item.getName())){
                    viewHolder.itemName.setText(item.getName());
                }else{
                    // Empty text overwrites whatever a recycled holder showed for an earlier row.
                    viewHolder.itemName.setText("");
                }
                if(!TextUtils.isEmpty(item.getStudentNum())){
                    viewHolder.itemStudentNum.setText(item.getStudentNum());
                }else{
                    viewHolder.itemStudentNum.setText("");
                }
                // Price and count are numbers and are always written, so they never keep stale
                // text.
                viewHolder.itemAllFee.setText(""+item.getPrice());
                viewHolder.itemCount.setText(""+item.getCount());
                if(!TextUtils.isEmpty(item.getPayTime())){
                    viewHolder.itemPayTime.setText(item.getPayTime());
                }else{
                    viewHolder.itemPayTime.setText("");
                }
                viewHolder.itemStudentNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's current size, so a notifyDataSetChanged after clearing it
            // drops every row.
            return studentAndSaleList.size();
        }

        public StudentAndSale getItem(int position){
            return studentAndSaleList.get(position);
        }
    }
    /**
     * Looks up each row's text views once when the holder is created, so binding a recycled row
     * only sets their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemName ;
        TextView itemStudentNum ;
        TextView itemCount ;
        TextView itemAllFee ;
        TextView itemPayTime ;

        ViewHolder(View view) {
            super(view);
            itemName = (TextView) view.findViewById(R.id.item_name);
            itemStudentNum = (TextView) view.findViewById(R.id.item_student_num);
            itemCount = (TextView) view.findViewById(R.id.item_count);
            itemAllFee = (TextView) view.findViewById(R.id.item_all_fee);
            itemPayTime = (TextView) view.findViewById(R.id.item_pay_time);
        }
    }
}
