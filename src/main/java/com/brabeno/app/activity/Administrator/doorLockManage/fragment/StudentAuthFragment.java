/*
 * Fetches and lists the names of the people allowed to open one entrance. onCreateView inflates
 * the layout and calls load, which sends a GET with the login token, the current college and the
 * id of the Entrance passed under argument "item", then fills listView from the reply. Each
 * successful load reports the name count through dataChangeInterface together with position(),
 * which is 0 here and 1 in ManagerAuthFragment; that subclass changes only url() and position().
 */
package com.brabeno.app.activity.Administrator.doorLockManage.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.doorLockManage.bean.Entrance;
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.DataChangeInterface;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Students who may open one lock (argument "item" Entrance).
 */
public class StudentAuthFragment extends Fragment {
    /**
     * Optional listener set through addDataChangeInterface; while it is null, counts are not
     * reported.
     */
    protected DataChangeInterface dataChangeInterface;
    protected List<String> names = new ArrayList<>();
    protected ListView listView;

    public void addDataChangeInterface(DataChangeInterface dataChangeInterface) {
        this.dataChangeInterface = dataChangeInterface;
    }

    protected String url() {
        return "http://api.example:8080/api/app/entrance/getEntranceStudnet";
    }

    protected int position() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auth_member_fragment, container, false);
        listView = (ListView) view.findViewById(R.id.member_list);
        load();
        return view;
    }

    private void load() {
        // With no arguments, or no "item" entry, the request still goes out, with an empty
        // entranceId.
        Entrance item = getArguments() == null ? null : (Entrance) getArguments().getSerializable("item");
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("entranceId", item == null ? "" : item.getId());
        // Only the first page is requested, so names holds at most what that page returns.
        params.addQueryStringParameter("curPage", "1");
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // getActivity() is checked because the reply can arrive after the fragment is
                    // detached, and the adapter then has no context to use.
                    if (object.optInt("code") == 200 && getActivity() != null) {
                        JSONArray list = object.getJSONObject("body").getJSONArray("list");
                        // names is reused across loads, so it is cleared first; otherwise a reload
                        // would append duplicate rows.
                        names.clear();
                        for (int i = 0; i < list.length(); i++) {
                            // optString yields an empty string for an entry without "name", so
                            // that row shows blank instead of throwing.
                            names.add(list.getJSONObject(i).optString("name"));
                        }
                        listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names));
                        if (dataChangeInterface != null) {
                            dataChangeInterface.addDataChangeInterface(position(), names.size());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }
}
