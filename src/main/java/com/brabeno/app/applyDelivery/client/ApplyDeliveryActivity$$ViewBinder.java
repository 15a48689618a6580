/*
 * Wires the views of the delivery-application screen into the activity's fields and clears them
 * again. bind looks up each of 21 view ids in the source, casts each view to its field's type and
 * assigns the fields in the order listed. unbind nulls the same 21 fields. The class sits in the
 * activity's package, so it can write the activity's package-private fields directly. ButterKnife
 * locates it from the activity's class name plus the $$ViewBinder suffix when the activity calls
 * ButterKnife.bind(this) in onCreate.
 */
package com.brabeno.app.applyDelivery.client;

import android.view.View;

import com.brabeno.app.R;

/**
 * T is bounded by the activity type, so every field assignment below is checked against that
 * activity's declared fields.
 */
public class ApplyDeliveryActivity$$ViewBinder<T extends com.brabeno.app.applyDelivery.client.ApplyDeliveryActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, which is the activity itself for ButterKnife.bind(this).
   * findRequiredView throws, naming the field, when the id is absent, and castView throws the same
   * way when the view has the wrong type. So a layout change that drops or retypes one of these
   * ids fails here at startup, not later as a null field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup, and the description string only feeds the
    // error message. Because assignments run in sequence, a failure partway leaves earlier fields
    // set and later ones still null.
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.right_text, "field 'right_text'");
    target.right_text = finder.castView(view, R.id.right_text, "field 'right_text'");
    view = finder.findRequiredView(source, R.id.et_address, "field 'et_address'");
    target.et_address = finder.castView(view, R.id.et_address, "field 'et_address'");
    view = finder.findRequiredView(source, R.id.radio_group_free_time, "field 'radio_group_free_time'");
    target.radio_group_free_time = finder.castView(view, R.id.radio_group_free_time, "field 'radio_group_free_time'");
    view = finder.findRequiredView(source, R.id.free_time1_radio, "field 'free_time1_radio'");
    target.free_time1_radio = finder.castView(view, R.id.free_time1_radio, "field 'free_time1_radio'");
    view = finder.findRequiredView(source, R.id.free_time2_radio, "field 'free_time2_radio'");
    target.free_time2_radio = finder.castView(view, R.id.free_time2_radio, "field 'free_time2_radio'");
    view = finder.findRequiredView(source, R.id.free_time3_radio, "field 'free_time3_radio'");
    target.free_time3_radio = finder.castView(view, R.id.free_time3_radio, "field 'free_time3_radio'");
    view = finder.findRequiredView(source, R.id.free_time4_radio, "field 'free_time4_radio'");
    target.free_time4_radio = finder.castView(view, R.id.free_time4_radio, "field 'free_time4_radio'");
    view = finder.findRequiredView(source, R.id.radio_group_health, "field 'radio_group_health'");
    target.radio_group_health = finder.castView(view, R.id.radio_group_health, "field 'radio_group_health'");
    view = finder.findRequiredView(source, R.id.health1_radio, "field 'health1_radio'");
    target.health1_radio = finder.castView(view, R.id.health1_radio, "field 'health1_radio'");
    view = finder.findRequiredView(source, R.id.health2_radio, "field 'health2_radio'");
    target.health2_radio = finder.castView(view, R.id.health2_radio, "field 'health2_radio'");
    view = finder.findRequiredView(source, R.id.health3_radio, "field 'health3_radio'");
    target.health3_radio = finder.castView(view, R.id.health3_radio, "field 'health3_radio'");
    view = finder.findRequiredView(source, R.id.radio_group_contagion, "field 'radio_group_contagion'");
    target.radio_group_contagion = finder.castView(view, R.id.radio_group_contagion, "field 'radio_group_contagion'");
    view = finder.findRequiredView(source, R.id.contagion1_radio, "field 'contagion1_radio'");
    target.contagion1_radio = finder.castView(view, R.id.contagion1_radio, "field 'contagion1_radio'");
    view = finder.findRequiredView(source, R.id.contagion2_radio, "field 'contagion2_radio'");
    target.contagion2_radio = finder.castView(view, R.id.contagion2_radio, "field 'contagion2_radio'");
    view = finder.findRequiredView(source, R.id.contagion3_radio, "field 'contagion3_radio'");
    target.contagion3_radio = finder.castView(view, R.id.contagion3_radio, "field 'contagion3_radio'");
    view = finder.findRequiredView(source, R.id.et_mark, "field 'et_mark'");
    target.et_mark = finder.castView(view, R.id.et_mark, "field 'et_mark'");
    view = finder.findRequiredView(source, R.id.agreement_box, "field 'agreement_box'");
    target.agreement_box = finder.castView(view, R.id.agreement_box, "field 'agreement_box'");
    view = finder.findRequiredView(source, R.id.agreement_content, "field 'agreement_content'");
    target.agreement_content = finder.castView(view, R.id.agreement_content, "field 'agreement_content'");
    view = finder.findRequiredView(source, R.id.submit_tv, "field 'submit_tv'");
    target.submit_tv = finder.castView(view, R.id.submit_tv, "field 'submit_tv'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer references its
   * views after unbinding. It does not touch any listeners the activity attached to those views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.right_text = null;
    target.et_address = null;
    target.radio_group_free_time = null;
    target.free_time1_radio = null;
    target.free_time2_radio = null;
    target.free_time3_radio = null;
    target.free_time4_radio = null;
    target.radio_group_health = null;
    target.health1_radio = null;
    target.health2_radio = null;
    target.health3_radio = null;
    target.radio_group_contagion = null;
    target.contagion1_radio = null;
    target.contagion2_radio = null;
    target.contagion3_radio = null;
    target.et_mark = null;
    target.agreement_box = null;
    target.agreement_content = null;
    target.submit_tv = null;
  }
}
