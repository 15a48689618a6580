/*
 * Binds a MailViewHolder's eight views by id: the user icon, name, position, phone and bed number
 * texts, plus three containers for the occupied row, the no-user row and the no-user bed. All
 * lookups are required, so the row layout must contain every id, even for the containers a given
 * row hides. Unbind clears the same eight fields.
 */
package com.brabeno.app.activity.CollegeApartment.myRoom;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of MyRoomActivity.MailAdapter.MailViewHolder (written in the pattern of the generated ones). */
public class MyRoomActivity$MailAdapter$MailViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.myRoom.MyRoomActivity.MailAdapter.MailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView/castView pair both locates the view and checks that it fits the holder
    // field's type.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.user_zhiwei, "field 'userZhiwei'");
    target.userZhiwei = finder.castView(view, R.id.user_zhiwei, "field 'userZhiwei'");
    view = finder.findRequiredView(source, R.id.user_phone, "field 'userPhone'");
    target.userPhone = finder.castView(view, R.id.user_phone, "field 'userPhone'");
    view = finder.findRequiredView(source, R.id.user_bed_num, "field 'userBedNum'");
    target.userBedNum = finder.castView(view, R.id.user_bed_num, "field 'userBedNum'");
    view = finder.findRequiredView(source, R.id.item_user, "field 'itemUser'");
    target.itemUser = finder.castView(view, R.id.item_user, "field 'itemUser'");
    view = finder.findRequiredView(source, R.id.item_no_user, "field 'itemNoUser'");
    target.itemNoUser = finder.castView(view, R.id.item_no_user, "field 'itemNoUser'");
    view = finder.findRequiredView(source, R.id.item_no_user_bed, "field 'itemNoUserBed'");
    target.itemNoUserBed = finder.castView(view, R.id.item_no_user_bed, "field 'itemNoUserBed'");
  }

  @Override
  public void unbind(T target) {
    // Kept in step with bind, so no view outlives the unbinding of its holder.
    target.userIcon = null;
    target.userName = null;
    target.userZhiwei = null;
    target.userPhone = null;
    target.userBedNum = null;
    target.itemUser = null;
    target.itemNoUser = null;
    target.itemNoUserBed = null;
  }
}
