/*
 * Shows door-lock data for one college in two modes, which the user switches between through a
 * popup: grouped by building in an expandable list, or as a flat list of lock controllers. Each
 * mode has its own GET request. Its JSON body replaces a list that the matching adapter reads
 * directly (mList for MyAdapter, lockList for LockListAdapter), and the adapter is then notified.
 * The text on btnSwitchListType is the only record of the current mode; the popup sets it and
 * onResume reads it to decide which request to repeat. Tapping rows opens detail screens, passing
 * a controller serial or a DoorLock built from the tapped entrance.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.brabeno.app.activity.Administrator.doorLockManage.DoorLockEdit;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.DoorLock;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.DoorLockController;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.LockSetBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two list views and their header layouts are shown or hidden in pairs, so only one mode is
 * visible at a time.
 */
public class AccessWater extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.title_name)
    TextView mTitleName;
    @Bind(R.id.title_count)
    TextView mTitleCount;
    @Bind(R.id.right_search)
    LinearLayout mRightSearch;
    @Bind(R.id.list_view)
    ExpandableListView mListView;
    @Bind(R.id.btn_switch_list_type)
    TextView btnSwitchListType;
    @Bind(R.id.premises_title_tvs_lay)
    LinearLayout premisesTitleTvsLay;
    @Bind(R.id.lock_title_tvs_lay)
    LinearLayout lockTitleTvsLay;
    @Bind(R.id.lock_list_view)
    ListView lockListView;

    /**
     * Groups for the building view. getDoorLockData clears and refills this list in place, so
     * MyAdapter, which reads the field directly, sees the new data after notifyDataSetChanged.
     */
    private List<LockSetBean> mList = new ArrayList<LockSetBean>();
    private MyAdapter mMyAdapter;

    private PopupWindow listTypePopWindow;
    /**
     * Popup labels: index 0 selects the building view and index 1 the lock view. onResume compares
     * the button text against the same strings, so editing an entry changes both the menu and the
     * mode check.
     */
    private String[] listType = {"按楼宇查看","按门锁查看"};
    private LockListAdapter lockAdapter;
    /**
     * The same list object is handed to lockAdapter in initViews; getDataByDoorLock mutates it in
     * place rather than replacing it, so the adapter keeps seeing it.
     */
    private List<DoorLockController> lockList = new ArrayList<DoorLockController>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.access_water_layout);
        // Binding must come before initViews, which dereferences the bound fields to attach
        // listeners and adapters.
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Registers this activity as the click handler for the back, search and mode buttons
     * (dispatched in onClick), attaches both adapters and builds the mode popup once. No data is
     * requested here, because onResume follows onCreate and does the first load.
     */
    private void initViews() {
        mLeftButton.setOnClickListener(this);
        mRightSearch.setOnClickListener(this);
        btnSwitchListType.setOnClickListener(this);
        mMyAdapter = new MyAdapter();
        mListView.setAdapter(mMyAdapter);
        lockAdapter = new LockListAdapter(context,lockList);
        lockListView.setAdapter(lockAdapter);
        initListTypeList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from a screen started here, so changes made
        // elsewhere are reloaded. Any button text other than listType[0] leads to the lock-list
        // request.
        if(btnSwitchListType.getText().toString().equals(listType[0])){
            getDoorLockData();
        }else{
            getDataByDoorLock();
        }
    }

    private void initListTypeList() {
        View layout = LayoutInflater.from(context).inflate(
                R.layout.area_list_popwindow, null);
        ListView popupWindowListView = (ListView) layout
                .findViewById(R.id.lv_popup_list);

        // 创建PopupWindow对象，其中：
        // 第一个参数是用户放的内容，传入一个View对象；
        // 第二个参数是PopupWindow的宽度；
        // 第三个参数是PopupWindow的高度；
        // 第四个参数指定PopupWindow能否获得焦点
        listTypePopWindow = new PopupWindow(layout,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        listTypePopWindow.setFocusable(true);
        // Rows show the listType strings in order, so the clicked position maps straight to the
        // array index used below.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.dropdown_list_item, listType);
        popupWindowListView.setAdapter(adapter);
        // 监听
        popupWindowListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The popup is closed first, so it is gone before the views switch and the request
                // starts.
                if (listTypePopWindow.isShowing()) {
                    listTypePopWindow.dismiss();
                }
                String typeName = (String) parent.getItemAtPosition(position);
                // Position 0 shows the expandable building list with its header and hides the lock
                // header and list; position 1 does the reverse. The label written to the button is
                // what onResume later reads to pick the request.
                if(position == 0){
                    btnSwitchListType.setText(listType[0]);
                    mListView.setVisibility(View.VISIBLE);
                    premisesTitleTvsLay.setVisibility(View.VISIBLE);
                    lockTitleTvsLay.setVisibility(View.GONE);
                    lockListView.setVisibility(View.GONE);
                    getDoorLockData();
                }else if(position == 1){
                    btnSwitchListType.setText(listType[1]);
                    mListView.setVisibility(View.GONE);
                    premisesTitleTvsLay.setVisibility(View.GONE);
                    lockTitleTvsLay.setVisibility(View.VISIBLE);
                    lockListView.setVisibility(View.VISIBLE);
                    getDataByDoorLock();
                }

            }
        });
        // 需要设置一下此参数，点击外边可消失
        listTypePopWindow.setBackgroundDrawable(new BitmapDrawable(
                getResources(), (Bitmap) null));
        // 设置点击窗口外边窗口消失
        listTypePopWindow.setOutsideTouchable(true);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Back closes the screen, search opens DoorLockEdit with type 0, and the mode button
        // toggles the popup, dropping it below itself.
        if (v == mLeftButton) {
            finish();
        } else if (v == mRightSearch) {
            startActivity(new Intent(this, DoorLockEdit.class).putExtra("type", 0));
        } else if (v == btnSwitchListType) {
            if (listTypePopWindow.isShowing()) {
                listTypePopWindow.dismiss();
            } else {
                listTypePopWindow.showAsDropDown(btnSwitchListType);
            }
        }
    }


    /**
     * Fetches buildings with their entrances for AppConstants.indexCollegeId, sending the stored
     * token ID and user ID as query parameters. The progress indicator shown first is stopped on
     * every outcome the callback handles: success, non-200 code, missing body, JSON parse error
     * and transport failure.
     */
    private void getDoorLockData() {

        showProcess();
        String url = "http://api.campus.example:8080/api/app/entrance/showByPremises";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            // A response without code 200 changes nothing on screen and shows no
                            // message; only the progress indicator is stopped.
                            if (object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    List<LockSetBean> data = JSONBuilder.getBuilder().jsonToObjects(object.getString("body"), LockSetBean.class);
                                    // Because the list is cleared before the size check, an empty
                                    // body still empties the building list instead of leaving old
                                    // groups visible.
                                    mList.clear();
                                    if(data != null && data.size() > 0){
                                        mList.addAll(data);
                                        int count = 0;
                                        // The title count sums getEntranceCount over the non-null
                                        // groups. For three buildings with 3, 0 and 2 entrances
                                        // the title reads (5); a total of 0 leaves it blank.
                                        for (LockSetBean lockSetBean:data) {
                                            if(lockSetBean != null){
                                                count += lockSetBean.getEntranceCount();
                                            }
                                        }
                                        if(count != 0){
                                            mTitleCount.setText("("+count+")");
                                        } else {
                                            mTitleCount.setText("");
                                        }
                                        mMyAdapter.notifyDataSetChanged();
                                        // Called after notifyDataSetChanged, so getGroupCount
                                        // already reflects the new mList and every group gets
                                        // expanded.
                                        openListViewChild();
                                    }else {
                                        mTitleCount.setText("");
                                        mMyAdapter.notifyDataSetChanged();
                                        showCustomToast("没有更多数据了");
                                    }
                                }else {
                                    showCustomToast("没有更多数据了");
                                }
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
    /**
     * Expands every group, so each building's entrances show without a tap. The loop bound comes
     * from the adapter, which reads mList.
     */
    private void openListViewChild(){
        for(int i=0 ;i < mMyAdapter.getGroupCount();i++)
        {
            mListView.expandGroup(i);
        }
    }

    /**
     * Fetches the per-controller list for the same college and token and fills lockList. Unlike
     * getDoorLockData, it leaves the title count unchanged.
     */
    private void getDataByDoorLock(){
        showProcess();
        String url ="http://api.campus.example:8080/api/app/entrance/countByEntrance";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url, params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String result = responseInfo.result.toString();
                            JSONObject object = new JSONObject(result);
                            if (object.has("code") && object.optInt("code") == 200) {
                                if (object.has("body")) {
                                    List<DoorLockController> data = JSONBuilder.getBuilder().jsonToObjects(object.getString("body"), DoorLockController.class);
                                    // The list is cleared before the check and the adapter is
                                    // notified in both branches, so an empty body shows an empty
                                    // lock list along with the message.
                                    lockList.clear();
                                    if (data != null && data.size() > 0) {
                                        lockList.addAll( data);
                                    } else {
                                        showCustomToast("没有更多数据了");
                                    }
                                    lockAdapter.notifyDataSetChanged();
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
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

    /**
     * Adapter for the flat lock view. It reads the list reference passed in, which initViews makes
     * the shared lockList. After setList it holds the new list instead and no longer reflects
     * changes to lockList.
     */
    class LockListAdapter extends BaseAdapter{
        private LayoutInflater inflater = null;
        private Context context;
        private List<DoorLockController> list;

        public LockListAdapter(Context context, List<DoorLockController> list) {
            inflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
        }
        public List<DoorLockController> getList() {
            return list;
        }

        public void setList(List<DoorLockController> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list counts as empty; getItem and getItemId follow the same rule, and item
            // IDs are simply the positions.
            return list==null ? 0:list.size();
        }

        @Override
        public Object getItem(int position) {
            return list==null ? null:list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return list==null ? 0:position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
          // A new holder is created on each call but replaced by the tagged one when a row is
          // recycled, so findViewById runs only for newly inflated rows.
          ViewHolder holder = new ViewHolder();
            if(convertView==null){
                convertView = inflater.inflate(R.layout.door_lock_list_item, null);
                holder.tvSN = (TextView) convertView.findViewById(R.id.item_serial_num);
                holder.tvIP= (TextView) convertView.findViewById(R.id.item_ip);
                holder.tvPremises = (TextView) convertView.findViewById(R.id.item_premises);
                holder.tvAuthCnt = (TextView) convertView.findViewById(R.id.item_auth);
                convertView.setTag(holder);
            }else {
                holder = (ViewHolder)convertView.getTag();
            }
            final DoorLockController dlc = list.get(position);

            // String concatenation turns the serial into text whatever its type. The extras below
            // use the same form, so the target screens receive the serial as a string.
            holder.tvSN.setText(""+dlc.getControllerSn());
            if(!TextUtils.isEmpty(dlc.getControllerIp())) {
                holder.tvIP.setText(dlc.getControllerIp());
            }else {
                holder.tvIP.setText("");
            }
            if(!TextUtils.isEmpty(dlc.getPremisesNames())) {
                holder.tvPremises.setText(dlc.getPremisesNames());
            }else {
                holder.tvPremises.setText("");
            }
            // A positive member count shows as an underlined blue number that opens
            // AuthStudentLookByController for this serial; for example, 7 members shows an
            // underlined 7. A count of 0 or less shows 0 and removes the listener, so a recycled
            // row does not keep the handler of the controller it showed before.
            if(dlc.getMemberCount() > 0){
                holder.tvAuthCnt.setText(Html.fromHtml("<u><font color=#5599E5 >"+dlc.getMemberCount()+"</font></u>"));
                holder.tvAuthCnt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(context, AuthStudentLookByController.class).putExtra("controllerSn", ""+dlc.getControllerSn()));
                    }
                });
            }else {
                holder.tvAuthCnt.setText("0");
                holder.tvAuthCnt.setOnClickListener(null);

            }
            // Reassigned on every bind so the listener captures the controller now at this
            // position, not the one the recycled row showed earlier.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(context, AccessWaterByControllerActivity.class).putExtra("controllerSn", ""+dlc.getControllerSn()));
                }
            });
            return convertView;
        }
        class ViewHolder{
            public TextView tvSN;
            public TextView tvIP;
            public TextView tvPremises;
            public TextView tvAuthCnt;
        }
    }
    /**
     * Expandable adapter for the building view: each group is a LockSetBean from mList, and its
     * children are that bean's entrances. Group and child rows share the access_water_list_item
     * layout and the same ViewHolder.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return mList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Returns 0 for a null group or for a null or empty entrance list, matching getChild,
            // which returns null in the same cases.
            LockSetBean lockSetBean = mList.get(groupPosition);
            if (null != lockSetBean && null != lockSetBean.getEntrances() && lockSetBean.getEntrances().size() > 0) {
                return lockSetBean.getEntrances().size();
            }
            return 0;
        }

        @Override
        public LockSetBean getGroup(int groupPosition) {
            return mList.get(groupPosition);
        }

        @Override
        public Entrance getChild(int groupPosition, int childPosition) {
            LockSetBean lockSetBean = mList.get(groupPosition);
            if (null != lockSetBean && null != lockSetBean.getEntrances() && lockSetBean.getEntrances().size() > 0) {
                return lockSetBean.getEntrances().get(childPosition);
            }
            return null;
        }

        /**
         * Group and child IDs are simply their positions.
         */
        @Override
        public long getGroupId(int groupPosition) {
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
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The grey background is applied only when the row is inflated, not on each bind.
                convertView = getLayoutInflater().inflate(R.layout.access_water_list_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
                convertView.setBackgroundColor(0xFFE5E5E5);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // Groups have no sequence number, so the number column is blanked. Neither group nor
            // child binding ever sets mItemInstall.
            holder.mItemNo.setText("");
            LockSetBean lockSetBean = getGroup(groupPosition);
            if(lockSetBean!=null){
                if (!TextUtils.isEmpty(lockSetBean.getAreaName())) {
                    holder.mItemName.setText(lockSetBean.getAreaName());
                } else {
                    holder.mItemName.setText("");
                }
                holder.mItemStudent.setText(String.valueOf(lockSetBean.getMemberCount()));
            }
            return convertView;
        }

        class ViewHolder {
            @Bind(R.id.item_no)
            TextView mItemNo;
            @Bind(R.id.item_name)
            TextView mItemName;
            @Bind(R.id.item_install)
            TextView mItemInstall;
            @Bind(R.id.item_student)
            TextView mItemStudent;

            /**
             * Binding happens once per inflated row; the holder is stored as the row's tag and
             * read back when the row is reused.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.access_water_list_item, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // When getChild returns null, both text binding and the click listener are skipped.
            final Entrance entrance = getChild(groupPosition, childPosition);
            if (entrance != null) {
                // Children are numbered from 1 within their group, so the third entrance shows 3.
                holder.mItemNo.setText(String.valueOf(childPosition + 1));
                // recycled rows may still carry the face icon
                holder.mItemName.setCompoundDrawables(null, null, null, null);
                if (!TextUtils.isEmpty(entrance.getPremisesName())) {
                    holder.mItemName.setText(entrance.getPremisesName());
                    // With premises name B2 and entrance name East, the row reads B2 (East).
                    // Without a premises name, the entrance name is not shown at all.
                    if (!TextUtils.isEmpty(entrance.getName())) {
                        holder.mItemName.setText(holder.mItemName.getText() + " (" + entrance.getName() + ")");
                    }
                    if (entrance.isFace()) {
                        Drawable drawable = context.getResources().getDrawable(R.drawable.face_icon);
                        // setCompoundDrawables draws using the drawable's bounds, so the bounds
                        // are first set to its minimum size; the icon sits to the right of the
                        // name.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        holder.mItemName.setCompoundDrawables(null, null, drawable, null);
                    }
                } else {
                    holder.mItemName.setText("");
                }
                holder.mItemStudent.setText(String.valueOf(entrance.getMemberCount()));

                // The click builds a DoorLock for the detail screen, starting at page 1, and
                // copies only the non-empty area and premises IDs and names from the entrance. Its
                // entrance count is the number of entrances in the whole group, not one.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DoorLock doorLock = new DoorLock();
                        doorLock.setCurPage(1);
                        if (!TextUtils.isEmpty(entrance.getAreaId())) {
                            doorLock.setAreaId(entrance.getAreaId());
                        }
                        if (!TextUtils.isEmpty(entrance.getPremisesId())) {
                            doorLock.setPremisesId(entrance.getPremisesId());
                        }
                        if (!TextUtils.isEmpty(entrance.getPremisesName())) {
                            doorLock.setPremisesName(entrance.getPremisesName());
                        }
                        if (!TextUtils.isEmpty(entrance.getAreaName())) {
                            doorLock.setAreaName(entrance.getAreaName());
                        }
                        doorLock.setEntranceCount(getChildrenCount(groupPosition));
                        Intent intent = new Intent(AccessWater.this, AccessWaterDoorLockDetial.class);
                        intent.putExtra("doorLock", doorLock);
                        startActivity(intent);
                    }
                });
            }
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }
}
