/*
 * Generic base screen that lists rows of type T, loaded by GET from url() or taken from
 * fixedItems(), and works in one of three modes. In single pick, a tap returns the row through
 * onPicked. In multiple pick, rows get checkboxes and the title-bar right text confirms them
 * through onPickedAll. In plain browse, a tap goes to onOpened. onCreate reads the mode, wires the
 * views, then shows the rows; load() and send() both end in showItems, which rebuilds the shared
 * items list so list positions stay equal to items indexes.
 */
package com.brabeno.app.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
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
 * 选择列表：从接口（或固定数据）拉取列表，单选点一行返回，多选勾选后点“确定”返回
 */
public abstract class PickListActivity<T> extends NormalActivity {
    /**
     * Backing rows for the ListView; click and checked positions index straight into this list, so
     * it is replaced only through showItems to keep the two aligned.
     */
    protected final List<T> items = new ArrayList<>();
    protected ListView lvPick;
    protected TextView rightText;
    /** 是否为选择模式（isSelect） */
    protected boolean isSelect;

    protected abstract String title();

    protected abstract String label(T item);

    /** 列表接口，返回 null 时用 {@link #fixedItems()} */
    protected String url() {
        return null;
    }

    protected Class<T> itemClass() {
        return null;
    }

    protected void addParams(RequestParams params) {
    }

    protected List<T> fixedItems() {
        return new ArrayList<>();
    }

    /** 没有 isSelect 时是否为选择模式 */
    protected boolean selectByDefault() {
        return false;
    }

    protected boolean multiple() {
        return false;
    }

    /** 列表加载后是否默认勾选 */
    protected boolean preChecked(T item) {
        return false;
    }

    /** 回复 body 转成行（数组，或分页的 list） */
    protected List<T> parse(String body) throws Exception {
        // 分页接口的 body 是 {curPage, totalPage, list}
        JSONObject page = body.startsWith("{") ? new JSONObject(body) : null;
        // A body such as {"curPage":1,"totalPage":3,"list":[...]} is narrowed to its list string,
        // while a bare array, or an object without list, is passed whole; itemClass() gives the
        // element type and is null unless a subclass overrides it.
        return JSONBuilder.getBuilder().jsonToObjects(page != null && page.has("list") ? page.optString("list") : body, itemClass());
    }

    /** 单选：点中一行 */
    protected abstract void onPicked(T item);

    /** 非选择模式：点中一行（如打开编辑） */
    protected void onOpened(T item) {
    }

    /** 多选：点“确定” */
    protected void onPickedAll(List<T> picked) {
    }

    /** 非多选列表标题栏右侧按钮的文字（如“添加”），null 时不显示 */
    protected String rightLabel() {
        return null;
    }

    /** 点了 rightLabel 的按钮 */
    protected void onRight() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_list_layout);
        // When the caller sends no isSelect extra, the subclass default from selectByDefault()
        // decides the mode.
        isSelect = getIntent().getBooleanExtra("isSelect", selectByDefault());
        ImageButton leftButton = (ImageButton) findViewById(R.id.left_button);
        leftButton.setOnClickListener(this);
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(title());
        titleTxt.setTextColor(Color.WHITE);
        rightText = (TextView) findViewById(R.id.right_text);
        rightText.setOnClickListener(this);
        // The right text is shown either as the confirm button for multi-select in select mode or
        // as the subclass button from rightLabel(); for example, multiple() true with isSelect
        // false and no rightLabel leaves it hidden.
        rightText.setVisibility(multiple() && isSelect || rightLabel() != null ? View.VISIBLE : View.GONE);
        if (rightLabel() != null) {
            rightText.setText(rightLabel());
        }
        lvPick = (ListView) findViewById(R.id.lv_pick);
        // Only multi-select lists get a choice mode, so single-pick and browse taps never leave a
        // row checked.
        if (multiple()) {
            lvPick.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        }
        lvPick.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In multi-select mode a tap only toggles that row's checkbox and reaches no
                // callback; the picked rows are handed over later, in onClick.
                if (isSelect && !multiple()) {
                    onPicked(items.get(position));
                } else if (!isSelect) {
                    onOpened(items.get(position));
                }
            }
        });
        // Without a url() nothing is requested and the fixed rows are shown at once.
        if (url() == null) {
            showItems(fixedItems());
        } else {
            load();
        }
    }

    /** 拉取列表（返回后刷新时也调用） */
    protected void load() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        // Token and user parameters are added first, so addParams can append filters or paging
        // values on top of them.
        addParams(params);
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, url(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        // Only code 200 counts as success; a null result from parse is shown as an
                        // empty list rather than failing.
                        List<T> list = parse(obj.optString("body"));
                        showItems(list == null ? new ArrayList<T>() : list);
                    } else {
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("获取数据失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }

    /** 登录用户和本校的请求参数 */
    protected RequestParams params() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        return params;
    }

    /** 增删改一行：成功时提示 done 并重新拉取列表 */
    protected void send(HttpRequest.HttpMethod method, String url, RequestParams params, final String done) {
        showProcess();
        HttpTools.getHttpUtils().send(method, url, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    if (object.optInt("code") == 200) {
                        showCustomToast(done);
                        // After a successful add, edit or delete the whole list is fetched again,
                        // so the screen reflects the server's data.
                        load();
                    } else {
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("操作失败，稍后请重试");
                    // A response that cannot be parsed still triggers a reload, whereas a network
                    // failure leaves the current list untouched.
                    load();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("操作失败，稍后请重试");
            }
        });
    }

    protected void showItems(List<T> list) {
        items.clear();
        items.addAll(list);
        List<String> labels = new ArrayList<>();
        for (T item : items) {
            labels.add(label(item));
        }
        lvPick.setAdapter(new ArrayAdapter<>(this, multiple() ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_1, labels));
        if (multiple()) {
            for (int i = 0; i < items.size(); i++) {
                // Initial checks come from preChecked, set after the adapter so index i matches
                // items.get(i).
                lvPick.setItemChecked(i, preChecked(items.get(i)));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text && rightLabel() != null) {
            onRight();
        } else if (v.getId() == R.id.right_text) {
            List<T> picked = new ArrayList<>();
            SparseBooleanArray checked = lvPick.getCheckedItemPositions();
            for (int i = 0; i < items.size(); i++) {
                // Rows are gathered in list order; with three rows and positions 0 and 2 checked,
                // picked is [item0, item2], and a null checked array yields an empty list.
                if (checked != null && checked.get(i)) {
                    picked.add(items.get(i));
                }
            }
            onPickedAll(picked);
        }
    }
}
