/*
 * Lists the door locks attached to one controller serial number and lets the user edit, delete,
 * add, or switch online opening for them. `onCreate` reads the "SN" and "fromAuth" extras and
 * closes the screen when SN is empty; otherwise it binds views and sets up a swipe-menu list. Each
 * `onResume` reloads the locks with a GET request, fills the header from the first entry and
 * replaces `entranceList`. Delete (DELETE) and enable/disable (PUT) requests change `entranceList`
 * in place at a row index. `LockAdapter` renders that same list.
 */
package com.brabeno.app.activity.Administrator.doorLockManage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.adapter.SpaceGradeItemDecoration;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc：门锁设置详情
 */
public class DoorLockSetDetailBySnActivity extends NormalActivity {
    @Bind(R.id.tv_sn)
    TextView tvSn;
    @Bind(R.id.tv_ip)
    TextView tvIp;
    @Bind(R.id.tv_gateway)
    TextView tvGateway;
    @Bind(R.id.tv_mask)
    TextView tvMask;
    @Bind(R.id.add_door_lock)
    TextView mAddDoorLock;
    @Bind(R.id.lock_list_view)
    SwipeMenuRecyclerView lockListView;

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.title_name_layout)
    LinearLayout titleNameLayout;
    @Bind(R.id.title_count)
    TextView titleCount;

    /**
     * Shared by the adapter, the swipe-menu listener and every request callback, all of which
     * address entries by row index. It is cleared and refilled on each successful reload.
     */
    private List<Entrance> entranceList = new ArrayList<>();
    private LockAdapter mAdapter;
    /**
     * Filled from the "SN" extra and sent as `controllerSn` on every reload.
     */
    private String controllerSN = "";
    /**
     * Set from the "fromAuth" extra (default false). It decides whether each row's button opens
     * the authorisation list or toggles online opening.
     */
    private boolean fromLockAuth = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_door_lock_set_detail_new);
        // `getStringExtra` gives null when the extra is absent. `TextUtils.isEmpty` below treats
        // null and "" the same.
        controllerSN = getIntent().getStringExtra("SN");
        fromLockAuth = getIntent().getBooleanExtra("fromAuth", false);
        if (!TextUtils.isEmpty(controllerSN)) {
            initViews();
        } else {
            showCustomToast("参数传递错误");
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes edits or additions made in DoorLockEdit show up when the
        // user returns.
        getDoorLocksList();
    }

    private void initViews() {
        // Must run before any bound field is touched; everything below and all request callbacks
        // use these fields.
        ButterKnife.bind(this);
        getResources().getDimensionPixelSize(R.dimen.item_height);
        // Adds two right-side items per row in a fixed order, edit first and delete second. The
        // click listener's switch depends on that order: index 0 is edit, index 1 is delete.
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // 添加右侧的，如果不添加，则右侧不会出现菜单。
                SwipeMenuItem editItem = new SwipeMenuItem(context);
                editItem.setText("编辑");
                editItem.setTextSize(18);
                editItem.setTextColor(Color.WHITE);
                editItem.setBackgroundColor(-9186720);
                editItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置高
                editItem.setWidth(dp2px(90));// 设置宽
                rightMenu.addMenuItem(editItem);
                // 右侧菜单，删除菜单。
                SwipeMenuItem stopItem = new SwipeMenuItem(context);
                stopItem.setText("删除");
                stopItem.setTextSize(18);
                stopItem.setTextColor(Color.WHITE);
                stopItem.setBackgroundColor(-29832);
                stopItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT); // 设置高
                stopItem.setWidth(dp2px(90));// 设置宽
                rightMenu.addMenuItem(stopItem);
            }
        };
        lockListView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        mAdapter = new LockAdapter();
        lockListView.addItemDecoration(new SpaceGradeItemDecoration(4));
        // 设置菜单创建器。
        lockListView.setSwipeMenuCreator(mSwipeMenuCreator);
        // 设置菜单Item点击监听。
        lockListView.setSwipeMenuItemClickListener(new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(final SwipeMenuBridge menuBridge) {
                // `getPosition` is the index of the tapped menu item inside the menu.
                // `getAdapterPosition` is the row, which indexes `entranceList`.
                switch (menuBridge.getPosition()) {
                    case 0://修改
                        startActivity(new Intent(context, DoorLockEdit.class)
                                .putExtra("childBean", (Serializable) entranceList.get(menuBridge.getAdapterPosition())));
                        break;
                    case 1://删除
                        new AlertView("操作确认", "是否确认删除该门锁？删除后，所有关联数据将无法恢复！", "取消",
                                new String[]{"确定"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                switch (position) {
                                    case 0://确定
                                        // The row index is read again when the user confirms,
                                        // after the dialog has been shown.
                                        Entrance entrance = entranceList.get(menuBridge.getAdapterPosition());
                                        // A lock without an id cannot be named in the delete
                                        // request, so confirming does nothing for it.
                                        if (entrance != null && !TextUtils.isEmpty(entrance.getId())) {
                                            deleteDoorLock(entrance.getId(), menuBridge.getAdapterPosition());
                                        }
                                        break;
                                }
                            }
                        }).show();
                        break;
                }
                // The swipe menu closes right after either item is tapped, even while the delete
                // dialog is still open.
                menuBridge.closeMenu();
            }
        });
        lockListView.setAdapter(mAdapter);
    }

    /**
     * 获取门锁列表(通过控制器SN)
     */
    private void getDoorLocksList() {
        // Every branch of both callbacks below calls `stopProcess` to hide this progress
        // indicator.
        showProcess();
        String url = "http://api.campus.example:8080/api/app/entrance/getBySn";
        // All three requests in this class send `collegeId`, `tokenId` and `userId` from
        // AppConstants as query parameters before their own fields.
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);// 学校Id
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());// 登录token
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("controllerSn", controllerSN);// 控制器SN
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    // Only code 200 is acted on. Any other code hides the progress and leaves the
                    // list and header unchanged, without a toast.
                    if (object.has("code") && object.optInt("code") == 200) {
                        if (object.has("body")) {
                            JSONArray body = object.getJSONArray("body");
                            // Converts the `body` array into Entrance objects.
                            List<Entrance> datalist = JSONBuilder.getBuilder().jsonToObjects(body.toString(), Entrance.class);
                            // Cleared before refilling so a reload replaces the list instead of
                            // appending. When the server returns an empty array, the list stays
                            // empty and the notify below shows no rows, while the header texts
                            // keep their earlier values.
                            entranceList.clear();
                            if (datalist != null && datalist.size() > 0) {
                                // For example, three locks give "(3)".
                                titleCount.setText("(" + datalist.size() + ")");
                                // The serial number, IP, gateway and mask in the header come from
                                // the first entry only.
                                Entrance en = datalist.get(0);
                                tvSn.setText(en.getControllerSn() + "");
                                // Empty values are cleared explicitly so text from an earlier load
                                // does not remain in the header.
                                if (!TextUtils.isEmpty(en.getControllerIp())) {
                                    tvIp.setText(en.getControllerIp());
                                } else {
                                    tvIp.setText("");
                                }
                                if (!TextUtils.isEmpty(en.getGateway())) {
                                    tvGateway.setText(en.getGateway());
                                } else {
                                    tvGateway.setText("");
                                }
                                if (!TextUtils.isEmpty(en.getSubnetMask())) {
                                    tvMask.setText(en.getSubnetMask());
                                } else {
                                    tvMask.setText("");
                                }
                                entranceList.addAll(datalist);
                            }
                            // Called whenever `body` is present, including the empty case, so the
                            // list view matches `entranceList`.
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // Shown only when a code-200 response has no `body` at all.
                            showCustomToast("没有更多数据了");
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
            public void onFailure(HttpException e, String msg) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /**
     * 删除门锁
     */
    private void deleteDoorLock(String entranceId, final int position) {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/entrance/delete";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);// 学校Id
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());// 登录token
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("id", entranceId);// 门锁Id
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.DELETE, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object.has("code") && object.optInt("code") == 200) {
                        showCustomToast("删除成功");
                        // Guards against the list having become shorter, for example by a reload,
                        // between the tap and the response. In that case nothing is removed.
                        if (entranceList.size() > position) {
                            entranceList.remove(position);
                            // A full refresh renumbers the rows below the removed one. Each row's
                            // number comes from its position in `onBindViewHolder`.
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                stopProcess();
                showCustomToast("删除失败");
            }
        });
    }

    /**
     * 启用/禁用在线开门
     */
    private void updateDoorLockEnable(String entranceId, final int position, final boolean enable) {
        showProcess();
        String url = "http://api.campus.example:8080/api/app/entrance/updateEnabled";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);// 学校Id
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());// 登录token
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("entranceId", entranceId);// 门锁Id
        params.addQueryStringParameter("enabled", enable + "");// 在线开门是否启用
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.PUT, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject object = new JSONObject(result);
                    if (object.has("code") && object.optInt("code") == 200) {
                        // The toast text depends on the state just requested.
                        if (enable) {
                            showCustomToast("已设置开启");
                        } else {
                            showCustomToast("已设置");
                        }
                        // Same index guard as in delete. Re-binding the row swaps its label,
                        // colour and button to match the new flag.
                        if (entranceList.size() > position) {
                            Entrance en = entranceList.get(position);
                            en.setEnabled(enable);
                            entranceList.set(position, en);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String msg) {
                stopProcess();
                showCustomToast("删除失败");
            }
        });
    }

    /**
     * Handles both the back button and the add-lock view, which the ViewBinder routes here by id.
     */
    @OnClick({R.id.left_button, R.id.add_door_lock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.add_door_lock:
                // Opens DoorLockEdit with "type" 1 and no "childBean", unlike the edit swipe
                // action, which passes the chosen lock.
                startActivity(new Intent(context, DoorLockEdit.class).putExtra("type", 1));
                break;
        }
    }

    /**
     * 门禁adapter
     */
    class LockAdapter extends RecyclerView.Adapter<LockHolder> {

        @Override
        public LockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating against the parent with attach set to false applies the list's layout
            // parameters without adding the view twice.
            View view = getLayoutInflater().inflate(R.layout.door_lock_set_detial_item_new, parent, false);
            return new LockHolder(view);
        }

        @Override
        public void onBindViewHolder(final LockHolder holder, final int position) {
            final Entrance item = entranceList.get(position);
            if (item != null) {
                // Row numbers start at 1: position 0 shows "1".
                holder.itemno.setText(position + 1 + "");
                // Builds the location from area and premises. For example, area "A" with premises
                // "B" gives "A-B"; premises only gives "-B"; neither gives an empty label.
                String name = "";
                if (!TextUtils.isEmpty(item.getAreaName())) {
                    name = item.getAreaName();
                }
                if (!TextUtils.isEmpty(item.getPremisesName())) {
                    name = name + "-" + item.getPremisesName();
                }
                if (!TextUtils.isEmpty(name)) {
                    holder.iteminstalllocation.setText(name);
                } else {
                    holder.iteminstalllocation.setText("");
                }
                if (!TextUtils.isEmpty(item.getName())) {
                    holder.itemlockname.setText(item.getName());
                } else {
                    holder.itemlockname.setText("");
                }
            }

            // In authorisation mode the state label still shows the online-opening flag, but the
            // button shows the member count and opens DoorLockAuthList with this Entrance.
            if (fromLockAuth) {
                if (item.isEnabled()) {
                    holder.itemstate.setText("(已启动在线开门)");
                    holder.itemstate.setTextColor(-10439864);
                } else {
                    holder.itemstate.setText("(已禁用在线开门)");
                    holder.itemstate.setTextColor(-1480097);
                }
                holder.itemcontroldoor.setBackgroundResource(R.drawable.approve_detial_agree);
                holder.itemcontroldoor.setText("授权人(" + item.getMemberCount() + ")");
                holder.itemcontroldoor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item != null) {
                            startActivity(new Intent(context, DoorLockAuthList.class).putExtra("item", item));
                        }
                    }
                });
            } else {
                // Otherwise the button shows the action a click would take: an enabled lock offers
                // "disable" and a disabled one offers "enable".
                if (item.isEnabled()) {
                    holder.itemstate.setText("(已启动在线开门)");
                    holder.itemstate.setTextColor(-10439864);
                    holder.itemcontroldoor.setText("禁用在线开门");
                    holder.itemcontroldoor.setBackgroundResource(R.drawable.approve_detial_over);
                } else {
                    holder.itemstate.setText("(已禁用在线开门)");
                    holder.itemstate.setTextColor(-1480097);
                    holder.itemcontroldoor.setText("启用在线开门");
                    holder.itemcontroldoor.setBackgroundResource(R.drawable.approve_detial_agree);
                }
                holder.itemcontroldoor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click requests the opposite of the current flag for the row index
                        // captured when the row was bound.
                        if (item != null) {
                            if (item.isEnabled()) {
                                updateDoorLockEnable(item.getId(), position, false);
                            } else {
                                updateDoorLockEnable(item.getId(), position, true);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count follows `entranceList`, so each `notifyDataSetChanged` after a reload,
            // delete or toggle re-reads it.
            return entranceList.size();
        }
    }

    /**
     * 门禁ViewHolder
     */
    class LockHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView itemcontroldoor;
        TextView itemlockname, iteminstalllocation, itemstate, itemno;

        public LockHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemcontroldoor = (TextView) itemView.findViewById(R.id.item_control_door);
            itemlockname = (TextView) itemView.findViewById(R.id.item_lock_name);
            iteminstalllocation = (TextView) itemView.findViewById(R.id.item_install_location);
            itemstate = (TextView) itemView.findViewById(R.id.item_state);
            itemno = (TextView) itemView.findViewById(R.id.item_no);
        }
    }
}
