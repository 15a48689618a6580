/*
 * Shows one goods standard in detail and lets the user add it to the selection cart. onCreate
 * takes the standard, its id, list position, parent goods and screen type from the intent. Each
 * time the screen comes forward, onResume fetches the standard by id, replaces goodsStandard with
 * the server copy and fills the views through setViews. Tapping the top image opens a gallery of
 * every standard image, and add-to-cart posts a ChoiceGoodsCar and then refetches the standard. A
 * type of 1 reveals the right text, which opens AddEditSelectGoodsActivity for the parent goods.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ApartmentGoods;
import com.brabeno.app.activity.CollegeApartment.onlineSelectRoom.bean.ChoiceGoodsCar;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.ApartmentGoodsStandardImage;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandardImage;
import com.brabeno.app.activity.DynamicListImageActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.Logs;
import com.brabeno.app.view.ClickableMovementMethod;
import com.brabeno.app.view.PictureAndTextEditorView;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectRoomShowGoodsDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    private int type = 0; //类型 0  是默认值  1编辑
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.detial_top_img)
    ImageView detialTopImg;
    @Bind(R.id.detial_guige)
    TextView detialGuige;
    @Bind(R.id.detial_bianhao)
    TextView detialBianhao;
    @Bind(R.id.detial_kucun)
    TextView detialKucun;
    @Bind(R.id.detial_jiage)
    TextView detialJiage;
    @Bind(R.id.content_edit_text)
    PictureAndTextEditorView contentEditText;
    @Bind(R.id.add_to_car)
    TextView addToCar;

    public static final int REQUEST_MEDIA = 100;//媒体(照片/视频选择)
    private static final int REQUEST_MEDIA_CONTENT = 101;//内容中的数据
    private static final int TOTAL_PHOTO_NUM = 9;//总共的图片个数
    private static final int MEDIA_TYPE_PHOTO = 0;//拍摄图片
    private static int current_photo_count = 0;//当前是第几张图片
    private ProgressDialog progressDialog;//进度条
    private boolean publicReady;//发表状态
    public static final int MAX_PHOTO = 4;
    private List<ImageContainer> imageContainers = new ArrayList<ImageContainer>();
    private StringBuffer smallId = new StringBuffer("");// 压缩的
    private StringBuffer largeId = new StringBuffer(""); // 大的
    private String smallImage;// 压缩的
    private String largelImage; // 大的
    private List<ApartmentGoodsStandardImage> apartmentGoodsStandardImageList = new ArrayList<>();
    /**
     * List position passed through to the edit screen; it stays -1 when the caller sends none.
     */
    private int position = -1;
    /**
     * Key for every detail fetch; when it is null or empty, onResume loads nothing and the views
     * keep their layout defaults.
     */
    private String standardId;
    private boolean detialReady;
    private ApartmentGoods selectGoods;
    /**
     * Starts as the intent copy and is overwritten by each successful fetch, even with null if the
     * body fails to map; while it is null, taps on the top image and the cart do nothing.
     */
    private GoodsStandard goodsStandard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_room_show_goods_detial_layout);
        ButterKnife.bind(this);
        goodsStandard = (GoodsStandard) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", -1);
        standardId = getIntent().getStringExtra("standardId");
        // When a whole standard is passed, its own id replaces the extra, so both kinds of caller
        // end up with the same fetch key.
        if (goodsStandard != null) {
            standardId = goodsStandard.getId();
        }
        position = getIntent().getIntExtra("position", -1);
        selectGoods = (ApartmentGoods) getIntent().getSerializableExtra("selectGoods");
        // A missing type reads as -1, which, like the default 0, keeps the right text hidden in
        // initViews.
        type = getIntent().getIntExtra("type", -1);
        // initViews must run after ButterKnife.bind because it touches bound views.
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume, not once in onCreate, reloads the standard after the user
        // returns from the edit screen.
        if (!TextUtils.isEmpty(standardId)) {
            getGoodsDetial(standardId);
        }

    }

    /**
     * Called only after a fetch mapped a non-null goodsStandard. Name, standard and number are
     * written only when non-empty, so an empty value leaves the previous text on screen. Stock and
     * price are always written, the price after a yuan sign, e.g. a price of 35.5 shows as ¥35.5.
     */
    private void setViews() {
        showProcess();
        if (!TextUtils.isEmpty(goodsStandard.getName())) {
            titleTxt.setText(goodsStandard.getName());
        }
        if (!TextUtils.isEmpty(goodsStandard.getStandard())) {
            detialGuige.setText(goodsStandard.getStandard());
        }
        if (!TextUtils.isEmpty(goodsStandard.getNum())) {
            detialBianhao.setText(goodsStandard.getNum());
        }
        detialKucun.setText(goodsStandard.getStock() + "");
        detialJiage.setText("¥" + goodsStandard.getPrice());
        // Only the large URL of the first image in the first image group becomes the header; the
        // other images are reached through the gallery on tap.
        if (goodsStandard.getApartmentGoodsStandardImages() != null) {
            List<GoodsStandardImage> apartmentGoodsStandardImages = goodsStandard.getApartmentGoodsStandardImages();
            if (apartmentGoodsStandardImages != null && apartmentGoodsStandardImages.size() > 0) {
                GoodsStandardImage goodsStandardImage = apartmentGoodsStandardImages.get(0);
                if (goodsStandardImage != null && goodsStandardImage.getImage() != null && goodsStandardImage.getImage().size() > 0) {
                    ImageContainer imageContainer = goodsStandardImage.getImage().get(0);
                    if (imageContainer.getLarge() != null && !TextUtils.isEmpty(imageContainer.getLarge().getUrl())) {
                        ImageLoader.getInstance().displayImage(imageContainer.getLarge().getUrl(), detialTopImg, getImageLoaderDisplayOpition());
                    }
                }
            }
        }
        // Remark entries are flattened in order. An entry with images contributes each large image
        // URL wrapped in IMAGE_MARK on both sides and drops its remark, while an entry without
        // images contributes its remark text. Example: [{images a, b}, {remark "x"}] gives [MARK a
        // MARK, MARK b MARK, "x"].
        List<ApartmentGoodsStandardImage> apartmentGoodsStandardRemarkImageList = goodsStandard.getApartmentGoodsStandardRemarkImageList();
        // With no remark entries at all, the editor's visibility is left as it was.
        if (apartmentGoodsStandardRemarkImageList != null && apartmentGoodsStandardRemarkImageList.size() > 0) {
            List<String> contentList = new ArrayList<>();
            for (ApartmentGoodsStandardImage standardImage : apartmentGoodsStandardRemarkImageList) {
                if (standardImage.getImage() != null && standardImage.getImage().size() > 0) {
                    for (ImageContainer imageContainer : standardImage.getImage()) {
                        if (imageContainer.getLarge() != null && !TextUtils.isEmpty(imageContainer.getLarge().getUrl())) {
                            contentList.add(PictureAndTextEditorView.IMAGE_MARK + imageContainer.getLarge().getUrl() + PictureAndTextEditorView.IMAGE_MARK);
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(standardImage.getRemark()))
                        contentList.add(standardImage.getRemark());
                }
            }

            try {
                if (contentList != null && contentList.size() > 0) {
                    contentEditText.setVisibility(View.VISIBLE);
                    contentEditText.setmContentList(contentList);
                    contentEditText.setMovementMethod(ClickableMovementMethod
                            .getInstance());
                } else {
                    // Hidden when no entry yielded a usable image URL or remark text.
                    contentEditText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // A failure while the editor loads its content is only logged, and the text fields
                // already filled above stay on screen.
                Log.i("info", "content loading exception...");
                e.printStackTrace();
            }
        }

        stopProcess();
    }

    private void initViews() {

        // A null key listener makes the editor read-only, so it only displays the remark content.
        contentEditText.setKeyListener(null);
        if (type == 1) {
            rightText.setVisibility(View.VISIBLE);
        } else {
            rightText.setVisibility(View.GONE);
        }

    }

    @Override
    @OnClick({R.id.left_button, R.id.right_text, R.id.detial_top_img, R.id.add_to_car})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                this.finish();
                break;
            case R.id.right_text:
                // Opens the edit screen with the parent goods, its list position and type 1.
                startActivity(new Intent(this, AddEditSelectGoodsActivity.class).putExtra("item", selectGoods).putExtra("position", position).putExtra("type", 1));
                break;
            case R.id.detial_top_img:
                if (goodsStandard != null) {
                    // Images of all groups are gathered into one list, e.g. groups holding 2 and 1
                    // images hand 3 images to the gallery.
                    List<ImageContainer> arrayList = new ArrayList<>();
                    List<GoodsStandardImage> apartmentGoodsStandardImages = goodsStandard.getApartmentGoodsStandardImages();
                    if (apartmentGoodsStandardImages != null && apartmentGoodsStandardImages.size() > 0) {
                        for (GoodsStandardImage goodsStandardImage : apartmentGoodsStandardImages) {
                            List<ImageContainer> goodsImageList = goodsStandardImage.getImage();
                            if (goodsImageList != null) {
                                arrayList.addAll(goodsImageList);
                            }
                        }
                    }
                    if (arrayList.size() > 0) {
                        Intent intent = new Intent(context, DynamicListImageActivity.class);
                        intent.putExtra("ImageConstants", 2);
                        intent.putExtra("images", (Serializable) arrayList);
                        startActivity(intent);
                    } else {
                        // Reached when no group holds any image.
                        showCustomToast("暂无图片");
                    }
                }
                break;
            case R.id.add_to_car:
                if (goodsStandard == null) {
                    break;
                }
                // The cart entry carries the new total, one above the count the server reported as
                // already chosen: with 2 already chosen it sends 3. The refetch after success
                // reloads that count, so the next tap builds on the updated value.
                ChoiceGoodsCar choiceGoodsCar = new ChoiceGoodsCar();
                //去点+1继续添加
                choiceGoodsCar.setCount(goodsStandard.getAlreadyChoiceCount() + 1);
                choiceGoodsCar.setStandardId(goodsStandard.getId());
                choiceGoodsCar.setGoodsId(goodsStandard.getGoodsId());
                doAddJian(choiceGoodsCar);
                break;
        }
    }

    /**
     * Posts the cart entry as a UTF-8 JSON body, with the user, college and token ids in the query
     * string. On code 200 it refetches the standard so the stock and chosen count refresh, and the
     * return skips the later stopProcess that the other paths reach. Any other code, a parse error
     * or a transport failure only shows a toast.
     */
    private void doAddJian(ChoiceGoodsCar item) {

        showProcess();
        String url = "http://app-server.example:8080/api/app/apartment/onLineChoiceGoods/saveChoiceGoodsCar";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(item), "utf-8"));

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logs.log(params);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                        showCustomToast("添加成功");
                        stopProcess();
                        getGoodsDetial(standardId);
                        return;
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    showCustomToast("发送失败，稍后请重试");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("编辑数据失败");
            }
        });
    }

    /**
     * Missing or failed images show ic_empty, the view is cleared before each load, loading starts
     * after 100 ms, and results are cached in memory and on disk. The custom displayer routes
     * every decoded bitmap through createBitmapThumbnail before it reaches the view.
     */
    public DisplayImageOptions getImageLoaderDisplayOpition() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(null)
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnFail(R.drawable.ic_empty).resetViewBeforeLoading(true)
                .delayBeforeLoading(100).cacheInMemory(true).cacheOnDisk(true).extraForDownloader(true)
                .considerExifParams(false)
                .bitmapConfig(Bitmap.Config.ARGB_8888).displayer(new BitmapDisplayer() {
                    @Override
                    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
                        imageAware.setImageBitmap(createBitmapThumbnail(bitmap));
                    }
                })
                .build();// 构建完成
    }

    /**
     * Scales both axes by 1.5, e.g. 200x100 becomes 300x150.
     */
    private static Bitmap big(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales both axes by 0.8, e.g. 200x100 becomes 160x80.
     */
    private static Bitmap small(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.8f, 0.8f); //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Stretches any bitmap to 480x320 with a separate factor per axis, so the aspect ratio is not
     * kept: a 960x960 image gets 0.5 across and about 0.333 down.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        // 设置想要的大小
        int newWidth = 480;
        int newHeight = 320;
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
    }

    /**
     * Fetches one standard by id with a GET. Code 200 with a body maps the body onto goodsStandard
     * and redraws. Code 200 without a body, another code with a message (shown as "code :
     * message"), or any other reply each ends in a toast. A JSON parse error only hides the
     * progress dialog and shows no toast.
     */
    private void getGoodsDetial(String id) {
        showProcess();
        String url = "http://app-server.example:8080/api/app/apartment/goods/getStandardByStandardId";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("standardId",id);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<Object>() {
            @Override
            public void onSuccess(ResponseInfo<Object> responseInfo) {
                try {
                    String result = responseInfo.result.toString();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                        if (jsonObject.has("body")) {
                            goodsStandard = JSONBuilder.getBuilder().jsonToObject(jsonObject.getJSONObject("body").toString(), GoodsStandard.class);
                            if (goodsStandard != null) {
                                setViews();
                            }
                        } else {
                            showCustomToast("没有更多数据了");
                        }
                    } else if (jsonObject != null && jsonObject.has("code") && jsonObject.has("message")) {
                        showCustomToast(jsonObject.optInt("code") + " : " + jsonObject.optString("message"));
                    } else {
                        showCustomToast("发送失败，稍后请重试");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                stopProcess();
                showCustomToast("获取数据失败");
            }
        });
    }
}
