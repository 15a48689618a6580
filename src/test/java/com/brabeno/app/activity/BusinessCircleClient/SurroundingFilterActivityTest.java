/*
 * Checks that the nearby-shop filter screen returns its choices to the caller. The screen opens on
 * the extras a caller passes, and a tap on search_btn sets RESULT_OK with a result intent holding
 * the keyword, the two activity flags and the chosen service. A blank keyword is left out of the
 * result rather than returned empty.
 */
package com.brabeno.app.activity.BusinessCircleClient;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurroundingFilterActivityTest {
    @Test
    public void keywordAndTags_areHandedBack() {
        StandIn.signIn("13800000001");
        // The keyword and both activity flags come in as a caller would send them; fuwu and
        // gengduo are passed as empty strings.
        Intent in = new Intent().putExtra("searchContent", "面").putExtra("coupon", false).putExtra("discount", true)
                .putExtra("fuwu", "").putExtra("gengduo", "");
        SurroundingFilterActivity a = Robolectric.buildActivity(SurroundingFilterActivity.class, in).setup().get();
        EditText key = (EditText) a.findViewById(R.id.key_word);
        assertEquals("面", key.getText().toString());
        // Editing the field replaces the incoming keyword, so the result must carry the new text,
        // not the one passed in.
        key.setText("火锅");
        ((ViewGroup) a.findViewById(R.id.huodong_tagview)).getChildAt(0).performClick();
        ((ViewGroup) a.findViewById(R.id.fuwu_tagview)).getChildAt(2).performClick();
        // The first activity tag and the third service tag were clicked before searching. The
        // result must therefore report coupon true although it came in false, keep discount true,
        // and give the service name with index 2 as fuwu.
        a.findViewById(R.id.search_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent r = shadowOf(a).getResultIntent();
        assertEquals("火锅", r.getStringExtra("searchContent"));
        assertTrue(r.getBooleanExtra("coupon", false));
        assertTrue(r.getBooleanExtra("discount", false));
        assertEquals("送餐", r.getStringExtra("service"));
        assertEquals("2", r.getStringExtra("fuwu"));
    }

    @Test
    public void blankKeyword_isLeftOut() {
        // No keyword or flags are given; only the two tag extras.
        Intent in = new Intent().putExtra("fuwu", "").putExtra("gengduo", "");
        SurroundingFilterActivity a = Robolectric.buildActivity(SurroundingFilterActivity.class, in).setup().get();
        ((EditText) a.findViewById(R.id.key_word)).setText("  ");
        // The keyword holds only spaces, so it is blank once trimmed.
        a.findViewById(R.id.search_btn).performClick();
        // A whitespace-only keyword is dropped from the result entirely instead of being returned
        // blank.
        assertFalse(shadowOf(a).getResultIntent().hasExtra("searchContent"));
    }
}
