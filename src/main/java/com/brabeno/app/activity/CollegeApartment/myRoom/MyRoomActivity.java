/*
 * Shows the signed-in student's room: profile and bed, water and electricity readings, fixed
 * assets, pending goods orders and roommates. onCreate binds the views, attaches adapters over
 * empty lists, and starts a single GET request. When the response has code 200 and a body, it is
 * parsed into myRoomDetial, and setViews fills the texts and copies the response lists into the
 * activity's own lists before notifying the adapters. The three adapters read those lists through
 * the activity on every call. The meter numbers found while filling the readings are kept for the
 * energy-detail click. onClick relies on myRoomDetial and does nothing useful while it is still
 * null.
 */
package com.brabeno.app.activity.CollegeApartment.myRoom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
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
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetial;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.StudentDetialActivity;
import com.brabeno.app.activity.CollegeApartment.approveSelectRoomOnline.bean.GoodsOrderDetail;
import com.brabeno.app.activity.CollegeApartment.myRoom.bean.MyRoomDetial;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.SelectRoomShowGoodsDetialActivity;
import com.brabeno.app.activity.CollegeApartment.util.NumUtil;
import com.brabeno.app.activity.CollegeApartment.util.OnClickEvent;
import com.brabeno.app.activity.CollegeApartment.view.FullyLinearLayoutManager;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.UserInfoActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.WarpGridView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRoomActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.room_user_icon)
    CircleImageView roomUserIcon; //头像
    @Bind(R.id.room_user_name)
    TextView roomUserName; //姓名
    @Bind(R.id.room_num)
    TextView roomNum; //房号
    @Bind(R.id.room_user_phone)
    TextView roomUserPhone; //联系电话
    @Bind(R.id.room_user_address)
    TextView roomUserAddress; //地址
    @Bind(R.id.room_use_water)
    TextView roomUseWater; //用水量
    @Bind(R.id.room_use_elctric)
    TextView roomUseElctric; //用电量
    @Bind(R.id.room_balance)
    TextView roomBalance; //水费余额
    @Bind(R.id.room_balance_ecltric)
    TextView roomBalanceEcltric; //电表余额
    @Bind(R.id.room_use_query)
    TextView roomUseQuery; //能耗详情
    @Bind(R.id.grid_view_user)
    WarpGridView gridViewUser; //室友列表
    @Bind(R.id.goods_count)
    TextView goodsCount;
    @Bind(R.id.recycler_view_goods)
    RecyclerView recyclerViewGoods;
    /**
     * setViews hides this section when the response lists no device readings.
     */
    @Bind(R.id.nenghao_layout)
    LinearLayout nenghaoLayout;
    @Bind(R.id.mail_layout)
    LinearLayout mailLayout; //室友列表大布局
    /**
     * setViews shows this section whenever the fixed-assets list is non-null, even when that list
     * is empty.
     */
    @Bind(R.id.assets_layout)
    LinearLayout assetsLayout;
    /**
     * This section is visible only after a record with a non-empty name has loaded.
     */
    @Bind(R.id.ruxue_layout)
    LinearLayout ruxueLayout;
    @Bind(R.id.room_thing_layout)
    LinearLayout roomThingLayout;  //房间物品
    @Bind(R.id.no_room_thing_layout)
    TextView noRoomThingLayout; //无房间物品
    @Bind(R.id.room_user_room_num)
    TextView roomUserRoomNum;  //床号
    @Bind(R.id.goods_total_money)
    TextView goodsTotalMoney;
    @Bind(R.id.recycler_room_goods)
    RecyclerView recyclerRoomGoods;
    /**
     * setViews shows this section only when at least one pending goods order exists.
     */
    @Bind(R.id.goods_layout)
    LinearLayout goodsLayout;
    /**
     * Holds the last parsed response. It stays null until a request returns code 200 with a body,
     * and the click handlers check for null before using it.
     */
    private MyRoomDetial myRoomDetial;
    private MyRecycleAdapter myRecycleAdapter;
    private MailAdapter mailAdapter;
    /**
     * This field and WaterDevNum hold the device numbers of the electric and water meters found in
     * setViews. They stay empty strings when no such meter is listed, and the energy-detail click
     * passes them on.
     */
    private String ElecDevNum = "";
    private String WaterDevNum = "";
    /**
     * These three lists back the adapters and are created once. setViews clears and refills them
     * from the response rather than showing the response's lists directly.
     */
    private List<BedList> bedList = new ArrayList<>();
    private List<FixedAssets> fixedAssetsList = new ArrayList<>();
    private List<GoodsOrderDetail> goodsOrderList = new ArrayList<>();
    private GoodsOrderAdapter goodsOrderAdapter;


    /**
     * The order matters here. The layout must be set before ButterKnife.bind resolves views, and
     * initViews must attach the adapters before getOrgData can deliver data that setViews pushes
     * into them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_room_layout);
        ButterKnife.bind(this);
        initViews();
        getOrgData();
    }

    /**
     * Each list view gets its adapter over a still-empty list, so it shows no rows until setViews
     * fills that list and notifies the adapter.
     */
    private void initViews(){
        mailAdapter = new MailAdapter();
        gridViewUser.setAdapter(mailAdapter);
        recyclerViewGoods.setLayoutManager(new FullyLinearLayoutManager(MyRoomActivity.this));
        myRecycleAdapter = new MyRecycleAdapter();
        recyclerViewGoods.setAdapter(myRecycleAdapter);
        recyclerRoomGoods.setLayoutManager(new FullyLinearLayoutManager(MyRoomActivity.this));
        goodsOrderAdapter = new GoodsOrderAdapter();
        recyclerRoomGoods.setAdapter(goodsOrderAdapter);
    }

    /**
     * A null record, or a record with an empty name, shows only the no-room text and returns, so
     * every other field is ignored in that case. Otherwise each text is set only when its source
     * is non-empty, leaving the layout's own text in place.
     */
    private void setViews(){
        if(myRoomDetial == null || TextUtils.isEmpty(myRoomDetial.getName())){
            ruxueLayout.setVisibility(View.GONE);
            noRoomThingLayout.setVisibility(View.VISIBLE);
            roomThingLayout.setVisibility(View.GONE);
            return;
        }else{
            noRoomThingLayout.setVisibility(View.GONE);
            roomThingLayout.setVisibility(View.VISIBLE);
            ruxueLayout.setVisibility(View.VISIBLE);
        }
        // These are the response's own lists. The local goodsOrderList shadows the field of the
        // same name, so the field is reached as this.goodsOrderList further down.
        List<NenghaoDetialBean> nenghaoDetialBeanList = myRoomDetial.getDevInfoList();
        List<FixedAssets> fixedAssetses = myRoomDetial.getFixedAssetsList();
        List<GoodsOrderDetail> goodsOrderList = myRoomDetial.getGoodsOrderList();
        List<BedList> beds = myRoomDetial.getBedList();
        if(!TextUtils.isEmpty(myRoomDetial.getName())){ //姓名
            roomUserName.setText(myRoomDetial.getName());
        }
        if(!TextUtils.isEmpty(myRoomDetial.getPhone())){ //联系电话
            roomUserPhone.setText(myRoomDetial.getPhone());
        }
        if(!TextUtils.isEmpty(myRoomDetial.getAddress())){ //地址
            roomUserAddress.setText(myRoomDetial.getAddress());
        }
        if(!TextUtils.isEmpty(myRoomDetial.getRoomNum())){ //房间号
            roomNum.setText(myRoomDetial.getRoomNum());
        }
        // Maps getUpAndDown codes 1 to 4 to a bed-type label, and any other code leaves the label
        // empty. For example, bed number "3" with code 2 gives "3下铺", and no bed number with code
        // 2 gives just "下铺".
        String name = "";
        if(myRoomDetial.getUpAndDown() == 1){
            name = "上铺";
        }else if(myRoomDetial.getUpAndDown() == 2){
            name = "下铺";
        }else if(myRoomDetial.getUpAndDown() == 3){
            name = "单床";
        }else if(myRoomDetial.getUpAndDown() == 4){
            name = "组合床";
        }
        if(!TextUtils.isEmpty(myRoomDetial.getBedNum())){ //床号
            roomUserRoomNum.setText(myRoomDetial.getBedNum()+name);
        }else{
            roomUserRoomNum.setText(name);
        }
        if(!TextUtils.isEmpty(myRoomDetial.getSmallPortrait())){
            // The portrait loads only when a URL is present; otherwise the icon keeps whatever
            // image the layout gives it.
            ImageLoader.getInstance().displayImage(myRoomDetial.getSmallPortrait(), roomUserIcon, App.getPortraitImageLoaderDisplayOpition());
        }

        if (nenghaoDetialBeanList != null && nenghaoDetialBeanList.size() > 0){
            nenghaoLayout.setVisibility(View.VISIBLE);
            // Only entries whose device type exactly equals the water-meter or electric-meter
            // label are used. If several entries of one type are listed, the last one overwrites
            // both the texts and the stored device number.
            for (NenghaoDetialBean model : nenghaoDetialBeanList){
                if(model != null && !TextUtils.isEmpty(model.getDeviceType()) && "水表".equals(model.getDeviceType())){
                    WaterDevNum = model.getDeviceNum();
                    // A zero reading is written as the fixed text "0m³" rather than by appending
                    // the number; a reading of 12 becomes "12m³".
                    if(model.getUsage() != 0){
                        roomUseWater.setText(model.getUsage()+"m³"); //用水量
                    }else{
                        roomUseWater.setText("0m³"); //用水量
                    }
                    // A negative water balance is drawn in the opaque colour 0xffff8b78, and the
                    // amount is then shown with the 元 suffix.
                    if(model.getChargeFee() < 0){
                        roomBalance.setTextColor(0xffff8b78);
                    }
                    roomBalance.setText(model.getChargeFee()+"元"); //水费余额
                }else if(model != null && !TextUtils.isEmpty(model.getDeviceType()) && "电表".equals(model.getDeviceType())){
                    ElecDevNum = model.getDeviceNum();
                    if(model.getUsage() != 0){
                        roomUseElctric.setText(model.getUsage()+"KWH"); //用电量
                    }else{
                        roomUseElctric.setText("0KWH"); //用电量
                    }
                    // The electric balance comes from getRemainderAmount and is shown in KWH
                    // rather than as a fee. A zero balance becomes "0KWH".
                    if(model.getRemainderAmount() != 0){
                        roomBalanceEcltric.setText(model.getRemainderAmount()+"KWH"); //电表余额
                    }else{
                        roomBalanceEcltric.setText("0KWH"); //电表余额
                    }
                }
            }
        }else{
            nenghaoLayout.setVisibility(View.GONE);
        }
        //待审核物品
        if(goodsOrderList != null && goodsOrderList.size() > 0){
            goodsLayout.setVisibility(View.VISIBLE);
            // The total is passed through NumUtil.getDouble with 100 and wrapped in the
            // parenthesised total label.
            goodsTotalMoney.setText("(合计:"+NumUtil.getDouble(myRoomDetial.getTotalMoney(),100)+"元)");
            // Copies the orders into the list that GoodsOrderAdapter reads, then notifies the
            // adapter so it rebinds its rows.
            this.goodsOrderList.clear();
            this.goodsOrderList.addAll(goodsOrderList);
            goodsOrderAdapter.notifyDataSetChanged();
        }else{ //无待审核物品
            goodsLayout.setVisibility(View.GONE);
        }

        // Unlike the goods orders, a non-null but empty assets list or bed list still shows its
        // section, just with no rows.
        if(fixedAssetses != null){
            assetsLayout.setVisibility(View.VISIBLE);
            fixedAssetsList.clear();
            fixedAssetsList.addAll(fixedAssetses);
            myRecycleAdapter.notifyDataSetChanged();
        }else{
            assetsLayout.setVisibility(View.GONE);
        }
        if(beds != null){
            mailLayout.setVisibility(View.VISIBLE);
            bedList.clear();
            bedList.addAll(beds);
            mailAdapter.notifyDataSetChanged();
        }else{
            mailLayout.setVisibility(View.GONE);
        }

    }

    @Override
    @OnClick(value = {R.id.left_button, R.id.room_user_icon, R.id.room_user_name, R.id.room_use_query})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.left_button: //返回键
                finish();
                break;
            case R.id.room_user_icon: { //用户头像
                if(myRoomDetial != null && !TextUtils.isEmpty(myRoomDetial.getStudentId())){
                    Intent intent = new Intent(this,StudentDetialActivity.class);
                    intent.putExtra("studentId",myRoomDetial.getStudentId());
                    startActivity(intent);
                }
                break;
            }
            case R.id.room_user_name: { //用户姓名
                if(myRoomDetial != null && !TextUtils.isEmpty(myRoomDetial.getStudentId())){
                    Intent intent = new Intent(this,StudentDetialActivity.class);
                    intent.putExtra("studentId",myRoomDetial.getStudentId());
                    startActivity(intent);
                }
                break;
            }
            // Builds a Room from the room id and number plus the meter numbers kept by setViews.
            // Meters absent from the response are passed as empty strings. putExtra accepts the
            // Room as a Serializable or Parcelable value.
            case R.id.room_use_query: { //能耗详情
                if(myRoomDetial == null){
                    break;
                }
                Room roomsBean = new Room();
                roomsBean.setId(myRoomDetial.getRoomId());
                roomsBean.setRoomNum(myRoomDetial.getRoomNum());
                roomsBean.setElectricity(ElecDevNum);
                roomsBean.setWater(WaterDevNum);
                startActivity(new Intent(this,HouseManageNengHaoDetial.class).putExtra("roomsBean",roomsBean));
                break;
            }

        }
    }

    //我的住房
    private void getOrgData() {
        // Shows the progress indicator; each handled outcome below ends with stopProcess.
        // AppConstants.TOKENINFO and USERINFO must be non-null when this runs, or building the
        // query throws.
        showProcess();
        String url = "http://server.example:8080/api/app/myRoom/getMyRoomDetailByUserId";
        com.lidroid.xutils.http.RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params,new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {

                try {


                    // The result is parsed as JSON, and a body that is not valid JSON goes to the
                    // JSONException branch, which only stops the progress.
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Code 200 with a body parses the data and fills the screen. Code 200 without
                    // a body shows a no-more-data toast. Any other code only stops the progress
                    // and leaves the screen in its layout state.
                    if (object != null && object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONObject body=object.getJSONObject("body");
                            myRoomDetial= JSONBuilder.getBuilder().jsonToObject(body.toString(), MyRoomDetial.class);
                            setViews();
                        }else{
                            showCustomToast("没有更多数据了");
                        }
                    }
                    stopProcess();
                }catch (JSONException e){
                    stopProcess();
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(HttpException e, String s) {
                // A network or HTTP failure stops the progress and shows a failure toast, leaving
                // the views untouched.
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * Backs the roommate grid with bedList, one cell per bed. A cell shows the filled layout for
     * an occupied bed and the empty-bed layout otherwise.
     */
    class MailAdapter extends BaseAdapter{


        @Override
        public int getCount() {
            return bedList.size();
        }

        @Override
        public BedList getItem(int position) {
            return bedList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A cell inflates and tags its holder once, then reuses it on later calls. Because
            // cells are recycled, each branch below sets the visibility of both item layouts
            // explicitly.
            if(convertView == null){
                convertView = MyRoomActivity.this.getLayoutInflater().inflate(R.layout.my_room_mail_item,parent,false);
                convertView.setTag(new MailViewHolder(convertView));
            }
            MailViewHolder holder = (MailViewHolder) convertView.getTag();
            final BedList bed = getItem(position);
            if(bed != null){
                holder.itemUser.setVisibility(View.VISIBLE);
                holder.itemNoUser.setVisibility(View.GONE);
                // A bed counts as occupied only when it has a bed student that carries an organ
                // student record; otherwise it is shown as empty.
                if(bed.getBedStudent() != null && bed.getBedStudent().getOrganStudentBean() != null){
                    final OrganStudentBean organStudentBean = bed.getBedStudent().getOrganStudentBean();
                    if(!TextUtils.isEmpty(organStudentBean.getImageUrl())){
                        ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.userIcon, App.getPortraitImageLoaderDisplayOpition());
                    }else{
                        // Loads a fixed default image so a recycled cell does not keep the
                        // previous roommate's portrait.
                        ImageLoader.getInstance().displayImage("drawable://2130838275", holder.userIcon);
                    }
                    if(!TextUtils.isEmpty(organStudentBean.getName())){
                        holder.userName.setText(organStudentBean.getName());
                    }else{
                        holder.userName.setText("");
                    }
                    if(!TextUtils.isEmpty(bed.getBedNum())){
                        // For example, bed number "2" is shown as "2床", and an empty bed number
                        // clears the text.
                        holder.userBedNum.setText(bed.getBedNum()+"床");
                    }else{ //床号
                        holder.userBedNum.setText("");
                    }
                    if(!TextUtils.isEmpty(organStudentBean.getTelephone())){ //电话
                        // The phone number is shown underlined and coloured through Html.fromHtml.
                        // A tap opens a confirmation dialog, and only confirming starts
                        // ACTION_CALL, which dials at once and needs the CALL_PHONE permission.
                        holder.userPhone.setText(Html.fromHtml("<u><font color=#5599E5>" + organStudentBean.getTelephone() + "</font></u>"));
                        holder.userPhone.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                SimpleSureDialog(MyRoomActivity.this, "是否确认拨打", organStudentBean.getTelephone(), new OnDialogClick() {
                                    @Override
                                    public void onClick(String msg) {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + organStudentBean.getTelephone()));
                                        startActivity(intent);
                                    }
                                });
                            }
                        });
                    }else{
                        holder.userPhone.setText("");
                        // Clearing the listener stops a recycled cell from dialling the number of
                        // the roommate it showed before.
                        holder.userPhone.setOnClickListener(null);
                    }
                    // Opens UserInfoActivity for a roommate who has a user id, and shows an
                    // invitation toast for anyone without one.
                    holder.userIcon.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            if(!TextUtils.isEmpty(organStudentBean.getUserId())){ //是否是优圈用户
                                Intent intent = new Intent(context, UserInfoActivity.class);
                                intent.putExtra("userId",organStudentBean.getUserId());
                                context.startActivity(intent);
                            }else{
                                showCustomToast("Ta还不是优圈用户哦，赶快邀请他来优圈体验吧~");
                            }
                        }
                    });
                }else{
                    holder.itemNoUser.setVisibility(View.VISIBLE);
                    holder.itemUser.setVisibility(View.GONE);
                    if(!TextUtils.isEmpty(bed.getBedNum())){
                        // For example, an empty bed numbered "2" reads "2号空床". With no bed number,
                        // the text is left as it was.
                        holder.itemNoUserBed.setText(bed.getBedNum()+"号空床");
                    }

                }
            }else{
                // A null entry in bedList shows the empty-bed layout without changing its text.
                holder.itemNoUser.setVisibility(View.VISIBLE);
                holder.itemUser.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * ButterKnife binds these views with the holder as the target, once per inflated cell.
         */
        class MailViewHolder{
            @Bind(R.id.user_icon)
            CircleImageView userIcon;
            @Bind(R.id.user_name)
            TextView userName;
            @Bind(R.id.user_zhiwei)
            TextView userZhiwei;
            @Bind(R.id.user_phone)
            TextView userPhone;
            @Bind(R.id.user_bed_num)
            TextView userBedNum;
            @Bind(R.id.item_user)
            LinearLayout itemUser;
            @Bind(R.id.item_no_user)
            LinearLayout itemNoUser;
            @Bind(R.id.item_no_user_bed)
            TextView itemNoUserBed;

            MailViewHolder(View view){
                ButterKnife.bind(this,view);
            }
        }
    }

    /**
     * Backs the fixed-assets list with fixedAssetsList, one row per item. A count of 2 is shown as
     * "X2", and the price gets the 元 suffix.
     */
    class MyRecycleAdapter extends RecyclerView.Adapter<MyRecycleHolder>{


        @Override
        public MyRecycleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = MyRoomActivity.this.getLayoutInflater().inflate(R.layout.my_room_goods_item,parent,false);
            return new MyRecycleHolder(convertView);
        }

        @Override
        public void onBindViewHolder(MyRecycleHolder holder, int position) {
            final FixedAssets item = fixedAssetsList.get(position);
            if(item != null){
                if(!TextUtils.isEmpty(item.getName())){
                    holder.itemName.setText(item.getName());
                }
                holder.itemCount.setText("X"+item.getCount());
                holder.itemPrice.setText(item.getPrice()+"元");
            }
        }

        @Override
        public int getItemCount() {
            return fixedAssetsList.size();
        }
    }

    /**
     * Looks up the row's three text views once when the row is created, so binding a row needs no
     * further findViewById calls.
     */
    class MyRecycleHolder extends  RecyclerView.ViewHolder{
        public TextView itemName;
        public TextView itemCount;
        public TextView itemPrice;

        public MyRecycleHolder(View itemView) {
            super(itemView);
            itemName = (TextView)itemView.findViewById(R.id.item_name);
            itemCount = (TextView)itemView.findViewById(R.id.item_count);
            itemPrice = (TextView)itemView.findViewById(R.id.item_price);
        }
    }


    /**
     * Backs the pending goods orders list with goodsOrderList. Rows are numbered position + 1, so
     * the first row reads "1".
     */
    public class GoodsOrderAdapter extends RecyclerView.Adapter<GoodsOrderHolder>{


        @Override
        public GoodsOrderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View  convertView = getLayoutInflater().inflate(R.layout.select_room_on_line_goods_item, parent,false);
            return new GoodsOrderHolder(convertView);
        }

        @Override
        public void onBindViewHolder(GoodsOrderHolder holder, int position) {
            final GoodsOrderDetail item = goodsOrderList.get(position);
            if(item != null){
                holder.itemPosition.setText(""+(position + 1));
                if(!TextUtils.isEmpty(item.getGoodsName())){
                    holder.itemName.setText(item.getGoodsName());
                }
                if(!TextUtils.isEmpty(item.getStandardName())){
                    // Shown only when the standard name is non-empty; standard "A" with count 2
                    // reads "AX  2".
                    holder.itemChildCount.setText(item.getStandardName()+"X  "+item.getCount());
                }
                holder.itemFee.setText(item.getUnitPrice()+"元");
                // A new listener is set on every bind and captures that row's item, so a recycled
                // row opens the goods it currently shows. It opens the detail screen with the
                // standardId and type 3, and only when standardId is non-empty.
                holder.itemName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!TextUtils.isEmpty(item.getStandardId())){
                            startActivity(new Intent(MyRoomActivity.this,SelectRoomShowGoodsDetialActivity.class).putExtra("standardId",item.getStandardId()).putExtra("type",3));
                        }

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return goodsOrderList.size();
        }
    }

    /**
     * Looks up the four text views once when the row is created, so binding a row reuses them.
     */
    class GoodsOrderHolder extends RecyclerView.ViewHolder{
        TextView itemPosition;
        TextView itemName;
        TextView itemChildCount;
        TextView itemFee;
        public GoodsOrderHolder(View itemView) {
            super(itemView);
            itemPosition = (TextView) itemView.findViewById(R.id.item_position);
            itemName = (TextView)itemView.findViewById(R.id.item_name);
            itemChildCount = (TextView)itemView.findViewById(R.id.item_child_count);
            itemFee = (TextView)itemView.findViewById(R.id.item_fee);
        }
    }
}
