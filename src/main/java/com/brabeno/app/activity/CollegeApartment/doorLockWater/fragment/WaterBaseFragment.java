/*
 * Shows one tab of door access records in a RecyclerView and reloads it from the server when its
 * filters change. The subclass fixes type, and update sets topType and searchBean from an ObBean
 * sent by an Observable. When the tab becomes visible again, a non-zero topType goes back to 0.
 * onCreateView must run first, because load does nothing until the adapter exists. A code-200
 * reply replaces mList, refreshes the adapter and toggles the empty text.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterBean;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.AccessWaterListDetial;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.ObBean;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.SearchBean;
import com.brabeno.app.adapter.AccessWaterListAdapter;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * 门禁流水的一个标签页：按入口(arguments 的 item)列出记录；type 0流水 1早出晚归 2异常未刷卡 3外来人员，
 * 收到 ObBean 时按顶部类型 topType 和筛选 SearchBean 重新加载
 */
public abstract class WaterBaseFragment extends Fragment implements Observer {
    private final int type;
    /**
     * Starts at 0; update overwrites it from each ObBean, and setUserVisibleHint resets it to 0.
     */
    private int topType;
    /**
     * Null until an ObBean carries a SearchBean. After that it is kept for every later load, even
     * when a message brings some other object.
     */
    private SearchBean searchBean;
    /**
     * The one list given to the adapter in onCreateView; load clears and refills it in place, then
     * notifies the adapter.
     */
    private final List<AccessWaterBean> mList = new ArrayList<>();
    private AccessWaterListAdapter mAdapter;
    private TextView mEmpty;

    protected WaterBaseFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.water_list_fragment, container, false);
        RecyclerView list = (RecyclerView) view.findViewById(R.id.water_list);
        mEmpty = (TextView) view.findViewById(R.id.water_empty);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is created before load is called, since load returns at once while mAdapter
        // is null.
        mAdapter = new AccessWaterListAdapter(getActivity(), mList);
        list.setAdapter(mAdapter);
        load();
        return view;
    }

    /**
     * Android can call this before onCreateView. A non-zero topType is then still reset, but load
     * sends no request because no adapter exists yet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 宿主换页时把顶部按钮重置为全部(topType 0)，重新成为当前页的标签页随之重置并重新加载
        if (isVisibleToUser && topType != 0) {
            topType = 0;
            load();
        }
    }

    /**
     * Only ObBean messages count. Example: topType 2 with a SearchBean whose time is 1 makes the
     * next request send topType=2 and time=1. topType 2 with any other object changes topType but
     * keeps the old search filter.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg instanceof ObBean) {
            ObBean obBean = (ObBean) arg;
            topType = obBean.getTopType();
            if (obBean.getObject() instanceof SearchBean) {
                searchBean = (SearchBean) obBean.getObject();
            }
            load();
        }
    }

    private void load() {
        if (mAdapter == null) return;
        // With no arguments or no 'item' entrance, premisesId and entranceId are left out of the
        // query.
        Entrance entrance = getArguments() == null ? null : (Entrance) getArguments().getSerializable("item");
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        if (entrance != null) {
            params.addQueryStringParameter("premisesId", entrance.getPremisesId());
            params.addQueryStringParameter("entranceId", entrance.getId());
        }
        // Numbers are sent as strings: a type 2 tab with topType 0 sends type=2 and topType=0.
        params.addQueryStringParameter("type", type + "");
        params.addQueryStringParameter("topType", topType + "");
        if (searchBean != null) {
            // A time of 0 is a real choice and is sent; only negative values, such as the default
            // -1, are skipped.
            if (searchBean.getTime() >= 0) params.addQueryStringParameter("time", searchBean.getTime() + "");
            if (!TextUtils.isEmpty(searchBean.getSearchStr())) params.addQueryStringParameter("searchStr", searchBean.getSearchStr());
            if (!TextUtils.isEmpty(searchBean.getStartTime())) params.addQueryStringParameter("startTime", searchBean.getStartTime());
            if (!TextUtils.isEmpty(searchBean.getEndTime())) params.addQueryStringParameter("endTime", searchBean.getEndTime());
        }
        // Only page 1 is ever requested. curPage and totalPage in the reply are not read, so later
        // pages never show.
        params.addQueryStringParameter("curPage", "1");
        // Each load sends a fresh request without cancelling an earlier one, so when the filters
        // change quickly, the reply that arrives last decides what is shown.
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, "http://social.example:8080/api/app/entrance/statement/getPremisesStatement",
                params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            JSONObject object = new JSONObject(responseInfo.result.toString());
                            // A reply with another code, or without a body, leaves the rows and
                            // the empty text as they were.
                            if (object.optInt("code") == 200 && object.has("body")) {
                                AccessWaterListDetial detial = JSONBuilder.getBuilder().jsonToObject(object.getString("body"), AccessWaterListDetial.class);
                                // If jsonToObject throws, the catch runs before this clear and the
                                // old rows stay. A null result gets past it, clears the list and
                                // shows the empty text.
                                mList.clear();
                                if (detial != null && detial.getList() != null) mList.addAll(detial.getList());
                                mAdapter.notifyDataSetChanged();
                                mEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure the empty text is shown but mList is not cleared, so rows
                        // from an earlier load stay listed under it.
                        mEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }
}
