/*
 * Looks up each of the thirteen views the building edit screen uses, by resource id, and stores it
 * in the matching field of the activity, then clears those same fields on unbind. bind runs when
 * ButterKnife.bind is called on the activity. The Finder locates each view in the given source,
 * and each result is cast to the field's declared type before it is assigned. bind and unbind
 * cover the same fields, so a field added to one needs the same entry in the other.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * T is bounded by the activity so the binder can write its package-private view fields directly.
 */
public class HouseManagePremiseBianJiActivity$$ViewBinder<T extends HouseManagePremiseBianJiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found and then cast through the shared local. findRequiredView fails with an
   * error naming the quoted field when the id is absent from the source. castView fails when the
   * view is not of the field's type. A layout change that drops or retypes one of these ids breaks
   * here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    // From here on the fields are the edit form's rows; which are EditText and which TextView
    // follows from the field types declared in the activity.
    view = finder.findRequiredView(source, R.id.house_manage_bianji_res_no, "field 'houseManageBianjiResNo'");
    target.houseManageBianjiResNo = finder.castView(view, R.id.house_manage_bianji_res_no, "field 'houseManageBianjiResNo'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_room_type, "field 'houseManageBianjiRoomType'");
    target.houseManageBianjiRoomType = finder.castView(view, R.id.house_manage_bianji_room_type, "field 'houseManageBianjiRoomType'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_build_time, "field 'houseManageBianjiBuildTime'");
    target.houseManageBianjiBuildTime = finder.castView(view, R.id.house_manage_bianji_build_time, "field 'houseManageBianjiBuildTime'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_build_area, "field 'houseManageBianjiBuildArea'");
    target.houseManageBianjiBuildArea = finder.castView(view, R.id.house_manage_bianji_build_area, "field 'houseManageBianjiBuildArea'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_floor_room_no, "field 'houseManageBianjiFloorRoomNo'");
    target.houseManageBianjiFloorRoomNo = finder.castView(view, R.id.house_manage_bianji_floor_room_no, "field 'houseManageBianjiFloorRoomNo'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_room_bed_no, "field 'houseManageBianjiRoomBedNo'");
    target.houseManageBianjiRoomBedNo = finder.castView(view, R.id.house_manage_bianji_room_bed_no, "field 'houseManageBianjiRoomBedNo'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_build_room_area, "field 'houseManageBianjiBuildRoomArea'");
    target.houseManageBianjiBuildRoomArea = finder.castView(view, R.id.house_manage_bianji_build_room_area, "field 'houseManageBianjiBuildRoomArea'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_room_fee, "field 'houseManageBianjiRoomFee'");
    target.houseManageBianjiRoomFee = finder.castView(view, R.id.house_manage_bianji_room_fee, "field 'houseManageBianjiRoomFee'");
    view = finder.findRequiredView(source, R.id.house_manage_bianji_location, "field 'houseManageBianjiLocation'");
    target.houseManageBianjiLocation = finder.castView(view, R.id.house_manage_bianji_location, "field 'houseManageBianjiLocation'");
  }

  /**
   * Nulls every field that bind set, so the activity stops holding the views; reading them
   * afterwards gives null.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightText = null;
    target.houseManageBianjiResNo = null;
    target.houseManageBianjiRoomType = null;
    target.houseManageBianjiBuildTime = null;
    target.houseManageBianjiBuildArea = null;
    target.houseManageBianjiFloorRoomNo = null;
    target.houseManageBianjiRoomBedNo = null;
    target.houseManageBianjiBuildRoomArea = null;
    target.houseManageBianjiRoomFee = null;
    target.houseManageBianjiLocation = null;
  }
}
