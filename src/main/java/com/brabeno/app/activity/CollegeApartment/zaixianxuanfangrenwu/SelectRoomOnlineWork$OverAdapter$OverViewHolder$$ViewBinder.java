/*
 * Binds ten view fields of the OverViewHolder row used by SelectRoomOnlineWork and clears them on
 * unbind. The binder writes the holder's fields directly, so they must be non-private and
 * reachable from this package. Because T only has to extend the holder, subclasses are bound the
 * same way.
 */
package com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

public class SelectRoomOnlineWork$OverAdapter$OverViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.zaixianxuanfangrenwu.SelectRoomOnlineWork.OverAdapter.OverViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws an exception naming the field when the row layout lacks that
    // id, so a layout change must keep all ten ids.
    view = finder.findRequiredView(source, R.id.working_item_title, "field 'workingItemTitle'");
    target.workingItemTitle = finder.castView(view, R.id.working_item_title, "field 'workingItemTitle'");
    view = finder.findRequiredView(source, R.id.working_item_select_time, "field 'workingItemSelectTime'");
    target.workingItemSelectTime = finder.castView(view, R.id.working_item_select_time, "field 'workingItemSelectTime'");
    view = finder.findRequiredView(source, R.id.working_item_tag, "field 'workingItemTag'");
    target.workingItemTag = finder.castView(view, R.id.working_item_tag, "field 'workingItemTag'");
    view = finder.findRequiredView(source, R.id.working_item_auth_student_count, "field 'workingItemAuthStudentCount'");
    target.workingItemAuthStudentCount = finder.castView(view, R.id.working_item_auth_student_count, "field 'workingItemAuthStudentCount'");
    view = finder.findRequiredView(source, R.id.working_item_select_count, "field 'workingItemSelectCount'");
    target.workingItemSelectCount = finder.castView(view, R.id.working_item_select_count, "field 'workingItemSelectCount'");
    // cellTongji and selectTongji are bound like the rest, and castView gives each the type its
    // field declares.
    view = finder.findRequiredView(source, R.id.cell_tongji, "field 'cellTongji'");
    target.cellTongji = finder.castView(view, R.id.cell_tongji, "field 'cellTongji'");
    view = finder.findRequiredView(source, R.id.select_tongji, "field 'selectTongji'");
    target.selectTongji = finder.castView(view, R.id.select_tongji, "field 'selectTongji'");
    // The field and id names differ here: selectRoomObj reads working_item_select_room_obj, and
    // itemAuthGrade reads working_item_auth_grade.
    view = finder.findRequiredView(source, R.id.working_item_select_room_obj, "field 'selectRoomObj'");
    target.selectRoomObj = finder.castView(view, R.id.working_item_select_room_obj, "field 'selectRoomObj'");
    view = finder.findRequiredView(source, R.id.working_item_auth_grade, "field 'itemAuthGrade'");
    target.itemAuthGrade = finder.castView(view, R.id.working_item_auth_grade, "field 'itemAuthGrade'");
    view = finder.findRequiredView(source, R.id.change_time, "field 'changeTime'");
    target.changeTime = finder.castView(view, R.id.change_time, "field 'changeTime'");
  }

  @Override public void unbind(T target) {
    // Every field set in bind is set back to null, so the holder no longer keeps the row's views.
    target.workingItemTitle = null;
    target.workingItemSelectTime = null;
    target.workingItemTag = null;
    target.workingItemAuthStudentCount = null;
    target.workingItemSelectCount = null;
    target.cellTongji = null;
    target.selectTongji = null;
    target.selectRoomObj = null;
    target.itemAuthGrade = null;
    target.changeTime = null;
  }
}
