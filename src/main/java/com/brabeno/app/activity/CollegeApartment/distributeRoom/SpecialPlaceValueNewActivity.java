/*
 * Lets the user pick provinces for a housing rule and returns the picks to the caller. The rule
 * comes in through the "item" intent extra. When it is present, onResume loads the province list
 * over HTTP and passes it to setViews, which pre-checks provinces whose codes appear in the rule's
 * place value. Check state lives in a SparseBooleanArray keyed by list position, shared by the
 * activity and PlaceAdapter. The confirm button builds a display name and a comma-joined code
 * string from the checked rows, then finishes with result code 1103.
 */
package com.brabeno.app.activity.CollegeApartment.distributeRoom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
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
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HousingRule;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ProvinceCollege;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpecialPlaceValueNewActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_Txt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.select_all_text)
    TextView selectAllText;
    @Bind(R.id.house_manage_title_layout)
    RelativeLayout houseManageTitleLayout;
    @Bind(R.id.special_list)
    RecyclerView specialList;
    /**
     * Replaced on every onResume; check state is kept outside it so that it survives the swap.
     */
    private PlaceAdapter adapter;
    /**
     * Maps list position to checked. Missing positions read as false, and an empty array means no
     * load has yet applied the preset choices.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();
    /**
     * The rule passed in by the caller. It is sent back unchanged in the result, and its type is
     * sent in the request.
     */
    private HousingRule item;
    /**
     * Rows backing the adapter. Positions in this list are the keys of sparseBooleanArray, so the
     * two must change together.
     */
    private List<ProvinceCollege> list = new ArrayList<>();
    /**
     * Codes of provinces already chosen, copied from the rule before each load. setViews matches
     * them by substring.
     */
    private String placevalue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.special_place_value_new_layout);
        ButterKnife.bind(this);
        // Can be null when the extra is missing; the code below then skips loading, and the list
        // stays empty.
        item = (HousingRule) getIntent().getSerializableExtra("item");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a fresh adapter is attached each time the screen comes back.
        initViews();
        // getData reads item.getType(), so the request is only made when a rule is present.
        if (item != null) {
            placevalue = item.getPlaceValue();
            getData();
        }
    }

    private void initViews() {
        selectAllText.setText("全选");
        specialList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlaceAdapter();
        specialList.setAdapter(adapter);
    }

    private void setViews() {
        // True only before any position has ever been put. This means the preset selection is
        // applied once, and later reloads keep what the user has ticked.
        boolean firstLoad = sparseBooleanArray.size() == 0;
        for (int i = 0; i < list.size(); i++) {
            ProvinceCollege item = list.get(i);
            if (firstLoad && item != null && !TextUtils.isEmpty(placevalue)) {
                // String containment on the whole place value: for a place value of "11,35", a row
                // whose code is "35" becomes checked at its position.
                if (placevalue.contains(item.getProvinceCode())) {
                    sparseBooleanArray.put(i, true);
                }
            }
        }
        // Redraws every row so that checkboxes reflect the new list and the preset picks.
        adapter.notifyDataSetChanged();
    }


    @OnClick({R.id.left_button, R.id.right_text, R.id.select_all_text})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                if (adapter != null) {
                    String key = "";
                    String name = "";
                    List<ProvinceCollege> selectItem = adapter.getSelectedItem();
                    // With nothing checked, a toast is shown, and the activity still finishes with
                    // code 1103 and empty name and key.
                    if (selectItem == null || selectItem.size() <= 0) {
                        showCustomToast("请先选择信息");
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        intent.putExtra("key", key);
                        intent.putExtra("item", item);
                        setResult(1103, intent);
                        finish();
                    } else {
                        // getSelectedItem keeps list order, so the first name is from the lowest
                        // checked position. For picks A at 0 and D at 3 the name is "A等2个".
                        name = selectItem.get(0).getProvinceName() + "等" + selectItem.size() + "个";
                        for (ProvinceCollege temp : selectItem) {
                            // Each code gets a trailing comma. For codes "11" and "35" the key
                            // becomes "11,35,", and the comma at the end is cut below.
                            key = key + temp.getProvinceCode() + ",";
                        }
                        if (!TextUtils.isEmpty(key)) {
                            // Removes the last comma. The key is non-empty here whenever at least
                            // one row was selected.
                            key = key.substring(0, key.length() - 1);
                            Intent intent = new Intent();
                            intent.putExtra("name", name);
                            intent.putExtra("key", key);
                            intent.putExtra("item", item);
                            setResult(1103, intent);
                            finish();
                        }
                    }
                } else {
                    showCustomToast("没有数据");
                }
                break;
            case R.id.select_all_text:
                break;
            default:
                break;
        }
    }

    /**
     * 获取省份列表
     */
    private void getData() {
        showProcess();
        String url = "http://server.example:8080/api/app/housingRule/getProvince";
        RequestParams rp = HttpTools.getRequestParams();
        rp.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        rp.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // The rule type is sent as text by appending an empty string.
        rp.addQueryStringParameter("type", item.getType() + "");
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                url,
                rp,
                new RequestCallBack<Object>() {

                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String jsonStr = responseInfo.result.toString();

                            JSONObject object = new JSONObject(jsonStr);
                            // Only a response with code 200 is parsed. Any other code, or a
                            // missing code, leaves the list as it was and shows no message.
                            if (object.has("code") && object.optInt("code") == 200) {
                                JSONArray jsonArray = null;
                                if (object.has("body")) {
                                    jsonArray = object.getJSONArray("body");
                                    List<ProvinceCollege> provinces = JSONBuilder
                                            .getBuilder().jsonToObjects(
                                                    jsonArray.toString(),
                                                    ProvinceCollege.class);
                                    // An empty or null parse keeps the old rows and check state
                                    // and only shows a toast.
                                    if (provinces != null && provinces.size() > 0) {
                                        // Clear and addAll keep the same list instance the adapter
                                        // reads, so the adapter needs no new reference.
                                        list.clear();
                                        list.addAll(provinces);
                                        setViews();
                                    } else {
                                        showCustomToast("没有更多数据了");
                                    }
                                } else if (object.has("message")) {
                                    showCustomToast(object.getString("message"));
                                } else {
                                    showCustomToast("没有更多数据了");
                                }
                            }
                            // stopProcess may run more than once per response; both the try and
                            // the end of the callback call it.
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            e.printStackTrace();
                        }
                        stopProcess();
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        showCustomToast("获取数据失败");

                    }
                });
    }

    private void setItemChecked(int position, boolean chek) {
        sparseBooleanArray.put(position, chek);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for positions that were never put.
        return sparseBooleanArray.get(position);
    }

    class ChildHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView name;
        CheckBox checkBox;

        public ChildHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = (TextView) itemView.findViewById(R.id.name);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
        }

    }

    class PlaceAdapter extends RecyclerView.Adapter<ChildHolder> {

        /**
         * Walks every position of the list in order and collects checked rows. With no rows, or
         * none checked, it returns an empty list, never null.
         */
        public List<ProvinceCollege> getSelectedItem() {
            List<ProvinceCollege> seleList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (isItemChecked(i)) {
                    seleList.add(list.get(i));
                }
            }
            return seleList;
        }

        @Override
        public ChildHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.special_value_nation_item, parent, false);

            return new ChildHolder(convertView);
        }

        @Override
        public void onBindViewHolder(final ChildHolder holder, final int position) {
            ProvinceCollege item = list.get(position);
            // A null row is not bound, so a recycled holder can still show the text and check
            // state of its previous row.
            if (item != null) {
                if (!TextUtils.isEmpty(item.getProvinceName())) {
                    holder.name.setText(item.getProvinceName());
                }
                holder.checkBox.setChecked(isItemChecked(position));
                // CheckBox toggles its own shown state before this listener runs, so only the
                // stored flag needs updating here.
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                        } else {
                            setItemChecked(position, true);
                        }
                    }
                });
                // A tap on the row outside the checkbox does not toggle the box by itself.
                // notifyDataSetChanged redraws the rows so that the box matches the flag.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isItemChecked(position)) {
                            setItemChecked(position, false);
                        } else {
                            setItemChecked(position, true);
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

    }
}
