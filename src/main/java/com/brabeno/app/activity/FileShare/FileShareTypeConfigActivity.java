/*
 * Lists document types filtered by the columnId extra of the starting Intent, labelled by name.
 * onPicked returns the chosen type as the "docType" extra with RESULT_OK and closes the screen.
 * onOpened opens AddFileTypeActivity with the type for editing, and the list reloads when that
 * screen returns RESULT_OK.
 */
package com.brabeno.app.activity.FileShare;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.activity.FileShare.bean.DocumentType;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 文献类型（isSelect=true 时点选栏目 columnId 下的类型返回 docType；否则列出全部，点一类编辑，保存后刷新）
 */
public class FileShareTypeConfigActivity extends PickListActivity<DocumentType> {

    @Override
    protected String title() {
        return "文献类型";
    }

    @Override
    protected String url() {
        return Config.GET_FILE_TYPE;
    }

    @Override
    protected Class<DocumentType> itemClass() {
        return DocumentType.class;
    }

    /**
     * getStringExtra returns null when the caller gave no columnId, as when MainActivity opens
     * this screen from its list, so the filter value is then null.
     */
    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("columnId", getIntent().getStringExtra("columnId"));
    }

    @Override
    protected String label(DocumentType item) {
        return item.getName();
    }

    @Override
    protected void onPicked(DocumentType item) {
        setResult(RESULT_OK, new Intent().putExtra("docType", item));
        finish();
    }

    @Override
    protected void onOpened(DocumentType item) {
        startActivityForResult(new Intent(this, AddFileTypeActivity.class).putExtra("docType", item), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            load();
        }
    }
}
