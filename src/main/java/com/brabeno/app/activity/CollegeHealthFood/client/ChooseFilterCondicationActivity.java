/*
 * Shows three grids of nutrient elements fetched from the server and lets the user tick the ones
 * to sort by, keeping the picks in one shared list. onCreate seeds that list from the 'list'
 * extra, sets up the title bar and starts the GET request. The three category lists are filled and
 * the adapters built only when that request succeeds, so the grids stay empty until then. Each
 * grid cell reads and edits the shared selection. Once no more than three items are chosen, the
 * confirm button either opens the product sort list or returns the selection to the caller.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.brabeno.app.R;
import com.brabeno.app.activity.BusinessCircleClient.ProductSortListActivity;
import com.brabeno.app.activity.CollegeHealthFood.bean.NutrientElementRank;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.NutrientElement;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.WarpGridView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChooseFilterCondicationActivity extends NormalActivity {
    @Bind(R.id.left_button)   ImageButton leftButton;
    @Bind(R.id.titleTxt)  TextView titleTxt;
    @Bind(R.id.right_text)  TextView right_text;
    @Bind(R.id.yyys_layout)  LinearLayout yyys_layout;
    @Bind(R.id.wss_layout)  LinearLayout wss_layout;
    @Bind(R.id.kwz_layout)  LinearLayout kwz_layout;
    @Bind(R.id.yyys_grid)  WarpGridView yyys_grid;
    @Bind(R.id.wss_grid)  WarpGridView wss_grid;
    @Bind(R.id.kwz_grid)  WarpGridView kwz_grid;
    @Bind(R.id.news_add_publish_btn)  Button news_add_publish_btn;
    /**
     * There is one list per category. The request callback replaces each with the server's list
     * before initView wraps it in an adapter, so an empty list here means that category came back
     * empty.
     */
    private List<NutrientElement> otherList = new ArrayList<>();
    private List<NutrientElement> vitaminList = new ArrayList<>();
    private List<NutrientElement> mineralList = new ArrayList<>();
    /**
     * Holds the current selection, shared by all three grids and appended to as items are ticked.
     * Entries are matched by id, so an item from the intent and one from the server count as the
     * same when their ids agree.
     */
    private List<NutrientElement> checkList = new ArrayList<>();
    private MyAdapter otherAdapter;
    private MyAdapter vitaminAdapter;
    private MyAdapter minearAdapter;
    private boolean isJump = false;   //为true时确定后跳转到商品排序列表，否则返回选择结果
    private String industryValue ="";
    private String industryName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.materia_filter_layout);
        // Binding must come before initTitle, which dereferences the bound views.
        ButterKnife.bind(this);
        List<NutrientElement> list = (List<NutrientElement>) getIntent().getSerializableExtra("list");
        isJump = getIntent().getBooleanExtra("isJump",false);
        industryValue = getIntent().getStringExtra("industryId");
        industryName = getIntent().getStringExtra("industryName");
        // Seeding the selection before the grids exist lets getView show earlier picks as ticked;
        // a missing or empty extra leaves the selection empty.
        if(list != null && list.size()>0){
            checkList.addAll(list);
        }
        initTitle();
        getNutrientElementRank();
    }


    private void initTitle(){
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("选择排序项");
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("确定");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    /**
     * Called from the success callback once the category lists hold server data. The adapters keep
     * the list objects passed here, so reassigning the fields afterwards would not reach the
     * grids.
     */
    private void initView(){
        news_add_publish_btn.setOnClickListener(this);
        otherAdapter = new MyAdapter(otherList);
        vitaminAdapter = new MyAdapter(vitaminList);
        minearAdapter = new MyAdapter(mineralList);
        yyys_grid.setAdapter(otherAdapter);
        wss_grid.setAdapter(vitaminAdapter);
        kwz_grid.setAdapter(minearAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.left_button:
                ChooseFilterCondicationActivity.this.finish();
                break;
            case R.id.right_text:
                // The limit is checked only on confirm, not as boxes are ticked. With four picks
                // the toast shows and the screen stays open; zero picks is accepted.
                if(checkList.size()>3){
                    showCustomToast("排序项最多允许选择三项！");
                }else{
                    if(isJump){
                        Intent intent = new Intent(this, ProductSortListActivity.class);
                        // The cast selects the Serializable overload of putExtra; the ArrayList
                        // behind checkList is Serializable.
                        intent.putExtra("list",(Serializable)checkList);
                        intent.putExtra("industryId", industryValue);
                        intent.putExtra("industryName", industryName);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent();
                        intent.putExtra("list",(Serializable)checkList);
                        setResult(RESULT_OK, intent);
                    }
                    // Both branches close this screen, so with isJump the sort list is left on top
                    // and this screen is not on the back stack beneath it.
                    ChooseFilterCondicationActivity.this.finish();
                }
                break;
            default:break;
        }
    }

    /**
     * Scans linearly, comparing with getId().equals, and returns the first match or -1. Every
     * entry in checkList needs a non-null id, or this throws.
     */
    private int indexInCheckList(NutrientElement nutrientElement) {
        for(int i = 0; i < checkList.size(); i++){
            NutrientElement ne = checkList.get(i);
            if(ne.getId().equals(nutrientElement.getId())){
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取营养元素
     */
    private void getNutrientElementRank(){
        // Both callbacks stop the progress indicator before doing anything else.
        showProcess();
        RequestParams rp = HttpTools.getRequestParams();
        rp.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,  "http://api.example:8080/api/app/repast/nutrientelement/getRank", rp, new RequestCallBack<String>() {

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject json = new JSONObject(responseInfo.result);
                    // Only code 200 with a body counts as success. Any other reply, or a parse
                    // error caught below, shows the retry toast and leaves the grids without
                    // adapters.
                    if(json.getInt("code")==200 && json.has("body")){
                        NutrientElementRank nutrientElementRank = JSONBuilder.getBuilder().jsonToObject(json.getString("body"), NutrientElementRank.class);
                        if(nutrientElementRank != null) {
                            if(nutrientElementRank.getOtherList() != null && nutrientElementRank.getOtherList().size()>0){
                                otherList = nutrientElementRank.getOtherList();
                                yyys_layout.setVisibility(View.VISIBLE);
                            }
                            if (nutrientElementRank.getVitaminList() != null && nutrientElementRank.getVitaminList().size()>0){
                                vitaminList = nutrientElementRank.getVitaminList();
                                wss_layout.setVisibility(View.VISIBLE);
                            }
                            if (nutrientElementRank.getMineralList() != null && nutrientElementRank.getMineralList().size()>0){
                                mineralList = nutrientElementRank.getMineralList();
                                kwz_layout.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs even when the parsed body is null; in that case all three grids get
                        // adapters over empty lists.
                        initView();
                    } else {
                        showCustomToast("获取失败，请重试");
                    }
                } catch (Exception e) {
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

    class MyAdapter extends BaseAdapter {
        private List<NutrientElement> nutrientElementList;

        public MyAdapter(List<NutrientElement> dataList) {
            this.nutrientElementList = dataList;
        }
        @Override
        public int getCount() {
            return nutrientElementList.size();
        }

        @Override
        public Object getItem(int position) {
            return nutrientElementList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; the element's own id is used only for matching the
            // selection.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (null == convertView) {
                convertView = LayoutInflater.from(context).inflate(R.layout.check_box_item_layout, null);
            }
            final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.friend_item_cb);
            // Recycled cells keep their previous checked state, so the box is cleared first and
            // then ticked only if this element's id is in checkList. For example, a cell reused
            // from a ticked row would otherwise show an unticked element as ticked.
            checkBox.setChecked(false);

            final NutrientElement nutrientElement = nutrientElementList.get(position);
            checkBox.setText(nutrientElement.getName());

            for(int p =0; p < checkList.size(); p++) {
                NutrientElement nu = checkList.get(p);
                if(nutrientElement.getId().equals(nu.getId())){
                    checkBox.setChecked(true);
                }
            }

            // Each time a cell is reused, a new listener replaces the old one, so it refers to
            // this position's element. By the time onClick runs, the CheckBox has already toggled
            // itself, so isChecked is the new state: ticking adds the element once, and unticking
            // removes its entry.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        if(indexInCheckList(nutrientElement) == -1){
                            checkList.add(nutrientElement);
                        }
                    }else {
                        checkBox.setChecked(false);
                        if(indexInCheckList(nutrientElement) != -1){
                            // Removes by index; indexInCheckList returns an int, so this calls
                            // remove(int), not remove(Object).
                            checkList.remove(indexInCheckList(nutrientElement));
                        }
                    }
                }
            });

            return convertView;
        }
    }
}
