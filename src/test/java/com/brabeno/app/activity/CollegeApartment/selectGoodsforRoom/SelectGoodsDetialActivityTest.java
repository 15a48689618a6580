/*
 * Tests for the older goods form and the standard screens use ApartmentKit.run, StandIn helpers
 * and the Store reached through StandIn.db(). One test chains SelectGoodsDetialActivity to
 * InputDescActivity by hand and checks the remark stored for the new group. Others check the
 * standard form's picture upload and multi-line remark, the picture viewer opened from a
 * standard's image, and the cart count when one standard is added twice. Tests that add rows
 * remove them again at the end.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;

import com.brabeno.app.R;
import com.brabeno.app.StandIn;
import com.brabeno.app.activity.CollegeApartment.ApartmentUser;
import com.brabeno.app.activity.CollegeApartment.ApartmentKit;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The old goods form: its description through InputDescActivity, Chinese kept; a standard's pictures and its remark. */
@RunWith(RobolectricTestRunner.class)
public class SelectGoodsDetialActivityTest {

    @Before
    public void setUp() {
        StandIn.api();
        ApartmentUser.signIn("13800000002");
    }

    @Test
    public void savesTheDescriptionEnteredAndKeepsTheChinese() {
        SelectGoodsDetialActivity a = Robolectric.buildActivity(SelectGoodsDetialActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.goods_name)).setText("遮光床帘");
        ((EditText) a.findViewById(R.id.goods_gongyingshang_name)).setText("家纺公司");
        StandIn.click(a, R.id.right_text);
        // Name and supplier are filled, yet the form still refuses to save without a description.
        ApartmentKit.toast("物品描述不能为空");
        StandIn.click(a, R.id.goods_desc_layout);
        // The description row starts InputDescActivity. The test runs that Intent, types into it,
        // then passes its own result code and Intent back to the form as the answer.
        Intent desc = StandIn.started(a);
        InputDescActivity input = ApartmentKit.run(desc);
        ((EditText) input.findViewById(R.id.et_desc)).setText("双层遮光");
        StandIn.click(input, R.id.right_text);
        shadowOf(a).receiveResult(desc, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
        StandIn.click(a, R.id.right_text);
        ApartmentKit.toast("添加成功");
        Map<String, Object> g = StandIn.db().find("apartmentGoods", "name", "遮光床帘");
        assertEquals("双层遮光", g.get("remark"));
        // Removing the created group keeps a later run's lookup by name from finding this row
        // instead of its own.
        StandIn.db().remove("apartmentGoods", g.get("id"));
    }

    @Test
    public void aStandardTakesAnUploadedPictureAndKeepsItsRemark() throws Exception {
        // The standard arrives with one remark, which the form must show in content_edit_text.
        GoodsStandard item = ApartmentKit.bean("{name:'四件套蓝',price:120,stock:50,apartmentGoodsStandardRemarkImageList:[{remark:'纯棉面料'}]}", GoodsStandard.class);
        AddGoodsBeiXuanActivity a = ApartmentKit.run(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AddGoodsBeiXuanActivity.class)
                .putExtra("item", item).putExtra("position", 0));
        EditText content = a.findViewById(R.id.content_edit_text);
        assertEquals("纯棉面料", content.getText().toString());
        StandIn.click(a, R.id.btn_addpic);
        Intent pick = StandIn.started(a);
        // Adding a picture starts an ACTION_GET_CONTENT pick. The test answers with RESULT_OK and
        // a file Uri pointing at a temporary ".png".
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = File.createTempFile("standard", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Waits for the picked file to be handled before counting the grid's pictures.
        StandIn.settle();
        assertEquals(1, ((GridView) a.findViewById(R.id.grid_view)).getAdapter().getCount());
        // Each line of the text becomes its own remark entry: "纯棉面料\n可机洗" gives "纯棉面料" at index 0
        // and "可机洗" at index 1, which is checked below.
        content.setText("纯棉面料\n可机洗");
        StandIn.click(a, R.id.right_text);
        // With an "item" passed in, the form saves with result 1003, unlike the 1002 seen when a
        // standard is created from scratch.
        assertEquals(1003, shadowOf(a).getResultCode());
        GoodsStandard saved = (GoodsStandard) shadowOf(a).getResultIntent().getSerializableExtra("goodsStandard");
        assertEquals(1, saved.getApartmentGoodsStandardImages().size());
        assertEquals("可机洗", saved.getApartmentGoodsStandardRemarkImageList().get(1).getRemark());
        // The uploaded picture is stored as a "media" row under the id of its small image, keeping
        // the temporary file's name as "fileName".
        assertEquals(png.getName(), StandIn.db().find("media", "id",
                saved.getApartmentGoodsStandardImages().get(0).getImage().get(0).getSmall().getId()).get("fileName"));
    }

    @Test
    public void aStandardsPicturesOpenInTheViewer() {
        // The first image has small and large sizes, while the second has only a large one. The
        // viewer is still expected to list both and title them as 2.
        GoodsStandard item = ApartmentKit.bean("{name:'四件套蓝',apartmentGoodsStandardImages:[{image:[{small:{url:'http://media.campus.example/a.png'},"
                + "large:{url:'http://media.campus.example/a.png'}}]},{image:[{large:{url:'http://media.campus.example/b.png'}}]}]}", GoodsStandard.class);
        ShowGoodsBeiXuanDetialActivity show = ApartmentKit.run(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShowGoodsBeiXuanDetialActivity.class)
                .putExtra("item", item).putExtra("position", 0));
        StandIn.click(show, R.id.detial_top_img);
        com.brabeno.app.activity.DynamicListImageActivity viewer = ApartmentKit.run(StandIn.started(show));
        assertEquals("查看图片（2张）", StandIn.text(viewer, R.id.titleTxt));
        assertEquals(2, ((android.widget.ListView) viewer.findViewById(R.id.lv_pick)).getAdapter().getCount());
    }

    @Test
    public void addingAStandardTwiceCountsTwo() {
        ApartmentUser.signIn("13800000001");
        StandIn.db().removeWhere("goodsCar", "userId", "1001");
        // Each pass opens a new screen for standard "s1" and adds it once. The first cart row of
        // userId "1001" must then hold count 2, so the second add raises the count on that row.
        for (int i = 0; i < 2; i++) {
            SelectRoomShowGoodsDetialActivity a = ApartmentKit.run(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                    SelectRoomShowGoodsDetialActivity.class).putExtra("standardId", "s1").putExtra("type", 3));
            StandIn.click(a, R.id.add_to_car);
        }
        assertEquals("2", com.brabeno.stub.Store.str(StandIn.db().find("goodsCar", "userId", "1001").get("count")));
        StandIn.db().removeWhere("goodsCar", "userId", "1001");
    }

    @Test
    public void addingAStandardTwiceOnOneScreenCountsTwo() {
        ApartmentUser.signIn("13800000001");
        StandIn.db().removeWhere("goodsCar", "userId", "1001");
        SelectRoomShowGoodsDetialActivity a = ApartmentKit.run(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                SelectRoomShowGoodsDetialActivity.class).putExtra("standardId", "s1").putExtra("type", 3));
        // The same check on one screen: two clicks in a row must also leave count 2.
        StandIn.click(a, R.id.add_to_car);
        StandIn.click(a, R.id.add_to_car);
        assertEquals("2", com.brabeno.stub.Store.str(StandIn.db().find("goodsCar", "userId", "1001").get("count")));
        StandIn.db().removeWhere("goodsCar", "userId", "1001");
    }
}
