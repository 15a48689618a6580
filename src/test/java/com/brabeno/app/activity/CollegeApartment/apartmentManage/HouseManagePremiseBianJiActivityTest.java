package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.content.Intent;
import android.widget.EditText;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.Apa;
import com.brabeno.app.activity.CollegeApartment.Apd;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManageChildBean;
import com.brabeno.app.activity.CollegeApartment.apartmentBean.HouseManagePremiseDetialBean;
import com.brabeno.stub.CampusApi;
import com.brabeno.stub.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HouseManagePremiseBianJiActivityTest {

    @Test
    public void savesTheBuilding_APA15() {
        Apa.signIn("13800000002");
        Runnable restore = Apd.snapshot("premises");
        try {
            Map<?, ?> ext = (Map<?, ?>) StandIn.db().find("premises", "id", "p1").get("premisesExtend");
            HouseManagePremiseDetialBean bean = Apd.bean("{\"premisesExtend\":" + CampusApi.gson().toJson(ext) + "}", HouseManagePremiseDetialBean.class);
            Intent i = new Intent().putExtra("houseManagePremiseDetialBean", bean)
                    .putExtra("item", Apd.bean("{\"name\":\"1号楼\"}", HouseManageChildBean.class));
            HouseManagePremiseBianJiActivity a = Robolectric.buildActivity(HouseManagePremiseBianJiActivity.class, i).setup().get();
            assertEquals("A01", StandIn.text(a, R.id.house_manage_bianji_res_no));
            ((EditText) a.findViewById(R.id.house_manage_bianji_room_fee)).setText("1500");
            // two picks of the building type: the second one is saved
            for (int pick : new int[]{1, 1}) {
                StandIn.click(a.findViewById(R.id.house_manage_bianji_room_type));
                org.robolectric.Shadows.shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(pick);
            }
            assertEquals("办公楼", StandIn.text(a, R.id.house_manage_bianji_room_type));
            StandIn.click(a.findViewById(R.id.right_text));
            Apd.toast("更新成功");
            StandIn.waitUntil(a::isFinishing);
            assertEquals("1500", Store.str(((Map<?, ?>) StandIn.db().find("premises", "id", "p1").get("premisesExtend")).get("feeScale")));
            assertEquals("3", Store.str(((Map<?, ?>) StandIn.db().find("premises", "id", "p1").get("premisesExtend")).get("type")));
        } finally {
            restore.run();
        }
    }
}
