/*
 * Shows the basis photo and the capture photo that face recognition used for one statement.
 * onCreate binds the views, reads statementId from the intent, sets up the title bar and calls
 * getDetail, which sends a GET request with the user id, token id and statement id. On a code-200
 * reply, the body is parsed into facePhoto and refreshUI decodes the Base64 images into the two
 * image views and shows the capture time. Other codes, malformed JSON and network failures each
 * show a toast, and each of these paths closes the progress indicator opened before the request.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.brabeno.app.activity.CollegeApartment.doorLockWater.bean.FacePhoto;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;

import io.rong.imkit.utils.BitmapUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示人脸识别的依据照和采集照
 */

public class FaceRecognitionPhotoActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_button)
    ImageButton right_Button;
    @Bind(R.id.li_layout1)
    LinearLayout li_layout1;
    @Bind(R.id.imageView)
    ImageView imageView;

    @Bind(R.id.li_layout2)
    LinearLayout li_layout2;
    @Bind(R.id.imageView2)
    ImageView imageView2;
    @Bind(R.id.time_tv)
    TextView time_tv;

    /**
     * This comes from the launching intent's "statementId" extra and is null when the extra is
     * missing. It is sent unchanged as a query parameter.
     */
    private String statementId;
    /**
     * This stays null until a reply with code 200 parses into a FacePhoto.
     */
    private FacePhoto facePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_recognition_photo_layout);
        // Binding has to come before initTitle, because initTitle dereferences the bound views.
        ButterKnife.bind(this);
        statementId=getIntent().getStringExtra("statementId");
        initTitle();
        // The request is asynchronous, so the image views stay empty until the callback calls
        // refreshUI.
        getDetail();
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("采集照");
        titleTxt.setTextColor(Color.WHITE);
        // Both buttons route to onClick. The right button is hidden, so in practice only the left
        // button reaches it, and that closes the screen.
        leftButton.setOnClickListener(this);
        right_Button.setVisibility(View.GONE);
        right_Button.setOnClickListener(this);
    }

    /**
     * Does nothing while facePhoto is null. The basis-photo layout is shown only when gistPhoto is
     * non-empty.
     */
    private void refreshUI(){
        if(facePhoto!=null){
            String gistPhoto=facePhoto.getGistPhoto();
            String shootPhoto=facePhoto.getShootPhoto();
            if(!TextUtils.isEmpty(gistPhoto)){
                li_layout1.setVisibility(View.VISIBLE);
                imageView.setImageBitmap(BitmapUtil.getBitmapFromBase64(gistPhoto));
            }else{
                li_layout1.setVisibility(View.GONE);
            }
            // The capture photo is decoded without the emptiness check that is applied to
            // gistPhoto.
            imageView2.setImageBitmap(BitmapUtil.getBitmapFromBase64(shootPhoto));
            time_tv.setText("采集照,采集时间:"+facePhoto.getOptime());
        }
    }
    @Override
    public void onClick(View v) {
        // The base class gets the click first, and then the left button finishes the activity.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * 获取详情
     */
    private void getDetail() {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        // AppConstants.TOKENINFO has to be set before this screen opens, because its ids are read
        // here.
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId",AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("statementId",statementId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                "http://api.example:8080/api/app/face/statement/photo",
                params,
                new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> responseInfo) {
                        try {
                            String s = responseInfo.result.toString();
                            JSONObject jsonObject = new JSONObject(s);
                            // Only a "code" of 200 counts as success. A reply without "code" gives
                            // optInt 0 and falls to the toast "0 " followed by the message, which
                            // optString returns as "" when it is absent.
                            if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                                // The "body" string is parsed into a FacePhoto, and a null result
                                // leaves the views untouched.
                                facePhoto = JSONBuilder.getBuilder().jsonToObject(jsonObject.optString("body"), FacePhoto.class);
                                if (facePhoto != null) {
                                    refreshUI();
                                }
                            } else {
                                showCustomToast(jsonObject.optInt("code") + " " + jsonObject.optString("message"));
                            }
                            // The progress indicator is closed after either branch of the code
                            // check.
                            stopProcess();
                        } catch (JSONException e) {
                            stopProcess();
                            showCustomToast("获取数据失败");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // A network or HTTP failure gets the same cleanup and toast as a parse
                        // error.
                        stopProcess();
                        showCustomToast("获取数据失败");
                    }
                });
    }
}
