/*
 * A list screen built on the shared pick-list base. It names the screen and points the load at the
 * user's own comment endpoint. Rows are parsed as OnecardComment, and a tap opens the detail
 * screen for that comment.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;

import com.brabeno.app.activity.CollegeHealthFood.bean.OnecardComment;
import com.brabeno.app.activity.PickListActivity;
import com.brabeno.app.util.Config;

/**
 * 我的食堂评价: my one-card comments, newest first; a tap shows one.
 */
public class MyDiningCommentListActivity extends PickListActivity<OnecardComment> {

    @Override
    protected String title() {
        return "我的食堂评价";
    }

    @Override
    protected String url() {
        return Config.GET_MY_COMMENT_LIST;
    }

    @Override
    protected Class<OnecardComment> itemClass() {
        return OnecardComment.class;
    }

    @Override
    protected boolean selectByDefault() {
        return true;
    }

    @Override
    protected String label(OnecardComment c) {
        // Hall name and creation time share the first line, two spaces apart, and the comment body
        // follows after a newline.
        return c.getCollegeMessHallName() + "  " + c.getCreateTime() + "\n" + c.getComment();
    }

    @Override
    protected void onPicked(OnecardComment c) {
        // The detail screen receives the comment id as "commentId" and the hall name as "busName".
        startActivity(new Intent(context, MyCommentListForDiningCardActivity.class)
                .putExtra("commentId", c.getId()).putExtra("busName", c.getCollegeMessHallName()));
    }
}
