/*
 * Edits one goods standard in a form and returns it to the caller as an activity result. In edit
 * mode onCreate copies the incoming GoodsStandard into the fields and splits its stored images and
 * remark parts into the grid list and the editor's lines; the grid adapter reads the shared images
 * list, which upload also appends to. Saving rebuilds the standard from the form: each grid image
 * becomes its own GoodsStandardImage, and remarks() turns the editor text back into parts, reusing
 * the original ImageContainer for any URL recorded in remarkImages.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.App;
import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.ApartmentGoodsStandardImage;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandardImage;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ImageContainer;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.Config;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.view.LineEditText;
import com.brabeno.app.view.PictureAndTextEditorView;
import com.brabeno.app.view.WarpGridView;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加/编辑一个备选规格：无 item 为添加（返回 1002 goodsStandard），有 item 为编辑（返回 1003 goodsStandard、position）。
 * btn_addpic 选一张图片上传，加入规格图片（grid_view）；content_edit_text 为图文说明，每行一段，"☆图片地址☆" 为图片。
 */
public class AddGoodsBeiXuanActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_name)
    LineEditText goodsName;
    @Bind(R.id.goods_guige)
    TextView goodsGuige;
    @Bind(R.id.goods_desc)
    EditText goodsDesc;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    @Bind(R.id.grid_view)
    WarpGridView gridView;
    @Bind(R.id.goods_ku_cun)
    TextView goodsKuCun;
    @Bind(R.id.content_edit_text)
    PictureAndTextEditorView contentEditText;
    @Bind(R.id.btn_addpic)
    ImageButton btnAddpic;

    /**
     * Request code that onActivityResult matches to recognise the image picker's reply.
     */
    private static final int REQUEST_PICTURE = 2001;
    /**
     * Null in add mode; in edit mode this same object is updated on save and sent back.
     */
    private GoodsStandard goodsStandard;
    /**
     * Index received from the caller, -1 when absent; it is returned unchanged, and only in edit
     * mode.
     */
    private int position;
    /** 规格图片 */
    private final List<ImageContainer> images = new ArrayList<>();
    /** 说明里已有的图片，按地址 */
    private final Map<String, ImageContainer> remarkImages = new HashMap<>();
    /**
     * Kept as a field so the upload callback can call notifyDataSetChanged after adding an image.
     */
    private BaseAdapter imageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_goods_bei_xuan_layout);
        ButterKnife.bind(this);
        // The presence of "item" alone decides between edit and add mode.
        goodsStandard = (GoodsStandard) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", -1);
        if (goodsStandard != null) {
            titleTxt.setText("编辑备选");
            goodsName.setText(goodsStandard.getName());
            goodsGuige.setText(goodsStandard.getStandard());
            goodsDesc.setText(goodsStandard.getRemark());
            goodsPrice.setText(goodsStandard.getPrice() + "");
            goodsKuCun.setText(goodsStandard.getStock() + "");
            // Runs before the adapter below is created, so the grid's first draw already includes
            // the stored images.
            showStandardImages();
        } else {
            titleTxt.setText("添加备选");
        }
        imageAdapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public ImageContainer getItem(int i) {
                return images.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View convertView, ViewGroup parent) {
                // Reuses the recycled view when the grid passes one; each cell is an 80dp square
                // cropped to fill.
                ImageView iv = convertView == null ? new ImageView(context) : (ImageView) convertView;
                iv.setLayoutParams(new android.widget.AbsListView.LayoutParams(dp2px(80), dp2px(80)));
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The grid shows the small version of each image.
                ImageLoader.getInstance().displayImage(getItem(i).getSmall().getUrl(), iv, App.getImageLoaderDisplayOpition());
                return iv;
            }
        };
        gridView.setAdapter(imageAdapter);
    }

    /** 编辑时显示已有的规格图片和图文说明 */
    private void showStandardImages() {
        // Nested image lists are flattened; e.g. two entries holding 2 and 1 images give three
        // grid cells, which a save stores as three single-image entries.
        if (goodsStandard.getApartmentGoodsStandardImages() != null) {
            for (GoodsStandardImage image : goodsStandard.getApartmentGoodsStandardImages()) {
                if (image.getImage() != null) {
                    images.addAll(image.getImage());
                }
            }
        }
        List<String> contentList = new ArrayList<>();
        if (goodsStandard.getApartmentGoodsStandardRemarkImageList() != null) {
            // Each part contributes its images first, as marked lines, then its remark, so a part
            // with one picture and a caption yields two lines.
            for (ApartmentGoodsStandardImage remark : goodsStandard.getApartmentGoodsStandardRemarkImageList()) {
                if (remark.getImage() != null) {
                    for (ImageContainer image : remark.getImage()) {
                        // Images without a large URL are left out of the editor.
                        if (image.getLarge() != null && !TextUtils.isEmpty(image.getLarge().getUrl())) {
                            // Keyed by large URL so remarks() can recover the full container,
                            // small version included, for image lines left untouched.
                            remarkImages.put(image.getLarge().getUrl(), image);
                            contentList.add(PictureAndTextEditorView.IMAGE_MARK + image.getLarge().getUrl() + PictureAndTextEditorView.IMAGE_MARK);
                        }
                    }
                }
                if (!TextUtils.isEmpty(remark.getRemark())) {
                    contentList.add(remark.getRemark());
                }
            }
        }
        contentEditText.setmContentList(contentList);
    }

    /** 图文说明按行拆成段落：图片段带上图片，文字段为 remark */
    private List<ApartmentGoodsStandardImage> remarks() {
        // Each non-empty trimmed line becomes exactly one part, so after a round trip a stored
        // part holding both an image and text comes back as two parts.
        List<ApartmentGoodsStandardImage> out = new ArrayList<>();
        String mark = PictureAndTextEditorView.IMAGE_MARK;
        for (String line : contentEditText.getText().toString().split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            ApartmentGoodsStandardImage part = new ApartmentGoodsStandardImage();
            // Length over 2 stops a bare mark or two adjacent marks from counting as an image; the
            // substring strips one character at each end, so it relies on a one-character mark,
            // e.g. mark + "a.jpg" + mark gives "a.jpg".
            if (line.length() > 2 && line.startsWith(mark) && line.endsWith(mark)) {
                String url = line.substring(1, line.length() - 1);
                ImageContainer image = remarkImages.get(url);
                // A URL not seen at load time gets a new container whose small and large URLs are
                // both this URL; quote escapes it into a valid JSON string.
                if (image == null) {
                    image = JSONBuilder.getBuilder().jsonToObject("{\"small\":{\"url\":" + JSONObject.quote(url) + "},\"large\":{\"url\":"
                            + JSONObject.quote(url) + "}}", ImageContainer.class);
                }
                List<ImageContainer> one = new ArrayList<>();
                one.add(image);
                part.setImage(one);
            } else {
                part.setRemark(line);
            }
            out.add(part);
        }
        return out;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks and replies that carry no Uri.
        if (requestCode == REQUEST_PICTURE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            upload(data.getData());
        }
    }

    /** 上传所选图片，成功后加入规格图片 */
    private void upload(Uri uri) {
        File file;
        try {
            // A file Uri is uploaded in place; any other scheme, such as content, is first copied
            // into a cache file named by the current time.
            if ("file".equals(uri.getScheme())) {
                file = new File(uri.getPath());
            } else {
                file = new File(getCacheDir(), "standard_" + System.currentTimeMillis() + ".jpg");
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = getContentResolver().openInputStream(uri);
                    out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    // A close error on the input is ignored, but one on the output reaches the
                    // outer catch and ends with the read-failure toast.
                    if (in != null) {
                        try {
                            in.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (out != null) {
                        out.close();
                    }
                }
            }
        } catch (Exception e) {
            // Also covers a Uri the resolver cannot open; in that case no request is sent.
            showCustomToast("读取图片失败");
            return;
        }
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
        params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
        MultipartEntity entity = new MultipartEntity();
        // The image goes as the multipart part named "file", with user and token in the query
        // string.
        entity.addPart("file", new FileBody(file));
        params.setBodyEntity(entity);
        showProcess();
        HttpTools.getHttpUtils().send(HttpRequest.HttpMethod.POST, Config.UPLOAD_IMAGE, params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                stopProcess();
                try {
                    JSONObject object = new JSONObject(responseInfo.result);
                    // On code 200 the body is parsed as an ImageContainer and appended, so it
                    // appears in the grid and is included on the next save.
                    if (object.optInt("code") == 200) {
                        images.add(JSONBuilder.getBuilder().jsonToObject(object.optString("body"), ImageContainer.class));
                        imageAdapter.notifyDataSetChanged();
                    } else {
                        showCustomToast(object.optInt("code") + " " + object.optString("message"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that cannot be parsed is reported as an upload failure.
                    showCustomToast("上传图片失败");
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                stopProcess();
                showCustomToast("上传图片失败");
            }
        });
    }

    private void input(final TextView view, String title) {
        // The dialog opens with the view's current text and writes the confirmed text straight
        // back into that view; nothing is validated here, since price and stock are checked on
        // save.
        SimpleInputDialog(context, title, title, view.getText().toString(), new OnDialogClick() {
            @Override
            public void onClick(String text) {
                view.setText(text);
            }
        }, -1, 100);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.goods_guige:
                input(goodsGuige, "规格");
                break;
            case R.id.goods_price:
                input(goodsPrice, "价格");
                break;
            case R.id.goods_ku_cun:
                input(goodsKuCun, "库存");
                break;
            case R.id.btn_addpic:
                // Any app that handles image content can answer; its reply comes back to
                // onActivityResult under REQUEST_PICTURE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
                break;
            case R.id.right_text:
                // Only the name is required, and a name made of spaces passes this check.
                if (TextUtils.isEmpty(goodsName.getText().toString())) {
                    showCustomToast("名称不能为空");
                    return;
                }
                boolean edit = goodsStandard != null;
                // Edit mode updates the received object, so fields without setters, such as id,
                // keep their loaded values; add mode starts from an empty standard.
                GoodsStandard item = edit ? goodsStandard : new GoodsStandard();
                item.setName(goodsName.getText().toString());
                item.setStandard(goodsGuige.getText().toString());
                item.setRemark(goodsDesc.getText().toString());
                // The whole image list is rebuilt from the grid on every save, one
                // GoodsStandardImage per image.
                List<GoodsStandardImage> standardImages = new ArrayList<>();
                for (ImageContainer image : images) {
                    GoodsStandardImage one = new GoodsStandardImage();
                    List<ImageContainer> list = new ArrayList<>();
                    list.add(image);
                    one.setImage(list);
                    standardImages.add(one);
                }
                item.setApartmentGoodsStandardImages(standardImages);
                item.setApartmentGoodsStandardRemarkImageList(remarks());
                // Parsed last, after the other setters have run; empty or non-numeric text, e.g.
                // stock "2.5", shows the toast and nothing is returned to the caller.
                try {
                    item.setPrice(Double.parseDouble(goodsPrice.getText().toString()));
                    item.setStock(Integer.parseInt(goodsKuCun.getText().toString()));
                } catch (NumberFormatException e) {
                    showCustomToast("请输入正确的价格和库存");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("goodsStandard", item);
                if (edit) {
                    intent.putExtra("position", position);
                }
                setResult(edit ? 1003 : 1002, intent);
                finish();
                break;
        }
    }
}
