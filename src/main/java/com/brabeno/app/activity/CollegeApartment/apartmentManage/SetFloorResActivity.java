/*
 * Lets the user build a list of fixed assets, each with a name, a count and a unit price, for a
 * set of floors, and posts the floor ids and the list to the server in one JSON request. onCreate
 * reads the floor ids and the premises id from the launching intent. Adding, editing and deleting
 * go through dialogs that change fixedAssetsList, and the adapter is then notified; adding and
 * deleting also refresh the count label. The right-hand text sends the request, and a code-200
 * reply sets result 1102 and closes the screen. The item field is shared between a dialog and its
 * OK handler, so the dialog opened last owns it.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.FixedAssetsAndFloors;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.NoScrollListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class SetFloorResActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.assets_count)
    TextView assetsCount;
    @Bind(R.id.floor_add_room_fixed_assets_list)
    NoScrollListView floorAddRoomFixedAssetsList;
    @Bind(R.id.add_guding_res)
    TextView addGudingRes;

    /**
     * Floor ids from the caller. They are placed in the request body as they are.
     */
    private ArrayList<String> floorIds;
    /**
     * Only checked for emptiness before sending; it is not put into the request.
     */
    private String premisesId;

    /**
     * Backs both the adapter and the request body; every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<FixedAssets> fixedAssetsList = new ArrayList<>();

    /**
     * The asset the open dialog fills in: a new instance when adding, or the tapped list element
     * itself when editing, so an edit writes straight into the list entry.
     */
    FixedAssets item = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView because the binder looks the views up
        // in the layout set here.
        setContentView(R.layout.open_set_room_res_layout);
        ButterKnife.bind(this);
        floorIds = getIntent().getStringArrayListExtra("floorIds");
        premisesId = getIntent().getStringExtra("premisesId");
        initViews();
    }

    private void initViews() {
        // Shows "(0)" at start, since the list is still empty.
        assetsCount.setText("(" + fixedAssetsList.size() + ")");
        floorAddRoomFixedAssetsList.setAdapter(adapter);
    }

    @Override
    @OnClick({R.id.left_button, R.id.right_text, R.id.add_guding_res})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text://楼层所有房间添加家具
                commitRooms();
                break;
            case R.id.add_guding_res://添加固定资源
                // Type 0 opens an empty add dialog, where position -1 and the null asset are not
                // used; the callback appends only for type 0 with a non-null asset, then updates
                // the list and the "(n)" label.
                SimpleResDialog(SetFloorResActivity.this, 0, -1, null, new HouseManageRoomEditDetialActivity.OnResDialogClick() {
                    @Override
                    public void onOnResDialogClick(int type, int position, FixedAssets fixedAssets) {
                        if (type == 0 && fixedAssets != null) {
                            fixedAssetsList.add(fixedAssets);
                            adapter.notifyDataSetChanged();
                            assetsCount.setText("(" + fixedAssetsList.size() + ")");
                        }
                    }
                });
                break;
        }
    }


    private void commitRooms() {
        // Checks run in order, missing premises id and then empty asset list; either one shows a
        // toast and nothing is sent.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
        } else if (fixedAssetsList.size() == 0) {
            showCustomToast("请添加资源");
        } else {
            // The floor ids and the asset list are wrapped in one object, which JSONBuilder
            // serialises as the request body.
            FixedAssetsAndFloors fixedAssetsAndFloors = new FixedAssetsAndFloors();
            fixedAssetsAndFloors.setFloorIds(floorIds);
            fixedAssetsAndFloors.setFixedAssetsList(fixedAssetsList);
            // The progress indicator shown here is stopped in every branch of both callbacks.
            showProcess();
            String url = "http://api.campus.example:8080/api/app/houseManage/room/setFixedAssetsAndPremisesId";
            RequestParams params = HttpTools.getRequestParams();
            // The user and token ids go in the query string, while the payload goes in the body as
            // UTF-8 JSON.
            params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
            params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
            params.setHeader("Content-Type", "application/json");
            try {
                params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(fixedAssetsAndFloors), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            HttpUtils http = HttpTools.getHttpUtils();
            http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {

                @Override
                public void onSuccess(ResponseInfo<Object> responseInfo) {
                    try {
                        String resultStr = responseInfo.result.toString();
                        Logs.log("INIT_BED**************************" + resultStr);
                        JSONObject result = new JSONObject(resultStr);
                        // A reply with code 200 shows a success toast, sets result 1102 and
                        // finishes. Another code that comes with a message shows "code : message",
                        // so {"code":500,"message":"x"} shows "500 : x". A reply without a code
                        // shows the generic retry toast.
                        if (result != null && result.has("code") && result.optInt("code") == 200) {
                            showCustomToast("添加成功");
                            setResult(1102);
                            finish();
                        } else if (result != null && result.has("code") && result.has("message")) {
                            showCustomToast(result.optInt("code") + " : " + result.optString("message"));
                        } else {
                            showCustomToast("发送失败，稍后请重试");
                        }
                        stopProcess();
                    } catch (JSONException e) {
                        stopProcess();
                        e.printStackTrace();
                        showCustomToast("发送失败，稍后请重试");
                    }

                }

                @Override
                public void onFailure(HttpException e, String s) {
                    stopProcess();
                    showCustomToast("修改失败");
                }
            });
        }
    }

    /**
     * The adapter reads straight from fixedAssetsList, so a row's position equals its list index,
     * and the item id is that position.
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are reused: a new row is inflated only when none is recycled, and the
            // AssetsHolder constructor stores itself as the view's tag so getTag finds it on later
            // calls.
            if (convertView == null) {
                convertView = LayoutInflater.from(SetFloorResActivity.this).inflate(R.layout.floor_room_list_fixed_assets_item, parent, false);
                new AssetsHolder(convertView);
            }
            AssetsHolder holder = (AssetsHolder) convertView.getTag();
            final FixedAssets fixedAssets = getItem(position);
            holder.assets_name.setText(fixedAssets.getName());
            // Prefixing "" turns the number into a String, so the text view shows the number
            // itself.
            holder.assets_num.setText("" + fixedAssets.getCount());
            holder.assets_fee.setText("" + fixedAssets.getPrice());
            // Listeners are set again each time a row is bound, so a recycled row acts on its
            // current position and asset.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 1 opens the dialog filled in from this asset, and the callback puts the
                    // edited asset back at the same position.
                    SimpleResDialog(SetFloorResActivity.this, 1, position, fixedAssets, new HouseManageRoomEditDetialActivity.OnResDialogClick() {
                        @Override
                        public void onOnResDialogClick(int type, int position, FixedAssets fixedAssets) {
                            if (type == 1 && fixedAssets != null) {
                                fixedAssetsList.set(position, fixedAssets);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            });
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press asks for confirmation first; confirming removes the entry at
                    // this position and updates the count label.
                    SimpleSureDialog(SetFloorResActivity.this, "请确认", "是否删除？", new OnDialogClick() {
                        @Override
                        public void onClick(String msg) {
                            fixedAssetsList.remove(position);
                            adapter.notifyDataSetChanged();
                            assetsCount.setText("(" + fixedAssetsList.size() + ")");
                        }
                    });
                    // Returning true marks the long press as handled, so the plain click listener
                    // does not also fire.
                    return true;
                }
            });
            return convertView;
        }
    };

    /**
     * Holds the three text views of one row, so findViewById runs once per inflated row instead of
     * on every bind.
     */
    class AssetsHolder {
        TextView assets_name;
        TextView assets_num;
        TextView assets_fee;

        public AssetsHolder(View v) {
            assets_name = (TextView) v.findViewById(R.id.assets_name);
            assets_num = (TextView) v.findViewById(R.id.assets_num);
            assets_fee = (TextView) v.findViewById(R.id.assets_fee);
            v.setTag(this);
        }
    }


    //添加或编辑固定资源
    public Dialog SimpleResDialog(Context context, final int type, final int position, FixedAssets fixedAssets, final HouseManageRoomEditDetialActivity.OnResDialogClick onResDialogClick) {
        // Builds and shows the add or edit dialog. Type 0 starts from a new FixedAssets, type 1
        // fills the inputs from the given asset, and any other type leaves item as it was. The OK
        // handler checks the inputs, writes them into item and passes type, position and item to
        // the callback.
        View infoDialog = LayoutInflater.from(context).inflate(R.layout.simple_res_dialog_layout, null);
        TextView dialogTitle = (TextView) infoDialog.findViewById(R.id.dialog_title);
        final EditText name = (EditText) infoDialog.findViewById(R.id.name);
        final EditText count = (EditText) infoDialog.findViewById(R.id.count);
        final EditText price = (EditText) infoDialog.findViewById(R.id.price);
        if (type == 0) {
            item = new FixedAssets();
        } else if (type == 1) {
            item = fixedAssets;
            if (item != null) {
                name.setText(item.getName());
                count.setText("" + item.getCount());
                price.setText("" + item.getPrice());
            }
        }
        // The buttons and the dialog are stored in fields rather than locals, so each call
        // replaces the ones from the previous dialog.
        cancelButton = (Button) infoDialog.findViewById(R.id.cancel_button);
        okButton = (Button) infoDialog.findViewById(R.id.ok_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback, OK does nothing and the dialog stays open.
                if (onResDialogClick == null) {
                    return;
                } else {
                    String newName;
                    // Inputs are checked in order: name, count, then price. The first empty one
                    // shows its toast and returns, which leaves the dialog open with the input
                    // kept. For example, name "Desk", count "2" and an empty price gives the price
                    // toast. A price that Double cannot parse gets the same toast.
                    if (!TextUtils.isEmpty(name.getText())) {
                        newName = name.getText().toString();
                    } else {
                        showCustomToast("请输入名字");
                        return;
                    }
                    Integer newCount;
                    if (!TextUtils.isEmpty(count.getText())) {
                        newCount = Integer.valueOf(count.getText().toString());
                    } else {
                        showCustomToast("请输入数量");
                        return;
                    }
                    Double newPrice;
                    if (!TextUtils.isEmpty(price.getText())) {
                        try {
                            newPrice = Double.valueOf(price.getText().toString());
                        } catch (NumberFormatException e) {
                            showCustomToast("请输入单价");
                            return;
                        }
                    } else {
                        showCustomToast("请输入单价");
                        return;
                    }
                    // Values are written only after all three inputs pass, so a rejected entry
                    // never changes item; for an edit this is where the list element itself
                    // changes.
                    item.setName(newName);
                    item.setCount(newCount);
                    item.setPrice(newPrice);
                    onResDialogClick.onOnResDialogClick(type, position, item);
                    dialog.dismiss();
                }
            }
        });
        // The dialog is created before it is shown, so the field holds it by the time either
        // button can be pressed.
        dialog = new Dialog(context, R.style.dialog_style);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touching outside the dialog does not close it; cancel or an accepted OK dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.addContentView(infoDialog, layoutParams);
        dialog.show();
        return dialog;
    }
}
