/*
 * Connects the views of HouseManageNengHaoDetial's layout to that activity's fields and later
 * releases them. bind looks up each of 26 ids in the source, casts each view to its field's
 * declared type and stores it on the target. unbind sets the same 26 fields back to null. Nothing
 * else in the activity can use these fields until bind has run, and the two methods must list the
 * same fields so that no bound view is still referenced after unbind.
 */
package com.brabeno.app.activity.CollegeApartment.apartmentManage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brabeno.app.R;

/**
 * Generic over the activity type so that a subclass of HouseManageNengHaoDetial can reuse this
 * binding. It writes the target's fields directly, so those fields must stay non-private and in
 * the same package.
 */
public class HouseManageNengHaoDetial$$ViewBinder<T extends com.brabeno.app.activity.CollegeApartment.apartmentManage.HouseManageNengHaoDetial> implements ButterKnife.ViewBinder<T> {
    /**
     * The Finder decides how source is searched, so the same code serves whatever kind of root is
     * passed in. Each pair of lines below first fetches a view by id and then casts it, and the
     * quoted text only names the field in error messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // A single View variable is reused for every lookup and only carries the result from
        // findRequiredView to castView.
        View view;
        // findRequiredView fails when the layout lacks the id. A layout missing any of these ids
        // therefore stops at bind time, instead of leaving a null field that breaks later.
        view = finder.findRequiredView(source, R.id.left_button, "field 'leftButton'");
        // castView converts the view to the field's type, ImageButton here. A view of another
        // class fails with an error that names 'leftButton'.
        target.leftButton = finder.castView(view, R.id.left_button, "field 'leftButton'");
        view = finder.findRequiredView(source, R.id.titleTxt, "field 'titleTxt'");
        target.titleTxt = finder.castView(view, R.id.titleTxt, "field 'titleTxt'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_number, "field 'nenghaoDetialWaterNumber'");
        target.nenghaoDetialWaterNumber = finder.castView(view, R.id.nenghao_detial_water_number, "field 'nenghaoDetialWaterNumber'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_state, "field 'nenghaoDetialWaterState'");
        target.nenghaoDetialWaterState = finder.castView(view, R.id.nenghao_detial_water_state, "field 'nenghaoDetialWaterState'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_state_text, "field 'nenghaoDetialWaterStateText'");
        target.nenghaoDetialWaterStateText = finder.castView(view, R.id.nenghao_detial_water_state_text, "field 'nenghaoDetialWaterStateText'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_supply_monkey, "field 'nenghaoDetialWaterSupplyMonkey'");
        target.nenghaoDetialWaterSupplyMonkey = finder.castView(view, R.id.nenghao_detial_water_supply_monkey, "field 'nenghaoDetialWaterSupplyMonkey'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_all_monkey, "field 'nenghaoDetialWaterAllMonkey'");
        target.nenghaoDetialWaterAllMonkey = finder.castView(view, R.id.nenghao_detial_water_all_monkey, "field 'nenghaoDetialWaterAllMonkey'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_chongzhi_monkey, "field 'nenghaoDetialWaterChongzhiMonkey'");
        target.nenghaoDetialWaterChongzhiMonkey = finder.castView(view, R.id.nenghao_detial_water_chongzhi_monkey, "field 'nenghaoDetialWaterChongzhiMonkey'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_used, "field 'nenghaoDetialWaterUsed'");
        target.nenghaoDetialWaterUsed = finder.castView(view, R.id.nenghao_detial_water_used, "field 'nenghaoDetialWaterUsed'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_update_time, "field 'nenghaoDetialWaterUpdateTime'");
        target.nenghaoDetialWaterUpdateTime = finder.castView(view, R.id.nenghao_detial_water_update_time, "field 'nenghaoDetialWaterUpdateTime'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_lishi_data, "field 'nenghaoDetialWaterLishiData'");
        target.nenghaoDetialWaterLishiData = finder.castView(view, R.id.nenghao_detial_water_lishi_data, "field 'nenghaoDetialWaterLishiData'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_water_chongzhi_data, "field 'nenghaoDetialWaterChongzhiData'");
        target.nenghaoDetialWaterChongzhiData = finder.castView(view, R.id.nenghao_detial_water_chongzhi_data, "field 'nenghaoDetialWaterChongzhiData'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_number, "field 'nenghaoDetialLightNumber'");
        target.nenghaoDetialLightNumber = finder.castView(view, R.id.nenghao_detial_light_number, "field 'nenghaoDetialLightNumber'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_state, "field 'nenghaoDetialLightState'");
        target.nenghaoDetialLightState = finder.castView(view, R.id.nenghao_detial_light_state, "field 'nenghaoDetialLightState'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_state_text, "field 'nenghaoDetialLightStateText'");
        target.nenghaoDetialLightStateText = finder.castView(view, R.id.nenghao_detial_light_state_text, "field 'nenghaoDetialLightStateText'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_supply_monkey, "field 'nenghaoDetialLightSupplyMonkey'");
        target.nenghaoDetialLightSupplyMonkey = finder.castView(view, R.id.nenghao_detial_light_supply_monkey, "field 'nenghaoDetialLightSupplyMonkey'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_yufufei_monkey, "field 'nenghaoDetialLightYufufeiMonkey'");
        target.nenghaoDetialLightYufufeiMonkey = finder.castView(view, R.id.nenghao_detial_light_yufufei_monkey, "field 'nenghaoDetialLightYufufeiMonkey'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_chongzhi_monkey, "field 'nenghaoDetialLightChongzhiMonkey'");
        target.nenghaoDetialLightChongzhiMonkey = finder.castView(view, R.id.nenghao_detial_light_chongzhi_monkey, "field 'nenghaoDetialLightChongzhiMonkey'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_shengyu, "field 'nenghaoDetialLightShengyu'");
        target.nenghaoDetialLightShengyu = finder.castView(view, R.id.nenghao_detial_light_shengyu, "field 'nenghaoDetialLightShengyu'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_update_time, "field 'nenghaoDetialLightUpdateTime'");
        target.nenghaoDetialLightUpdateTime = finder.castView(view, R.id.nenghao_detial_light_update_time, "field 'nenghaoDetialLightUpdateTime'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_lishi_data, "field 'nenghaoDetialLightLishiData'");
        target.nenghaoDetialLightLishiData = finder.castView(view, R.id.nenghao_detial_light_lishi_data, "field 'nenghaoDetialLightLishiData'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_chongzhi_data, "field 'nenghaoDetialLightChongzhiData'");
        target.nenghaoDetialLightChongzhiData = finder.castView(view, R.id.nenghao_detial_light_chongzhi_data, "field 'nenghaoDetialLightChongzhiData'");
        // The title-bar views come first, then the water and electricity detail fields. The order
        // matters only for which missing id is reported first.
        view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
        target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light_yue_monkey, "field 'nenghaoDetialLightYueMonkey'");
        target.nenghaoDetialLightYueMonkey = finder.castView(view, R.id.nenghao_detial_light_yue_monkey, "field 'nenghaoDetialLightYueMonkey'");
        // These two LinearLayouts are the whole water and electricity sections, whose visibility
        // the activity switches when meter data arrives.
        view = finder.findRequiredView(source, R.id.nenghao_detial_water, "field 'nenghaoDetialWater'");
        target.nenghaoDetialWater = finder.castView(view, R.id.nenghao_detial_water, "field 'nenghaoDetialWater'");
        view = finder.findRequiredView(source, R.id.nenghao_detial_light, "field 'nenghaoDetialLight'");
        target.nenghaoDetialLight = finder.castView(view, R.id.nenghao_detial_light, "field 'nenghaoDetialLight'");
    }

    /**
     * Clears every field bind assigned, so the views, and through them the activity's layout, are
     * no longer held by these fields. Any use of the fields after this throws
     * NullPointerException, and a new bind is needed first.
     */
    @Override
    public void unbind(T target) {
        target.leftButton = null;
        target.titleTxt = null;
        target.nenghaoDetialWaterNumber = null;
        target.nenghaoDetialWaterState = null;
        target.nenghaoDetialWaterStateText = null;
        target.nenghaoDetialWaterSupplyMonkey = null;
        target.nenghaoDetialWaterAllMonkey = null;
        target.nenghaoDetialWaterChongzhiMonkey = null;
        target.nenghaoDetialWaterUsed = null;
        target.nenghaoDetialWaterUpdateTime = null;
        target.nenghaoDetialWaterLishiData = null;
        target.nenghaoDetialWaterChongzhiData = null;
        target.nenghaoDetialLightNumber = null;
        target.nenghaoDetialLightState = null;
        target.nenghaoDetialLightStateText = null;
        target.nenghaoDetialLightSupplyMonkey = null;
        target.nenghaoDetialLightYufufeiMonkey = null;
        target.nenghaoDetialLightChongzhiMonkey = null;
        target.nenghaoDetialLightShengyu = null;
        target.nenghaoDetialLightUpdateTime = null;
        target.nenghaoDetialLightLishiData = null;
        target.nenghaoDetialLightChongzhiData = null;
        target.tvTitle2 = null;
        target.nenghaoDetialLightYueMonkey = null;
        target.nenghaoDetialWater = null;
        target.nenghaoDetialLight = null;
    }


}
