/*
 * Shows door locks to an administrator in one of two modes chosen from a popup: an expandable list
 * of area groups with premises rows as children, or a flat list of lock controllers. onCreate
 * binds the views and builds both adapters once, each reading the activity's own list. onResume
 * and the popup selection then fetch data over HTTP into whichever list matches the current mode
 * and notify that list's adapter. The mode is kept only as the text of btnSwitchListType, which
 * onResume compares with listType[0]. Tapping a premises row or a lock row opens a detail screen
 * carrying that item's data.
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
 * context, showProcess, stopProcess and showCustomToast come from NormalActivity. onClick below
 * overrides that class's handler and calls it first.
 */
public class DoorLockAuth extends NormalActivity {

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
    /**
     * Reads mList directly instead of a copy, so the grouped view updates when mList is cleared,
     * refilled and the adapter notified.
     */
    private MyAdapter mMyAdapter;
    /**
     * Holds the groups in the order the server sends them; the adapter looks them up by index.
     */
    private List<LockSetBean> mList = new ArrayList<LockSetBean>();

    @Bind(R.id.btn_switch_list_type)
    TextView btnSwitchListType;

    /**
     * Order matters here. Popup position 0 picks the grouped view and position 1 the lock list,
     * and onResume compares the button text with entry 0 to choose which request to repeat.
     */
    private String[] listType = {"按楼宇查看", "按门锁查看"};
    /**
     * Built once in initListTypeList. The switch button and the popup's own item click both
     * dismiss it.
     */
    private PopupWindow listTypePopWindow;

    @Bind(R.id.premises_title_tvs_lay)
    LinearLayout premisesTitleTvsLay;

    @Bind(R.id.lock_title_tvs_lay)
    LinearLayout lockTitleTvsLay;


    @Bind(R.id.lock_list_view)
    ListView lockListView;


