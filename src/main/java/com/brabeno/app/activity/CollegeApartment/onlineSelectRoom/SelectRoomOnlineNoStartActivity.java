/*
 * Shows the room-choice notice while the task has not started. It first sets a fixed 选房任务尚未开始
 * text, then fetches the notice with the user, token and college ids. On a 200 response with an
 * object body, it appends the notice content below that text.
 */
package com.brabeno.app.activity.CollegeApartment.onlineSelectRoom;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.NoStartBody;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.json.JSONObject;

/**
 * 在线选房（任务未开始）：显示选房须知
 */
public class SelectRoomOnlineNoStartActivity extends NormalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_no_start_layout);
        ((TextView) findViewById(R.id.plain_title_txt)).setText("选房须知");
        final TextView tvNotice = (TextView) findViewById(R.id.tv_notice);
        // The placeholder stays as the full text if the request fails or returns no usable body.
        tvNotice.setText("选房任务尚未开始");
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        // Unlike the cart screen, no progress indicator is shown, so the placeholder is all the
        // user sees until the reply arrives.
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.GET, Config.GET_ONLINE_SELECT_ROOM_NOTICE, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // The body must be a JSON object. A missing body, an array body or a non-200
                    // code is ignored without a toast.
                    if (object.optInt("code") == 200 && object.optJSONObject("body") != null) {
                        NoStartBody notice = JSONBuilder.getBuilder().jsonToObject(object.optString("body"), NoStartBody.class);
                        // Example: content "请按时选房" gives the placeholder, a blank line, then
                        // "请按时选房".
                        tvNotice.setText("选房任务尚未开始\n\n" + notice.getContent());
                    }
                } catch (Exception e) {
                    // A parse failure is only logged, and the placeholder remains.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A network failure shows a toast, but the text already shown is left unchanged.
                showCustomToast("获取数据失败");
            }
        });
    }
}
