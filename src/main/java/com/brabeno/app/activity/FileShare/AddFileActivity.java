/*
 * Form screen that either uploads a new shared document or edits an existing one, chosen by
 * whether a serializable "doc" extra arrived in the intent. onCreate reads that extra, binds the
 * views, then fills the title bar and form. The column and type pickers, and the file picker for
 * new uploads only, return through onActivityResult, which stores ids in view tags and paths in
 * docPaths. Saving validates the form and then either PUTs the edited document as JSON or POSTs a
 * multipart upload with query parameters. Either request ends the screen with RESULT_OK once the
 * server answers code 200.
 */
package com.brabeno.app.activity.FileShare;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.lidroid.xutils.http.client.multipart.MultipartEntity;
import com.lidroid.xutils.http.client.multipart.content.FileBody;
import com.brabeno.app.R;
import com.brabeno.app.activity.FileShare.bean.Document;
import com.brabeno.app.activity.FileShare.bean.DocumentColumn;
import com.brabeno.app.activity.FileShare.bean.DocumentType;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.util.AppConstants;
import com.brabeno.app.util.DecimalLengthInputFilter;
import com.brabeno.app.util.HttpTools;
import com.brabeno.app.util.JSONBuilder;
import com.brabeno.app.util.ToastUtil;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.FilePickerConst;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.entity.StringEntity;
import org.json.JSONException;
import org.json.JSONObject;

