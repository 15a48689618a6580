/*
 * Configures PickListActivity to pick posts. The intent's type extra (default 0) chooses the title
 * and is sent as the type query parameter. The multiple extra turns on multi-select. Single and
 * multiple picks both end in onPickedAll, so the caller always gets the same two comma-joined
 * extras.
 */
package com.brabeno.app.activity.Administrator;

import android.content.Intent;
import android.text.TextUtils;

import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 职务/职称选择（type 0 职称，1 职务；multiple 多选），返回 postName、postCode（多个用逗号分隔）
 */
public class PostSelectActivity extends PickListActivity<PostSelectActivity.Post> {

    /** 职务/职称 */
    public static class Post {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }

    @Override
    protected String title() {
        // Any type other than 1, including a missing extra, shows the title for type 0.
        return getIntent().getIntExtra("type", 0) == 1 ? "选择职务" : "选择职称";
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected boolean multiple() {
        return getIntent().getBooleanExtra("multiple", false);
    }

    @Override
    protected String url() {
        return Config.GET_POST_INFO_BY_TYPE;
    }

    @Override
    protected Class<Post> itemClass() {
        return Post.class;
    }

    @Override
    protected void addParams(RequestParams params) {
        params.addQueryStringParameter("type", getIntent().getIntExtra("type", 0) + "");
    }

    @Override
    protected String label(Post item) {
        return item.getName();
    }

    @Override
    protected void onPicked(Post item) {
        // Wraps the single pick in a list so both pick paths produce one result format.
        List<Post> one = new ArrayList<>();
        one.add(item);
        onPickedAll(one);
    }

    @Override
    protected void onPickedAll(List<Post> picked) {
        // Names and codes are collected in the same loop, so the nth name matches the nth code.
        // For example, posts A (code 3) and B (code 7) give postName "A,B" and postCode "3,7".
        List<String> names = new ArrayList<>();
        List<String> codes = new ArrayList<>();
        for (Post p : picked) {
            names.add(p.getName());
            codes.add(p.getCode());
        }
        setResult(RESULT_OK, new Intent().putExtra("postName", TextUtils.join(",", names))
                .putExtra("postCode", TextUtils.join(",", codes)));
        finish();
    }
}
