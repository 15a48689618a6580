/*
 * Lets the user pick one nutrient element and returns it to the caller. onCreate sets up a
 * ListView backed by names, then getElements() fetches the ranked element groups. It flattens
 * those groups into elements and copies each name into names. Because the two lists are parallel,
 * a tapped position indexes straight into elements. The result Intent carries eleId and eleName
 * with RESULT_OK.
 */
package com.brabeno.app.activity.CollegeHealthFood;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeHealthFood.bean.NutrientElementRank;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.NutrientElement;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择营养元素: lists the nutrient elements, a tap returns eleId and eleName.
 */
public class HPNEForPickActivity extends NormalActivity {
    /**
     * elements and names are filled together, so the item at each position of elements has its
     * name at the same position of names.
     */
    private final List<NutrientElement> elements = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    /**
     * Wraps names itself, so additions to names show only after notifyDataSetChanged.
     */
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpne_for_pick_layout);
        ((TextView) findViewById(R.id.titleTxt)).setText("选择营养元素");
        ListView listView = (ListView) findViewById(R.id.element_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes elements because both lists grow in the same order. Before the
                // data arrives the list is empty, so there is nothing to tap.
                NutrientElement e = elements.get(position);
                setResult(RESULT_OK, new Intent().putExtra("eleId", e.getId()).putExtra("eleName", e.getName()));
                finish();
            }
        });
        getElements();
    }

    private void getElements() {
        showProcess();
        RequestParams rp = HttpTools.getRequestParams();
        rp.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, "http://api.example:8080/api/app/repast/nutrientelement/getRank", rp, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject json = new JSONObject(responseInfo.result);
                    NutrientElementRank rank = JSONBuilder.getBuilder().jsonToObject(json.getString("body"), NutrientElementRank.class);
                    // Joins the groups in the order other, vitamin, mineral and skips any null
                    // group. For example, other [A], vitamin null and mineral [B, C] give A, B, C.
                    for (List<NutrientElement> l : new List[]{rank.getOtherList(), rank.getVitaminList(), rank.getMineralList()}) {
                        if (l != null) elements.addAll(l);
                    }
                    for (NutrientElement e : elements) names.add(e.getName());
                    // Needed because the adapter is not told of the names just added.
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Covers a result that is not JSON, a missing body, or a null rank from the
                    // parser.
                    showCustomToast("获取失败，请重试");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取失败，请重试");
            }
        });
    }
}
