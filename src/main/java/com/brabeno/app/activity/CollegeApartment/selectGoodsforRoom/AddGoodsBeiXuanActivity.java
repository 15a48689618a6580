package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom.selectGoodsBean.GoodsStandard;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.view.LineEditText;
import com.brabeno.app.view.PictureAndTextEditorView;
import com.brabeno.app.view.WarpGridView;

/**
 * 添加/编辑一个备选规格：无 item 为添加（返回 1002 goodsStandard），有 item 为编辑（返回 1003 goodsStandard、position）。
 */
public class AddGoodsBeiXuanActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_name)
    LineEditText goodsName;
    @Bind(R.id.goods_guige)
    TextView goodsGuige;
    @Bind(R.id.goods_desc)
    EditText goodsDesc;
    @Bind(R.id.goods_price)
    TextView goodsPrice;
    @Bind(R.id.grid_view)
    WarpGridView gridView;
    @Bind(R.id.goods_ku_cun)
    TextView goodsKuCun;
    @Bind(R.id.content_edit_text)
    PictureAndTextEditorView contentEditText;
    @Bind(R.id.btn_addpic)
    ImageButton btnAddpic;

    private GoodsStandard goodsStandard;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_goods_bei_xuan_layout);
        ButterKnife.bind(this);
        goodsStandard = (GoodsStandard) getIntent().getSerializableExtra("item");
        position = getIntent().getIntExtra("position", -1);
        if (goodsStandard != null) {
            titleTxt.setText("编辑备选");
            goodsName.setText(goodsStandard.getName());
            goodsGuige.setText(goodsStandard.getStandard());
            goodsDesc.setText(goodsStandard.getRemark());
            goodsPrice.setText(goodsStandard.getPrice() + "");
            goodsKuCun.setText(goodsStandard.getStock() + "");
        } else {
            titleTxt.setText("添加备选");
        }
    }

    private void input(final TextView view, String title) {
        SimpleInputDialog(context, title, title, view.getText().toString(), new OnDialogClick() {
            @Override
            public void onClick(String text) {
                view.setText(text);
            }
        }, -1, 100);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.goods_guige:
                input(goodsGuige, "规格");
                break;
            case R.id.goods_price:
                input(goodsPrice, "价格");
                break;
            case R.id.goods_ku_cun:
                input(goodsKuCun, "库存");
                break;
            case R.id.right_text:
                if (TextUtils.isEmpty(goodsName.getText().toString())) {
                    showCustomToast("名称不能为空");
                    return;
                }
                boolean edit = goodsStandard != null;
                GoodsStandard item = edit ? goodsStandard : new GoodsStandard();
                item.setName(goodsName.getText().toString());
                item.setStandard(goodsGuige.getText().toString());
                item.setRemark(goodsDesc.getText().toString());
                try {
                    item.setPrice(Double.parseDouble(goodsPrice.getText().toString()));
                    item.setStock(Integer.parseInt(goodsKuCun.getText().toString()));
                } catch (NumberFormatException e) {
                    showCustomToast("请输入正确的价格和库存");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("goodsStandard", item);
                if (edit) {
                    intent.putExtra("position", position);
                }
                setResult(edit ? 1003 : 1002, intent);
                finish();
                break;
        }
    }
}
