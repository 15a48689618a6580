/*
 * Binds the six views of one floor row in the building detail list to the holder's fields by id,
 * and sets them back to null on unbind.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of HouseManagePremiseDetialActivity.MyAdapter.ViewHolder (written in the pattern of the generated ones). */
public class HouseManagePremiseDetialActivity$MyAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManagePremiseDetialActivity.MyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup; only the cast fields keep the views.
    View view;
    // Every lookup is required, so the item layout must contain all six ids; a missing one throws
    // with the field name in the message.
    view = finder.findRequiredView(source, R.id.item_floor_no, "field 'itemFloorNo'");
    // The declared type of the target field decides the cast, and a view of another class fails
    // here with the field named.
    target.itemFloorNo = finder.castView(view, R.id.item_floor_no, "field 'itemFloorNo'");
    view = finder.findRequiredView(source, R.id.item_sushe_count, "field 'itemSusheCount'");
    target.itemSusheCount = finder.castView(view, R.id.item_sushe_count, "field 'itemSusheCount'");
    view = finder.findRequiredView(source, R.id.item_chuangwei_count, "field 'itemChuangweiCount'");
    target.itemChuangweiCount = finder.castView(view, R.id.item_chuangwei_count, "field 'itemChuangweiCount'");
    view = finder.findRequiredView(source, R.id.item_ruzhu_count, "field 'itemRuzhuCount'");
    target.itemRuzhuCount = finder.castView(view, R.id.item_ruzhu_count, "field 'itemRuzhuCount'");
    view = finder.findRequiredView(source, R.id.item_empty_count, "field 'itemEmptyCount'");
    target.itemEmptyCount = finder.castView(view, R.id.item_empty_count, "field 'itemEmptyCount'");
    view = finder.findRequiredView(source, R.id.item_ruzhu_rate, "field 'itemRuzhuRate'");
    target.itemRuzhuRate = finder.castView(view, R.id.item_ruzhu_rate, "field 'itemRuzhuRate'");
  }

  @Override
  public void unbind(T target) {
    // unbind must clear every field that bind sets. Nulling releases the views, so a holder kept
    // past its row does not keep them alive.
    target.itemFloorNo = null;
    target.itemSusheCount = null;
    target.itemChuangweiCount = null;
    target.itemRuzhuCount = null;
    target.itemEmptyCount = null;
    target.itemRuzhuRate = null;
  }
}
