/*
 * Shows a grid of preset icons fetched from the server and hands the tapped icon's URL back to the
 * activity that opened this screen. onCreate reads the caller's row position, builds the title bar
 * and the grid, then starts an asynchronous GET. On a 200 reply the JSON body replaces the
 * containers list, and the inner GridAdapter, which reads that list directly, is told to redraw. A
 * tap on an icon with a non-empty URL returns that URL together with the caller's position under
 * result code 2002 and closes the screen.
 */
package com.brabeno.app.activity.Administrator.business;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.model.ImageDetail;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;
import com.brabeno.app.view.WarpGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectSchoolDaoyouIconActivity extends NormalActivity implements AdapterView.OnItemClickListener {
    private WarpGridView gridView;
    private GridAdapter photoAdapter;
    /**
     * Backing list for the grid. It starts empty, so the grid shows nothing until the response
     * arrives, and the response replaces the whole list rather than adding to it.
     */
    private List<ImageDetail> containers = new ArrayList<ImageDetail>();
    /**
     * Row index the caller sends under "position", or 0 if absent. It is only echoed back in the
     * result, so the caller knows which of its items the chosen icon belongs to.
     */
    private int callerPosition=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_biz_menu_icon_layout);
        callerPosition = getIntent().getIntExtra("position",0);
        initTitle();
        initView();
        // Runs after initView so that photoAdapter exists before the callback can call
        // notifyDataSetChanged on it.
        getSystemIcons();
    }

    /**
     * Only the back button is visible and acts. The left text and the "submit" text are hidden, so
     * onClick does not receive their clicks in practice.
     */
    private void initTitle() {
        ImageButton leftButton= (ImageButton) findViewById(R.id.left_button);
        TextView leftTextView= (TextView) findViewById(R.id.title_lefttext);
        TextView titleText= (TextView) findViewById(R.id.titleTxt);
        leftButton.setVisibility(View.VISIBLE);
        leftTextView.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setTextSize(18);
        titleText.setTextColor(Color.WHITE);
        titleText.setText("景点图标选择");
        leftButton.setOnClickListener(this);
        leftTextView.setOnClickListener(this);
        TextView rightText = (TextView) findViewById(R.id.right_text);
        rightText.setText("提交");
        rightText.setVisibility(View.GONE);
        rightText.setTextSize(18);
        rightText.setTextColor(Color.WHITE);
        rightText.setOnClickListener(this);
    }

    private void initView() {
        gridView = (WarpGridView) findViewById(R.id.img_grid);
        photoAdapter = new GridAdapter(this);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view fall to the default branch and do nothing.
        switch (v.getId()){
            case R.id.left_button:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * The "tokenId" and "type" query parameters are fixed values. Any outcome other than a 200
     * reply with a "body" ends in a toast and leaves the grid as it was.
     */
    private void getSystemIcons() {
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId", "1");
        params.addQueryStringParameter("type", "7");
        HttpUtils http = HttpTools.getHttpUtils();
        http.send(HttpRequest.HttpMethod.GET,
                "http://api.campus.example:8080/api/common/config/getPreinstalled", params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        String result = responseInfo.result;
                        try {
                            JSONObject obj = new JSONObject(result);
                            // A 200 code without "body" and a non-200 code both keep the old list;
                            // for a non-200 code the toast shows the server's code and message.
                            if (obj.getInt("code") == 200) {
                                if(obj.has("body")){
                                    // Assigning a new list is enough because GridAdapter reads the
                                    // outer field on every call.
                                    containers = JSONBuilder.getBuilder().jsonToObjects(obj.getString("body"), ImageDetail.class);
                                    photoAdapter.notifyDataSetChanged();
                                }else{
                                    ToastUtil.showL(SelectSchoolDaoyouIconActivity.this, "获取图片失败：no value for body");
                                }
                            } else{
                                ToastUtil.showL(SelectSchoolDaoyouIconActivity.this, "获取图片失败：" + obj.getInt("code") + ":" + obj.getString("message"));
                            }
                        } catch (Exception e) {
                            // Any parse or mapping error lands here, including a missing "code"
                            // key, and is reported with the exception message.
                            e.printStackTrace();
                            ToastUtil.showL(SelectSchoolDaoyouIconActivity.this, "获取图片失败：" + e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // Network or HTTP failures only show a toast; no retry is made.
                        ToastUtil.showL(SelectSchoolDaoyouIconActivity.this, "获取图片失败：" + e.getMessage());
                    }
                });
    }

    /**
     * A tap on a null entry, or on one with an empty URL, is ignored and the screen stays open.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (containers!=null&&containers.get(position)!=null&&!TextUtils.isEmpty(containers.get(position).getUrl())) {
            String url = containers.get(position).getUrl();
            //定义一个intent返回上一界面
            Intent intent = new Intent();
            //把返回数据存入Intent
            intent.putExtra("url", url);
            // The caller gets the URL and its own position back under result code 2002, not
            // RESULT_OK, so it must check for that code. Finishing right after means one choice
            // closes the picker.
            intent.putExtra("position",callerPosition);
            //设置返回数据
            setResult(2002, intent);
            //关闭当前activity
            finish();
        }
    }

    /**
     * Adapter over the outer containers list; the count, the items and the rows all come from that
     * field.
     */
    class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public GridAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return containers.size();
        }

        @Override
        public Object getItem(int position) {
            Log.i("getItem".toString(), position + "");
            return containers.get(position);
        }

        @Override
        public long getItemId(int position) {
            Log.i("getItemId", "" + position);
            // The item id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row view is inflated on each call and convertView is not used, so the holder
            // stored in the tag is never read back here.
            convertView = inflater.inflate(
                    R.layout.item_published_grida_daoyou, parent,
                    false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView
                    .findViewById(R.id.item_grida_image);
            holder.textView = (TextView) convertView
                    .findViewById(R.id.item_grid_disc);
            // The description line stays hidden even though its text is set below.
            holder.textView.setVisibility(View.GONE);
            convertView.setTag(holder);

            final ImageDetail imageDetail= containers.get(position);
            // A null entry produces a row with an empty image.
            if (imageDetail!=null) {
                // The false argument tells the image loader not to check the view's actual size.
                ImageAware imageAware = new ImageViewAware(holder.image, false);
                ImageLoader.getInstance().displayImage(imageDetail.getUrl(), imageAware);
                holder.textView.setText(imageDetail.getDescription());
            }
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
            public TextView textView;
        }
    }

}
