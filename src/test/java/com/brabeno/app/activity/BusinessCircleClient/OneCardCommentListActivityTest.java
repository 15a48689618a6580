package com.brabeno.app.activity.BusinessCircleClient;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.Rows;
import com.brabeno.app.model.BusinessCommentAmount;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.brabeno.app.StandIn.bean;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OneCardCommentListActivityTest extends CommentListsTestBase {
    @Test
    public void summaryAndWindowComments() {
        StandIn.signIn("13800000001");
        StandIn.api().data().insert("commentAmount", Store.row("id", "ca1", "windowNo", "W01", "collegeMessHallName", "第一食堂",
                "score", 4.2, "overtopStr", "高于60%", "environmentScoreCount", 4, "serviceScoreCount", 4, "qualityScoreCount", 4, "priceScoreCount", 3));
        BusinessCommentAmount amount = bean("commentAmount", "ca1", BusinessCommentAmount.class);
        OneCardCommentListActivity a = Robolectric.buildActivity(OneCardCommentListActivity.class,
                new Intent().putExtra("businessCommentAmount", amount)).setup().get();
        assertEquals("第一食堂", ((TextView) a.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals("4.2", ((TextView) a.findViewById(R.id.score_ave_tv)).getText().toString());
        ListView l = waitRows(a, R.id.listview1, 2);
        assertEquals("味道不错", Rows.texts(l, R.id.comment_tv).get(0));
        assertEquals("环境 3星", Rows.texts(l, R.id.environment_tv).get(1));
        tapPhoto(a, l, R.id.img_grid, "http://media.campus.example:8088/media/oc1.jpg");
        a.onLoadMore();
        assertEquals("已经是最后一页了", ShadowToast.getTextOfLatestToast());
    }
}
