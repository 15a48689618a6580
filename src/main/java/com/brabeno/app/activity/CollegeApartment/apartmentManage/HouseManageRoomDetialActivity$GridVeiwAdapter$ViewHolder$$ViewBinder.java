/*
 * Binds the twenty-three views of a room detail grid cell into the holder's fields and clears them
 * again on unbind. Each view is looked up by id in the source view and cast to its field's
 * declared type. The lookups run in a fixed order that the unbind list repeats one for one, so a
 * field added to bind needs a matching null in unbind.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/** ButterKnife binder of HouseManageRoomDetialActivity.GridVeiwAdapter.ViewHolder (written in the pattern of the generated ones). */
public class HouseManageRoomDetialActivity$GridVeiwAdapter$ViewHolder$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageRoomDetialActivity.GridVeiwAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the cell's root view and target is the holder that receives the references. Every
   * lookup here is required, so any layout inflated for this holder must contain all twenty-three
   * ids, or binding stops at the first one missing.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value only matters between a find and the cast
    // that follows it.
    View view;
    // The quoted string names the target field and only shows up in the error raised when the id
    // is missing or the cast fails.
    view = finder.findRequiredView(source, R.id.room_item_gridview_img, "field 'roomItemGridviewImg'");
    target.roomItemGridviewImg = finder.castView(view, R.id.room_item_gridview_img, "field 'roomItemGridviewImg'");
    view = finder.findRequiredView(source, R.id.room_item_gridview_tv, "field 'roomItemGridviewTv'");
    target.roomItemGridviewTv = finder.castView(view, R.id.room_item_gridview_tv, "field 'roomItemGridviewTv'");
    view = finder.findRequiredView(source, R.id.room_gv_layout, "field 'roomGvLayout'");
    target.roomGvLayout = finder.castView(view, R.id.room_gv_layout, "field 'roomGvLayout'");
    view = finder.findRequiredView(source, R.id.room_empty_layout, "field 'roomEmptyLayout'");
    target.roomEmptyLayout = finder.castView(view, R.id.room_empty_layout, "field 'roomEmptyLayout'");
    view = finder.findRequiredView(source, R.id.room_tips, "field 'roomTips'");
    target.roomTips = finder.castView(view, R.id.room_tips, "field 'roomTips'");
    // From here on the ids form the room_user group: icon tip, icon, name, sex and up/down, then
    // phone, num, college and major, each bound as image, text, then layout, e.g.
    // room_user_phone_img, room_user_phone, room_user_phone_layout.
    view = finder.findRequiredView(source, R.id.room_user_icon_tip, "field 'roomUserIconTip'");
    target.roomUserIconTip = finder.castView(view, R.id.room_user_icon_tip, "field 'roomUserIconTip'");
    view = finder.findRequiredView(source, R.id.room_user_icon, "field 'roomUserIcon'");
    target.roomUserIcon = finder.castView(view, R.id.room_user_icon, "field 'roomUserIcon'");
    view = finder.findRequiredView(source, R.id.room_user_name, "field 'roomUserName'");
    target.roomUserName = finder.castView(view, R.id.room_user_name, "field 'roomUserName'");
    view = finder.findRequiredView(source, R.id.room_user_sex, "field 'roomUserSex'");
    target.roomUserSex = finder.castView(view, R.id.room_user_sex, "field 'roomUserSex'");
    view = finder.findRequiredView(source, R.id.room_user_up_down, "field 'roomUserUpDown'");
    target.roomUserUpDown = finder.castView(view, R.id.room_user_up_down, "field 'roomUserUpDown'");
    view = finder.findRequiredView(source, R.id.room_user_phone_img, "field 'roomUserPhoneImg'");
    target.roomUserPhoneImg = finder.castView(view, R.id.room_user_phone_img, "field 'roomUserPhoneImg'");
    view = finder.findRequiredView(source, R.id.room_user_phone, "field 'roomUserPhone'");
    target.roomUserPhone = finder.castView(view, R.id.room_user_phone, "field 'roomUserPhone'");
    view = finder.findRequiredView(source, R.id.room_user_phone_layout, "field 'roomUserPhoneLayout'");
    target.roomUserPhoneLayout = finder.castView(view, R.id.room_user_phone_layout, "field 'roomUserPhoneLayout'");
    view = finder.findRequiredView(source, R.id.room_user_num_img, "field 'roomUserNumImg'");
    target.roomUserNumImg = finder.castView(view, R.id.room_user_num_img, "field 'roomUserNumImg'");
    view = finder.findRequiredView(source, R.id.room_user_num, "field 'roomUserNum'");
    target.roomUserNum = finder.castView(view, R.id.room_user_num, "field 'roomUserNum'");
    view = finder.findRequiredView(source, R.id.room_user_num_layout, "field 'roomUserNumLayout'");
    target.roomUserNumLayout = finder.castView(view, R.id.room_user_num_layout, "field 'roomUserNumLayout'");
    view = finder.findRequiredView(source, R.id.room_user_college_img, "field 'roomUserCollegeImg'");
    target.roomUserCollegeImg = finder.castView(view, R.id.room_user_college_img, "field 'roomUserCollegeImg'");
    view = finder.findRequiredView(source, R.id.room_user_college, "field 'roomUserCollege'");
    target.roomUserCollege = finder.castView(view, R.id.room_user_college, "field 'roomUserCollege'");
    view = finder.findRequiredView(source, R.id.room_user_college_layout, "field 'roomUserCollegeLayout'");
    target.roomUserCollegeLayout = finder.castView(view, R.id.room_user_college_layout, "field 'roomUserCollegeLayout'");
    view = finder.findRequiredView(source, R.id.room_user_major_img, "field 'roomUserMajorImg'");
    target.roomUserMajorImg = finder.castView(view, R.id.room_user_major_img, "field 'roomUserMajorImg'");
    view = finder.findRequiredView(source, R.id.room_user_major, "field 'roomUserMajor'");
    target.roomUserMajor = finder.castView(view, R.id.room_user_major, "field 'roomUserMajor'");
    view = finder.findRequiredView(source, R.id.room_user_major_layout, "field 'roomUserMajorLayout'");
    target.roomUserMajorLayout = finder.castView(view, R.id.room_user_major_layout, "field 'roomUserMajorLayout'");
    // room_user_layout is bound last; the order only decides which missing id is reported first.
    view = finder.findRequiredView(source, R.id.room_user_layout, "field 'roomUserLayout'");
    target.roomUserLayout = finder.castView(view, R.id.room_user_layout, "field 'roomUserLayout'");
  }

  /**
   * unbind drops the holder's references to the views; bind must run again before the fields are
   * read, or they are null.
   */
  @Override
  public void unbind(T target) {
    // The nulling order mirrors bind; keep the two lists in step when fields change.
    target.roomItemGridviewImg = null;
    target.roomItemGridviewTv = null;
    target.roomGvLayout = null;
    target.roomEmptyLayout = null;
    target.roomTips = null;
    target.roomUserIconTip = null;
    target.roomUserIcon = null;
    target.roomUserName = null;
    target.roomUserSex = null;
    target.roomUserUpDown = null;
    target.roomUserPhoneImg = null;
    target.roomUserPhone = null;
    target.roomUserPhoneLayout = null;
    target.roomUserNumImg = null;
    target.roomUserNum = null;
    target.roomUserNumLayout = null;
    target.roomUserCollegeImg = null;
    target.roomUserCollege = null;
    target.roomUserCollegeLayout = null;
    target.roomUserMajorImg = null;
    target.roomUserMajor = null;
    target.roomUserMajorLayout = null;
    target.roomUserLayout = null;
  }
}
