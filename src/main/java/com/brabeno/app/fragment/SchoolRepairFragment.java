package com.brabeno.app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.schoolRepair.SchoolRepairDetailActivity;
import com.brabeno.app.model.Repair;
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

/**
 * Repair orders of one group (arguments type, titleId, id, title); a tap opens the order.
 */
public class SchoolRepairFragment extends Fragment {
    private List<Repair> repairs = new ArrayList<>();
    private ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.auth_member_fragment, container, false);
        listView = (ListView) view.findViewById(R.id.member_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                startActivity(new Intent(getActivity(), SchoolRepairDetailActivity.class).putExtra("id", repairs.get(position).getId()));
            }
        });
        load();
        return view;
    }

    private void load() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("type", args.getInt("type") + "");
        params.addQueryStringParameter("titleId", args.getString("titleId", ""));
        params.addQueryStringParameter("id", args.getString("id", ""));
        params.addQueryStringParameter("curPage", "1");
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/app/repair/get", params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            JSONObject object = new JSONObject(responseInfo.result);
                            if (object.optInt("code") == 200 && getActivity() != null) {
                                List<Repair> list = JSONBuilder.getBuilder().jsonToObjects(
                                        object.getJSONObject("body").getJSONArray("list").toString(), Repair.class);
                                repairs.clear();
                                List<String> rows = new ArrayList<>();
                                if (list != null) {
                                    repairs.addAll(list);
                                }
                                for (Repair r : repairs) {
                                    rows.add(r.getSerialNumber() + " " + r.getAreaAndPremisesName());
                                }
                                listView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, rows));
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
