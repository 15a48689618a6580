/*
 * Shows the details of one dormitory room, loaded from the server each time the screen resumes,
 * and links out to the edit, image-gallery and energy-query screens. `onCreate` reads the room or
 * room id and two mode flags from the intent. `onResume` wires the views and calls
 * `getRoomDetial`, whose callback stores the parsed `RoomDetialBean` and calls `setViews` to fill
 * the screen. `setViews` refills `fixedAssetsList` and `bedList` in place, so the two adapters,
 * which hold those same lists, only need a data-changed notice. Leaving through the title back
 * button or the hardware back key first sends a refresh message through `ObserverManager`.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.Administrator.areapremises.bean.RoomDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedList;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.BedStudent;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.NenghaoDetialBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.Room;
import com.brabeno.app.activity.CollegeApartment.view.ObserverManager;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.NoScrollListView;
import com.brabeno.app.view.WarpGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for its views, and routes those clicks through `onClick`
 * after the base class has handled them.
 */
public class HouseManageRoomDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.room_detial_basic_title)
    TextView roomDetialBasicTitle;
    @Bind(R.id.room_detial_basic_icon)
    ImageView roomDetialBasicIcon;
    @Bind(R.id.room_detial_basic_name)
    TextView roomDetialBasicName;
    @Bind(R.id.room_detial_basic_code)
    TextView roomDetialBasicCode;
    @Bind(R.id.room_detial_num)
    TextView roomDetialNum;
    @Bind(R.id.room_detial_type)
    TextView roomDetialType;
    @Bind(R.id.room_detial_w_and_h)
    TextView roomDetialWAndH;
    @Bind(R.id.room_detial_area)
    TextView roomDetialArea;
    @Bind(R.id.room_detial_electric_num)
    TextView roomDetialElectricNum;
    @Bind(R.id.room_detial_water_num)
    TextView roomDetialWaterNum;
    @Bind(R.id.room_detial_nenghao_query)
    TextView roomDetialNenghaoQuery;
    @Bind(R.id.floor_add_room_bed_count)
    TextView floorAddRoomBedCount;
    @Bind(R.id.floor_add_room_bed_list)
    WarpGridView floorAddRoomBedList;
    @Bind(R.id.floor_add_room_fixed_assets)
    TextView floorAddRoomFixedAssets;
    @Bind(R.id.floor_add_room_fixed_assets_title)
    LinearLayout floorAddRoomFixedAssetsTitle;
    @Bind(R.id.floor_add_room_fixed_assets_list)
    NoScrollListView floorAddRoomFixedAssetsList;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.room_use_for)
    TextView roomUseFor;
    @Bind(R.id.room_fee)
    TextView roomFee;
    @Bind(R.id.room_detial_tuji)
    TextView roomDetialTuji;
    @Bind(R.id.room_door_direction)
    TextView roomDoorDirection;
    @Bind(R.id.room_window_direction)
    TextView roomWindowDirection;
    @Bind(R.id.room_detial_basic_kongtiao_icon)
    ImageView roomDetialBasicKongtiaoIcon;//是否有空调
    @Bind(R.id.layout_change_phone)
    TextView layoutChangePhone;
    @Bind(R.id.layout_change_time)
    TextView layoutChangeTime;
    @Bind(R.id.change_time_layout)
    LinearLayout changeTimeLayout;
    /**
     * Backs the anonymous fixed-asset `adapter`. The list is cleared and refilled, never replaced,
     * because the adapter reads this field on every call.
     */
    private List<FixedAssets> fixedAssetsList = new ArrayList<>();
    /**
     * The `roomBasic` part of the last loaded response. It is reassigned on each `setViews` call
     * and may be null when the response lacks it.
     */
    private Room roomBasic;
    /**
     * Recreated on every `initViews` call, but each instance wraps the same `bedList`.
     */
    private GridVeiwAdapter bedAdapter;
    /**
     * Shared with `bedAdapter`. It must be mutated in place, not reassigned, or the grid would
     * keep showing the old list.
     */
    private List<BedList> bedList = new ArrayList<>();

    /**
     * Its id, when non-null, takes priority over `roomId` when loading. It is also passed
     * unchanged to the energy-query screen.
     */
    private Room roomsBean;//传递过来的参数
    /**
     * Null until the first successful response. After that it holds the latest parsed details,
     * which are passed to the edit and gallery screens.
     */
    private RoomDetialBean roomDetialBean;
    private List<NenghaoDetialBean> devInfoList;
    /**
     * Read from the "select" extra and defaulting to false. When true, it hides the edit button
     * and is forwarded to the gallery screen.
     */
    private boolean isSelect ;
    private String roomId;//roomid
    /**
     * A non-empty value hides the edit button and makes the gallery open only when images exist.
     */
    private String TAG;//判断从那里进来的

    /**
     * Only binds views and reads extras here. Loading is left to `onResume` so that coming back
     * from the edit screen reloads fresh data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_manage_room_detial_layout);
        ButterKnife.bind(this);

        roomsBean = (Room) getIntent().getSerializableExtra("item");//传递过来的room
        roomId = getIntent().getStringExtra("roomId");
        isSelect = getIntent().getBooleanExtra("select", false);
        TAG = getIntent().getStringExtra("TAG");
    }

    /**
     * Runs on every return to the screen. It re-wires the listeners and adapters and starts a new
     * request, so the data shown after editing comes from the server.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initViews();
        // The id from the passed `Room` wins. For example, an item with id "12" plus a `roomId`
        // extra of "34" loads room 12. With neither an id nor a non-empty `roomId`, no request is
        // sent and the views keep their layout defaults.
        if (roomsBean != null && roomsBean.getId() != null) {
            getRoomDetial(roomsBean.getId());//设置房间
        } else if (!TextUtils.isEmpty(roomId)) {
            getRoomDetial(roomId);//设置房间
        }

    }

    private void initViews() {
        // The edit button is hidden in either mode, so `onClick` can reach its branch only when
        // `isSelect` is false and `TAG` is empty.
        if (isSelect || !TextUtils.isEmpty(TAG)) {
            rightText.setVisibility(View.GONE);
        }
        roomDetialTuji.setOnClickListener(this);//图集

        rightText.setOnClickListener(this);//编辑
        leftButton.setOnClickListener(this);
        roomDetialNenghaoQuery.setOnClickListener(this);//能耗查询
        floorAddRoomFixedAssetsList.setAdapter(adapter);
        // The new adapter is bound to the shared `bedList`, so its contents survive the rebuild on
        // each resume.
        bedAdapter = new GridVeiwAdapter(HouseManageRoomDetialActivity.this, bedList);
        floorAddRoomBedList.setAdapter(bedAdapter);
    }

    /**
     * Compares `v` by identity against the bound fields, so only the four views given this
     * listener in `initViews` reach a branch.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            // The same message is sent from `onKeyDown` for the hardware back key, so both ways
            // out notify before the screen closes.
            ObserverManager.getInstance().notifyObserver("观察者请刷新信息");
            finish();
        } else if (v == roomDetialNenghaoQuery) {
            startActivity(new Intent(HouseManageRoomDetialActivity.this, HouseManageNengHaoDetial.class).putExtra("roomsBean", roomsBean));
        } else if (v == rightText) {

            // Passes the bean from the last load. Before any successful response it is null.
            startActivity(new Intent(HouseManageRoomDetialActivity.this, HouseManageRoomEditDetialActivity.class).putExtra("roomDetialBean", roomDetialBean));

        } else if (v == roomDetialTuji) {
            // Does nothing until details have loaded with a `roomBasic` part.
            if (roomDetialBean != null && roomDetialBean.getRoomBasic() != null) {
                Room room = roomDetialBean.getRoomBasic();
                // With `TAG` set, the gallery opens only if the room or public image list is
                // non-empty. Otherwise a toast is shown. Without `TAG`, both inner branches open
                // the gallery with the same extras.
                if (!TextUtils.isEmpty(TAG)) {
                    if ((room != null && room.getRoomImageList() != null && room.getRoomImageList().size() > 0) || (room != null && room.getRoomPublicImageList() != null && room.getRoomPublicImageList().size() > 0)) {
                        startActivity(new Intent(HouseManageRoomDetialActivity.this, TujiActivity.class).putExtra("roomDetialBean", roomDetialBean).putExtra("isSelect", isSelect).putExtra("TAG", TAG));
                    }else {
                        showCustomToast("暂无图片");
                    }
                } else {

                    if ((room != null && room.getRoomImageList() != null && room.getRoomImageList().size() > 0) || (room != null && room.getRoomPublicImageList() != null && room.getRoomPublicImageList().size() > 0)) {
                        startActivity(new Intent(HouseManageRoomDetialActivity.this, TujiActivity.class).putExtra("roomDetialBean", roomDetialBean).putExtra("isSelect", isSelect).putExtra("TAG", TAG));
                    } else {
                        startActivity(new Intent(HouseManageRoomDetialActivity.this, TujiActivity.class).putExtra("roomDetialBean", roomDetialBean).putExtra("isSelect", isSelect).putExtra("TAG", TAG));
                    }
                }
            }
        }
    }

    /**
     * Fixed-asset rows read `fixedAssetsList` at call time, which is why `setViews` refills that
     * list and then calls `notifyDataSetChanged`.
     */
    BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return fixedAssetsList.size();
        }

        @Override
        public FixedAssets getItem(int position) {
            return fixedAssetsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(HouseManageRoomDetialActivity.this).inflate(R.layout.floor_room_list_fixed_assets_item, parent, false);
                // The result is not stored because the `AssetsHolder` constructor attaches itself
                // to the view's tag. The `getTag` below then returns it for both new and recycled
                // rows.
                new AssetsHolder(convertView);
            }
            AssetsHolder holder = (AssetsHolder) convertView.getTag();
            FixedAssets fixedAssets = getItem(position);

            holder.assets_name.setText(fixedAssets.getName());
            // Concatenating with "" hands `setText` a string. A numeric value is therefore shown
            // as text and is not read as a resource id.
            holder.assets_num.setText(fixedAssets.getCount() + "");
            holder.assets_fee.setText(fixedAssets.getPrice() + "");
            return convertView;
        }
    };

    //设置房间信息
    private void setViews() {

        if (roomDetialBean != null) {
            roomBasic = roomDetialBean.getRoomBasic();
            // A null asset or bed list from the response results in an empty list and a count of
            // "(0)". It is never treated as null.
            fixedAssetsList.clear();
            if (roomDetialBean.getFixedAssetsList() != null) {
                fixedAssetsList.addAll(roomDetialBean.getFixedAssetsList());
            }
            adapter.notifyDataSetChanged();
            bedList.clear();
            if (roomDetialBean.getBedList() != null) {
                bedList.addAll(roomDetialBean.getBedList());
            }
            bedAdapter.notifyDataSetChanged();
            devInfoList = roomDetialBean.getDevInfoList();

            if (roomBasic != null) {

                // Each text below is written only when its value is non-empty. An empty value
                // leaves the earlier text, including text from a previous load of this screen,
                // except for the meters, which the edit screen can clear: they are emptied.
                if (!TextUtils.isEmpty(roomBasic.getRoomNum())) {
                    roomDetialNum.setText(roomBasic.getRoomNum());//roomnum
                }

                // Only a room with `spaceType` 1 and `type` 1 shows the room-type name here. For
                // example, `spaceType` 1 with `type` 2 shows the space-type name instead.
                if (roomBasic.getSpaceType() == 1 && roomBasic.getType() == 1) {
                    if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                        roomDetialType.setText(roomBasic.getRoomTypeName());//类型
                    }
                } else {
                    if (!TextUtils.isEmpty(roomBasic.getSpaceTypeName())) {
                        roomDetialType.setText(roomBasic.getSpaceTypeName());//类型

                    }
                }

                if (!TextUtils.isEmpty(roomBasic.getRoomTypeName())) {
                    roomUseFor.setText(roomBasic.getRoomTypeName());//使用用途

                }

                // Only `ifAir` equal to 1 shows the air-conditioning icon. Every other value hides
                // it.
                if (roomBasic.getIfAir() == 1) {
                    roomDetialBasicKongtiaoIcon.setVisibility(View.VISIBLE);
                } else {
                    roomDetialBasicKongtiaoIcon.setVisibility(View.GONE);
                }
                // Written on every load, whatever the value, with a per-semester price unit
                // appended after the fee.
                roomFee.setText(roomBasic.getFeeScale() + "元/学期");//费用(学期)
                roomDetialWAndH.setText(roomBasic.getRatio() + "");//H:W

                roomDetialArea.setText(roomBasic.getArea() + "㎡");
                if (!TextUtils.isEmpty(roomBasic.getDoorPosition())) {
                    roomDoorDirection.setText(roomBasic.getDoorPosition());//门朝

                }
                if (!TextUtils.isEmpty(roomBasic.getWindowPosition())) {
                    roomWindowDirection.setText(roomBasic.getWindowPosition());//窗朝
                }
                if (!TextUtils.isEmpty(roomBasic.getElectricity())) {
                    roomDetialElectricNum.setText(roomBasic.getElectricity());//电表
                } else {
                    roomDetialElectricNum.setText("");
                }
                if (!TextUtils.isEmpty(roomBasic.getWater())) {
                    roomDetialWaterNum.setText(roomBasic.getWater());//水表
                } else {
                    roomDetialWaterNum.setText("");
                }

                //图集
                int imageSize = 0;
                if (roomBasic.getRoomImageList() != null && roomBasic.getRoomImageList().size() > 0) {
                    imageSize = roomBasic.getRoomImageList().size();

                }

                if (roomBasic.getRoomPublicImageList() != null && roomBasic.getRoomPublicImageList().size() > 0) {
                    imageSize = imageSize + roomBasic.getRoomPublicImageList().size();

                }

                roomDetialTuji.setText("图集" + "(" + imageSize + ")");//图集
                // Only null is skipped, so an empty string clears the full room code.
                if (roomBasic.getRoomAllNum() != null) {
                    roomDetialBasicCode.setText(roomBasic.getRoomAllNum());

                }


                // The update block shows only with a non-empty time. The phone is set only when
                // non-empty, so an empty phone keeps whatever text was there before.
                if (!TextUtils.isEmpty(roomBasic.getUpdateTime())) {
                    changeTimeLayout.setVisibility(View.VISIBLE);
                    layoutChangeTime.setText(roomBasic.getUpdateTime());
                    if (!TextUtils.isEmpty(roomBasic.getUpdateUserPhone()))
                        layoutChangePhone.setText(roomBasic.getUpdateUserPhone());

                } else {
                    changeTimeLayout.setVisibility(View.GONE);
                }

            }
            // For example, 3 assets and 4 beds give "(3)" and "(4)". With no assets the whole
            // fixed-asset title row is hidden.
            floorAddRoomFixedAssets.setText("(" + fixedAssetsList.size() + ")");//设备数量
            if (fixedAssetsList.size() == 0) {//暂无信息时固定资产不显示
                floorAddRoomFixedAssetsTitle.setVisibility(View.GONE);
            } else {
                floorAddRoomFixedAssetsTitle.setVisibility(View.VISIBLE);
            }
            floorAddRoomBedCount.setText("(" + bedList.size() + ")");//床位


        }

    }




    /*
    * 获取房间信息
    * */
    private void getRoomDetial(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            showCustomToast("roomid为空");
            return;
        }
        // The progress indicator started here is stopped in each shown path of both callbacks.
        showProcess();
        String url = "http://server.example:8080/api/app/houseManage/getRoomDetailByRoomId";


        // Sends the logged-in user id and token from `AppConstants.TOKENINFO` with every request,
        // together with the room id.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("roomId", roomId);

        HttpUtils http = HttpTools.getHttpUtils();

        http.send(HttpRequest.HttpMethod.GET,
                url,
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // Success requires `code` 200. A 200 response without `body`, or whose
                            // body parses to null, shows a toast and leaves the previous data on
                            // screen.
                            if (object != null && object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    JSONObject body = object.getJSONObject("body");
                                    // Converts the `body` object back to text and lets
                                    // `JSONBuilder` map it onto `RoomDetialBean`.
                                    RoomDetialBean data = JSONBuilder.getBuilder().jsonToObject(body.toString(), RoomDetialBean.class);
                                    if (data != null) {
                                        roomDetialBean = data;
                                        setViews();//设置房间
                                    } else {
                                        showCustomToast("没有更多数据了");
                                    }

                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            } else {
                                // An error that carries both fields shows them joined. For
                                // example, code 401 with message "x" shows "401 : x". Without both
                                // fields, a generic toast is shown.
                                if (object != null && object.has("code") && object.has("message")) {
                                    showCustomToast(object.optInt("code") + " : " + object.optString("message"));

                                } else {
                                    showCustomToast("发送失败，稍后请重试");

                                }
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }

    /**
     * Only the back key triggers the refresh message. The key is always passed on to the base
     * class, so normal back handling still closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ObserverManager.getInstance().notifyObserver("观察者请刷新信息");
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Draws one cell per bed. An occupied bed shows the student's details and bed label, and an
     * empty bed shows only the label.
     */
    class GridVeiwAdapter extends BaseAdapter {
        private Context context;
        //床位列表
        private List<BedList> bedListBeen;

        public GridVeiwAdapter(Context context, List<BedList> bedListBeen) {
            super();
            this.context = context;
            this.bedListBeen = bedListBeen;
        }

        @Override
        public int getCount() {
            // A null list counts as no beds.
            return bedListBeen != null ? bedListBeen.size() : 0;
        }

        @Override
        public BedList getItem(int position) {
            // Returns null only for a null or empty list, and then `getCount` is 0, so `getView`
            // is not asked for a row.
            return bedListBeen != null && bedListBeen.size() > 0 ? bedListBeen.get(position) : null;//获取item
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell gets its `ViewHolder` stored in the tag, and recycled cells reuse it.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.room_detial_item_gridview_item, null);
                ViewHolder viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }

            BedList item = getItem(position);
            ViewHolder holder = (ViewHolder) convertView.getTag();


            /**
             * 在这里有两种情况，第一种， 如果ifAlreadyUse==1，表明已经住了，则需要显示入住的信息
             * 否则，则不显示
             *
             */
            if (item != null) {
                // Only `ifAlreadyUse` equal to 1 is treated as occupied. Every other value takes
                // the empty-bed branch.
                if (item.getIfAlreadyUse() == 1) {
                    holder.roomEmptyLayout.setVisibility(View.GONE);
                    holder.roomUserLayout.setVisibility(View.VISIBLE);
                    BedStudent bean = item.getBedStudent();
                    if (bean != null) {
                        OrganStudentBean organStudentBean = bean.getOrganStudentBean();
                        if (organStudentBean != null) {
                            // An empty URL leaves the image view untouched, unlike the text fields
                            // below, which are cleared.
                            if (!TextUtils.isEmpty(organStudentBean.getImageUrl())) {
                                ImageLoader.getInstance().displayImage(organStudentBean.getImageUrl(), holder.roomUserIcon, App.getPortraitImageLoaderDisplayOpition());
                            }
                            if (!TextUtils.isEmpty(organStudentBean.getName())) {
                                holder.roomUserName.setText(organStudentBean.getName());
                            } else {
                                holder.roomUserName.setText("");
                            }

                            if (!TextUtils.isEmpty(organStudentBean.getTelephone())) {
                                holder.roomUserPhone.setText(organStudentBean.getTelephone());
                            } else {
                                holder.roomUserPhone.setText("");
                            }

                            if (!TextUtils.isEmpty(organStudentBean.getStudentNo())) {
                                holder.roomUserNum.setText(organStudentBean.getStudentNo());
                            } else {
                                holder.roomUserNum.setText("");
                            }

                            if (organStudentBean.getOrganization() != null && !TextUtils.isEmpty(organStudentBean.getOrganization().getName())) {
                                holder.roomUserCollege.setText(organStudentBean.getOrganization().getName());
                            } else {
                                holder.roomUserCollege.setText("");
                            }
                            if (!TextUtils.isEmpty(organStudentBean.getProgram())) {
                                holder.roomUserMajor.setText(organStudentBean.getProgram());
                            } else {
                                holder.roomUserMajor.setText("");
                            }

                            // Sex "1" shows the female icon and "0" the male icon. Any other value
                            // clears the icon.
                            if ("1".equals(organStudentBean.getSex())) {
                                holder.roomUserSex.setImageResource(R.drawable.sexfemale);
                            } else if ("0".equals(organStudentBean.getSex())) {
                                holder.roomUserSex.setImageResource(R.drawable.sexmale);
                            } else {
                                holder.roomUserSex.setImageDrawable(null);
                            }

                        }
                    }
                    //1为上铺，2为下铺，3为单床，4为组合床,
                    String name = "";
                    if (item.getUpAndDown() == 1) {
                        name = "上铺";
                    } else if (item.getUpAndDown() == 2) {
                        name = "下铺";
                    } else if (item.getUpAndDown() == 3) {
                        name = "单床";
                    } else if (item.getUpAndDown() == 4) {
                        name = "组合床";
                    }
                    //2为靠窗，3为靠门
                    if (item.getPosition() == 1) {
                        // Position 1 adds nothing, so the label is the berth type alone.
                        name = name + "";
                    } else if (item.getPosition() == 2) {
                        name = name + " 靠窗";
                    } else if (item.getPosition() == 3) {
                        name = name + " 靠门";
                    }
                    // An empty label leaves the text from whatever bed the cell showed before.
                    if (!TextUtils.isEmpty(name)) {
                        holder.roomUserUpDown.setText(name);

                    }
                } else {
                    // Empty beds put the same label into the empty-bed text view instead of the
                    // occupant block.
                    holder.roomEmptyLayout.setVisibility(View.VISIBLE);
                    holder.roomUserLayout.setVisibility(View.GONE);


                    //1为上铺，2为下铺，3为单床，4为组合床,
                    String name = "";
                    if (item.getUpAndDown() == 1) {
                        name = "上铺";
                    } else if (item.getUpAndDown() == 2) {
                        name = "下铺";
                    } else if (item.getUpAndDown() == 3) {
                        name = "单床";
                    } else if (item.getUpAndDown() == 4) {
                        name = "组合床";
                    }
                    //2为靠窗，3为靠门
                    if (item.getPosition() == 1) {
                        name = name + "";
                    } else if (item.getPosition() == 2) {
                        name = name + " 靠窗";
                    } else if (item.getPosition() == 3) {
                        name = name + " 靠门";
                    }
                    if (!TextUtils.isEmpty(name)) {
                        holder.roomItemGridviewTv.setText(name);
                    }
                }
                // The bed number is shown for both states, but only when non-empty.
                if (!TextUtils.isEmpty(item.getBedNum())) {
                    holder.roomTips.setText(item.getBedNum());//床位号
                }
            }
            return convertView;
        }

        /**
         * `ButterKnife.bind(this, view)` fills these fields from the cell layout, so every id
         * listed here must exist in `room_detial_item_gridview_item`.
         */
        class ViewHolder {
            @Bind(R.id.room_item_gridview_img)
            ImageView roomItemGridviewImg;//床的图片
            @Bind(R.id.room_item_gridview_tv)
            TextView roomItemGridviewTv;//床的tip
            @Bind(R.id.room_gv_layout)
            RelativeLayout roomGvLayout;//床的布局
            @Bind(R.id.room_empty_layout)
            RelativeLayout roomEmptyLayout;//空床布局
            @Bind(R.id.room_tips)
            TextView roomTips;//床位号
            @Bind(R.id.room_user_icon_tip)
            TextView roomUserIconTip;

            @Bind(R.id.room_user_icon)
            ImageView roomUserIcon;
            @Bind(R.id.room_user_name)
            TextView roomUserName;
            @Bind(R.id.room_user_sex)
            ImageView roomUserSex;
            @Bind(R.id.room_user_up_down)
            TextView roomUserUpDown;
            @Bind(R.id.room_user_phone_img)
            ImageView roomUserPhoneImg;
            @Bind(R.id.room_user_phone)
            TextView roomUserPhone;
            @Bind(R.id.room_user_phone_layout)
            LinearLayout roomUserPhoneLayout;
            @Bind(R.id.room_user_num_img)
            ImageView roomUserNumImg;
            @Bind(R.id.room_user_num)
            TextView roomUserNum;
            @Bind(R.id.room_user_num_layout)
            LinearLayout roomUserNumLayout;
            @Bind(R.id.room_user_college_img)
            ImageView roomUserCollegeImg;
            @Bind(R.id.room_user_college)
            TextView roomUserCollege;
            @Bind(R.id.room_user_college_layout)
            LinearLayout roomUserCollegeLayout;
            @Bind(R.id.room_user_major_img)
            ImageView roomUserMajorImg;
            @Bind(R.id.room_user_major)
            TextView roomUserMajor;

            @Bind(R.id.room_user_major_layout)
            LinearLayout roomUserMajorLayout;
            @Bind(R.id.room_user_layout)
            RelativeLayout roomUserLayout;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);//找到id
            }
        }
    }

    /**
     * Caches the three text views of a fixed-asset row so recycled rows skip the id lookups.
     */
    class AssetsHolder {

        TextView assets_name;
        TextView assets_num;
        TextView assets_fee;


        /**
         * Attaching itself with `setTag` is what lets the adapter create the holder without
         * keeping a reference and read it back from the view.
         */
        public AssetsHolder(View view) {
            this.assets_name = (TextView) view.findViewById(R.id.assets_name);
            this.assets_num = (TextView) view.findViewById(R.id.assets_num);
            this.assets_fee = (TextView) view.findViewById(R.id.assets_fee);
            view.setTag(this);// 将ViewHolder存储在View中
            // （即将控件的引用添加到View中）
        }
    }

}