public class AddFileActivity extends NormalActivity{
	@Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
	@Bind(R.id.right_text)
	TextView right_text;
	@Bind(R.id.et_title)
	EditText et_title;
	@Bind(R.id.ll_name30)
	LinearLayout ll_name30;//栏目
	@Bind(R.id.et_menu)
	TextView et_menu;
	@Bind(R.id.ll_name3)
	LinearLayout ll_name3;//文献类型
	@Bind(R.id.et_type)
	TextView et_type;
	@Bind(R.id.ll_name31)
	LinearLayout ll_name31;//上传文件
	@Bind(R.id.et_file_name)
	TextView et_file_name;
	@Bind(R.id.et_key_words)
	EditText et_key_words;
	@Bind(R.id.et_page_count)
	EditText et_page_count;
	@Bind(R.id.et_content)
	EditText et_content;
	@Bind(R.id.et_money)
	EditText et_money;
	@Bind(R.id.et_my_account)
	EditText et_my_account;//当前余额
	/**
	 * Paths returned by the file picker. The list is replaced on each picker result and handed
	 * back to the picker as the preselection; only the first entry is ever shown or uploaded.
	 */
	private ArrayList<String> docPaths = new ArrayList<>();
	private ProgressDialog progressDialog;//进度条
	/**
	 * Null means a new upload. When set, the screen is in edit mode, and this object is changed in
	 * place on save and sent whole to the server.
	 */
	private Document document;
	/**
	 * 生命周期开始，初始化页面
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.add_file_layout);
		// The dialog is non-cancelable, so the user cannot dismiss the upload progress while
		// AddFile is running; EditFile uses showProcess instead.
		progressDialog = new ProgressDialog(context);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		// getSerializableExtra returns null when no "doc" extra was given, which selects upload
		// mode for the rest of the screen.
		document=(Document)getIntent().getSerializableExtra("doc");
		// Binding has to follow setContentView, because the binder searches the inflated layout.
		// It also has to precede initTitle and initView, which use the bound fields.
		ButterKnife.bind(this);
		initTitle();
		initView();
	}
	/**
	 * 初始化标题栏
	 */
	private void initTitle(){
		leftButton.setVisibility(View.VISIBLE);
		titleTxt.setVisibility(View.VISIBLE);
		if(document!=null){
			titleTxt.setText("修改文献");
		}else{
			titleTxt.setText("上传文献");
		}
		titleTxt.setTextColor(Color.WHITE);
		// Both title-bar buttons route to onClick, which tells views apart by comparing v with
		// these fields.
		leftButton.setOnClickListener(this);
		right_text.setVisibility(View.VISIBLE);
		right_text.setOnClickListener(this);
		right_text.setText("保存");
		right_text.setTextColor(Color.WHITE);
		right_text.setTextSize(14);
	}
	/**
	 * Prefills the form only in edit mode, then installs the money filters and row click handlers
	 * for both modes.
	 */
	private void initView(){
		if(document!=null){
			et_title.setText(document.getHeadline());
			et_menu.setText(document.getColumnName());
			// Tags carry the ids and the text carries the display names; onClick reads the tags,
			// so the ids are what get saved.
			et_menu.setTag(document.getColumnId());
			et_type.setText(document.getTypeName());
			et_type.setTag(document.getTypeId());
			// The file name is shown only when metadata exists; a null name becomes an empty
			// string.
			if(document.getMetadata()!=null){
				et_file_name.setText(document.getMetadata().getName() == null ? "" :document.getMetadata().getName());
			}
			et_key_words.setText(document.getKeywords()==null?"":document.getKeywords());
			et_page_count.setText(document.getSpec()==null?"":document.getSpec());
			et_content.setText(document.getSummary()==null?"":document.getSummary());
			et_money.setText(document.getFee() + "");
			et_my_account.setText("");
		}
		// The money field gets a DecimalLengthInputFilter built with 2 and Android's LengthFilter,
		// which caps the text at 10 characters.
		et_money.setFilters(new InputFilter[]{
				new DecimalLengthInputFilter(2),
				new InputFilter.LengthFilter(10)
		});
		ll_name3.setOnClickListener(this);
		ll_name30.setOnClickListener(this);
		// The file row gets a click handler only for new uploads, so an edited document keeps its
		// stored file.
		if(document==null){
			ll_name31.setOnClickListener(this);
		}
	}
	@Override
	public void onClick(View v) {
		// The base class handles the click first; the branches below then check which of this
		// screen's views was pressed.
		super.onClick(v);
		if(v==leftButton){
			finish();
		}else if(v==right_text){
			String title=et_title.getText().toString();
			// A missing tag means nothing was picked yet, and it becomes an empty string so the
			// checks below can reject it.
			String menuId=et_menu.getTag()==null?"":et_menu.getTag().toString();
			String typeId=et_type.getTag()==null?"":et_type.getTag().toString();
			String keywords=et_key_words.getText().toString();
			String pageCount=et_page_count.getText().toString();
			String summary=et_content.getText().toString();
			String money=et_money.getText().toString();
			et_my_account.getText().toString();
			// Checks run in order (title, column, type), and only the first failure shows a toast.
			if(TextUtils.isEmpty(title)){
				showCustomToast("标题不能为空");
			}
			else if(TextUtils.isEmpty(menuId)){
				showCustomToast("文献栏目不能为空");
			}
			else if(TextUtils.isEmpty(typeId)){
				showCustomToast("文献类型不能为空");
			}
			else{
				// Money is normalized before parsing: blank becomes "0", and a leading dot gets a
				// zero in front, e.g. ".5" becomes "0.5".
				if(TextUtils.isEmpty(money)){
					money="0";
				}
				if(!TextUtils.isEmpty(money)){
					if(money.startsWith(".")){
						money="0"+money;
					}
				}
				// In edit mode the form values are copied into the existing document, empty
				// strings included, and the whole object is sent.
				if(document!=null){
					document.setHeadline(title);
					document.setColumnId(menuId);
					document.setTypeId(typeId);
					document.setKeywords(keywords);
					document.setSpec(pageCount);
					document.setSummary(summary);
					if(!TextUtils.isEmpty(money)){
						document.setFee(Double.parseDouble(money));
					}
					EditFile(document);
				}else{
					// In upload mode a picked file is required, and only docPaths.get(0) is sent.
					if (docPaths.size() == 0){
						showCustomToast("请选择要上传的文件");
					}else{
						AddFile(typeId,title,keywords,pageCount,summary,Double.parseDouble(money),new File(docPaths.get(0)));
					}
				}
			}
		}else if(v==ll_name30){//栏目
			Intent i=new Intent(this,FileShareMenuConfigActivity.class);
			i.putExtra("isSelect",true);
			// Request code 999 is matched in onActivityResult to receive the chosen column.
			startActivityForResult(i,999);
		}else if(v==ll_name3){//文档类型
			// A column must be chosen first because its id is passed to the type picker as
			// "columnId".
			if(et_menu.getTag()==null){
				showCustomToast("请选择文献栏目");
			}else{
				Intent i=new Intent(this,FileShareTypeConfigActivity.class);
				i.putExtra("isSelect",true);
				i.putExtra("columnId",et_menu.getTag().toString());
				// Request code 1000 returns the chosen type.
				startActivityForResult(i, 1000);
			}
		}else if(v==ll_name31){//选择文件
			String[] wordTypes = {".doc", ".docx"};
			String[] excelTypes = {".xls", "xlsx"};
			String[] pptTypes = {".ppt", "pptx"};
			String[] pdfTypes = {".pdf"};
			String[] txtTypes = {".txt", ".TXT"};

			// The picker is limited to one file, with the current selection preselected and only
			// the listed extensions offered.
			int max=1;
			FilePickerBuilder.getInstance().setMaxCount(max)
					.setActivityTheme(R.style.FilePickerTheme)
					.setSelectedFiles(docPaths)
					.addFileSupport("WORD", wordTypes)
					.addFileSupport("EXCEL", excelTypes)
					.addFileSupport("PPT", pptTypes)
					.addFileSupport("PDF", pdfTypes)
					.addFileSupport("TXT", txtTypes)
					.enableDocSupport(false).pickFile(this);

		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A new column also clears the type name and tag, because types are picked per column and
		// the old one may not belong to it.
		if(requestCode == 999 && resultCode == RESULT_OK){
			DocumentColumn column=(DocumentColumn)data.getSerializableExtra("docmenu");
			et_menu.setText(column.getName());
			et_menu.setTag(column.getId());
			et_type.setText("");
			et_type.setTag(null);
		}else if(requestCode == 1000 && resultCode == RESULT_OK){
			DocumentType type=(DocumentType)data.getSerializableExtra("docType");
			et_type.setText(type.getName());
			et_type.setTag(type.getId());
		}else if(requestCode == FilePickerConst.REQUEST_CODE_DOC && resultCode == RESULT_OK) {
			// The picker's selection replaces docPaths, and the first path's file name is shown in
			// the form.
			if (data!=null){
				docPaths.clear();
				docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
				if (docPaths.size() > 0) {
					String path = docPaths.get(0);
					File file=new File(path);
					et_file_name.setText(file.getName());
				}
			}
		}
	}
	/**
	 * Sends the token and user ids plus the form fields as query string parameters, and the file
	 * as the multipart "file" part. Keywords, spec and summary are omitted when empty, while fee
	 * is always sent as its decimal string, e.g. 12.5 gives "12.5".
	 */
	private void AddFile(String typeId,String title,String keyWords,String spec,String summary,double fee,File file){
		RequestParams params = HttpTools.getRequestParams();
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		params.addQueryStringParameter("typeId", typeId);
		params.addQueryStringParameter("headline", title);
		if(!TextUtils.isEmpty(keyWords)){params.addQueryStringParameter("keywords", keyWords);}
		if(!TextUtils.isEmpty(spec)){params.addQueryStringParameter("spec", spec);}
		if(!TextUtils.isEmpty(summary)){params.addQueryStringParameter("summary", summary);}
		params.addQueryStringParameter("fee", fee + "");
		MultipartEntity reqEntity = new MultipartEntity();
		if (file != null) {
			FileBody fileBody = new FileBody(file);//上传文件的必须参数
			reqEntity.addPart("file", fileBody);
		}
		params.setBodyEntity(reqEntity);
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.POST, "http://api.example:8080/api/app/document/upload", params,new RequestCallBack<String>() {

			@Override
			public void onStart() {
				progressDialog.setMessage("文献上传");
				progressDialog.show();
			}
			@Override
			public void onLoading(long total, long current, boolean isUploading) {
				if (isUploading) {
					progressDialog.setMessage("文献上传进度: " + (int)(((float)current / total)*100) + "%");

				} else {
					progressDialog.setMessage("文献上传进度: " + (int)(((float)current / total)*100) + "%");
				}
			}
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				progressDialog.dismiss();
				String result = responseInfo.result;
				try {
					JSONObject obj = new JSONObject(result);
					int code = obj.optInt("code");
					if (code == 200) {
						Intent i=new Intent();
						setResult(RESULT_OK,i);
						finish();
					}else{
						ToastUtil.showL(context,obj.optString("message"));
					}
				} catch (JSONException e) {
					ToastUtil.showS(context,"文献上传失败");
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				progressDialog.dismiss();
				ToastUtil.showS(context,"文献上传失败");
			}
		});
	}

