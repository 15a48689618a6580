/*
 * Screen for picking a delivery day and one time slot, returning the choice to the activity that
 * started it. The slots arrive as a serialized list in the "timeList" extra. Changes on the date
 * picker update dateTime and pickTimes, and list taps keep checkedList to a single slot.
 * Confirming checks the date window and then returns the day string and the slot with RESULT_OK.
 * Clearing returns RESULT_OK with no extras. onCreate must inflate the layout, then bind, then run
 * the init methods, because those methods use the bound fields.
 */
package com.brabeno.app.activity.BusinessCircleClient.delivery;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.BusinessTakeoutTime;
import com.brabeno.app.util.TimeUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseYuYueTimeDialog extends NormalActivity implements DatePicker.OnDateChangedListener {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.datepicker)
    DatePicker datepicker;
    @Bind(R.id.time_listview)
    ListView time_listview;
    @Bind(R.id.cash_tv)
    TextView cash_tv;
    @Bind(R.id.clean_tv)
    TextView clean_tv;
    private String dateTime;
    private List<BusinessTakeoutTime> timeList;
    private List<BusinessTakeoutTime> checkedList = new ArrayList<>();//选中的时间段
    private long currentTimes;//当前时间
    private long pickTimes;//选择的时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_yuyue_time_layout);
        // If the extra is absent this is null, and initListView then sets no adapter.
        timeList = (List<BusinessTakeoutTime>) getIntent().getSerializableExtra("timeList");
        ButterKnife.bind(this);
        initTitle();
        initDatePicker();
        initListView();
        cash_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 518400000 ms is six days, so the accepted range is the current day plus the next
                // six, which gives seven days. For example, a pick of currentTimes plus 6 days
                // passes, while plus 7 days shows the second toast.
                if (pickTimes < currentTimes)
                    showCustomToast("只能选择当前时间或之后的日期");
                else if (pickTimes > currentTimes + 518400000L)
                    showCustomToast("只能选择七日之内的日期");
                else if (checkedList.size() == 0) {
                    showCustomToast("请选择时间段");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("day", dateTime);
                    // Only the first checked slot is sent, and the click handler keeps checkedList
                    // to at most one entry.
                    intent.putExtra("time", (Serializable) checkedList.get(0));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        clean_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also returns RESULT_OK, but without the "day" or "time" extras; the missing
                // extras are the only difference from a confirm.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 初始化标题
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setTextColor(Color.WHITE);
        titleTxt.setText("请选择送货日期时间");
        titleTxt.setTextSize(16);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.GONE);
        right_text.setOnClickListener(this);
        right_text.setText("提现");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
        right_text.setOnClickListener(this);
        // This replaces the listener set earlier on leftButton, so the back button only closes the
        // screen.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 日期控件初始化
     */
    private void initDatePicker() {
        // pickTimes starts equal to currentTimes, so confirming without touching the picker passes
        // both date checks with today's date string.
        currentTimes = TimeUtils.getCurrentTimeByYMD();
        pickTimes = currentTimes;
        dateTime = TimeUtils.getDateString();
        Calendar calendar = Calendar.getInstance();
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Calendar months are zero-based, which is the form DatePicker.init takes; this activity
        // receives later date changes.
        datepicker.init(year, month, day, this);
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // Reads the date back from the picker instead of the callback arguments. The time of day
        // that Calendar.getInstance keeps is lost in the format below.
        calendar.set(datepicker.getYear(), datepicker.getMonth(), datepicker.getDayOfMonth());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateTime = sdf.format(calendar.getTime());
        // pickTimes is derived from the yyyy-MM-dd string, so only the chosen day feeds the checks
        // on confirm.
        pickTimes = TimeUtils.getMillSecondsByYMDStringDate(dateTime);

    }

    /**
     * 初始化listview
     */
    private void initListView() {
        // An empty or missing slot list leaves the list without an adapter.
        if (timeList != null && timeList.size() > 0) {
            time_listview.setAdapter(new TimeAdapter());
        }
        time_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing before adding keeps a single selection, so tapping the same slot again
                // leaves it checked. Each initListView call sets a new TimeAdapter when slots
                // exist, which redraws every checkbox from checkedList.
                if (checkedList.size() > 0) {
                    checkedList.clear();
                    initListView();
                }
                checkedList.add(timeList.get(position));
                initListView();
            }
        });
    }

    /**
     * Reads timeList and checkedList straight from the activity, so its rows always reflect the
     * current selection.
     */
    class TimeAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return timeList.size();
        }

        @Override
        public Object getItem(int position) {
            return timeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Rows are reused when possible, which is why the checkbox is set on every call
                // below.
                convertView = LayoutInflater.from(context).inflate(R.layout.select_time_item_layout, null);
            }
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.friend_item_cb);
            TextView time = (TextView) convertView.findViewById(R.id.friend_name);
            BusinessTakeoutTime businessTakeoutTime = timeList.get(position);
            time.setText(businessTakeoutTime.getStartTime() + "-" + businessTakeoutTime.getEndTime());
            if (checkedList.size() > 0) {
                // Matching is by slot id with equals, so a different object with the same id still
                // shows as checked.
                if (businessTakeoutTime.getId().equals(checkedList.get(0).getId()))
                    checkBox.setChecked(true);
                else
                    checkBox.setChecked(false);
            } else
                checkBox.setChecked(false);
            return convertView;
        }
    }
}
