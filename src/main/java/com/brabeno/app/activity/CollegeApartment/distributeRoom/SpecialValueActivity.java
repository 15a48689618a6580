/*
 * Shows ConfigDetail entries read from the local database as a checklist, and returns the checked
 * ones to the caller with result code 1102. The caller's housing rule arrives as the "item" extra.
 * Its appoint value, a comma list of keys, pre-checks the matching rows. Check state is a
 * SparseBooleanArray keyed by list position; the activity reads and writes it, and so do
 * NationAdapter's row clicks and select-all methods. Confirming with nothing checked only shows a
 * toast and keeps the screen open.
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

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HousingRule;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ConfigDetail;
import com.brabeno.app.util.UIUtil;

import java.util.ArrayList;
import java.util.List;

public class SpecialValueActivity extends NormalActivity {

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
     * A new instance is attached on every onResume. Selection is stored outside it, in
     * mSelectedPositions.
     */
    private NationAdapter adapter;
    private List<ConfigDetail> nationList = new ArrayList<>();
    /**
     * Position to checked flag, for positions in nationList. Positions never put read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private HousingRule item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.special_value_layout);
        ButterKnife.bind(this);
        // May be null; getData then skips pre-selection, and the result carries a null item.
        item = (HousingRule) getIntent().getSerializableExtra("item");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the list is reloaded from the database and the select-all label
        // goes back to "全选".
        initViews();
        getData();
    }

    private void initViews() {
        selectAllText.setText("全选");
        specialList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NationAdapter();
        specialList.setAdapter(adapter);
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
                    List<ConfigDetail> selectItem = adapter.getSelectedItem();
                    String key = "";
                    String name = "";
                    if (selectItem == null || selectItem.size() <= 0) {
                        showCustomToast("请至少选择一个");
                    } else {
                        // The first checked row in list order names the result. For values X, Y
                        // and Z checked, the name is "X等3人".
                        name = selectItem.get(0).getValue() + "等" + selectItem.size() + "人";
                        for (ConfigDetail temp : selectItem) {
                            key = key + temp.getKey() + ",";
                        }
                        if (!TextUtils.isEmpty(key)) {
                            // Removes the comma added after the last key. For keys 3 and 7, "3,7,"
                            // becomes "3,7".
                            key = key.substring(0, key.length() - 1);
                            Intent intent = new Intent();
                            intent.putExtra("name", name);
                            intent.putExtra("key", key);
                            intent.putExtra("item", item);
                            // Returns the chosen keys and display name with the original rule,
                            // then closes.
                            setResult(1102, intent);
                            finish();
                        }
                    }
                } else {
                    showCustomToast("没有数据");
                }
                break;
            case R.id.select_all_text:
                if (adapter != null) {
                    String text = selectAllText.getText().toString().trim();

                    // The label doubles as the toggle state. It only changes when its text is
                    // exactly one of these two strings, after trim.
                    if (text.equals("全选")) {
                        selectAllText.setText("取消全选");
                        adapter.selectAll();
                    } else if (text.equals("取消全选")) {
                        selectAllText.setText("全选");
                        adapter.cancleSelectAll();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取民族资料
     */
    private void getData() {
        // Reads ConfigDetail rows through dbHelper with the given field names and values. If the
        // query returns nothing, the current list and check flags stay as they are.
        List<ConfigDetail> dics = dbHelper.searchByConditionEqualsOrderby(ConfigDetail.class,
                "model", "2", "orderNum", false);
        if (dics != null && dics.size() > 0) {
            nationList.clear();
            nationList.addAll(dics);
            // The appoint value is split on commas, and each token must parse as an integer,
            // because Integer.valueOf throws on any other text.
            if (item != null && !TextUtils.isEmpty(item.getAppointValue())) {
                String[] strings = item.getAppointValue().split(",");
                if (strings != null && strings.length > 0) {
                    for (int i=0;i<dics.size();i++){
                        for (String temp : strings) {
                            // Compares every row with every token. For an appoint value of "3,7",
                            // rows whose key is 3 or 7 are marked. Marks are only ever set to true
                            // here, so an appointed row the user unticked becomes checked again on
                            // the next resume.
                            if (dics.get(i).getKey()== Integer.valueOf(temp)){
                                mSelectedPositions.put(i,true);
                            }
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();

        }

    }

    private void setItemChecked(int position, boolean chek) {
        mSelectedPositions.put(position, chek);
    }

    private boolean isItemChecked(int position) {
        // Returns false for any position that was never put.
        return mSelectedPositions.get(position);
    }

    class NationHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView name;
        CheckBox checkBox;

        public NationHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            name = (TextView) itemView.findViewById(R.id.name);
            checkBox = (CheckBox) itemView.findViewById(R.id.check_box);
        }

    }

    class NationAdapter extends RecyclerView.Adapter<NationHolder> {

        @Override
        public NationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = getLayoutInflater().inflate(R.layout.special_value_nation_item, parent, false);

            return new NationHolder(convertView);
        }

        @Override
        public void onBindViewHolder(final NationHolder holder, final int position) {
            ConfigDetail item = nationList.get(position);
            if (item != null) {
                if (!TextUtils.isEmpty(item.getValue())) {
                    holder.name.setText(item.getValue());
                }
                holder.checkBox.setChecked(isItemChecked(position));
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When UIUtil.isFastDoubleClick() reports a quick repeat, the stored flag
                        // is left alone.
                        if (!UIUtil.isFastDoubleClick()) {
                            if (isItemChecked(position)) {
                                setItemChecked(position, false);
                            } else {
                                setItemChecked(position, true);
                            }
                        } else {
                            // CheckBox has already flipped its own state on this tap, so it is
                            // reset to the stored flag to undo the ignored toggle.
                            holder.checkBox.setChecked(isItemChecked(position));
                        }
                    }
                });
                // A row tap does not toggle the checkbox itself. notifyItemChanged rebinds just
                // this position, so that the box redraws from the flag.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!UIUtil.isFastDoubleClick()) {
                            if (isItemChecked(position)) {
                                setItemChecked(position, false);
                            } else {
                                setItemChecked(position, true);
                            }
                            notifyItemChanged(position);
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return nationList.size();
        }

        /**
         * Checked rows in list order. It is empty, never null, when nothing is checked.
         */
        public ArrayList<ConfigDetail> getSelectedItem() {
            ArrayList<ConfigDetail> nlist = new ArrayList<>();
            for (int i = 0; i < nationList.size(); i++) {
                if (isItemChecked(i)) {
                    nlist.add(nationList.get(i));
                }
            }
            return nlist;
        }

        /**
         * Sets every current position to true and redraws all rows. It does not change the label;
         * onClick does that.
         */
        public void selectAll() {
            for (int i = 0; i < nationList.size(); i++) {
                mSelectedPositions.put(i, true);
            }
            notifyDataSetChanged();
        }

        /**
         * Puts false for each position rather than clearing the array, so every row reads as
         * unchecked.
         */
        public void cancleSelectAll() {
            for (int i = 0; i < nationList.size(); i++) {
                mSelectedPositions.put(i, false);
            }
            notifyDataSetChanged();
        }

    }
}