	/**
	 * 已有文件修改
	 * @param document
	 */
	private void EditFile(Document document){
		showProcess();
		RequestParams params = HttpTools.getRequestParams();
		String shareUrl = "http://api.example:8080/api/app/document/edit";
		params.addQueryStringParameter("tokenId", AppConstants.TOKENINFO.getTokenId());
		params.addQueryStringParameter("userId", AppConstants.TOKENINFO.getUserId());
		try {
			String s = JSONBuilder.getBuilder().toJson(document);
			StringEntity entity = new StringEntity(s, "utf-8");
			params.setHeader("Content-Type", "application/json");
			params.setBodyEntity(entity);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpUtils http = HttpTools.getHttpUtils();
		http.send(HttpRequest.HttpMethod.PUT, shareUrl, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				stopProcess();
				try {
					JSONObject jsonObject = new JSONObject(responseInfo.result);
					// getInt throws when "code" is missing, and the catch below turns that into
					// the same failure toast.
					if (jsonObject.getInt("code") == 200) {
						showCustomToast("修改成功！");
						Intent i=new Intent();
						setResult(RESULT_OK,i);
						finish();
					} else {
						showCustomToast("修改失败！");
					}
				} catch (Exception e) {
					ToastUtil.showS(context, "修改失败！");
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				// The progress indicator is stopped on failure too, so the form stays usable.
				stopProcess();
				ToastUtil.showS(context, "修改失败");
			}
		});
	}
}
