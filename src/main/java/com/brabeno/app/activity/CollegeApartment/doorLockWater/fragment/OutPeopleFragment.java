/*
 * Passes record type 3 to WaterBaseFragment and adds no behaviour of its own.
 */
package com.brabeno.app.activity.CollegeApartment.doorLockWater.fragment;

/** 门禁记录：外来人员 */
public class OutPeopleFragment extends WaterBaseFragment {
    public OutPeopleFragment() {
        super(3);
    }
}
