/*
 * Shows a checkbox list of student-type names loaded from string-array resources and returns the
 * chosen codes to the caller as an activity result. The caller's earlier choice arrives as the
 * choiceObject extra and becomes checked rows in a SparseBooleanArray, which the inner adapter
 * reads and writes by row position. Tapping the right text ends the screen with result code 1103,
 * carrying either the select-all code "0" or a comma-joined list of checked codes plus a display
 * name.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.UIUtil;

public class TaskSelectRoomObject extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.select_all)
    CheckBox selectAll;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.title_text)
    TextView titleText;

    /**
     * Created on the UI thread, so posted work runs later on that thread's queue, after onResume
     * has returned.
     */
    Handler handler = new Handler();
    //适配器
    private MyAdapter adapter;


    private String[] names;
    private String[] codes;

    private String choiceObject;
    private String selectObject;
    private String title;

    /**
     * Checked state per row position, shared by the activity and the adapter; positions never put
     * read as false, so a new list starts unchecked.
     */
    private SparseBooleanArray sparseBooleanArray = new SparseBooleanArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_select_room_object_layout);
        ButterKnife.bind(this);
        // Preselection string from the caller; it may be null, and getData clears it after its
        // first use.
        choiceObject = getIntent().getStringExtra("choiceObject");
        title = getIntent().getStringExtra("title");
        initViews();
    }

    private void initViews() {

        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        } else {
            titleText.setText("选房对象");
        }
        leftButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        selectAll.setOnClickListener(this);

        //Recycler View
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume; because choiceObject is cleared after the first run, later resumes
        // only reload the arrays and refresh, keeping the user's checks.
        handler.post(new Runnable() {
            public void run() {
                getData();
            }
        });
    }


    @Override
    public void onClick(View v) {

        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == selectAll) {
            // The click has already toggled the box, so isChecked gives its new state.
            if (selectAll.isChecked()) {
                adapter.selectAll();
            } else {
                adapter.cancleSelectAll();
            }
        } else if (v == rightText) {
            // With select-all checked, row states are ignored and the code "0" is returned, the
            // same value getData reads as select all.
            if (selectAll.isChecked()) {
                Intent intent = new Intent();
                intent.putExtra("selectObject", "不限");
                intent.putExtra("selectKeys", "0");//不限
                setResult(1103, intent);
                finish();
            } else {
                Intent intent = new Intent();
                // getSelected must run before selectObject is read on the next line, since only
                // getSelected assigns it; if no row is checked, selectObject stays null.
                intent.putExtra("selectKeys", adapter.getSelected());
                intent.putExtra("selectObject", selectObject);
                setResult(1103, intent);
                finish();
            }
        }

    }

    private void getData() {
        // Parallel arrays: the name and code at the same index describe one row.
        names = getResources().getStringArray(R.array.select_student_type);
        codes = getResources().getStringArray(R.array.select_student_type_code);
        if (!TextUtils.isEmpty(choiceObject)) {
            if (choiceObject.equals("0")) {//不限
                selectAll.setChecked(true);
                adapter.selectAll();
            } else {
                for (int i = 0; i < codes.length; i++) {
                    // A row is checked when its code occurs anywhere in choiceObject, so a
                    // comma-joined list produced by getSelected restores those rows.
                    if (choiceObject.contains(codes[i])) {
                        sparseBooleanArray.put(i, true);
                    }
                }
                adapter.notifyDataSetChanged();
            }
            // Cleared so later resumes do not reapply the caller's choice over the user's edits.
            choiceObject = null;
        } else {
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView itemName;

        public MyViewHolder(View view) {
            super(view);
            checkBox = (CheckBox) view.findViewById(R.id.check_box);
            itemName = (TextView) view.findViewById(R.id.item_name);
        }
    }


    /**
     * 自定义的Adapter，绑定ViewHolder，提供数据
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = getLayoutInflater().inflate(R.layout.task_select_room_obj_grade_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {

            // names is null until getData runs; getItemCount also reports zero rows then.
            if (names != null) {
                String name = names[position];

                if (!TextUtils.isEmpty(name)) {
                    holder.itemName.setText(name);
                } else {
                    holder.itemName.setText("");
                }

                holder.checkBox.setChecked(getIfChecked(position));
                holder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The box has already flipped on click, so the stored state is inverted to
                        // match it; during a fast double click the store is left alone and the box
                        // is reset to the stored value.
                        if (!UIUtil.isFastDoubleClick()) {
                            if (getIfChecked(position)) {
                                setSelected(position, false);
                            } else {
                                setSelected(position, true);
                            }

                        } else {
                            holder.checkBox.setChecked(getIfChecked(position));
                        }
                    }
                });

            }


        }

        @Override
        public int getItemCount() {
            return names != null ? names.length : 0;
        }

        private boolean getIfChecked(int position) {
            return sparseBooleanArray.get(position);
        }

        private void setSelected(int position, boolean check) {
            sparseBooleanArray.put(position, check);
        }


        public void selectAll() {
            // Relies on getData having loaded names first.
            for (int i = 0; i < names.length; i++) {
                sparseBooleanArray.put(i, true);
            }
            notifyDataSetChanged();
        }

        public void cancleSelectAll() {
            for (int i = 0; i < names.length; i++) {
                sparseBooleanArray.put(i, false);
            }
            notifyDataSetChanged();
        }


        public String getSelected() {
            String keys = "";

            // Codes are joined only when both arrays have the same length; otherwise the result is
            // empty. Example: if rows 0 and 2 are checked, keys becomes codes[0] + "," + codes[2]
            // + "," and selectObject ends as names[2], the last checked name.
            if (names.length == codes.length) {
                for (int i = 0; i < codes.length; i++) {
                    if (getIfChecked(i)) {
                        selectObject = names[i];
                        keys += codes[i] + ",";
                    }
                }
            }

            // Drops the trailing comma; an empty string is returned unchanged when nothing is
            // checked.
            if (!TextUtils.isEmpty(keys)) {
                keys = keys.substring(0, keys.length() - 1);
            }

            return keys;
        }

    }


}
