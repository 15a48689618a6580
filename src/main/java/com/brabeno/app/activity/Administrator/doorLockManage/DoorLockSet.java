/*
 * Shows door-lock statistics for an administrator in one of two views the user can switch between:
 * an expandable list of areas with one row per premises, or a flat list of lock controllers.
 * onCreate binds the views and sets up the adapters, click listeners and the switch popup once.
 * After that, onResume and the popup's item clicks pick a view from the switch button's label and
 * send the matching GET request. Each success callback replaces the contents of mList or lockList,
 * which the two adapters read directly, and then refreshes that adapter. Tapping a premises row or
 * a controller row opens a detail screen, passing the row's identifiers in the intent.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brabeno.app.activity.Administrator.doorLockManage.bean.DoorLock;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.DoorLockController;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.LockSetBean;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.LockSetChildBean;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views in the by-building mode are mListView and premisesTitleTvsLay; the views in the
 * by-lock mode are lockListView and lockTitleTvsLay. Only one set is visible at a time.
 */
public class DoorLockSet extends NormalActivity {


    @Bind(R.id.left_button)
    ImageButton mLeftButton;
    @Bind(R.id.title_name)
    TextView mTitleName;
    @Bind(R.id.title_count)
    TextView mTitleCount;
    @Bind(R.id.btn_switch_list_type)
    TextView btnSwitchListType;
    @Bind(R.id.right_search)
    LinearLayout mRightSearch;
    @Bind(R.id.add_door_lock)
    TextView mAddDoorLock;
    @Bind(R.id.list_view)
    ExpandableListView mListView;
    /**
     * Reads mList from the enclosing activity instead of keeping its own copy, so replacing the
     * contents of mList is enough to change what it shows.
     */
    private MyAdapter mMyAdapter;


    @Bind(R.id.premises_title_tvs_lay)
    LinearLayout premisesTitleTvsLay;
    @Bind(R.id.lock_title_tvs_lay)
    LinearLayout lockTitleTvsLay;

    @Bind(R.id.lock_list_view)
    ListView lockListView;
    /**
     * Area groups for the expandable list; each LockSetBean carries its premises rows through
     * getList.
     */
    private List<LockSetBean> mList = new ArrayList<>();
    /**
     * The same list object is handed to lockAdapter, so clear and addAll on it change the
     * adapter's data in place.
     */
    private List<DoorLockController> lockList = new ArrayList<>();


    /**
     * Taken from the launching intent's "count" extra and shown in the title only.
     */
    private int count;

