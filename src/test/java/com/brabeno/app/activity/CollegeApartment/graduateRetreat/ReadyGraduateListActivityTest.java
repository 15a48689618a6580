package com.brabeno.app.activity.CollegeApartment.graduateRetreat;

import android.widget.ListView;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.Apa;
import com.brabeno.app.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadyGraduateListActivityTest {

    private ReadyGraduateListActivity open() {
        Apa.signIn("13800000002");
        ReadyGraduateListActivity a = Robolectric.buildActivity(ReadyGraduateListActivity.class).setup().get();
        StandIn.settle();
        return a;
    }

    private static int rows(ReadyGraduateListActivity a) {
        ListView lv = (ListView) a.findViewById(R.id.student_list);
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    @Test
    public void listsGraduatesPageByPage() {
        ReadyGraduateListActivity a = open();
        assertEquals(10, rows(a));
        a.onLoadMore();
        StandIn.settle();
        assertEquals(12, rows(a));
    }

    @Test
    public void batchRetreat_needsASelection_thenOpensRecords() {
        ReadyGraduateListActivity a = open();
        StandIn.click(a.findViewById(R.id.btn_retreat));
        StandIn.click(a.findViewById(R.id.btn_retreat_next));
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        StandIn.click(a.findViewById(R.id.btn_see_record));
        assertEquals(GraduateRecordListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
