/*
 * Edits an existing building record and manages its list of floors. On the first resume it reads a
 * PremiseDetialBean from the intent, fills the form from its Premises, starts loading the
 * selectable building types and draws a table of floor rows. The date, direction and map pickers
 * write their choices back into fields, several of them through onActivityResult. Saving validates
 * the form, copies the values onto the same Premises object and POSTs it as JSON. Adding or
 * deleting a floor calls the server, then re-fetches the building detail and rebuilds the form and
 * table from it, replacing item, titleList and contentList, which the row click handlers read.
 */
package com.brabeno.app.activity.Administrator.areapremises;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseDetialBean;
import com.brabeno.app.activity.Administrator.areapremises.bean.PremiseTypeBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.College;
import com.brabeno.app.model.Coordinate;
import com.brabeno.app.model.OrganEmployeeBean;
import com.brabeno.app.model.OrganStudentBean;
import com.brabeno.app.model.Premises;
import com.brabeno.app.model.User;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick serves the title bar, date, direction and map views. The type row and each floor row
 * register their own listeners.
 */
public class ManageSchoolHourseUpdateActivity extends NormalActivity implements View.OnClickListener {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null until that call.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.manage_sr_add_name_lable)
    TextView manageSrAddNameLable;
    @Bind(R.id.manage_sr_add_name)
    EditText manageSrAddName;
    @Bind(R.id.manage_sr_add_name_layout)
    RelativeLayout manageSrAddNameLayout;
    @Bind(R.id.manage_sr_add_paixuma_code_lable)
    TextView manageSrAddPaixumaCodeLable;
    @Bind(R.id.manage_sr_add_paixuma_code)
    EditText manageSrAddPaixumaCode;
    @Bind(R.id.manage_sr_add_paixuma_code_layout)
    RelativeLayout manageSrAddPaixumaCodeLayout;
    @Bind(R.id.manage_sr_add_unit_code_lable)
    TextView manageSrAddUnitCodeLable;
    @Bind(R.id.manage_sr_add_unit_code)
    EditText manageSrAddUnitCode;
    @Bind(R.id.manage_sr_add_unit_code_layout)
    RelativeLayout manageSrAddUnitCodeLayout;
    @Bind(R.id.manage_sr_add_build_time_lable)
    TextView manageSrAddBuildTimeLable;
    /**
     * The build date is a TextView rather than an input because its value comes from the date
     * picker opened on tap.
     */
    @Bind(R.id.manage_sr_build_time_code)
    TextView manageSrBuildTimeCode;
    @Bind(R.id.manage_sr_add_build_time_layout)
    RelativeLayout manageSrAddBuildTimeLayout;
    @Bind(R.id.manage_sr_add_build_area_lable)
    TextView manageSrAddBuildAreaLable;
    @Bind(R.id.manage_sr_build_area_code)
    EditText manageSrBuildAreaCode;
    @Bind(R.id.manage_sr_add_build_area_layout)
    RelativeLayout manageSrAddBuildAreaLayout;
    @Bind(R.id.manage_sr_add_floor_no_lable)
    TextView manageSrAddFloorNoLable;
    @Bind(R.id.manage_sr_floor_no_code)
    EditText manageSrFloorNoCode;
    @Bind(R.id.manage_sr_add_floor_no_layout)
    RelativeLayout manageSrAddFloorNoLayout;
    @Bind(R.id.manage_sr_add_floor_room_no_lable)
    TextView manageSrAddFloorRoomNoLable;
    @Bind(R.id.manage_sr_floor_room_no_code)
    EditText manageSrFloorRoomNoCode;
    @Bind(R.id.manage_sr_add_floor_room_no_layout)
    RelativeLayout manageSrAddFloorRoomNoLayout;
    @Bind(R.id.manage_sr_add_floor_room_area_lable)
    TextView manageSrAddFloorRoomAreaLable;
    @Bind(R.id.manage_sr_floor_room_area_code)
    EditText manageSrFloorRoomAreaCode;
    @Bind(R.id.manage_sr_add_floor_room_area_layout)
    RelativeLayout manageSrAddFloorRoomAreaLayout;
    @Bind(R.id.manage_sr_add_address_lable)
    TextView manageSrAddAddressLable;
    @Bind(R.id.manage_sr_add_address)
    TextView manageSrAddAddress;
    @Bind(R.id.manage_sr_add_address_layout)
    RelativeLayout manageSrAddAddressLayout;
    @Bind(R.id.manage_sr_add_dzwl_lable)
    TextView manageSrAddDzwlLable;
    @Bind(R.id.manage_sr_add_dzwl_biaozhu)
    TextView manageSrAddDzwlBiaozhu;
    @Bind(R.id.manage_sr_add_dzwl_layout)
    RelativeLayout manageSrAddDzwlLayout;
    @Bind(R.id.manage_sr_add_type_lable)
    TextView manageSrAddTypeLable;
    /**
     * Shows the type's display text, while its tag holds the numeric type code as a string.
     * updateArea parses the tag, not the text.
     */
    @Bind(R.id.manage_sr_add_type)
    TextView manageSrAddType;
    @Bind(R.id.manage_sr_add_type_layout)
    RelativeLayout manageSrAddTypeLayout;
    @Bind(R.id.manage_sr_add_manager_xinxi)
    EditText manageSrAddManagerXinxi;
    @Bind(R.id.premise_list_layout)
    LinearLayout premiseListLayout;
    @Bind(R.id.manage_premise_footer_layout)
    RelativeLayout managePremiseFooterLayout;
    @Bind(R.id.direction_name_value)
    TextView directionNameValue;
    @Bind(R.id.floor_direction_name_value)
    TextView floorDirectionNameValue;
    private ImageButton right_button;
    private String areaId;
    /**
     * Set in onCreate and cleared on the first onResume, so the intent is read and the views are
     * built once, not every time a child screen returns.
     */
    private boolean isOnCreate;
    private int cost=0;
    /**
     * A value of 0.0 means "not set": updateArea copies only non-zero values onto the Premises, so
     * the stored coordinates survive when none were chosen.
     */
    private double longitude=0.0,latitude=0.0;
    /**
     * Fence points, taken from the item or from a picker result. They are sent only when the list
     * is non-empty.
     */
    private List<Coordinate> coordinates;
    /**
     * Set from the "isSetSignBound" extra of a picker result. It decides whether that result's
     * coordinate list replaces the current one.
     */
    private boolean isSetGeoFence = false;
    private int check;
    /**
     * Both rules are written onto the Premises on every save, replacing whatever values came with
     * the item.
     */
    private int roomNumMakeRule = 1;
    private int roomNumOrderByRule = 1;
    /**
     * Filled by getPremiseType. The type row opens its picker only when this list is non-empty.
     */
    private List<PremiseTypeBean> premiseTypeList=new ArrayList<PremiseTypeBean>();

    private String picUserId,maxNum;
    /**
     * One-element placeholders until getPremiseType replaces them with parallel arrays, where
     * names[i] is the label for the key in codes[i].
     */
    private String[] names=new String[1];
    private String[] codes=new String[1];
    private String address;
    private int maxSort;
    /**
     * The building being edited. updateArea changes this object in place, and the floor-row
     * handlers read its id, so reloading the detail replaces it.
     */
    private Premises item;
    private PremiseDetialBean premiseDetialBean;
    private String[] titleList;//楼层列表的表头
    private List<String[]> contentList;//每项首元素为楼层id，其余为显示的内容
    /**
     * Only inflates and binds here; the intent data is read in onResume.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOnCreate=true;
        setContentView(R.layout.manage_update_premise_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the setup once per activity instance. Later resumes, such as returns from
        // FloorDirectionActivity or the map screen, skip it and keep the form's current values.
        if(isOnCreate){
            isOnCreate=false;
            // When the extra is absent, item, titleList and contentList stay null. The form then
            // starts empty with the college's coordinates, and prepareData draws only the add row.
            premiseDetialBean= (PremiseDetialBean) getIntent().getSerializableExtra("premiseDetialBean");
            if(premiseDetialBean!=null){
                item=premiseDetialBean.getPremises();
                titleList=premiseDetialBean.getTitleList();
                contentList=premiseDetialBean.getContentList();
            }
            initTitle();
            initViews();
            // The request is asynchronous, so names and codes stay as placeholders until it
            // succeeds. The premiseTypeList size check in the type row's listener covers that
            // window.
            getPremiseType();
            prepareData();
        }
    }

    /**
     * Also called after every detail reload; setOnClickListener replaces the earlier listener, so
     * repeated calls leave one listener per view.
     */
    private void initTitle(){
        directionNameValue.setOnClickListener(this);
        floorDirectionNameValue.setOnClickListener(this);

        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("编辑楼宇");
        titleTxt.setTextColor(getResources().getColor(R.color.white));
        titleTxt.setTextSize(18);
        leftButton.setOnClickListener(this);

        rightText.setText("保存");
        rightText.setTextColor(Color.WHITE);
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(this);
    }
    /**
     * Fills the form from item, or with no item falls back to the user's college coordinates so
     * the map picker has a starting point.
     */
    private void initViews(){
       manageSrBuildTimeCode.setOnClickListener(this);
       manageSrAddDzwlLayout.setOnClickListener(this);
       manageSrAddTypeLayout.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // names and codes hold real entries only after getPremiseType has filled this list,
               // so an empty list shows a toast instead of the picker.
               if(premiseTypeList.size()>0){
                   showSelectDialog(names,codes,manageSrAddType);
               }else{
                   showCustomToast("不存在可选的类型");
               }

           }
       });
       if(item!=null){
           manageSrAddName.setText(item.getName());
           // The row shows the text that transValue returns for the stored type code, and the tag
           // keeps the raw code so a save without a new pick sends the same type back.
           manageSrAddType.setText(transValue(32,""+item.getType()));
           manageSrAddType.setTag(""+item.getType());
           manageSrAddManagerXinxi.setText(item.getDescription());
           // Numbers are turned into text by string concatenation so they fit the inputs;
           // updateArea parses them back with Integer.valueOf or Double.valueOf.
           manageSrAddPaixumaCode.setText(""+item.getSort());
           manageSrBuildTimeCode.setText(item.getBuiltDay());
           manageSrBuildAreaCode.setText(""+item.getBuiltArea());
           manageSrFloorNoCode.setText(""+item.getFloorCount());
           manageSrFloorRoomNoCode.setText(""+item.getOneFloorRoomCount());
           manageSrFloorRoomAreaCode.setText(""+item.getRoomArea());
           // An empty number leaves the field as the layout defines it, which makes the next save
           // stop at the empty-number check.
           if(!TextUtils.isEmpty(item.getNum())){
               manageSrAddUnitCode.setText(item.getNum());
           }
           picUserId=item.getPicUserId();
           longitude=item.getLongitude();
           latitude=item.getLatitude();
           coordinates=item.getCoordinates();
           // The address is shown and kept only when the building also has at least one fence
           // point. Otherwise the field is cleared and address stays null, so a save leaves the
           // item's own address in place.
           if(!TextUtils.isEmpty(item.getAddress())  && coordinates!=null && coordinates.size()>0){
               address=item.getAddress();
               manageSrAddDzwlBiaozhu.setText(item.getAddress());
           }else{
               manageSrAddDzwlBiaozhu.setText("");
           }
           if(!TextUtils.isEmpty(item.getDoorPosition())){
               directionNameValue.setText(item.getDoorPosition());
           }
           if(!TextUtils.isEmpty(item.getFloorPosition())){
               floorDirectionNameValue.setText(item.getFloorPosition());
           }
       }else{
           // Without an item, the map picker is centred on the values read from the logged-in
           // user's college.
           User user=AppConstants.USERINFO;
           if(user!=null){
               College college = user.getCollege();
               longitude = college.getXxjd();
               latitude = college.getXxwd();
           }

       }
    }
    @Override
    public void onClick(View v) {
        // The type row and floor rows have their own listeners, so only the views registered with
        // this activity reach this switch.
        switch (v.getId()){
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // Saves under the item's own area id, which updateArea also sends as the areaId
                // query parameter.
                updateArea(item.getAreaId());
                // Runs right after the request is queued; the save result arrives later through
                // the callback.
                closeSoftKeyboard();
                break;
            case R.id.manage_sr_build_time_code:
                showDateSelecterNormal(manageSrBuildTimeCode);
                break;
            case R.id.direction_name_value:
                // Eight compass directions, paired in order with codes 1 to 8, for example the
                // fifth label with code "5". These locals shadow the type fields, so the type
                // picker's arrays are not touched.
                String[] names={"东","南","西","北","东南","东北","西南","西北"};
                String[] codes={"1","2","3","4","5","6","7","8"};
                showSelectDialog(names,codes,directionNameValue);
                break;
            case R.id.floor_direction_name_value:
                // Passes the current corridor direction as "name" so the picker can start from it.
                // The reply is handled under request code 2101 with result code 2102.
                if(item!=null && !TextUtils.isEmpty(item.getFloorPosition())){
                    startActivityForResult(new Intent(this,FloorDirectionActivity.class).putExtra("name",item.getFloorPosition()), 2101);

                }else{
                    startActivityForResult(new Intent(this,FloorDirectionActivity.class), 2101);

                }
                break;
            case R.id.manage_sr_add_dzwl_layout:
                // Opens the map screen at the current longitude and latitude. Its reply under
                // request code 1101 carries the address, coordinates and fence points.
                Intent intent=new Intent(context, ManageSchoolCoordActivity.class);
                intent.putExtra("longitude",longitude);
                intent.putExtra("latitude",latitude);
                startActivityForResult(intent,1101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1201 returns a chosen person, who may be an employee or a student. Any other
        // object leaves both id and name empty.
        if (requestCode == 1201 && resultCode == RESULT_OK) {
            Serializable obj = data.getSerializableExtra("selected");
            String id = "",name="";
            if(obj instanceof OrganEmployeeBean){
                OrganEmployeeBean oe =(OrganEmployeeBean) obj;
                id = oe.getUserId();
                name = oe.getName();
            }else if(obj instanceof OrganStudentBean){
                OrganStudentBean os = (OrganStudentBean)obj;
                id = os.getId();
                name = os.getName();
            }
            // The chosen person's name goes into the number field and their id into picUserId,
            // which updateArea writes onto the Premises when it is non-empty.
            manageSrAddUnitCode.setText(name);
            picUserId=id;
        }else if(requestCode == 1101 && resultCode == RESULT_OK){
            if(data != null){
                address=data.getStringExtra("address");
                // A reply without coordinates gives 0.0, which updateArea treats as unset, so the
                // item's stored position is kept.
                longitude=data.getDoubleExtra("longitude",0.0);
                latitude=data.getDoubleExtra("latitude",0.0);
                // The fence list is replaced only when the reply says a fence was set. Otherwise a
                // failure toast shows and the previous coordinates stay.
                isSetGeoFence = data.getBooleanExtra("isSetSignBound", false);
                if(data != null && isSetGeoFence){
                    coordinates = (List<Coordinate>) data.getSerializableExtra("coords");
                }else{
                    showCustomToast("设置电子围栏失败");
                }
                // An empty address leaves the label showing its previous text.
                if(!TextUtils.isEmpty(address)){
                    manageSrAddDzwlBiaozhu.setText(address);
                }

            }
        }else if(requestCode == 301 && resultCode == RESULT_OK){
            // Request 301 marks the label as done when a fence comes back. If none came back and
            // the label had said so, it warns and sets the hint back.
            isSetGeoFence = data.getBooleanExtra("isSetSignBound", false);
            if(data != null && isSetGeoFence){
                manageSrAddDzwlBiaozhu.setText("已标注");
                coordinates = (List<Coordinate>) data.getSerializableExtra("coords");
            }else if(manageSrAddDzwlBiaozhu.getText().toString().equals("已标注")){
                showCustomToast("设置电子围栏失败");
                manageSrAddDzwlBiaozhu.setHint("去标注");
            }
        }else if(requestCode == 2101 && resultCode == 2102){
            String name=data.getStringExtra("name");
            String code=data.getStringExtra("code");
            if(!TextUtils.isEmpty(name)){
                floorDirectionNameValue.setText(name);
            }
        }
    }
    private void updateArea(String id) {
        // The checks run in a fixed order (name, number, sort code, building area, room area, door
        // direction, corridor direction), and the first failure shows its toast and ends the save.
        if (TextUtils.isEmpty(getEtText(R.id.manage_sr_add_name).trim())) {
            showCustomToast("请输入楼宇名");
        } else  if (TextUtils.isEmpty(manageSrAddUnitCode.getText())) {
            showCustomToast("编号不能为空");
        } else if (TextUtils.isEmpty(manageSrAddPaixumaCode.getText())) {
            showCustomToast("请输入排序码");
        } else if ((!TextUtils.isEmpty(manageSrBuildAreaCode.getText()) && manageSrBuildAreaCode.getText().toString().startsWith(".")) ||
                (!TextUtils.isEmpty(manageSrBuildAreaCode.getText()) && manageSrBuildAreaCode.getText().toString().endsWith("."))) {
            showCustomToast("建筑面积输入有误");
        } else if ((!TextUtils.isEmpty(manageSrFloorRoomAreaCode.getText()) && manageSrFloorRoomAreaCode.getText().toString().startsWith(".")) ||
                (!TextUtils.isEmpty(manageSrFloorRoomAreaCode.getText()) && manageSrFloorRoomAreaCode.getText().toString().endsWith("."))) {
            showCustomToast("房间面积输入有误");
        }else if (TextUtils.isEmpty(directionNameValue.getText())) {
            showCustomToast("请设置大门朝向");
        }else if (TextUtils.isEmpty(floorDirectionNameValue.getText())) {
            showCustomToast("请设置过道方向");
        } else {
            // This is the item object itself, not a copy, so every change below stays on item even
            // if the request then fails.
            final Premises premises=item;

            // Each optional value is copied only when non-empty. Clearing a field therefore keeps
            // the item's old value; an emptied description, for example, is still sent with its
            // previous text.
            if (!TextUtils.isEmpty(id)) {
                premises.setAreaId(id);
            }
            if (!TextUtils.isEmpty(getEtText(R.id.manage_sr_add_name))) {
                premises.setName(getEtText(R.id.manage_sr_add_name));
            }
            if (!TextUtils.isEmpty((getEtText(R.id.manage_sr_add_manager_xinxi)))) {
                premises.setDescription(getEtText(R.id.manage_sr_add_manager_xinxi));
            }
            if (!TextUtils.isEmpty(picUserId)) {
                premises.setPicUserId(picUserId);
            }
            if (!TextUtils.isEmpty(directionNameValue.getText().toString())) {
                premises.setDoorPosition(directionNameValue.getText().toString());
            }
            if (!TextUtils.isEmpty(floorDirectionNameValue.getText().toString())) {
                premises.setFloorPosition(floorDirectionNameValue.getText().toString());
            }
            if (!TextUtils.isEmpty(address)) {
                premises.setAddress(address);
            }

            // The rule values are always sent, whatever the form shows.
            premises.setRoomNumMakeRule(roomNumMakeRule);
            premises.setRoomNumOrderByRule(roomNumOrderByRule);
            // Zero stands for "not chosen", so a real position of exactly 0.0 is never written.
            if (latitude!=0.0) {
                premises.setLatitude(latitude);
            }
            if (longitude!=0.0) {
                premises.setLongitude(longitude);
            }
            if (!TextUtils.isEmpty(manageSrAddUnitCode.getText().toString())) {
                premises.setNum(manageSrAddUnitCode.getText().toString());
            }

            if (coordinates!=null && coordinates.size()>0) {
                premises.setCoordinates(coordinates);
            }
            // The type code comes from the row's tag. It is the item's original code unless a pick
            // has changed the tag.
            if (!TextUtils.isEmpty((String)manageSrAddType.getTag())) {
                premises.setType(Integer.valueOf((String)manageSrAddType.getTag()));
            }

            if (!TextUtils.isEmpty(manageSrAddPaixumaCode.getText().toString())) {
                premises.setSort(Integer.valueOf(manageSrAddPaixumaCode.getText().toString()));
            }
            if (!TextUtils.isEmpty(manageSrBuildTimeCode.getText().toString())) {
                premises.setBuiltDay(manageSrBuildTimeCode.getText().toString());
            }
            if (!TextUtils.isEmpty(manageSrBuildAreaCode.getText().toString())) {
                premises.setBuiltArea(Double.valueOf(manageSrBuildAreaCode.getText().toString()));
            }
            if (!TextUtils.isEmpty(manageSrFloorNoCode.getText().toString())) {
                premises.setFloorCount(Integer.valueOf(manageSrFloorNoCode.getText().toString()));
            }
            if (!TextUtils.isEmpty(manageSrFloorRoomNoCode.getText().toString())) {
                premises.setOneFloorRoomCount(Integer.valueOf(manageSrFloorRoomNoCode.getText().toString()));
            }
            if (!TextUtils.isEmpty(manageSrFloorRoomAreaCode.getText().toString())) {
                premises.setRoomArea(Double.valueOf(manageSrFloorRoomAreaCode.getText().toString()));
            }
            // The progress indicator shows here, and each callback branch below hides it again.
            showProcess();
            String url = "http://api.example:8080/api/app/areaPremises/updatePremises";
            RequestParams params = HttpTools.getRequestParams();
            // Identity and session values go in the query string, together with the area id; the
            // Premises itself travels as a JSON body.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.addQueryStringParameter("areaId", id);
            params.setHeader("Content-Type", "application/json");
            try {
                // The body is the UTF-8 JSON form of the Premises. If the encoding is rejected,
                // the stack trace is printed and the request is still sent.
                params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(premises),"utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Logs.log(params);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        String result = responseInfo.result.toString();
                        Logs.log("根据条件获取承修组**************************" + result);
                        JSONObject object = new JSONObject(result);
                        // Only code 200 counts as success: it reports result 1102 to the caller
                        // and closes the screen. A response with code and message shows both, and
                        // anything else shows a generic retry toast.
                        if (object != null && object.has("code") && (object.optInt("code") == 200)) {
                            showCustomToast("更新成功");
                            setResult(1102);
                            finish();
                        } else if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                        stopProcess();
                    } catch (JSONException e) {
                        stopProcess();
                        showCustomToast("发送失败，稍后请重试");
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

    }

    /**
     * Writes text into any TextView found by id, showing an empty string for null.
     */
    private void setText(int id, String msg) {
        TextView tv = (TextView) findViewById(id);
        tv.setText(msg == null ? "" : msg);
    }
    /**
     * Rebuilds the floor table from scratch. An optional header row is tagged "", each content row
     * is tagged with its floor id, and a final row tagged "add" is always appended. The row tags
     * decide what a tap does.
     */
    private void prepareData(){
        List<LinearLayout> linearLayouts=new ArrayList<LinearLayout>();
        LinearLayout layout;
        // The header row's empty tag makes both tap handlers ignore it.
        if(titleList!=null && titleList.length>0){
            layout=getLinearLayout();
            layout.setTag("");
            for(String s:titleList){
                TextView textView=createTitleTextView();
                textView.setText(s);
                layout.addView(textView);
            }
            linearLayouts.add(layout);

        }
        if(contentList!=null && contentList.size()>0){
            // Element 0 of each entry is the floor id and the rest are cells. For example
            // {"f7","1F","20"} gives a row tagged "f7" with two cells reading "1F" and "20".
            for(String[] strings:contentList){
                layout=getLinearLayout();
                for(int i=0;i<strings.length;i++){
                    // A cell is also created for index 0, but only cells after it are added, so
                    // the floor id is never displayed.
                    TextView textView=createTextView();
                    if(i==0){
                        layout.setTag(strings[0]);
                    }
                    if(i>0){
                        textView.setText(strings[i]);
                        layout.addView(textView);
                    }
                }
                linearLayouts.add(layout);
            }
        }
        // The add row wraps an inflated view whose text is set to "添加楼层" (add floor).
        View addView=getLayoutInflater().inflate(R.layout.manage_add_layout,null);
        ((TextView) addView.findViewById(R.id.manage_add_text)).setText("添加楼层");
        layout=getLinearLayout();
        layout.addView(addView);
        layout.setTag("add");
        linearLayouts.add(layout);
        // The list always holds at least the add row, so the container is always cleared and
        // refilled.
        if(linearLayouts.size()>0){
            premiseListLayout.removeAllViews();
            for(int i=0;i<linearLayouts.size();i++){
                premiseListLayout.addView(linearLayouts.get(i),ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

    }
    /**
     * Builds one horizontal table row whose tap and long-press handlers act on the row's string
     * tag, which the caller sets after creation.
     */
    private LinearLayout getLinearLayout(){
        LinearLayout linearLayout=new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout linearLayout= (LinearLayout) v;
                // A row with an empty tag, which is the header, ignores taps.
                if(!TextUtils.isEmpty((String) linearLayout.getTag())){
                    String floorId=(String) linearLayout.getTag();
                    if("add".equals(floorId)){//点击了添加条件
                        String premisesId=item.getId();
                        // The add row asks for confirmation before creating a floor for the
                        // current item's id.
                        showAddNormalDialog(premisesId);
                    }else{
                        String premisesId=item.getId();
                        // Any other row opens the room screen for that floor and passes the
                        // building id, the floor id and the item itself.
                        startActivity(new Intent(ManageSchoolHourseUpdateActivity.this, ManageFloorRoomActivity.class).
                                putExtra("premisesId",premisesId).putExtra("floorId",floorId).putExtra("item",item));
                    }
                }
            }
        });
        // A long press on a floor row offers deletion. Returning true consumes the event so the
        // tap handler does not also fire; the header and add rows return false.
        linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                LinearLayout linearLayout= (LinearLayout) v;
                if(!TextUtils.isEmpty((String) linearLayout.getTag())){
                    String floorId=(String) linearLayout.getTag();
                    String premisesId=item.getId();
                    // The add row has nothing to delete, so it falls through to return false.
                    if(!"add".equals(floorId)){
                        showDeleteNormalDialog(premisesId,floorId);
                        return true;
                    }
                }
                return false;
            }
        });
        return linearLayout;
    }
    private TextView createTextView() {
        TextView mTextView = new TextView(this);
        // Each cell is a fixed 200 pixels wide, which keeps the columns of every row aligned with
        // the header cells.
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTextView.setTextSize(16);
        mTextView.setBackgroundResource(R.drawable.manage_premise_detial_shape);
        mTextView.setTextColor(Color.BLACK);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setPadding(0, 4, 0, 4);
        return mTextView;
    }
    /**
     * Header cells match the data cells in size and text but have no background shape.
     */
    private TextView createTitleTextView() {
        TextView mTextView = new TextView(this);
        mTextView.setLayoutParams(new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTextView.setTextSize(16);
        mTextView.setTextColor(Color.BLACK);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setPadding(0, 4, 0, 4);
        return mTextView;
    }

    /**
     * Only the positive button acts, by calling addPremise; the empty negative handler just lets
     * the dialog close.
     */
    private void showAddNormalDialog(final String premisesId){
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("确定添加吗");
        normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                addPremise(premisesId);
            }
        });
        // The empty body means that cancelling closes the dialog and changes nothing.
        normalDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        normalDialog.show();
    }
    /**
     * Confirms before deleting the given floor; cancelling leaves the table as it is.
     */
    private void showDeleteNormalDialog(final String premisesId,final String floorId){
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setTitle("确定删除吗");
        normalDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteRoom(premisesId, floorId);
            }
        });
        normalDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        normalDialog.show();
    }
    /**
     * 根据楼层id删除楼层
     */
    private void deleteRoom(final String premisesId,String floorId) {
        // Deletes by floor id with an HTTP DELETE. On code 200 it re-fetches the building detail,
        // which rebuilds both the form and the table. Other response codes show no message.
        showProcess();
        String url = "http://api.example:8080/api/app/houseManage/deleteFloorById";
        RequestParams params = HttpTools.getRequestParams();
        // This request takes its user id from USERINFO, whereas the update, detail and type
        // requests take it from TOKENINFO.
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("floorId", floorId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.DELETE, url,params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // stopProcess has already run at the top of this callback, so this second call
                    // only repeats it before the reload starts its own progress display.
                    if (object.has("code") && object.optInt("code")==200) {
                        stopProcess();
                        showCustomToast("删除成功");
                        getPremiseDetial(premisesId);
                    }
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("删除失败");
            }
        });
    }

    /**
     * 根据楼宇id添加楼层
     */
    private void addPremise(final String premisesId) {
        // A building without an id cannot get floors, so an empty id shows a toast and sends
        // nothing.
        if(TextUtils.isEmpty(premisesId)){
            showCustomToast("premisesId为空");
        }else{
            showProcess();
            String url = "http://api.example:8080/api/app/houseManage/floor/create";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            // The request carries only the building id; the floor data comes back through the
            // detail reload after a 200 response.
            params.addQueryStringParameter("premisesId", premisesId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    stopProcess();
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        if (object.has("code") && object.optInt("code")==200) {
                            stopProcess();
                            showCustomToast("添加成功");
                            getPremiseDetial(premisesId);
                        }
                    } catch (JSONException e) {
                        stopProcess();
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(HttpException e, String s) {
                    stopProcess();
                    showCustomToast("添加失败");
                }
            });
        }
    }

    //根据楼宇id获取楼宇详情
    private void getPremiseDetial(String premisesId) {
        // Fetches one building with its floor table, then replaces item, titleList and contentList
        // and reruns the three view builders.
        if(TextUtils.isEmpty(premisesId)){
            showCustomToast("楼宇id为空");
        }else{
            showProcess();
            String url = "http://api.example:8080/api/app/areaPremises/getPremisesById";
            RequestParams params = HttpTools.getRequestParams();
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
            params.addQueryStringParameter("premisesId", premisesId);
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.GET, url,params, new RequestCallBack<Object>() {
                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        String result = responseInfo.result.toString();
                        JSONObject object = new JSONObject(result);
                        if (object != null && object.has("code") && (object.optInt("code") == 200)) {
                            if (object.has("body")) {
                                JSONObject body=object.getJSONObject("body");
                                // The body is parsed as a whole PremiseDetialBean. A null result
                                // keeps the current state and shows a "no more data" toast.
                                PremiseDetialBean data=JSONBuilder.getBuilder().jsonToObject(body.toString(),PremiseDetialBean.class);
                                if(data!=null){
                                    premiseDetialBean=data;
                                    if(premiseDetialBean!=null){
                                        item=premiseDetialBean.getPremises();
                                        titleList=premiseDetialBean.getTitleList();
                                        contentList=premiseDetialBean.getContentList();
                                    }
                                    // initViews fills the form again from the server's copy, so
                                    // any unsaved edits are overwritten after adding or deleting a
                                    // floor. getPremiseType is not rerun, so the loaded type list
                                    // stays.
                                    initTitle();
                                    initViews();
                                    prepareData();
                                }else{
                                    showCustomToast("没有更多数据了");
                                }
                            } else {
                                showCustomToast("没有更多数据了");
                            }

                        } else if (object != null && object.has("code") && object.has("message")) {
                            showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                        stopProcess();
                    } catch (JSONException e) {

                        stopProcess();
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

    }
    //获取学院楼宇类型
    private void getPremiseType() {
        // Loads the selectable building types for the current college into premiseTypeList and
        // into the names and codes arrays used by the type picker.
        showProcess();
        String url = "http://api.example:8080/api/app/apartment/setting/premises/type/get";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url,params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    Logs.log("根据获取楼宇类型**************************" + result);
                    JSONObject object = new JSONObject(result);
                    // Accepts only code 200 and then expects "body" to be a JSON array. A
                    // non-array body goes to the JSONException branch, which hides the progress
                    // display without a toast.
                    if (object != null && object.has("code") && (object.optInt("code") == 200)) {
                        if (object.has("body")) {
                            JSONArray body=object.getJSONArray("body");
                            List<PremiseTypeBean> data=JSONBuilder.getBuilder().jsonToObjects(body.toString(),PremiseTypeBean.class);
                            if(data!=null && data.size()>0){
                                // Replaces the list and rebuilds both arrays at the returned size.
                                // For example [{key:3,value:"A"}] gives names {"A"} and codes
                                // {"3"}. An empty or null result keeps the earlier list and
                                // arrays.
                                premiseTypeList.clear();
                                premiseTypeList.addAll(data);
                                names=new String[data.size()];
                                codes=new String[data.size()];
                                for(int i=0;i<data.size();i++){
                                    names[i]=data.get(i).getValue();
                                    codes[i]=""+data.get(i).getKey();
                                }
                            }

                        } else {
                            showCustomToast("没有更多数据了");
                        }

                    } else if (object != null && object.has("code") && object.has("message")) {
                        showCustomToast(object.optInt("code") + " : " + object.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {

                    stopProcess();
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
}