    //列表类型切换弹出框
    private PopupWindow listTypePopWindow;
    /**
     * Entries of the switch popup, in order. The button text is compared with listType[0] to
     * decide which data set to load, so the order must match the position checks in
     * initListTypeList.
     */
    private String[] listType = {"按楼宇查看", "按门锁查看"};
    private LockListAdapter lockAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_lock_set_layout);
        // ButterKnife must bind before initViews, because initViews dereferences the bound fields.
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent, which initViews turns into an empty count label.
        count = getIntent().getIntExtra("count", 0);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, so edits made in DoorLockEdit or the detail
        // screens show up. Any label other than listType[0] loads the by-lock list.
        if (btnSwitchListType.getText().toString().equals(listType[0])) {
            getDoorLockData();
        } else {
            getDataByDoorLock();
        }
    }

    private void initViews() {
        // For example, a count of 12 shows "(12)", and 0 shows nothing.
        if (count != 0) {
            mTitleCount.setText("(" + count + ")");
        } else {
            mTitleCount.setText("");
        }

        //楼宇
        mMyAdapter = new MyAdapter();
        mListView.setAdapter(mMyAdapter);

        //门锁
        lockAdapter = new LockListAdapter(context, lockList);
        // Both adapters are attached up front even though only one list is visible. Switching
        // modes therefore only changes visibility and data.
        lockListView.setAdapter(lockAdapter);


        mLeftButton.setOnClickListener(this);
        mRightSearch.setOnClickListener(this);
        mAddDoorLock.setOnClickListener(this);
        btnSwitchListType.setOnClickListener(this);

        // Must run before any click on btnSwitchListType, since onClick uses listTypePopWindow
        // without a null check.
        initListTypeList();
    }

    @Override
    public void onClick(View v) {
        // The activity itself is the listener registered in initViews; the superclass gets the
        // click first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_search:
                // Search and add both open DoorLockEdit, told apart only by the "type" extra: 2
                // here for search, 1 for add.
                startActivity(new Intent(this, DoorLockEdit.class)
                .putExtra("type",2));
                break;
            case R.id.btn_switch_list_type:
                // The same button both opens and closes the popup, directly below itself.
                if(listTypePopWindow.isShowing()){
                    listTypePopWindow.dismiss();
                }else{
                    listTypePopWindow.showAsDropDown(btnSwitchListType);
                }
                break;
            case R.id.add_door_lock:
                startActivity(new Intent(DoorLockSet.this, DoorLockEdit.class)
                        .putExtra("type", 1));
                break;
        }
    }

    /**
     * Group rows are areas with totals; child rows are premises with the same four counters. Both
     * use door_lock_set_list_item, so the columns line up.
     */
    class MyAdapter extends BaseExpandableListAdapter {


        @Override
        public int getGroupCount() {
            return mList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            LockSetBean group = mList.get(groupPosition);
            // A null group or null child list counts as zero children, so an area without premises
            // still appears as a collapsed header.
            if (group == null || group.getList() == null || group.getList().size() <= 0) {
                return 0;
            } else {
                return group.getList().size();
            }
        }

        @Override
        public LockSetBean getGroup(int groupPosition) {
            return mList.get(groupPosition);
        }

        @Override
        public LockSetChildBean getChild(int groupPosition, int childPosition) {
            LockSetBean group = mList.get(groupPosition);
            // Returns null for a group without a child list; getChildView checks for null before
            // binding.
            if (group == null || group.getList() == null || group.getList().size() <= 0) {
                return null;
            } else {
                return group.getList().get(childPosition);
            }
        }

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

        /**
         * Group and child rows share one layout and are told apart by background colour and by
         * whether the number column is filled.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.door_lock_set_list_item, parent, false);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);

                // The grey background is set only when the row is first inflated. Child rows set
                // their own colour on every bind.
                convertView.setBackgroundColor(Color.rgb(229, 229, 229));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // Group rows leave the number column blank; only children are numbered.
            holder.mItemNo.setText("");
            LockSetBean lockSetBean = getGroup(groupPosition);
            if (lockSetBean != null) {
                if (!TextUtils.isEmpty(lockSetBean.getAreaName())) {
                    holder.mItemName.setText(lockSetBean.getAreaName());
                } else {
                    holder.mItemName.setText("");
                }
                // The four counters are printed with String.valueOf, so a zero count shows as "0"
                // and not as an empty cell.
                holder.mItemInstall.setText(String.valueOf(lockSetBean.getEntranceCount()));
                holder.mItemOpen.setText(String.valueOf(lockSetBean.getEnabledCount()));
                holder.mItemClose.setText(String.valueOf(lockSetBean.getDenabledCount()));
                holder.mItemAuth.setText(String.valueOf(lockSetBean.getMemberCount()));
            }
            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.door_lock_set_list_item, parent, false);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            // Set on every bind, not only on inflation, so a child row always ends up white.
            convertView.setBackgroundColor(Color.WHITE);
            final LockSetChildBean lockSetChildBean = getChild(groupPosition, childPosition);
            if (lockSetChildBean != null) {
                // Numbering starts at 1 within each group, so the third premises in an area shows
                // "3".
                holder.mItemNo.setText(String.valueOf(childPosition + 1));
                if (!TextUtils.isEmpty(lockSetChildBean.getPremisesName())) {
                    holder.mItemName.setText(lockSetChildBean.getPremisesName());
                } else {
                    holder.mItemName.setText("");
                }
                holder.mItemInstall.setText(String.valueOf(lockSetChildBean.getEntranceCount()));
                holder.mItemOpen.setText(String.valueOf(lockSetChildBean.getEnabledCount()));
                holder.mItemClose.setText(String.valueOf(lockSetChildBean.getDenabledCount()));
                holder.mItemAuth.setText(String.valueOf(lockSetChildBean.getMemberCount()));
                // A new listener is attached on each bind and captures this row's bean, so a
                // recycled view always opens the premises it currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DoorLock doorLock = new DoorLock();
                        // The detail screen starts on page 1. Only the text fields that are
                        // non-empty are copied, and entranceCount is always copied.
                        doorLock.setCurPage(1);
                        if (!TextUtils.isEmpty(lockSetChildBean.getAreaId())) {
                            doorLock.setAreaId(lockSetChildBean.getAreaId());
                        }
                        if (!TextUtils.isEmpty(lockSetChildBean.getPremisesId())) {
                            doorLock.setPremisesId(lockSetChildBean.getPremisesId());
                        }
                        if (!TextUtils.isEmpty(lockSetChildBean.getPremisesName())) {
                            doorLock.setPremisesName(lockSetChildBean.getPremisesName());
                        }
                        if (!TextUtils.isEmpty(lockSetChildBean.getAreaName())) {
                            doorLock.setAreaName(lockSetChildBean.getAreaName());
                        }
                        doorLock.setEntranceCount(lockSetChildBean.getEntranceCount());
                        Intent intent = new Intent(DoorLockSet.this, DoorLockSetDetial.class);
                        // DoorLockSetDetial receives the whole DoorLock under the "doorLock" key.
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

        class ViewHolder {
            @Bind(R.id.item_no)
            TextView mItemNo;
            @Bind(R.id.item_name)
            TextView mItemName;
            @Bind(R.id.item_install)
            TextView mItemInstall;
            @Bind(R.id.item_open)
            TextView mItemOpen;
            @Bind(R.id.item_close)
            TextView mItemClose;
            @Bind(R.id.item_auth)
            TextView mItemAuth;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * 展开
     */
    private void openListViewChild() {
        // Expands every group after a reload, so all premises rows are visible without tapping. It
        // must run after notifyDataSetChanged so the group count is current.
        for (int i = 0; i < mMyAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }
    }

    /**
     * 查询数据
     */
    private void getDoorLockData() {
        // The progress indicator is stopped on every exit path below: success, a non-200 code, a
        // JSON error and a network failure.
        showProcess();
        String url = "http://api.campus.example:8080/api/app/entrance/countByPremises";
        //参数设置
        RequestParams params = HttpTools.getRequestParams();
        // The college and token come from AppConstants, so both must be filled in before this
        // screen loads data.
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // A missing code or any value other than 200 leaves the current list untouched
                    // and shows no message; only the progress indicator is stopped.
                    if (object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            // The "body" string is parsed as a JSON array of LockSetBean. A
                            // malformed body goes to the JSONException branch only if it raises
                            // that exception.
                            List<LockSetBean> data = JSONBuilder.getBuilder().jsonToObjects(object.getString("body"), LockSetBean.class);
                            // A non-empty result replaces the list and expands every group. An
                            // empty or null result clears the list so stale areas do not remain.
                            if (data != null && data.size() > 0) {
                                mList.clear();
                                mList.addAll(data);
                                mMyAdapter.notifyDataSetChanged();
                                openListViewChild();
                            } else {
                                mList.clear();
                                mMyAdapter.notifyDataSetChanged();
                                showCustomToast("没有更多数据了");
                            }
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
            public void onFailure(HttpException exception, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 门锁列表
     */
    private void getDataByDoorLock(){
        // Loads the data for the by-lock view; unlike the by-building request, it also sends the
        // user ID.
        showProcess();
        String url = "http://api.campus.example:8080/api/app/entrance/countByEntrance";
        //参数设置
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            List<DoorLockController> data = JSONBuilder.getBuilder().jsonToObjects(object.getString("body"), DoorLockController.class);
                            // The list is cleared before the emptiness check, so an empty body
                            // always empties the view. The by-building request only clears inside
                            // its branches.
                            lockList.clear();
                            if (data != null && data.size() > 0) {
                                lockList.addAll(data);
                            } else {
                                showCustomToast("没有更多数据了");
                            }
                            // Runs for both empty and non-empty results, so the cleared state is
                            // drawn as well.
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
            public void onFailure(HttpException exception, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 门锁列表Adapter
     */
    class LockListAdapter extends BaseAdapter {

        /**
         * Created once from the constructor's context and reused for every row.
         */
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

        /**
         * Swaps the backing list and redraws. After this call, the activity's lockList is no
         * longer the list shown.
         */
        public void setList(List<DoorLockController> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list is treated as empty, so the list view shows no rows and does not fail.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int location) {
            return list == null ? null : list.get(location);
        }

        @Override
        public long getItemId(int id) {
            // Uses the position as the ID.
            return list == null ? 0 : id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            // A fresh holder is built on every call. When convertView is reused, it is immediately
            // replaced with the holder stored in the view's tag.
            ViewHolder viewHolder = new ViewHolder();
            if (convertView == null) {
                // Inflated without a parent, so the row is created without a parent view.
                convertView = inflater.inflate(R.layout.door_lock_list_item, null);
                viewHolder.tvSN = (TextView) convertView.findViewById(R.id.item_serial_num);
                viewHolder.tvIP = (TextView) convertView.findViewById(R.id.item_ip);
                viewHolder.tvPremises = (TextView) convertView.findViewById(R.id.item_premises);
                viewHolder.tvAuthCnt = (TextView) convertView.findViewById(R.id.item_auth);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final DoorLockController dlc = list.get(position);
            // String concatenation turns the serial value into text whatever its type.
            viewHolder.tvSN.setText("" + dlc.getControllerSn());
            if (!TextUtils.isEmpty(dlc.getControllerIp())) {
                viewHolder.tvIP.setText(dlc.getControllerIp());
            } else {
                viewHolder.tvIP.setText("");
            }
            if (!TextUtils.isEmpty(dlc.getPremisesNames())) {
                viewHolder.tvPremises.setText(dlc.getPremisesNames());
            } else {
                viewHolder.tvPremises.setText("");
            }
            viewHolder.tvAuthCnt.setText("" + dlc.getMemberCount());

            // The listener captures this position's controller, so a recycled row opens the
            // controller it currently displays.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, DoorLockSetDetailBySnActivity.class);
                    // The serial goes to the detail screen as a String under "SN", built the same
                    // way as the displayed text.
                    intent.putExtra("SN", ""+dlc.getControllerSn());
                    startActivity(intent);
                }
            });

            return convertView;
        }

        class ViewHolder {
            public TextView tvSN;
            public TextView tvIP;
            public TextView tvPremises;
            public TextView tvAuthCnt;
        }
    }


    /**
     * 初始化列表切换
     */
    private void initListTypeList(){
        // Builds the popup once and reuses it for the life of the activity; it lists the listType
        // entries.
        View view = LayoutInflater.from(context).inflate(R.layout.area_list_popwindow, null);
        ListView popupWindowListView = (ListView) view.findViewById(R.id.lv_popup_list);
        // The popup is as wide as its anchor's window and as tall as its items. The final true
        // makes it focusable from the start.
        listTypePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listTypePopWindow.setFocusable(true);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                R.layout.dropdown_list_item, listType);
        popupWindowListView.setAdapter(adapter);
        popupWindowListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {//下拉列表弹出框子项点击
                // The popup is closed before the view changes, so the list underneath is visible
                // while the data loads.
                if (listTypePopWindow.isShowing()) {
                    listTypePopWindow.dismiss();
                }
                String text = (String) parent.getItemAtPosition(position);

                // Position 0 shows the expandable list and its title row, hides the by-lock views,
                // and sets the button label that onResume checks later.
                if(position == 0){//按楼宇查看
                    btnSwitchListType.setText(listType[0]);
                    mListView.setVisibility(View.VISIBLE);

                    premisesTitleTvsLay.setVisibility(View.VISIBLE);
                    lockTitleTvsLay.setVisibility(View.GONE);
                    lockListView.setVisibility(View.GONE);

                    getDoorLockData();
                }else if(position == 1){//按门锁查看
                    btnSwitchListType.setText(listType[1]);

                    mListView.setVisibility(View.GONE);

                    premisesTitleTvsLay.setVisibility(View.GONE);
                    lockTitleTvsLay.setVisibility(View.VISIBLE);
                    lockListView.setVisibility(View.VISIBLE);
                    getDataByDoorLock();
                }
            }
        });
        // Gives the popup a non-null but empty background; together with setOutsideTouchable,
        // touches outside the popup can then dismiss it.
        listTypePopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        listTypePopWindow.setOutsideTouchable(true);
    }

}
