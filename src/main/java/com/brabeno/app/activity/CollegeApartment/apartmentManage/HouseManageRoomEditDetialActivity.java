package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.os.Bundle;
import android.widget.TextView;

import com.brabeno.app.R;
import com.brabeno.app.activity.Administrator.areapremises.bean.FixedAssets;
import com.brabeno.app.activity.NormalActivity;

/**
 * 房间编辑
 */
public class HouseManageRoomEditDetialActivity extends NormalActivity {

    /**
     * 固定资产编辑框的回调：type 0添加 1修改，position为被修改的行
     */
    public interface OnResDialogClick {
        void onOnResDialogClick(int type, int position, FixedAssets fixedAssets);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_title);
        ((TextView) findViewById(R.id.plain_title_txt)).setText("房间编辑");
    }
}
