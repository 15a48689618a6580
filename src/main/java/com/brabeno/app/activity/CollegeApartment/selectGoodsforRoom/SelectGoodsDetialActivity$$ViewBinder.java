/*
 * Wires the views of a SelectGoodsDetialActivity layout to that activity's fields, and sends
 * clicks on five of them to its onClick. bind finds each view by resource id through the Finder
 * and casts it into the matching field. For each clickable view it also attaches a listener that
 * calls target.onClick. unbind sets the same eleven fields back to null.
 */
package com.brabeno.app.activity.CollegeApartment.selectGoodsforRoom;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

public class SelectGoodsDetialActivity$$ViewBinder<T extends SelectGoodsDetialActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local view variable is reused for every lookup; each listener captures target rather
        // than view, so reassigning view later does not change where earlier listeners dispatch.
        View view;
        // If the id is missing from source, findRequiredView fails and the description string goes
        // into the error message, naming both the field and the click method that need the view.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        // A DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap does not
        // call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.right_text, "field 'rightText' and method 'onClick'");
        target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.goods_name_tip, "field 'goodsNameTip'");
        target.goodsNameTip = finder.castView(view, R.id.goods_name_tip, "field 'goodsNameTip'");
        view = finder.findRequiredView(source, R.id.goods_name, "field 'goodsName'");
        target.goodsName = finder.castView(view, R.id.goods_name, "field 'goodsName'");
        view = finder.findRequiredView(source, R.id.goods_gongyingshang_name, "field 'goodsGongyingshangName'");
        target.goodsGongyingshangName = finder.castView(view, R.id.goods_gongyingshang_name, "field 'goodsGongyingshangName'");
        // The whole layout row is clickable, not just the text inside it, and its clicks go to the
        // same onClick as the buttons.
        view = finder.findRequiredView(source, R.id.goods_gongyingshang_layout, "field 'goodsGongyingshangLayout' and method 'onClick'");
        target.goodsGongyingshangLayout = finder.castView(view, R.id.goods_gongyingshang_layout, "field 'goodsGongyingshangLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.goods_desc, "field 'goodsDesc'");
        target.goodsDesc = finder.castView(view, R.id.goods_desc, "field 'goodsDesc'");
        view = finder.findRequiredView(source, R.id.goods_desc_layout, "field 'goodsDescLayout' and method 'onClick'");
        target.goodsDescLayout = finder.castView(view, R.id.goods_desc_layout, "field 'goodsDescLayout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_beixuan, "field 'addBeixuan' and method 'onClick'");
        target.addBeixuan = finder.castView(view, R.id.add_beixuan, "field 'addBeixuan'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The list is bound without a click listener; controls inside its rows are handled by the
        // activity's adapter.
        view = finder.findRequiredView(source, R.id.add_list_view, "field 'addListView'");
        target.addListView = finder.castView(view, R.id.add_list_view, "field 'addListView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every reference lets the views be released once the layout is gone; any code
        // that reads these fields after unbind gets null.
        target.leftButton = null;
        target.titleTxt = null;
        target.rightText = null;
        target.goodsNameTip = null;
        target.goodsName = null;
        target.goodsGongyingshangName = null;
        target.goodsGongyingshangLayout = null;
        target.goodsDesc = null;
        target.goodsDescLayout = null;
        target.addBeixuan = null;
        target.addListView = null;
    }
}
