/*
 * Fixed three-choice picker that maps the tapped name to its code by position, so NAMES and CODES
 * must stay in the same order.
 */
package com.brabeno.app.activity;

import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * 性别选择，返回 KEY_SEXCODE（"0" 男，"1" 女，"-1" 不限）
 */
public class SexSelectActivity extends PickListActivity<String> {
    private static final List<String> NAMES = Arrays.asList("男", "女", "不限");
    private static final String[] CODES = {"0", "1", "-1"};

    @Override
    protected String title() {
        return "选择性别";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected List<String> fixedItems() {
        return NAMES;
    }

    @Override
    protected String label(String item) {
        return item;
    }

    @Override
    protected void onPicked(String item) {
        // indexOf finds the label's position; for example "女" is index 1, which gives code "1".
        // The screen then closes with RESULT_OK.
        setResult(RESULT_OK, new Intent().putExtra("KEY_SEXCODE", CODES[NAMES.indexOf(item)]));
        finish();
    }
}
