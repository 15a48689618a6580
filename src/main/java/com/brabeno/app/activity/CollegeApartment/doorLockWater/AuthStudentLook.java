/*
 * Shows a paged, searchable list of students for one premises. onCreate reads an Entrance from the
 * launching intent and, if it carries a premises id, requests the first page. getStudentData sends
 * a GET request with the token, college id, premises id, page number and optional search text, and
 * its callback parses the body into a PageAuthPerson and calls refreshView. refreshView either
 * replaces or extends checkInPersonList depending on ifLoadMore, and MyAdapter renders that list,
 * opening a student detail screen on tap. Searching, pull-to-refresh and scroll-to-end all go
 * through getStudentData and share pageNum, totalPage and ifLoadMore as paging state.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AuthPerson;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.PageAuthPerson;
import com.brabeno.app.activity.CollegeApartment.util.OnClickEvent;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.widget.SwitchGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers itself in initViews as the SwitchGroup item handler and as the click listener for the
 * title-bar buttons.
 */
public class AuthStudentLook extends NormalActivity implements SwitchGroup.ItemHander{
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.title_name)
    TextView titleName;
    @Bind(R.id.right_button)
    ImageButton rightButton;
    @Bind(R.id.search_edit)
    EditText searchEdit;
    @Bind(R.id.search_layout)
    LinearLayout searchLayout;
    @Bind(R.id.under_search_layout)
    View underSearchLayout;
    @Bind(R.id.student_list)
    SwipeMenuRecyclerView studentList;
    @Bind(R.id.switch_group)
    SwitchGroup mSwitchGroup;
    @Bind(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    private String name;
    private Entrance item;
    private MyAdapter adapter;
    private PageAuthPerson pageAuthPerson;
    /**
     * Backing list of MyAdapter: cleared and refilled on a fresh load, extended on load-more; the
     * adapter's item count and row positions come straight from it.
     */
    private List<AuthPerson> checkInPersonList = new ArrayList<>();

    /**
     * One-based page number sent as curPage; it is raised before a load-more request and stepped
     * back if that request fails or is rejected.
     */
    private int pageNum=1;
    /**
     * Page and item totals from the last successful response; totalPage caps load-more and
     * totalCount feeds the title.
     */
    private int totalPage=1;
    private int totalCount=1;
    private String premisesId;
    /**
     * True while the current request is a load-more, so refreshView appends instead of replacing
     * and the failure paths know to roll pageNum back.
     */
    private boolean ifLoadMore=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_thing_search_layout);
        ButterKnife.bind(this);
        // Resizes the layout when the keyboard appears and keeps the keyboard hidden when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        name=getIntent().getStringExtra("name");
        item = (Entrance) getIntent().getSerializableExtra("item");
        initViews();
        // Without a premises id no request is made here, so the list stays empty until the user
        // searches or refreshes, and those requests then omit premisesId.
        if(item!=null&&!TextUtils.isEmpty(item.getPremisesId()))
        {
            premisesId = item.getPremisesId();
            getStudentData("");
        }
    }

    private void initViews() {
        rightButton.setVisibility(View.GONE);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action or on an Enter key event; the event can be
                // null for editor actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // A new search starts again from page 1 and replaces the list instead of
                    // appending to it.
                    pageNum = 1;
                    ifLoadMore=false;
                    String searchContent = searchEdit.getText().toString();
                    if (!TextUtils.isEmpty(searchContent)) {
                        getStudentData(searchContent);
                    } else {
                        getStudentData("");
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        adapter = new MyAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        studentList.setLayoutManager(linearLayoutManager);
        // Enables the list's built-in load-more footer; the listener set below decides whether
        // another page exists.
        studentList.useDefaultLoadMore();
        studentList.setAdapter(adapter);
        mSwitchGroup.setItemHander(this);

        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark, android.R.color.holo_blue_light, android.R.color.holo_green_light, android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with whatever text is in the search box, and an
                // empty box sends no search parameter.
                pageNum = 1;
                ifLoadMore = false;
                String searchContent = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(searchContent)) {
                    getStudentData(searchContent);
                } else {
                    getStudentData("");
                }
            }
        });
        studentList.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with totalPage 3, pageNum 1 becomes 2 and page 2 is requested and
                // appended; at pageNum 3 the footer is told there is no more data and no request
                // is sent.
                if (pageNum >= totalPage) {
                    studentList.loadMoreFinish(false, false);
                    showCustomToast("没有更多数据了");
                    return;
                }
                ++pageNum;
                ifLoadMore = true;
                String searchContent = searchEdit.getText().toString();
                if (!TextUtils.isEmpty(searchContent)) {
                    getStudentData(searchContent);
                } else {
                    getStudentData("");
                }
                // This runs right after the request is sent, before its response arrives;
                // refreshView reports the same footer state again once the page is shown.
                studentList.loadMoreFinish(false, true);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button has behaviour here, because the right button is hidden in
        // initViews.
        if(v==leftButton){
            finish();
        }
    }

    /**
     * 刷新视图
     */
    private void refreshView() {
        // With totalCount 12 the title shows the label followed by (12); a count of 0 shows the
        // label alone.
        if(totalCount!=0){
            titleName.setText("授权学生("+totalCount+")");
        }else{
            titleName.setText("授权学生");
        }
        // Relies on pageAuthPerson having just been set, since getStudentData calls this only
        // after a non-null parse.
        List<AuthPerson> list = pageAuthPerson.getList();
        // A fresh load replaces the list, while a load-more keeps earlier pages and appends this
        // one, so two loaded pages of 20 items give 40 rows.
        if (!ifLoadMore) {
            checkInPersonList.clear();
        }
        if (list != null && list.size() > 0) {
            checkInPersonList.addAll(list);
        }
        // The whole list is redrawn because rows may have been both removed and added.
        adapter.notifyDataSetChanged();
        studentList.loadMoreFinish(false, true);
    }

    /**
     * Looks up each row's views once per inflated row, so binding only has to set their content.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public View itemView;
        public CircleImageView itemIcon;
        public TextView itemPosition;
        public TextView itemName;
        public TextView itemSex;
        public TextView itemStudentNum;
        public TextView itemRoomNum;
        public TextView areaPremise;
        public TextView itemStudentYuanxi;
        public TextView gradeClass;
        public TextView itemStudentZhuanye;
        public TextView itemStudentJiguan;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            itemIcon = (CircleImageView) itemView.findViewById(R.id.item_icon);
            itemPosition = (TextView) itemView.findViewById(R.id.item_position);
            itemName = (TextView) itemView.findViewById(R.id.item_name);
            itemSex = (TextView) itemView.findViewById(R.id.item_sex);
            itemStudentNum = (TextView) itemView.findViewById(R.id.item_student_num);
            itemRoomNum = (TextView) itemView.findViewById(R.id.item_room_num);
            areaPremise = (TextView) itemView.findViewById(R.id.area_premise);
            itemStudentYuanxi = (TextView) itemView.findViewById(R.id.item_student_yuanxi);
            gradeClass = (TextView) itemView.findViewById(R.id.grade_class);
            itemStudentZhuanye = (TextView) itemView.findViewById(R.id.item_student_zhuanye);
            itemStudentJiguan = (TextView) itemView.findViewById(R.id.item_student_jiguan);
        }
    }

    class MyAdapter extends RecyclerView.Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.auth_sudent_look_item_layout, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // A null entry returns early and leaves the recycled row showing whatever it last
            // displayed.
            final AuthPerson item = checkInPersonList.get(position);
            if (item == null) {
                return;
            }
            // Loads the photo asynchronously with the portrait display options; an empty URL falls
            // back to the default head image.
            if(!TextUtils.isEmpty(item.getImageUrl())){
                ImageLoader.getInstance().displayImage(item.getImageUrl(), holder.itemIcon, App.getPortraitImageLoaderDisplayOpition());
            }else{
                holder.itemIcon.setImageResource(R.drawable.default_head);
            }
            // Row numbers are one-based and run across all loaded pages: position 0 shows 1, and
            // after 20 loaded rows the next one shows 21.
            holder.itemPosition.setText(""+(position+1));
            if (!TextUtils.isEmpty(item.getName())) {
                holder.itemName.setText(item.getName());
            } else {
                holder.itemName.setText("");
            }
            // Sex 0 sets the male background and 1 the female one; any other value sets no
            // background.
            if (item.getSex() == 0) {
                holder.itemSex.setBackgroundResource(R.drawable.sexmale);
            } else if (item.getSex() == 1) {
                holder.itemSex.setBackgroundResource(R.drawable.sexfemale);
            }
            if (!TextUtils.isEmpty(item.getStudentNo())) {
                holder.itemStudentNum.setText(item.getStudentNo());
            } else {
                holder.itemStudentNum.setText("");
            }
            if (!TextUtils.isEmpty(item.getRoomNo())) {
                holder.itemRoomNum.setText(item.getRoomNo());
            } else {
                holder.itemRoomNum.setText("");
            }
            if (!TextUtils.isEmpty(item.getRoomInfo())) {
                holder.areaPremise.setText(item.getRoomInfo());
            } else {
                holder.areaPremise.setText("");
            }
            if (!TextUtils.isEmpty(item.getFacultyName())) {
                holder.itemStudentYuanxi.setText(item.getFacultyName());
            } else {
                holder.itemStudentYuanxi.setText("");
            }

            // Grade and class are joined with no separator; if only one is present it appears
            // alone, and with neither the text is empty.
            String gradeClassName = "";
            if (!TextUtils.isEmpty(item.getGradeName())) {
                gradeClassName = item.getGradeName();
            }
            if (!TextUtils.isEmpty(item.getClassName())) {
                gradeClassName += item.getClassName();
            }
            holder.gradeClass.setText(gradeClassName);

            if (!TextUtils.isEmpty(item.getMajorName())) {
                holder.itemStudentZhuanye.setText(item.getMajorName());
            } else {
                holder.itemStudentZhuanye.setText("");
            }
            if (!TextUtils.isEmpty(item.getNativePlace())) {
                holder.itemStudentJiguan.setText(item.getNativePlace());
            } else {
                holder.itemStudentJiguan.setText("");
            }
            // Tapping a row opens the student detail screen with that student's id; item is final,
            // so the listener keeps the row's own entry.
            holder.itemView.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View view) {
                    Intent intent = new Intent(AuthStudentLook.this, AccessWaterStudentSimpleDetial.class);
                    intent.putExtra("studentId", item.getStudentId());
                    context.startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count follows checkInPersonList, so any change to that list must be followed by
            // a notify call.
            return checkInPersonList.size();
        }
    }

    /**
     * 获取授权学生
     * @param search 搜索内容
     */
    private void getStudentData(String search) {
        // The progress indicator shown here is stopped in both the success and the failure
        // callbacks.
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // Token and college id come from shared constants; premisesId and search are sent only
        // when non-empty, and curPage carries the current pageNum.
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        if(!TextUtils.isEmpty(premisesId)){
            params.addQueryStringParameter("premisesId", premisesId);
        }
        params.addQueryStringParameter("curPage", pageNum + "");
        if(!TextUtils.isEmpty(search)){
            params.addQueryStringParameter("search", search);
        }
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/app/entrance/getEntranceStudnet", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> info) {
                stopProcess();
                swipeRefreshLayout.setRefreshing(false);
                String result = info.result;
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 200 with a body counts as data: the body is mapped onto
                    // PageAuthPerson and its totals are saved before the view is refreshed.
                    if (object.getInt("code") == 200) {
                        if (object.has("body")) {
                            pageAuthPerson = JSONBuilder.getBuilder().jsonToObject(object.getString("body"), PageAuthPerson.class);
                            if (pageAuthPerson != null) {
                                totalPage = pageAuthPerson.getTotalPage();
                                totalCount = pageAuthPerson.getTotalCount();
                                refreshView();
                            } else {
                                showCustomToast("没有数据");
                            }
                        } else {
                            ToastUtil.showS(context, "数据格式错误");
                        }
                    } else {
                        // A rejected load-more steps pageNum back so the next scroll asks for the
                        // same page again, and the server's message is shown as a toast.
                        if (ifLoadMore) --pageNum;
                        ToastUtil.showS(context, object.optString("message"));
                    }
                } catch (Exception e) {
                    // Malformed JSON or a mapping error ends here, and the exception's message is
                    // shown to the user.
                    e.printStackTrace();
                    ToastUtil.showS(context, e.getMessage());
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure also undoes the load-more page increment, then hides the
                // progress and refresh indicators and shows the error text.
                if (ifLoadMore) --pageNum;
                stopProcess();
                swipeRefreshLayout.setRefreshing(false);
                ToastUtil.showS(context, s);
            }
        });
    }
}
