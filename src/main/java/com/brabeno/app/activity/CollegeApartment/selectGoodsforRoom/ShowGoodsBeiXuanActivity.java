/*
 * Reads no intent extras, sets no text and sends no result, so every bound view keeps what the
 * layout itself defines.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.activity.NormalActivity;
import com.brabeno.app.view.PictureAndTextEditorView;
import com.brabeno.app.view.WarpGridView;

/** Shows add_goods_bei_xuan_layout with its views bound; only the back button is handled. */
public class ShowGoodsBeiXuanActivity extends NormalActivity {

    @Bind(R.id.left_button)
    ImageButton leftButton;
    @Bind(R.id.titleTxt)
    TextView titleTxt;
    @Bind(R.id.right_text)
    TextView rightText;
    @Bind(R.id.goods_name)
    EditText goodsName;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, which looks the ids up in the content view.
        setContentView(R.layout.add_goods_bei_xuan_layout);
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        // Any other click, including right_text, does nothing here.
        if (view.getId() == R.id.left_button) {
            finish();
        }
    }
}
