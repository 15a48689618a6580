package com.brabeno.app.activity.Administrator.business;

import android.content.Intent;

import com.brabeno.app.StandIn;
import com.brabeno.app.model.Business;
import com.brabeno.stub.CampusApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** ADM-20 … ADM-22: a merchant's meter binding loaded, a meter number scanned, the binding saved. */
@RunWith(RobolectricTestRunner.class)
public class HydroPowerEditActivityTest {

    @Before
    public void signIn() {
        StandIn.signIn("13800000002");
    }

    @Test
    public void loadsScansAndSaves() {
        Business b = CampusApi.gson().fromJson("{\"id\":\"b1\",\"waterMeterNo\":\"W101\",\"powerMeterNo\":\"E101\"}", Business.class);
        HydroPowerEditActivity a = Robolectric.buildActivity(HydroPowerEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HydroPowerEditActivity.class).putExtra("type", 1).putExtra("item", b)).setup().get();
        StandIn.settle();
        assertEquals("自来水公司", a.waterFactory.getText().toString());
        assertEquals("王五", a.userName.getText().toString());
        // ADM-21: scan the electric meter
        a.electricNoSao.performClick();
        Intent scan = shadowOf(a).getNextStartedActivity();
        assertEquals(HydroPowerCaptureActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals(2, scan.getIntExtra("type", 0));
        shadowOf(a).receiveResult(scan, 1102, new Intent().putExtra("type", 2).putExtra("result", "E202"));
        assertEquals("E202", a.electricNo.getText().toString());
        // ADM-22: save
        a.waterNo.setText("");
        a.rightText.performClick();
        assertEquals("水表号不能为空", ShadowToast.getTextOfLatestToast());
        a.waterNo.setText("W202");
        a.rightText.performClick();
        StandIn.settle();
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Map<String, Object> bound = StandIn.api().data().find("hydroPower", "businessId", "b1");
        assertEquals("W202", bound.get("waterMeterNo"));
        assertEquals("E202", bound.get("powerMeterNo"));
    }
}