    /**
     * Read only by initViews, which shows the value in parentheses when it is nonzero and
     * otherwise leaves the title count empty.
     */
    private int count;
    /**
     * The same list object is handed to lockAdapter. getDataByDoorLock therefore refills it in
     * place instead of replacing it.
     */
    private List<DoorLockController> lockList = new ArrayList<>();
    private LockListAdapter lockAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.door_lock_auth_layout);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Runs from onCreate, before onResume sends the first request. Both adapters must exist by
     * then because the request callbacks call notifyDataSetChanged on them.
     */
    private void initViews() {
        if (count != 0) {
            mTitleCount.setText("(" + count + ")");
        } else {
            mTitleCount.setText("");
        }
        mMyAdapter = new MyAdapter();
        mListView.setAdapter(mMyAdapter);

        // Passes lockList itself, not a copy, so later refills of lockList show up in this
        // adapter.
        lockAdapter = new LockListAdapter(context, lockList);
        lockListView.setAdapter(lockAdapter);

        // All three listeners are this activity, so clicks arrive in onClick below.
        mLeftButton.setOnClickListener(this);
        mRightSearch.setOnClickListener(this);
        btnSwitchListType.setOnClickListener(this);

        initListTypeList();

    }

    /**
     * Runs after onCreate and again on each return from the search or detail screens, so the list
     * for the current mode is reloaded every time. The grouped request runs only when the button
     * text equals listType[0]; any other text, including the layout's starting text if it differs,
     * sends the lock request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (btnSwitchListType.getText().toString().equals(listType[0])) {
            getDoorLockData();
        } else {
            getDataByDoorLock();
        }
    }

    //初始化列表的类型
    private void initListTypeList() {
        // Inflated with no parent; the PopupWindow constructor then sets the size to full width
        // and content height.
        View contentView = LayoutInflater.from(context).inflate(R.layout.area_list_popwindow, null);
        ListView popupWindowListView = (ListView) contentView.findViewById(R.id.lv_popup_list);
        // The last argument makes the popup focusable, so it takes key events while it is shown.
        listTypePopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listTypePopWindow.setFocusable(true);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(context, R.layout.dropdown_list_item, listType);
        popupWindowListView.setAdapter(adapter1);
        // Dismisses the popup first, then swaps which list and header row are visible and fetches
        // data for the chosen mode.
        popupWindowListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (listTypePopWindow.isShowing()) {
                    listTypePopWindow.dismiss();
                }
                String slectedType = (String) parent.getItemAtPosition(position);

                // Setting the button text records the mode, and onResume reads that text later to
                // repeat the same request. Position 0 shows the grouped list with its header and
                // hides the lock list; position 1 does the reverse.
                if (position == 0) {
                    btnSwitchListType.setText(listType[0]);
                    mListView.setVisibility(View.VISIBLE);
                    premisesTitleTvsLay.setVisibility(View.VISIBLE);
                    lockTitleTvsLay.setVisibility(View.GONE);
                    lockListView.setVisibility(View.GONE);
                    //调用接口获取列表数据
                    getDoorLockData();
                } else if (position == 1) {
                    btnSwitchListType.setText(listType[1]);
                    mListView.setVisibility(View.GONE);
                    premisesTitleTvsLay.setVisibility(View.GONE);
                    lockTitleTvsLay.setVisibility(View.VISIBLE);
                    lockListView.setVisibility(View.VISIBLE);
                    //调用接口获取列表数据
                    getDataByDoorLock();
                }
            }
        });
        // The empty BitmapDrawable gives the popup a background that draws nothing. Together with
        // setOutsideTouchable, this lets a touch outside the popup close it.
        listTypePopWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        listTypePopWindow.setOutsideTouchable(true);
    }


    @Override
    public void onClick(View view) {
        // Runs NormalActivity's click handling before the cases here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;

            case R.id.right_search:
                // Opens DoorLockEdit with the int extra "type" set to 2.
                Intent searchDoorLockIntent = new Intent(DoorLockAuth.this, DoorLockEdit.class);
                searchDoorLockIntent.putExtra("type", 2);
                startActivity(searchDoorLockIntent);
                break;

            case R.id.btn_switch_list_type:
                // The same button both opens and closes the popup; showAsDropDown anchors it under
                // the button.
                if (listTypePopWindow.isShowing()) {
                    listTypePopWindow.dismiss();
                } else {
                    listTypePopWindow.showAsDropDown(btnSwitchListType);
                }
                break;

            default:
                break;

        }
    }

    /**
     * Sends a GET with collegeId and tokenId. Only a reply whose code is 200 and that has a body
     * changes anything: mList is replaced by the parsed groups, the title count is updated, and
     * every group is expanded. Any other code just stops the progress indicator.
     */
    private void getDoorLockData() {
        showProcess();
        //按楼宇统计门锁
        String url = "http://api.example:8080/api/app/entrance/countByPremises";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());

        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject obj = new JSONObject(result);
                    // A reply without a code, or with a code other than 200, falls through to
                    // stopProcess and changes nothing on screen.
                    if (obj.has("code") && obj.optInt("code") == 200) {
                        if (obj.has("body")) {
                            // The body is parsed as a JSON array of LockSetBean, and mList is then
                            // cleared and refilled with the result.
                            List<LockSetBean> listDoorLock = JSONBuilder.getBuilder().jsonToObjects(obj.getString("body"), LockSetBean.class);
                            mList.clear();
                            mList.addAll(listDoorLock);

                            // The title shows the sum of entranceCount over the non-null groups.
                            // For example, groups with 3, 0 and 5 give "(8)", while an all-zero
                            // total leaves the title empty.
                            int entranceTotal = 0;
                            for (LockSetBean lockSetBean : listDoorLock) {
                                if (lockSetBean != null) {
                                    entranceTotal += lockSetBean.getEntranceCount();
                                }
                            }
                            if (entranceTotal != 0) {
                                mTitleCount.setText("(" + entranceTotal + ")");
                            } else {
                                mTitleCount.setText("");
                            }

                            //把所有group展开
                            mMyAdapter.notifyDataSetChanged();

                            // Must come after notifyDataSetChanged so that getGroupCount already
                            // reflects the new mList.
                            openListViewChild();
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    }
                    // Reached on every path through the try, so the progress indicator stops even
                    // when nothing is shown.
                    stopProcess();
                } catch (JSONException e) {
                    // A malformed reply only stops the progress indicator and logs the trace; the
                    // list keeps its previous rows.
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
     * Expands each group index from 0 up to getGroupCount, so children show without the user
     * tapping their group.
     */
    private void openListViewChild() {
        for (int i = 0; i < mMyAdapter.getGroupCount(); i++) {
            mListView.expandGroup(i);
        }

    }


    /**
     * Same request pattern as getDoorLockData, but it also sends userId and fills lockList with
     * DoorLockController items.
     */
    private void getDataByDoorLock() {
        showProcess();
        //按门锁统计
        String url = "http://api.example:8080/api/app/entrance/countByEntrance";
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
                    JSONObject obj = new JSONObject(result);
                    if (obj.has("code") && obj.optInt("code") == 200) {
                        if (obj.has("body")) {
                            List<DoorLockController> listDoorLock = JSONBuilder.getBuilder()
                                    .jsonToObjects(obj.getString("body"), DoorLockController.class);
                            // lockList is cleared before the result is checked. A null or empty
                            // result therefore leaves the screen empty and shows the no-more-data
                            // toast.
                            lockList.clear();
                            if (listDoorLock != null && listDoorLock.size() > 0) {
                                lockList.addAll(listDoorLock);
                            } else {
                                showCustomToast("没有更多数据了");
                            }
                            // Called in both branches, so an empty reply still removes the old
                            // rows from the screen.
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
     * Flat list adapter over the DoorLockController list it is given. getCount and getItem treat a
     * null list as empty.
     */
    class LockListAdapter extends BaseAdapter {
        private LayoutInflater inflater = null;
        private List<DoorLockController> list;
        private Context context;

        public LockListAdapter(Context context, List<DoorLockController> list) {
            this.inflater = LayoutInflater.from(context);
            this.context = context;
            this.list = list;
        }

        public List<DoorLockController> getList() {
            return list;
        }

        /**
         * Replaces the list reference and redraws. After this call, refills of the activity's
         * lockList no longer reach this adapter.
         */
        public void setList(List<DoorLockController> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        public int getCount() {
            return list == null ? 0 : list.size();
        }

        public Object getItem(int position) {
            return list == null ? null : list.get(position);
        }

        /**
         * The row id is simply the position.
         */
        public long getItemId(int position) {
            return list == null ? 0 : position;
        }

        /**
         * Reuses convertView and its tagged holder when one is given; otherwise it inflates
         * door_lock_list_item and caches the four TextViews. A click listener is attached on every
         * call, so a recycled row always opens the lock currently shown in it.
         */
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = new ViewHolder();
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.door_lock_list_item, null);

                holder.tvSN = (TextView) convertView.findViewById(R.id.item_serial_num);
                holder.tvIP = (TextView) convertView.findViewById(R.id.item_ip);
                holder.tvPremises = (TextView) convertView.findViewById(R.id.item_premises);
                holder.tvAuthCnt = (TextView) convertView.findViewById(R.id.item_auth);


                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            final DoorLockController dlc = list.get(position);
            // String concatenation turns whatever getControllerSn returns into text.
            holder.tvSN.setText("" + dlc.getControllerSn());

            // A null or empty IP, and likewise a null or empty premises name below, shows as blank
            // text.
            if (!TextUtils.isEmpty(dlc.getControllerIp())) {
                holder.tvIP.setText(dlc.getControllerIp());
            } else {
                holder.tvIP.setText("");
            }

            if (!TextUtils.isEmpty(dlc.getPremisesNames())) {
                holder.tvPremises.setText(dlc.getPremisesNames());
            } else {
                holder.tvPremises.setText("");
            }

            holder.tvAuthCnt.setText("" + dlc.getMemberCount());


            // The detail screen receives the SN as a string under "SN" and the boolean extra
            // "fromAuth" set to true.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击跳转到门锁详情界面,传入 门锁的SN 以及 是从门锁授权页面跳转过去的
                    startActivity(new Intent(context, DoorLockSetDetailBySnActivity.class)
                            .putExtra("SN", "" + dlc.getControllerSn())
                            .putExtra("fromAuth", true));


                }
            });

            return convertView;
        }


        /**
         * Caches the four TextViews of one inflated lock row so they are found only once per row.
         */
        class ViewHolder {

            public TextView tvSN;
            public TextView tvIP;
            public TextView tvPremises;
            public TextView tvAuthCnt;

        }
    }


    /**
     * Expandable adapter over the activity's mList. Each LockSetBean is a group and the items of
     * its getList are that group's children.
     */
    class MyAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return mList.size();
        }

        /**
         * Returns 0 when the group is null or its child list is null or empty, so such a group
         * expands to nothing.
         */
        @Override
        public int getChildrenCount(int groupPosition) {
            LockSetBean lockSetBean = mList.get(groupPosition);
            if (lockSetBean != null && lockSetBean.getList() != null && lockSetBean.getList().size() > 0) {
                return lockSetBean.getList().size();
            }
            return 0;
        }

        @Override
        public LockSetBean getGroup(int groupPosition) {
            return mList.get(groupPosition);
        }

        /**
         * Returns null under the same conditions that give a child count of 0; getChildView then
         * skips filling the row.
         */
        @Override
        public LockSetChildBean getChild(int groupPosition, int childPosition) {
            LockSetBean lockSetBean = mList.get(groupPosition);
            if (lockSetBean != null && lockSetBean.getList() != null && lockSetBean.getList().size() > 0) {
                return lockSetBean.getList().get(childPosition);
            } else {
                return null;
            }
        }

        /**
         * Group and child ids are their positions, and hasStableIds reports them as stable.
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

        /**
         * Group rows use the same layout as child rows but have a grey background. The number
         * column is cleared and the area name and three counts are filled in.
         */
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.door_lock_auth_list_item, parent, false);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
                // The background is set only when a row is first inflated, not on reuse.
                convertView.setBackgroundColor(Color.parseColor("#e5e5e5"));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mItemNo.setText("");
            LockSetBean lockSetBean = getGroup(groupPosition);
            if (lockSetBean != null) {
                if (!TextUtils.isEmpty(lockSetBean.getAreaName())) {
                    holder.mItemName.setText(lockSetBean.getAreaName());
                } else {
                    holder.mItemName.setText("");
                }
                holder.mItemInstall.setText(String.valueOf(lockSetBean.getEntranceCount()));
                holder.mItemStudent.setText(String.valueOf(lockSetBean.getStudentCount()));
                holder.mItemManager.setText(String.valueOf(lockSetBean.getEmployeeCount()));
            }
            return convertView;
        }

        /**
         * Child rows are numbered from one, so the third child shows "3". Clicking one builds a
         * DoorLock for the first page and sends it to DoorLockAuthDetial under "doorLock".
         */
        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.door_lock_auth_list_item, parent, false);
                ViewHolder holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            final LockSetChildBean lockSetChildBean = getChild(groupPosition, childPosition);
            if (lockSetChildBean != null) {
                holder.mItemNo.setText(String.valueOf(childPosition + 1));
                if (!TextUtils.isEmpty(lockSetChildBean.getPremisesName())) {
                    holder.mItemName.setText(lockSetChildBean.getPremisesName());
                } else {
                    holder.mItemName.setText("");
                }
                holder.mItemInstall.setText(String.valueOf(lockSetChildBean.getEntranceCount()));
                holder.mItemStudent.setText(String.valueOf(lockSetChildBean.getStudentCount()));
                holder.mItemManager.setText(String.valueOf(lockSetChildBean.getEmployeeCount()));
                // The listener captures this call's child, so a recycled row opens the premises it
                // currently shows.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DoorLock doorLock = new DoorLock();
                        doorLock.setCurPage(1);
                        // Only non-empty ids and names are copied, so fields left unset keep
                        // whatever defaults DoorLock has.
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
                        Intent intent = new Intent(DoorLockAuth.this, DoorLockAuthDetial.class);
                        // This compiles only because DoorLock satisfies one of Intent's putExtra
                        // overloads for objects.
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

        /**
         * Binds the five TextViews of door_lock_auth_list_item with ButterKnife; group rows and
         * child rows share this holder.
         */
        class ViewHolder {
            @Bind(R.id.item_no)
            TextView mItemNo;
            @Bind(R.id.item_name)
            TextView mItemName;
            @Bind(R.id.item_install)
            TextView mItemInstall;
            @Bind(R.id.item_student)
            TextView mItemStudent;
            @Bind(R.id.item_manager)
            TextView mItemManager;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
