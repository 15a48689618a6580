/*
 * Connects the edit screen's fifteen view fields to their layout views, and later lets go of them.
 * bind looks up each view by its resource id in the given source, casts it to the field's declared
 * type and stores it in the matching field of the target. unbind clears those same fields so the
 * target no longer holds the views.
 */
package com.brabeno.app.activity.Administrator.business;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class HydroPowerEditActivity$$ViewBinder<T extends HydroPowerEditActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field. The quoted text names the field for that failure message. The activity triggers
   * this through ButterKnife.bind(this) after setContentView, so the layout must already be set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup. Each view is fetched, then cast and
    // assigned before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'rightText'");
    target.rightText = finder.castView(view, R.id.right_text, "field 'rightText'");
    view = finder.findRequiredView(source, R.id.house_manage_title_layout, "field 'houseManageTitleLayout'");
    target.houseManageTitleLayout = finder.castView(view, R.id.house_manage_title_layout, "field 'houseManageTitleLayout'");
    view = finder.findRequiredView(source, R.id.water_no_sao, "field 'waterNoSao'");
    target.waterNoSao = finder.castView(view, R.id.water_no_sao, "field 'waterNoSao'");
    view = finder.findRequiredView(source, R.id.water_no, "field 'waterNo'");
    target.waterNo = finder.castView(view, R.id.water_no, "field 'waterNo'");
    view = finder.findRequiredView(source, R.id.water_factory, "field 'waterFactory'");
    target.waterFactory = finder.castView(view, R.id.water_factory, "field 'waterFactory'");
    view = finder.findRequiredView(source, R.id.electric_no_sao, "field 'electricNoSao'");
    target.electricNoSao = finder.castView(view, R.id.electric_no_sao, "field 'electricNoSao'");
    view = finder.findRequiredView(source, R.id.electric_no, "field 'electricNo'");
    target.electricNo = finder.castView(view, R.id.electric_no, "field 'electricNo'");
    view = finder.findRequiredView(source, R.id.electric_factory, "field 'electricFactory'");
    target.electricFactory = finder.castView(view, R.id.electric_factory, "field 'electricFactory'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.phone_factory, "field 'phoneFactory'");
    target.phoneFactory = finder.castView(view, R.id.phone_factory, "field 'phoneFactory'");
    view = finder.findRequiredView(source, R.id.identity_no, "field 'identityNo'");
    target.identityNo = finder.castView(view, R.id.identity_no, "field 'identityNo'");
    view = finder.findRequiredView(source, R.id.device_layout, "field 'deviceLayout'");
    target.deviceLayout = finder.castView(view, R.id.device_layout, "field 'deviceLayout'");
    view = finder.findRequiredView(source, R.id.user_layout, "field 'userLayout'");
    target.userLayout = finder.castView(view, R.id.user_layout, "field 'userLayout'");
  }

  /**
   * Nulls exactly the fifteen fields that bind set. Any later use of them in the target would
   * throw a NullPointerException, so this belongs at the end of the target's view lifetime.
   */
  @Override
  public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.rightText = null;
    target.houseManageTitleLayout = null;
    target.waterNoSao = null;
    target.waterNo = null;
    target.waterFactory = null;
    target.electricNoSao = null;
    target.electricNo = null;
    target.electricFactory = null;
    target.userName = null;
    target.phoneFactory = null;
    target.identityNo = null;
    target.deviceLayout = null;
    target.userLayout = null;
  }
}
