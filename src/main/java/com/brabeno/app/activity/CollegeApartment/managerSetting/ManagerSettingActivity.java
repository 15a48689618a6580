/*
 * Shows the manager settings for the selected college as a two-level list: areas are the groups,
 * and each area's premises, with their worker info, are the children. Each onResume fetches the
 * full list over HTTP GET. A dropdown search popup fetches it again, filtered by a premises name
 * or number. Either response replaces the contents of areaWorkerPersonnelList, which MyAdapter
 * reads directly. Tapping an area header expands or collapses it, and tapping a premises row opens
 * HouseManageGongyuManagerActivity with that premises' id.
 */
package com.brabeno.app.activity.CollegeApartment.managerSetting;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageGongyuManagerActivity;
import com.brabeno.app.activity.CollegeApartment.managerSetting.bean.AreaWorkerPersonnel;
import com.brabeno.app.activity.CollegeApartment.managerSetting.bean.PremisesWorkerPersonnel;
import com.brabeno.app.activity.CollegeApartment.util.OnClickEvent;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.activity.SelectCollegeActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理人员设置页面
 */
public class ManagerSettingActivity extends NormalActivity {
    /**
     * Backing data shared with MyAdapter, which reads it directly; every change must be followed
     * by adapter.notifyDataSetChanged() or the list shows stale rows.
     */
    private List<AreaWorkerPersonnel> areaWorkerPersonnelList = new ArrayList<>();
    private MyAdapter adapter;
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.title_bottom)
    TextView titleBottom;
    @Bind(R.id.right_search)
    LinearLayout rightSearch;
    @Bind(R.id.list_view)
    ExpandableListView listView;
    //弹框
    private PopupWindow popupWindow;
    private EditText et_searchNo;
    private EditText et_searchName;
    //开始查询
    private TextView tv_searchStart;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manager_setting_layout);
        // Binding fills the @Bind fields through the ViewBinder. It must come after
        // setContentView, since the views are looked up in that layout, and before initViews,
        // which uses them.
        ButterKnife.bind(this);
        initViews();

    }

    private void initViews() {
        // The popup is built first so it exists before any tap on the search area reaches onClick.
        initSearchPop();
        // The subtitle is set only when a name is found for the current college id; otherwise the
        // layout's own text stays.
        String collegeName = SelectCollegeActivity.getCollegeNameById(this,AppConstants.indexCollegeId);
        if(!TextUtils.isEmpty(collegeName)){
            titleBottom.setText(collegeName);
        }
        adapter = new MyAdapter();
        listView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads the full, unfiltered list, so an earlier search
        // result is replaced after leaving and coming back.
        getManager("");
    }

    @OnClick({R.id.left_button, R.id.right_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_search://查询条件
                if (popupWindow != null) {
                    //判断当前是否正在弹出PopupWindow
                    if (!popupWindow.isShowing()) {
                        popupWindow.setFocusable(true);
                        // Focus is turned on before showing so the popup's text fields can take
                        // keyboard input, and it is turned off again before dismissing. A second
                        // tap on the search area closes an open popup instead of reopening it. The
                        // anchor is found by id in the current layout.
                        popupWindow.showAsDropDown(findViewById(R.id.house_manage_title_layout));
                    } else {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();

                    }
                }
                break;
        }
    }

    private void initSearchPop() {
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.house_manage_search_pop_layout, null);
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setOutsideTouchable(true);//点击边缘消失
        popupWindow.setFocusable(false);
        // An empty background together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());//设置空背景
        //楼房房间号
        et_searchNo = (EditText) popupWindowView.findViewById(R.id.house_manage_search_pop_room_number);
        et_searchNo.setHint("请输入楼宇名称或编号");
        et_searchName = (EditText) popupWindowView.findViewById(R.id.house_manage_search_pop_member_name);
        //开始查询
        tv_searchStart = (TextView) popupWindowView.findViewById(R.id.house_manage_search_pop_start_search);
        tv_searchStart.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String premisesNumber = et_searchNo.getText().toString().trim();
                // A blank entry after trimming, such as "  ", shows a toast and leaves the popup
                // open. A non-blank one queries and closes the popup, so the popup cannot request
                // the unfiltered list.
                if (!TextUtils.isEmpty(premisesNumber)) {
                    getManager(premisesNumber);
                    if (popupWindow != null) {
                        popupWindow.setFocusable(false);
                        popupWindow.dismiss();
                    }
                } else {
                    showCustomToast("请输入楼宇名称或编号");
                }
            }
        });
    }
    //获取管理人员设置列表
    private void getManager(String premisesName) {
        // The progress indicator is stopped in onFailure and on both paths of onSuccess, normal
        // and JSONException.
        showProcess();
        String url = "http://api.example:8080/api/app/workerPersonnel/getWorkerPersonnelList";
        RequestParams params = HttpTools.getRequestParams();
        // User id, college id and token id are always sent. premisesName is added only for a
        // non-empty filter, so getManager("") requests every area.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO
                .getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO
                .getTokenId());
        if(!TextUtils.isEmpty(premisesName)) {
            params.addQueryStringParameter("premisesName",premisesName);
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject jsonObject = new JSONObject(result);
                            // The list changes only when the reply has code 200 and a body; any
                            // other reply just stops the progress indicator, with no message.
                            if(jsonObject != null) {
                                if (jsonObject.has("code")) {
                                    int code = jsonObject.optInt("code");
                                    if (code == 200) {
                                        if(jsonObject.has("body")) {
                                            JSONArray areaArray = jsonObject.getJSONArray("body");
                                            // The body array is mapped through JSONBuilder to
                                            // AreaWorkerPersonnel objects, each carrying its own
                                            // list of premises.
                                            List<AreaWorkerPersonnel> areas = JSONBuilder.getBuilder().jsonToObjects(areaArray.toString(),AreaWorkerPersonnel.class);
                                            // The list is replaced by whatever comes back. A search
                                            // with no matches therefore shows an empty list.
                                            areaWorkerPersonnelList.clear();
                                            if(areas != null) {
                                                areaWorkerPersonnelList.addAll(areas);
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("数据获取失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error,
                                          String msg) {
                        stopProcess();
                        showCustomToast("数据获取失败");
                    }
                });
    }

    // 展开或收起一个group里的child
    private void openPositionListViewChild(boolean isOpen,int position){
        // isOpen is the group's expanded state when its header was bound. An expanded group is
        // collapsed and a collapsed one is expanded, so each tap toggles it. Positions at or past
        // the group count are ignored, which can happen if the data shrank since the header was
        // drawn.
        if(isOpen){
            if(position < adapter.getGroupCount()){
                listView.collapseGroup(position);
            }
        }else {
            if(position < adapter.getGroupCount()){
                listView.expandGroup(position);
            }
        }
    }
    // 打开所有group里的child
    private void openListViewChild(){
        // The count is read from the adapter on each pass, so it reflects the data currently
        // loaded.
        for(int i = 0;i<adapter.getGroupCount();i++){
            listView.expandGroup(i);
        }
    }

    class MyAdapter extends BaseExpandableListAdapter{

        @Override
        public int getGroupCount() {
            return areaWorkerPersonnelList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Returns 0 for an empty list, a null group, or a group whose premises list is null or
            // empty; otherwise it returns the premises count. For example, an area with 3 premises
            // shows 3 rows.
            return areaWorkerPersonnelList.size() > 0 && areaWorkerPersonnelList.get(groupPosition) != null && areaWorkerPersonnelList.get(groupPosition).getPremisesWorkerPersonnelList() != null && areaWorkerPersonnelList.get(groupPosition).getPremisesWorkerPersonnelList().size() > 0 ? areaWorkerPersonnelList.get(groupPosition).getPremisesWorkerPersonnelList().size():0;
        }

        @Override
        public AreaWorkerPersonnel getGroup(int groupPosition) {
            return areaWorkerPersonnelList.get(groupPosition);
        }

        @Override
        public PremisesWorkerPersonnel getChild(int groupPosition, int childPosition) {
            // Same guards as getChildrenCount, returning null where that returns 0. childPosition
            // is not range-checked here; it comes from the list view within the count reported
            // above.
            return areaWorkerPersonnelList.size() > 0 && areaWorkerPersonnelList.get(groupPosition) != null && areaWorkerPersonnelList.get(groupPosition).getPremisesWorkerPersonnelList() != null && areaWorkerPersonnelList.get(groupPosition).getPremisesWorkerPersonnelList().size() > 0 ? areaWorkerPersonnelList.get(groupPosition).getPremisesWorkerPersonnelList().get(childPosition):null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are simply positions within the current data.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated only when none is handed back, and its
            // holder is kept in the tag so the text views are looked up once per inflated row.
            if(convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.manager_setting_main_item,parent,false);
                convertView.setTag(new MainHolder(convertView));
            }
            final MainHolder holder = (MainHolder)convertView.getTag();
            // getGroup reads the list directly, so groupPosition must be below getGroupCount.
            final AreaWorkerPersonnel model = getGroup(groupPosition);
            if(model != null){
                if(!TextUtils.isEmpty(model.getAreaName())){
                    holder.textView.setText(model.getAreaName());
                }else {
                    holder.textView.setText("");
                }
                // The listener is replaced on every bind, so it carries this row's position and
                // the expanded state the row was drawn with.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPositionListViewChild(isExpanded,groupPosition);
                    }
                });
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if(convertView == null){
                convertView = getLayoutInflater().inflate(R.layout.manager_setting_child_item,parent,false);
                convertView.setTag(new ChildHolder(convertView));
            }
            ChildHolder holder = (ChildHolder)convertView.getTag();
            final PremisesWorkerPersonnel model = getChild(groupPosition, childPosition);
            if(model != null){
                // Row numbers start at 1 within each area: childPosition 0 shows "1".
                holder.child_no.setText((childPosition + 1)+"");
                if(!TextUtils.isEmpty(model.getName())){
                    holder.child_name.setText(model.getName());
                }else {
                    holder.child_name.setText("");
                }
                if(!TextUtils.isEmpty(model.getWorkerPersonnelInfo())){
                    holder.child_worker.setText(model.getWorkerPersonnelInfo());
                }else {
                    holder.child_worker.setText("");
                }
                // OnClickEvent routes taps through singleClick, the same click type the search
                // button uses.
                convertView.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        // The premises id is passed under the key "premisesId" for the next screen
                        // to read.
                        startActivity(new Intent(ManagerSettingActivity.this,HouseManageGongyuManagerActivity.class).putExtra("premisesId",model.getId()));
                    }
                });
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
        /**
         * Caches the header's title view for a recycled group row.
         */
        class MainHolder{
            //分组名称
            public TextView textView;
            public MainHolder(View convertView){
                textView = (TextView)convertView.findViewById(R.id.main_name);
            }
        }
        /**
         * Caches the three text views of a recycled premises row: number, premises name and worker
         * info.
         */
        class ChildHolder{
            //序号
            public TextView child_no;
            //楼栋名称
            public TextView child_name;
            //管理人员信息
            public TextView child_worker;
            public ChildHolder(View convertView){
                child_no = (TextView)convertView.findViewById(R.id.child_no);
                child_name = (TextView)convertView.findViewById(R.id.child_name);
                child_worker = (TextView)convertView.findViewById(R.id.child_worker);
            }
        }
    }

}
