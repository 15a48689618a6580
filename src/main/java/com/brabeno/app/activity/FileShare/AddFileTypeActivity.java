/*
 * Lets the user create or edit one document type, which belongs to a column and has a name, sort
 * number and description, and saves it to the server. The column is not typed in. Tapping et_type
 * opens FileShareMenuConfigActivity, and onActivityResult puts the chosen column's name in the
 * text and its id in the view's tag. Saving validates the form, copies the values and the tag's id
 * into the type object, wraps it in a one-element DocumentTypeListVo and posts it as JSON. A
 * response code of 200 returns RESULT_OK to the caller and closes the screen.
 */
package com.brabeno.app.activity.FileShare;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.brabeno.app.activity.FileShare.bean.DocumentColumn;
import com.brabeno.app.activity.FileShare.bean.DocumentType;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.StringEntity;
import org.json.JSONObject;

public class AddFileTypeActivity extends NormalActivity {
    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView right_text;
    @Bind(R.id.et_type)
    TextView et_type;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.et_sort)
    EditText et_sort;
    @Bind(R.id.et_function)
    EditText et_function;

    /**
     * Type being edited, taken from the docType extra; null in add mode until the first save
     * creates it.
     */
    private DocumentType documentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_file_type_layout);
        documentType = (DocumentType) getIntent().getSerializableExtra("docType");
        ButterKnife.bind(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        leftButton.setVisibility(View.VISIBLE);
        titleTxt.setVisibility(View.VISIBLE);
        titleTxt.setText("设置文献资料类别");
        titleTxt.setTextColor(Color.WHITE);
        leftButton.setOnClickListener(this);
        right_text.setVisibility(View.VISIBLE);
        right_text.setOnClickListener(this);
        right_text.setText("保存");
        right_text.setTextColor(Color.WHITE);
        right_text.setTextSize(14);
    }


    private void initView() {
        if (documentType != null) {
            et_type.setText(documentType.getColumnName());
            // the tag holds the id of the selected column
            et_type.setTag(documentType.getColumnId());
            et_name.setText(documentType.getName());
            et_sort.setText(documentType.getSortNo() + "");
            et_function.setText(documentType.getDescription() == null ? "" : documentType.getDescription());

        }
        // Set in both modes, so the column can be picked for a new type or changed for an existing
        // one.
        et_type.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == leftButton) {
            finish();
        } else if (v == et_type) {
            // Request code 1000 ties the pick's result to the check in onActivityResult.
            startActivityForResult(new Intent(this, FileShareMenuConfigActivity.class).putExtra("isSelect", true), 1000);
        } else if (v == right_text) {
            String menu = et_type.getText().toString();
            String name = et_name.getText().toString();
            String sortNumber = et_sort.getText().toString();
            String function = et_function.getText().toString();
            // Checks stop at the first failure in this order: sort number, column, type name; "12"
            // passes, while "1.5" fails at parsing below and nothing is sent.
            if (TextUtils.isEmpty(sortNumber)) {
                showCustomToast("排序码不能为空");
            } else if (TextUtils.isEmpty(menu)) {
                showCustomToast("文献栏目不能为空");
            } else if (TextUtils.isEmpty(name)) {
                showCustomToast("文献类型不能为空");
            } else {
                int sortNo;
                try {
                    sortNo = Integer.parseInt(sortNumber);
                } catch (NumberFormatException e) {
                    showCustomToast("排序码格式不正确");
                    return;
                }
                if (documentType == null) {
                    documentType = new DocumentType();
                }
                // The column id comes from the tag, not the visible text; the tag is set together
                // with the text either in initView or in onActivityResult.
                documentType.setColumnId(et_type.getTag().toString());
                documentType.setName(name);
                documentType.setSortNo(sortNo);
                documentType.setDescription(function);
                // Even a single type is sent as a one-element list inside the wrapper.
                DocumentTypeListVo vo = new DocumentTypeListVo();
                List<DocumentType> documentList = new ArrayList<DocumentType>();
                documentList.add(documentType);
                vo.setList(documentList);
                AddFileType(vo);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the column pick (request 1000) finished with RESULT_OK is handled; a cancelled pick
        // leaves the current column unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // The picked column comes back under the docmenu key, the same key AddFileMenuActivity
            // reads its column from.
            DocumentColumn column = (DocumentColumn) data.getSerializableExtra("docmenu");
            et_type.setText(column.getName());
            // Text and tag are updated together so the shown name and the id that gets saved
            // match.
            et_type.setTag(column.getId());
        }
    }

    /**
     * Same request shape as the column save, sent to the type save endpoint: token and user ids as
     * query parameters, and the type list as a UTF-8 JSON POST body.
     */
    private void AddFileType(final DocumentTypeListVo vo) {
        showProcess();
        RequestParams params = HttpTools.getRequestParams();
        params.addQueryStringParameter("tokenId",
                AppConstants.TOKENINFO.getTokenId());
        params.addQueryStringParameter("userId",
                AppConstants.TOKENINFO.getUserId());
        try {
            String json = JSONBuilder.getBuilder().toJson(vo);
            StringEntity entity = new StringEntity(json, "utf-8");
            params.setHeader("Content-Type", "application/json");
            params.setBodyEntity(entity);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HttpUtils http = HttpTools.getHttpUtils();
        String s = "http://app.host.example:8080/api/app/document/type/save";
        http.send(HttpRequest.HttpMethod.POST, s, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // Stopping the progress indicator first means it closes whatever the
                        // response holds.
                        stopProcess();
                        try {
                            JSONObject jsonObject = new JSONObject(responseInfo.result);
                            // Success needs code 200 in the response JSON; other codes leave the
                            // form open, and a non-JSON body or a missing code lands in the catch.
                            if (jsonObject.getInt("code") == 200) {
                                showCustomToast("提交成功！");
                                Intent intent = new Intent();
                                // The caller receives only RESULT_OK, with no data.
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                showCustomToast("提交失败！");
                            }
                        } catch (Exception e) {
                            ToastUtil.showS(context, "提交失败！");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        stopProcess();
                        ToastUtil.showS(context, "提交失败");
                    }
                });
    }

    /**
     * Holds the types to send as its single list property; an instance of it is what JSONBuilder
     * serialises into the request body.
     */
    class DocumentTypeListVo implements Serializable {
        private List<DocumentType> list;

        public List<DocumentType> getList() {
            return list;
        }

        public void setList(List<DocumentType> list) {
            this.list = list;
        }
    }
}
