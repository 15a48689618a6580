/*
 * Shows one goods standard passed in the intent, read-only: name, standard, number, stock, price,
 * a header image and a mixed list of remark images and text. It also lets the user request one
 * more unit of it through a ChoiceGoodsCar. onCreate reads the extras, then initViews makes the
 * editor read-only and sets right_text. setViews fills the fields only when both position and item
 * are valid. onClick routes the four bound views; add_to_car sends a count that includes units
 * added on this screen, and doAddJian posts it as JSON and bumps addedCount only on a code of 200.
 * Images are rescaled by a custom displayer.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ShowGoodsBeiXuanDetialActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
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
    /**
     * 选中待选商品
     */
    private GoodsStandard goodsStandard;
    /**
     * Index of the item from the caller's list. It is -1 when the extra is absent, which leaves
     * the fields unfilled and hides add_to_car_layout.
     */
    private int position;
    @Bind(R.id.add_to_car)
    TextView addToCar;
    @Bind(R.id.add_to_car_layout)
    RelativeLayout addToCarLayout;
    /**
     * Passed unchanged to AddEditSelectGoodsActivity when right_text is tapped. It is not read
     * anywhere else here.
     */
    private ApartmentGoods selectGoods;
    /**
     * The initializer is overwritten in onCreate, where a missing extra gives -1. A value of 1
     * shows right_text, and any value other than -1 hides add_to_car_layout.
     */
    private int type = 0;//0 显示  1编辑
    /**
     * Counts successful adds made on this screen. It is added to the item's already-chosen count,
     * so repeated taps send a rising total rather than the same number.
     */
    private int addedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_goods_bei_xuan_detial_layout);
        ButterKnife.bind(this);
        goodsStandard = (GoodsStandard) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", -1);
        selectGoods = (ApartmentGoods) getIntent().getSerializableExtra("selectGoods");
        type = getIntent().getIntExtra("type",-1);
        // initViews reads type, so the extras must be read before it runs.
        initViews();
        // Example: opened with an item and position 3 but no type extra, type is -1, so the fields
        // are filled and add_to_car_layout is shown. With type 1 the layout is hidden and
        // right_text is visible instead.
        if(position >= 0 && goodsStandard != null){
            setViews();
            if (type != -1){
                addToCarLayout.setVisibility(View.GONE);
            }
            else {
                addToCarLayout.setVisibility(View.VISIBLE);
            }
        }
        else {
            addToCarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the detail views from goodsStandard, which onCreate has already checked for null. An
     * empty name, standard or number leaves the layout's own text in place, while stock and price
     * are always written.
     */
    private void setViews() {
        if (!TextUtils.isEmpty(goodsStandard.getName())){
            titleTxt.setText(goodsStandard.getName());
        }
        if (!TextUtils.isEmpty(goodsStandard.getStandard())){
            detialGuige.setText(goodsStandard.getStandard());
        }
        if (!TextUtils.isEmpty(goodsStandard.getNum())){
            detialBianhao.setText(goodsStandard.getNum());
        }
        detialKucun.setText(goodsStandard.getStock()+"");
        detialJiage.setText("¥"+goodsStandard.getPrice());
        if (goodsStandard.getApartmentGoodsStandardImages() != null){
            List<GoodsStandardImage> apartmentGoodsStandardImages = goodsStandard.getApartmentGoodsStandardImages();
            if (apartmentGoodsStandardImages != null && apartmentGoodsStandardImages.size()>0){
                // Only the first image of the first standard-image entry is shown at the top. The
                // tap handler in onClick gathers all of them.
                GoodsStandardImage goodsStandardImage = apartmentGoodsStandardImages.get(0);
                if (goodsStandardImage != null && goodsStandardImage.getImage() != null
                        && goodsStandardImage.getImage().size() >0){
                    ImageContainer imageContainer = goodsStandardImage.getImage().get(0);
                    if (imageContainer.getLarge() != null && !TextUtils.isEmpty(imageContainer.getLarge().getUrl())){
                        ImageLoader.getInstance().displayImage(imageContainer.getLarge().getUrl(),
                                detialTopImg, getImageLoaderDisplayOpition());
                    }

                }

            }
        }
        // Builds the editor content in entry order. For each entry, every image with a large URL
        // becomes one IMAGE_MARK-wrapped item, followed by the entry's remark if it has one.
        // Example: one entry with two images and remark r gives three items: mark+url1+mark,
        // mark+url2+mark, r. When the list is null or empty, the editor's visibility is left as
        // the layout set it.
        List<ApartmentGoodsStandardImage> apartmentGoodsStandardRemarkImageList = goodsStandard.getApartmentGoodsStandardRemarkImageList();
        if (apartmentGoodsStandardRemarkImageList != null && apartmentGoodsStandardRemarkImageList.size()>0) {
            List<String> contentList = new ArrayList<>();
            for (ApartmentGoodsStandardImage standardImage : apartmentGoodsStandardRemarkImageList) {
                if (standardImage.getImage() != null && standardImage.getImage().size() > 0) {
                    for (ImageContainer imageContainer : standardImage.getImage()) {
                        if (imageContainer.getLarge() != null && !TextUtils.isEmpty(imageContainer.getLarge().getUrl())) {
                            contentList.add(PictureAndTextEditorView.IMAGE_MARK + imageContainer.getLarge().getUrl() + PictureAndTextEditorView.IMAGE_MARK);
                        }
                    }
                }
                if (!TextUtils.isEmpty(standardImage.getRemark())) {
                    contentList.add(standardImage.getRemark());
                }
            }
            try {
                if (contentList.size() > 0) {
                    contentEditText.setVisibility(View.VISIBLE);
                    contentEditText.setmContentList(contentList);
                    contentEditText.setMovementMethod(ClickableMovementMethod.getInstance());
                } else {
                    contentEditText.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.i("info", "content loading exception...");
                e.printStackTrace();
            }
        }

    }

    private void initViews() {
        // Removing the key listener stops typing into the editor, so the content set later stays
        // read-only.
        contentEditText.setKeyListener(null);
        if (type == 1){
            rightText.setVisibility(View.VISIBLE);
        }
        else {
            rightText.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.left_button,R.id.right_text, R.id.detial_top_img, R.id.add_to_car})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.right_text:
                // Opens the editor in edit mode (type 1) for the same position, passing
                // selectGoods rather than goodsStandard.
                startActivity(new Intent(this, AddEditSelectGoodsActivity.class)
                        .putExtra("item", selectGoods)
                        .putExtra("position", position)
                        .putExtra("type",1)
                );
                break;
            case R.id.detial_top_img:
                if (goodsStandard != null) {
                    // 收集所有规格图片后进入大图浏览
                    List<ImageContainer> arrayList = new ArrayList<>();
                    // Collects images from all standard-image entries in order, unlike the header,
                    // which shows only the first. Entries with a null image list are skipped, and
                    // an empty result shows a toast instead of opening the viewer.
                    List<GoodsStandardImage> apartmentGoodsStandardImages = goodsStandard.getApartmentGoodsStandardImages();
                    if (apartmentGoodsStandardImages != null && apartmentGoodsStandardImages.size() > 0){
                        for (GoodsStandardImage goodsStandardImage : apartmentGoodsStandardImages){
                            List<ImageContainer> goodsImageList = goodsStandardImage.getImage();
                            if (goodsImageList != null) {
                                arrayList.addAll(goodsImageList);
                            }
                        }
                    }
                    if (arrayList.size() > 0) {
                        Intent intent = new Intent(context, DynamicListImageActivity.class);
                        intent.putExtra("ImageConstants", 2);
                        // arrayList is an ArrayList, so the cast to Serializable holds.
                        intent.putExtra("images", (Serializable) arrayList);
                        startActivity(intent);
                    } else {
                        showCustomToast("暂无图片");
                    }
                }
                break;
            case R.id.add_to_car:
                ChoiceGoodsCar choiceGoodsCar = new ChoiceGoodsCar();
                // The count sent is the total wanted after this tap. Example: 2 already chosen and
                // 1 added here earlier gives 2+1+1 = 4.
                choiceGoodsCar.setCount(goodsStandard.getAlreadyChoiceCount()+addedCount+1);
                choiceGoodsCar.setStandardId(goodsStandard.getId());
                choiceGoodsCar.setGoodsId(goodsStandard.getGoodsId());
                doAddJian(choiceGoodsCar);
                break;
            default:
                break;
        }
    }
    /**
     * Posts item as a JSON body, with user, college and token as query parameters. showProcess is
     * matched by a stopProcess call in the success, parse-error and failure paths.
     */
    private void doAddJian(ChoiceGoodsCar item) {
        showProcess();
        final String url = "http://api.example:8080/api/app/apartment/onLineChoiceGoods/saveChoiceGoodsCar";
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("collegeId", AppConstants.indexCollegeId);
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        // 请求体为Json
        params.setHeader("Content-Type", "application/json");
        try {
            params.setBodyEntity(new StringEntity(JSONBuilder.getBuilder().toJson(item),"utf-8"));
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
                    // Only a code of 200 counts as added. Any other code stops silently and leaves
                    // addedCount unchanged, so the next tap resends the same total.
                    if (jsonObject != null && jsonObject.has("code") && jsonObject.optInt("code") == 200) {
                        addedCount++;
                        showCustomToast("添加成功");
                    }
                    stopProcess();
                } catch (JSONException e) {
                    stopProcess();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("编辑数据失败");
            }
        });
    }
    // 使用DisplayImageOptions来缓存
    public DisplayImageOptions getImageLoaderDisplayOpition() {
        // These options are used for the header image. The custom displayer replaces the default
        // one and passes every bitmap through createBitmapThumbnail before it reaches the view.
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(null) // 设置图片下载期间显示的图片
                .showImageForEmptyUri(R.drawable.ic_empty)// 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.ic_empty) // 设置图片加载或解码过程中发生错误显示的图片。
                .resetViewBeforeLoading(true) // 在图片加载前是否重置、复位
                .delayBeforeLoading(100)//下载前的延迟时间
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .extraForDownloader(true)
                .considerExifParams(false) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.ARGB_8888) //设置图片的解码类型
                .displayer(new BitmapDisplayer() {
                    @Override
                    public void display(Bitmap bitmap, ImageAware imageAware,
                                        LoadedFrom loadedFrom) {
                        imageAware.setImageBitmap(createBitmapThumbnail(bitmap));
                    }
                }).build();// 构建完成
    }
    /** 放大图片
     */
    private static Bitmap big(Bitmap bitmap) {
        // Returns a new filtered bitmap 1.5 times the size in each direction. Example: 200 by 100
        // becomes 300 by 150.
        Matrix matrix = new Matrix();
        matrix.postScale(1.5f, 1.5f);//长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
    /**
     * Same as big but at 0.8 scale. Example: 200 by 100 becomes 160 by 80.
     */
    private static Bitmap small(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postScale(0.8f, 0.8f);//长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Scales width and height separately to a fixed 480 by 320, so the aspect ratio is not kept.
     * Example: a 960 by 960 bitmap gets factors 0.5 and about 0.333, giving 480 by 320.
     */
    public Bitmap createBitmapThumbnail(Bitmap bitMap) {
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        int newWidth = 480; // 设置想要的大小
        int newHeight = 320;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
    }
}
