/*
 * Shared base for screens that apply one setting to many rooms at once. onCreate reads the
 * roomIds, floorIds and premisesId extras, shows the selection size, and leaves the checkbox and
 * text box for subclasses to reveal. save builds a JSON body from the id lists, lets fill add the
 * subclass's fields, and posts it to url(). A 200 reply sets RESULT_OK and closes the screen.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 批量设置所选房间(roomIds)或所选楼层全部房间(floorIds)，premisesId 为楼宇；保存成功后返回 RESULT_OK
 */
public abstract class RoomBatchSetActivity extends NormalActivity {
    /**
     * Either list may be null; both are sent when both extras exist.
     */
    protected ArrayList<String> roomIds;
    protected ArrayList<String> floorIds;
    protected String premisesId;
    /**
     * Views exposed to subclasses, which set their visibility and hints after calling
     * super.onCreate.
     */
    protected TextView tip;
    protected CheckBox ifAir;
    protected EditText value;

    protected abstract String title();

    protected abstract String url();

    /** 把输入放进请求体；输入不对时提示并返回 false */
    protected abstract boolean fill(JSONObject body) throws JSONException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.room_batch_set_layout);
        roomIds = getIntent().getStringArrayListExtra("roomIds");
        floorIds = getIntent().getStringArrayListExtra("floorIds");
        premisesId = getIntent().getStringExtra("premisesId");
        TextView titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(title());
        titleTxt.setTextColor(Color.WHITE);
        tip = (TextView) findViewById(R.id.batch_tip);
        // roomIds wins when present, e.g. three ids give a count of 3 rooms; otherwise the floor
        // count is shown, or 0 when both lists are missing.
        tip.setText(roomIds != null ? "已选" + roomIds.size() + "间房间" : "已选" + (floorIds == null ? 0 : floorIds.size()) + "层的全部房间");
        ifAir = (CheckBox) findViewById(R.id.batch_if_air);
        value = (EditText) findViewById(R.id.batch_value);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_text).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.left_button) {
            finish();
        } else if (v.getId() == R.id.right_text) {
            save();
        }
    }

    private void save() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.USERINFO.getId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        params.setHeader("Content-Type", "application/json");
        try {
            JSONObject body = new JSONObject();
            // A missing list is left out of the body rather than sent as an empty array.
            if (roomIds != null) body.put("roomIds", new JSONArray(roomIds));
            if (floorIds != null) body.put("floorIds", new JSONArray(floorIds));
            // When fill rejects the input it has already shown a toast; returning here sends
            // nothing.
            if (!fill(body)) return;
            params.setBodyEntity(new StringEntity(body.toString(), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
            // A JSON or encoding error ends the save without a request.
            return;
        }
        // The progress indicator starts only after every early return, so none of them needs
        // stopProcess.
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, url(), params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject obj = new JSONObject(responseInfo.result);
                    if (obj.optInt("code") == 200) {
                        showCustomToast("设置成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // A non-200 reply shows its code and message and keeps the screen open for
                        // another try.
                        showCustomToast(obj.optInt("code") + " " + obj.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("设置失败");
            }
        });
    }
}
