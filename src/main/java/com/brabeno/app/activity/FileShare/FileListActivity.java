/*
 * Shows documents from the file-list endpoint, one line each with headline, type name and price. A
 * tap opens FileDetailActivity with the document. A long press opens AddFileActivity with it, and
 * when that screen returns RESULT_OK the list loads again. Documents travel as the "doc" Intent
 * extra, which relies on Document and its metadata being Serializable.
 */
package com.brabeno.app.activity.FileShare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.brabeno.app.activity.FileShare.bean.Document;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

/**
 * 文献列表：点一篇看详情（支付、下载）；长按修改（上传者），修改后刷新
 */
public class FileListActivity extends PickListActivity<Document> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning true consumes the long press, so the same touch does not also fire the normal
        // tap. The position indexes items directly.
        lvPick.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                startActivityForResult(new Intent(FileListActivity.this, AddFileActivity.class).putExtra("doc", items.get(position)), 1);
                return true;
            }
        });
    }

    @Override
    protected String title() {
        return "文献";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String url() {
        return Config.GET_FILE_LIST;
    }

    @Override
    protected void addParams(RequestParams params) {
        // Requests a page size of 100 and sends no page number.
        params.addQueryStringParameter("pageSize", "100");
    }

    @Override
    protected Class<Document> itemClass() {
        return Document.class;
    }

    /**
     * A fee of 0 or less shows as 免费 (free). Otherwise the double prints as is, so a fee of 5 with
     * headline T and type K reads "T  [K]  5.0元".
     */
    @Override
    protected String label(Document item) {
        return item.getHeadline() + "  [" + item.getTypeName() + "]  " + (item.getFee() > 0 ? item.getFee() + "元" : "免费");
    }

    @Override
    protected void onPicked(Document item) {
        startActivity(new Intent(this, FileDetailActivity.class).putExtra("doc", item));
    }

    /**
     * Any RESULT_OK triggers a reload whatever the requestCode, though the long-press editor is
     * the only screen started for a result here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            load();
        }
    }
}
