/*
 * Shows one food material fetched from the server. onCreate reads an id and a name from the
 * launching intent and sets up the title bar. If the id is non-empty, it requests the record with
 * the user's token. On a successful reply the body is parsed into foodMaterial, its images are
 * appended to imageList, its element list replaces materialElements, and only then does initView
 * fill the text fields and attach both adapters. Tapping a photo opens DynamicListImageActivity
 * with the whole image list and the tapped position.
 */
package com.brabeno.app.activity.CollegeHealthFood.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.DynamicListImageActivity;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.FoodMaterial;
import com.brabeno.app.model.FoodMaterialElement;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 食材详情activity
 */
public class FoodMaterialDetailActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.scroll_view)
    ScrollView scroll_view;
    //-----------------------图片控件-----------------------
    @Bind(R.id.news_add_photo_gridview)
    WarpGridView photo_gridview;//添加的图片列表
    @Bind(R.id.et_name)
    TextView et_name;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.et_number)
    TextView et_number;
    @Bind(R.id.ll_name3)
    LinearLayout ll_name3;
    @Bind(R.id.category_list)
            XSwipeMenuListView_WrapScrollView
            listView_wrapScrollView;
    @Bind(R.id.et_function)
    TextView et_function;

    /**
     * Both come from the launching intent's "id" and "name" extras and are null when the extra is
     * missing. The name is only used as the title text.
     */
    private String foodMaterialId;
    private String foodName;
    private FoodMaterial foodMaterial;
    private static final int MAX_PHOTO = 1; //最大选择图片和视频的张数
    private static final int MEDIA_TYPE_PHOTO = 0;
    private GridAdapter photoAdapter; //添加照片adapter
    /**
     * Replaced by the parsed element list on each successful load. FoodHPNAdapter reads this field
     * on every call, so it always sees the current list rather than the one present when it was
     * built.
     */
    private List<FoodMaterialElement> materialElements = new ArrayList<>();
    /**
     * Filled only by getHasMediaItem. GridAdapter takes its count and items from here, and the
     * grid click passes this same list to the image screen.
     */
    private List<ImageContainer> imageList = new ArrayList<ImageContainer>(); //存放所有的图片路 径
    FoodHPNAdapter adapter;

    private StringBuffer smallId = new StringBuffer("");//小图id
    private StringBuffer largeId = new StringBuffer("");//大图id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_material_detail_layout);
        // Must follow setContentView, because the binder looks the ids up in the inflated layout
        // and fails on any id that is not there.
        ButterKnife.bind(this);
        foodMaterialId = getIntent().getStringExtra("id");
        foodName = getIntent().getStringExtra("name");
        initTitle();
        // With no id nothing is requested and initView never runs, so the screen shows just the
        // title bar and unbound views.
        if (!TextUtils.isEmpty(foodMaterialId)) {
            getFoodMaterialById(foodMaterialId);
        }
    }

    /**
     * Sets up the header before any data arrives, so the name from the intent shows while the
     * request is pending.
     */
    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText(foodName);
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        // The save text is given a listener and styling but stays hidden; onClick has no action
        // for it.
        right_text.setVisibility(View.GONE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }

    /**
     * Called from the success callback only after foodMaterial and both lists are set. The null
     * check guards the text fields, and ll_name3 stays hidden until a record exists.
     */
    private void initView() {
        if (foodMaterial != null) {
            ll_name3.setVisibility(View.VISIBLE);
            et_name.setText(foodMaterial.getName());
            type_tv.setText(foodMaterial.getTypeName());
            et_number.setText(foodMaterial.getNumber());
            et_function.setText(foodMaterial.getDesc());
        }
        // Turns off pull-to-refresh and load-more, since the whole element list arrives in one
        // response.
        listView_wrapScrollView.setPullRefreshEnable(false);
        listView_wrapScrollView.setPullLoadEnable(false);
        adapter = new FoodHPNAdapter();
        listView_wrapScrollView.setAdapter(adapter);
        // A fully transparent drawable, so tapping a grid cell shows no highlight.
        photo_gridview.setSelector(new ColorDrawable(0));
        photoAdapter = new GridAdapter(this);
        photoAdapter.notifyDataSetChanged();
        photo_gridview.setAdapter(photoAdapter);
        photo_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The value 2 for "ImageConstants" and the tapped position are read by the
                // receiving activity. imageList is an ArrayList, so the cast to Serializable holds
                // for the list itself.
                Intent intent = new Intent(context, DynamicListImageActivity.class);
                intent.putExtra("ImageConstants", 2);
                intent.putExtra("positionInner", position);
                intent.putExtra("images", (Serializable) imageList);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back button has an action. It closes the screen.
        if (v == leftButton) {
            finish();
        } else if (v == right_text) {

        }
    }

    /**
     * Sends a GET with userId, tokenId and id as query parameters. AppConstants.TOKENINFO must
     * already be set, or reading it here fails before the request is made. A progress indicator is
     * shown first and stopped at the start of both callbacks.
     */
    private void getFoodMaterialById(String foodMaterialId) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("id", foodMaterialId);
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET, "http://server.example:8080/api/app/repast/foodmaterial/getById", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                JSONObject obj = null;
                try {
                    obj = new JSONObject(responseInfo.result);
                    // A reply counts as usable only when code is 200 and a body key exists. Any
                    // other code, or a missing body, shows the retry toast and leaves the screen
                    // unfilled.
                    if (obj.getInt("code") == 200 && obj.has("body")) {
                        foodMaterial = JSONBuilder.getBuilder().jsonToObject(obj.getString("body"), FoodMaterial.class);
                        if (foodMaterial != null) {
                            // Images are gathered before initView so that the grid adapter,
                            // created there, already has a count. A null element list becomes an
                            // empty one, so getCount returns 0 instead of failing.
                            getHasMediaItem();
                            materialElements = foodMaterial.getElementList() == null ? new ArrayList<FoodMaterialElement>() : foodMaterial.getElementList();
                            initView();
                        } else {
                            showCustomToast("没有可用的营养元素");
                        }
                    } else {
                        showCustomToast("拉取失败，请重试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showCustomToast("出现未知错误");
                }

            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("拉取失败，请重试");
            }
        });

    }

    /**
     * Appends rather than replaces, so each call adds the record's images to whatever imageList
     * already holds. A null or empty image list adds nothing.
     */
    private void getHasMediaItem() {
        if (foodMaterial != null) {
            List<ImageContainer> imageContainers = foodMaterial.getImage();
            if (imageContainers != null && imageContainers.size() > 0) {
                imageList.addAll(imageContainers);
            }
        }
    }

    /**
     * Lists the material's nutrient elements, one row per entry in materialElements. The item id
     * is simply the position.
     */
    class FoodHPNAdapter extends BaseAdapter {

        private int mTouchItemPosition = -1;

        @Override
        public int getCount() {
            return materialElements.size();
        }

        @Override
        public Object getItem(int position) {
            return materialElements.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Reuses the recycled row when one is given and inflates a new one only otherwise. The
            // child views are looked up on every call because no holder is cached.
            if (convertView == null) {
                LayoutInflater mInflater = LayoutInflater.from(FoodMaterialDetailActivity.this);
                convertView = mInflater.inflate(R.layout.food_material_detail_list_item_layout, null);
            }
            TextView number_tv = (TextView) convertView.findViewById(R.id.number_text);
            TextView name_tv = (TextView) convertView.findViewById(R.id.hpn_name_text);
            TextView content_text = (TextView) convertView.findViewById(R.id.content_text);
            TextView unit_tv = (TextView) convertView.findViewById(R.id.unit_text);
            TextView desc_tv = (TextView) convertView.findViewById(R.id.desc_tv);
            FoodMaterialElement materialElement = materialElements.get(position);
            // Null number and function texts become empty strings. getElement() is used without a
            // check, so each entry needs a non-null element.
            number_tv.setText(materialElement.getNumber() == null ? "" : materialElement.getNumber());
            name_tv.setText(materialElement.getElement().getName());
            // A content of exactly 0 is shown as "--". Any other value, such as 12.5, is shown via
            // string concatenation as "12.5".
            content_text.setText(materialElement.getContent() == 0 ? "--" : materialElement.getContent() + "");
            unit_tv.setText(materialElement.getElement().getUnit());
            desc_tv.setText(materialElement.getElement().getFunction() == null ? "" : materialElement.getElement().getFunction());
            return convertView;
        }
    }

    /**
     * Shows imageList as a read-only grid. The video and delete buttons of the shared item layout
     * are hidden for every cell.
     */
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int mediaType = MEDIA_TYPE_PHOTO;

        public class ViewHolder {
            public ImageView image;
            public ImageButton videoPlayBtn;
            public ImageButton deleteVideoBtn;
            public ImageButton deletePhotoBtn;

        }

        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public Object getItem(int position) {
            Log.i("getItem", position + "");
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            Log.i("getItemId", position + "");
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Inflates a fresh cell on every call and ignores convertView. The holder is stored as
            // the tag but never read back here.
            final View view = inflater.inflate(R.layout.item_published_grida, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.item_grida_image);
            holder.videoPlayBtn = (ImageButton) view.findViewById(R.id.video_paly_btn);
            holder.deleteVideoBtn = (ImageButton) view.findViewById(R.id.video_item_delete_btn);
            holder.deletePhotoBtn = (ImageButton) view.findViewById(R.id.photo_item_delete_btn);
            // 控制显示
            holder.deleteVideoBtn.setVisibility(View.GONE);
            holder.deletePhotoBtn.setVisibility(View.GONE);
            holder.videoPlayBtn.setVisibility(View.GONE);
            view.setTag(holder);
            ImageAware imageAware = new ImageViewAware(holder.image, false);
            if ((null != imageList.get(position).getLarge().getId() && !"".equals(imageList.get(position).getLarge().getId()))) {
                ImageLoader.getInstance().displayImage(imageList.get(position).getSmall().getUrl(), imageAware, App.getImageLoaderDisplayOpition());
            } else {
                ImageLoader.getInstance().displayImage("file://" + imageList.get(position).getSmall().getUrl(), imageAware, App.getImageLoaderDisplayOpition());
            }
            return view;
        }
    }

}
