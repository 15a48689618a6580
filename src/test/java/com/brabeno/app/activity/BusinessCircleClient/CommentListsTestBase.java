package com.brabeno.app.activity.BusinessCircleClient;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeHealthFood.Rows;

import vn.tungdx.mediapicker.activities.PhotoActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the three comment-list screens' tests. */
abstract class CommentListsTestBase {
    static ListView waitRows(Activity a, int listId, int n) {
        ListView l = (ListView) a.findViewById(listId);
        StandIn.waitUntil(() -> l.getAdapter() != null && StandIn.count(l) == n);
        return l;
    }

    /** Taps the first photo of the first row: the photo viewer opens on its large picture. */
    static void tapPhoto(Activity a, ListView l, int gridId, String url) {
        GridView g = Rows.at(l, gridId, 0);
        g.performItemClick(null, 0, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(url, String.valueOf(i.getParcelableExtra("photo")));
    }
}
