/*
 * Lists document columns from the column endpoint, labelled by name. onPicked hands the chosen
 * column back to the caller as the "docmenu" extra with RESULT_OK and closes the screen. onOpened
 * instead opens AddFileMenuActivity with the column for editing, and the list reloads when that
 * screen returns RESULT_OK. No query parameters are added, and selectByDefault is not overridden.
 */
package com.brabeno.app.activity.FileShare;

import android.content.Intent;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.activity.FileShare.bean.DocumentColumn;
import com.brabeno.app.util.Config;

/**
 * 文献栏目（isSelect=true 时点选返回 docmenu；否则点一栏编辑，保存后刷新）
 */
public class FileShareMenuConfigActivity extends PickListActivity<DocumentColumn> {

    @Override
    protected String title() {
        return "文献栏目";
    }

    @Override
    protected String url() {
        return Config.GET_FILE_MENU;
    }

    @Override
    protected Class<DocumentColumn> itemClass() {
        return DocumentColumn.class;
    }

    @Override
    protected String label(DocumentColumn item) {
        return item.getName();
    }

    @Override
    protected void onPicked(DocumentColumn item) {
        setResult(RESULT_OK, new Intent().putExtra("docmenu", item));
        finish();
    }

    @Override
    protected void onOpened(DocumentColumn item) {
        startActivityForResult(new Intent(this, AddFileMenuActivity.class).putExtra("docmenu", item), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            load();
        }
    }
}
