/*
 * Wires the activity's view fields to its layout: bind looks up thirty layout ids in the source,
 * checks each found view against the field's type and stores it on the target, and unbind sets the
 * same thirty fields back to null. The pairs here must match the activity's @Bind declarations one
 * for one, so adding, removing or retyping a bound field means changing bind and unbind together.
 */
package com.brabeno.app.activity.CollegeApartment.changeRoom;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.view.WarpGridView;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

/**
 * T is bounded by the activity so bind and unbind can write its fields directly; those fields have
 * package access, so this class has to stay in the activity's package.
 */
public class FastChangeRoomHouseThingFloorActivity$$ViewBinder<T extends FastChangeRoomHouseThingFloorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // ButterKnife.bind(this) in the activity's onCreate passes the activity as both target and
    // source, so every lookup below searches the activity's content view, which must already be
    // set by then.
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so a layout
    // missing any of these ids stops binding at that id instead of leaving a null field behind.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    // castView checks the view against the field's declared type; if left_button were not an
    // ImageButton, binding would fail here and name the field.
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.title_lefttext, "field 'titleLefttext'");
    target.titleLefttext = (TextView) finder.castView(view, R.id.title_lefttext, "field 'titleLefttext'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.right_button, "field 'rightButton'");
    target.rightButton = (ImageButton) finder.castView(view, R.id.right_button, "field 'rightButton'");
    view = finder.findRequiredView(source, R.id.right_button_left, "field 'rightButtonLeft'");
    target.rightButtonLeft = (ImageButton) finder.castView(view, R.id.right_button_left, "field 'rightButtonLeft'");
    view = finder.findRequiredView(source, R.id.all_count_text, "field 'allCountText'");
    target.allCountText = (TextView) finder.castView(view, R.id.all_count_text, "field 'allCountText'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = (TextView) finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.right_text2, "field 'rightText2'");
    target.rightText2 = (TextView) finder.castView(view, R.id.right_text2, "field 'rightText2'");
    view = finder.findRequiredView(source, R.id.location_search_image, "field 'locationSearchImage'");
    target.locationSearchImage = (ImageView) finder.castView(view, R.id.location_search_image, "field 'locationSearchImage'");
    view = finder.findRequiredView(source, R.id.delete, "field 'delete'");
    target.delete = (ImageView) finder.castView(view, R.id.delete, "field 'delete'");
    // The field type, not the id name, decides the cast, so location_search_title_edit is bound as
    // a RelativeLayout.
    view = finder.findRequiredView(source, R.id.location_search_title_edit, "field 'locationSearchTitleEdit'");
    target.locationSearchTitleEdit = (RelativeLayout) finder.castView(view, R.id.location_search_title_edit, "field 'locationSearchTitleEdit'");
    view = finder.findRequiredView(source, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
    target.manageFloorRoomCount = (TextView) finder.castView(view, R.id.manage_floor_room_count, "field 'manageFloorRoomCount'");
    view = finder.findRequiredView(source, R.id.manage_floor_ruzhu_rate, "field 'manageFloorRuzhuRate'");
    target.manageFloorRuzhuRate = (TextView) finder.castView(view, R.id.manage_floor_ruzhu_rate, "field 'manageFloorRuzhuRate'");
    view = finder.findRequiredView(source, R.id.manage_floor_all_bed_count, "field 'manageFloorAllBedCount'");
    target.manageFloorAllBedCount = (TextView) finder.castView(view, R.id.manage_floor_all_bed_count, "field 'manageFloorAllBedCount'");
    view = finder.findRequiredView(source, R.id.manage_floor_ruzhu_and_empty_count, "field 'manageFloorRuzhuAndEmptyCount'");
    target.manageFloorRuzhuAndEmptyCount = (TextView) finder.castView(view, R.id.manage_floor_ruzhu_and_empty_count, "field 'manageFloorRuzhuAndEmptyCount'");
    view = finder.findRequiredView(source, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    target.floorRoomTypeList = (WarpGridView) finder.castView(view, R.id.floor_room_type_list, "field 'floorRoomTypeList'");
    // manage_floor_switch is bound as a TextView, which the activity uses as a clickable mode
    // toggle.
    view = finder.findRequiredView(source, R.id.manage_floor_switch, "field 'manageFloorSwitch'");
    target.manageFloorSwitch = (TextView) finder.castView(view, R.id.manage_floor_switch, "field 'manageFloorSwitch'");
    view = finder.findRequiredView(source, R.id.shuidian_yilan, "field 'shuidianYilan'");
    target.shuidianYilan = (TextView) finder.castView(view, R.id.shuidian_yilan, "field 'shuidianYilan'");
    view = finder.findRequiredView(source, R.id.layout_yilan, "field 'layoutYilan'");
    target.layoutYilan = (TextView) finder.castView(view, R.id.layout_yilan, "field 'layoutYilan'");
    view = finder.findRequiredView(source, R.id.layout_tongji, "field 'layoutTongji'");
    target.layoutTongji = (TextView) finder.castView(view, R.id.layout_tongji, "field 'layoutTongji'");
    view = finder.findRequiredView(source, R.id.house_manage_floor_hand_dis_layout, "field 'houseManageFloorHandDisLayout'");
    target.houseManageFloorHandDisLayout = (LinearLayout) finder.castView(view, R.id.house_manage_floor_hand_dis_layout, "field 'houseManageFloorHandDisLayout'");
    // The left and right RecyclerViews and the two NestedScrollViews are bound separately; the
    // activity pairs them for synchronized scrolling, so all four ids have to be present in the
    // layout.
    view = finder.findRequiredView(source, R.id.floor_left_listview, "field 'floorLeftListview'");
    target.floorLeftListview = (RecyclerView) finder.castView(view, R.id.floor_left_listview, "field 'floorLeftListview'");
    view = finder.findRequiredView(source, R.id.left_scroll_view, "field 'leftScrollView'");
    target.leftScrollView = (NestedScrollView) finder.castView(view, R.id.left_scroll_view, "field 'leftScrollView'");
    view = finder.findRequiredView(source, R.id.middle_direction, "field 'middleDirection'");
    target.middleDirection = (TextView) finder.castView(view, R.id.middle_direction, "field 'middleDirection'");
    view = finder.findRequiredView(source, R.id.floor_right_listview, "field 'floorRightListview'");
    target.floorRightListview = (RecyclerView) finder.castView(view, R.id.floor_right_listview, "field 'floorRightListview'");
    view = finder.findRequiredView(source, R.id.right_scroll_view, "field 'rightScrollView'");
    target.rightScrollView = (NestedScrollView) finder.castView(view, R.id.right_scroll_view, "field 'rightScrollView'");
    // floor_shape_list_layout and floor_list_layout are the two containers whose visibility the
    // activity flips when switching between the column view and the list view.
    view = finder.findRequiredView(source, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    target.floorShapeListLayout = (RelativeLayout) finder.castView(view, R.id.floor_shape_list_layout, "field 'floorShapeListLayout'");
    // The custom list type is cast like any platform view; a mismatch with the layout fails at
    // this line.
    view = finder.findRequiredView(source, R.id.floor_data_listview, "field 'floorDataListview'");
    target.floorDataListview = (XSwipeMenuListView_WrapScrollView) finder.castView(view, R.id.floor_data_listview, "field 'floorDataListview'");
    view = finder.findRequiredView(source, R.id.floor_list_layout, "field 'floorListLayout'");
    // Last lookup; each field is assigned only after every earlier lookup succeeded, so a failure
    // partway through leaves the later fields null.
    target.floorListLayout = (LinearLayout) finder.castView(view, R.id.floor_list_layout, "field 'floorListLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind set them, so the target keeps no view references
    // after unbinding; a field added to bind needs a matching line here.
    target.leftButton = null;
    target.titleLefttext = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightButton = null;
    target.rightButtonLeft = null;
    target.allCountText = null;
    target.rightText = null;
    target.rightText2 = null;
    target.locationSearchImage = null;
    target.delete = null;
    target.locationSearchTitleEdit = null;
    target.manageFloorRoomCount = null;
    target.manageFloorRuzhuRate = null;
    target.manageFloorAllBedCount = null;
    target.manageFloorRuzhuAndEmptyCount = null;
    target.floorRoomTypeList = null;
    target.manageFloorSwitch = null;
    target.shuidianYilan = null;
    target.layoutYilan = null;
    target.layoutTongji = null;
    target.houseManageFloorHandDisLayout = null;
    target.floorLeftListview = null;
    target.leftScrollView = null;
    target.middleDirection = null;
    target.floorRightListview = null;
    target.rightScrollView = null;
    target.floorShapeListLayout = null;
    target.floorDataListview = null;
    target.floorListLayout = null;
  }
}
