/*
 * Connects each widget field of an AccessWaterList screen to its view in the layout, and later
 * releases those links. bind looks up each view by its resource id in the given source through the
 * ButterKnife Finder, casts it to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null. bind must run before any of these fields are used, which
 * AccessWaterList does through ButterKnife.bind(this) in onCreate. Once unbind has run, every
 * field reads as null again.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.brabeno.app.R;

/**
 * The type parameter is bounded by AccessWaterList so the binder can write that class's
 * package-private fields directly; that direct access only works because the binder sits in the
 * same package.
 */
public class AccessWaterList$$ViewBinder<T extends AccessWaterList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view variable is reused for each lookup; it only carries the found view from
    // findRequiredView to the castView call that follows it.
    view = finder.findRequiredView(source, R.id.left_button, "field 'mLeftButton'");
    target.mLeftButton = finder.castView(view, R.id.left_button, "field 'mLeftButton'");
    view = finder.findRequiredView(source, R.id.title_name, "field 'mTitleName'");
    target.mTitleName = finder.castView(view, R.id.title_name, "field 'mTitleName'");
    view = finder.findRequiredView(source, R.id.title_bottom, "field 'mTitleBottom'");
    target.mTitleBottom = finder.castView(view, R.id.title_bottom, "field 'mTitleBottom'");
    view = finder.findRequiredView(source, R.id.title_name_layout, "field 'mTitleNameLayout'");
    target.mTitleNameLayout = finder.castView(view, R.id.title_name_layout, "field 'mTitleNameLayout'");
    view = finder.findRequiredView(source, R.id.title_count, "field 'mTitleCount'");
    target.mTitleCount = finder.castView(view, R.id.title_count, "field 'mTitleCount'");
    view = finder.findRequiredView(source, R.id.student_over_time, "field 'mStudentOverTime'");
    target.mStudentOverTime = finder.castView(view, R.id.student_over_time, "field 'mStudentOverTime'");
    view = finder.findRequiredView(source, R.id.student_record, "field 'mStudentRecord'");
    target.mStudentRecord = finder.castView(view, R.id.student_record, "field 'mStudentRecord'");
    view = finder.findRequiredView(source, R.id.student_thing_layout, "field 'mStudentThingLayout'");
    target.mStudentThingLayout = finder.castView(view, R.id.student_thing_layout, "field 'mStudentThingLayout'");
    // mLockList is cast to SwipeMenuRecyclerView, so the layout's lock_list element has to be that
    // class for the cast to succeed.
    view = finder.findRequiredView(source, R.id.lock_list, "field 'mLockList'");
    target.mLockList = finder.castView(view, R.id.lock_list, "field 'mLockList'");
    view = finder.findRequiredView(source, R.id.top_icon, "field 'mTopIcon'");
    target.mTopIcon = finder.castView(view, R.id.top_icon, "field 'mTopIcon'");
    // btnOpenDoor is declared as a TextView in AccessWaterList, so castView accepts any TextView
    // here, even though the name suggests a button.
    view = finder.findRequiredView(source, R.id.btn_open_door, "field 'btnOpenDoor'");
    target.btnOpenDoor = finder.castView(view, R.id.btn_open_door, "field 'btnOpenDoor'");
    view = finder.findRequiredView(source, R.id.top_name, "field 'mTopName'");
    target.mTopName = finder.castView(view, R.id.top_name, "field 'mTopName'");
    view = finder.findRequiredView(source, R.id.top_sex, "field 'mTopSex'");
    target.mTopSex = finder.castView(view, R.id.top_sex, "field 'mTopSex'");
    view = finder.findRequiredView(source, R.id.top_nation, "field 'mTopNation'");
    target.mTopNation = finder.castView(view, R.id.top_nation, "field 'mTopNation'");
    view = finder.findRequiredView(source, R.id.top_age, "field 'mTopAge'");
    target.mTopAge = finder.castView(view, R.id.top_age, "field 'mTopAge'");
    view = finder.findRequiredView(source, R.id.top_person_no, "field 'mTopPersonNo'");
    target.mTopPersonNo = finder.castView(view, R.id.top_person_no, "field 'mTopPersonNo'");
    view = finder.findRequiredView(source, R.id.top_card_no, "field 'mTopCardNo'");
    target.mTopCardNo = finder.castView(view, R.id.top_card_no, "field 'mTopCardNo'");
    view = finder.findRequiredView(source, R.id.top_room_no, "field 'mTopRoomNo'");
    target.mTopRoomNo = finder.castView(view, R.id.top_room_no, "field 'mTopRoomNo'");
    view = finder.findRequiredView(source, R.id.top_faculty, "field 'mTopFaculty'");
    target.mTopFaculty = finder.castView(view, R.id.top_faculty, "field 'mTopFaculty'");
    view = finder.findRequiredView(source, R.id.top_major, "field 'mTopMajor'");
    target.mTopMajor = finder.castView(view, R.id.top_major, "field 'mTopMajor'");
    view = finder.findRequiredView(source, R.id.top_grade, "field 'mTopGrade'");
    target.mTopGrade = finder.castView(view, R.id.top_grade, "field 'mTopGrade'");
    view = finder.findRequiredView(source, R.id.top_time, "field 'mTopTime'");
    target.mTopTime = finder.castView(view, R.id.top_time, "field 'mTopTime'");
    view = finder.findRequiredView(source, R.id.top_inout, "field 'mTopInout'");
    target.mTopInout = finder.castView(view, R.id.top_inout, "field 'mTopInout'");
  }

  /**
   * Clears all 23 fields that bind assigned, the same ones in the same order. The target then no
   * longer holds the views, and any code that reads them afterwards gets null.
   */
  @Override
  public void unbind(T target) {
    target.mLeftButton = null;
    target.mTitleName = null;
    target.mTitleBottom = null;
    target.mTitleNameLayout = null;
    target.mTitleCount = null;
    target.mStudentOverTime = null;
    target.mStudentRecord = null;
    target.mStudentThingLayout = null;
    target.mLockList = null;
    target.mTopIcon = null;
    target.btnOpenDoor = null;
    target.mTopName = null;
    target.mTopSex = null;
    target.mTopNation = null;
    target.mTopAge = null;
    target.mTopPersonNo = null;
    target.mTopCardNo = null;
    target.mTopRoomNo = null;
    target.mTopFaculty = null;
    target.mTopMajor = null;
    target.mTopGrade = null;
    target.mTopTime = null;
    target.mTopInout = null;
  }
}
