/*
 * Connects ManageConfigActivity's view fields to the views in its layout and sends their clicks to
 * the activity. bind looks up each id in source through the Finder and casts the view into the
 * matching field. For the clickable ids it also installs a DebouncingOnClickListener that forwards
 * to target.onClick, so a single switch on the view id in the activity handles every tap. unbind
 * clears the same fields, so the activity no longer holds references to those views once it
 * releases its layout.
 */
package com.brabeno.app.activity.CollegeApartment.manageCofig;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabeno.app.R;

/**
 * Generic over T, so the binder also serves subclasses of ManageConfigActivity. It writes the
 * activity's fields directly from this package, so those fields must stay visible to the package
 * rather than private.
 */
public class ManageConfigActivity$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.manageCofig.ManageConfigActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fields in a fixed order. findRequiredView fails with the given description when an
   * id is absent from source, so binding stops at the first missing id instead of leaving a null
   * field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused throughout. Each lookup result is cast into its field and given its
    // listener before the next lookup overwrites the local.
    View view;
    view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onClick'");
    target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // fast double tap on a row does not open its screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row passes its own view, so target.onClick can tell them apart only
        // through view.getId().
        target.onClick(p0);
      }
    });
    // Display-only views such as the title get a field but no listener, which matches their
    // absence from the activity's @OnClick id list.
    view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
    target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
    view = finder.findRequiredView(source, R.id.manage_config_room_used, "field 'manageConfigRoomUsed' and method 'onClick'");
    target.manageConfigRoomUsed = finder.castView(view, R.id.manage_config_room_used, "field 'manageConfigRoomUsed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_manager_type, "field 'manageConfigManagerType' and method 'onClick'");
    target.manageConfigManagerType = finder.castView(view, R.id.manage_config_manager_type, "field 'manageConfigManagerType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_room_resource, "field 'manageConfigRoomResource' and method 'onClick'");
    target.manageConfigRoomResource = finder.castView(view, R.id.manage_config_room_resource, "field 'manageConfigRoomResource'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_hostel, "field 'manageConfigHostel' and method 'onClick'");
    target.manageConfigHostel = finder.castView(view, R.id.manage_config_hostel, "field 'manageConfigHostel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_worker, "field 'manageConfigWorker' and method 'onClick'");
    target.manageConfigWorker = finder.castView(view, R.id.manage_config_worker, "field 'manageConfigWorker'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_resource_authorize, "field 'manageConfigResourceAuthorize' and method 'onClick'");
    target.manageConfigResourceAuthorize = finder.castView(view, R.id.manage_config_resource_authorize, "field 'manageConfigResourceAuthorize'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_bed_apply, "field 'manageConfigBedApply' and method 'onClick'");
    target.manageConfigBedApply = finder.castView(view, R.id.manage_config_bed_apply, "field 'manageConfigBedApply'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_bedding_foods, "field 'manageConfigBeddingFoods' and method 'onClick'");
    target.manageConfigBeddingFoods = finder.castView(view, R.id.manage_config_bedding_foods, "field 'manageConfigBeddingFoods'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_select_room, "field 'manageConfigSelectRoom' and method 'onClick'");
    target.manageConfigSelectRoom = finder.castView(view, R.id.manage_config_select_room, "field 'manageConfigSelectRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The online-count label is written later by the activity's task request; it needs a field but
    // no click handling.
    view = finder.findRequiredView(source, R.id.manage_config_select_room_online_count, "field 'manageConfigSelectRoomOnlineCount'");
    target.manageConfigSelectRoomOnlineCount = finder.castView(view, R.id.manage_config_select_room_online_count, "field 'manageConfigSelectRoomOnlineCount'");
    view = finder.findRequiredView(source, R.id.manage_config_air, "field 'manageConfigAir' and method 'onClick'");
    target.manageConfigAir = finder.castView(view, R.id.manage_config_air, "field 'manageConfigAir'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_bed_change, "field 'manageConfigBedChange' and method 'onClick'");
    target.manageConfigBedChange = finder.castView(view, R.id.manage_config_bed_change, "field 'manageConfigBedChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manage_config_bed_change_set, "field 'manageConfigBedChangeSet' and method 'onClick'");
    target.manageConfigBedChangeSet = finder.castView(view, R.id.manage_config_bed_change_set, "field 'manageConfigBedChangeSet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The section containers are bound only so that the activity can show or hide each section as
    // a whole.
    view = finder.findRequiredView(source, R.id.canshu_peizhi_layout, "field 'canshuPeizhiLayout'");
    target.canshuPeizhiLayout = finder.castView(view, R.id.canshu_peizhi_layout, "field 'canshuPeizhiLayout'");
    view = finder.findRequiredView(source, R.id.jichu_peizhi_layout, "field 'jichuPeizhiLayout'");
    target.jichuPeizhiLayout = finder.castView(view, R.id.jichu_peizhi_layout, "field 'jichuPeizhiLayout'");
    view = finder.findRequiredView(source, R.id.online_bed_layout, "field 'onlineBedLayout'");
    target.onlineBedLayout = finder.castView(view, R.id.online_bed_layout, "field 'onlineBedLayout'");
    view = finder.findRequiredView(source, R.id.online_change_layout, "field 'onlineChangeLayout'");
    target.onlineChangeLayout = finder.castView(view, R.id.online_change_layout, "field 'onlineChangeLayout'");
    view = finder.findRequiredView(source, R.id.manage_config_water_and_ecl, "field 'manageConfigWaterEcl' and method 'onClick'");
    target.manageConfigWaterEcl = finder.castView(view, R.id.manage_config_water_and_ecl, "field 'manageConfigWaterEcl'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.energy_mgr_layout, "field 'energyMgrLayout'");
    target.energyMgrLayout = finder.castView(view, R.id.energy_mgr_layout, "field 'energyMgrLayout'");
    view = finder.findRequiredView(source, R.id.tv_charge_state, "field 'tvChargeState'");
    target.tvChargeState = finder.castView(view, R.id.tv_charge_state, "field 'tvChargeState'");
    // The charge toggle shares onClick with the navigation rows. By the time doClick runs, the
    // ToggleButton has already flipped its checked state, and the activity reads that new state to
    // decide which confirmation to show.
    view = finder.findRequiredView(source, R.id.tb_charge_switch, "field 'tbChargeSwitch' and method 'onClick'");
    target.tbChargeSwitch = finder.castView(view, R.id.tb_charge_switch, "field 'tbChargeSwitch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // manageConfigEnergy has no listener, but the activity's handler switches its visibility.
    view = finder.findRequiredView(source, R.id.manage_config_energy, "field 'manageConfigEnergy'");
    target.manageConfigEnergy = finder.castView(view, R.id.manage_config_energy, "field 'manageConfigEnergy'");
  }

  /**
   * Clears exactly the fields that bind set. The listeners stay attached to the views, so
   * unbinding only drops the activity's references to those views.
   */
  @Override public void unbind(T target) {
    target.leftButton = null;
    target.titleTxt = null;
    target.manageConfigRoomUsed = null;
    target.manageConfigManagerType = null;
    target.manageConfigRoomResource = null;
    target.manageConfigHostel = null;
    target.manageConfigWorker = null;
    target.manageConfigResourceAuthorize = null;
    target.manageConfigBedApply = null;
    target.manageConfigBeddingFoods = null;
    target.manageConfigSelectRoom = null;
    target.manageConfigSelectRoomOnlineCount = null;
    target.manageConfigAir = null;
    target.manageConfigBedChange = null;
    target.manageConfigBedChangeSet = null;
    target.canshuPeizhiLayout = null;
    target.jichuPeizhiLayout = null;
    target.onlineBedLayout = null;
    target.onlineChangeLayout = null;
    target.manageConfigWaterEcl = null;
    target.energyMgrLayout = null;
    target.tvChargeState = null;
    target.tbChargeSwitch = null;
    target.manageConfigEnergy = null;
  }
}
