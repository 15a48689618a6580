/*
 * Connects the detail screen's annotated view fields to the views of its inflated layout, and
 * detaches them again. bind looks up each id in the source through ButterKnife's Finder, casts the
 * view to the field's widget type and writes it straight into the target. unbind sets the same
 * fields back to null. The two methods must cover the same set of fields. bind must run only after
 * the content view holding all these ids exists, because every lookup here is required.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;
import com.brabeno.app.widget.swipemenulistview.XSwipeMenuListView_WrapScrollView;

/**
 * T is bounded by the activity so the binder can assign its package-private view fields directly.
 * The same binder also serves any subclass of the activity.
 */
public class HouseManagePremiseDetialActivity$$ViewBinder<T extends HouseManagePremiseDetialActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView fails instead of returning null when the id is
   * missing from source, and castView then converts the view to the declared widget type. A layout
   * that drops or retypes any of these ids therefore fails during binding rather than later with a
   * null field. The quoted description travels with both calls so a failure can name the field it
   * was filling.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view from the find step to the cast step
    // of the same field.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = (ImageButton) finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = (TextView) finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = (TextView) finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    // The id right_text feeds the field rightTxt. The quoted text names the field, not the id, so
    // renaming either one means updating both the id argument and the description.
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightTxt'");
    target.rightTxt = (TextView) finder.castView(view, R.id.right_text, "field 'rightTxt'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_ruzhu_number, "field 'houseManageDetialRuzhuNumber'");
    target.houseManageDetialRuzhuNumber = (TextView) finder.castView(view, R.id.house_manage_detial_ruzhu_number, "field 'houseManageDetialRuzhuNumber'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_chuangwei_number, "field 'houseManageDetialChuangweiNumber'");
    target.houseManageDetialChuangweiNumber = (TextView) finder.castView(view, R.id.house_manage_detial_chuangwei_number, "field 'houseManageDetialChuangweiNumber'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_ruzhu_rate_number, "field 'houseManageDetialRuzhuRateNumber'");
    target.houseManageDetialRuzhuRateNumber = (TextView) finder.castView(view, R.id.house_manage_detial_ruzhu_rate_number, "field 'houseManageDetialRuzhuRateNumber'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_bianhao, "field 'houseManageDetialBianhao'");
    target.houseManageDetialBianhao = (TextView) finder.castView(view, R.id.house_manage_detial_bianhao, "field 'houseManageDetialBianhao'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_type, "field 'houseManageDetialType'");
    target.houseManageDetialType = (TextView) finder.castView(view, R.id.house_manage_detial_type, "field 'houseManageDetialType'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_chuangjiantime, "field 'houseManageDetialChuangjiantime'");
    target.houseManageDetialChuangjiantime = (TextView) finder.castView(view, R.id.house_manage_detial_chuangjiantime, "field 'houseManageDetialChuangjiantime'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_jianzhumianji, "field 'houseManageDetialJianzhumianji'");
    target.houseManageDetialJianzhumianji = (TextView) finder.castView(view, R.id.house_manage_detial_jianzhumianji, "field 'houseManageDetialJianzhumianji'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_morenfangjiannumber, "field 'houseManageDetialMorenfangjiannumber'");
    target.houseManageDetialMorenfangjiannumber = (TextView) finder.castView(view, R.id.house_manage_detial_morenfangjiannumber, "field 'houseManageDetialMorenfangjiannumber'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_morenfangjianchuangwei, "field 'houseManageDetialMorenfangjianchuangwei'");
    target.houseManageDetialMorenfangjianchuangwei = (TextView) finder.castView(view, R.id.house_manage_detial_morenfangjianchuangwei, "field 'houseManageDetialMorenfangjianchuangwei'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_morenfangjianmianji, "field 'houseManageDetialMorenfangjianmianji'");
    target.houseManageDetialMorenfangjianmianji = (TextView) finder.castView(view, R.id.house_manage_detial_morenfangjianmianji, "field 'houseManageDetialMorenfangjianmianji'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_morenfangjianshoufei, "field 'houseManageDetialMorenfangjianshoufei'");
    target.houseManageDetialMorenfangjianshoufei = (TextView) finder.castView(view, R.id.house_manage_detial_morenfangjianshoufei, "field 'houseManageDetialMorenfangjianshoufei'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_allfangjiannumber, "field 'houseManageDetialAllfangjiannumber'");
    target.houseManageDetialAllfangjiannumber = (TextView) finder.castView(view, R.id.house_manage_detial_allfangjiannumber, "field 'houseManageDetialAllfangjiannumber'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_allfangjianchuangweinumber, "field 'houseManageDetialAllfangjianchuangweinumber'");
    target.houseManageDetialAllfangjianchuangweinumber = (TextView) finder.castView(view, R.id.house_manage_detial_allfangjianchuangweinumber, "field 'houseManageDetialAllfangjianchuangweinumber'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_location, "field 'houseManageDetialLocation'");
    target.houseManageDetialLocation = (TextView) finder.castView(view, R.id.house_manage_detial_location, "field 'houseManageDetialLocation'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_bianji, "field 'houseManageDetialBianJi'");
    target.houseManageDetialBianJi = (TextView) finder.castView(view, R.id.house_manage_detial_bianji, "field 'houseManageDetialBianJi'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_gongyumanager, "field 'houseManageDetialGongyumanager'");
    target.houseManageDetialGongyumanager = (TextView) finder.castView(view, R.id.house_manage_detial_gongyumanager, "field 'houseManageDetialGongyumanager'");
    // Cast to the app's swipe-menu list class, so the layout must declare that widget at this id.
    // A plain ListView here would fail the cast.
    view = finder.findRequiredView(source, R.id.house_manage_detial_lv, "field 'houseManageDetialLv'");
    target.houseManageDetialLv = (XSwipeMenuListView_WrapScrollView) finder.castView(view, R.id.house_manage_detial_lv, "field 'houseManageDetialLv'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_add_premise, "field 'houseManageDetialAddPremise'");
    target.houseManageDetialAddPremise = (TextView) finder.castView(view, R.id.house_manage_detial_add_premise, "field 'houseManageDetialAddPremise'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_back_main, "field 'houseManageDetialBackMain'");
    target.houseManageDetialBackMain = (TextView) finder.castView(view, R.id.house_manage_detial_back_main, "field 'houseManageDetialBackMain'");
    // One of only three bindings here that are neither TextView nor ImageButton: the scroll view,
    // the list, and the manager row below.
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    // Id and field name differ here: house_manage_detial_manager_layout is stored in
    // houseManagerLayout. The activity uses this row as a click target, so the LinearLayout type
    // must match the layout.
    view = finder.findRequiredView(source, R.id.house_manage_detial_manager_layout, "field 'houseManagerLayout'");
    target.houseManagerLayout = (LinearLayout) finder.castView(view, R.id.house_manage_detial_manager_layout, "field 'houseManagerLayout'");
    view = finder.findRequiredView(source, R.id.house_manage_detial_add_premise_save, "field 'houseManageDetialAddPremiseSave'");
    target.houseManageDetialAddPremiseSave = (TextView) finder.castView(view, R.id.house_manage_detial_add_premise_save, "field 'houseManageDetialAddPremiseSave'");
  }

  /**
   * Nulls every field that bind assigned, in the same order, so the activity keeps no references
   * to the old views after unbinding. Any field added to bind needs a matching line here, or its
   * view outlives the unbind.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.tvTitle2 = null;
    target.rightTxt = null;
    target.houseManageDetialRuzhuNumber = null;
    target.houseManageDetialChuangweiNumber = null;
    target.houseManageDetialRuzhuRateNumber = null;
    target.houseManageDetialBianhao = null;
    target.houseManageDetialType = null;
    target.houseManageDetialChuangjiantime = null;
    target.houseManageDetialJianzhumianji = null;
    target.houseManageDetialMorenfangjiannumber = null;
    target.houseManageDetialMorenfangjianchuangwei = null;
    target.houseManageDetialMorenfangjianmianji = null;
    target.houseManageDetialMorenfangjianshoufei = null;
    target.houseManageDetialAllfangjiannumber = null;
    target.houseManageDetialAllfangjianchuangweinumber = null;
    target.houseManageDetialLocation = null;
    target.houseManageDetialBianJi = null;
    target.houseManageDetialGongyumanager = null;
    target.houseManageDetialLv = null;
    target.houseManageDetialAddPremise = null;
    target.houseManageDetialBackMain = null;
    target.scrollView = null;
    target.houseManagerLayout = null;
    target.houseManageDetialAddPremiseSave = null;
  }
}
