/*
 * Applies the building's shared images to all rooms of the chosen floors. onCreate binds the views
 * with ButterKnife and reads the floorIds and premisesId extras. The save text button checks
 * premisesId and posts a body holding the floor ids to SET_PUBLIC_IMG_PREMISES. On a 200 reply the
 * screen finishes with result code 1102.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.view.WarpGridView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 按楼层设置房间图集：所选楼层的全部房间使用同一组公共图片，成功后返回1102
 */
public class SetFloorTujiActivity extends NormalActivity {
    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate, which has to come after
     * setContentView.
     */
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.grid_view)
    WarpGridView gridView;
    @Bind(R.id.public_img_layout)
    LinearLayout publicImgLayout;

    private ArrayList<String> floorIds;
    private String premisesId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_floor_tuji_layout);
        ButterKnife.bind(this);
        // floorIds may be null; save then sends an empty list.
        floorIds = getIntent().getStringArrayListExtra("floorIds");
        premisesId = getIntent().getStringExtra("premisesId");
        titleTxt.setText("图集设置");
        rightText.setText("保存");
        rightText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                save();
                break;
        }
    }

    private void save() {
        // The premisesId check runs before showProcess, so an empty id shows a toast without
        // starting the progress indicator.
        if (TextUtils.isEmpty(premisesId)) {
            showCustomToast("楼宇id为空");
            return;
        }
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // Query parameters carry the user, token and building; the floor ids go in the JSON body.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("premisesId", premisesId);
        params.setHeader("Content-Type", "application/json");
        try {
            JSONObject body = new JSONObject();
            // A null list becomes an empty array, giving a body of {"floorIds":[]}; three ids give
            // three strings in that array.
            body.put("floorIds", new JSONArray(floorIds == null ? new ArrayList<String>() : floorIds));
            params.setBodyEntity(new StringEntity(body.toString(), "utf-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback is typed Object, so the result is turned into text with toString before it
        // is parsed.
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.SET_PUBLIC_IMG_PREMISES, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                stopProcess();
                try {
                    JSONObject jsonObject = new JSONObject(responseInfo.result.toString());
                    if (jsonObject.optInt("code") == 200) {
                        showCustomToast("设置成功");
                        // The result code is 1102 rather than RESULT_OK, so the caller has to
                        // check for that value.
                        setResult(1102);
                        finish();
                    } else {
                        // Errors show as the code, a spaced colon and the message, with a missing
                        // code read as 0; the screen stays open.
                        showCustomToast(jsonObject.optInt("code") + " : " + jsonObject.optString("message"));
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
